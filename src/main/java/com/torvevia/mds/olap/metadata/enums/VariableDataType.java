package com.torvevia.mds.olap.metadata.enums;

/**
 * Data types a variable can have; NOT_SUPPORTED covers any type not listed.
 */
public enum VariableDataType
{
    /** The value is a character. */
    CHARACTER,

    /** A date. */
    DATE,

    /** A time. */
    TIME,

    /** A time stamp. */
    TIMESTAMP,

    /** A number. */
    NUMBER,

    /** Indicates that the data type is not supported. */
    NOT_SUPPORTED
}
