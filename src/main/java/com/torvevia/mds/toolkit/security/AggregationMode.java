package com.torvevia.mds.toolkit.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Aggregation Mode</b></em>'.
 * @model
 * @generated
 */
public enum AggregationMode implements Enumerator {
    NO_AGGREGATION(0, "NO_AGGREGATION", "NO_AGGREGATION"),
    AND(1, "AND", "AND"),
    OR(2, "OR", "OR"),
    AND_OR(3, "AND_OR", "AND_OR"),
    PRIORITY(4, "PRIORITY", "PRIORITY"),
    SUM(5, "SUM", "SUM"),
    COUNT(6, "COUNT", "COUNT"),
    AVERAGE(7, "AVERAGE", "AVERAGE"),
    MIN(8, "MIN", "MIN"),
    MAX(9, "MAX", "MAX"),
    VARIANCE(10, "VARIANCE", "VARIANCE"),
    DEVIATION(11, "DEVIATION", "DEVIATION");

    public static final int NO_AGGREGATION_VALUE = 0;
    public static final int AND_VALUE = 1;
    public static final int OR_VALUE = 2;
    public static final int AND_OR_VALUE = 3;
    public static final int PRIORITY_VALUE = 4;
    public static final int SUM_VALUE = 5;
    public static final int COUNT_VALUE = 6;
    public static final int AVERAGE_VALUE = 7;
    public static final int MIN_VALUE = 8;
    public static final int MAX_VALUE = 9;
    public static final int VARIANCE_VALUE = 10;
    public static final int DEVIATION_VALUE = 11;

    private static final AggregationMode[] VALUES_ARRAY = new AggregationMode[] {NO_AGGREGATION, AND, OR, AND_OR, PRIORITY, SUM, COUNT, AVERAGE, MIN, MAX, VARIANCE, DEVIATION};

    public static final List<AggregationMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AggregationMode get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AggregationMode result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AggregationMode getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AggregationMode result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AggregationMode get(int value) {
        switch (value) {
            case NO_AGGREGATION_VALUE: return NO_AGGREGATION;
            case AND_VALUE: return AND;
            case OR_VALUE: return OR;
            case AND_OR_VALUE: return AND_OR;
            case PRIORITY_VALUE: return PRIORITY;
            case SUM_VALUE: return SUM;
            case COUNT_VALUE: return COUNT;
            case AVERAGE_VALUE: return AVERAGE;
            case MIN_VALUE: return MIN;
            case MAX_VALUE: return MAX;
            case VARIANCE_VALUE: return VARIANCE;
            case DEVIATION_VALUE: return DEVIATION;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private AggregationMode(int value, String name, String literal) {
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

} //AggregationMode
