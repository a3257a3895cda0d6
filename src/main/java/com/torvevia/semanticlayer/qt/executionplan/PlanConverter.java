/*
 * Walks a query tree recursively from convert. Each node becomes either an operator node, whose
 * children are converted first and attached to it, or a native query node built by
 * createNativeQueryNode. Afterwards fillCommonProperties numbers the node and copies its result
 * columns and grouping info. The counter nodeCount is the only state shared across calls: it grows
 * across every convert until reset is called. Because a parent is numbered after its children, the
 * root gets the highest number.
 */
package com.torvevia.semanticlayer.qt.executionplan;

import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.torvevia.semanticlayer.qt.bics.BICSQueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ResultColumnInfo;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;

/**
 * Converts the query tree of a generator into the nodes of a query execution plan. An operator node with
 * children becomes an operator node; a request node (whose children are its sub queries) or a node without
 * children becomes a native query node holding its script and the
 * columns of its result: each flat column gives a flat query object, and the caption, parent key, key and
 * depth columns of a hierarchy give one hierarchical query object. Record columns are counted from 0 and
 * the grouping id column, when there is one, shifts the columns after it.
 */
public class PlanConverter {
	/**
	 * Last identifier handed out; the next node gets nodeCount + 1.
	 */
	private int nodeCount = 0;

	public PlanConverter() {
	}

	/**
	 * Restarts the numbering of the nodes.
	 */
	public void reset() {
		// Without this, a second plan would continue the numbering of the previous one.
		nodeCount = 0;
	}

	public QueryExecutionPlanNode convert(QueryTreeNode queryTreeNode, QueryUniverseImpl queryUniverse) {
		if (queryTreeNode == null) {
			return null;
		}
		QueryExecutionPlanNode planNode;
		// A request node keeps its sub queries as children and is converted with its own script.
		boolean isRequestNode = queryTreeNode.getRequest() != null && queryTreeNode.getOperatorType() == RequestOperator.NULL;
		// A node that has a request and the NULL operator is treated as a leaf even with children,
		// so those children do not appear in the plan.
		if (queryTreeNode.getChildCount() > 0 && !isRequestNode) {
			OperatorNode operatorNode = QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
			operatorNode.setOperatorType(toOperatorType(queryTreeNode.getOperatorType()));
			operatorNode.getCommonColumns().addAll(queryTreeNode.getCommonResultColumns());
			for (QueryTreeNode child : queryTreeNode.getChildren()) {
				// Children are converted, and numbered, before their parent: with two leaf
				// children they get "1" and "2" and this operator gets "3".
				QueryExecutionPlanNode childNode = convert(child, queryUniverse);
				childNode.setParent(operatorNode);
				operatorNode.getChildren().add(childNode);
			}
			planNode = operatorNode;
		} else {
			planNode = createNativeQueryNode(queryTreeNode);
		}
		fillCommonProperties(planNode, queryTreeNode);
		return planNode;
	}

