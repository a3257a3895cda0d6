package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Date Condition Type</b></em>'.
 * @model
 * @generated
 */
public enum DateConditionType implements Enumerator {
    TODAY(0, "TODAY", "TODAY"),
    START_OF_WEEK(1, "START_OF_WEEK", "START_OF_WEEK"),
    END_OF_WEEK(2, "END_OF_WEEK", "END_OF_WEEK"),
    START_OF_MONTH(3, "START_OF_MONTH", "START_OF_MONTH"),
    END_OF_MONTH(4, "END_OF_MONTH", "END_OF_MONTH"),
    START_OF_CAL_PERIOD(5, "START_OF_CAL_PERIOD", "START_OF_CAL_PERIOD"),
    END_OF_CAL_PERIOD(6, "END_OF_CAL_PERIOD", "END_OF_CAL_PERIOD");

    public static final int TODAY_VALUE = 0;
    public static final int START_OF_WEEK_VALUE = 1;
    public static final int END_OF_WEEK_VALUE = 2;
    public static final int START_OF_MONTH_VALUE = 3;
    public static final int END_OF_MONTH_VALUE = 4;
    public static final int START_OF_CAL_PERIOD_VALUE = 5;
    public static final int END_OF_CAL_PERIOD_VALUE = 6;

    private static final DateConditionType[] VALUES_ARRAY = new DateConditionType[] {TODAY, START_OF_WEEK, END_OF_WEEK, START_OF_MONTH, END_OF_MONTH, START_OF_CAL_PERIOD, END_OF_CAL_PERIOD};

    public static final List<DateConditionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DateConditionType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateConditionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DateConditionType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DateConditionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DateConditionType get(int value) {
        switch (value) {
            case TODAY_VALUE: return TODAY;
            case START_OF_WEEK_VALUE: return START_OF_WEEK;
            case END_OF_WEEK_VALUE: return END_OF_WEEK;
            case START_OF_MONTH_VALUE: return START_OF_MONTH;
            case END_OF_MONTH_VALUE: return END_OF_MONTH;
            case START_OF_CAL_PERIOD_VALUE: return START_OF_CAL_PERIOD;
            case END_OF_CAL_PERIOD_VALUE: return END_OF_CAL_PERIOD;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DateConditionType(int value, String name, String literal) {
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

} //DateConditionType
