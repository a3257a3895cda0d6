/*
 * Inner node of the query tree. It holds a changeable QueryOperator and an ordered list of child
 * nodes, and addChild makes itself the parent of each child it adds.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import java.util.ArrayList;
import java.util.List;

/**
 * An operator on the queries below it.
 */
public class QueryOperatorNodeImpl extends AbstractQueryTreeNode implements QueryOperatorNode {
	private QueryOperator queryOperator;
	/**
	 * Order matters: QuerySpecImpl reads the children left to right when it lists the queries.
	 */
	private final List<QueryTreeNode> children = new ArrayList<QueryTreeNode>();

	public QueryOperatorNodeImpl(QueryOperator queryOperator) {
		this.queryOperator = queryOperator;
	}

	@Override
	public QueryOperator getQueryOperator() {
		return queryOperator;
	}

	public void setQueryOperator(QueryOperator queryOperator) {
		this.queryOperator = queryOperator;
	}

	@Override
	public List<QueryTreeNode> getChildren() {
		return children;
	}

	@Override
	public int getChildCount() {
		return children.size();
	}

	@Override
	public QueryTreeNode getChild(int index) {
		// An index outside 0 to getChildCount() - 1 throws IndexOutOfBoundsException.
		return children.get(index);
	}

	public void addChild(AbstractQueryTreeNode child) {
		children.add(child);
		// Children added straight to the list returned by getChildren do not get this parent set,
		// so only addChild keeps both links.
		child.setParent(this);
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public String toString() {
		// A union with two queries prints as "UNION [q1, q2]", using each child's toString.
		return queryOperator + " " + children;
	}
}
