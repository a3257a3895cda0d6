package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Visual Set Universe Type</b></em>'.
 * @model
 * @generated
 */
public enum VisualSetUniverseType implements Enumerator {
    INTERSECTION(0, "INTERSECTION", "INTERSECTION"),
    UNION(1, "UNION", "UNION");

    public static final int INTERSECTION_VALUE = 0;
    public static final int UNION_VALUE = 1;

    private static final VisualSetUniverseType[] VALUES_ARRAY = new VisualSetUniverseType[] {INTERSECTION, UNION};

    public static final List<VisualSetUniverseType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static VisualSetUniverseType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VisualSetUniverseType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static VisualSetUniverseType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VisualSetUniverseType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static VisualSetUniverseType get(int value) {
        switch (value) {
            case INTERSECTION_VALUE: return INTERSECTION;
            case UNION_VALUE: return UNION;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private VisualSetUniverseType(int value, String name, String literal) {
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

} //VisualSetUniverseType
