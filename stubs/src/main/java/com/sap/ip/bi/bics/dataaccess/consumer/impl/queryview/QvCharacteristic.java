// Stand-in for the BW client library (BICS) (outside library): a characteristic or structure of the in-memory
// query view. It holds what the view was given (name, text, members, attributes, presentations, key figures)
// and what the code sets (axis, selection state, presentations per use, sorting, visibility).
// Master data lives on the BW server, which is not here: the members are the ones the view was given.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.ComponentType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Sorting.Direction;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection.Component;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection.LiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection.SelectionState;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvResultSetAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvSorting;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMemberAccessor;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IMemberAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class QvCharacteristic implements IQvStructure, IVariableCharacteristic, IInfoObjectMemberAccessor {

    final QueryView view;
    final String name;
    final String text;
    final boolean structure;
    final boolean keyfigures;
    final ValueType memberValueType;
    final ObjectList<IInfoObjectMember> members = new ObjectList<>();
    final ObjectList<IAttribute> attributes = new ObjectList<>();
    final ObjectList<Presentation> presentations = new ObjectList<>();
    final Map<PresentationType, ObjectList<Presentation>> presentationsForType = new EnumMap<>(PresentationType.class);
    final Map<PresentationType, ObjectList<IAttribute>> attributesForType = new EnumMap<>(PresentationType.class);
    final SelectionState selectionState = new SelectionState(this::getMember);
    final Sorting resultSetSorting = new Sorting();
    QvAxis axis;
    Visibility resultVisibility = Visibility.VISIBLE;

    QvCharacteristic(QueryView view, String name, String text, boolean structure, boolean keyfigures, ValueType memberValueType) {
        this.view = view;
        this.name = name;
        this.text = text;
        this.structure = structure;
        this.keyfigures = keyfigures;
        this.memberValueType = memberValueType;
        for (PresentationType type : PresentationType.values()) {
            presentationsForType.put(type, new ObjectList<>());
            attributesForType.put(type, new ObjectList<>());
        }
    }

    QvMember addMember(String memberName, String memberText, MemberType type) {
        QvMember member = new QvMember(this, memberName, memberText, type);
        members.add(member);
        return member;
    }

    public String getName() { return name; }
    public String getText() { return text == null ? name : text; }
    public String getBaseInfoObjectName() { return name; }
    public boolean isStructure() { return structure; }
    public boolean containsKeyfigures() { return keyfigures; }
    public int getIndex() { return view.characteristics.indexOf(this); }
    public IQvAxis getAxis() { return axis; }
    public ValueType getMemberValueType() { return memberValueType; }
    public ValueType getMemberNameValueType() { return memberValueType; }

    // Members: the ones the view was given; a key that is not among them names a member of its own
    public List<IInfoObjectMember> getMembers() { return members; }
    public List<IInfoObjectMember> getMembers(int maximum) { return new ObjectList<>(members.subList(0, Math.min(maximum, members.size()))); }
    /** The members in the range; a literal's values are matched against the member's values of their presentations */
    public ObjectList<IInfoObjectMember> getMembers(IRange range) {
        ObjectList<IInfoObjectMember> found = new ObjectList<>();
        for (IInfoObjectMember member : members) {
            boolean in = false;
            if (range.getLow() instanceof LiteralMember) {
                for (Map.Entry<Presentation, String> value : ((LiteralMember) range.getLow()).getValues().entrySet()) {
                    in |= matches(range, member.getValue(value.getKey()), value.getValue());
                }
            } else {
                in = matches(range, member.getName(), range.getLow() == null ? null : range.getLow().getName());
            }
            if (in != (range.getSign() == Selection.RangeSign.EXCLUDING)) found.add(member);
        }
        return found;
    }

    /** A BW pattern as a regular expression: * any characters, + one character, \ escapes the next one */
    private static String patternRegex(String pattern) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\\' && i + 1 < pattern.length()) regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
            else if (c == '*') regex.append(".*");
            else if (c == '+') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        return regex.toString();
    }
    public List<IInfoObjectMember> getMembersSubList(Object selection, Object presentation, int from, int to) {
        return new ObjectList<>(members.subList(Math.min(from, members.size()), Math.min(to, members.size())));
    }
    public int countMembers(Object selection, Object presentation) { return members.size(); }
    public ICharacteristicMember getMember(String key) {
        IInfoObjectMember member = members.get(key);
        return member != null ? (ICharacteristicMember) member : new QvMember(this, key, null, MemberType.MEMBER);
    }
    public ICharacteristicMember getMember(String value, Presentation presentation) {
        for (IInfoObjectMember member : members) if (value != null && value.equals(member.getValue(presentation))) return (ICharacteristicMember) member;
        return presentation.isKeyPresentation() ? getMember(value) : null;
    }
    public ICharacteristicMember getMemberByIdentifier(String identifier) {
        for (IInfoObjectMember member : members) if (member.getGlobalMemberIdentifier().equals(identifier)) return (ICharacteristicMember) member;
        return null;
    }
    public ICharacteristicMember getMemberByIdentifier(Object identifier) { return getMemberByIdentifier(String.valueOf(identifier)); }
    public ILiteralMember createPresentationLiteralMember() { return new LiteralMember(); }

    private static boolean matches(IRange range, String key, String low) {
        String high = range.getHigh() == null ? null : range.getHigh().getName();
        if (key == null || low == null) return false;
        boolean in;
        switch (range.getOperator()) {
        case CONTAINS_PATTERN: in = Pattern.compile(patternRegex(low), Pattern.CASE_INSENSITIVE).matcher(key).matches(); break;
        case BETWEEN: in = key.compareTo(low) >= 0 && high != null && key.compareTo(high) <= 0; break;
        case NOT_BETWEEN: in = !(key.compareTo(low) >= 0 && high != null && key.compareTo(high) <= 0); break;
        case GREATER_THAN: in = key.compareTo(low) > 0; break;
        case GREATER_EQUAL: in = key.compareTo(low) >= 0; break;
        case LESS_THAN: in = key.compareTo(low) < 0; break;
        case LESS_EQUAL: in = key.compareTo(low) <= 0; break;
        case NOT_EQUAL: in = !key.equals(low); break;
        default: in = key.equals(low);
        }
        return in;
    }

    // Selection
    public ISelection getSelectionState() { return selectionState; }
    public boolean supportsSelectionState() { return true; }
    public IRange createSelectionComponent(ComponentType type) { return new Component(type); }
    public ISelectionCapabilities getSelectionStateCapabilities() { return CAPABILITIES; }
    public ISelectionCapabilities getMemberAccessSelectionCapabilities() { return CAPABILITIES; }

    /** What the in-memory selection holds: members, ranges, intervals, patterns, several components; no hierarchy nodes */
    static final ISelectionCapabilities CAPABILITIES = new ISelectionCapabilities() {
        public boolean supportsInterval() { return true; }
        public boolean supportsMultipleComponents() { return true; }
        public boolean supportsNodeSelection() { return false; }
        public boolean supportsPattern() { return true; }
        public boolean supportsRange() { return true; }
        public boolean supportsSingleMember() { return true; }
    };

    // Attributes and presentations
    public IModifiableList<IAttribute> getAttributes() { return attributes; }
    public IAttribute getAttribute(String attributeName) { return attributes.get(attributeName); }
    /** The attributes shown for a use (result set, member access, selection), as the code sets them */
    public IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType type) { return attributesForType.get(type); }
    public IUnmodifiableList<Presentation> getPresentations() { return presentations; }
    public ObjectList<Presentation> getPresentationsForType(PresentationType type) { return presentationsForType.get(type); }
    @SuppressWarnings("unchecked")
    public List<Object> getMemberAccessPresentations() { return (List<Object>) (List<?>) getPresentationsForType(PresentationType.MEMBER_ACCESS); }
    @SuppressWarnings("unchecked")
    public List<Object> getMemberAccessAttributes() { return (List<Object>) (List<?>) attributesForType.get(PresentationType.MEMBER_ACCESS); }
    @SuppressWarnings("unchecked")
    public List<Object> getResultSetPresentations() { return (List<Object>) (List<?>) getPresentationsForType(PresentationType.RESULT_SET); }

    // Hierarchies: their metadata lives on the BW server, so there are none
    public List<IMdHierarchy> getAllMdHierarchies() { return new ObjectList<>(); }
    public List<IMdHierarchy> getMdHierarchies() { return new ObjectList<>(); }
    public IMdHierarchy getMdHierarchy(String hierarchyName) { return null; }
    public IQvHierarchy getHierarchy() { return null; }
    public boolean isHierarchyAssigned() { return false; }
    /** Only no hierarchy (null) can be assigned: the characteristic has none */
    public void setHierarchy(IMdHierarchy hierarchy) {
        if (hierarchy != null) throw new BIBaseRuntimeException("The characteristic " + name + " has no hierarchy " + hierarchy.getName());
    }
    public Object setHierarchy(Object hierarchy) { setHierarchy((IMdHierarchy) hierarchy); return null; }

    // Access modes, sorting, visibility
    public IUnmodifiableList<IMemberAccessMode> getMemberAccessModes() { return new ObjectList<>(); }
    public void setMemberAccessMode(IMemberAccessMode mode) { }
    public IUnmodifiableList<IQvResultSetAccessMode> getResultSetAccessModes() { return new ObjectList<>(); }
    public void setResultSetAccessMode(IQvResultSetAccessMode mode) { }
    public boolean supportsResultSetAccessModes() { return false; }
    public boolean supportsFlatMode() { return true; }
    public boolean supportsResultSetSorting() { return true; }
    public Object getResultSetSorting() { return resultSetSorting; }
    public void setResultVisibility(Visibility visibility) { this.resultVisibility = visibility; }

    public String toString() { return name; }

    /** The result-set sorting that the code sets on the characteristic */
    static final class Sorting implements IQvSorting {
        Object sortBy;
        Presentation presentation;
        Direction direction = Direction.ASCENDING;

        public void setSortByDataCell(IQvDataCell dataCell) { this.sortBy = dataCell; this.presentation = null; }
        public void setSortByDefault() { this.sortBy = null; this.presentation = null; }
        public void setSortByMembersPresentation(IAttribute attribute, Presentation presentation) { this.sortBy = attribute; this.presentation = presentation; }
        public void setSortByMembersPresentation(IQvCharacteristic characteristic, Presentation presentation) { this.sortBy = characteristic; this.presentation = presentation; }
        public void setDirection(Direction direction) { this.direction = direction; }
    }

    /** An attribute of the characteristic, with the presentations it was given */
    static final class Attribute implements IAttribute {
        final String name;
        final String text;
        final ObjectList<Presentation> presentations = new ObjectList<>();
        final Map<PresentationType, ObjectList<Presentation>> presentationsForType = new EnumMap<>(PresentationType.class);

        Attribute(String name, String text) {
            this.name = name;
            this.text = text;
            for (PresentationType type : PresentationType.values()) presentationsForType.put(type, new ObjectList<>());
        }

        public String getName() { return name; }
        public String getText() { return text == null ? name : text; }
        public IUnmodifiableList<Presentation> getPresentations() { return presentations; }
        public ObjectList<Presentation> getPresentationsForType(PresentationType type) { return presentationsForType.get(type); }
    }
}
