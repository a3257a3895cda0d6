package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Set Type</b></em>'.
 * @model
 * @generated
 */
public enum SetType implements Enumerator {
    STATIC(0, "STATIC", "STATIC"),
    CALENDAR(1, "CALENDAR", "CALENDAR");

    public static final int STATIC_VALUE = 0;
    public static final int CALENDAR_VALUE = 1;

    private static final SetType[] VALUES_ARRAY = new SetType[] {STATIC, CALENDAR};

    public static final List<SetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static SetType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SetType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static SetType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SetType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static SetType get(int value) {
        switch (value) {
            case STATIC_VALUE: return STATIC;
            case CALENDAR_VALUE: return CALENDAR;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private SetType(int value, String name, String literal) {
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

} //SetType
