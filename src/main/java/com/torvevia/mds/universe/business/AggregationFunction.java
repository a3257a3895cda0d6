package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Aggregation Function</b></em>'.
 * @model
 * @generated
 */
public enum AggregationFunction implements Enumerator {
    NONE(0, "NONE", "0"),
    DELEGATED(1, "DELEGATED", "1"),
    SUM(2, "SUM", "2"),
    COUNT(3, "COUNT", "3"),
    MIN(4, "MIN", "4"),
    MAX(5, "MAX", "5"),
    AVERAGE(6, "AVERAGE", "6"),
    FIRST(7, "FIRST", "7"),
    LAST(8, "LAST", "8"),
    COUNT_NO_EMPTY(9, "COUNT_NO_EMPTY", "9");

    public static final int NONE_VALUE = 0;
    public static final int DELEGATED_VALUE = 1;
    public static final int SUM_VALUE = 2;
    public static final int COUNT_VALUE = 3;
    public static final int MIN_VALUE = 4;
    public static final int MAX_VALUE = 5;
    public static final int AVERAGE_VALUE = 6;
    public static final int FIRST_VALUE = 7;
    public static final int LAST_VALUE = 8;
    public static final int COUNT_NO_EMPTY_VALUE = 9;

    private static final AggregationFunction[] VALUES_ARRAY = new AggregationFunction[] {NONE, DELEGATED, SUM, COUNT, MIN, MAX, AVERAGE, FIRST, LAST, COUNT_NO_EMPTY};

    public static final List<AggregationFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AggregationFunction get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AggregationFunction result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AggregationFunction getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AggregationFunction result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AggregationFunction get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case DELEGATED_VALUE: return DELEGATED;
            case SUM_VALUE: return SUM;
            case COUNT_VALUE: return COUNT;
            case MIN_VALUE: return MIN;
            case MAX_VALUE: return MAX;
            case AVERAGE_VALUE: return AVERAGE;
            case FIRST_VALUE: return FIRST;
            case LAST_VALUE: return LAST;
            case COUNT_NO_EMPTY_VALUE: return COUNT_NO_EMPTY;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private AggregationFunction(int value, String name, String literal) {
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

} //AggregationFunction
