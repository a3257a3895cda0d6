// Stand-in for the BW client library (BICS) (outside library): a component of a selection (a range, an interval
// or a list of components), holding the sign, operator and low/high members that the code sets. Its input
// string is written in the plain selection grammar that Selection.setInputString reads: "!" excludes, an
// operator prefix (<, <=, >, >=, <>) or "low - high" for an interval.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeSign;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

/**
 * Writes one selection component as text. When it has children, their input strings joined by ';'
 * stand in for its own sign, operator and members; otherwise the text is '!' when excluding, then
 * the operator's prefix and the low key, or 'low - high' for an interval. The operator starts as
 * BETWEEN for INTERVAL and EQUAL for every other type. getSingleMembers takes its own low only
 * under EQUAL, then each child's members in turn. Example: an excluded interval from A to C writes
 * '!A - C'.
 */
public class Component implements IRange, IInterval, IComponentList {

    private final Selection.ComponentType type;
    private final ObjectList<IComponent> components = new ObjectList<>();
    private RangeSign sign = RangeSign.INCLUDING;
    private RangeOperator operator;
    private IInfoObjectMember low;
    private IInfoObjectMember high;

    public Component(Selection.ComponentType type) {
        this.type = type;
        this.operator = type == Selection.ComponentType.INTERVAL ? RangeOperator.BETWEEN : RangeOperator.EQUAL;
    }

    public Selection.ComponentType getType() { return type; }
    public RangeSign getSign() { return sign; }
    public void setSign(RangeSign sign) { this.sign = sign; }
    /** "E" (or "EXCLUDING") excludes, anything else includes */
    public void setSign(String sign) { this.sign = "E".equals(sign) || "EXCLUDING".equals(sign) ? RangeSign.EXCLUDING : RangeSign.INCLUDING; }
    public RangeOperator getOperator() { return operator; }
    public void setOperator(RangeOperator operator) { this.operator = operator; }
    public IInfoObjectMember getLow() { return low; }
    public void setLow(IInfoObjectMember low) { this.low = low; }
    public void setLow(ILiteralMember low) { this.low = (IInfoObjectMember) low; }
    public IInfoObjectMember getHigh() { return high; }
    public void setHigh(IInfoObjectMember high) { this.high = high; }
    public IModifiableList<IComponent> getComponents() { return components; }

    public IInfoObjectMember getSingleMember() { return operator == RangeOperator.EQUAL ? low : null; }
    public IModifiableList<IInfoObjectMember> getSingleMembers() {
        ObjectList<IInfoObjectMember> members = new ObjectList<>();
        if (getSingleMember() != null) members.add(getSingleMember());
        for (IComponent component : components) members.addAll(component.getSingleMembers());
        return members;
    }

    public String getInputString() {
        if (!components.isEmpty()) {
            StringBuilder input = new StringBuilder();
            for (IComponent component : components) input.append(input.length() == 0 ? "" : ";").append(component.getInputString());
            return input.toString();
        }
        String prefix = sign == RangeSign.EXCLUDING ? "!" : "";
        String lowKey = low == null ? "" : low.getInputStringForSelection();
        switch (operator) {
        case BETWEEN: case NOT_BETWEEN: return prefix + lowKey + " - " + (high == null ? "" : high.getInputStringForSelection());
        case GREATER_THAN: return prefix + ">" + lowKey;
        case GREATER_EQUAL: return prefix + ">=" + lowKey;
        case LESS_THAN: return prefix + "<" + lowKey;
        case LESS_EQUAL: return prefix + "<=" + lowKey;
        case NOT_EQUAL: return prefix + "<>" + lowKey;
        default: return prefix + lowKey;
        }
    }

    /** The input string, or with texts the members' texts in its place */
    public String getDisplayString(boolean withTexts) {
        if (!withTexts || low == null) return getInputString();
        String text = low.getText() + (high == null ? "" : " - " + high.getText());
        return (sign == RangeSign.EXCLUDING ? "!" : "") + text;
    }

    public String toString() { return getInputString(); }
}
