package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;

/**
 * A node of the tree of queries of a query specification.
 */
public abstract class AbstractQueryTreeNode implements QueryTreeNode {
	private QueryOperatorNodeImpl parent = null;

	public QueryOperatorNodeImpl getParent() {
		return parent;
	}

	void setParent(QueryOperatorNodeImpl parent) {
		this.parent = parent;
	}
}
