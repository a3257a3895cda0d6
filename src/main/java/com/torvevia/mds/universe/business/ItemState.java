package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Item State</b></em>'.
 * @model
 * @generated
 */
public enum ItemState implements Enumerator {
    ACTIVE(0, "ACTIVE", "0"),
    HIDDEN(1, "HIDDEN", "1"),
    DEPRECATED(2, "DEPRECATED", "2");

    public static final int ACTIVE_VALUE = 0;
    public static final int HIDDEN_VALUE = 1;
    public static final int DEPRECATED_VALUE = 2;

    private static final ItemState[] VALUES_ARRAY = new ItemState[] {ACTIVE, HIDDEN, DEPRECATED};

    public static final List<ItemState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ItemState get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ItemState result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ItemState getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ItemState result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ItemState get(int value) {
        switch (value) {
            case ACTIVE_VALUE: return ACTIVE;
            case HIDDEN_VALUE: return HIDDEN;
            case DEPRECATED_VALUE: return DEPRECATED;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ItemState(int value, String name, String literal) {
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

} //ItemState
