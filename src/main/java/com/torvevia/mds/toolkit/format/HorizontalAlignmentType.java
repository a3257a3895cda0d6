package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Horizontal Alignment Type</b></em>'.
 * @model
 * @generated
 */
public enum HorizontalAlignmentType implements Enumerator {
    GENERAL(0, "GENERAL", "GENERAL"),
    LEFT(1, "LEFT", "LEFT"),
    CENTER(2, "CENTER", "CENTER"),
    RIGHT(3, "RIGHT", "RIGHT"),
    JUSTIFY(4, "JUSTIFY", "JUSTIFY");

    public static final int GENERAL_VALUE = 0;
    public static final int LEFT_VALUE = 1;
    public static final int CENTER_VALUE = 2;
    public static final int RIGHT_VALUE = 3;
    public static final int JUSTIFY_VALUE = 4;

    private static final HorizontalAlignmentType[] VALUES_ARRAY = new HorizontalAlignmentType[] {GENERAL, LEFT, CENTER, RIGHT, JUSTIFY};

    public static final List<HorizontalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static HorizontalAlignmentType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            HorizontalAlignmentType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static HorizontalAlignmentType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            HorizontalAlignmentType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static HorizontalAlignmentType get(int value) {
        switch (value) {
            case GENERAL_VALUE: return GENERAL;
            case LEFT_VALUE: return LEFT;
            case CENTER_VALUE: return CENTER;
            case RIGHT_VALUE: return RIGHT;
            case JUSTIFY_VALUE: return JUSTIFY;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private HorizontalAlignmentType(int value, String name, String literal) {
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

} //HorizontalAlignmentType
