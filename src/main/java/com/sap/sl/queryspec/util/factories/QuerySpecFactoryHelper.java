package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;

import org.eclipse.emf.ecore.EObject;

/**
 * Edits the filter tree and result objects of a query.
 */
public final class QuerySpecFactoryHelper {

	private QuerySpecFactoryHelper() {
	}

	/**
	 * Builds a comparison condition in a data node and puts it under the given operator node,
	 * or, without one, at the root of the query's filter tree (joined to an existing root with
	 * AND).
	 */
	public static ComparisonCondition addComparisonConditionNode(BOQuery query, ConditionOperatorNode parent) {
		ComparisonCondition condition = ConditionFactory.createComparisonCondition();
		addConditionNode(query, parent, condition);
		return condition;
	}

	static ConditionDataNode addConditionNode(BOQuery query, ConditionOperatorNode parent, Condition condition) {
		ConditionDataNode node = QueryspecFactory.eINSTANCE.createConditionDataNode();
		node.setCondition(condition);
		if (parent != null) {
			parent.getChildren().add(node);
			return node;
		}
		BOReqConditionPart conditionPart = conditionPart(query);
		ConditionTreeNode root = conditionPart.getConditionTree();
		if (root == null) {
			conditionPart.setConditionTree(node);
		}
		else if (root instanceof ConditionOperatorNode && root.getLogicalOperator() == LogicalOperator.AND) {
			root.getChildren().add(node);
		}
		else {
			ConditionOperatorNode and = insertParentNode(root, LogicalOperator.AND);
			and.getChildren().add(node);
		}
		return node;
	}

	/**
	 * Builds an operator node and puts it at the root of the query's filter tree; an existing
	 * root becomes its first child.
	 */
	public static ConditionOperatorNode createConditionOperatorNode(BOQuery query, LogicalOperator operator) {
		BOReqConditionPart conditionPart = conditionPart(query);
		ConditionTreeNode root = conditionPart.getConditionTree();
		if (root != null) {
			return insertParentNode(root, operator);
		}
		ConditionOperatorNode node = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
		node.setLogicalOperator(operator);
		conditionPart.setConditionTree(node);
		return node;
	}

	/**
	 * Puts an operator node in the place of the given node, which becomes its only child.
	 */
	public static ConditionOperatorNode insertParentNode(ConditionTreeNode node, LogicalOperator operator) {
		ConditionOperatorNode parent = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
		parent.setLogicalOperator(operator);
		EObject container = node.eContainer();
		if (container instanceof BOReqConditionPart) {
			((BOReqConditionPart) container).setConditionTree(parent);
		}
		else if (container instanceof ConditionTreeNode) {
			ConditionTreeNode containerNode = (ConditionTreeNode) container;
			if (containerNode.getCondition() == node) {
				containerNode.setCondition(null);
			}
			else {
				int index = containerNode.getChildren().indexOf(node);
				containerNode.getChildren().set(index, parent);
			}
		}
		parent.getChildren().add(node);
		return parent;
	}

	/**
	 * Adds a result object to the query unless one with the same identifier is there.
	 *
	 * @return the result object of the query for that identifier
	 */
	public static ResultObject addResultObject(BOQuery query, String identifier) {
		return addResultObject(query, identifier, query.getResultObjects().size());
	}

	/**
	 * Inserts a result object at the given position unless one with the same identifier is
	 * there.
	 *
	 * @return the result object of the query for that identifier
	 */
	public static ResultObject addResultObject(BOQuery query, String identifier, int index) {
		for (ResultObject resultObject : query.getResultObjects()) {
			if (identifier.equals(resultObject.getIdentifier())) {
				return resultObject;
			}
		}
		ResultObject resultObject = ResultObjectFactory.createResultObject(identifier);
		query.getResultObjects().add(Math.min(Math.max(index, 0), query.getResultObjects().size()), resultObject);
		return resultObject;
	}

	private static BOReqConditionPart conditionPart(BOQuery query) {
		BOReqConditionPart conditionPart = query.getConditionPart();
		if (conditionPart == null) {
			conditionPart = ConditionFactory.createBOReqConditionPart();
			query.setConditionPart(conditionPart);
		}
		return conditionPart;
	}
}
