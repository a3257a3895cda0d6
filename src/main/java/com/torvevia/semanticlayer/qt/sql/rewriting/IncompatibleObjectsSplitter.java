package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.utils.BORequestItem;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.perf.StopwatchFactory;
import com.sap.sl.queryexecutionplan.ReqPartType;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class splits a query in several SQL queries
 * using groups definition make with incompatibility list of objects
 */
public class IncompatibleObjectsSplitter {
	private CompatibilityAnalyzerImpl compatibilityAnalyzer;

	private final BOQuery request;
	private AggregateAwareContext awareContext = null;
	// list of objects of the query
	private final ArrayList<String> axesURIList = new ArrayList<String>();
	private final ArrayList<Boolean> axesScopeList = new ArrayList<Boolean>();
	private final HashMap<String, QueryObject> originalQueryObjects = new HashMap<String, QueryObject>();

	// list of all generated sub requests
	private final ArrayList<BOQuery> subReqList = new ArrayList<BOQuery>();

	// operator for the splitting phase (JOIN or SYNCHRO)
	private RequestOperator operator;

	// all request items (object) of the request (select, sort, scopes and conditions)
	private final ArrayList<BORequestItem> allItems = new ArrayList<BORequestItem>();
	// current incompatible groups of the the query splitter
	private final ArrayList<ArrayList<BORequestItem>> incompatibleGroups = new ArrayList<ArrayList<BORequestItem>>();
	// list of all incompatible items
	private final ArrayList<BORequestItem> incompatibleItems = new ArrayList<BORequestItem>();
	private final ReferenceAnalyzer referenceAnalyzer;

	private final boolean useEnhancedQueryStrippingMode;

	private final HashMap<BusinessItem, HashMap<BusinessItem, CompatibilityAnalyzer.CompatibilityState>> compatibilityMatrix = new HashMap<BusinessItem, HashMap<BusinessItem, CompatibilityAnalyzer.CompatibilityState>>();

	private final HashMap<BusinessItem, BusinessItem> possibleUnresolvedItems = new HashMap<BusinessItem, BusinessItem>();
	private final ArrayList<BusinessItem> removedUnresolvedItems = new ArrayList<BusinessItem>();
	private final boolean trustCardinalities;

	private final QueryUniverse queryUniverse;
	private Stopwatch currentStopwatch;

	/**
	 * Constructor
	 * 
	 * @param queryNode
	 *                i.e. the aware node (to use when doing split)
	 */
	public IncompatibleObjectsSplitter(CompatibilityAnalyzerImpl compatibilityAnalyzer, QueryTreeNode queryNode, QueryUniverseImpl queryUniverse, Stopwatch watch) {
		this.compatibilityAnalyzer = compatibilityAnalyzer;
		this.request = queryNode.getRequest();
		this.queryUniverse = queryUniverse;
		this.operator = RequestOperator.JOIN;

		this.compatibilityAnalyzer = compatibilityAnalyzer;
		this.referenceAnalyzer = compatibilityAnalyzer.getReferenceAnalyzer();
		this.useEnhancedQueryStrippingMode = queryNode.getQueryGenerator().getQueryStrippingRuler().useEnhancedQueryStrippingMode();

		// Cardinalities are not trusted when the universe does not set the parameter.
		this.trustCardinalities = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.TRUST_CARDINALITIES, false);

