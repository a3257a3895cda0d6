/*
 * Wraps a design-time hierarchy variable, reusing the object-variable wrapper and adding the
 * characteristic name and hierarchy text.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;

public final class DtHierarchyVariable extends DtObjectVariable implements BICSHierarchyVariable {

    public DtHierarchyVariable(IDtHierarchyVariable dtHierarchyVariable) {
        super(dtHierarchyVariable);
    }

    /**
     * The cast holds because the only constructor passes an IDtHierarchyVariable up to the base
     * class.
     */
    @Override
    IDtHierarchyVariable getAdaptee() {
        return (IDtHierarchyVariable) super.getAdaptee();
    }

    @Override
    public String getCharacteristicName() {
        // Reports the base info object's name, not the characteristic's own name.
        return getAdaptee().getCharacteristic().getBaseInfoObjectName();
    }

    @Override
    public String getHierarchyDescription() {
        return getAdaptee().getText();
    }

}
