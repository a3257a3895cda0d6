package com.torvevia.mds.universe.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Business Object Lov Type</b></em>'.
 * @model
 * @generated
 */
public enum BusinessObjectLovType implements Enumerator {
    DEFAULT(0, "DEFAULT", "DEFAULT"),
    CUSTOM(1, "CUSTOM", "CUSTOM"),
    QUERY(2, "QUERY", "QUERY"),
    HIERARCHICAL(3, "HIERARCHICAL", "HIERARCHICAL"),
    NONE(4, "NONE", "NONE");

    public static final int DEFAULT_VALUE = 0;
    public static final int CUSTOM_VALUE = 1;
    public static final int QUERY_VALUE = 2;
    public static final int HIERARCHICAL_VALUE = 3;
    public static final int NONE_VALUE = 4;

    private static final BusinessObjectLovType[] VALUES_ARRAY = new BusinessObjectLovType[] {DEFAULT, CUSTOM, QUERY, HIERARCHICAL, NONE};

    public static final List<BusinessObjectLovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static BusinessObjectLovType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            BusinessObjectLovType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static BusinessObjectLovType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            BusinessObjectLovType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static BusinessObjectLovType get(int value) {
        switch (value) {
            case DEFAULT_VALUE: return DEFAULT;
            case CUSTOM_VALUE: return CUSTOM;
            case QUERY_VALUE: return QUERY;
            case HIERARCHICAL_VALUE: return HIERARCHICAL;
            case NONE_VALUE: return NONE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private BusinessObjectLovType(int value, String name, String literal) {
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

} //BusinessObjectLovType
