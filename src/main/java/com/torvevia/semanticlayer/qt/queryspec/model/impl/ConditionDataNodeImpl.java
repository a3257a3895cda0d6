/*
 * Wraps one condition as a leaf of a condition tree, marked with the NULL operator.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

/**
 * A leaf of a condition tree: it holds one condition.
 */
public class ConditionDataNodeImpl extends ConditionTreeNodeImpl implements ConditionDataNode {
	public ConditionDataNodeImpl(ConditionImpl condition) {
		this.operator = LogicalOperator.NULL;
		this.data = condition;
		// A null condition leaves the node's query untouched; otherwise the leaf takes the
		// condition's request.
		if (condition != null) {
			this.query = condition.getRequest();
		}
	}
}
