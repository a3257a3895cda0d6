// Stand-in for the BW client library (BICS) (outside library): IQvDataCellCondition, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition;

import com.sap.ip.bi.bics.dataaccess.base.constants.Condition.ConditionOperator;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;

public interface IQvDataCellCondition {

    void setDataCell(IQvDataCell arg0);
    void setIntervall(double arg0, double arg1);
    void setValue(double arg0);
    void setOperator(ConditionOperator arg0);
}
