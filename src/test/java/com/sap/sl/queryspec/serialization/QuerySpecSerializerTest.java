/*
 * Checks a query spec model built with the factory helpers: that it survives a round trip through
 * QuerySpecSerializer XML, and that deleting a condition with collapse reshapes the filter tree.
 * The factories attach each new object to its parent: the query to the spec, a condition to a tree
 * node, and a sub-query to its operand. The helpers in QuerySpecHelper then read the tree back.
 * EcoreUtil.equals compares the original and the read-back model structurally, so every attribute
 * and contained object must come back.
 */
package com.sap.sl.queryspec.serialization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class QuerySpecSerializerTest {

	/**
	 * A query built with the factories (result objects, a sort, an AND of a constant filter and
	 * an IN-list sub-query) goes to XML and back unchanged.
	 */
	@Test
	void builtQuerySpecReadsBackEqual() {
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		querySpec.setName("Sales");
		BOQuery query = BoQueryFactory.createBoQuery(querySpec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("DS0.DO1"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("DS0.DO2"));
		query.getSortObjects().add(SortObjectFactory.createSortObject("DS0.DO1", SortType.DESCENDING));

		// The AND node becomes the root of the query's filter tree, and the two conditions below
		// are added as its children, in order.
		ConditionOperatorNode and = QuerySpecFactoryHelper.createConditionOperatorNode(query, LogicalOperator.AND);
		ComparisonCondition country = QuerySpecFactoryHelper.addComparisonConditionNode(query, and);
		country.setItemIdentifier("DS0.DO3");
		country.setComparisonOperator(ComparisonOperator.EQUAL);
		ConstantOperand constant = OperandFactory.createConstantOperand();
		// The flat value holds France as its caption and FR as its key, which the read-back checks
		// at the end confirm.
		constant.getMembers().add(ParameterHelper.createFlatValue("France", "FR"));
		country.getOperands().add(constant);

		ComparisonCondition inList = QuerySpecFactoryHelper.addComparisonConditionNode(query, and);
		inList.setItemIdentifier("DS0.DO1");
		inList.setComparisonOperator(ComparisonOperator.IN_LIST);
		SubQueryOperand subQueryOperand = OperandFactory.createSubQueryOperand();
		inList.getOperands().add(subQueryOperand);
		// Creating the sub-query with the operand as its argument places it inside that operand,
		// which the containment assertions rely on.
		BOSubQuery subQuery = BoSubQueryFactory.createSubQuery(subQueryOperand);
		subQuery.getResultObjects().add(ResultObjectFactory.createResultObject("DS0.DO1"));

		// The factories keep containment: the sub-query reaches its condition, whose container is
		// the tree node holding it.
		assertSame(inList, subQuery.eContainer().eContainer());
		assertSame(and, inList.eContainer().eContainer());

		String xml = QuerySpecSerializer.toXML(querySpec);
		QuerySpec readBack = QuerySpecSerializer.fromXML(xml);

		// The XML is passed as the failure message so that a mismatch shows what was written.
		assertTrue(EcoreUtil.equals(querySpec, readBack), xml);
		BOQuery readQuery = readBack.getQueries().get(0);
		// Looking up the query by a null name is expected to return the spec's single query.
		assertEquals(query.getIdentifier(), QuerySpecHelper.getBOQueryByName(readBack, null).getIdentifier());
		ConditionTreeNode root = QuerySpecHelper.getConditionTreeNode(readQuery);
		assertEquals(LogicalOperator.AND, root.getLogicalOperator());
		// Child 0 is the country condition, the first one added to the AND node.
		AnswerValue france = ((ConstantOperand) ((ComparisonCondition) root.getChildren().get(0).getCondition()).getOperands().get(0)).getMembers().get(0);
		assertEquals("FR", france.getKey());
		assertEquals("France", france.getCaptionField().getString());
	}

	/**
	 * Deleting one branch of a two-child AND with collapse leaves the other condition as the
	 * root of the filter tree.
	 */
	@Test
	void deleteConditionCollapsesSingleChildParent() {
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(querySpec);
		// With no parent node given, the helper builds the tree itself; after two calls the root
		// has two children.
		ComparisonCondition first = QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
		ComparisonCondition second = QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
		ConditionTreeNode root = QuerySpecHelper.getConditionTreeNode(query);
		assertEquals(2, root.getChildren().size());

		// The first condition's tree node is its container. Passing true asks for collapsing, so
		// the parent left with one child gives way to that child.
		QuerySpecHelper.deleteCondition(query.getConditionPart(), (ConditionTreeNode) first.eContainer(), true);

		assertSame(second, QuerySpecHelper.getConditionTreeNode(query).getCondition());
	}

	@Test
	void otherXmlIsRejected() {
		// Input that is not in the serializer's format must fail with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> QuerySpecSerializer.fromXML("<notXmi/>"));
	}
}
