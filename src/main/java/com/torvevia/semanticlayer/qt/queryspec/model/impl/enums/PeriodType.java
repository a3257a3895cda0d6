package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * The enum PeriodType.
 */
public enum PeriodType
{

    /** The min. */
    MIN,

    /** The max. */
    MAX,

    /** The complex. */
    COMPLEX
}
