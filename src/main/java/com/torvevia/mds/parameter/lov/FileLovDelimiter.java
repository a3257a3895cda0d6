package com.torvevia.mds.parameter.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>File Lov Delimiter</b></em>'.
 * @model
 * @generated
 */
public enum FileLovDelimiter implements Enumerator {
    NONE(0, "NONE", "NONE"),
    DOUBLE_QUOTE(1, "DOUBLE_QUOTE", "DOUBLE_QUOTE"),
    SIMPLE_QUOTE(2, "SIMPLE_QUOTE", "SIMPLE_QUOTE");

    public static final int NONE_VALUE = 0;
    public static final int DOUBLE_QUOTE_VALUE = 1;
    public static final int SIMPLE_QUOTE_VALUE = 2;

    private static final FileLovDelimiter[] VALUES_ARRAY = new FileLovDelimiter[] {NONE, DOUBLE_QUOTE, SIMPLE_QUOTE};

    public static final List<FileLovDelimiter> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static FileLovDelimiter get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FileLovDelimiter result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FileLovDelimiter getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FileLovDelimiter result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FileLovDelimiter get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case DOUBLE_QUOTE_VALUE: return DOUBLE_QUOTE;
            case SIMPLE_QUOTE_VALUE: return SIMPLE_QUOTE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FileLovDelimiter(int value, String name, String literal) {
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

} //FileLovDelimiter
