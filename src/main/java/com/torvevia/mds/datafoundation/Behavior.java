package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Behavior</b></em>'.
 * @model
 * @generated
 */
public enum Behavior implements Enumerator {
    NOINPUT(0, "NOINPUT", "NOINPUT"),
    OPTIONAL(1, "OPTIONAL", "OPTIONAL"),
    MANDATORY(2, "MANDATORY", "MANDATORY"),
    FREE_PROMPT(3, "FREE_PROMPT", "FREE_PROMPT"),
    LOV_PROMPT(4, "LOV_PROMPT", "LOV_PROMPT"),
    STATIC_VALUE(5, "STATIC_VALUE", "STATIC_VALUE");

    public static final int NOINPUT_VALUE = 0;
    public static final int OPTIONAL_VALUE = 1;
    public static final int MANDATORY_VALUE = 2;
    public static final int FREE_PROMPT_VALUE = 3;
    public static final int LOV_PROMPT_VALUE = 4;
    public static final int STATIC_VALUE_VALUE = 5;

    private static final Behavior[] VALUES_ARRAY = new Behavior[] {NOINPUT, OPTIONAL, MANDATORY, FREE_PROMPT, LOV_PROMPT, STATIC_VALUE};

    public static final List<Behavior> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static Behavior get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Behavior result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static Behavior getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Behavior result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static Behavior get(int value) {
        switch (value) {
            case NOINPUT_VALUE: return NOINPUT;
            case OPTIONAL_VALUE: return OPTIONAL;
            case MANDATORY_VALUE: return MANDATORY;
            case FREE_PROMPT_VALUE: return FREE_PROMPT;
            case LOV_PROMPT_VALUE: return LOV_PROMPT;
            case STATIC_VALUE_VALUE: return STATIC_VALUE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private Behavior(int value, String name, String literal) {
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

} //Behavior
