/*
 * Lists condition kinds; only PREDEFINED and COMPARISON get special handling in ConditionImpl.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum ConditionType {
	COMPARISON, PREDEFINED, SUBQUERY, RANK, PERCENTRANK
}
