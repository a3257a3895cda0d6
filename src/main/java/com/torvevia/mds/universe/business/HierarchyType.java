package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Hierarchy Type</b></em>'.
 * @model
 * @generated
 */
public enum HierarchyType implements Enumerator {
    LEVEL_BASED(0, "LEVEL_BASED", "LEVEL_BASED"),
    VALUE_BASED(1, "VALUE_BASED", "VALUE_BASED"),
    CALENDAR(2, "CALENDAR", "CALENDAR");

    public static final int LEVEL_BASED_VALUE = 0;
    public static final int VALUE_BASED_VALUE = 1;
    public static final int CALENDAR_VALUE = 2;

    private static final HierarchyType[] VALUES_ARRAY = new HierarchyType[] {LEVEL_BASED, VALUE_BASED, CALENDAR};

    public static final List<HierarchyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static HierarchyType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            HierarchyType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static HierarchyType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            HierarchyType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static HierarchyType get(int value) {
        switch (value) {
            case LEVEL_BASED_VALUE: return LEVEL_BASED;
            case VALUE_BASED_VALUE: return VALUE_BASED;
            case CALENDAR_VALUE: return CALENDAR;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private HierarchyType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }

} //HierarchyType
