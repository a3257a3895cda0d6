package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Ansi92 From Filter Level</b></em>'.
 * @model
 * @generated
 */
public enum Ansi92FromFilterLevel implements Enumerator {
    DEFAULT(0, "DEFAULT", "DEFAULT"),
    NONE(1, "NONE", "NONE"),
    ALL_OBJECTS(2, "ALL_OBJECTS", "ALL_OBJECTS"),
    ANY_OBJECTS(3, "ANY_OBJECTS", "ANY_OBJECTS"),
    EXCEPT_OBJECTS(4, "EXCEPT_OBJECTS", "EXCEPT_OBJECTS");

    public static final int DEFAULT_VALUE = 0;
    public static final int NONE_VALUE = 1;
    public static final int ALL_OBJECTS_VALUE = 2;
    public static final int ANY_OBJECTS_VALUE = 3;
    public static final int EXCEPT_OBJECTS_VALUE = 4;

    private static final Ansi92FromFilterLevel[] VALUES_ARRAY = new Ansi92FromFilterLevel[] {DEFAULT, NONE, ALL_OBJECTS, ANY_OBJECTS, EXCEPT_OBJECTS};

    public static final List<Ansi92FromFilterLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static Ansi92FromFilterLevel get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Ansi92FromFilterLevel result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static Ansi92FromFilterLevel getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Ansi92FromFilterLevel result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static Ansi92FromFilterLevel get(int value) {
        switch (value) {
            case DEFAULT_VALUE: return DEFAULT;
            case NONE_VALUE: return NONE;
            case ALL_OBJECTS_VALUE: return ALL_OBJECTS;
            case ANY_OBJECTS_VALUE: return ANY_OBJECTS;
            case EXCEPT_OBJECTS_VALUE: return EXCEPT_OBJECTS;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private Ansi92FromFilterLevel(int value, String name, String literal) {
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

} //Ansi92FromFilterLevel
