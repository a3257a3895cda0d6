package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Date Condition Grain Type</b></em>'.
 * @model
 * @generated
 */
public enum DateConditionGrainType implements Enumerator {
    DAYS(0, "DAYS", "DAYS"),
    WEEKS(1, "WEEKS", "WEEKS"),
    MONTHS(2, "MONTHS", "MONTHS");

    public static final int DAYS_VALUE = 0;
    public static final int WEEKS_VALUE = 1;
    public static final int MONTHS_VALUE = 2;

    private static final DateConditionGrainType[] VALUES_ARRAY = new DateConditionGrainType[] {DAYS, WEEKS, MONTHS};

    public static final List<DateConditionGrainType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DateConditionGrainType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateConditionGrainType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DateConditionGrainType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateConditionGrainType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DateConditionGrainType get(int value) {
        switch (value) {
            case DAYS_VALUE: return DAYS;
            case WEEKS_VALUE: return WEEKS;
            case MONTHS_VALUE: return MONTHS;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DateConditionGrainType(int value, String name, String literal) {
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

} //DateConditionGrainType
