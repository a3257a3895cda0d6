/*
 * Narrows the RtObjectVariable wrapper to a hierarchy variable. It exposes the characteristic
 * name, and uses the text of the variable's object as the hierarchy description.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;

public final class RtHierarchyVariable extends RtObjectVariable implements BICSHierarchyVariable {

    public RtHierarchyVariable(IHierarchyVariable rtHierarchyVariable) {
        super(rtHierarchyVariable);
    }

    /**
     * The cast relies on the only constructor handing an IHierarchyVariable to the superclass.
     */
    @Override
    IHierarchyVariable getAdaptee() {
        return (IHierarchyVariable)super.getAdaptee();
    }

    public String getCharacteristicName() {
        return getAdaptee().getCharacteristicName();
    }

    public String getHierarchyDescription() {
        return getAdaptee().getObject().getText();
    }

}
