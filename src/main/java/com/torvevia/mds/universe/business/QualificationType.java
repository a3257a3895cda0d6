package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Qualification Type</b></em>'.
 * @model
 * @generated
 */
public enum QualificationType implements Enumerator {
    HIERARCHY(0, "HIERARCHY", "HIERARCHY"),
    LEVEL(1, "LEVEL", "LEVEL"),
    DIMENSION(2, "DIMENSION", "DIMENSION"),
    ATTRIBUTE(3, "ATTRIBUTE", "ATTRIBUTE"),
    MEASURE(4, "MEASURE", "MEASURE");

    public static final int HIERARCHY_VALUE = 0;
    public static final int LEVEL_VALUE = 1;
    public static final int DIMENSION_VALUE = 2;
    public static final int ATTRIBUTE_VALUE = 3;
    public static final int MEASURE_VALUE = 4;

    private static final QualificationType[] VALUES_ARRAY = new QualificationType[] {HIERARCHY, LEVEL, DIMENSION, ATTRIBUTE, MEASURE};

    public static final List<QualificationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static QualificationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            QualificationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static QualificationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            QualificationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static QualificationType get(int value) {
        switch (value) {
            case HIERARCHY_VALUE: return HIERARCHY;
            case LEVEL_VALUE: return LEVEL;
            case DIMENSION_VALUE: return DIMENSION;
            case ATTRIBUTE_VALUE: return ATTRIBUTE;
            case MEASURE_VALUE: return MEASURE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private QualificationType(int value, String name, String literal) {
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

} //QualificationType
