/*
 * Models one query request that a query spec owns. It keeps ordered lists of result objects,
 * drill-scope objects and sort objects, plus a condition tree that lives in a BOReqConditionPart.
 * It also holds sorted context and grouping-set identifier sets, context identifiers, value-based
 * views and ROLAP grouping sets. Result objects, custom functions and custom constants all share
 * one list and are placed by the same clamped-position rule. Every condition operation goes
 * through getConditionPart, which recreates the part after clear() has nulled it. The copy
 * constructor rebuilds the results, drill scopes, sorts and condition part for the copy, and
 * accept walks the query before its children.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.CustomConstant;
import com.torvevia.semanticlayer.qt.queryspec.model.CustomFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class BOQueryImpl implements BOQuery, IVisitable {

	/**
	 * Defaults to MAIN_QUERY until setRequestType changes it; the copy constructor copies it and
	 * equals and hashCode include it.
	 */
	protected QueryType type = QueryType.MAIN_QUERY;
	private final QuerySpecImpl query;
	private String name = "";
	private final List<ResultObject> resultObjects = new ArrayList<ResultObject>();
	private final List<DrillScopeObject> drillScopeObjects = new ArrayList<DrillScopeObject>();
	private final List<SortObject> sortObjects = new ArrayList<SortObject>();
	/**
	 * Null only after clear(); the constructors set it, and getConditionPart recreates it on
	 * demand. equals and hashCode read this field directly, so a cleared query does not equal one
	 * whose part was just recreated.
	 */
	private BOReqConditionPart conditions = null;
	/**
	 * Reused buffer for getConditions: each call clears and refills this same list, so a list
	 * returned earlier is overwritten by the next call.
	 */
	private final List<ConditionTreeNodeImpl> conditionListTree = new ArrayList<ConditionTreeNodeImpl>();
	/**
	 * Only exposed through getGroupCondNode; neither clear() nor the copy constructor touches it.
	 */
	private final List<ConditionTreeNodeImpl> groupCondNode = new ArrayList<ConditionTreeNodeImpl>();
	/**
	 * TreeSet keeps identifiers in natural String order and ignores duplicates.
	 */
	private final SortedSet<String> contextRulerObjects = new TreeSet<String>();
	private final SortedSet<String> groupingSetWithWhereObjects = new TreeSet<String>();
	/**
	 * Unlike the two sets above, this list keeps insertion order and duplicates.
	 */
	private final List<String> contextIdentifiers = new ArrayList<String>();
	private boolean isResetContextOnRefresh = false;
	
	/**
	 * Replaced by a fresh instance in the constructors and clear(), and by a copy in the copy
	 * constructor.
	 */
	private GroupingInfo groupingInfo = new GroupingInfo();

	@Override
	public GroupingInfo getGroupingInfo() {
		return groupingInfo;
	}

	private String identifier = "";

	/**
	 * Plain holder with public mutable fields. The constructor's argument order differs from the
	 * field order: the second argument becomes sName and the third becomes sSQL.
	 */
	public static class ValueBasedView {
		public String hierarchy;
		public String sName;
		public String sCaption;
		public String sParentId;
		public String sId;
		public String sDepth;
		public String sSQL;
		public String key;
		public String hierarchicalTable;

		public ValueBasedView(String businessHierarchyIdentifier, String sName, String sSql, String businessObjectKeyIdentifier,
				String sCaption, String sParentId, String sId, String sDepth, String hTableIdentifier)
		{
			this.sName = sName;
			this.sSQL = sSql;
			this.key = businessObjectKeyIdentifier;
			this.hierarchicalTable = hTableIdentifier;
			this.hierarchy = businessHierarchyIdentifier;
			this.sCaption = sCaption;
			this.sParentId = sParentId;
			this.sId = sId;
			this.sDepth = sDepth;
		}
	};
	/**
	 * Public and mutable, so callers can set it to null; getValueBasedViews and addValueBasedView
	 * recreate it in that case.
	 */
	public List<ValueBasedView> valueBasedViews = new ArrayList<ValueBasedView>();

	private List<GroupingSet> rolapGroupingSets = new ArrayList<GroupingSet>();

	public BOQueryImpl(QuerySpecImpl query) {
		// Defaults the name to a single space.
		this(" ", query);
	}

	public BOQueryImpl(String name, QuerySpecImpl query) {
		this.query = query;
		this.name = name;
		this.groupingInfo = new GroupingInfo();
		// The condition part gets this query as its owner.
		this.conditions = new BOReqConditionPart(this);
	}

	// copy constructor
	public BOQueryImpl(BOQueryImpl other) {
		this.query = other.query;
		this.name = other.name;
		// This value is replaced at the end of the constructor by a GroupingInfo built from the
		// source's one.
		this.groupingInfo = other.groupingInfo;
		// Copies the source's condition part and binds the copy to this query as its new owner.
		this.conditions = new BOReqConditionPart(other.conditions, this);
		// The fields are freshly created and empty here, so the clear calls change nothing before
		// the copies are added.
		this.resultObjects.clear();
		for (ResultObject iotherObj : other.resultObjects) {
			// Each result is rebuilt through the ResultObjectImpl copy constructor, so every
			// element of the source list must be a ResultObjectImpl or the cast throws
			// ClassCastException.
			this.resultObjects.add(new ResultObjectImpl((ResultObjectImpl) iotherObj));
		}
		this.drillScopeObjects.clear();
		for (DrillScopeObject iotherObj : other.drillScopeObjects) {
			this.drillScopeObjects.add(new DrillScopeObjectImpl((DrillScopeObjectImpl) iotherObj));
		}
		this.contextIdentifiers.clear();
		this.contextIdentifiers.addAll(other.contextIdentifiers);
		this.sortObjects.clear();
		for (SortObject otherSort : other.sortObjects) {
			// Sorts are rebuilt through SortObjectImpl's constructor, which takes the interface
			// type, so no cast is needed here.
			this.sortObjects.add(new SortObjectImpl(otherSort));
		}
		this.type = other.type;
		this.contextRulerObjects.clear();
		this.contextRulerObjects.addAll(other.contextRulerObjects);
		this.groupingSetWithWhereObjects.clear();
		this.groupingSetWithWhereObjects.addAll(other.groupingSetWithWhereObjects);
		// Only the references are copied, so both queries share the same ValueBasedView instances,
		// and changes to their public fields show in both.
		this.valueBasedViews.addAll(other.valueBasedViews);
		this.rolapGroupingSets.addAll(other.rolapGroupingSets);
		// isResetContextOnRefresh and groupCondNode are not copied, so the copy starts with false
		// and an empty list.
		this.identifier = other.identifier;
		this.groupingInfo = new GroupingInfo(other.groupingInfo);
	}

	@Override
	public String toString() {
		return (name + " (" + type + ")" + "\nResults: " + resultObjects
				+ "\nDrillScope: " + drillScopeObjects + "\nSorts: "
				+ sortObjects + "\nCondition: " + conditions);
	}

	/**
	 * Empties the query body but leaves name, type, identifier, context identifiers, value-based
	 * views and ROLAP grouping sets as they are. The nulled condition part is rebuilt empty on the
	 * next getConditionPart call.
	 */
	protected void clear() {
		conditions = null;
		resultObjects.clear();
		drillScopeObjects.clear();
		sortObjects.clear();
		this.contextRulerObjects.clear();
		this.groupingSetWithWhereObjects.clear();
		this.groupingInfo = new GroupingInfo();
	}

	@Override
	public void setRequestType(QueryType nType) {
		type = nType;
	}

	@Override
	public QueryType getRequestType() {
		return type;
	}

	@Override
	public void setName(String s) {
		name = s;
	}

	@Override
	public String getName() {
		return name;
	}

	public int ResultObjectsCount() {
		return resultObjects.size();
	}

	@Override
	public List<ResultObject> getResultObjects() {
		// Returns the live list, so changes callers make to it act on this query directly.
		return resultObjects;
	}

	public int DrillScopeObjectsCount() {
		return drillScopeObjects.size();
	}

	@Override
	public List<DrillScopeObject> getDrillScopeObjects() {
		return drillScopeObjects;
	}

	@Override
	public List<SortObject> getSortObjects() {
		return sortObjects;
	}

	/**
	 * Returns all nodes of the condition tree as a flat list.
	 */
	public List<ConditionTreeNodeImpl> getConditions() {
		// Flattens the current tree depth-first, starting from the root that the condition part
		// holds.
		conditionListTree.clear();
		AddConditionNodeInListTree(this.getConditionPart().getConditionTree());
		return conditionListTree;
	}

	@Override
	public ConditionTreeNode getConditionTree() {
		return this.getConditionPart().getConditionTree();
	}

	/**
	 * Pre-order walk: a node is added before its children, and children follow getChildren order.
	 * Example: an AND root with children A and B, where A has child C, yields [AND, A, C, B]. A
	 * null root leaves the list empty.
	 */
	private void AddConditionNodeInListTree(ConditionTreeNodeImpl node) {
		if (node == null) {
			return;
		}
		this.conditionListTree.add(node);
		for (ConditionTreeNode ctn : node.getChildren()) {
			AddConditionNodeInListTree((ConditionTreeNodeImpl) ctn);
		}

	}

	@Override
	public ResultObject addResultObject(String uri) {
		// Position -1 means append.
		return insertResultObject(uri, -1);
	}

	public ResultObject addResultObject(String uri, String uniqueName) {
		return insertResultObject(uri, uniqueName, -1);
	}

	@Override
	public DrillScopeObject addDrillScopeObject(String uri) {
		return insertScopeObject(uri, -1);
	}

	/**
	 * Positions past the end are clamped to the size, and any negative position appends. Example
	 * with 3 objects: position 7 becomes 3 and appends, position 1 inserts before the current
	 * second element, and -5 appends.
	 */
	public DrillScopeObject insertScopeObject(String uri, int position) {
		DrillScopeObjectImpl obj = new DrillScopeObjectImpl(uri, true);
		int localPosition = position;
		int nCount = drillScopeObjects.size();
		if (localPosition >= nCount) {
			localPosition = nCount;
		}
		if (localPosition >= 0) {
			drillScopeObjects.add(localPosition, obj);
		} else {
			drillScopeObjects.add(obj);
		}
		return obj;
	}

	@Override
	public ResultObject insertResultObject(String uri, int position) {
		// Same clamping as insertScopeObject, applied to the result list.
		ResultObjectImpl obj = new ResultObjectImpl(uri, true);
		int localPosition = position;
		int nCount = resultObjects.size();
		if (localPosition >= nCount) {
			localPosition = nCount;
		}
		if (localPosition >= 0) {
			resultObjects.add(localPosition, obj);
		} else {
			resultObjects.add(obj);
		}
		return obj;
	}

	@Override
	public CustomFunction insertCustomFunction(String uid, int position) {
		// Custom functions share the result list, so the position counts result objects and custom
		// constants as well.
		CustomFunctionImpl obj = new CustomFunctionImpl(uid);
		int localPosition = position;
		int nCount = resultObjects.size();
		if (localPosition >= nCount) {
			localPosition = nCount;
		}
		if (localPosition >= 0) {
			resultObjects.add(localPosition, obj);
		} else {
			resultObjects.add(obj);
		}
		return obj;
	}

	@Override
	public CustomConstant insertCustomConstant(String uid, int position) {
		// Same clamping and shared result list as insertCustomFunction.
		CustomConstantImpl obj = new CustomConstantImpl(uid);
		int localPosition = position;
		int nCount = resultObjects.size();
		if (localPosition >= nCount) {
			localPosition = nCount;
		}
		if (localPosition >= 0) {
			resultObjects.add(localPosition, obj);
		} else {
			resultObjects.add(obj);
		}
		return obj;
	}

	/**
	 * Add a result object with a custom Unique name.
	 */
	public ResultObject insertResultObject(String uri, String uniqueName,
			int position) {
		// Same as insertResultObject(uri, position), but the result object is built with the given
		// unique name.
		ResultObjectImpl obj = new ResultObjectImpl(uri, uniqueName, true);
		int localPosition = position;
		int nCount = resultObjects.size();
		if (localPosition >= nCount) {
			localPosition = nCount;
		}
		if (localPosition >= 0) {
			resultObjects.add(localPosition, obj);
		} else {
			resultObjects.add(obj);
		}
		return obj;
	}

	@Override
	public SortObject addSortObject(String uri, SortType nType) {
		return insertSortObject(uri, nType, -1);
	}

	public SortObject insertSortObject(String uri, SortType nType, int position) {
		// A sort is unique per identifier: if one for this uri already exists, nothing is added
		// and null is returned. The position is not clamped, so a value above the size makes
		// List.add throw IndexOutOfBoundsException.
		if (getSort(uri) == null) {
			// Built as ASCENDING, then switched to the requested type.
			SortObjectImpl sort = new SortObjectImpl(uri, SortType.ASCENDING);
			sort.setSortType(nType);
			if (position < 0) {
				sortObjects.add(sort);
			} else {
				sortObjects.add(position, sort);
			}
			return sort;
		} else {
			return null;
		}
	}

	public ConditionTreeNode insertConditionNode(ConditionTreeNode pParent,
			ConditionImpl Cond) {
		// Hands the prepared condition to the condition part, appended under the given parent.
		return this.getConditionPart().insertCondition(
				(ConditionTreeNodeImpl) pParent, -1, Cond);
	}

	public ConditionTreeNode insertComparisonConditionNode(LogicalOperator nOp,
			ConditionTreeNode pParent, int position) {
		return this.getConditionPart().insertCondition(nOp,
				(ConditionTreeNodeImpl) pParent, position);
	}

	@Override
	public ComparisonCondition addComparisonConditionNode(
			ConditionOperatorNode pParent) {
		// Creates the node with LogicalOperator.NULL via the overload below, casts the node's
		// condition to ComparisonCondition and marks it COMPARISON.
		ComparisonCondition comp = (ComparisonCondition) insertComparisonConditionNode(
				pParent, -1).getCondition();
		comp.setConditionType(ConditionType.COMPARISON);
		return comp;
	}

	public ConditionTreeNode insertComparisonConditionNode(
			ConditionTreeNode pParent, int position) {
		return insertComparisonConditionNode(LogicalOperator.NULL, pParent,
				position);
	}

	@Override
	public ComparisonCondition createComparisonConditionNode() {
		// Passes no parent and appends; the condition part decides where a parentless node goes.
		ComparisonCondition comp = (ComparisonCondition) insertComparisonConditionNode(
				LogicalOperator.NULL, null, -1).getCondition();
		comp.setConditionType(ConditionType.COMPARISON);
		return comp;
	}

	@Override
	public RankCondition createRankConditionNode() {
		// Unlike the comparison and predefined variants, no condition type is set here; the node's
		// condition is only cast.
		return (RankCondition) insertRankConditionNode(LogicalOperator.NULL,
				null, -1).getCondition();
	}

	@Override
	public RankCondition addRankConditionNode(ConditionOperatorNode parent) {
		return (RankCondition) insertRankConditionNode(parent, -1)
				.getCondition();
	}

	public ConditionTreeNode insertRankConditionNode(
			ConditionTreeNode parent, int position) {
		return insertRankConditionNode(LogicalOperator.NULL, parent, position);
	}

	public ConditionTreeNode insertRankConditionNode(LogicalOperator operator,
			ConditionTreeNode parent, int position) {
		return this.getConditionPart().insertRankCondition(operator,
				(ConditionTreeNodeImpl) parent, position);
	}

	@Override
	public PredefinedCondition addPredefinedConditionNode(LogicalOperator nOp,
			ConditionOperatorNode pParent) {
		// Uses the caller's operator instead of NULL, then marks the condition PREDEFINED.
		PredefinedCondition pred = (PredefinedCondition) insertPredefinedConditionNode(
				nOp, pParent, -1).getCondition();
		pred.setConditionType(ConditionType.PREDEFINED);
		return pred;
	}

	public ConditionTreeNode insertPredefinedConditionNode(
			ConditionTreeNode pParent, ConditionImpl Cond) {
		// Hands the prepared condition to the condition part, appended under the parent.
		return getConditionPart().insertPredefinedCondition(
				(ConditionTreeNodeImpl) pParent, -1, Cond);
	}

	public ConditionTreeNode insertPredefinedConditionNode(LogicalOperator nOp,
			ConditionTreeNode pParent, int position) {
		return this.getConditionPart().insertPredefinedCondition(nOp,
				(ConditionTreeNodeImpl) pParent, position);
	}

	@Override
	public PredefinedCondition addPredefinedConditionNode(
			ConditionOperatorNode pParent) {
		PredefinedCondition pred = (PredefinedCondition) insertPredefinedConditionNode(
				pParent, -1).getCondition();
		pred.setConditionType(ConditionType.PREDEFINED);
		return pred;
	}

	public ConditionTreeNode insertPredefinedConditionNode(
			ConditionTreeNode pParent, int position) {
		return insertPredefinedConditionNode(LogicalOperator.NULL, pParent,
				position);
	}

	@Override
	public PredefinedCondition createPredefinedConditionNode() {
		// The condition type is not set here, unlike the two addPredefinedConditionNode methods.
		return (PredefinedCondition) insertPredefinedConditionNode(
				LogicalOperator.NULL, null, -1).getCondition();
	}

	@Override
	public void removeConditionNode(ConditionTreeNode pNode, boolean cleanUp) {
		// The cleanUp flag is passed through to the condition part.
		this.getConditionPart().deleteCondition(
				(ConditionTreeNodeImpl) pNode, cleanUp);

	}

	@Override
	public QueryPromptOperand createQueryPromptOperand() {
		// Prompt operands receive this query at construction.
		return new QueryPromptOperandImpl(this);
	}
	
	@Override
	public PeriodQueryPromptOperand createPeriodQueryPromptOperand() {
		return new PeriodQueryPromptOperandImpl(this);
	}


	public QuerySpecImpl getQuery() {
		return this.query;
	}

	@Override
	public void clearResultObjects() {
		this.resultObjects.clear();

	}

	@Override
	public void clearDrillScopeObjects() {
		this.drillScopeObjects.clear();

	}

	@Override
	public void clearSortObjects() {
		this.sortObjects.clear();
	}

	@Override
	public void clearConditions() {
		// Resets the tree inside the existing condition part, whereas clear() drops the part
		// itself.
		this.getConditionPart().initConditionTree(null);

	}

	@Override
	public ResultObjectImpl getResultObject(String objectIdentifier) {
		for (ResultObject result : resultObjects) {
			// Returns the first match in list order, cast to ResultObjectImpl.
			if (result.getIdentifier().equals(objectIdentifier))
				return (ResultObjectImpl) result;
		}
		return null;
	}

	@Override
	public DrillScopeObject getDrillScopeObject(String objectIdentifier) {
		for (DrillScopeObject scope : drillScopeObjects) {
			if (scope.getIdentifier().equals(objectIdentifier))
				return scope;
		}

		return null;
	}
	
	@Override
	public void removeResultObject(int position) {
		// Positions out of range are silently ignored.
		if ((0 <= position) && (position < resultObjects.size())) {
			resultObjects.remove(position);
		}

	}

	/**
	 * First sort whose identifier equals the uri; insertSortObject uses it to reject duplicates.
	 */
	private SortObjectImpl getSort(String uri) {
		for (SortObject sort : sortObjects) {
			if (sort.getIdentifier().equals(uri))
				return (SortObjectImpl) sort;
		}
		return null;
	}

	/**
	 * Index of the first sort with the identifier, or -1 when there is none.
	 */
	public int getSortPosition(String uri) {
		for (int i = 0; i < sortObjects.size(); i++) {
			if (sortObjects.get(i).getIdentifier().equals(uri))
				return i;
		}
		return -1;
	}

	public void deleteSortObject(int position) {
		// Out-of-range positions are ignored, as in removeResultObject.
		if ((0 <= position) && (position < sortObjects.size())) {
			sortObjects.remove(position);
		}
	}

	public BOReqConditionPart getConditionPart() {
		// Lazily restores a part after clear() so that every condition method has one to work on.
		if (this.conditions == null) {
			this.conditions = new BOReqConditionPart(this);
		}
		return this.conditions;
	}

	public RequestOperator getReqOperator() {
		// The operator is held by the owning QuerySpecImpl, which is asked for the one that
		// applies to this query.
		return this.query.getReqOperator(this);
	}

	public SortedSet<String> getContextRulerObjects() {
		return this.contextRulerObjects;
	}

	@Override
	public void addContextRulerObjectIdentifier(String objectIdentifier) {
		this.contextRulerObjects.add(objectIdentifier);
	}

	public SortedSet<String> getGroupingSetWithWhereObjects() {
		return this.groupingSetWithWhereObjects;
	}

	public void addGroupingSetWithWhereObjects(String objectIdentifier) {
		this.groupingSetWithWhereObjects.add(objectIdentifier);
	}

	/**
	 * Clones this object through the copy constructor.
	 */
	@Override
	public Object clone() {
		// Returns a new query built by the copy constructor, so it follows the same copy rules.
		return new BOQueryImpl(this);
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {

		// Visits this query first. Only this call's return value is returned; the values from
		// visiting the children are discarded.
		Object o = visitor.visit(this);

		List<ResultObject> results = getResultObjects();
		for (ResultObject resultObject : results) {
			// Null elements and elements that are not ResultObjectImpl are skipped.
			if (resultObject != null
					&& resultObject instanceof ResultObjectImpl) {
				((ResultObjectImpl) resultObject)
				.accept(visitor);
			}
		}

		List<DrillScopeObject> scopes = getDrillScopeObjects();
		for (DrillScopeObject drillScopeObject : scopes) {
			if (drillScopeObject != null
					&& drillScopeObject instanceof DrillScopeObjectImpl) {
				((DrillScopeObjectImpl) drillScopeObject)
				.accept(visitor);
			}

		}

		// Sorts are visited after drill scopes, and the condition part comes last.
		List<SortObject> sorts = getSortObjects();
		for (SortObject sortObject : sorts) {
			if (sortObject != null && sortObject instanceof SortObjectImpl) {
				((SortObjectImpl) sortObject).accept(visitor);
			}
		}

		BOReqConditionPart reqConditionPart = getConditionPart();

		if (reqConditionPart != null) {
			reqConditionPart.accept(visitor);
		}

		return o;
	}

	public boolean isValid() {
		// Valid means at least one entry in the result list, and custom functions and constants
		// count towards that.
		return (this.getResultObjects().size() > 0);
	}

	public ValueBasedView addValueBasedView(String businessHierarchyIdentifier, String viewName, String viewSql, String businessObjectKeyIdentifier,
			String sCaption, String sParentId, String sId, String sDepth, String viewTableIdentifier)
	{
		if (this.valueBasedViews == null) {
			this.valueBasedViews = new ArrayList<ValueBasedView>();
		}

		// The arguments are passed positionally, so viewName lands in sName and viewSql in sSQL.
		ValueBasedView view = new ValueBasedView(businessHierarchyIdentifier, viewName, viewSql, businessObjectKeyIdentifier, sCaption, sParentId, sId,
				sDepth, viewTableIdentifier);
		this.valueBasedViews.add(view);

		return view;

	}
	public List<ValueBasedView> getValueBasedViews() {
		if (this.valueBasedViews == null) {
			this.valueBasedViews = new ArrayList<ValueBasedView>();
		}

		return this.valueBasedViews;
	}

	public List<GroupingSet> getRolapGroupingSets() {
		return this.rolapGroupingSets;
	}

	public GroupingSet addRolapGroupingSet() {
		// Appends a new empty GroupingSetImpl and returns it so the caller can fill it in place.
		GroupingSet gs = new GroupingSetImpl();
		if (this.rolapGroupingSets == null) {
			this.rolapGroupingSets = new ArrayList<GroupingSet>();
		}
		this.rolapGroupingSets.add(gs);
		return gs;
	}

	@Override
	public ConditionOperatorNode createConditionOperatorNode(
			LogicalOperator operator) {
		// Creates an operator node with no parent and casts the result, so the condition part must
		// return a ConditionOperatorNode for this call.
		return (ConditionOperatorNode) this.getConditionPart()
				.insertCondition(operator, null, -1);
	}
	
	@Override
	public ConditionOperatorNode addConditionOperatorNode(LogicalOperator operator, ConditionOperatorNode parentOperatorNode) {
		// Appends the operator node under the given parent, which must be a ConditionTreeNodeImpl
		// for the cast to work.
		return (ConditionOperatorNode) this.getConditionPart()
				.insertCondition(operator, (ConditionTreeNodeImpl)parentOperatorNode, -1);
	}
	
	@Override
	public int hashCode() {
		// Combines the same six fields that equals compares, each weighted by 31 and counting 0
		// for null. Identifier, context sets, views and grouping data are left out, so queries
		// that differ only there share a hash.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((conditions == null) ? 0 : conditions.hashCode());
		result = prime * result
				+ ((drillScopeObjects == null) ? 0 : drillScopeObjects.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((resultObjects == null) ? 0 : resultObjects.hashCode());
		result = prime * result + ((sortObjects == null) ? 0 : sortObjects.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass never equals a plain BOQueryImpl.
		if (getClass() != obj.getClass())
			return false;
		BOQueryImpl other = (BOQueryImpl) obj;
		if (drillScopeObjects == null) {
			if (other.drillScopeObjects != null)
				return false;
		} else if (!drillScopeObjects.equals(other.drillScopeObjects))
			return false;
		if (conditions == null) {
			if (other.conditions != null)
				return false;
		} else if (!conditions.equals(other.conditions))
			return false;

		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;

		if (resultObjects == null) {
			if (other.resultObjects != null)
				return false;
		} else if (!resultObjects.equals(other.resultObjects))
			return false;
		if (sortObjects == null) {
			if (other.sortObjects != null)
				return false;
		} else if (!sortObjects.equals(other.sortObjects))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}

	public List<ConditionTreeNodeImpl> getGroupCondNode() {
		// Returns the live list for callers to fill.
		return groupCondNode;
	}
	
	@Override
	public String getIdentifier() {
		return this.identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public void addContextIdentifier(String contextIdentifier) {
		// Appends even if the identifier is already present.
		this.contextIdentifiers.add(contextIdentifier);
	}

	@Override
	public List<String> getContextIdentifiers() {
		return this.contextIdentifiers;
	}
	
	@Override
	public boolean isResetContextOnRefresh() {
		return isResetContextOnRefresh;
	}
	@Override
	public void setResetContextOnRefresh(boolean isResetContextOnRefresh) {
		this.isResetContextOnRefresh = isResetContextOnRefresh;
	}

	@Override
	public SetComparisonCondition createSetComparisonConditionNode() {
		// Passes no parent and appends, then casts the node's condition to SetComparisonCondition.
		return (SetComparisonCondition) insertSetConditionNode(
				LogicalOperator.NULL, null, -1).getCondition();
	}

	@Override
	public SetComparisonCondition addSetComparisonConditionNode(
			ConditionOperatorNode parent) {
		return (SetComparisonCondition) insertSetConditionNode(parent, -1).getCondition();
	}

	public ConditionTreeNode insertSetConditionNode(ConditionTreeNode parent, int position){
		return insertSetConditionNode(LogicalOperator.NULL, parent, position);
	}
	
	public ConditionTreeNode insertSetConditionNode(LogicalOperator operator, ConditionTreeNode parent, int position) {
		// Delegates to the condition part, so the parent must be a ConditionTreeNodeImpl for the
		// cast.
		return this.getConditionPart().insertSetCondition(operator,(ConditionTreeNodeImpl) parent, position);
	}

	@Override
	public CustomFunction addCustomFunction(String uid) {
		// Appends, since position -1 falls through to the append branch.
		return this.insertCustomFunction(uid, -1);
	}

	@Override
	public CustomConstant addCustomConstant(String uid) {
		// Appends, since position -1 falls through to the append branch.
		return this.insertCustomConstant(uid, -1);
	}
}
