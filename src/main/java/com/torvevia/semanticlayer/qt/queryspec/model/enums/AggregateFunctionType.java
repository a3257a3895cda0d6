/*
 * Lists the aggregate functions a condition can apply; conditions start with NONE.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum AggregateFunctionType {
	NONE, SUM, COUNT, AVERAGE, MIN, MAX, DISTINCT_COUNT, CUMULATIVE_SUM, PERCENTAGE, RANK
}
