package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SQL Data Type</b></em>'.
 * @model
 * @generated
 */
public enum SQLDataType implements Enumerator {
    UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
    STRING(1, "STRING", "STRING"),
    NUMERIC(2, "NUMERIC", "NUMERIC"),
    DATE(3, "DATE", "DATE"),
    DATETIME(4, "DATETIME", "DATETIME"),
    TIME(5, "TIME", "TIME"),
    LONG_TEXT(6, "LONG_TEXT", "LONG_TEXT"),
    BLOB(7, "BLOB", "BLOB"),
    BOOLEAN(8, "BOOLEAN", "BOOLEAN"),
    INTEGER(9, "INTEGER", "INTEGER"),
    DECIMAL(10, "DECIMAL", "DECIMAL"),
    DOUBLE(11, "DOUBLE", "DOUBLE"),
    BIG_INT(12, "BIG_INT", "BIG_INT"),
    BINARY(13, "BINARY", "BINARY"),
    BIT(14, "BIT", "BIT"),
    CHAR(15, "CHAR", "CHAR"),
    FLOAT(16, "FLOAT", "FLOAT"),
    LONG_VAR_BINARY(17, "LONG_VAR_BINARY", "LONG_VAR_BINARY"),
    LONG_VAR_CHAR(18, "LONG_VAR_CHAR", "LONG_VAR_CHAR"),
    REAL(19, "REAL", "REAL"),
    SMALL_INT(20, "SMALL_INT", "SMALL_INT"),
    TIME_STAMP(21, "TIME_STAMP", "TIME_STAMP"),
    TINY_INT(22, "TINY_INT", "TINY_INT"),
    UNDEFINED(23, "UNDEFINED", "UNDEFINED"),
    VAR_BINARY(24, "VAR_BINARY", "VAR_BINARY"),
    VAR_CHAR(25, "VAR_CHAR", "VAR_CHAR"),
    XML(26, "XML", "XML");

    public static final int UNKNOWN_VALUE = 0;
    public static final int STRING_VALUE = 1;
    public static final int NUMERIC_VALUE = 2;
    public static final int DATE_VALUE = 3;
    public static final int DATETIME_VALUE = 4;
    public static final int TIME_VALUE = 5;
    public static final int LONG_TEXT_VALUE = 6;
    public static final int BLOB_VALUE = 7;
    public static final int BOOLEAN_VALUE = 8;
    public static final int INTEGER_VALUE = 9;
    public static final int DECIMAL_VALUE = 10;
    public static final int DOUBLE_VALUE = 11;
    public static final int BIG_INT_VALUE = 12;
    public static final int BINARY_VALUE = 13;
    public static final int BIT_VALUE = 14;
    public static final int CHAR_VALUE = 15;
    public static final int FLOAT_VALUE = 16;
    public static final int LONG_VAR_BINARY_VALUE = 17;
    public static final int LONG_VAR_CHAR_VALUE = 18;
    public static final int REAL_VALUE = 19;
    public static final int SMALL_INT_VALUE = 20;
    public static final int TIME_STAMP_VALUE = 21;
    public static final int TINY_INT_VALUE = 22;
    public static final int UNDEFINED_VALUE = 23;
    public static final int VAR_BINARY_VALUE = 24;
    public static final int VAR_CHAR_VALUE = 25;
    public static final int XML_VALUE = 26;

    private static final SQLDataType[] VALUES_ARRAY = new SQLDataType[] {UNKNOWN, STRING, NUMERIC, DATE, DATETIME, TIME, LONG_TEXT, BLOB, BOOLEAN, INTEGER, DECIMAL, DOUBLE, BIG_INT, BINARY, BIT, CHAR, FLOAT, LONG_VAR_BINARY, LONG_VAR_CHAR, REAL, SMALL_INT, TIME_STAMP, TINY_INT, UNDEFINED, VAR_BINARY, VAR_CHAR, XML};

    public static final List<SQLDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static SQLDataType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SQLDataType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static SQLDataType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SQLDataType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static SQLDataType get(int value) {
        switch (value) {
            case UNKNOWN_VALUE: return UNKNOWN;
            case STRING_VALUE: return STRING;
            case NUMERIC_VALUE: return NUMERIC;
            case DATE_VALUE: return DATE;
            case DATETIME_VALUE: return DATETIME;
            case TIME_VALUE: return TIME;
            case LONG_TEXT_VALUE: return LONG_TEXT;
            case BLOB_VALUE: return BLOB;
            case BOOLEAN_VALUE: return BOOLEAN;
            case INTEGER_VALUE: return INTEGER;
            case DECIMAL_VALUE: return DECIMAL;
            case DOUBLE_VALUE: return DOUBLE;
            case BIG_INT_VALUE: return BIG_INT;
            case BINARY_VALUE: return BINARY;
            case BIT_VALUE: return BIT;
            case CHAR_VALUE: return CHAR;
            case FLOAT_VALUE: return FLOAT;
            case LONG_VAR_BINARY_VALUE: return LONG_VAR_BINARY;
            case LONG_VAR_CHAR_VALUE: return LONG_VAR_CHAR;
            case REAL_VALUE: return REAL;
            case SMALL_INT_VALUE: return SMALL_INT;
            case TIME_STAMP_VALUE: return TIME_STAMP;
            case TINY_INT_VALUE: return TINY_INT;
            case UNDEFINED_VALUE: return UNDEFINED;
            case VAR_BINARY_VALUE: return VAR_BINARY;
            case VAR_CHAR_VALUE: return VAR_CHAR;
            case XML_VALUE: return XML;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private SQLDataType(int value, String name, String literal) {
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

} //SQLDataType
