package com.torvevia.mds.olap.metadata.enums;

/**
 * Aggregation of a measure (XMLA MEASURE_AGGREGATOR).
 */
public enum MeasureAggregatorType {
    Sum,
    Count,
    Min,
    Max,
    Avg,
    Var,
    Std,
    DistinctCount,
    None,
    AverageOfChildren,
    FirstNonEmpty,
    LastNonEmpty,
    ByAccount,
    Calculated
}
