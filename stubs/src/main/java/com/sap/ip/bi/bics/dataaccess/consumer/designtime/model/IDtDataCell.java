// Stand-in for the BW client library (BICS) (outside library): IDtDataCell, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;

public interface IDtDataCell {

    DataCell.AggregationMode getAggregationMode();
    ValueType getBaseValueType();
    int getDefaultScalingFactor();
    DataCell.DetailCalculation getDetailCalculation();
    IDtKeyFigure getKeyFigure();
    String getName();
    IDtStructureMember getStructureMember(int index);
    String getText();
    boolean isBaseValueCurrencyAware();
    boolean isBaseValueUnitAware();
    boolean isCumulated();
}
