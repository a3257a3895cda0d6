/*
 * Flattens the top-level ANDs of a condition tree into conjuncts and labels each one with the
 * kinds of all conditions under it. buildWhereHavingWhen routes each conjunct to the when, having
 * or where tree in that order of precedence. findConflict picks the first conjunct holding both
 * WHERE and HAVING conditions. getHavingWhereCombinedRequests uses a queue to replace such an OR
 * conjunct by each of its branches until no list conflicts, and makes one request per list. All
 * methods are static and keep no state between calls.
 */
package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Splits the conditions of a query between the WHERE clause (conditions on objects the query groups by),
 * the HAVING clause (conditions on aggregated objects, or with an aggregate function) and the analytical
 * clause (rank conditions). The conditions are taken at the top level of the tree, through its ANDs; a
 * top level condition that mixes WHERE and HAVING conditions is a conflict, which is solved by the union
 * of one query per branch of its OR.
 */
public final class HavingWhereSplitter {
	/**
	 * WHEN marks rank and percent rank conditions.
	 */
	private enum Kind {
		WHERE, HAVING, WHEN
	}

	private HavingWhereSplitter() {
	}

	/**
	 * Fills the where, having and when trees of the condition part.
	 */
	public static void buildWhereHavingWhen(AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart conditionPart, QueryUniverseImpl queryUniverse) {
		List<ConditionTreeNodeImpl> where = new ArrayList<ConditionTreeNodeImpl>();
		List<ConditionTreeNodeImpl> having = new ArrayList<ConditionTreeNodeImpl>();
		List<ConditionTreeNodeImpl> when = new ArrayList<ConditionTreeNodeImpl>();
		// A conjunct with any WHEN goes to when even if it also holds HAVING; one mixing HAVING
		// and WHERE goes to having, e.g. (A = 1 OR SUM(B) > 2).
		for (ConditionTreeNodeImpl conjunct : getConjuncts(conditionPart.getConditionTree())) {
			Set<Kind> kinds = getKinds(conjunct, awareContext, referenceAnalyzer, queryUniverse);
			if (kinds.contains(Kind.WHEN)) {
				when.add(conjunct);
			} else if (kinds.contains(Kind.HAVING)) {
				having.add(conjunct);
			} else {
				where.add(conjunct);
			}
		}
		// and() returns null for an empty list, so a missing clause is set to null; a null
		// condition tree leaves all three null.
		conditionPart.setWhereTree(and(where, conditionPart));
		conditionPart.setHavingTree(and(having, conditionPart));
		conditionPart.setWhenTree(and(when, conditionPart));
	}

	/**
	 * Tells whether a top level condition mixes WHERE and HAVING conditions.
	 */
	public static boolean isHavingWhereConflict(AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart conditionPart, QueryUniverseImpl queryUniverse) {
		// Only a WHERE and HAVING mix counts; a conjunct mixing WHEN with one of them is not a
		// conflict here.
		return findConflict(getConjuncts(conditionPart.getConditionTree()), awareContext, referenceAnalyzer, queryUniverse) != null;
	}

	/**
	 * Adds to requests the queries whose union answers the query of the condition part without conflict:
	 * a conflicting OR is replaced, in one copy of the query per branch, by that branch.
	 */
	public static void getHavingWhereCombinedRequests(List<BOQuery> requests, AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart conditionPart, QueryUniverseImpl queryUniverse) {
		BOQueryImpl original = conditionPart.getRequest();
		// Work list of conjunct lists; a list is either expanded into alternatives or turned into
		// a request.
		ArrayDeque<List<ConditionTreeNodeImpl>> pending = new ArrayDeque<List<ConditionTreeNodeImpl>>();
		pending.add(getConjuncts(conditionPart.getConditionTree()));
		while (!pending.isEmpty()) {
			List<ConditionTreeNodeImpl> conjuncts = pending.poll();
			ConditionTreeNodeImpl conflict = findConflict(conjuncts, awareContext, referenceAnalyzer, queryUniverse);
			// Example: A AND (B OR C) with B a WHERE and C a HAVING condition gives [A, B] and [A,
			// C]. A branch that is itself an AND is flattened, and any conflict still inside a
			// branch is split on a later pass. A conflict that is not an OR is not expanded, and
			// its list becomes a request as it is.
			if (conflict != null && !conflict.isLeaf() && conflict.getOperator() == LogicalOperator.OR) {
				for (ConditionTreeNode branch : conflict.getChildren()) {
					List<ConditionTreeNodeImpl> alternative = new ArrayList<ConditionTreeNodeImpl>();
					for (ConditionTreeNodeImpl conjunct : conjuncts) {
						// Identity comparison puts the branch's conjuncts in the place of the
						// conflict, keeping the order of the others.
						if (conjunct == conflict) {
							alternative.addAll(getConjuncts((ConditionTreeNodeImpl) branch));
						} else {
							alternative.add(conjunct);
						}
					}
					pending.add(alternative);
				}
				// The conflicting list itself produces no request.
				continue;
			}
			// The copy keeps the sub query type of the original.
			BOQueryImpl request = original instanceof BOSubQueryImpl ? new BOSubQueryImpl((BOSubQueryImpl) original) : new BOQueryImpl(original);
			BOReqConditionPart part = request.getConditionPart();
			List<ConditionTreeNodeImpl> copies = new ArrayList<ConditionTreeNodeImpl>();
			// Conjunct nodes are shared between alternatives, so each request gets its own copies.
			for (ConditionTreeNodeImpl conjunct : conjuncts) {
				copies.add(conjunct.copy());
			}
			// A single conjunct becomes the root directly, with no wrapping AND.
			ConditionTreeNodeImpl root = copies.size() == 1 ? copies.get(0) : andOf(copies);
			part.initConditionTree(root);
			part.AttachNodeToRequest(root);
			requests.add(request);
		}
	}

