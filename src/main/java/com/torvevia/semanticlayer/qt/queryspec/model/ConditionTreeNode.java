package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import java.util.List;

/**
 * A node of a condition tree: a condition (leaf) or a logical operator on conditions.
 */
public interface ConditionTreeNode {
	boolean isLeaf();
	Condition getCondition();
	List<ConditionTreeNode> getChildren();
	int getChildCount();
	ConditionTreeNode getChild(int position);
	LogicalOperator getLogicalOperator();
	void setLogicalOperator(LogicalOperator logicalOperator);
}
