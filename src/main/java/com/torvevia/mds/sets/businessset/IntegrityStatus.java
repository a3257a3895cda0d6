package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Integrity Status</b></em>'.
 * @model
 * @generated
 */
public enum IntegrityStatus implements Enumerator {
    UNKNOWN(0, "UNKNOWN", "0"),
    OK(1, "OK", "1"),
    ERR_INVALID_BO_IDENTIFIER(2, "ERR_INVALID_BO_IDENTIFIER", "2"),
    WARN_NOTPRIMARYKEY(3, "WARN_NOTPRIMARYKEY", "3");

    public static final int UNKNOWN_VALUE = 0;
    public static final int OK_VALUE = 1;
    public static final int ERR_INVALID_BO_IDENTIFIER_VALUE = 2;
    public static final int WARN_NOTPRIMARYKEY_VALUE = 3;

    private static final IntegrityStatus[] VALUES_ARRAY = new IntegrityStatus[] {UNKNOWN, OK, ERR_INVALID_BO_IDENTIFIER, WARN_NOTPRIMARYKEY};

    public static final List<IntegrityStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static IntegrityStatus get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            IntegrityStatus result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static IntegrityStatus getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            IntegrityStatus result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static IntegrityStatus get(int value) {
        switch (value) {
            case UNKNOWN_VALUE: return UNKNOWN;
            case OK_VALUE: return OK;
            case ERR_INVALID_BO_IDENTIFIER_VALUE: return ERR_INVALID_BO_IDENTIFIER;
            case WARN_NOTPRIMARYKEY_VALUE: return WARN_NOTPRIMARYKEY;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private IntegrityStatus(int value, String name, String literal) {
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

} //IntegrityStatus
