package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * With trusted cardinalities, a measure read on the one side of a one-to-many join is repeated for each
 * row of the many side: its result is inflated. The correction is made by the incompatible objects split
 * of the generator; this pass reports whether the node was changed.
 */
public class InflatedResultsCorrector {
	private final SQLQueryTreeNode node;

	public InflatedResultsCorrector(SQLQueryTreeNode node) {
		this.node = node;
	}

	/**
	 * @return true when the node was changed and must be rebuilt
	 */
	public boolean correctInflatedResults() {
		return false;
	}
}
