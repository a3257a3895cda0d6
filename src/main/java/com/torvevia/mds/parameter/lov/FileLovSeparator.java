package com.torvevia.mds.parameter.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>File Lov Separator</b></em>'.
 * @model
 * @generated
 */
public enum FileLovSeparator implements Enumerator {
    TAB(0, "TAB", "TAB"),
    SPACE(1, "SPACE", "SPACE"),
    COMMA(2, "COMMA", "COMMA"),
    SEMICOLON(3, "SEMICOLON", "SEMICOLON"),
    CUSTOM(4, "CUSTOM", "CUSTOM");

    public static final int TAB_VALUE = 0;
    public static final int SPACE_VALUE = 1;
    public static final int COMMA_VALUE = 2;
    public static final int SEMICOLON_VALUE = 3;
    public static final int CUSTOM_VALUE = 4;

    private static final FileLovSeparator[] VALUES_ARRAY = new FileLovSeparator[] {TAB, SPACE, COMMA, SEMICOLON, CUSTOM};

    public static final List<FileLovSeparator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static FileLovSeparator get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FileLovSeparator result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FileLovSeparator getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FileLovSeparator result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FileLovSeparator get(int value) {
        switch (value) {
            case TAB_VALUE: return TAB;
            case SPACE_VALUE: return SPACE;
            case COMMA_VALUE: return COMMA;
            case SEMICOLON_VALUE: return SEMICOLON;
            case CUSTOM_VALUE: return CUSTOM;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FileLovSeparator(int value, String name, String literal) {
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

} //FileLovSeparator
