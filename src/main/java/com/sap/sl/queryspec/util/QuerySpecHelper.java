package com.sap.sl.queryspec.util;

import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helpers reading and editing query specifications.
 */
public final class QuerySpecHelper {

	private static final String SUB_QUERY_PREFIX = "SubQuery";

	private QuerySpecHelper() {
	}

	public static BOQuery getBOQueryByIdentifier(QuerySpec querySpec, String identifier) {
		for (BOQuery query : querySpec.getQueries()) {
			if (identifier == null ? query.getIdentifier() == null : identifier.equals(query.getIdentifier())) {
				return query;
			}
		}
		return null;
	}

	public static BOQuery getBOQueryByName(QuerySpec querySpec, String name) {
		for (BOQuery query : querySpec.getQueries()) {
			if (name == null ? query.getName() == null : name.equals(query.getName())) {
				return query;
			}
		}
		return null;
	}

	/**
	 * @return the root of the filter tree of the query, or null when it has none
	 */
	public static ConditionTreeNode getConditionTreeNode(BOQuery query) {
		BOReqConditionPart conditionPart = query == null ? null : query.getConditionPart();
		return conditionPart == null ? null : conditionPart.getConditionTree();
	}

	/**
	 * Removes a node from the filter tree of a condition part. An operator node left without
	 * children is removed too; with collapse, an operator node left with a single child is
	 * replaced by that child.
	 */
	public static void deleteCondition(BOReqConditionPart conditionPart, ConditionTreeNode node, boolean collapse) {
		if (node == null) {
			return;
		}
		if (conditionPart.getConditionTree() == node) {
			conditionPart.setConditionTree(null);
			return;
		}
		EObject container = node.eContainer();
		EcoreUtil.remove(node);
		if (!(container instanceof ConditionTreeNode)) {
			return;
		}
		ConditionTreeNode parent = (ConditionTreeNode) container;
		if (parent.getChildren().isEmpty()) {
			deleteCondition(conditionPart, parent, collapse);
		}
		else if (collapse && parent.getChildren().size() == 1) {
			ConditionTreeNode child = parent.getChildren().get(0);
			if (conditionPart.getConditionTree() == parent) {
				conditionPart.setConditionTree(child);
			}
			else {
				EcoreUtil.replace(parent, child);
			}
		}
	}

	/**
	 * Gives every sub-query of the specification a name and an identifier not used by any other
	 * query of it. Names and identifiers already unique are kept.
	 */
	public static void createUniqueSubQueriesNamesAndIdentifiers(QuerySpec querySpec) {
		Set<String> names = new HashSet<String>();
		Set<String> identifiers = new HashSet<String>();
		for (BOQuery query : querySpec.getQueries()) {
			names.add(query.getName());
			identifiers.add(query.getIdentifier());
		}
		int counter = 0;
		for (Iterator<EObject> iterator = querySpec.eAllContents(); iterator.hasNext();) {
			EObject object = iterator.next();
			if (!(object instanceof BOSubQuery)) {
				continue;
			}
			BOSubQuery subQuery = (BOSubQuery) object;
			if (subQuery.getName() == null || !names.add(subQuery.getName())) {
				String name;
				do {
					name = SUB_QUERY_PREFIX + (++counter);
				}
				while (!names.add(name));
				subQuery.setName(name);
			}
			if (subQuery.getIdentifier() == null || !identifiers.add(subQuery.getIdentifier())) {
				String identifier;
				do {
					identifier = SUB_QUERY_PREFIX + (++counter);
				}
				while (!identifiers.add(identifier));
				subQuery.setIdentifier(identifier);
			}
		}
	}

	/**
	 * Sets what a query prompt asks and offers: its question, its list of values, its default
	 * values (as captions) and whether the last answer is kept.
	 */
	public static void setQueryPromptInfo(QueryPromptOperand operand, String question, String lovIdentifier, List<String> defaultValues,
			boolean persistent, boolean withLov, int userPosition) {
		operand.setQuestion(question);
		operand.setLovIdentifier(lovIdentifier);
		operand.setPersistent(persistent);
		operand.setWithLov(withLov);
		operand.setUserPosition(userPosition);
		operand.getDefaultValues().clear();
		if (defaultValues != null) {
			for (String defaultValue : defaultValues) {
				operand.getDefaultValues().add(ParameterHelper.createFlatValue(defaultValue));
			}
		}
	}
}
