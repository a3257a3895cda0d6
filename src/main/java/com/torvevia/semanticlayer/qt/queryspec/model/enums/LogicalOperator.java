/*
 * Lists condition tree node operators; NULL marks a leaf holding one condition.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum LogicalOperator {
	NULL, AND, OR
}
