package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Key Type</b></em>'.
 * @model
 * @generated
 */
public enum KeyType implements Enumerator {
    PRIMARY(0, "PRIMARY", "PRIMARY"),
    FOREIGN(1, "FOREIGN", "FOREIGN"),
    SECONDARY(2, "SECONDARY", "SECONDARY");

    public static final int PRIMARY_VALUE = 0;
    public static final int FOREIGN_VALUE = 1;
    public static final int SECONDARY_VALUE = 2;

    private static final KeyType[] VALUES_ARRAY = new KeyType[] {PRIMARY, FOREIGN, SECONDARY};

    public static final List<KeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static KeyType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            KeyType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static KeyType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            KeyType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static KeyType get(int value) {
        switch (value) {
            case PRIMARY_VALUE: return PRIMARY;
            case FOREIGN_VALUE: return FOREIGN;
            case SECONDARY_VALUE: return SECONDARY;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private KeyType(int value, String name, String literal) {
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

} //KeyType
