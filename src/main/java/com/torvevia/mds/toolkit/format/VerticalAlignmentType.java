package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Vertical Alignment Type</b></em>'.
 * @model
 * @generated
 */
public enum VerticalAlignmentType implements Enumerator {
    TOP(0, "TOP", "TOP"),
    CENTER(1, "CENTER", "CENTER"),
    BOTTOM(2, "BOTTOM", "BOTTOM");

    public static final int TOP_VALUE = 0;
    public static final int CENTER_VALUE = 1;
    public static final int BOTTOM_VALUE = 2;

    private static final VerticalAlignmentType[] VALUES_ARRAY = new VerticalAlignmentType[] {TOP, CENTER, BOTTOM};

    public static final List<VerticalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static VerticalAlignmentType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VerticalAlignmentType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static VerticalAlignmentType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VerticalAlignmentType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static VerticalAlignmentType get(int value) {
        switch (value) {
            case TOP_VALUE: return TOP;
            case CENTER_VALUE: return CENTER;
            case BOTTOM_VALUE: return BOTTOM;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private VerticalAlignmentType(int value, String name, String literal) {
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

} //VerticalAlignmentType
