package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Date Before After Type</b></em>'.
 * @model
 * @generated
 */
public enum DateBeforeAfterType implements Enumerator {
    BEFORE(0, "BEFORE", "BEFORE"),
    AFTER(1, "AFTER", "AFTER");

    public static final int BEFORE_VALUE = 0;
    public static final int AFTER_VALUE = 1;

    private static final DateBeforeAfterType[] VALUES_ARRAY = new DateBeforeAfterType[] {BEFORE, AFTER};

    public static final List<DateBeforeAfterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DateBeforeAfterType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateBeforeAfterType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DateBeforeAfterType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateBeforeAfterType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DateBeforeAfterType get(int value) {
        switch (value) {
            case BEFORE_VALUE: return BEFORE;
            case AFTER_VALUE: return AFTER;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DateBeforeAfterType(int value, String name, String literal) {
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

} //DateBeforeAfterType
