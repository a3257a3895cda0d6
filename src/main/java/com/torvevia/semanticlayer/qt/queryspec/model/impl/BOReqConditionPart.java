package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The conditions of a query: its condition tree, and the where, having and when trees that the SQL
 * generation splits it into.
 */
public class BOReqConditionPart implements IVisitable {
	private final BOQueryImpl request;
	private ConditionTreeNodeImpl conditionTree = null;
	private ConditionTreeNode whereTree = null;
	public ConditionTreeNode getWhereTree() {
		return whereTree;
	}
	public void setWhereTree(ConditionTreeNode whereTree) {
		this.whereTree = whereTree;
	}
	private ConditionTreeNode havingTree = null;
	public ConditionTreeNode getHavingTree() {
		return havingTree;
	}
	public void setHavingTree(ConditionTreeNode havingTree) {
		this.havingTree = havingTree;
	}
	private ConditionTreeNode whenTree = null;
	public ConditionTreeNode getWhenTree() {
		return whenTree;
	}
	public void setWhenTree(ConditionTreeNode whenTree) {
		this.whenTree = whenTree;
	}

	public BOReqConditionPart(BOQueryImpl request) {
		this.request = request;
	}

	/**
	 * Copies the condition tree of another part into a new part bound to the given query.
	 */
	public BOReqConditionPart(BOReqConditionPart other, BOQueryImpl request) {
		this.request = request;
		if (other != null && other.conditionTree != null) {
			this.conditionTree = other.conditionTree.copy();
			AttachNodeToRequest(this.conditionTree);
		}
	}

	/**
	 * Binds the node, its conditions and the nodes below it to the query of this part.
	 */
	public void AttachNodeToRequest(ConditionTreeNodeImpl node) {
		if (node == null) {
			return;
		}
		node.setQuery(request);
		if (node.getNodeData() != null) {
			node.getNodeData().setRequest(request);
		}
		for (ConditionTreeNode child : node.getChildren()) {
			AttachNodeToRequest((ConditionTreeNodeImpl) child);
		}
	}

	public BOQueryImpl getRequest() {
		return request;
	}

	public ConditionTreeNodeImpl getConditionTree() {
		return conditionTree;
	}

	public void setConditionTree(ConditionTreeNodeImpl conditionTree) {
		this.conditionTree = conditionTree;
		if (conditionTree != null) {
			conditionTree.setParent(null);
		}
	}

	/**
	 * Replaces the condition tree; null empties the conditions.
	 */
	public void initConditionTree(ConditionTreeNodeImpl conditionTree) {
		setConditionTree(conditionTree);
		whereTree = null;
		havingTree = null;
		whenTree = null;
	}

	/**
	 * Removes the operator nodes with a single child and returns the new root.
	 */
	public ConditionTreeNodeImpl removeConditionTreeUnaryNodes() {
		if (conditionTree != null) {
			conditionTree = conditionTree.removeUnaryNodes();
		}
		return conditionTree;
	}

	private ConditionTreeNodeImpl attach(ConditionTreeNodeImpl node, ConditionTreeNodeImpl parent, int position) {
		node.setQuery(request);
		if (parent != null) {
			parent.insertChild(node, position);
		} else if (conditionTree == null) {
			conditionTree = node;
		}
		return node;
	}

	/**
	 * Inserts a node under the parent (or as the root when there is none yet): an operator node, or with the
	 * NULL operator a leaf holding a new comparison.
	 */
	public ConditionTreeNodeImpl insertCondition(LogicalOperator operator, ConditionTreeNodeImpl parent, int position) {
		if (operator == null || operator == LogicalOperator.NULL) {
			return attach(new ConditionDataNodeImpl(new ComparisonConditionImpl(request)), parent, position);
		}
		return attach(new ConditionOperatorNodeImpl(operator), parent, position);
	}

	/**
	 * Inserts a leaf holding the condition under the parent, below a new operator node when an operator
	 * is given.
	 */
	public ConditionTreeNodeImpl insertCondition(LogicalOperator operator, ConditionImpl condition, ConditionTreeNodeImpl parent, int position) {
		return insertLeaf(operator, parent, position, condition);
	}

