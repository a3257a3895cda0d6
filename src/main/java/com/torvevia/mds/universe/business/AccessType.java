package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Access Type</b></em>'.
 * @model
 * @generated
 */
public enum AccessType implements Enumerator {
    PUBLIC(0, "Public", "Public"),
    CONTROLLED(1, "Controlled", "Controlled"),
    RESTRICTED(2, "Restricted", "Restricted"),
    CONFIDENTIAL(3, "Confidential", "Confidential"),
    PRIVATE(4, "Private", "Private"),
    UNKNOWN(5, "Unknown", "Unknown");

    public static final int PUBLIC_VALUE = 0;
    public static final int CONTROLLED_VALUE = 1;
    public static final int RESTRICTED_VALUE = 2;
    public static final int CONFIDENTIAL_VALUE = 3;
    public static final int PRIVATE_VALUE = 4;
    public static final int UNKNOWN_VALUE = 5;

    private static final AccessType[] VALUES_ARRAY = new AccessType[] {PUBLIC, CONTROLLED, RESTRICTED, CONFIDENTIAL, PRIVATE, UNKNOWN};

    public static final List<AccessType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static AccessType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AccessType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AccessType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AccessType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AccessType get(int value) {
        switch (value) {
            case PUBLIC_VALUE: return PUBLIC;
            case CONTROLLED_VALUE: return CONTROLLED;
            case RESTRICTED_VALUE: return RESTRICTED;
            case CONFIDENTIAL_VALUE: return CONFIDENTIAL;
            case PRIVATE_VALUE: return PRIVATE;
            case UNKNOWN_VALUE: return UNKNOWN;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private AccessType(int value, String name, String literal) {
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

} //AccessType