		setRootStopwatch(watch);
	}

	private final void setRootStopwatch(Stopwatch newWatch) {
		currentStopwatch = newWatch;
	}

	private final Stopwatch getCurrentStopwatch() {
		return currentStopwatch;
	}

	private final void setCurrentStopwatch(Stopwatch newWatch) {
		currentStopwatch = newWatch;
	}

	/**
	 * Timing happens only with a running current stopwatch and production timing switched on.
	 */
	private boolean isTimed() {
		return getCurrentStopwatch() != null && getCurrentStopwatch().isRunning() && StopwatchFactory.getTimingCapacityManager().isTimeProductionCodeOn();
	}

	/**
	 * Builds the compatible queries for the request
	 * 
	 */
	public void buildCompatibleRequests(QueryTreeNode queryNode) {
		clear();
		buildSubRequestList(queryNode);
	}

	/**
	 * Clear internal storage
	 */
	private void clear() {
		subReqList.clear();
		incompatibleGroups.clear();
		incompatibleItems.clear();
		compatibilityMatrix.clear();
		allItems.clear();
		originalQueryObjects.clear();
		// Each build starts as a join, and the split may switch it to synchronization.
		operator = RequestOperator.JOIN;
	}

	/**
	 * Returns array of sub BOQuery
	 * 
	 * @return array of sub BOQuery
	 */
	public List<BOQuery> getSubReqList() {
		return subReqList;
	}

	/**
	 * return a list of axes
	 * 
	 * @return list of axes identifier
	 */
	public List<String> getAxeList() {

		// These are the axes left after incompatible items were removed, minus the stripping
		// candidates.
		ArrayList<String> unstrippedAxes = new ArrayList<String>();
		for (String identifier : axesURIList) {
			QueryObject original = originalQueryObjects.get(identifier);

			boolean isStripped = false;
			if (original instanceof ResultObject) {
				isStripped = ((ResultObjectImpl) original).isQueryStrippingCandidate();
			} else if (original instanceof DrillScopeObject) {
				isStripped = ((DrillScopeObjectImpl) original).isQueryStrippingCandidate();
			}
			if (!isStripped) {
				unstrippedAxes.add(identifier);
			}

		}
		return unstrippedAxes;
	}

	/**
	 * @return the operator of the splitting phase
	 */
	public RequestOperator getOperator() {
		return operator;
	}

	/**
	 * Tests whether the query object must be taken into account, depending on query stripping
	 * 
	 */
	private boolean mustAdd(QueryObject object) {

		// No query stripping for conditions or sorts (safe for expanded virtual columns)
		// And in the classic (default) mode, we don't consider stripped columns
		// (works fine for encoded virtual columns for example)
		boolean isResult = object instanceof ResultObject;
		boolean isDrill = object instanceof DrillScopeObject;

		// does the parameter correspond to query stripping candidate
		if (!isResult && !isDrill) {
			// Conditions and sorts are never stripping candidates and are always taken.
			return true;
		} else {

			boolean queryStrippingCandidate = isResult ? ((ResultObject) object).isQueryStrippingCandidate() : ((DrillScopeObject) object).isQueryStrippingCandidate();
			// query stripping candidate?
			if (!queryStrippingCandidate) {
				// not a candidate => must be added
				return true;
			}

		}

		// a stripping candidate is only added in enhanced mode
		return this.useEnhancedQueryStrippingMode;
	}

	/**
	 * Build the list of all request items (object) of the request (select, sort, scopes and conditions)
	 * 
	 * @param groupingSet
	 *                optional grouping set
	 */
	private void buildAllItems(GroupingSet groupingSet) {
		// add resultobject
		List<ResultObject> results = request.getResultObjects();
		int nResultObjects = results.size();

		for (int resultObjectN = 0; resultObjectN < nResultObjects; resultObjectN++) {
			ResultObject resObj = results.get(resultObjectN);

			if (!mustAdd(resObj)) {
				continue;
			}
			// With a grouping set, only its measures and group-by objects are taken, and sorts are
			// skipped below.
			if (groupingSet == null || contains(groupingSet, resObj.getIdentifier())) {

				String uri = resObj.getIdentifier();
				// axesURIList and axesScopeList are parallel lists. Index i holds the identifier
				// and whether it is a drill scope (TRUE) or a result (FALSE). Any add or remove
				// must touch both.
				axesURIList.add(uri);
				axesScopeList.add(Boolean.FALSE);
				allItems.add(new BORequestItem(this.queryUniverse, uri, ReqPartType.SELECT, false));
				// A copy is kept so that getAxeList and hasUnstrippedAxisToJoinOn read the
				// stripping flag from this snapshot.
				originalQueryObjects.put(uri, new ResultObjectImpl((ResultObjectImpl) resObj));

			}
		}

		// add drill scope objects
		List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();

		int nDrillScopeObects = drillScopeObjects.size();

		for (int drillScopeObectN = 0; drillScopeObectN < nDrillScopeObects; drillScopeObectN++) {
			DrillScopeObject drillObj = drillScopeObjects.get(drillScopeObectN);

			// does the parameter correspond to query stripping candidate
			if (!mustAdd(drillObj)) {
				continue;
			}
			if (groupingSet == null || contains(groupingSet, drillObj.getIdentifier())) {

				String uri = drillObj.getIdentifier();
				axesURIList.add(uri);
				axesScopeList.add(Boolean.TRUE);

				allItems.add(new BORequestItem(this.queryUniverse, uri, ReqPartType.SELECT_SCOPE, false));
				originalQueryObjects.put(uri, new DrillScopeObjectImpl((DrillScopeObjectImpl) drillObj));

			}
		}

		// add sort objects
		if (groupingSet == null) {

			List<SortObject> sorts = request.getSortObjects();
			for (SortObject sortObject : sorts) {
				allItems.add(new BORequestItem(this.queryUniverse, sortObject.getIdentifier(), ReqPartType.SORT, false));
			}
		}

		// add condition objects
		ConditionTreeNode condTree = ((BOQueryImpl) request).getConditionTree();
		if (condTree != null) {

			ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
			QuerySpecHelper.addConditionObjects(items, condTree, (QueryUniverseImpl) queryUniverse);

			for (Entity item : items) {
				// Condition items coming from a Filter are marked as predefined filters. These are
				// never added as columns of a sub-query.
				allItems.add(new BORequestItem(this.queryUniverse, EncodeDecodeHelper.getIdentifier(item), ReqPartType.CONDITION, item instanceof Filter));
			}
		}
	}

	/**
	 * Builds the matrix which stores the compatibility state between objects
	 */
	private void buildCompatibilityMatrix() {
		Scope.Scoper scoper = TraceLog.M.scope("IncompatibleObjectsSplitter::buildCompatibilityMatrix [# items = %d]", new Object[] { new Integer(allItems.size())});
		try {
			// The analyzer runs in query broker step mode, and aware context tracing is off, only
			// while the matrix is filled. Both are restored below.
			this.compatibilityAnalyzer.setQueryBrokerStep(true);
			if (this.awareContext != null) {
				this.awareContext.setTrace(false);
			}
			compatibilityMatrix.clear();

			if (isTimed()) {
				compatibilityAnalyzer.setRootStopwatch(getCurrentStopwatch());
			}

			// All n(n-1)/2 pairs are evaluated once. For example, 5 items give 10 calls to
			// getCompatibilityState. With 0 or 1 item the matrix stays empty.
			for (int i = 0; i < allItems.size() - 1; i++) {
				BusinessItem item1 = allItems.get(i).getItem();
				HashMap<BusinessItem, CompatibilityAnalyzer.CompatibilityState> mapItems1 = new HashMap<BusinessItem, CompatibilityAnalyzer.CompatibilityState>();

				for (int j = i + 1; j < allItems.size(); j++) {
					BusinessItem item2 = allItems.get(j).getItem();

					CompatibilityAnalyzer.CompatibilityState state = compatibilityAnalyzer.getCompatibilityState(item1, item2, this.awareContext);
					mapItems1.put(item2, state);
				}

				compatibilityMatrix.put(item1, mapItems1);
			}

			this.compatibilityAnalyzer.setQueryBrokerStep(false);
			if (this.awareContext != null) {
				this.awareContext.setTrace(true);
			}
		} finally {
			scoper.close();
		}

	}

	/**
	 * Gets the current compatibility state for the two given items
	 * 
	 * @param item1
	 *                first item
	 * @param item2
	 *                second item
	 * @return the compatibility state
	 */
	private CompatibilityAnalyzer.CompatibilityState getMatrixCompatibilityState(BusinessItem item1, BusinessItem item2) {
		// The matrix holds only pairs (i < j) keyed by the earlier item, so both orders are looked
		// up. A pair that is not stored, such as an item with itself or an item outside allItems,
		// is treated as Compatible.
		HashMap<BusinessItem, CompatibilityAnalyzer.CompatibilityState> mapItems = compatibilityMatrix.get(item1);
		if (mapItems != null && mapItems.containsKey(item2)) {
			return mapItems.get(item2);
		}

		mapItems = compatibilityMatrix.get(item2);
		if (mapItems != null && mapItems.containsKey(item1)) {
			return mapItems.get(item1);
		}

		return CompatibilityAnalyzer.CompatibilityState.Compatible;
	}

	/**
	 * Builds a list of compatible query from queryNode incompatibility info
	 * 
	 * @param queryNode
	 */
	private void buildSubRequestList(QueryTreeNode queryNode) {
		// =====================================================================================
		// 1- insert all objects of query in a list of all items
		// =====================================================================================
		buildAllItems(queryNode.getGroupingSet());

		// take the context of aware node, or build one from the items of the request
		this.awareContext = queryNode.getAwareContext();
		if (this.awareContext == null) {

			this.awareContext = new AggregateAwareContext(this.compatibilityAnalyzer, queryNode.getItemsOfRequest());
		}

		// =====================================================================================
		// 2- build list of incompatible items (in request)
		// =====================================================================================
		Stopwatch matrixWatch = null;
		// The child stopwatch becomes current so the analyzer times under it. The parent is
		// restored after the matrix is built.
		if (isTimed()) {
			matrixWatch = StopwatchFactory.getStartedStopwatchInstance("BuildCompatibilityMatrix");
			getCurrentStopwatch().addChild(matrixWatch);
			setCurrentStopwatch(matrixWatch);
		}
		this.buildCompatibilityMatrix();
		if (matrixWatch != null) {
			matrixWatch.stop();
			setCurrentStopwatch(matrixWatch.getParent());
		}

		this.removedUnresolvedItems.clear();
		int i;
		for (i = 0; i < allItems.size(); i++) {
			BORequestItem item1 = allItems.get(i);
			for (int j = i + 1; j < allItems.size(); j++) {
				BORequestItem item2 = allItems.get(j);

				// incompatible items
				if (!areCompatible(item1, item2)) {
					// insert the two incompatible items to the list of incompatible
					addIncompatibleItem(item1);
					addIncompatibleItem(item2);
				}
			}
		}

		// =====================================================================================
		// 3- update groups with conflict objects
		// =====================================================================================
		updateIncompatibleGroups();

		// No incompatible pair means the request needs no split, and subReqList stays empty.
		if (incompatibleGroups.size() == 0) {
			return;
		}

		int counter = 1;
		for (ArrayList<BORequestItem> group : this.incompatibleGroups) {

			boolean isSynchro = false;

			// remove the complement of the group
			BOQuery req = null;

			if (this.request instanceof BOSubQueryImpl) {
				req = new BOSubQueryImpl((BOSubQueryImpl) this.request);
			} else {
				req = new BOQueryImpl((BOQueryImpl) this.request);
			}

			// add the group objects
			// rename subquery name
			// remove all result objects
			// remove all scopes
			// keep all sorts

			req.getResultObjects().clear();
			req.getDrillScopeObjects().clear();

			req.setName(req.getName() + "_Sub_" + counter);
			counter++;

			// starts by adding all axis to keep the original order
			// by keeping a deep copy attribute which is lost due to internal
			// query generator usage of shallow copy clone
			for (int objN = 0; objN < axesURIList.size(); objN++) {

				String identifier = axesURIList.get(objN);
				if (axesScopeList.get(objN)) {

					// copy original object instead?
					DrillScopeObject copy = getDeepCopyOfDrill(identifier);
					if (copy != null) {
						req.getDrillScopeObjects().add(copy);
					} else {
						req.addDrillScopeObject(identifier);
					}
				} else {

					ResultObject copy = getDeepCopyOfResult(identifier);
					if (copy != null) {
						req.getResultObjects().add(copy);
					} else {
						req.addResultObject(identifier);
					}
				}
			}

			for (BORequestItem item : group) {
				// Only select and scope items of the group become columns. Conditions and sorts
				// come from the copied request and are pruned below.
				if ((!item.isPredefinedFilter() && item.getPartType() == ReqPartType.SELECT) || item.getPartType() == ReqPartType.SELECT_SCOPE) {
					String identifier = item.getUuid();

					if (item.getPartType() == ReqPartType.SELECT_SCOPE) {

						// copy original object instead?
						DrillScopeObject copy = getDeepCopyOfDrill(identifier);
						if (copy != null) {
							req.getDrillScopeObjects().add(copy);
						} else {
							req.addDrillScopeObject(identifier);
						}

					} else {
						// copy original object instead?
						ResultObject copy = getDeepCopyOfResult(identifier);
						if (copy != null) {
							req.getResultObjects().add(copy);
						} else {
							req.addResultObject(identifier);
						}
					}

					// A selected object for which isGroup is false forces synchronization instead
					// of a join.
					if (!this.referenceAnalyzer.isGroup((BusinessObject) item.getItem(), this.awareContext)) {
						isSynchro = true;
					}
				}
			}

			List<ResultObject> results = req.getResultObjects();
			// A group with no result object still needs one. The first item that is not a
			// predefined filter is added, and the loop stops after it.
			if (results.size() == 0 && group.size() != 0) { // at least one select
				for (BORequestItem item : group) {
					if (!item.isPredefinedFilter()) {
						String identifier = item.getUuid();
						if (item.getPartType() == ReqPartType.SELECT) {
							// copy original object instead?
							DrillScopeObject copy = getDeepCopyOfDrill(identifier);
							if (copy != null) {
								req.getDrillScopeObjects().add(copy);
							} else {
								req.addDrillScopeObject(identifier);
							}
						} else {

							// copy original object instead?
							ResultObject copy = getDeepCopyOfResult(identifier);
							if (copy != null) {
								req.getResultObjects().add(copy);
							} else {
								req.addResultObject(identifier);
							}
						}

						if (!this.referenceAnalyzer.isGroup((BusinessObject) item.getItem(), this.awareContext)) {
							isSynchro = true;
						}
						break; // only one
					}
				}
			}

			// now process all groups as negative list
			for (ArrayList<BORequestItem> group2 : this.incompatibleGroups) {
				// Groups are compared by reference. Items of the current group are never removed
				// from its own sub-query.
				if (group2 == group) {
					continue;
				}

				for (BORequestItem storedItem : group2) {
					// An item that also belongs to this group is kept.
					if (isObjectInGroup(storedItem, group)) {
						continue;
					}

					// sort for this object?
					SortObject sortObject = getSortObject(req, storedItem.getUuid());
					if (sortObject != null) {
						req.getSortObjects().remove(sortObject);
					}

					// context ruler for this object?
					if (((BOQueryImpl) req).getContextRulerObjects().contains(storedItem.getUuid())) {
						((BOQueryImpl) req).getContextRulerObjects().remove(storedItem.getUuid());
					}

					// we keep the object if incompatible with the new list
					if (trustCardinalities && (storedItem.getItem() != null && !(storedItem.getItem() instanceof Filter))) {
						BusinessObject object = (BusinessObject) storedItem.getItem();

						// With trusted cardinalities, an object from another group stays in this
						// sub-query when isGroup holds for it and no member of this group reports
						// IncompatibleContexts with it.
						if (this.referenceAnalyzer.isGroup(object, awareContext) && !this.anyContextIncompatibilityInGroup(object, group)) {
							continue;
						}
					}

					QuerySpecHelper.removeItem(storedItem.getUuid(), req);
				}

			}

			// The operator is shared by all sub-queries. Once any group sets SYNCHRONIZATION it
			// stays set, and it is also set when no unstripped common axis is left to join on.
			if (isSynchro || !hasUnstrippedAxisToJoinOn()) {
				operator = RequestOperator.SYNCHRONIZATION;
			}

			if (compatibilityAnalyzer.isThoroughAggregateAware()) {
				if (this.removeUnresolvedAggregateAwareItems(req) == false) {
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EvalAgregateAwareFailed, null);
				}
			}

			// In enhanced stripping mode, a sub-query whose result and scope objects are all
			// stripping candidates is rejected with EmptyQuery.
			if (this.useEnhancedQueryStrippingMode) {
				boolean hasUnstripped = false;
				// check for a valid query: at least one unstripped object
				for (ResultObject result : results) {
					if (!result.isQueryStrippingCandidate()) {
						hasUnstripped = true;
						break;
					}
				}
				if (!hasUnstripped) {
					for (DrillScopeObject scope : req.getDrillScopeObjects()) {
						if (!scope.isQueryStrippingCandidate()) {
							hasUnstripped = true;
							break;
						}
					}
				}
				if (!hasUnstripped) {
					String errMessage = "[Query Stripping] Invalid split query : all the result objects are stripped.";
					TraceLog.Error(errMessage);
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EmptyQuery, null, errMessage);
				}
			}

			subReqList.add(req);

		}

		// An item dropped as unresolved aggregate aware must still appear in at least one
		// sub-query. Otherwise evaluation fails.
		for (BusinessItem item : removedUnresolvedItems) {
			if (this.removedInAllQueries(item, subReqList)) {
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EvalAgregateAwareFailed, null);
			}
		}

		compatibilityAnalyzer.setQueryBrokerStep(false);

	}

	/**
	 * Creates a deep copy of the drill scope object with the given id, if it is found in the query
	 * 
	 * @param identifier
	 * @return the copy or null if object is not found
	 */
	private DrillScopeObject getDeepCopyOfDrill(String identifier) {

		DrillScopeObjectImpl original = (DrillScopeObjectImpl) request.getDrillScopeObject(identifier);
		return ((original == null) ? null : new DrillScopeObjectImpl(original));

	}

	/**
	 * Creates a deep copy of the result object with the given id, if it is found in the query
	 * 
	 * @param identifier
	 * @return the copy or null if object is not found
	 */
	private ResultObject getDeepCopyOfResult(String identifier) {

		ResultObjectImpl original = (ResultObjectImpl) request.getResultObject(identifier);
		return ((original == null) ? null : new ResultObjectImpl(original));
	}

	/**
	 * 
	 * For any query to join at least one unstripped axis if possible
	 * 
	 */
	private boolean hasUnstrippedAxisToJoinOn() {

		// With no common axis left, there is nothing to join on.
		if (axesURIList.size() == 0) {
			return false;
		}
		for (String identifier : axesURIList) {
			QueryObject original = originalQueryObjects.get(identifier);

			boolean isStripped = false;
			if (original instanceof ResultObject) {
				isStripped = ((ResultObjectImpl) original).isQueryStrippingCandidate();
			} else if (original instanceof DrillScopeObject) {
				isStripped = ((DrillScopeObjectImpl) original).isQueryStrippingCandidate();
			}
			if (!isStripped) {
				return true;
			}

		}

		// no unstripped axis to join on
		return false;
	}

	/**
	 * Insert an incompatible pair of items in the list of groups using following algorithm 1 - Item is
	 * compatible, insert in current group
	 * 
	 */

	private void addIncompatibleItem(BORequestItem item) {

		// =====================================================================================
		// 1- test it the item already insered in the global list
		// =====================================================================================

		for (BORequestItem storedItem : incompatibleItems) {
			// Duplicates are detected by identity of the business item. The same object seen as a
			// select and as a sort is recorded once.
			if (storedItem.getItem() == item.getItem()) {
				return;
			}
		}

		// =====================================================================================
		// 2- insert in the global incompatible list
		// =====================================================================================
		this.incompatibleItems.add(item);

		// =====================================================================================
		// 3- insert it in one group
		// =====================================================================================
		boolean isInsertedInExistingGroup = false;
		for (ArrayList<BORequestItem> group : incompatibleGroups) {

			boolean isCompatible = true;
			for (BORequestItem storedItem : group) {
				if (!areCompatible(storedItem, item)) {
					isCompatible = false;
					break;
				}
			}

			// An item joins every existing group it is compatible with, not just the first one. A
			// new group is created only when no group accepts it.
			if (isCompatible) {
				isInsertedInExistingGroup = true;
				group.add(item);
			}
		}

		if (!isInsertedInExistingGroup) {
			ArrayList<BORequestItem> newGroup = new ArrayList<BORequestItem>();
			newGroup.add(item);
			incompatibleGroups.add(newGroup);
		}

		// remove it (stripped axis candidate) from the axes list if it is an axis
		if (!item.isPredefinedFilter()) {
			for (int i = 0; i < this.axesURIList.size(); i++) {
				if (axesURIList.get(i).equals(item.getUuid())) {

					this.axesURIList.remove(i);
					this.axesScopeList.remove(i);

					break;
				}
			}
		}
	}

	/**
	 * 
	 * Algorithm is the 3rd possible case 1 - item is not compatible by all (at least one exception) 2 - we
	 * must build one (or more) group of compatibility by removing the conflict object 3
	 * 
	 */
	private void updateIncompatibleGroups() {
		int groupCount = incompatibleGroups.size();
		// No group to update if less than two groups
		if (groupCount < 2) {
			return;
		}
		// Other cases
		int groupN;
		{
			for (BORequestItem item : incompatibleItems) {
				for (groupN = 0; groupN < groupCount; groupN++) {
					// The list grows while this loop runs, so the group is read by index on every
					// pass. insertNewGroup puts the new group at groupN, which moves the current
					// group to groupN + 1. Bumping both groupCount and groupN keeps the loop on
					// the original next group. For example, with 3 groups and an insert at 1, the
					// old group 1 becomes 2, and the loop goes on at 3, the old group 2.
					ArrayList<BORequestItem> group = incompatibleGroups.get(groupN);

					if (!isObjectInGroup(item, group) && isConflictObjectForGroup(item, group)) {
						boolean result = insertNewGroup(item, group, groupN);
						if (result) {
							groupCount++;
							groupN++;
						}
					}
				}
			}
		}
		this.cleanRedundantGroups();
	}

	/**
	 * Checks if the item is already in the group or not
	 * 
	 * @param item
	 * @param group
	 * @return
	 */
	private boolean isObjectInGroup(BORequestItem item, ArrayList<BORequestItem> group) {
		for (BORequestItem storedItem : group) {
			if (storedItem.getItem() == item.getItem()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks if item is conflict object for the group
	 * 
	 * @param item
	 * @param group
	 * @return
	 */
	private boolean isConflictObjectForGroup(BORequestItem item, ArrayList<BORequestItem> group) {
		int compatibleCount = 0;
		for (BORequestItem storedItem : group) {
			if (this.areCompatible(item, storedItem)) {
				compatibleCount++;
			}
		}

		if (compatibleCount == 0) {
			return false;
		}

		if (compatibleCount < group.size())
		// conflict?
		{
			return true;
		} else {
			// This has a side effect. An item compatible with every member is added to the group
			// here, and the method reports no conflict. A conflict means the item is compatible
			// with some members but not all. Compatible with none is also no conflict.
			group.add(item);
			return false;
		}
	}

	/**
	 * Insert a new group if not already exists
	 * 
	 * @param item
	 * @param group
	 * @return
	 */
	private boolean insertNewGroup(BORequestItem item, ArrayList<BORequestItem> group, int pos) {
		ArrayList<BORequestItem> newGroup = new ArrayList<BORequestItem>();
		// copy added
		newGroup.add(item);

		// The new group holds the conflicting item plus the members of the source group that are
		// compatible with it.
		for (BORequestItem storedItem : group) {
			if (this.areCompatible(item, storedItem)) {
				newGroup.add(storedItem);
			}
		}

		// Only add new group if it is not a complement of one of existing groups
		// Complement means a subset or an identical set
		if (!groupExist(newGroup)) {
			// It is inserted before the group it was derived from. The caller relies on this
			// position.
			incompatibleGroups.add(pos, newGroup);
			return true;
		}
		return false;
	}

	/**
	 * Test item is in a group
	 * 
	 * @param item
	 * @param group
	 * @return
	 */
	private boolean itemBelongsToGroup(BORequestItem item, ArrayList<BORequestItem> group) {
		for (BORequestItem groupItem : group) {
			if (item.equals(groupItem)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Test group1 included in group2
	 * 
	 * @param group1
	 * @param group2
	 * @return
	 */
	private boolean includedInGroup(ArrayList<BORequestItem> group1, ArrayList<BORequestItem> group2) {
		int groupSize1 = group1.size();
		int groupSize2 = group2.size();

		// avoid normal execution for nothing
		if (groupSize2 < groupSize1) {
			return false;
		}

		for (BORequestItem requestItem : group1) {
			if (!itemBelongsToGroup(requestItem, group2)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * remove redundant group which is included in another group
	 */
	private void cleanRedundantGroups() {

		boolean remove = true;
		while (remove) {
			remove = false;

			for (ArrayList<BORequestItem> group1 : incompatibleGroups) {
				for (ArrayList<BORequestItem> group2 : incompatibleGroups) {
					if (group1 != group2) {
						if (this.includedInGroup(group1, group2)) {
							// The removal is followed at once by breaking out of both loops, and
							// the scan restarts, so no iterator runs over the changed list. If two
							// groups are identical, the first is removed and the second then
							// survives.
							incompatibleGroups.remove(group1);
							remove = true;
							break;
						}
					}
				}

				// restart algorithm if remove
				if (remove) {
					break;
				}

			}
		}
	}

	/**
	 * Checks if a group exists or not
	 * 
	 * @return true if group exists else false
	 */
	private boolean groupExist(ArrayList<BORequestItem> newGroup) {
		// see if group exists already

		// first check priority groups
		for (ArrayList<BORequestItem> incompatiblegroup : this.incompatibleGroups) {
			// Inclusion here is tested with BORequestItem.equals.
			if (this.includedInGroup(newGroup, incompatiblegroup)) {
				// we do not add if the first one corresponds to other group
				return true;
			}
		}

		int nNewCount = newGroup.size();

		Iterator<ArrayList<BORequestItem>> itrGrp = incompatibleGroups.iterator();
		ArrayList<BORequestItem> pGroup = null;

		boolean found = true;
		while (itrGrp.hasNext()) {
			pGroup = itrGrp.next();
			// Assume that pGroup fits and start scanning its item to see whether one doesn't
			found = true;
			int nOldCount = pGroup.size();

			// a smaller group cannot contain the new group
			if (nOldCount < nNewCount) {
				continue;
			}

			// This scan compares items by identity of getItem rather than by equals.
			Iterator<BORequestItem> itr1 = newGroup.iterator();
			for (int j = 0; j < nNewCount; j++) {
				BORequestItem pItem1 = itr1.next();
				Iterator<BORequestItem> it = pGroup.iterator();
				int k;
				for (k = 0; k < nOldCount; k++) {
					BORequestItem pItem2 = it.next();

					if (pItem1.getItem() == pItem2.getItem()) {
						break;
					}
				}
				if (k >= nOldCount) {
					// didn't found pItem1 in pGroup and the pGroup assumption failed
					found = false;
					break;
				}
			}

			if (found) {
				// group found
				return true;
			}
		}

		return false;

	}

	/**
	 * Gets the filter with the given uuid from the universe.
	 * 
	 * @param uuid
	 *                uuid
	 * @return filter
	 * @throws RuntimeException
	 *                 if the filter is not found
	 */
	public Filter safeFindFilter(String uuid) {
		Filter filter = ((QueryUniverseImpl) queryUniverse).getBusinessFilterFromIdentifier(uuid);
		// This throws rather than returning null when the universe has no such filter.
		if (filter == null) {
			String errMessage = "Failed to find required filter in universe with uuid " + uuid;
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, null, errMessage);
		}
		return filter;
	}

	/**
	 * Gets the object with the given uri from the universe.
	 * 
	 * @param uri
	 *                uri
	 * @return object
	 * @throws RuntimeException
	 *                 if the object is not found
	 */
	public BusinessObject safeFindObject(String uri) {
		BusinessObject object = ((QueryUniverseImpl) queryUniverse).getBusinessObjectFromIdentifier(uri);
		// This throws rather than returning null when the universe has no such object.
		if (object == null) {
			String errMessage = "Failed to find required object in universe with uri " + uri;
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, errMessage);
		}
		return object;
	}

	/**
	 * indicates if an item is included in select
	 * 
	 * @param item
	 * @return
	 */
	private boolean isInSelect(BORequestItem item) {

		// Drill scope objects count as selected too.
		return item.getPartType() == ReqPartType.SELECT || item.getPartType() == ReqPartType.SELECT_SCOPE;
	}

	/**
	 * Check if 2 items are compatible or not
	 * 
	 * @param reqItem1
	 * @param reqItem2
	 * @return
	 */
	public boolean areCompatible(BORequestItem reqItem1, BORequestItem reqItem2) {

		BusinessItem item1 = reqItem1.getItem();
		BusinessItem item2 = reqItem2.getItem();

		// compatibility state using aggregate aware compatibility analyzer
		CompatibilityAnalyzer.CompatibilityState compatibilityState = this.getMatrixCompatibilityState(item1, item2);

		switch (compatibilityState) {
			case Possible : {
				// Possible counts as compatible. Any side that is aggregate aware downward is
				// recorded so removeUnresolvedAggregateAwareItems can check it later against each
				// sub-query.
				if (this.referenceAnalyzer.isAggregateAwareInDownward(item1)) {
					possibleUnresolvedItems.put(item1, item1);
				}
				if (this.referenceAnalyzer.isAggregateAwareInDownward(item2)) {
					possibleUnresolvedItems.put(item2, item2);
				}
				return true;
			}
			case Compatible :
				return true;
			default : {
				// With trusted cardinalities, a pair where at least one side is a sort or
				// condition rather than a select item is compatible only when the state is
				// IncompatibleMeasures. Every other incompatible state stays incompatible.
				if (trustCardinalities
						&& (!isInSelect(reqItem1) || !isInSelect(reqItem2))) {
					return (compatibilityState == CompatibilityAnalyzer.CompatibilityState.IncompatibleMeasures);
				}
				return false;
			}

		}

	}

	private boolean anyContextIncompatibilityInGroup(BusinessObject object, ArrayList<BORequestItem> group) {
		for (BORequestItem storedItem : group) {

			// Measures having context incompatibility must not be
			// considered as they are different successive items of deux
			// contexts (particular case..)
			// do not take care on anlysed object if considered in the
			// conditions of the group
			if ((object.getIdentifier().equals(storedItem.getUuid()) && !storedItem.isPredefinedFilter())) {
				continue;
			}

			BusinessItem storedObject = storedItem.getItem();
			CompatibilityAnalyzer.CompatibilityState compatibility = this.getMatrixCompatibilityState(storedObject, object);

			if (compatibility == CompatibilityAnalyzer.CompatibilityState.IncompatibleContexts) {
				return true;
			}

		}
		return false;
	}

	/**
	 * remove non aggregate aware objects
	 * 
	 * @param query
	 * @return
	 */
	private boolean removeUnresolvedAggregateAwareItems(BOQuery query) {

		// With no possibly unresolved item recorded, the query is left unchanged.
		if (this.possibleUnresolvedItems.size() == 0) {
			return true;
		}

		ArrayList<BusinessItem> items = buildItemsOfQuery(query);

		// si l'un d'item n'est pas aggregate aware et qu'une measure de ses
		// containers n'est pas incompatible de la mesure apres decomposition
		// l'une des mesures est incompatible avec la mesure de la requete en cours

		// aware context of current query
		AggregateAwareContext reducedAwareContext = new AggregateAwareContext(this.compatibilityAnalyzer, items);
		reducedAwareContext.setTrace(false);

		ArrayList<BusinessItem> unresolvedItems = reducedAwareContext.getUnresolvedAggregateAwareItems(this.possibleUnresolvedItems);

		if (unresolvedItems != null && unresolvedItems.size() != 0) {
			// remove these items
			for (BusinessItem item : unresolvedItems) {

				QuerySpecHelper.removeItem(item.getIdentifier(), query);

				// Each item is recorded once, even when several sub-queries remove it.
				if (!this.removedUnresolvedItems.contains(item)) {
					removedUnresolvedItems.add(item);
				}
			}
			return true;
		}

		return true;
	}

	/**
	 * build a list of the business objects and filters of a given query
	 * 
	 * @param query
	 *                = reference of the query we work on
	 */
	private ArrayList<BusinessItem> buildItemsOfQuery(BOQuery query) {

		ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
		items.clear();
		BusinessItem item;
		ArrayList<String> itemsIdentifiers;
		// Build containers (object and filter items)
		itemsIdentifiers = QuerySpecHelper.getAllItems(query);
		for (String identifier : itemsIdentifiers) {

			item = ((QueryUniverseImpl) queryUniverse).getBusinessItemFromIdentifier(identifier);
			if (item == null) {
				continue;
			} else if (!(item instanceof BusinessObject) && !(item instanceof Filter)) {
				continue;
			} else if (!items.contains(item)) {
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * 
	 * @param item
	 * @param queries
	 * @return
	 */
	private boolean removedInAllQueries(BusinessItem item, ArrayList<BOQuery> queries) {

		ArrayList<String> items;
		for (BOQuery query : queries) {
			items = QuerySpecHelper.getAllItems(query);
			if (items.contains(item.getIdentifier())) {
				return false;
			}
		}
		// This is also true when the list of queries is empty.
		return true;
	}

	/**
	 * 
	 * @param boQuery
	 * @param identifier
	 * @return
	 */
	private static SortObject getSortObject(BOQuery boQuery, String identifier) {

		for (SortObject sortObject : boQuery.getSortObjects()) {
			if (sortObject.getIdentifier().equals(identifier))
				return sortObject;
		}
		return null;
	}

	/**
	 * 
	 * @param groupingSet
	 * @param identifier
	 * @return
	 */
	private static boolean contains(GroupingSet groupingSet, String identifier) {
		// The identifier counts as in the grouping set when it is either a measure or a group-by
		// object.
		return groupingSet.getMeasuresIdentifier().contains(identifier) || groupingSet.getGroupByObjectsIdentifier().contains(identifier);
	}

	/**
	 * check if the new event, on object, is compatible with all actual result objects
	 * 
	 * @param queryObject
	 * @param allResultObjects
	 * @return true , if queryObject is compatible with all objects parameter
	 */
	public boolean areCompatible(QueryObject queryObject, List<QueryObject> allResultObjects) {

		for (QueryObject queryObjectCurrent : allResultObjects) {
			// The object itself is skipped by reference.
			if (queryObjectCurrent == queryObject) {
				continue;
			}
			BORequestItem boRequestItemCurrent = getRequestItem(queryObjectCurrent.getIdentifier());
			BORequestItem boRequestItemObject = getRequestItem(queryObject.getIdentifier());
			// Objects with no request item in allItems are not checked and count as compatible.
			if (boRequestItemCurrent != null && boRequestItemObject != null) {
				if (!areCompatible(boRequestItemCurrent, boRequestItemObject)) { return false; }
			}
		}

		return true;
	}

	/**
	 * check if the object is compatible with all the given items
	 * 
	 * @param object
	 *                = the object to check
	 * @param items
	 *                = the items to check against
	 * @return true , if object is compatible with all items parameter
	 */
	public boolean areCompatible(BusinessObject object, List<BusinessItem> items) {

		for (BusinessItem item : items) {
			// The object itself is skipped by identifier.
			if (item.getIdentifier().compareTo(object.getIdentifier()) == 0) {
				continue;
			}
			BORequestItem boRequestItemCurrent = getRequestItem(item.getIdentifier());
			BORequestItem boRequestItemObject = getRequestItem(object.getIdentifier());
			if (boRequestItemCurrent != null && boRequestItemObject != null) {
				if (!areCompatible(boRequestItemCurrent, boRequestItemObject)) { return false; }
			}
		}

		return true;

	}

	/**
	 * @return the requested element from his identifier, null if not found
	 */
	public BORequestItem getRequestItem(String identifier) {
		if (allItems != null) {
			// The first match wins. Results and scopes are added before sorts and conditions, so
			// an identifier that is both selected and sorted resolves to its select item.
			for (BORequestItem item : allItems) {
				if (item.getUuid().compareTo(identifier) == 0) {
					return item;
				}
			}
		}
		return null;
	}

}
