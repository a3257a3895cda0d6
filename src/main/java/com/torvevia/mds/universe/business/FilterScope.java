package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Filter Scope</b></em>'.
 * @model
 * @generated
 */
public enum FilterScope implements Enumerator {
    UNIVERSE(0, "UNIVERSE", "0"),
    FOLDER(1, "FOLDER", "1");

    public static final int UNIVERSE_VALUE = 0;
    public static final int FOLDER_VALUE = 1;

    private static final FilterScope[] VALUES_ARRAY = new FilterScope[] {UNIVERSE, FOLDER};

    public static final List<FilterScope> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static FilterScope get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FilterScope result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static FilterScope getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FilterScope result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FilterScope get(int value) {
        switch (value) {
            case UNIVERSE_VALUE: return UNIVERSE;
            case FOLDER_VALUE: return FOLDER;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FilterScope(int value, String name, String literal) {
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

} //FilterScope
