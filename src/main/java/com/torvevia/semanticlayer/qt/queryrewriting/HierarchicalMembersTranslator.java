/*
 * Two separate operations on hierarchical members, which are values that carry their ancestors'
 * path. translateHierarchicalMembers walks every condition tree of a QuerySpecImpl and replaces
 * each HierarchicalConstantOperand with a flat CONST operand of the same request. expandPath
 * decides whether each member's ancestors are added before it. getSQLOfHierarchicalMembers builds
 * OR-ed groups of AND-ed equalities, pairing path positions with level objects by index. It gets
 * each level's select SQL from a ReferenceAnalyzer over a fresh PromptDictionary. The universe and
 * locale given to the constructor serve both operations.
 */
package com.torvevia.semanticlayer.qt.queryrewriting;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Members of a hierarchy are given with the path of their ancestors. In a query, the hierarchical
 * constants of a condition become the plain constants of the members (with their path when expandPath is
 * set, the members and all their ancestors). For a prompt answer, the members become the SQL condition
 * that matches each member's path on the objects of the levels of the hierarchy.
 */
public class HierarchicalMembersTranslator {
	private final boolean expandPath;
	private final QueryUniverseImpl queryUniverse;
	private final Locale locale;

	public HierarchicalMembersTranslator(boolean expandPath, QueryUniverseImpl queryUniverse, Locale locale) {
		this.expandPath = expandPath;
		this.queryUniverse = queryUniverse;
		this.locale = locale;
	}

	public HierarchicalMembersTranslator(QueryUniverseImpl queryUniverse, Locale locale) {
		// Without the flag, path expansion is off, so only the members themselves become
		// constants.
		this(false, queryUniverse, locale);
	}

	public void translateHierarchicalMembers(QuerySpec querySpec) {
		// Any other QuerySpec implementation is left unchanged.
		if (!(querySpec instanceof QuerySpecImpl)) {
			return;
		}
		for (BOQuery query : ((QuerySpecImpl) querySpec).getQueries()) {
			translate((ConditionTreeNodeImpl) query.getConditionTree());
		}
	}

	private void translate(ConditionTreeNodeImpl node) {
		if (node == null) {
			return;
		}
		ConditionImpl condition = node.getNodeData();
		if (condition instanceof ComparisonConditionImpl) {
			List<Operand> operands = ((ComparisonConditionImpl) condition).getOperands();
			// An index loop is used so that operands.set can replace the hierarchical operand at
			// the same position.
			for (int i = 0; i < operands.size(); i++) {
				if (operands.get(i) instanceof HierarchicalConstantOperand) {
					ConstantOperandImpl constant = new ConstantOperandImpl(((OperandImpl) operands.get(i)).getRequest());
					constant.setInternType(InternalOperandType.CONST);
					for (HierarchicalValue value : ((HierarchicalConstantOperand) operands.get(i)).getAnswerValues()) {
						// For member Paris with path [Europe, France], expandPath gives the
						// constant Europe, France, Paris; without it, only Paris.
						if (expandPath) {
							for (FlatValue ancestor : value.getValuePath()) {
								constant.addMember(ancestor);
							}
						}
						constant.addMember(value);
					}
					operands.set(i, constant);
				}
			}
		}
		// Children are visited after the node's own operands, so the whole tree below each query
		// root is rewritten.
		for (ConditionTreeNode child : node.getChildren()) {
			translate((ConditionTreeNodeImpl) child);
		}
	}

	/**
	 * The condition "(level0 = path0 AND level1 = path1 ...) OR ..." that matches the members.
	 * @param hierarchyObjects the objects of the levels, from the top
	 */
	public String getSQLOfHierarchicalMembers(List<String> hierarchyObjects, List<HierarchicalValue> members, boolean useKeyIfExists, Collection<Answer> answers, SessionVariables sessionVariables) {
		ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(locale));
		StringBuilder sql = new StringBuilder();
		for (HierarchicalValue member : members) {
			// The path is copied before the member is appended, so index 0 is the topmost
			// ancestor: Paris becomes [Europe, France, Paris].
			List<AnswerValue> path = new ArrayList<AnswerValue>(member.getValuePath());
			path.add(member);
			StringBuilder memberSql = new StringBuilder();
			// Pairs stop at the shorter list: with three levels, member France with path [Europe]
			// yields two equalities, and path entries beyond the last level are ignored.
			for (int i = 0; i < path.size() && i < hierarchyObjects.size(); i++) {
				BusinessObject object = queryUniverse.safeFindObject(hierarchyObjects.get(i));
				if (object == null) {
					// One unresolved level identifier makes the whole result null, even if earlier
					// members were already built.
					return null;
				}
				AnswerValue value = path.get(i);
				// The key is used only when asked for and present; otherwise the caption is used.
				String text = useKeyIfExists && value.getKey() != null ? value.getKey() : value.getCaption();
				if (memberSql.length() > 0) {
					memberSql.append(" AND ");
				}
				memberSql.append(referenceAnalyzer.getSelectSql(object, null, null)).append(" = ");
				// A numeric object gets its text unquoted when it parses as a number, and a null
				// text is appended as "null"; any other text is quoted with single quotes doubled,
				// so O'Brien becomes 'O''Brien'.
				if (object.getDataType() == com.torvevia.mds.toolkit.DataType.NUMERIC && (text == null || isNumber(text))) {
					memberSql.append(text);
				} else {
					memberSql.append('\'').append(text == null ? "" : text.replace("'", "''")).append('\'');
				}
			}
			// A member with no pairs, as when no levels are given, adds no empty parentheses.
			if (memberSql.length() == 0) {
				continue;
			}
			if (sql.length() > 0) {
				sql.append(" OR ");
			}
			sql.append('(').append(memberSql).append(')');
		}
		// Null, not an empty string, when no member produced a condition.
		return sql.length() == 0 ? null : sql.toString();
	}

	/**
	 * Uses BigDecimal syntax: "-2" and "1.5E3" pass, while "1,5" and "" fail.
	 */
	private static boolean isNumber(String text) {
		try {
			new java.math.BigDecimal(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
