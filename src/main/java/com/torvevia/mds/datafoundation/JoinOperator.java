package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Join Operator</b></em>'.
 * @model
 * @generated
 */
public enum JoinOperator implements Enumerator {
    EQUAL(0, "EQUAL", "EQUAL"),
    NOT_EQUAL(1, "NOT_EQUAL", "NOT_EQUAL"),
    GREATER(2, "GREATER", "GREATER"),
    LESS(3, "LESS", "LESS"),
    GREATER_OR_EQUAL(4, "GREATER_OR_EQUAL", "GREATER_OR_EQUAL"),
    LESS_OR_EQUAL(5, "LESS_OR_EQUAL", "LESS_OR_EQUAL"),
    BETWEEN(6, "BETWEEN", "BETWEEN"),
    COMPLEX(7, "COMPLEX", "COMPLEX"),
    UNKNOWN(8, "UNKNOWN", "UNKNOWN");

    public static final int EQUAL_VALUE = 0;
    public static final int NOT_EQUAL_VALUE = 1;
    public static final int GREATER_VALUE = 2;
    public static final int LESS_VALUE = 3;
    public static final int GREATER_OR_EQUAL_VALUE = 4;
    public static final int LESS_OR_EQUAL_VALUE = 5;
    public static final int BETWEEN_VALUE = 6;
    public static final int COMPLEX_VALUE = 7;
    public static final int UNKNOWN_VALUE = 8;

    private static final JoinOperator[] VALUES_ARRAY = new JoinOperator[] {EQUAL, NOT_EQUAL, GREATER, LESS, GREATER_OR_EQUAL, LESS_OR_EQUAL, BETWEEN, COMPLEX, UNKNOWN};

    public static final List<JoinOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static JoinOperator get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            JoinOperator result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static JoinOperator getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            JoinOperator result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static JoinOperator get(int value) {
        switch (value) {
            case EQUAL_VALUE: return EQUAL;
            case NOT_EQUAL_VALUE: return NOT_EQUAL;
            case GREATER_VALUE: return GREATER;
            case LESS_VALUE: return LESS;
            case GREATER_OR_EQUAL_VALUE: return GREATER_OR_EQUAL;
            case LESS_OR_EQUAL_VALUE: return LESS_OR_EQUAL;
            case BETWEEN_VALUE: return BETWEEN;
            case COMPLEX_VALUE: return COMPLEX;
            case UNKNOWN_VALUE: return UNKNOWN;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private JoinOperator(int value, String name, String literal) {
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

} //JoinOperator
