package com.torvevia.mds.datafoundation.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Table State</b></em>'.
 * @model
 * @generated
 */
public enum TableState implements Enumerator {
    NORMAL(0, "NORMAL", "NORMAL"),
    COLLAPSED(1, "COLLAPSED", "COLLAPSED"),
    JOINS_ONLY(2, "JOINS_ONLY", "JOINS_ONLY"),
    EXPANDED(3, "EXPANDED", "EXPANDED");

    public static final int NORMAL_VALUE = 0;
    public static final int COLLAPSED_VALUE = 1;
    public static final int JOINS_ONLY_VALUE = 2;
    public static final int EXPANDED_VALUE = 3;

    private static final TableState[] VALUES_ARRAY = new TableState[] {NORMAL, COLLAPSED, JOINS_ONLY, EXPANDED};

    public static final List<TableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TableState get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TableState result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static TableState getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TableState result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static TableState get(int value) {
        switch (value) {
            case NORMAL_VALUE: return NORMAL;
            case COLLAPSED_VALUE: return COLLAPSED;
            case JOINS_ONLY_VALUE: return JOINS_ONLY;
            case EXPANDED_VALUE: return EXPANDED;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private TableState(int value, String name, String literal) {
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

} //TableState
