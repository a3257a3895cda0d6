package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A leaf of the tree of queries: it holds one query.
 */
public interface QueryDataNode extends QueryTreeNode {
	BOQuery getBOQuery();
}
