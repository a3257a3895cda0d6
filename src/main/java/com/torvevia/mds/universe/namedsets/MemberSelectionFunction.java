package com.torvevia.mds.universe.namedsets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Member Selection Function</b></em>'.
 * @model
 * @generated
 */
public enum MemberSelectionFunction implements Enumerator {
    SELF(0, "SELF", "SELF"),
    CHILDREN(1, "CHILDREN", "CHILDREN"),
    DESCENDANTS(2, "DESCENDANTS", "DESCENDANTS"),
    SELF_AND_CHILDREN(3, "SELF_AND_CHILDREN", "SELF_AND_CHILDREN"),
    SELF_AND_DESCENDANTS(4, "SELF_AND_DESCENDANTS", "SELF_AND_DESCENDANTS"),
    ANCESTORS(5, "ANCESTORS", "ANCESTORS"),
    SIBLINGS(6, "SIBLINGS", "SIBLINGS"),
    LEAVES(7, "LEAVES", "LEAVES"),
    PARENT(8, "PARENT", "PARENT");

    public static final int SELF_VALUE = 0;
    public static final int CHILDREN_VALUE = 1;
    public static final int DESCENDANTS_VALUE = 2;
    public static final int SELF_AND_CHILDREN_VALUE = 3;
    public static final int SELF_AND_DESCENDANTS_VALUE = 4;
    public static final int ANCESTORS_VALUE = 5;
    public static final int SIBLINGS_VALUE = 6;
    public static final int LEAVES_VALUE = 7;
    public static final int PARENT_VALUE = 8;

    private static final MemberSelectionFunction[] VALUES_ARRAY = new MemberSelectionFunction[] {SELF, CHILDREN, DESCENDANTS, SELF_AND_CHILDREN, SELF_AND_DESCENDANTS, ANCESTORS, SIBLINGS, LEAVES, PARENT};

    public static final List<MemberSelectionFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static MemberSelectionFunction get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MemberSelectionFunction result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static MemberSelectionFunction getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MemberSelectionFunction result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static MemberSelectionFunction get(int value) {
        switch (value) {
            case SELF_VALUE: return SELF;
            case CHILDREN_VALUE: return CHILDREN;
            case DESCENDANTS_VALUE: return DESCENDANTS;
            case SELF_AND_CHILDREN_VALUE: return SELF_AND_CHILDREN;
            case SELF_AND_DESCENDANTS_VALUE: return SELF_AND_DESCENDANTS;
            case ANCESTORS_VALUE: return ANCESTORS;
            case SIBLINGS_VALUE: return SIBLINGS;
            case LEAVES_VALUE: return LEAVES;
            case PARENT_VALUE: return PARENT;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private MemberSelectionFunction(int value, String name, String literal) {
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

} //MemberSelectionFunction
