package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * What a query node generates for the grouping sets of its query: the grouping set and its identifier
 * (the GID column value), the objects of the query that the grouping set leaves out, the grouping
 * identifiers and values gathered from the children, the index of the base child and the position of
 * the GID column.
 */
public class GroupingInfo {
	private GroupingSet groupingSet = null;
	private int groupingID = 0;
	private boolean fullGroupingSet = true;
	private int groupingBaseIndex = -1;
	private int groupingObjectIndex = -1;
	private final Set<String> excludedObjects = new TreeSet<String>();
	private final List<Integer> groupingIdentifiers = new ArrayList<Integer>();
	private final List<Integer> groupingValues = new ArrayList<Integer>();

	public GroupingInfo() {
	}

	public GroupingInfo(GroupingInfo other) {
		if (other != null) {
			this.groupingSet = other.groupingSet;
			this.groupingID = other.groupingID;
			this.fullGroupingSet = other.fullGroupingSet;
			this.groupingBaseIndex = other.groupingBaseIndex;
			this.groupingObjectIndex = other.groupingObjectIndex;
			this.excludedObjects.addAll(other.excludedObjects);
			this.groupingIdentifiers.addAll(other.groupingIdentifiers);
			this.groupingValues.addAll(other.groupingValues);
		}
	}

	/**
	 * Applies a grouping set to a main query: the objects of the query that the grouping set does not hold
	 * are left out. A grouping set that holds all of them is full, and its query is the base of the
	 * grouping.
	 */
	public void setInfoFromRequest(GroupingSet newGroupingSet, int id, BOQuery request) {
		this.groupingSet = newGroupingSet;
		this.groupingID = id;
		this.excludedObjects.clear();
		this.groupingIdentifiers.clear();
		this.groupingValues.clear();
		if (newGroupingSet == null) {
			this.fullGroupingSet = true;
			return;
		}
		for (ResultObject resultObject : request.getResultObjects()) {
			if (!contains(newGroupingSet, resultObject.getIdentifier())) {
				excludedObjects.add(resultObject.getIdentifier());
			}
		}
		for (DrillScopeObject drillScopeObject : request.getDrillScopeObjects()) {
			if (!contains(newGroupingSet, drillScopeObject.getIdentifier())) {
				excludedObjects.add(drillScopeObject.getIdentifier());
			}
		}
		this.fullGroupingSet = excludedObjects.isEmpty();
		this.groupingIdentifiers.add(Integer.valueOf(id));
		this.groupingBaseIndex = fullGroupingSet ? 0 : -1;
	}

	private static boolean contains(GroupingSet groupingSet, String identifier) {
		return groupingSet.getMeasuresIdentifier().contains(identifier) || groupingSet.getGroupByObjectsIdentifier().contains(identifier);
	}

	public GroupingSetImpl getGroupingSet() {
		return (GroupingSetImpl) groupingSet;
	}

	public int getGroupingID() {
		return groupingID;
	}

	public boolean isFullGroupingSet() {
		return fullGroupingSet;
	}

	public Set<String> getExcludedObjects() {
		return excludedObjects;
	}

	public boolean isExcludedObject(QueryObject queryObject) {
		return queryObject != null && excludedObjects.contains(queryObject.getIdentifier());
	}

	public List<Integer> getGroupingIdentifiers() {
		return groupingIdentifiers;
	}

	public List<Integer> getGroupingValues() {
		return groupingValues;
	}

	public int getGroupingBaseIndex() {
		return groupingBaseIndex;
	}

	public void setGroupingBaseIndex(int groupingBaseIndex) {
		this.groupingBaseIndex = groupingBaseIndex;
	}

	public int getGroupingObjectIndex() {
		return groupingObjectIndex;
	}

	public void setGroupingObjectIndex(int groupingObjectIndex) {
		this.groupingObjectIndex = groupingObjectIndex;
	}
}
