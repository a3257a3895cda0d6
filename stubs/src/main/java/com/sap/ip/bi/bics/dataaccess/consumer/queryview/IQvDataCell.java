// Stand-in for the BW client library (BICS) (outside library): IQvDataCell, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell.DetailCalculation;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell.ResultCalculation;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;

public interface IQvDataCell {

    DataCell.AggregationMode getAggregationMode();
    ValueType getBaseValueType();
    DataCell.DetailCalculation getDetailCalculation();
    IMdKeyfigure getKeyfigure();
    String getName();
    int getScalingFactor();
    IQvStructureMember getStructureMember(int index);
    String getText();
    boolean isBaseValueCurrencyAware();
    boolean isBaseValueUnitAware();
    boolean isCumulated();
    void setCumulation(boolean cumulated);
    boolean supportsBaseValueCurrencyUnitAwareness();
    void setDetailCalculation(DetailCalculation detailCalculation);
    void setResultCalculation(ResultCalculation resultCalculation);
}
