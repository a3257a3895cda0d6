// Stand-in for the BW client library (BICS) (outside library): IQvCondition, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Condition.DrillContext;

public interface IQvCondition {

    IQvDataCellCondition createDataCellCondition();
    IModifiableList<Object> getDataCellConditions();
    void setActive(boolean active);
    void setDrillContext(DrillContext drillContext);
}
