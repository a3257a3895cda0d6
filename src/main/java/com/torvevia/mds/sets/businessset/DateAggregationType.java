package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Date Aggregation Type</b></em>'.
 * @model
 * @generated
 */
public enum DateAggregationType implements Enumerator {
    NONE(0, "NONE", "NONE"),
    COUNT(1, "COUNT", "COUNT"),
    DISTINCT_COUNT(2, "DISTINCT_COUNT", "DISTINCT_COUNT"),
    MIN(3, "MIN", "MIN"),
    MAX(4, "MAX", "MAX");

    public static final int NONE_VALUE = 0;
    public static final int COUNT_VALUE = 1;
    public static final int DISTINCT_COUNT_VALUE = 2;
    public static final int MIN_VALUE = 3;
    public static final int MAX_VALUE = 4;

    private static final DateAggregationType[] VALUES_ARRAY = new DateAggregationType[] {NONE, COUNT, DISTINCT_COUNT, MIN, MAX};

    public static final List<DateAggregationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DateAggregationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateAggregationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DateAggregationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateAggregationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DateAggregationType get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case COUNT_VALUE: return COUNT;
            case DISTINCT_COUNT_VALUE: return DISTINCT_COUNT;
            case MIN_VALUE: return MIN;
            case MAX_VALUE: return MAX;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DateAggregationType(int value, String name, String literal) {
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

} //DateAggregationType
