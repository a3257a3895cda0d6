package com.torvevia.mds.olap.query.enums;

/**
 * Types of cell values.
 */
public enum CellDataType {
    String,
    Integer,
    Decimal,
    Double,
    Float,
    Date,
    Time,
    DateTime,
    Duration
}
