package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * Node of a condition tree: a leaf carries a ConditionImpl in data, and an operator node combines
 * its children with operator. addChild and insertChild set the child's parent link, but neither
 * removes the child from a previous parent.
 */
public abstract class ConditionTreeNodeImpl implements ConditionTreeNode {

	// pointer to the enclosing query
	protected BOQueryImpl query = null;

	// pointer to the logical operator
	protected LogicalOperator operator;

	// pointer to the node data , if leaf
	protected ConditionImpl data = null;

	// list of pointers to the children - if any
	final protected List<ConditionTreeNode> children = new ArrayList<ConditionTreeNode>();

	// pointer to the parent, if not root of tree
	protected ConditionTreeNodeImpl parent = null;

	/**
	 * Return if the current node is a leaf
	 * 
	 * @return true or false as appropriate.
	 */
	public boolean isLeaf() {
		// A node with no children and no data is not a leaf, so the tree walks treat it as an
		// empty operator node.
		return children.size() == 0 && data != null;
	}

	@Override
	public String toString() {
		return (data != null) ? ("LEAF: " + data) : (operator + " " + children);
	}

	/**
	 * recursively clear the data of the current node and of its children
	 */
	private void freeData() {
		// Only the condition references are dropped; children, parent links and operators stay in
		// place.
		if (data != null) {
			data = null;
		}

		for (ConditionTreeNode child : children) {
			((ConditionTreeNodeImpl) child).freeData();
		}
	}

	/**
	 * recursively erase the current Node data and its children
	 */
	 public void erase() {
		freeData();
		
	}

	public ConditionTreeNodeImpl copy() {
		ConditionTreeNodeImpl subTreeCopy = null;
		// Dispatches on the runtime subclass: data nodes copy their condition, and operator nodes
		// copy the operator and deep-copy each non-null child in order. Null children are dropped
		// from the copy.
		if (this instanceof ConditionDataNodeImpl) {
			subTreeCopy = this.copyData();
		} else if (this instanceof ConditionOperatorNodeImpl) {
			subTreeCopy = this.copyOperatorNode();
			for (ConditionTreeNode child : children) {
				if (child != null) {
					ConditionTreeNodeImpl childCopy = ((ConditionTreeNodeImpl) child)
							.copy();
					subTreeCopy.insertChild(childCopy, -1);
				}
			}
		} else {
			throw QTExceptionFactory.createInternalFromErrorId(
                    QTErrorCode.InternalError, null,
                    "Unexpected branch.");
		}
		return subTreeCopy;
	}

	/**
	 * add a child to the structure
	 * 
	 * @param child
	 */
	public void addChild(ConditionTreeNodeImpl child) {
		children.add(child);
		child.setParent(this);
	}

	/**
	 * Get the parent of this node.
	 * 
	 * @return the parent or null if the node has not parent.
	 */
	public ConditionTreeNodeImpl getParent() {
		return parent;
	}

	public ConditionTreeNodeImpl getChild(int position) {
		return (ConditionTreeNodeImpl) children.get(position);
	}

	/**
	 * update the node data of the node
	 * 
	 * @param data
	 */
	public void setNodeData(ConditionImpl data) {
		this.data = data;
	}

	/**
	 * @return the operator
	 */
	public LogicalOperator getOperator() {
		return operator;
	}

	/**
	 * @param operator
	 *            the operator to set
	 */
	protected void setOperator(LogicalOperator operator) {
		this.operator = operator;
	}

	/**
	 * Get the sons of the current request item. This array is empty for a leaf.
	 * 
	 * @return a array of the current node sons.
	 */
	public List<ConditionTreeNode> getChildren() {
		return children;
	}

	/**
	 * 
	 * insert the node as last child
	 * 
	 * @param son
	 */
	public void insertSon(ConditionTreeNodeImpl son) {
		this.insertChild(son, -1);
	}

