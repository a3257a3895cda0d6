package com.torvevia.mds.toolkit.expression;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Reference Type</b></em>'.
 * @model
 * @generated
 */
public enum ReferenceType implements Enumerator {
    TABLE(0, "TABLE", "TABLE"),
    COLUMN_AND_TABLE(1, "COLUMN_AND_TABLE", "COLUMN_AND_TABLE"),
    COLUMN_WITHOUT_TABLE(2, "COLUMN_WITHOUT_TABLE", "COLUMN_WITHOUT_TABLE"),
    OBJECT_SELECT(3, "OBJECT_SELECT", "OBJECT_SELECT"),
    OBJECT_WHERE(4, "OBJECT_WHERE", "OBJECT_WHERE"),
    PROMPT(5, "PROMPT", "PROMPT"),
    SUBSELECT(6, "SUBSELECT", "SUBSELECT"),
    AWARE_CALL(7, "AWARE_CALL", "AWARE_CALL"),
    CLASS(8, "CLASS", "CLASS"),
    DERIVED(9, "DERIVED", "DERIVED");

    public static final int TABLE_VALUE = 0;
    public static final int COLUMN_AND_TABLE_VALUE = 1;
    public static final int COLUMN_WITHOUT_TABLE_VALUE = 2;
    public static final int OBJECT_SELECT_VALUE = 3;
    public static final int OBJECT_WHERE_VALUE = 4;
    public static final int PROMPT_VALUE = 5;
    public static final int SUBSELECT_VALUE = 6;
    public static final int AWARE_CALL_VALUE = 7;
    public static final int CLASS_VALUE = 8;
    public static final int DERIVED_VALUE = 9;

    private static final ReferenceType[] VALUES_ARRAY = new ReferenceType[] {TABLE, COLUMN_AND_TABLE, COLUMN_WITHOUT_TABLE, OBJECT_SELECT, OBJECT_WHERE, PROMPT, SUBSELECT, AWARE_CALL, CLASS, DERIVED};

    public static final List<ReferenceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ReferenceType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ReferenceType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ReferenceType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ReferenceType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ReferenceType get(int value) {
        switch (value) {
            case TABLE_VALUE: return TABLE;
            case COLUMN_AND_TABLE_VALUE: return COLUMN_AND_TABLE;
            case COLUMN_WITHOUT_TABLE_VALUE: return COLUMN_WITHOUT_TABLE;
            case OBJECT_SELECT_VALUE: return OBJECT_SELECT;
            case OBJECT_WHERE_VALUE: return OBJECT_WHERE;
            case PROMPT_VALUE: return PROMPT;
            case SUBSELECT_VALUE: return SUBSELECT;
            case AWARE_CALL_VALUE: return AWARE_CALL;
            case CLASS_VALUE: return CLASS;
            case DERIVED_VALUE: return DERIVED;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ReferenceType(int value, String name, String literal) {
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

} //ReferenceType
