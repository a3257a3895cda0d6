package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Dimension Type</b></em>'.
 * @model
 * @generated
 */
public enum DimensionType implements Enumerator {
    REGULAR(0, "Regular", "Regular"),
    TEXT(1, "Text", "Text"),
    UNIT(2, "Unit", "Unit"),
    TIME_UNIT(3, "TimeUnit", "TimeUnit"),
    CURRENCY(4, "Currency", "Currency"),
    CAL_YEAR(5, "CalYear", "CalYear"),
    CAL_SEMESTER(6, "CalSemester", "CalSemester"),
    CAL_QUARTER(7, "CalQuarter", "CalQuarter"),
    CAL_MONTH(8, "CalMonth", "CalMonth"),
    CAL_WEEK(9, "CalWeek", "CalWeek"),
    CAL_DAY(10, "CalDay", "CalDay");

    public static final int REGULAR_VALUE = 0;
    public static final int TEXT_VALUE = 1;
    public static final int UNIT_VALUE = 2;
    public static final int TIME_UNIT_VALUE = 3;
    public static final int CURRENCY_VALUE = 4;
    public static final int CAL_YEAR_VALUE = 5;
    public static final int CAL_SEMESTER_VALUE = 6;
    public static final int CAL_QUARTER_VALUE = 7;
    public static final int CAL_MONTH_VALUE = 8;
    public static final int CAL_WEEK_VALUE = 9;
    public static final int CAL_DAY_VALUE = 10;

    private static final DimensionType[] VALUES_ARRAY = new DimensionType[] {REGULAR, TEXT, UNIT, TIME_UNIT, CURRENCY, CAL_YEAR, CAL_SEMESTER, CAL_QUARTER, CAL_MONTH, CAL_WEEK, CAL_DAY};

    public static final List<DimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DimensionType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DimensionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DimensionType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DimensionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DimensionType get(int value) {
        switch (value) {
            case REGULAR_VALUE: return REGULAR;
            case TEXT_VALUE: return TEXT;
            case UNIT_VALUE: return UNIT;
            case TIME_UNIT_VALUE: return TIME_UNIT;
            case CURRENCY_VALUE: return CURRENCY;
            case CAL_YEAR_VALUE: return CAL_YEAR;
            case CAL_SEMESTER_VALUE: return CAL_SEMESTER;
            case CAL_QUARTER_VALUE: return CAL_QUARTER;
            case CAL_MONTH_VALUE: return CAL_MONTH;
            case CAL_WEEK_VALUE: return CAL_WEEK;
            case CAL_DAY_VALUE: return CAL_DAY;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DimensionType(int value, String name, String literal) {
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

} //DimensionType
