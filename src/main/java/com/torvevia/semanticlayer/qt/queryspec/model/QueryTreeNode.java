package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A node of the tree of queries of a query specification: a query or an operator on queries.
 */
public interface QueryTreeNode {
	boolean isLeaf();
}
