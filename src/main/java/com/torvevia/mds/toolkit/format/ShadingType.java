package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Shading Type</b></em>'.
 * @model
 * @generated
 */
public enum ShadingType implements Enumerator {
    NONE(0, "NONE", "NONE"),
    SOLID(1, "SOLID", "SOLID"),
    HORIZONTAL_GRADIENT(2, "HORIZONTAL_GRADIENT", "HORIZONTAL_GRADIENT"),
    VERTICAL_GRADIENT(3, "VERTICAL_GRADIENT", "VERTICAL_GRADIENT");

    public static final int NONE_VALUE = 0;
    public static final int SOLID_VALUE = 1;
    public static final int HORIZONTAL_GRADIENT_VALUE = 2;
    public static final int VERTICAL_GRADIENT_VALUE = 3;

    private static final ShadingType[] VALUES_ARRAY = new ShadingType[] {NONE, SOLID, HORIZONTAL_GRADIENT, VERTICAL_GRADIENT};

    public static final List<ShadingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ShadingType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ShadingType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ShadingType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ShadingType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ShadingType get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case SOLID_VALUE: return SOLID;
            case HORIZONTAL_GRADIENT_VALUE: return HORIZONTAL_GRADIENT;
            case VERTICAL_GRADIENT_VALUE: return VERTICAL_GRADIENT;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ShadingType(int value, String name, String literal) {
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

} //ShadingType
