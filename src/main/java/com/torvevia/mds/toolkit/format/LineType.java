package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Line Type</b></em>'.
 * @model
 * @generated
 */
public enum LineType implements Enumerator {
    NONE(0, "NONE", "NONE"),
    SOLID_LINE1(1, "SOLID_LINE1", "SOLID_LINE1"),
    SOLID_LINE2(2, "SOLID_LINE2", "SOLID_LINE2"),
    SOLID_LINE3(3, "SOLID_LINE3", "SOLID_LINE3"),
    DOTTED_LINE(4, "DOTTED_LINE", "DOTTED_LINE"),
    DASHED_LINE(5, "DASHED_LINE", "DASHED_LINE"),
    DOUBLE_LINE(6, "DOUBLE_LINE", "DOUBLE_LINE");

    public static final int NONE_VALUE = 0;
    public static final int SOLID_LINE1_VALUE = 1;
    public static final int SOLID_LINE2_VALUE = 2;
    public static final int SOLID_LINE3_VALUE = 3;
    public static final int DOTTED_LINE_VALUE = 4;
    public static final int DASHED_LINE_VALUE = 5;
    public static final int DOUBLE_LINE_VALUE = 6;

    private static final LineType[] VALUES_ARRAY = new LineType[] {NONE, SOLID_LINE1, SOLID_LINE2, SOLID_LINE3, DOTTED_LINE, DASHED_LINE, DOUBLE_LINE};

    public static final List<LineType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static LineType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            LineType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static LineType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            LineType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static LineType get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case SOLID_LINE1_VALUE: return SOLID_LINE1;
            case SOLID_LINE2_VALUE: return SOLID_LINE2;
            case SOLID_LINE3_VALUE: return SOLID_LINE3;
            case DOTTED_LINE_VALUE: return DOTTED_LINE;
            case DASHED_LINE_VALUE: return DASHED_LINE;
            case DOUBLE_LINE_VALUE: return DOUBLE_LINE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private LineType(int value, String name, String literal) {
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

} //LineType
