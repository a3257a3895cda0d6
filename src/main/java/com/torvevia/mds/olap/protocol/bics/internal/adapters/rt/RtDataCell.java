/*
 * Exposes a runtime query-view data cell as a BICSDataCell. Most accessors forward straight to the
 * wrapped IQvDataCell. The key figure is converted through BICSKeyFigure.Adapter, and toString
 * builds a label from the cell's structure members.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;

public final class RtDataCell implements BICSDataCell {
    private final IQvDataCell rtDataCell;

    public RtDataCell(IQvDataCell rtDataCell){
        this.rtDataCell = rtDataCell;
    }

    private IQvDataCell getAdaptee() {
        return rtDataCell;
    }

    public String getName() {
        return getAdaptee().getName();
    }

    public String getText() {
        return getAdaptee().getText();
    }

    public boolean isCumulated() {
        return getAdaptee().isCumulated();
    }

    public DataCell.DetailCalculation getDetailCalculation() {
        return getAdaptee().getDetailCalculation();
    }

    /**
     * Reads the cell's metadata key figure and hands it to the adapter. Nothing is cached, so each
     * call adapts it anew.
     */
    public BICSKeyFigure getKeyFigure() {
        IMdKeyfigure keyFigure = getAdaptee().getKeyfigure();
        return BICSKeyFigure.Adapter.adapt(keyFigure);
    }

    public boolean supportsBaseValueCurrencyUnitAwareness() {
        return getAdaptee().supportsBaseValueCurrencyUnitAwareness();
    }

    public boolean isBaseValueUnitAware() {
        return getAdaptee().isBaseValueUnitAware();
    }

    public boolean isBaseValueCurrencyAware() {
        return getAdaptee().isBaseValueCurrencyAware();
    }

    public DataCell.AggregationMode getAggregationMode() {
        return getAdaptee().getAggregationMode();
    }

    public ValueType getBaseValueType() {
        return getAdaptee().getBaseValueType();
    }

    public int getScalingFactor() {
        return getAdaptee().getScalingFactor();
    }
    
    /**
     * Labels the cell by the structure members at indexes 0 and 1. When both are null, it returns
     * the fixed text for a single data cell. When only index 1 is null, it returns the first
     * member alone. Otherwise the two are joined with a slash, so members printing as A and B give
     * "A/B".
     */
    public String toString(){
    	IQvStructureMember member1 = getAdaptee().getStructureMember(0);
    	IQvStructureMember member2 = getAdaptee().getStructureMember(1);
    	if(member1 == null && member2 == null){
    		return "Single Data Cell";
    	}
    	if(member2 == null){
    		return member1.toString();
    	}
    	return member1.toString() + "/" + member2.toString();
    }

}
