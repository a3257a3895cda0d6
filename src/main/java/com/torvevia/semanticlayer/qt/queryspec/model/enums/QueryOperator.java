/*
 * Lists the query operators: four set operators, UNFLATTEN and GROUPING_SET.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum QueryOperator {
	UNION, UNION_ALL, INTERSECT, MINUS, UNFLATTEN, GROUPING_SET
}
