package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Step Type</b></em>'.
 * @model
 * @generated
 */
public enum StepType implements Enumerator {
    VISUAL_DATA(0, "VISUAL_DATA", "VISUAL_DATA"),
    VISUAL_SET(1, "VISUAL_SET", "VISUAL_SET"),
    QUERY_PANEL(2, "QUERY_PANEL", "QUERY_PANEL");

    public static final int VISUAL_DATA_VALUE = 0;
    public static final int VISUAL_SET_VALUE = 1;
    public static final int QUERY_PANEL_VALUE = 2;

    private static final StepType[] VALUES_ARRAY = new StepType[] {VISUAL_DATA, VISUAL_SET, QUERY_PANEL};

    public static final List<StepType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static StepType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StepType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static StepType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StepType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static StepType get(int value) {
        switch (value) {
            case VISUAL_DATA_VALUE: return VISUAL_DATA;
            case VISUAL_SET_VALUE: return VISUAL_SET;
            case QUERY_PANEL_VALUE: return QUERY_PANEL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private StepType(int value, String name, String literal) {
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

} //StepType
