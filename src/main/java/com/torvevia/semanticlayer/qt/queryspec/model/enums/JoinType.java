/*
 * Lists join kinds: NONE, inner, and the three outer joins.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum JoinType {
	NONE, INNER, LEFT_OUTER, RIGHT_OUTER, FULL_OUTER
}
