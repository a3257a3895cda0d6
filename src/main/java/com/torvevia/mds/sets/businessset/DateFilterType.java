package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Date Filter Type</b></em>'.
 * @model
 * @generated
 */
public enum DateFilterType implements Enumerator {
    ABSOLUTE(0, "ABSOLUTE", "ABSOLUTE"),
    RELATIVE(1, "RELATIVE", "RELATIVE");

    public static final int ABSOLUTE_VALUE = 0;
    public static final int RELATIVE_VALUE = 1;

    private static final DateFilterType[] VALUES_ARRAY = new DateFilterType[] {ABSOLUTE, RELATIVE};

    public static final List<DateFilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DateFilterType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateFilterType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DateFilterType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateFilterType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DateFilterType get(int value) {
        switch (value) {
            case ABSOLUTE_VALUE: return ABSOLUTE;
            case RELATIVE_VALUE: return RELATIVE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DateFilterType(int value, String name, String literal) {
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

} //DateFilterType
