/*
 * Leaf node of the query tree that wraps a single BOQueryImpl, fixed when the node is built.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;

/**
 * A leaf of the tree of queries: one query.
 */
public class QueryDataNodeImpl extends AbstractQueryTreeNode implements QueryDataNode {
	private final BOQueryImpl query;

	public QueryDataNodeImpl(BOQueryImpl query) {
		this.query = query;
	}

	@Override
	public BOQueryImpl getBOQuery() {
		return query;
	}

	@Override
	public boolean isLeaf() {
		return true;
	}

	@Override
	public String toString() {
		// String.valueOf prints "null" for a null query instead of throwing.
		return String.valueOf(query);
	}
}
