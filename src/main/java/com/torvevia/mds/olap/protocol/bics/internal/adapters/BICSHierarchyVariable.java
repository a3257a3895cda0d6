/*
 * Adds the characteristic name and hierarchy description to the object-variable view for hierarchy
 * variables. The two package-private adapt overloads wrap a design-time or runtime hierarchy
 * variable in its matching wrapper and map null to null; Java's overload resolution picks the
 * wrapper from the argument's static type.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtHierarchyVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;

public interface BICSHierarchyVariable extends BICSObjectVariable {

    String getCharacteristicName();

    String getHierarchyDescription();

    class Adapter {

        static BICSHierarchyVariable adapt(IDtHierarchyVariable adaptee) {
            return adaptee == null ? null : new DtHierarchyVariable(adaptee);
        }

        static BICSHierarchyVariable adapt(IHierarchyVariable adaptee) {
            return adaptee == null ? null : new RtHierarchyVariable(adaptee);
        }

    }

}
