/*
 * Adds characteristic access to a design-time variable that selects characteristic members. The
 * characteristic name, the characteristic view and the selection are all read from the design-time
 * variable on each call. The selection is taken from the variable's default value.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;

public final class DtCharacteristicMemberVariable extends DtObjectVariable implements BICSCharacteristicMemberVariable {

    public DtCharacteristicMemberVariable(IDtVariable dtVariable) {
        super(dtVariable);
    }

    public String getCharacteristicName() {
        // This returns the characteristic's base InfoObject name. It differs from the runtime
        // class, which returns the characteristic's own name. It throws NullPointerException if
        // the variable has no characteristic, which BICSVariable.Adapter checks before choosing
        // this class.
        return getAdaptee().getCharacteristic().getBaseInfoObjectName();
    }

    public BICSVariableCharacteristic getCharacteristic() {
        return BICSVariableCharacteristic.Adapter.adapt(getAdaptee().getCharacteristic());
    }

    public BICSComponent getSelection() {
        // A design-time variable has no current selection, so its default value is adapted in its
        // place.
        return BICSComponent.Adapter.adapt(getAdaptee().getDefaultValue());
    }
}
