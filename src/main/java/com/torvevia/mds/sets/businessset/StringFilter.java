package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>String Filter</b></em>'.
 * @model
 * @generated
 */
public enum StringFilter implements Enumerator {
    EQUALS(0, "EQUALS", "EQUALS"),
    CONTAINS(1, "CONTAINS", "CONTAINS"),
    STARTSWITH(2, "STARTSWITH", "STARTSWITH");

    public static final int EQUALS_VALUE = 0;
    public static final int CONTAINS_VALUE = 1;
    public static final int STARTSWITH_VALUE = 2;

    private static final StringFilter[] VALUES_ARRAY = new StringFilter[] {EQUALS, CONTAINS, STARTSWITH};

    public static final List<StringFilter> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static StringFilter get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StringFilter result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static StringFilter getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StringFilter result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static StringFilter get(int value) {
        switch (value) {
            case EQUALS_VALUE: return EQUALS;
            case CONTAINS_VALUE: return CONTAINS;
            case STARTSWITH_VALUE: return STARTSWITH;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private StringFilter(int value, String name, String literal) {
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

} //StringFilter
