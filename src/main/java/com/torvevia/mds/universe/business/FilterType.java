package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Filter Type</b></em>'.
 * @model
 * @generated
 */
public enum FilterType implements Enumerator {
    NATIVE(0, "NATIVE", "NATIVE"),
    BUSINESS(1, "BUSINESS", "BUSINESS"),
    SET(2, "SET", "SET");

    public static final int NATIVE_VALUE = 0;
    public static final int BUSINESS_VALUE = 1;
    public static final int SET_VALUE = 2;

    private static final FilterType[] VALUES_ARRAY = new FilterType[] {NATIVE, BUSINESS, SET};

    public static final List<FilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static FilterType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FilterType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FilterType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FilterType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FilterType get(int value) {
        switch (value) {
            case NATIVE_VALUE: return NATIVE;
            case BUSINESS_VALUE: return BUSINESS;
            case SET_VALUE: return SET;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FilterType(int value, String name, String literal) {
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

} //FilterType
