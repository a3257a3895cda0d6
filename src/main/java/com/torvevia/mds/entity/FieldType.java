package com.torvevia.mds.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Field Type</b></em>'.
 * @model
 * @generated
 */
public enum FieldType implements Enumerator {
    STRING(0, "STRING", "0"),
    DATE(1, "DATE", "1"),
    DOUBLE(2, "DOUBLE", "2");

    public static final int STRING_VALUE = 0;
    public static final int DATE_VALUE = 1;
    public static final int DOUBLE_VALUE = 2;

    private static final FieldType[] VALUES_ARRAY = new FieldType[] {STRING, DATE, DOUBLE};

    public static final List<FieldType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static FieldType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FieldType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FieldType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FieldType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FieldType get(int value) {
        switch (value) {
            case STRING_VALUE: return STRING;
            case DATE_VALUE: return DATE;
            case DOUBLE_VALUE: return DOUBLE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FieldType(int value, String name, String literal) {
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

} //FieldType
