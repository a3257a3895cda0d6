package com.torvevia.dsl.services.members.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Member of a result: a model member that also knows its children met in the result and the
 * unique name of its parent, and that orders by level, then key, then caption.
 */
public class MemberImpl extends com.sap.sl.member.impl.MemberImpl implements Comparable<MemberImpl> {

    private String parentUniqueName;

    private List<Member> children;

    private int ordinal;

    protected MemberImpl() {
        super();
    }

    /**
     * @return the position of the member among the members of its level
     */
    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void addProperty(MemberProperty property) {
        getProperties().add(property);
    }

    public String getParentUniqueName() {
        return parentUniqueName;
    }

    public void setParentUniqueName(String parentUniqueName) {
        this.parentUniqueName = parentUniqueName;
    }

    public synchronized void addChild(Member child) {
        if (children == null) {
            children = new ArrayList<Member>();
        }
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    public synchronized List<Member> getChildren() {
        return children == null ? Collections.<Member> emptyList() : new ArrayList<Member>(children);
    }

    /**
     * @param start index of the first child
     * @param count number of children, or a negative number for all the children from start
     */
    public synchronized List<Member> getMembers(int start, int count) {
        List<Member> all = getChildren();
        int from = Math.min(Math.max(start, 0), all.size());
        int to = count < 0 ? all.size() : Math.min(all.size(), from + count);
        return all.subList(from, to);
    }

    /**
     * @return the value of the property with the given name, or null
     */
    public String getPropertyValue(String propertyName) {
        for (MemberProperty property : getProperties()) {
            if (propertyName.equals(property.getName())) {
                return property.getValue();
            }
        }
        return null;
    }

    public int compareTo(MemberImpl member) {
        int result = getLevelIndex() - member.getLevelIndex();
        if (result == 0) {
            result = compare(getKeyField(), member.getKeyField());
        }
        if (result == 0) {
            result = compare(getCaptionField(), member.getCaptionField());
        }
        return result;
    }

    private static int compare(Field first, Field second) {
        String firstValue = first == null ? null : first.getValue_2();
        String secondValue = second == null ? null : second.getValue_2();
        if (firstValue == null) {
            return secondValue == null ? 0 : -1;
        }
        return secondValue == null ? 1 : firstValue.compareTo(secondValue);
    }
}
