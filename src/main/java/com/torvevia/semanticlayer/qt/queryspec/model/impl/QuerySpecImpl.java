/*
 * Holds one query specification. Its tree has its root in queriesTree and is built through attach:
 * the create methods put a new root, and the add methods hang a node under an operator node.
 * Beside the tree sits a flat left-to-right list of its queries, which update rebuilds. addBoQuery
 * calls update itself, while operator nodes and direct edits of the tree leave the list as it is
 * until update runs, or until getQueries finds the list empty. getReqOperator searches the tree
 * for a query and maps its parent's operator through toRequestOperator. Grouping sets, one fixed
 * QueryParametersImpl and flags such as lovQuery and addQualifiers are kept next to the tree.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import java.util.ArrayList;
import java.util.List;

/**
 * A query specification as the query generation works on it: a tree of queries joined by operators,
 * grouping sets, query parameters and an optional custom script that replaces the generated one.
 */
public class QuerySpecImpl implements QuerySpec {
	private String name = "";
	private int version = 0;
	/**
	 * Null until the first node is created; clearQueries sets it back to null.
	 */
	private AbstractQueryTreeNode queriesTree = null;
	/**
	 * Cached view of the tree's queries, valid only as of the last update or clearQueries.
	 */
	private final List<BOQuery> queryList = new ArrayList<BOQuery>();
	private final List<GroupingSet> groupingSets = new ArrayList<GroupingSet>();
	/**
	 * Final, so every caller of getQueryParameters changes the same object.
	 */
	private final QueryParameters queryParameters = new QueryParametersImpl();
	private boolean withoutInitialGroupingSet = false;
	private boolean oneNodePerGroupingSet = false;
	private String dataProviderIdentifier = "";
	private boolean lovQuery = false;
	private boolean addQualifiers = true;
	/**
	 * Null means no custom script; hasCustomDataSourceScript also treats blank text as none.
	 */
	private String customDataSourceScript = null;

