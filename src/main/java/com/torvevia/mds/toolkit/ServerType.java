package com.torvevia.mds.toolkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Server Type</b></em>'.
 * @model
 * @generated
 */
public enum ServerType implements Enumerator {
    CMS(0, "CMS", "CMS"),
    MSU(1, "MSU", "MSU");

    public static final int CMS_VALUE = 0;
    public static final int MSU_VALUE = 1;

    private static final ServerType[] VALUES_ARRAY = new ServerType[] {CMS, MSU};

    public static final List<ServerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ServerType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ServerType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ServerType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ServerType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ServerType get(int value) {
        switch (value) {
            case CMS_VALUE: return CMS;
            case MSU_VALUE: return MSU;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ServerType(int value, String name, String literal) {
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

} //ServerType
