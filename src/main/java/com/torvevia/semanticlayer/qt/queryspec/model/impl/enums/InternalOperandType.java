package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * The enum InternalOperandType.
 */
public enum InternalOperandType
{

    /** The null. */
    NULL,

    /** The constant. */
    CONST,

    /** The var. */
    VAR,

    /** The object. */
    OBJECT,

    /** The macro. */
    MACRO,

    /** The queryall. */
    QUERYALL,

    /** The queryany. */
    QUERYANY,

    /** The query. */
    QUERY,

    /** The func_sum. */
    FUNC_SUM,

    /** The func_min. */
    FUNC_MIN,

    /** The func_max. */
    FUNC_MAX,

    /** The func_avg. */
    FUNC_AVG,

    /** The func_count. */
    FUNC_COUNT,

    /** The func_countdistinct. */
    FUNC_COUNTDISTINCT,

    /** The func_inobject. */
    FUNC_INOBJECT,

    /** The xl_range. */
    XL_RANGE,

    /** The hierarchical_const. */
    HIERARCHICAL_CONST,

    /** The xl_name. */
    XL_NAME,

    /** The data provider. */
    DP,

    /** The set. */
    SET

}