	public QuerySpecImpl() {
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public void setVersion(int version) {
		this.version = version;
	}

	@Override
	public AbstractQueryTreeNode getQueriesTree() {
		return queriesTree;
	}

	private <T extends AbstractQueryTreeNode> T attach(T node, QueryOperatorNode parent) {
		// Any parent that is not a QueryOperatorNodeImpl, null included, makes the node the new
		// root and drops the previous tree from queriesTree.
		if (parent instanceof QueryOperatorNodeImpl) {
			((QueryOperatorNodeImpl) parent).addChild(node);
		} else {
			queriesTree = node;
		}
		return node;
	}

	@Override
	public QueryOperatorNode createQueryOperatorNode(QueryOperator operator) {
		return attach(new QueryOperatorNodeImpl(operator), null);
	}

	@Override
	public QueryOperatorNode addQueryOperatorNode(QueryOperator operator, QueryOperatorNode parent) {
		return attach(new QueryOperatorNodeImpl(operator), parent);
	}

	@Override
	public BOQuery createBoQuery() {
		// Passing null makes the new query's data node the root of the tree.
		return addBoQuery(null);
	}

	@Override
	public BOQuery addBoQuery(QueryOperatorNode parent) {
		BOQueryImpl query = new BOQueryImpl(this);
		attach(new QueryDataNodeImpl(query), parent);
		// Runs after attaching so the new query is already in the tree and gets its position as
		// identifier if it has none.
		update();
		return query;
	}

	@Override
	public void clearQueries() {
		// Grouping sets, parameters and flags are left as they are.
		queriesTree = null;
		queryList.clear();
	}

	/**
	 * Lists again the queries of the tree, from left to right, and names each query by its position when
	 * it has no identifier.
	 */
	public void update() {
		// Clearing first keeps queries that left the tree out of the rebuilt list.
		queryList.clear();
		collectQueries(queriesTree);
		for (int i = 0; i < queryList.size(); i++) {
			BOQueryImpl query = (BOQueryImpl) queryList.get(i);
			// With three queries where only the second is named "Q", the first becomes "0" and the
			// third "2"; the index counts every query, named or not.
			if (query.getIdentifier() == null || query.getIdentifier().length() == 0) {
				query.setIdentifier(String.valueOf(i));
			}
		}
	}

	/**
	 * Depth-first, children in list order; a null node or an unknown node type adds nothing.
	 */
	private void collectQueries(QueryTreeNode node) {
		if (node instanceof QueryDataNode) {
			queryList.add(((QueryDataNode) node).getBOQuery());
		} else if (node instanceof QueryOperatorNode) {
			for (QueryTreeNode child : ((QueryOperatorNode) node).getChildren()) {
				collectQueries(child);
			}
		}
	}

	/**
	 * The queries of the tree, from left to right.
	 */
	@SuppressWarnings("rawtypes")
	public List getQueryList() {
		// Returns the cache without refreshing it, unlike getQueries.
		return queryList;
	}

	public List<BOQuery> getQueries() {
		// Refreshes only when the list is empty, so a list that already has entries is returned
		// even if the tree has changed since.
		if (queryList.isEmpty()) {
			update();
		}
		return queryList;
	}

	/**
	 * The operator that joins the query to its neighbours: the operator of the node above it, NULL for the
	 * root query.
	 */
	public RequestOperator getReqOperator(BOQueryImpl query) {
		// findNode matches by reference, so a query that is not in this tree yields NULL.
		QueryDataNodeImpl node = findNode(queriesTree, query);
		if (node == null || node.getParent() == null) {
			return RequestOperator.NULL;
		}
		return toRequestOperator(node.getParent().getQueryOperator());
	}

	private static QueryDataNodeImpl findNode(QueryTreeNode node, BOQueryImpl query) {
		if (node instanceof QueryDataNodeImpl) {
			// Uses ==, so a different query object that compares equal is not a match.
			return ((QueryDataNodeImpl) node).getBOQuery() == query ? (QueryDataNodeImpl) node : null;
		}
		if (node instanceof QueryOperatorNode) {
			for (QueryTreeNode child : ((QueryOperatorNode) node).getChildren()) {
				QueryDataNodeImpl found = findNode(child, query);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static RequestOperator toRequestOperator(QueryOperator operator) {
		if (operator == null) {
			return RequestOperator.NULL;
		}
		// INTERSECT maps to INTERSECTION; UNION, UNION_ALL, MINUS and UNFLATTEN keep their names,
		// and any other constant gives NULL.
		switch (operator) {
		case UNION:
			return RequestOperator.UNION;
		case UNION_ALL:
			return RequestOperator.UNION_ALL;
		case INTERSECT:
			return RequestOperator.INTERSECTION;
		case MINUS:
			return RequestOperator.MINUS;
		case UNFLATTEN:
			return RequestOperator.UNFLATTEN;
		default:
			return RequestOperator.NULL;
		}
	}

	@Override
	public GroupingSetImpl insertGroupingSet() {
		GroupingSetImpl groupingSet = new GroupingSetImpl();
		// Appended at the end, so grouping sets keep the order in which they were inserted.
		groupingSets.add(groupingSet);
		return groupingSet;
	}

	@Override
	public List<GroupingSet> getGroupingSets() {
		return groupingSets;
	}

	@Override
	public void clearGroupingSets() {
		groupingSets.clear();
	}

	@Override
	public QueryParameters getQueryParameters() {
		return queryParameters;
	}

	@Override
	public boolean isWithoutInitialGroupingSet() {
		return withoutInitialGroupingSet;
	}

	public void setWithoutInitialGroupingSet(boolean withoutInitialGroupingSet) {
		this.withoutInitialGroupingSet = withoutInitialGroupingSet;
	}

	@Override
	public boolean isOneNodePerGroupingSet() {
		return oneNodePerGroupingSet;
	}

	public void setOneNodePerGroupingSet(boolean oneNodePerGroupingSet) {
		this.oneNodePerGroupingSet = oneNodePerGroupingSet;
	}

	@Override
	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	@Override
	public void setDataProviderIdentifier(String dataProviderIdentifier) {
		this.dataProviderIdentifier = dataProviderIdentifier;
	}

	@Override
	public boolean isLOVQuery() {
		return lovQuery;
	}

	@Override
	public void setLOVQuery(boolean value) {
		this.lovQuery = value;
	}

	@Override
	public boolean isAddQualifiers() {
		return addQualifiers;
	}

	@Override
	public void setAddQualifier(boolean value) {
		this.addQualifiers = value;
	}

	public String getCustomDataSourceScript() {
		return customDataSourceScript;
	}

	public void setCustomDataSourceScript(String customDataSourceScript) {
		this.customDataSourceScript = customDataSourceScript;
	}

	public boolean hasCustomDataSourceScript() {
		// Trimming makes whitespace-only text count as no script: "  " trims to length 0 and gives
		// false.
		return customDataSourceScript != null && customDataSourceScript.trim().length() > 0;
	}

	@Override
	public String toString() {
		// A new spec with no queries prints ": null", since the name starts empty and the tree
		// null.
		return name + ": " + queriesTree;
	}
}
