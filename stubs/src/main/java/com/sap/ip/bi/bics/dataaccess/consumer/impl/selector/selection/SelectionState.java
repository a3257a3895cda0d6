// Stand-in for the BW client library (BICS) (outside library): the selection state of a characteristic or a
// variable, holding the components that the code adds. Its input string joins the components' input strings
// with ";"; setting one reads that grammar back into components (see Component).
package com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeSign;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import java.util.function.Function;

/**
 * setInputString clears the components, stops there on null, and reads each ';' part. A leading
 * '!' marks the part as excluding. The rest is tried as an operator prefix, two-character prefixes
 * first so that '<=5' is not read as '<', then as 'low - high', then as a '*' pattern kept as a
 * literal, and otherwise as one key. Example: '!A - C;>=5' gives an excluded interval from A to C
 * and a GREATER_EQUAL range on 5.
 */
public class SelectionState implements ISelection {

    private static final String[] OPERATOR_PREFIXES = { "<>", "<=", ">=", "<", ">" };
    private static final RangeOperator[] OPERATORS = { RangeOperator.NOT_EQUAL, RangeOperator.LESS_EQUAL, RangeOperator.GREATER_EQUAL, RangeOperator.LESS_THAN, RangeOperator.GREATER_THAN };

    private final ObjectList<IComponent> components = new ObjectList<>();
    private final Function<String, IInfoObjectMember> memberByKey;

    /** memberByKey gives the member of a key read from an input string */
    public SelectionState(Function<String, IInfoObjectMember> memberByKey) { this.memberByKey = memberByKey; }

    public IModifiableList<IComponent> getComponents() { return components; }
    public void addMember(IInfoObjectMember member) { components.add(new SingleMember(member)); }
    public void add(IRange range) { components.add(range); }

    public boolean contains(IInfoObjectMember member) {
        for (IComponent component : components)
            for (IInfoObjectMember single : component.getSingleMembers())
                if (single.getName() != null && single.getName().equals(member.getName())) return true;
        return false;
    }

    public void copyContent(ISelection selection) {
        components.clear();
        components.addAll(selection.getComponents());
    }

    public String getInputString() {
        StringBuilder input = new StringBuilder();
        for (IComponent component : components) input.append(input.length() == 0 ? "" : ";").append(component.getInputString());
        return input.toString();
    }

    public void setInputString(String inputString) {
        components.clear();
        if (inputString == null) return;
        for (String part : inputString.split(";")) {
            String text = part.trim();
            if (text.isEmpty()) continue;
            boolean excluding = text.startsWith("!");
            if (excluding) text = text.substring(1).trim();
            Component component = null;
            for (int i = 0; i < OPERATOR_PREFIXES.length && component == null; i++) {
                if (text.startsWith(OPERATOR_PREFIXES[i])) {
                    component = new Component(Selection.ComponentType.RANGE);
                    component.setOperator(OPERATORS[i]);
                    component.setLow(memberByKey.apply(text.substring(OPERATOR_PREFIXES[i].length()).trim()));
                }
            }
            int dash = text.indexOf(" - ");
            if (component == null && dash > 0) {
                component = new Component(Selection.ComponentType.INTERVAL);
                component.setLow(memberByKey.apply(text.substring(0, dash).trim()));
                component.setHigh(memberByKey.apply(text.substring(dash + 3).trim()));
            } else if (component == null && text.contains("*")) {
                component = new Component(Selection.ComponentType.RANGE);
                component.setOperator(RangeOperator.CONTAINS_PATTERN);
                component.setLow((IInfoObjectMember) new LiteralMember(text));
            } else if (component == null && !excluding) {
                component = new SingleMember(memberByKey.apply(text));
            } else if (component == null) {
                component = new Component(Selection.ComponentType.RANGE);
                component.setLow(memberByKey.apply(text));
            }
            if (excluding) component.setSign(RangeSign.EXCLUDING);
            components.add(component);
        }
    }

    public String toString() { return getInputString(); }
}
