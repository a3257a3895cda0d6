/*
 * Defines one view of a query variable for both the runtime variable processor and the design-time
 * query. The view covers type, subtype, value type, mandatory flag, processing priority and string
 * input. The nested Adapter holds two factory methods. Each one returns null for null input, then
 * picks a concrete class by testing the source object. Hierarchy variables and
 * characteristic-member variables get their specialised classes; anything else falls back to a
 * plain object variable.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtHierarchyVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtObjectVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtHierarchyVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtObjectVariable;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;

/**
 * A query variable, from the runtime variable processor or from the design-time query.
 */
public interface BICSVariable extends BICSObject {

    String getTechnicalName();

    VariableType getType();

    boolean hasSubType();

    VariableSubType getSubType();

    ValueType getValueType();

    boolean isMandatory();

    boolean isStateVariable();

    int getProcessingPriority();

    boolean supportsStringInput();

    boolean hasInputString();

    String getInputString();

    String getFormattedValue();

    class Adapter {

        /**
         * Runtime variables are sorted by interface. The member-variable test comes first, so an
         * object implementing both interfaces becomes an RtCharacteristicMemberVariable.
         */
        public static BICSVariable adapt(final IProcessorVariable adaptee) {
            if (adaptee == null) {
                return null;
            }
            if (adaptee instanceof ICharacteristicMemberVariable) {
                return new RtCharacteristicMemberVariable((ICharacteristicMemberVariable) adaptee);
            }
            if (adaptee instanceof IHierarchyVariable) {
                return new RtHierarchyVariable((IHierarchyVariable) adaptee);
            }
            // This covers any other processor variable, for example one without a characteristic.
            // It gets only the common variable view.
            return new RtObjectVariable(adaptee);
        }

        /**
         * Design-time variables are sorted by a different rule from runtime ones. Hierarchy
         * variables are recognised by interface, but member variables are recognised only by
         * having a characteristic.
         */
        public static BICSVariable adapt(final IDtVariable adaptee) {
            if (adaptee == null) {
                return null;
            }
            if (adaptee instanceof IDtHierarchyVariable) {
                return new DtHierarchyVariable((IDtHierarchyVariable) adaptee);
            }
            // A non-hierarchy variable counts as a characteristic-member variable exactly when
            // getCharacteristic is non-null at adaptation time. The wrapper reads the
            // characteristic again later, so it relies on it staying set.
            if (adaptee.getCharacteristic() != null) {
                return new DtCharacteristicMemberVariable(adaptee);
            }
            return new DtObjectVariable(adaptee);
        }
    }
}