	/**
	 * add the node at the given position pos if pos is a valid index,
	 * otherwise add at the end
	 * 
	 * @param childNode
	 * @param pos
	 */
	public void insertChild(ConditionTreeNodeImpl childNode, int pos) {
		// Any position outside 0..size-1, including -1 and size, appends.
		if (pos >= 0 && pos < children.size()) {
			children.add(pos, childNode);
		} else {
			children.add(childNode);
		}
		childNode.setParent(this);

	}

	public void setParent(ConditionTreeNodeImpl parent) {
		this.parent = parent;
	}

	/**
	 * Get the encapsulated condition. For a leaf node, this returns the
	 * evaluative condition defined by the node. For an non-leaf node, this
	 * returns null.
	 * 
	 * @return the evaluative condition defined by the node or null.
	 */
	public ConditionImpl getCondition() {
		return getNodeData();
	}

	/**
	 * @return the data
	 */
	public ConditionImpl getNodeData() {
		return data;
	}

	/**
	 * Set a new logical operator to the node.
	 * 
	 * @param newOperator
	 *            the operator to set.
	 */
	public void setLogicalOperator(LogicalOperator newOperator) {
		setOperator(newOperator);
	}

	/*
	 * Insert an hierarchic level of parents before this node; first inserted
	 * node has the original parent has father
	 */
	public ConditionOperatorNodeImpl insertParentNode(
			LogicalOperator logicalOperator) {
		// The parent must be a ConditionOperatorNodeImpl, or the cast throws ClassCastException.
		ConditionOperatorNodeImpl parentNode = (ConditionOperatorNodeImpl) getParent();
		// The slot is read before insertChild, which repoints this node's parent to the new
		// operator node. Example: with parent [A, B, C], B.insertParentNode(OR) gives parent [A,
		// OR(B), C].
		int position = -1;
		if (null != parentNode) {
			position = parentNode.getChildPosition(this);
		}
		ConditionOperatorNodeImpl operatorNode = new ConditionOperatorNodeImpl(
				logicalOperator);
		operatorNode.insertChild(this, -1);
		operatorNode.setQuery(this.getQuery());
		if (null != parentNode) {
			parentNode.getChildren().set(position, operatorNode);
			operatorNode.setParent(parentNode);
		}
		return operatorNode;
	}

	/**
	 * Duplicate node data.
	 * 
	 * @return
	 */
	private ConditionDataNodeImpl copyData() {
		ConditionImpl condition = null;

		// The copy's concrete class follows the source condition, falling back to
		// ComparisonConditionImpl, and it keeps the source's request. A node without data yields a
		// data node holding null.
		if (this.data != null) {
			if (this.data instanceof PredefinedConditionImpl) {
				PredefinedConditionImpl conditionCopy = new PredefinedConditionImpl(
						data, data.getRequest());
				return new ConditionDataNodeImpl(conditionCopy);
			} else if (this.data instanceof RankConditionImpl) {

				RankConditionImpl conditionCopy = new RankConditionImpl(data,
						data.getRequest());
				return new ConditionDataNodeImpl(conditionCopy);

			} else if (this.data instanceof SetComparisonConditionImpl) {

				SetComparisonConditionImpl conditionCopy = new SetComparisonConditionImpl(
						data, data.getRequest());
				return new ConditionDataNodeImpl(conditionCopy);
			} else {

				ComparisonConditionImpl conditionCopy = new ComparisonConditionImpl(
						data, data.getRequest());
				return new ConditionDataNodeImpl(conditionCopy);
			}
		}

		return new ConditionDataNodeImpl(condition);
	}

	/**
	 * Duplicate current node to create a new operator node. Children of source
	 * node are not added to the new node.
	 * 
	 * @return
	 */
	protected ConditionOperatorNodeImpl copyOperatorNode() {
		ConditionOperatorNodeImpl operatorNode = new ConditionOperatorNodeImpl(
				this.getOperator());
		return operatorNode;
	}

