package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>String Aggregation Type</b></em>'.
 * @model
 * @generated
 */
public enum StringAggregationType implements Enumerator {
    NONE(0, "NONE", "NONE"),
    COUNT(1, "COUNT", "COUNT"),
    DISTINCT_COUNT(2, "DISTINCT_COUNT", "DISTINCT_COUNT");

    public static final int NONE_VALUE = 0;
    public static final int COUNT_VALUE = 1;
    public static final int DISTINCT_COUNT_VALUE = 2;

    private static final StringAggregationType[] VALUES_ARRAY = new StringAggregationType[] {NONE, COUNT, DISTINCT_COUNT};

    public static final List<StringAggregationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static StringAggregationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StringAggregationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static StringAggregationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StringAggregationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static StringAggregationType get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case COUNT_VALUE: return COUNT;
            case DISTINCT_COUNT_VALUE: return DISTINCT_COUNT;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private StringAggregationType(int value, String name, String literal) {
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

} //StringAggregationType
