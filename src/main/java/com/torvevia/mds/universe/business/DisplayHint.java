package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Display Hint</b></em>'.
 * @model
 * @generated
 */
public enum DisplayHint implements Enumerator {
    NONE(0, "NONE", "0"),
    HTML(1, "HTML", "1"),
    LINK(2, "LINK", "2");

    public static final int NONE_VALUE = 0;
    public static final int HTML_VALUE = 1;
    public static final int LINK_VALUE = 2;

    private static final DisplayHint[] VALUES_ARRAY = new DisplayHint[] {NONE, HTML, LINK};

    public static final List<DisplayHint> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static DisplayHint get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DisplayHint result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static DisplayHint getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DisplayHint result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DisplayHint get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case HTML_VALUE: return HTML;
            case LINK_VALUE: return LINK;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DisplayHint(int value, String name, String literal) {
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

} //DisplayHint
