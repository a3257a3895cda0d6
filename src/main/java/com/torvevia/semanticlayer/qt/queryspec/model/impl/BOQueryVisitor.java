package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;

/**
 * Walks through a query: the query itself, its objects, its condition nodes and conditions.
 */
public interface BOQueryVisitor {
	Object visit(BOQueryImpl query);
	Object visit(QueryObject queryObject);
	Object visit(ConditionTreeNodeImpl conditionNode);
	Object visit(ConditionImpl condition);
}
