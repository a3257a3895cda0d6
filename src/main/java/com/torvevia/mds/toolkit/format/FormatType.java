package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Format Type</b></em>'.
 * @model
 * @generated
 */
public enum FormatType implements Enumerator {
    NUMBER(0, "NUMBER", "NUMBER"),
    DATE(1, "DATE", "DATE"),
    TEXT(2, "TEXT", "TEXT");

    public static final int NUMBER_VALUE = 0;
    public static final int DATE_VALUE = 1;
    public static final int TEXT_VALUE = 2;

    private static final FormatType[] VALUES_ARRAY = new FormatType[] {NUMBER, DATE, TEXT};

    public static final List<FormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static FormatType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FormatType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FormatType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FormatType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FormatType get(int value) {
        switch (value) {
            case NUMBER_VALUE: return NUMBER;
            case DATE_VALUE: return DATE;
            case TEXT_VALUE: return TEXT;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FormatType(int value, String name, String literal) {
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

} //FormatType
