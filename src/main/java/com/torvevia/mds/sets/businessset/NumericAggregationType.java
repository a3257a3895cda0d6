package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Numeric Aggregation Type</b></em>'.
 * @model
 * @generated
 */
public enum NumericAggregationType implements Enumerator {
    NONE(0, "NONE", "NONE"),
    COUNT(1, "COUNT", "COUNT"),
    DISTINCT_COUNT(2, "DISTINCT_COUNT", "DISTINCT_COUNT"),
    MIN(3, "MIN", "MIN"),
    MAX(4, "MAX", "MAX"),
    AVERAGE(5, "AVERAGE", "AVERAGE"),
    STD_DEVIATION(6, "STD_DEVIATION", "STD_DEVIATION");

    public static final int NONE_VALUE = 0;
    public static final int COUNT_VALUE = 1;
    public static final int DISTINCT_COUNT_VALUE = 2;
    public static final int MIN_VALUE = 3;
    public static final int MAX_VALUE = 4;
    public static final int AVERAGE_VALUE = 5;
    public static final int STD_DEVIATION_VALUE = 6;

    private static final NumericAggregationType[] VALUES_ARRAY = new NumericAggregationType[] {NONE, COUNT, DISTINCT_COUNT, MIN, MAX, AVERAGE, STD_DEVIATION};

    public static final List<NumericAggregationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static NumericAggregationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NumericAggregationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static NumericAggregationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NumericAggregationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static NumericAggregationType get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case COUNT_VALUE: return COUNT;
            case DISTINCT_COUNT_VALUE: return DISTINCT_COUNT;
            case MIN_VALUE: return MIN;
            case MAX_VALUE: return MAX;
            case AVERAGE_VALUE: return AVERAGE;
            case STD_DEVIATION_VALUE: return STD_DEVIATION;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private NumericAggregationType(int value, String name, String literal) {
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

} //NumericAggregationType
