package com.torvevia.mds.universe.namedsets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Named Set Type</b></em>'.
 * @model
 * @generated
 */
public enum NamedSetType implements Enumerator {
    NATIVE(0, "NATIVE", "NATIVE"),
    BUSINESS(1, "BUSINESS", "BUSINESS");

    public static final int NATIVE_VALUE = 0;
    public static final int BUSINESS_VALUE = 1;

    private static final NamedSetType[] VALUES_ARRAY = new NamedSetType[] {NATIVE, BUSINESS};

    public static final List<NamedSetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static NamedSetType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NamedSetType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static NamedSetType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NamedSetType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static NamedSetType get(int value) {
        switch (value) {
            case NATIVE_VALUE: return NATIVE;
            case BUSINESS_VALUE: return BUSINESS;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private NamedSetType(int value, String name, String literal) {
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

} //NamedSetType
