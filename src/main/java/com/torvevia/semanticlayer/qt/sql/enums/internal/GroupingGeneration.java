/*
 * Enumerates four grouping generation values: NONE, KEYWORD, SPLIT and UNION.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum GroupingGeneration {
	NONE, KEYWORD, SPLIT, UNION
}
