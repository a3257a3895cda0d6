package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import java.util.List;

/**
 * An operator (union, intersection, minus...) on the queries below it.
 */
public interface QueryOperatorNode extends QueryTreeNode {
	QueryOperator getQueryOperator();
	List<QueryTreeNode> getChildren();
	int getChildCount();
	QueryTreeNode getChild(int index);
}
