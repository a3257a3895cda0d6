package com.torvevia.mds.olap.protocol.newdb.internal;

/**
 * Coarse value category, where UNKNOWN is what NewDB reports by default.
 */
public enum DataType
{
    NUMERIC, // Covers Doubles, Float, None decimal number types without restriction in range, ...)
    STRING, // Covers CHAR, CLOB, VARCHAR, VARCHAR2, NVARCHAR, ...)
    DATE, // Covers Java Sql date
    TIME, // Covers Java Sql time
    TIMESTAMP, // Covers Java Sql timestamp
    OTHER,
    UNKNOWN // NewDB default
}
