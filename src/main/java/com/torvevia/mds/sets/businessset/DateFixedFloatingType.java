package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Date Fixed Floating Type</b></em>'.
 * @model
 * @generated
 */
public enum DateFixedFloatingType implements Enumerator {
    FIXED(0, "FIXED", "FIXED"),
    FLOATING(1, "FLOATING", "FLOATING");

    public static final int FIXED_VALUE = 0;
    public static final int FLOATING_VALUE = 1;

    private static final DateFixedFloatingType[] VALUES_ARRAY = new DateFixedFloatingType[] {FIXED, FLOATING};

    public static final List<DateFixedFloatingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DateFixedFloatingType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateFixedFloatingType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DateFixedFloatingType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateFixedFloatingType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DateFixedFloatingType get(int value) {
        switch (value) {
            case FIXED_VALUE: return FIXED;
            case FLOATING_VALUE: return FLOATING;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DateFixedFloatingType(int value, String name, String literal) {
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

} //DateFixedFloatingType
