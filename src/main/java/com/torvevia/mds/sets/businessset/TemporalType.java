package com.torvevia.mds.sets.businessset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Temporal Type</b></em>'.
 * @model
 * @generated
 */
public enum TemporalType implements Enumerator {
    TEMPORAL(0, "TEMPORAL", "TEMPORAL"),
    LIMITED(1, "LIMITED", "LIMITED"),
    SNAPSHOT(2, "SNAPSHOT", "SNAPSHOT");

    public static final int TEMPORAL_VALUE = 0;
    public static final int LIMITED_VALUE = 1;
    public static final int SNAPSHOT_VALUE = 2;

    private static final TemporalType[] VALUES_ARRAY = new TemporalType[] {TEMPORAL, LIMITED, SNAPSHOT};

    public static final List<TemporalType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TemporalType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TemporalType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static TemporalType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TemporalType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static TemporalType get(int value) {
        switch (value) {
            case TEMPORAL_VALUE: return TEMPORAL;
            case LIMITED_VALUE: return LIMITED;
            case SNAPSHOT_VALUE: return SNAPSHOT;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private TemporalType(int value, String name, String literal) {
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

} //TemporalType
