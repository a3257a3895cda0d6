package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Selection Type</b></em>'.
 * @model
 * @generated
 */
public enum SelectionType implements Enumerator {
    SINGLE_VALUE(0, "SINGLE_VALUE", "SINGLE_VALUE"),
    MULTI_VALUE(1, "MULTI_VALUE", "MULTI_VALUE"),
    COMPLEX(2, "COMPLEX", "COMPLEX"),
    INTERVAL(3, "INTERVAL", "INTERVAL");

    public static final int SINGLE_VALUE_VALUE = 0;
    public static final int MULTI_VALUE_VALUE = 1;
    public static final int COMPLEX_VALUE = 2;
    public static final int INTERVAL_VALUE = 3;

    private static final SelectionType[] VALUES_ARRAY = new SelectionType[] {SINGLE_VALUE, MULTI_VALUE, COMPLEX, INTERVAL};

    public static final List<SelectionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static SelectionType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SelectionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static SelectionType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SelectionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static SelectionType get(int value) {
        switch (value) {
            case SINGLE_VALUE_VALUE: return SINGLE_VALUE;
            case MULTI_VALUE_VALUE: return MULTI_VALUE;
            case COMPLEX_VALUE: return COMPLEX;
            case INTERVAL_VALUE: return INTERVAL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private SelectionType(int value, String name, String literal) {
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

} //SelectionType
