package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Outer</b></em>'.
 * @model
 * @generated
 */
public enum Outer implements Enumerator {
    OUTER_NONE(0, "OUTER_NONE", "OUTER_NONE"),
    OUTER_LEFT(1, "OUTER_LEFT", "OUTER_LEFT"),
    OUTER_RIGHT(2, "OUTER_RIGHT", "OUTER_RIGHT"),
    OUTER_FULL(3, "OUTER_FULL", "OUTER_FULL"),
    OUTER_UNKNOWN(4, "OUTER_UNKNOWN", "OUTER_UNKNOWN");

    public static final int OUTER_NONE_VALUE = 0;
    public static final int OUTER_LEFT_VALUE = 1;
    public static final int OUTER_RIGHT_VALUE = 2;
    public static final int OUTER_FULL_VALUE = 3;
    public static final int OUTER_UNKNOWN_VALUE = 4;

    private static final Outer[] VALUES_ARRAY = new Outer[] {OUTER_NONE, OUTER_LEFT, OUTER_RIGHT, OUTER_FULL, OUTER_UNKNOWN};

    public static final List<Outer> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static Outer get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Outer result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static Outer getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Outer result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static Outer get(int value) {
        switch (value) {
            case OUTER_NONE_VALUE: return OUTER_NONE;
            case OUTER_LEFT_VALUE: return OUTER_LEFT;
            case OUTER_RIGHT_VALUE: return OUTER_RIGHT;
            case OUTER_FULL_VALUE: return OUTER_FULL;
            case OUTER_UNKNOWN_VALUE: return OUTER_UNKNOWN;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private Outer(int value, String name, String literal) {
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

} //Outer
