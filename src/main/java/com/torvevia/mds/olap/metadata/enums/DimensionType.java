package com.torvevia.mds.olap.metadata.enums;

/**
 * Dimension types: the XMLA codes (see Helper) and the BW characteristic kinds.
 */
public enum DimensionType {
    KeyFigures,
    Time,
    Measure,
    Regular,
    Structure,
    Quantitative,
    Accounts,
    Customers,
    Products,
    Scenario,
    Utility,
    Currency,
    Rates,
    Channel,
    Promotion,
    Organization,
    BillOfMaterials,
    Geography,
    CalendarDate,
    AttributeDimension,
    AttributeCalcDimension,
    CAL_DAY,
    CURRENCY,
    Unknown
}
