package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Period Type</b></em>'.
 * @model
 * @generated
 */
public enum PeriodType implements Enumerator {
    NOT_USED(0, "NotUsed", "NotUsed"),
    MIN(1, "Min", "Min"),
    MAX(2, "Max", "Max"),
    COMPLEX(3, "Complex", "Complex");

    public static final int NOT_USED_VALUE = 0;
    public static final int MIN_VALUE = 1;
    public static final int MAX_VALUE = 2;
    public static final int COMPLEX_VALUE = 3;

    private static final PeriodType[] VALUES_ARRAY = new PeriodType[] {NOT_USED, MIN, MAX, COMPLEX};

    public static final List<PeriodType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static PeriodType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PeriodType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static PeriodType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PeriodType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static PeriodType get(int value) {
        switch (value) {
            case NOT_USED_VALUE: return NOT_USED;
            case MIN_VALUE: return MIN;
            case MAX_VALUE: return MAX;
            case COMPLEX_VALUE: return COMPLEX;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private PeriodType(int value, String name, String literal) {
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

} //PeriodType
