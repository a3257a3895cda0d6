package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Range Operator</b></em>'.
 * @model
 * @generated
 */
public enum RangeOperator implements Enumerator {
    EQUAL(0, "EQUAL", "EQUAL"),
    BETWEEN(1, "BETWEEN", "BETWEEN"),
    GREATER_THAN(2, "GREATER_THAN", "GREATER_THAN"),
    GREATER_EQUAL(3, "GREATER_EQUAL", "GREATER_EQUAL"),
    LESS_THAN(4, "LESS_THAN", "LESS_THAN"),
    LESS_EQUAL(5, "LESS_EQUAL", "LESS_EQUAL"),
    CONTAINS_PATTERN(6, "CONTAINS_PATTERN", "CONTAINS_PATTERN"),
    NOT_EQUAL(7, "NOT_EQUAL", "NOT_EQUAL"),
    NOT_BETWEEN(8, "NOT_BETWEEN", "NOT_BETWEEN"),
    IS_NULL(9, "IS_NULL", "IS_NULL"),
    IS_NOT_NULL(10, "IS_NOT_NULL", "IS_NOT_NULL");

    public static final int EQUAL_VALUE = 0;
    public static final int BETWEEN_VALUE = 1;
    public static final int GREATER_THAN_VALUE = 2;
    public static final int GREATER_EQUAL_VALUE = 3;
    public static final int LESS_THAN_VALUE = 4;
    public static final int LESS_EQUAL_VALUE = 5;
    public static final int CONTAINS_PATTERN_VALUE = 6;
    public static final int NOT_EQUAL_VALUE = 7;
    public static final int NOT_BETWEEN_VALUE = 8;
    public static final int IS_NULL_VALUE = 9;
    public static final int IS_NOT_NULL_VALUE = 10;

    private static final RangeOperator[] VALUES_ARRAY = new RangeOperator[] {EQUAL, BETWEEN, GREATER_THAN, GREATER_EQUAL, LESS_THAN, LESS_EQUAL, CONTAINS_PATTERN, NOT_EQUAL, NOT_BETWEEN, IS_NULL, IS_NOT_NULL};

    public static final List<RangeOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static RangeOperator get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RangeOperator result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static RangeOperator getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RangeOperator result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static RangeOperator get(int value) {
        switch (value) {
            case EQUAL_VALUE: return EQUAL;
            case BETWEEN_VALUE: return BETWEEN;
            case GREATER_THAN_VALUE: return GREATER_THAN;
            case GREATER_EQUAL_VALUE: return GREATER_EQUAL;
            case LESS_THAN_VALUE: return LESS_THAN;
            case LESS_EQUAL_VALUE: return LESS_EQUAL;
            case CONTAINS_PATTERN_VALUE: return CONTAINS_PATTERN;
            case NOT_EQUAL_VALUE: return NOT_EQUAL;
            case NOT_BETWEEN_VALUE: return NOT_BETWEEN;
            case IS_NULL_VALUE: return IS_NULL;
            case IS_NOT_NULL_VALUE: return IS_NOT_NULL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private RangeOperator(int value, String name, String literal) {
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

} //RangeOperator
