package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Member Selection Mode</b></em>'.
 * @model
 * @generated
 */
public enum MemberSelectionMode implements Enumerator {
    ANY(0, "Any", "Any"),
    LEAF(1, "Leaf", "Leaf");

    public static final int ANY_VALUE = 0;
    public static final int LEAF_VALUE = 1;

    private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] {ANY, LEAF};

    public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static MemberSelectionMode get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MemberSelectionMode result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static MemberSelectionMode getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MemberSelectionMode result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static MemberSelectionMode get(int value) {
        switch (value) {
            case ANY_VALUE: return ANY;
            case LEAF_VALUE: return LEAF;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private MemberSelectionMode(int value, String name, String literal) {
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

} //MemberSelectionMode
