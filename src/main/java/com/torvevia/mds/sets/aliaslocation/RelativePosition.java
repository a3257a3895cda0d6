package com.torvevia.mds.sets.aliaslocation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each value must stay equal to its *_VALUE constant and to its case in get(int). NONE is the
 * default position.
 */
public enum RelativePosition implements Enumerator {
    NONE(0, "NONE", "NONE"),

    BEFORE(1, "BEFORE", "BEFORE"),

    AFTER(2, "AFTER", "AFTER"),

    FIRST(3, "FIRST", "FIRST"),

    LAST(4, "LAST", "LAST"),

    ;

    /**
     * The '<em><b>NONE</b></em>' literal value.
     */
    public static final int NONE_VALUE = 0;

    /**
     * The '<em><b>BEFORE</b></em>' literal value.
     */
    public static final int BEFORE_VALUE = 1;

    /**
     * The '<em><b>AFTER</b></em>' literal value.
     */
    public static final int AFTER_VALUE = 2;

    /**
     * The '<em><b>FIRST</b></em>' literal value.
     */
    public static final int FIRST_VALUE = 3;

    /**
     * The '<em><b>LAST</b></em>' literal value.
     */
    public static final int LAST_VALUE = 4;

    /**
     * An array of all the '<em><b>Relative Position</b></em>' enumerators.
     */
    private static final RelativePosition[] VALUES_ARRAY = new RelativePosition[] {
            NONE, BEFORE, AFTER, FIRST, LAST, };

    /**
     * A public read-only list of all the '<em><b>Relative Position</b></em>'
     * enumerators.
     */
    public static final List<RelativePosition> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Relative Position</b></em>' literal with the
     * specified literal value.
     */
    public static RelativePosition get(String literal) {
        // Compares the literal through toString(). An unknown or null literal falls through to
        // null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RelativePosition result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Relative Position</b></em>' literal with the
     * specified name.
     */
    public static RelativePosition getByName(String name) {
        // Here name and literal are the same string for every constant, so both lookups agree.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RelativePosition result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Relative Position</b></em>' literal with the
     * specified integer value.
     */
    public static RelativePosition get(int value) {
        // Any value outside 0 to 4 returns null rather than throwing.
        switch (value) {
        case NONE_VALUE:
            return NONE;
        case BEFORE_VALUE:
            return BEFORE;
        case AFTER_VALUE:
            return AFTER;
        case FIRST_VALUE:
            return FIRST;
        case LAST_VALUE:
            return LAST;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private RelativePosition(int value, String name, String literal) {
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

    /**
     * Returns the literal value of the enumerator, which is its string
     * representation.
     */
    @Override
    public String toString() {
        return literal;
    }

}
