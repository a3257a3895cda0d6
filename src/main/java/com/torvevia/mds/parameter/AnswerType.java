package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Answer Type</b></em>'.
 * @model
 * @generated
 */
public enum AnswerType implements Enumerator {
    SINGLE_VALUE(0, "SingleValue", "SingleValue"),
    INTERVAL(1, "Interval", "Interval"),
    COMPLEX(2, "Complex", "Complex"),
    PERIOD(3, "Period", "Period");

    public static final int SINGLE_VALUE_VALUE = 0;
    public static final int INTERVAL_VALUE = 1;
    public static final int COMPLEX_VALUE = 2;
    public static final int PERIOD_VALUE = 3;

    private static final AnswerType[] VALUES_ARRAY = new AnswerType[] {SINGLE_VALUE, INTERVAL, COMPLEX, PERIOD};

    public static final List<AnswerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AnswerType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AnswerType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AnswerType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AnswerType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AnswerType get(int value) {
        switch (value) {
            case SINGLE_VALUE_VALUE: return SINGLE_VALUE;
            case INTERVAL_VALUE: return INTERVAL;
            case COMPLEX_VALUE: return COMPLEX;
            case PERIOD_VALUE: return PERIOD;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private AnswerType(int value, String name, String literal) {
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

} //AnswerType
