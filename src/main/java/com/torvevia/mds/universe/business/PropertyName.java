package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Property Name</b></em>'.
 * @model
 * @generated
 */
public enum PropertyName implements Enumerator {
    FORMATTED_NAME(0, "FORMATTED_NAME", "FORMATTED_NAME"),
    VERSION(1, "VERSION", "VERSION"),
    TECHNICAL_NAME(2, "TECHNICAL_NAME", "TECHNICAL_NAME");

    public static final int FORMATTED_NAME_VALUE = 0;
    public static final int VERSION_VALUE = 1;
    public static final int TECHNICAL_NAME_VALUE = 2;

    private static final PropertyName[] VALUES_ARRAY = new PropertyName[] {FORMATTED_NAME, VERSION, TECHNICAL_NAME};

    public static final List<PropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static PropertyName get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PropertyName result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static PropertyName getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PropertyName result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static PropertyName get(int value) {
        switch (value) {
            case FORMATTED_NAME_VALUE: return FORMATTED_NAME;
            case VERSION_VALUE: return VERSION;
            case TECHNICAL_NAME_VALUE: return TECHNICAL_NAME;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private PropertyName(int value, String name, String literal) {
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

} //PropertyName
