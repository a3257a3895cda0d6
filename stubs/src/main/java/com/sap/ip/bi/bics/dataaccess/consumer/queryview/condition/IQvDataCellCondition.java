// Stand-in for the BW client library (BICS) (outside library): IQvDataCellCondition, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition;

import com.sap.ip.bi.bics.dataaccess.base.constants.Condition.ConditionOperator;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;

public interface IQvDataCellCondition {

    void setDataCell(IQvDataCell dataCell);
    void setIntervall(double low, double high);
    void setValue(double value);
    void setOperator(ConditionOperator operator);
}
