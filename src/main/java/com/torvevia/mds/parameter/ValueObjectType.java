package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Value Object Type</b></em>'.
 * @model
 * @generated
 */
public enum ValueObjectType implements Enumerator {
    FLAT(0, "FLAT", "FLAT"),
    HIERARCHICAL(1, "HIERARCHICAL", "HIERARCHICAL"),
    DYNAMIC(2, "DYNAMIC", "DYNAMIC");

    public static final int FLAT_VALUE = 0;
    public static final int HIERARCHICAL_VALUE = 1;
    public static final int DYNAMIC_VALUE = 2;

    private static final ValueObjectType[] VALUES_ARRAY = new ValueObjectType[] {FLAT, HIERARCHICAL, DYNAMIC};

    public static final List<ValueObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ValueObjectType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ValueObjectType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ValueObjectType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ValueObjectType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ValueObjectType get(int value) {
        switch (value) {
            case FLAT_VALUE: return FLAT;
            case HIERARCHICAL_VALUE: return HIERARCHICAL;
            case DYNAMIC_VALUE: return DYNAMIC;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ValueObjectType(int value, String name, String literal) {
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

} //ValueObjectType
