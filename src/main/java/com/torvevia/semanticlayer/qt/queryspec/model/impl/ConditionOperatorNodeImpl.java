/*
 * Builds an operator node of a condition tree. Its data stays null, so isLeaf is false for it even
 * before any child is added.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

/**
 * A logical operator of a condition tree.
 */
public class ConditionOperatorNodeImpl extends ConditionTreeNodeImpl implements ConditionOperatorNode {
	public ConditionOperatorNodeImpl(LogicalOperator operator) {
		this.operator = operator;
	}
}
