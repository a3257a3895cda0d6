/*
 * For every query of a QuerySpecImpl, turns each result object's non-empty member selection into
 * comparison conditions ANDed onto the query's condition tree, then clears that selection. Member
 * sets are grouped by level identifier, included and excluded apart. Each group becomes one
 * IN_LIST or NOT_IN_LIST condition whose single constant operand holds one answer value per
 * member. translate returns false at the first set that is not a Member or Undefined
 * MemberSetExpression; queries and result objects handled before it keep their new conditions.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Translates the member selections of the result objects of a relational query into conditions: the
 * members chosen one by one become an IN list (NOT IN list when excluded) on their level object. Other
 * kinds of sets cannot be translated, and the translation then fails.
 */
public class RolapTranslator {
	/**
	 * The spec whose queries are changed in place.
	 */
	private final QuerySpec querySpec;
	private final CompatibilityAnalyzerImpl compatibilityAnalyzer;
	private final QueryUniverseImpl queryUniverse;

	public RolapTranslator(QuerySpec querySpec, CompatibilityAnalyzerImpl compatibilityAnalyzer, QueryUniverseImpl queryUniverse) {
		this.querySpec = querySpec;
		this.compatibilityAnalyzer = compatibilityAnalyzer;
		this.queryUniverse = queryUniverse;
	}

	public boolean translate() {
		// A spec of another type is left untouched and counts as success.
		if (!(querySpec instanceof QuerySpecImpl)) {
			return true;
		}
		for (BOQuery query : ((QuerySpecImpl) querySpec).getQueries()) {
			for (ResultObject resultObject : query.getResultObjects()) {
				MemberSelection memberSelection = resultObject.getMemberSelection();
				if (memberSelection == null || memberSelection.getSetExpressions().isEmpty()) {
					continue;
				}
				// Stops at the first failure; the failing result object keeps its member
				// selection, since clearing happens only after success.
				if (!translate((BOQueryImpl) query, resultObject, memberSelection)) {
					return false;
				}
				resultObject.setMemberSelection(null);
			}
		}
		return true;
	}

	private boolean translate(BOQueryImpl query, ResultObject resultObject, MemberSelection memberSelection) {
		// LinkedHashMap keeps levels in first-seen order, so conditions are added in the order the
		// levels appear.
		Map<String, List<MemberSetExpression>> included = new LinkedHashMap<String, List<MemberSetExpression>>();
		Map<String, List<MemberSetExpression>> excluded = new LinkedHashMap<String, List<MemberSetExpression>>();
		for (SetExpression setExpression : memberSelection.getSetExpressions()) {
			if (!(setExpression instanceof MemberSetExpression)) {
				return false;
			}
			MemberSetExpression memberSet = (MemberSetExpression) setExpression;
			// Any other set type fails the whole result object before any condition is added.
			if (memberSet.getQuerySetType() != QuerySetType.Member && memberSet.getQuerySetType() != QuerySetType.Undefined) {
				return false;
			}
			// A null or empty level falls back to the result object's own identifier, so those
			// members group under it.
			String levelIdentifier = memberSet.getLevelIdentifier() != null && memberSet.getLevelIdentifier().length() > 0
					? memberSet.getLevelIdentifier() : resultObject.getIdentifier();
			Map<String, List<MemberSetExpression>> target = memberSet.isExcluded() ? excluded : included;
			if (!target.containsKey(levelIdentifier)) {
				target.put(levelIdentifier, new ArrayList<MemberSetExpression>());
			}
			target.get(levelIdentifier).add(memberSet);
		}
		// The tree is touched only after every set passed the checks above.
		ConditionOperatorNode root = getAndRoot(query);
		// Included lists are added before excluded ones, all as children of the same AND.
		addConditions(query, root, included, ComparisonOperator.IN_LIST);
		addConditions(query, root, excluded, ComparisonOperator.NOT_IN_LIST);
		return true;
	}

	private ConditionOperatorNode getAndRoot(BOQueryImpl query) {
		ConditionTreeNodeImpl root = (ConditionTreeNodeImpl) query.getConditionTree();
		// An existing AND root is reused and the new conditions become extra children.
		if (root != null && !root.isLeaf() && root.getOperator() == LogicalOperator.AND) {
			return (ConditionOperatorNode) root;
		}
		// Otherwise the current root, if any, is wrapped in a new AND set as the condition tree;
		// an empty tree gives an AND holding only the new conditions.
		ConditionOperatorNodeImpl and = new ConditionOperatorNodeImpl(LogicalOperator.AND);
		if (root != null) {
			and.addChild(root);
		}
		query.getConditionPart().setConditionTree(and);
		query.getConditionPart().AttachNodeToRequest(and);
		return and;
	}

	private static void addConditions(BOQueryImpl query, ConditionOperatorNode root, Map<String, List<MemberSetExpression>> sets, ComparisonOperator operator) {
		for (Map.Entry<String, List<MemberSetExpression>> entry : sets.entrySet()) {
			// One condition per level, however many members the level has.
			ComparisonCondition condition = query.addComparisonConditionNode(root);
			condition.setItemIdentifier(entry.getKey());
			condition.setComparisonOperator(operator);
			ConstantOperand operand = condition.addConstantOperand();
			for (MemberSetExpression memberSet : entry.getValue()) {
				AnswerValue value = ParameterFactory.eINSTANCE.createAnswerValue();
				value.setKey(memberSet.getMemberKey());
				// The caption falls back to the member key when none is given.
				value.setCaption(memberSet.getMemberCaption() != null ? memberSet.getMemberCaption() : memberSet.getMemberKey());
				operand.addMember(value);
			}
		}
	}
}
