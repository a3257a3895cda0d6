package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Visual Data Type</b></em>'.
 * @model
 * @generated
 */
public enum VisualDataType implements Enumerator {
    STANDARD(0, "STANDARD", "STANDARD"),
    YESNO(1, "YESNO", "YESNO");

    public static final int STANDARD_VALUE = 0;
    public static final int YESNO_VALUE = 1;

    private static final VisualDataType[] VALUES_ARRAY = new VisualDataType[] {STANDARD, YESNO};

    public static final List<VisualDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static VisualDataType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VisualDataType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static VisualDataType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VisualDataType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static VisualDataType get(int value) {
        switch (value) {
            case STANDARD_VALUE: return STANDARD;
            case YESNO_VALUE: return YESNO;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private VisualDataType(int value, String name, String literal) {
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

} //VisualDataType