	public ConditionTreeNodeImpl insertCondition(ConditionTreeNodeImpl parent, int position, ConditionImpl condition) {
		return attach(new ConditionDataNodeImpl(condition), parent, position);
	}

	/**
	 * Inserts a rank condition, under an operator node when an operator is given.
	 */
	public ConditionTreeNodeImpl insertRankCondition(LogicalOperator operator, ConditionTreeNodeImpl parent, int position) {
		return insertLeaf(operator, parent, position, new RankConditionImpl(request));
	}

	public ConditionTreeNodeImpl insertPredefinedCondition(ConditionTreeNodeImpl parent, int position, ConditionImpl condition) {
		return attach(new ConditionDataNodeImpl(condition), parent, position);
	}

	public ConditionTreeNodeImpl insertPredefinedCondition(LogicalOperator operator, ConditionTreeNodeImpl parent, int position) {
		return insertLeaf(operator, parent, position, new PredefinedConditionImpl(request));
	}

	public ConditionTreeNodeImpl insertSetCondition(LogicalOperator operator, ConditionTreeNodeImpl parent, int position) {
		return insertLeaf(operator, parent, position, new SetComparisonConditionImpl(request));
	}

	private ConditionTreeNodeImpl insertLeaf(LogicalOperator operator, ConditionTreeNodeImpl parent, int position, ConditionImpl condition) {
		ConditionTreeNodeImpl actualParent = parent;
		if (operator != null && operator != LogicalOperator.NULL) {
			actualParent = attach(new ConditionOperatorNodeImpl(operator), parent, position);
		}
		return attach(new ConditionDataNodeImpl(condition), actualParent, actualParent == parent ? position : -1);
	}

	/**
	 * Removes the node from the tree; with cleanUp the operator nodes left with one child are removed too.
	 */
	public void deleteCondition(ConditionTreeNodeImpl node, boolean cleanUp) {
		if (node == null) {
			return;
		}
		if (node == conditionTree) {
			conditionTree = null;
		} else if (node.getParent() != null) {
			node.getParent().removeChild(node);
		}
		if (cleanUp) {
			removeEmptyOperators();
			removeConditionTreeUnaryNodes();
		}
	}

	private void removeEmptyOperators() {
		if (conditionTree != null && removeEmptyOperators(conditionTree)) {
			conditionTree = null;
		}
	}

	private static boolean removeEmptyOperators(ConditionTreeNodeImpl node) {
		if (node.getNodeData() != null) {
			return false;
		}
		for (int i = node.getChildCount() - 1; i >= 0; i--) {
			if (removeEmptyOperators(node.getChild(i))) {
				node.removeChild(i);
			}
		}
		return node.getChildCount() == 0;
	}

	/**
	 * Removes every condition on the item, or that refers to it as secondary item.
	 */
	public void deleteConditionsInvolvingItem(String identifier) {
		if (conditionTree == null) {
			return;
		}
		List<ConditionTreeNodeImpl> toDelete = new ArrayList<ConditionTreeNodeImpl>();
		collectConditionsInvolvingItem(conditionTree, identifier, toDelete);
		for (ConditionTreeNodeImpl node : toDelete) {
			deleteCondition(node, false);
		}
		removeEmptyOperators();
		removeConditionTreeUnaryNodes();
	}

	private static void collectConditionsInvolvingItem(ConditionTreeNodeImpl node, String identifier, List<ConditionTreeNodeImpl> result) {
		ConditionImpl condition = node.getNodeData();
		if (condition != null) {
			if (identifier.equals(condition.getItemIdentifier()) || condition.getSecondaryItemsIdentifierList().contains(identifier)) {
				result.add(node);
			}
			return;
		}
		for (ConditionTreeNode child : node.getChildren()) {
			collectConditionsInvolvingItem((ConditionTreeNodeImpl) child, identifier, result);
		}
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		if (conditionTree != null) {
			return conditionTree.accept(visitor);
		}
		return null;
	}

	@Override
	public String toString() {
		return String.valueOf(conditionTree);
	}

	@Override
	public int hashCode() {
		return conditionTree == null ? 0 : conditionTree.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BOReqConditionPart)) {
			return false;
		}
		return Objects.equals(conditionTree, ((BOReqConditionPart) obj).conditionTree);
	}
}
