// Stand-in for the BW client library (BICS) (outside library): a condition of the in-memory query view, holding
// its data-cell conditions and the settings that the code makes.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Condition.ConditionOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.Condition.DrillContext;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvDataCellCondition;

public class QvCondition implements IQvCondition {

    final ObjectList<Object> dataCellConditions = new ObjectList<>();
    boolean active;
    DrillContext drillContext;

    public IQvDataCellCondition createDataCellCondition() { return new DataCellCondition(); }
    public IModifiableList<Object> getDataCellConditions() { return dataCellConditions; }
    public void setActive(boolean active) { this.active = active; }
    public void setDrillContext(DrillContext drillContext) { this.drillContext = drillContext; }

    static final class DataCellCondition implements IQvDataCellCondition {
        IQvDataCell dataCell;
        ConditionOperator operator;
        double low;
        double high;

        public void setDataCell(IQvDataCell dataCell) { this.dataCell = dataCell; }
        public void setOperator(ConditionOperator operator) { this.operator = operator; }
        public void setValue(double value) { this.low = value; }
        public void setIntervall(double low, double high) { this.low = low; this.high = high; }
    }
}
