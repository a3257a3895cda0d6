package com.torvevia.mds.toolkit.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Status</b></em>'.
 * @model
 * @generated
 */
public enum Status implements Enumerator {
    OK(0, "OK", "OK"),
    SUCCESS(1, "SUCCESS", "SUCCESS"),
    ALL_GRANTED(2, "ALL_GRANTED", "ALL_GRANTED"),
    ALL_DENIED(3, "ALL_DENIED", "ALL_DENIED"),
    NOT_ALL(4, "NOT_ALL", "NOT_ALL"),
    GENERATED(5, "GENERATED", "GENERATED"),
    NEED_CONTEXT(6, "NEED_CONTEXT", "NEED_CONTEXT"),
    NEED_PROMPT(7, "NEED_PROMPT", "NEED_PROMPT"),
    NEED_SUBSTITUTION(8, "NEED_SUBSTITUTION", "NEED_SUBSTITUTION"),
    RESULT_ERROR(9, "RESULT_ERROR", "RESULT_ERROR");

    public static final int OK_VALUE = 0;
    public static final int SUCCESS_VALUE = 1;
    public static final int ALL_GRANTED_VALUE = 2;
    public static final int ALL_DENIED_VALUE = 3;
    public static final int NOT_ALL_VALUE = 4;
    public static final int GENERATED_VALUE = 5;
    public static final int NEED_CONTEXT_VALUE = 6;
    public static final int NEED_PROMPT_VALUE = 7;
    public static final int NEED_SUBSTITUTION_VALUE = 8;
    public static final int RESULT_ERROR_VALUE = 9;

    private static final Status[] VALUES_ARRAY = new Status[] {OK, SUCCESS, ALL_GRANTED, ALL_DENIED, NOT_ALL, GENERATED, NEED_CONTEXT, NEED_PROMPT, NEED_SUBSTITUTION, RESULT_ERROR};

    public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static Status get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Status result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static Status getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Status result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static Status get(int value) {
        switch (value) {
            case OK_VALUE: return OK;
            case SUCCESS_VALUE: return SUCCESS;
            case ALL_GRANTED_VALUE: return ALL_GRANTED;
            case ALL_DENIED_VALUE: return ALL_DENIED;
            case NOT_ALL_VALUE: return NOT_ALL;
            case GENERATED_VALUE: return GENERATED;
            case NEED_CONTEXT_VALUE: return NEED_CONTEXT;
            case NEED_PROMPT_VALUE: return NEED_PROMPT;
            case NEED_SUBSTITUTION_VALUE: return NEED_SUBSTITUTION;
            case RESULT_ERROR_VALUE: return RESULT_ERROR;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private Status(int value, String name, String literal) {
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

} //Status
