package com.torvevia.mds.olap.metadata.enums;

/**
 * Kinds of value a variable can hold; NotSupported covers any kind that has no other constant
 * here.
 */
public enum ValueType
{
    /** The value is an attribute value. */
    AttributeValue,

    /** The value is a currency. */
    Currency,

    /** A date, time, or combination of date/time. */
    Date,

    /** Value is not set. */
    Empty,

    /** Definition contains a list of static values. */
    StaticList,

    /** The value is a unit of measure. */
    UnitOfMeasure,

    /** Indicates that the VALUETYPE of a variable is not supported. */
    NotSupported
}
