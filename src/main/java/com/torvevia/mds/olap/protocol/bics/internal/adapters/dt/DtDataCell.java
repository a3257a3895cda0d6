/*
 * Wraps a design-time data cell as a BICSDataCell, forwarding nearly every query to the wrapped
 * object. Two methods add logic: one combines the unit and currency awareness flags, and toString
 * builds a label from the cell's first two structure members. The key figure is converted to the
 * shared interface through its adapter.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtKeyFigure;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;

public final class DtDataCell implements BICSDataCell {

    private final IDtDataCell dtDataCell;

    public DtDataCell(IDtDataCell dtDataCell) {
        this.dtDataCell = dtDataCell;
    }

    private IDtDataCell getAdaptee() {
        return dtDataCell;
    }

    @Override
    public String getName() {
        return getAdaptee().getName();
    }

    @Override
    public String getText() {
        return getAdaptee().getText();
    }

    @Override
    public boolean isCumulated() {
        return getAdaptee().isCumulated();
    }

    @Override
    public DataCell.DetailCalculation getDetailCalculation() {
        return getAdaptee().getDetailCalculation();
    }

    @Override
    public BICSKeyFigure getKeyFigure() {
        IDtKeyFigure keyFigure = getAdaptee().getKeyFigure();
        return BICSKeyFigure.Adapter.adapt(keyFigure);
    }

    /**
     * True when the base value is aware of units, currencies or both.
     */
    @Override
    public boolean supportsBaseValueCurrencyUnitAwareness() {
        return getAdaptee().isBaseValueUnitAware() || getAdaptee().isBaseValueCurrencyAware();
    }
    
    @Override
    public boolean isBaseValueUnitAware() {
        return getAdaptee().isBaseValueUnitAware();
    }

    @Override
    public boolean isBaseValueCurrencyAware() {
        return getAdaptee().isBaseValueCurrencyAware();
    }
    
    @Override
    public DataCell.AggregationMode getAggregationMode() {
        return getAdaptee().getAggregationMode();
    }

    @Override
    public ValueType getBaseValueType() {
        return getAdaptee().getBaseValueType();
    }

    /**
     * Reports the adaptee's default scaling factor; no other scaling source is consulted.
     */
    @Override
    public int getScalingFactor() {
        return getAdaptee().getDefaultScalingFactor();
    }

    /**
     * With no structure members the label is fixed text; with only the first it is that member's
     * display string; with both it joins them, e.g. Revenue and Actual give "Revenue/Actual".
     */
    @Override
    public String toString() {
        IDtStructureMember member1 = getAdaptee().getStructureMember(0);
        IDtStructureMember member2 = getAdaptee().getStructureMember(1);
        if (member1 == null && member2 == null) {
            return "Single Data Cell";
        } else if (member2 == null) {
            return member1.getDisplayString();
        } else {
            return member1.getDisplayString() + "/" + member2.getDisplayString();
        }
    }
}
