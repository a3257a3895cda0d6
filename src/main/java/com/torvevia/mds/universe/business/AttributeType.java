package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Attribute Type</b></em>'.
 * @model
 * @generated
 */
public enum AttributeType implements Enumerator {
    DISPLAY(0, "DISPLAY", "DISPLAY"),
    PRIMARY_KEY(1, "PRIMARY_KEY", "PRIMARY_KEY"),
    FOREIGN_KEY(2, "FOREIGN_KEY", "FOREIGN_KEY"),
    REGULAR(3, "REGULAR", "REGULAR"),
    UNIT(4, "UNIT", "UNIT"),
    CURRENCY(5, "CURRENCY", "CURRENCY"),
    SCALING_FACTOR(6, "SCALING_FACTOR", "SCALING_FACTOR");

    public static final int DISPLAY_VALUE = 0;
    public static final int PRIMARY_KEY_VALUE = 1;
    public static final int FOREIGN_KEY_VALUE = 2;
    public static final int REGULAR_VALUE = 3;
    public static final int UNIT_VALUE = 4;
    public static final int CURRENCY_VALUE = 5;
    public static final int SCALING_FACTOR_VALUE = 6;

    private static final AttributeType[] VALUES_ARRAY = new AttributeType[] {DISPLAY, PRIMARY_KEY, FOREIGN_KEY, REGULAR, UNIT, CURRENCY, SCALING_FACTOR};

    public static final List<AttributeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AttributeType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AttributeType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AttributeType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AttributeType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AttributeType get(int value) {
        switch (value) {
            case DISPLAY_VALUE: return DISPLAY;
            case PRIMARY_KEY_VALUE: return PRIMARY_KEY;
            case FOREIGN_KEY_VALUE: return FOREIGN_KEY;
            case REGULAR_VALUE: return REGULAR;
            case UNIT_VALUE: return UNIT;
            case CURRENCY_VALUE: return CURRENCY;
            case SCALING_FACTOR_VALUE: return SCALING_FACTOR;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private AttributeType(int value, String name, String literal) {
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

} //AttributeType
