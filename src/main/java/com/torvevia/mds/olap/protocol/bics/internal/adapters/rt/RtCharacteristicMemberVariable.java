/*
 * Adds characteristic access to a runtime characteristic-member variable. Each getter reads the
 * variable again, so the selection reflects the processor's current state rather than a snapshot.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

public final class RtCharacteristicMemberVariable extends RtObjectVariable implements BICSCharacteristicMemberVariable {

    public RtCharacteristicMemberVariable(ICharacteristicMemberVariable rtVariable) {
        super(rtVariable);
    }

    @Override
    ICharacteristicMemberVariable getAdaptee() {
        // The narrowed getter casts the stored processor variable. The cast holds because the
        // constructor accepts only an ICharacteristicMemberVariable.
        return (ICharacteristicMemberVariable) super.getAdaptee();
    }

    public String getCharacteristicName() {
        // Gives the characteristic's own name, whereas the design-time class gives the base
        // InfoObject name.
        return getAdaptee().getCharacteristic().getName();
    }

    public BICSVariableCharacteristic getCharacteristic() {
        // The cast selects the runtime overload of BICSVariableCharacteristic.Adapter.adapt. It
        // throws ClassCastException if the characteristic is not an IVariableCharacteristic.
        return BICSVariableCharacteristic.Adapter.adapt((IVariableCharacteristic) getAdaptee().getCharacteristic());
    }

    public BICSComponent getSelection() {
        // Gives the variable's current selection, not a default value.
        return BICSComponent.Adapter.adapt(getAdaptee().getSelection());
    }
}
