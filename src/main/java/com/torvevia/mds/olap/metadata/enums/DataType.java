package com.torvevia.mds.olap.metadata.enums;

/**
 * Data types of OLAP properties, measures and levels.
 */
public enum DataType {
    STRING,
    NUMERIC,
    DATE,
    TIME,
    DATE_TIME,
    CALENDAR_DATE,
    BOOLEAN,
    CURRENCY,
    BLOB,
    LONG_TEXT,
    MEMBER,
    PERCENT,
    SCIENTIFIC,
    NULL,
    DATA_UNKNOWN,
    UNKNOWN;

    /**
     * All constants, in declaration order.
     */
    public static final java.util.List<DataType> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
}
