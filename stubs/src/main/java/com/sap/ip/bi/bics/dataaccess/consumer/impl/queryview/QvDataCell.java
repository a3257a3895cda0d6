// Stand-in for the BW client library (BICS) (outside library): a data cell of the in-memory query view, at the
// crossing of structure members. Its key-figure facts (aggregation, value type, scaling factor, currency/unit
// awareness) are the ones its first member was given; its calculation settings are what the code sets.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell.DetailCalculation;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell.ResultCalculation;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import java.util.List;

public class QvDataCell implements IQvDataCell, IMdKeyfigure {

    final List<QvMember> members;
    DetailCalculation detailCalculation = DetailCalculation.NONE;
    ResultCalculation resultCalculation = ResultCalculation.NONE;
    boolean cumulated;

    QvDataCell(List<QvMember> members) { this.members = members; }

    private String fact(String name) { return members.isEmpty() ? null : members.get(0).attributes.get(name); }

    public String getName() {
        StringBuilder name = new StringBuilder();
        for (QvMember member : members) name.append(name.length() == 0 ? "" : "/").append(member.getName());
        return name.toString();
    }
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (QvMember member : members) text.append(text.length() == 0 ? "" : " / ").append(member.getText());
        return text.toString();
    }
    public IMdKeyfigure getKeyfigure() { return this; }
    public IQvStructureMember getStructureMember(int index) { return index < members.size() ? members.get(index) : null; }
    public DataCell.AggregationMode getAggregationMode() { return fact("aggregation") == null ? null : DataCell.AggregationMode.valueOf(fact("aggregation")); }
    public ValueType getBaseValueType() { return fact("valueType") == null ? null : ValueType.valueOf(fact("valueType")); }
    public int getScalingFactor() { return fact("scaling") == null ? 0 : Integer.parseInt(fact("scaling")); }
    public boolean isBaseValueCurrencyAware() { return Boolean.parseBoolean(fact("currencyAware")); }
    public boolean isBaseValueUnitAware() { return Boolean.parseBoolean(fact("unitAware")); }
    public boolean supportsBaseValueCurrencyUnitAwareness() { return true; }
    public boolean isCumulated() { return cumulated; }
    public void setCumulation(boolean cumulated) { this.cumulated = cumulated; }
    public DetailCalculation getDetailCalculation() { return detailCalculation; }
    public void setDetailCalculation(DetailCalculation detailCalculation) { this.detailCalculation = detailCalculation; }
    public void setResultCalculation(ResultCalculation resultCalculation) { this.resultCalculation = resultCalculation; }
    public String toString() { return getName(); }
}
