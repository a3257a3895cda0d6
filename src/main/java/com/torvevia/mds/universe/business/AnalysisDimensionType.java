package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Analysis Dimension Type</b></em>'.
 * @model
 * @generated
 */
public enum AnalysisDimensionType implements Enumerator {
    STANDARD(0, "STANDARD", "STANDARD"),
    TIME(1, "TIME", "TIME"),
    GEOGRAPHY(2, "GEOGRAPHY", "GEOGRAPHY"),
    CUSTOMER(3, "CUSTOMER", "CUSTOMER"),
    PRODUCT(4, "PRODUCT", "PRODUCT"),
    ORGANIZATION(5, "ORGANIZATION", "ORGANIZATION"),
    EMPLOYEE(6, "EMPLOYEE", "EMPLOYEE"),
    CURRENCY(7, "CURRENCY", "CURRENCY"),
    CHANNEL(8, "CHANNEL", "CHANNEL");

    public static final int STANDARD_VALUE = 0;
    public static final int TIME_VALUE = 1;
    public static final int GEOGRAPHY_VALUE = 2;
    public static final int CUSTOMER_VALUE = 3;
    public static final int PRODUCT_VALUE = 4;
    public static final int ORGANIZATION_VALUE = 5;
    public static final int EMPLOYEE_VALUE = 6;
    public static final int CURRENCY_VALUE = 7;
    public static final int CHANNEL_VALUE = 8;

    private static final AnalysisDimensionType[] VALUES_ARRAY = new AnalysisDimensionType[] {STANDARD, TIME, GEOGRAPHY, CUSTOMER, PRODUCT, ORGANIZATION, EMPLOYEE, CURRENCY, CHANNEL};

    public static final List<AnalysisDimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AnalysisDimensionType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AnalysisDimensionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AnalysisDimensionType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AnalysisDimensionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AnalysisDimensionType get(int value) {
        switch (value) {
            case STANDARD_VALUE: return STANDARD;
            case TIME_VALUE: return TIME;
            case GEOGRAPHY_VALUE: return GEOGRAPHY;
            case CUSTOMER_VALUE: return CUSTOMER;
            case PRODUCT_VALUE: return PRODUCT;
            case ORGANIZATION_VALUE: return ORGANIZATION;
            case EMPLOYEE_VALUE: return EMPLOYEE;
            case CURRENCY_VALUE: return CURRENCY;
            case CHANNEL_VALUE: return CHANNEL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private AnalysisDimensionType(int value, String name, String literal) {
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

} //AnalysisDimensionType
