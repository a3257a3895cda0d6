package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Cardinality</b></em>'.
 * @model
 * @generated
 */
public enum Cardinality implements Enumerator {
    CUNKNOWN(0, "CUNKNOWN", "CUNKNOWN"),
    C1_1(1, "C1_1", "C1_1"),
    C1_N(2, "C1_N", "C1_N"),
    CN_1(3, "CN_1", "CN_1"),
    CN_N(4, "CN_N", "CN_N");

    public static final int CUNKNOWN_VALUE = 0;
    public static final int C1_1_VALUE = 1;
    public static final int C1_N_VALUE = 2;
    public static final int CN_1_VALUE = 3;
    public static final int CN_N_VALUE = 4;

    private static final Cardinality[] VALUES_ARRAY = new Cardinality[] {CUNKNOWN, C1_1, C1_N, CN_1, CN_N};

    public static final List<Cardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static Cardinality get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Cardinality result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static Cardinality getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Cardinality result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static Cardinality get(int value) {
        switch (value) {
            case CUNKNOWN_VALUE: return CUNKNOWN;
            case C1_1_VALUE: return C1_1;
            case C1_N_VALUE: return C1_N;
            case CN_1_VALUE: return CN_1;
            case CN_N_VALUE: return CN_N;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private Cardinality(int value, String name, String literal) {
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

} //Cardinality