	private boolean canCombineOperators(LogicalOperator op1, LogicalOperator op2) {
		if (op1 != op2) {
			return false;
		}

		// Only two AND operators or two OR operators merge; any other pair stays nested.
		switch (op1) {
		case AND:
		case OR:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Convert n-ary nodes to binary nodes. Children of node n-ary are moved
	 * into re-created binary nodes.
	 * 
	 */
	public void naryToBinary() {

		if (this.isLeaf()) {
			return;
		}

		// Example: OP(a, b, c, d) becomes OP(a, OP(b, c, d)), and the recursion then gives OP(a,
		// OP(b, OP(c, d))). Children after the first are replaced by deep copies, so references to
		// the original b, c and d no longer point into this tree.
		if (this.getChildCount() > 2) {
			ConditionTreeNodeImpl newSubNode = this.copy();

			// The copy keeps all children but the first one; the current
			// node keeps only its first child
			newSubNode.removeChild(0);

			while (this.getChildCount() != 1) {
				this.removeChild(1);
			}

			// Add the new subnode to current node
			this.addChild(newSubNode);
		}
		for (ConditionTreeNode child : this.getChildren()) {
			if (child != null) {
				((ConditionTreeNodeImpl) child).naryToBinary();
			}
		}
	}

	public Object accept(BOQueryVisitor visitor) {
		// The visitor sees this node first. A node with data visits only its condition and skips
		// its children. Only the result of the first visit is returned.
		Object o = visitor.visit(this);
		ConditionImpl reqCondition = this.getNodeData();
		if (reqCondition != null) {
			reqCondition.accept(visitor);
		} else {
			for (ConditionTreeNode child : this.getChildren()) {
				if (child != null) {
					((ConditionTreeNodeImpl) child).accept(visitor);
				}
			}
		}
		return o;
	}

	public boolean isValid() {
		/* check the current item */
		boolean isValid = false;
		ConditionImpl leafData = this.getNodeData();

		// The node is valid if its own condition is valid or any non-null child is, whatever the
		// operator; an operator node with no children is invalid.
		if ((leafData == null) || (!leafData.isValid())) {
			for (Object ChildObj : this.getChildren()) {
				if (ChildObj != null) {
					ConditionTreeNodeImpl child = (ConditionTreeNodeImpl) ChildObj;
					if (child.isValid()) {

						isValid = true;
						break;
					}
				}
			}
		} else {
			isValid = true;
		}
		return isValid;
	}

	public boolean simplify() {

		if (this.isLeaf())
			return true;

		for (int i = 0; i < this.getChildCount(); i++) {
			ConditionTreeNode child = this.children.get(i);
			if (!child.isLeaf()) {
				((ConditionTreeNodeImpl) child).simplify();
				LogicalOperator childOperator = ((ConditionTreeNodeImpl) child).operator;
				if (this.canCombineOperators(childOperator, this.operator)) {
					this.removeChild(i);
					// j stays 0, so the first grandchild is moved each time until the child is
					// empty. Each lands at i and i advances, which keeps their order. Example:
					// AND(x, AND(y, z), w) becomes AND(x, y, z, w).
					for (int j = 0; j < child.getChildCount(); j++, j--) {
						ConditionTreeNodeImpl grandChild = ((ConditionTreeNodeImpl) child)
								.getChild(j);
						((ConditionTreeNodeImpl) child).removeChild(j);
						insertChild(grandChild, i++);
					}
					// After k moved grandchildren, i points just past them; the decrement cancels
					// the loop's i++ so the next original sibling is not skipped.
					i--;
				}
			}
		}
		return true;
	}

	/**
	 * Remove child at position If no child removal is done if position is an
	 * out of bound value.
	 * 
	 * @param position
	 */
	public void removeChild(int position) {
		// Out-of-range positions are ignored; the removed child's parent link is cleared.
		if (position < 0 || position >= this.children.size()) {
			return;
		}
		ConditionTreeNode pNode = this.children.get(position);
		((ConditionTreeNodeImpl) pNode).setParent(null);
		this.children.remove(position);
		return;
	}

	/**
	 * Get position of child.
	 */
	public int getChildPosition(ConditionTreeNodeImpl childNode) {
		if (childNode == null) {
			return -1;
		}
		// Matches by identity, not equals, so structurally equal siblings are told apart.
		for (int childN = 0; childN < getChildCount(); childN++) {
			ConditionTreeNodeImpl child = getChild(childN);
			if (child == childNode) {
				return childN;
			}
		}
		return -1;
	}

	/**
	 * Detach child node.
	 */
	public void removeChild(ConditionTreeNodeImpl child) {
		this.removeChild(getChildPosition(child));
	}

	public ConditionTreeNodeImpl removeUnaryNodes() {
		if (this.isLeaf()) {
			return this;
		}

		// Children are collapsed first, so a node left with one child or none is itself collapsed
		// below. When a child's slot is replaced or removed, childN steps back to re-examine the
		// same slot.
		for (int childN = 0; childN < this.children.size(); childN++) {
			ConditionTreeNodeImpl child = (ConditionTreeNodeImpl) this.children
					.get(childN);
			ConditionTreeNodeImpl simplifiedChild = child.removeUnaryNodes();
			if (simplifiedChild != child) {
				childN--;
			}
		}

		if (this.getChildCount() > 1) {
			return this;
		}

		// Returns what now stands in this node's place: its single child, or null when no child is
		// left and the node is detached from its parent. Either way this node ends with no
		// children.
		ConditionTreeNodeImpl newRoot = null;
		if (this.getChildCount() == 1) {
			// Detach child from unary node
			ConditionTreeNode child = this.children.get(0);
			// remove the descriptor
			newRoot = (ConditionTreeNodeImpl) child;
			if (this.parent != null) {
				int lPos = this.parent.getChildPosition(this);
				this.parent.setChild(lPos, (ConditionTreeNodeImpl) child);
				((ConditionTreeNodeImpl) child).setParent(this.parent);
			} else {
				((ConditionTreeNodeImpl) child).setParent(null);
			}
		} else {
			if (this.parent != null) {
				this.parent.removeChild(this);
			}
		}
		this.children.clear();
		return newRoot;
	}

	public void setChild(int position, ConditionTreeNodeImpl child) {
		// The new child's parent link is not updated here; callers set it.
		this.children.set(position, child);
	}

	public int getChildCount() {
		return this.children.size();
	}

	/**
	 * Retrieve the condition specification defined by a tree node. This method
	 * returns the logical operator that apply on the children of the node. This
	 * method only applies to non-leaf node. For leaf nodes, it is assumed that
	 * a single condition is linked to the node. A leaf node without condition
	 * can be used as an intermediate buffer node.
	 * 
	 * @return the logical operator associated to the node.
	 */
	public LogicalOperator getLogicalOperator() {
		return this.getOperator();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConditionTreeNodeImpl other = (ConditionTreeNodeImpl) obj;
		// Children lists compare element by element, so equality walks the whole subtree; query is
		// not compared.
		if (children == null) {
			if (other.children != null) {
				return false;
			}
		} else if (!children.equals(other.children)) {
			return false;
		}
		// do not compare parents as leads to infinite loop comparison
		if (data == null) {
			if (other.data != null) {
				return false;
			}
		} else if (!data.equals(other.data)) {
			return false;
		}
		if (operator == null) {
			if (other.operator != null) {
				return false;
			}
		} else if (!operator.equals(other.operator)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash depends on operator, data and children, so changing the subtree changes it. A
		// node held in a hash-based collection must not be modified.
		result = prime * result + ((operator == null) ? 0 : operator.hashCode());
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		result = prime * result
				+ ((children == null) ? 0 : children.hashCode());
		// parent is left out, as hashing it would recurse back into this node
		return result;
	}

	public BOQueryImpl getQuery() {
		return query;
	}

	public void setQuery(BOQueryImpl query) {
		this.query = query;
	}

}