	/**
	 * Returns the first conflicting conjunct in list order, or null.
	 */
	private static ConditionTreeNodeImpl findConflict(List<ConditionTreeNodeImpl> conjuncts, AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, QueryUniverseImpl queryUniverse) {
		for (ConditionTreeNodeImpl conjunct : conjuncts) {
			Set<Kind> kinds = getKinds(conjunct, awareContext, referenceAnalyzer, queryUniverse);
			if (kinds.contains(Kind.WHERE) && kinds.contains(Kind.HAVING)) {
				return conjunct;
			}
		}
		return null;
	}

	/**
	 * The conditions joined by AND at the top of the tree.
	 */
	private static List<ConditionTreeNodeImpl> getConjuncts(ConditionTreeNodeImpl root) {
		List<ConditionTreeNodeImpl> conjuncts = new ArrayList<ConditionTreeNodeImpl>();
		// A null tree yields an empty list.
		if (root == null) {
			return conjuncts;
		}
		// ANDs are flattened at any depth: AND(A, AND(B, C)) gives [A, B, C].
		if (!root.isLeaf() && root.getOperator() == LogicalOperator.AND) {
			for (ConditionTreeNode child : root.getChildren()) {
				conjuncts.addAll(getConjuncts((ConditionTreeNodeImpl) child));
			}
		} else if (!root.isLeaf() && root.getChildCount() == 1) {
			conjuncts.addAll(getConjuncts(root.getChild(0)));
		} else if (root.isLeaf() || root.getChildCount() > 0) {
			conjuncts.add(root);
		}
		return conjuncts;
	}

	/**
	 * Union of the node's own condition, if it has one, and the kinds of all its descendants.
	 */
	private static Set<Kind> getKinds(ConditionTreeNodeImpl node, AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, QueryUniverseImpl queryUniverse) {
		Set<Kind> kinds = EnumSet.noneOf(Kind.class);
		ConditionImpl condition = node.getNodeData();
		if (condition != null) {
			kinds.add(getKind(condition, awareContext, referenceAnalyzer, queryUniverse));
		}
		for (ConditionTreeNode child : node.getChildren()) {
			kinds.addAll(getKinds((ConditionTreeNodeImpl) child, awareContext, referenceAnalyzer, queryUniverse));
		}
		return kinds;
	}

	/**
	 * Checks run in order: rank types are WHEN, predefined conditions are always WHERE, then a
	 * real aggregate function makes HAVING. Last, the object is HAVING when the analyzer reports
	 * it as group, and WHERE otherwise or when it is not found.
	 */
	private static Kind getKind(ConditionImpl condition, AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, QueryUniverseImpl queryUniverse) {
		ConditionType type = condition.getConditionType();
		if (type == ConditionType.RANK || type == ConditionType.PERCENTRANK) {
			return Kind.WHEN;
		}
		if (type == ConditionType.PREDEFINED) {
			return Kind.WHERE;
		}
		if (condition.getAggregateFunctionType() != null && condition.getAggregateFunctionType() != AggregateFunctionType.NONE) {
			return Kind.HAVING;
		}
		BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
		if (object != null && referenceAnalyzer.isGroup(object, awareContext)) {
			return Kind.HAVING;
		}
		return Kind.WHERE;
	}

	/**
	 * A single conjunct is returned uncopied. Several are copied, attached to the request and put
	 * under a new AND bound to the request.
	 */
	private static ConditionTreeNode and(List<ConditionTreeNodeImpl> conjuncts, BOReqConditionPart conditionPart) {
		if (conjuncts.isEmpty()) {
			return null;
		}
		if (conjuncts.size() == 1) {
			return conjuncts.get(0);
		}
		ConditionOperatorNodeImpl root = new ConditionOperatorNodeImpl(LogicalOperator.AND);
		root.setQuery(conditionPart.getRequest());
		for (ConditionTreeNodeImpl conjunct : conjuncts) {
			ConditionTreeNodeImpl copy = conjunct.copy();
			conditionPart.AttachNodeToRequest(copy);
			root.addChild(copy);
		}
		return root;
	}

	/**
	 * Unlike and(), adds the given nodes without copying them and without setting a query; the
	 * caller passes copies.
	 */
	private static ConditionTreeNodeImpl andOf(List<ConditionTreeNodeImpl> conjuncts) {
		ConditionOperatorNodeImpl root = new ConditionOperatorNodeImpl(LogicalOperator.AND);
		for (ConditionTreeNodeImpl conjunct : conjuncts) {
			root.addChild(conjunct);
		}
		return root;
	}
}
