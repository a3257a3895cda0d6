/*
 * Lists request operators: NULL, set operators, joins, synchronization, grouping sets and
 * UNFLATTEN.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum RequestOperator {
	NULL, UNION, UNION_ALL, INTERSECTION, MINUS, JOIN, INNER_JOIN, SYNCHRONIZATION, GROUPING_SET, UNFLATTEN
}
