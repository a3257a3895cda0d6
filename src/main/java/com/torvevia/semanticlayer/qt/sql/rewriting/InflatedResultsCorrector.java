package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * With trusted cardinalities, a measure read on the one side of a one-to-many join is repeated for each
 * row of the many side: its result is inflated. A condition on an object that is not a result object and
 * that brings such a table into the query inflates the measures. Each of these conditions is transformed
 * into a sub query: the condition "object op values" becomes "dimensions IN (SELECT dimensions WHERE object
 * op values)", on the dimensions of the result objects (a tuple of them when there are several), so that
 * the table of the condition leaves the main query.
 */
public class InflatedResultsCorrector {
	private final SQLQueryTreeNode node;
	private final QueryUniverseImpl queryUniverse;
	private final ReferenceAnalyzer referenceAnalyzer;

	public InflatedResultsCorrector(SQLQueryTreeNode node) {
		this.node = node;
		this.queryUniverse = node.getQueryUniverse();
		this.referenceAnalyzer = node.getReferenceAnalyzer();
	}

	/**
	 * @return true when the node was changed and must be rebuilt
	 */
	public boolean correctInflatedResults() {
		if (!(node.getRequest() instanceof BOQueryImpl)) {
			return false;
		}
		BOQueryImpl request = (BOQueryImpl) node.getRequest();
		ConditionTreeNode conditionTree = request.getConditionTree();
		if (conditionTree == null) {
			return false;
		}

		Set<String> resultIdentifiers = new HashSet<String>();
		List<String> dimensionIdentifiers = new ArrayList<String>();
		List<Table> resultTables = new ArrayList<Table>();
		List<Table> measureTables = new ArrayList<Table>();
		for (ResultObject resultObject : request.getResultObjects()) {
			BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(resultObject.getIdentifier());
			if (object == null) {
				continue;
			}
			resultIdentifiers.add(resultObject.getIdentifier());
			node.appendObjectTables(resultTables, object);
			if (referenceAnalyzer.isGroup(object, node.getAwareContext())) {
				node.appendObjectTables(measureTables, object);
			}
			else {
				dimensionIdentifiers.add(resultObject.getIdentifier());
			}
		}
		if (measureTables.isEmpty() || dimensionIdentifiers.isEmpty()) {
			return false;
		}

		Set<Table> inflatingTables = getInflatingTables(measureTables);
		List<ConditionTreeNode> inflatingConditions = new ArrayList<ConditionTreeNode>();
		collectInflatingConditions(conditionTree, resultIdentifiers, resultTables, inflatingTables, inflatingConditions);
		if (inflatingConditions.isEmpty()) {
			return false;
		}

		String keyIdentifier = dimensionIdentifiers.get(0);
		if (dimensionIdentifiers.size() > 1) {
			BusinessObject tupleObject = queryUniverse.createObjectFromTuple(dimensionIdentifiers,
					node.getSQLGenerator().getQueryPromptDictionary().getPvlLocale(), false, false);
			if (tupleObject == null) {
				return false;
			}
			keyIdentifier = tupleObject.getIdentifier();
		}
		for (ConditionTreeNode conditionNode : inflatingConditions) {
			transformToSubQuery(request, conditionNode, keyIdentifier);
			node.getSQLGenerator().addSubRequestNodes(node, conditionNode);
		}
		// the rebuild finds the path again; a path of one table keeps the joins it is given
		node.getUsefulJoins().clear();
		return true;
	}

	/**
	 * The tables that the useful joins reach from the tables of the measures after crossing a join from its
	 * one side to its many side.
	 */
	private Set<Table> getInflatingTables(List<Table> measureTables) {
		Set<Table> reached = new HashSet<Table>(measureTables);
		Set<Table> inflating = new HashSet<Table>();
		List<Table> toVisit = new ArrayList<Table>(measureTables);
		while (!toVisit.isEmpty()) {
			Table table = toVisit.remove(toVisit.size() - 1);
			boolean tableInflating = inflating.contains(table);
			for (Join join : node.getUsefulJoins()) {
				Table other;
				boolean towardsMany;
				Cardinality cardinality = join.getCardinality();
				if (join.getLeftTable() == table && join.getRightTable() != table) {
					other = join.getRightTable();
					towardsMany = cardinality == Cardinality.C1_N || cardinality == Cardinality.CN_N;
				}
				else if (join.getRightTable() == table && join.getLeftTable() != table) {
					other = join.getLeftTable();
					towardsMany = cardinality == Cardinality.CN_1 || cardinality == Cardinality.CN_N;
				}
				else {
					continue;
				}
				boolean otherInflating = tableInflating || towardsMany;
				if (reached.add(other)) {
					if (otherInflating) {
						inflating.add(other);
					}
					toVisit.add(other);
				}
				else if (otherInflating && !measureTables.contains(other) && inflating.add(other)) {
					toVisit.add(other);
				}
			}
		}
		return inflating;
	}

	/**
	 * Collects the comparisons on an object outside the result objects that brings an inflating table into
	 * the query.
	 */
	private void collectInflatingConditions(ConditionTreeNode conditionNode, Set<String> resultIdentifiers, List<Table> resultTables,
			Set<Table> inflatingTables, List<ConditionTreeNode> inflatingConditions) {
		if (conditionNode.getCondition() == null) {
			for (ConditionTreeNode child : conditionNode.getChildren()) {
				collectInflatingConditions(child, resultIdentifiers, resultTables, inflatingTables, inflatingConditions);
			}
			return;
		}
		if (!(conditionNode.getCondition() instanceof ComparisonConditionImpl) || conditionNode.getCondition() instanceof RankConditionImpl
				|| conditionNode.getCondition() instanceof SetComparisonConditionImpl) {
			return;
		}
		ComparisonConditionImpl condition = (ComparisonConditionImpl) conditionNode.getCondition();
		if (resultIdentifiers.contains(condition.getItemIdentifier())) {
			return;
		}
		for (Operand operand : condition.getOperands()) {
			if (operand instanceof SubQueryOperand) {
				return;
			}
		}
		BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(condition.getItemIdentifier());
		if (object == null || referenceAnalyzer.isGroup(object, node.getAwareContext())) {
			return;
		}
		List<Table> conditionTables = new ArrayList<Table>();
		node.appendObjectTables(conditionTables, object);
		for (Table table : conditionTables) {
			if (!resultTables.contains(table) && inflatingTables.contains(table)) {
				inflatingConditions.add(conditionNode);
				return;
			}
		}
	}

	/**
	 * "object op values" becomes "key IN (SELECT key WHERE object op values)".
	 */
	private static void transformToSubQuery(BOQueryImpl request, ConditionTreeNode conditionNode, String keyIdentifier) {
		ComparisonConditionImpl condition = (ComparisonConditionImpl) conditionNode.getCondition();

		BOSubQueryImpl subQuery = new BOSubQueryImpl(request.getQuery());
		subQuery.addResultObject(keyIdentifier);
		subQuery.insertConditionNode(null, new ComparisonConditionImpl(condition, subQuery));

		SubQueryOperandImpl operand = new SubQueryOperandImpl(request);
		operand.setSubQuery(subQuery);
		condition.setItemIdentifier(keyIdentifier);
		condition.setComparisonOperator(ComparisonOperator.IN_LIST);
		condition.getOperands().clear();
		condition.getOperands().add(operand);
	}
}