	private NativeQueryNode createNativeQueryNode(QueryTreeNode queryTreeNode) {
		NativeQueryNode nativeNode = QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
		nativeNode.setNativeQueryString(queryTreeNode.getDataSourceScript());
		// The enum name of the script type is looked up as a language type. A BICS tree node
		// overrides the result, and when no type is found the language is left unset.
		QueryLanguageType languageType = QueryLanguageType.get(queryTreeNode.getDataSourceScriptType().name());
		if (queryTreeNode instanceof BICSQueryTreeNode) {
			languageType = QueryLanguageType.getByName("BICS");
		}
		if (languageType != null) {
			nativeNode.setQueryLanguageType(languageType);
		}
		QuerySpec query = queryTreeNode.getQueryGenerator() == null ? null : queryTreeNode.getQueryGenerator().getQuery();
		// The node is custom only when the generator's query is a QuerySpecImpl with a custom data
		// source script; no generator means false.
		nativeNode.setCustom(query instanceof QuerySpecImpl && ((QuerySpecImpl) query).hasCustomDataSourceScript());

		int groupingObjectIndex = queryTreeNode.getGroupingInfo().getGroupingObjectIndex();
		HierarchicalRelationalQueryObject hierarchicalObject = null;
		int index = 0;
		for (ResultColumnInfo column : queryTreeNode.getResultColumns()) {
			// The grouping id column takes a record slot of its own. With a grouping index of 2,
			// result columns 0 and 1 keep indexes 0 and 1, while columns 2 and 3 move to 3 and 4.
			// A negative index shifts nothing.
			int recordIndex = (groupingObjectIndex >= 0 && index >= groupingObjectIndex) ? index + 1 : index;
			// A column without a property is handled as flat.
			ColumnProperty property = column.columnProperty == null ? ColumnProperty.FLAT_COLUMN : column.columnProperty;
			switch (property) {
			case HIERARCHY_CAPTION:
				hierarchicalObject = QueryexecutionplanFactory.eINSTANCE.createHierarchicalRelationalQueryObject();
				hierarchicalObject.setIdentifier(column.resultIdentifier);
				hierarchicalObject.setName(column.aliasName);
				hierarchicalObject.setCaptionIndex(recordIndex);
				// These indexes start at -1 and are filled by the parent key, key and depth
				// columns that follow this caption.
				hierarchicalObject.setParentUniqueNameIndex(-1);
				hierarchicalObject.setUniqueNameIndex(-1);
				hierarchicalObject.setDepthIndex(-1);
				nativeNode.getQueryObjects().add(hierarchicalObject);
				break;
			case HIERARCHY_PARENT_KEY:
				// A hierarchy column with no caption before it, or one coming after a flat column
				// has reset the current object, is skipped.
				if (hierarchicalObject != null) {
					hierarchicalObject.setParentUniqueNameIndex(recordIndex);
				}
				break;
			case HIERARCHY_KEY:
				if (hierarchicalObject != null) {
					hierarchicalObject.setUniqueNameIndex(recordIndex);
				}
				break;
			case HIERARCHY_DEPTH:
				if (hierarchicalObject != null) {
					hierarchicalObject.setDepthIndex(recordIndex);
				}
				break;
			default:
				// Ending the current hierarchy here keeps later hierarchy columns from attaching
				// to a caption that came before this flat column.
				hierarchicalObject = null;
				FlatRelationalQueryObject flatObject = QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject();
				flatObject.setIdentifier(column.resultIdentifier);
				flatObject.setName(column.aliasName);
				flatObject.setColumnIndex(recordIndex);
				nativeNode.getQueryObjects().add(flatObject);
				break;
			}
			index++;
		}
		return nativeNode;
	}

	private void fillCommonProperties(QueryExecutionPlanNode planNode, QueryTreeNode queryTreeNode) {
		// The pre-increment makes the first node "1".
		planNode.setIdentifier(String.valueOf(++nodeCount));
		// The four result lists stay parallel, with one entry per result column in column order.
		for (ResultColumnInfo column : queryTreeNode.getResultColumns()) {
			planNode.getResultBusinessObjects().add(column.resultIdentifier);
			planNode.getResultAliasNames().add(column.aliasName);
			planNode.getResultBusinessObjectsVisibilities().add(Boolean.valueOf(column.visible));
			planNode.getResultBusinessObjectsColumnProperties().add(column.columnProperty == null ? ColumnProperty.FLAT_COLUMN : column.columnProperty);
			// Any column that is not flat marks the whole node as hierarchical.
			if (column.columnProperty != null && column.columnProperty != ColumnProperty.FLAT_COLUMN) {
				planNode.setHierarchicalNode(true);
			}
		}
		GroupingInfo groupingInfo = queryTreeNode.getGroupingInfo();
		planNode.setGroupingObjectIndex(groupingInfo.getGroupingObjectIndex());
		planNode.setGroupingBaseIndex(groupingInfo.getGroupingBaseIndex());
		planNode.getGroupingIds().addAll(groupingInfo.getGroupingIdentifiers());
		planNode.getGroupingValues().addAll(groupingInfo.getGroupingValues());
	}

	private static OperatorType toOperatorType(RequestOperator operator) {
		// Null maps to MULTIPLE_FLOWS, and so does any operator not listed below, including NULL.
		if (operator == null) {
			return OperatorType.MULTIPLE_FLOWS;
		}
		switch (operator) {
		case UNION:
			return OperatorType.UNION;
		case UNION_ALL:
			return OperatorType.UNION_ALL;
		case INTERSECTION:
			return OperatorType.INTERSECT;
		case MINUS:
			return OperatorType.MINUS;
		case GROUPING_SET:
			return OperatorType.GROUPING_SET;
		case UNFLATTEN:
			return OperatorType.UNFLATTEN;
		case INNER_JOIN:
			return OperatorType.INNER_JOIN;
		default:
			return OperatorType.MULTIPLE_FLOWS;
		}
	}
}
