/*
 * Keeps one grouping set: an Integer identifier starting at 0, the measure and group-by object
 * identifiers as two lists, and an initial flag. Single adds go through
 * CollectionHelper.addIfNotPresent. The getters return the live lists, however, so a caller that
 * adds to a list directly bypasses that helper. contains searches both lists.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import java.util.ArrayList;
import java.util.List;

/**
 * A grouping set of a query specification.
 */
public class GroupingSetImpl implements GroupingSet {
	private Integer identifier = Integer.valueOf(0);
	private final List<String> measuresIdentifier = new ArrayList<String>();
	private final List<String> groupByObjectsIdentifier = new ArrayList<String>();
	private boolean initialGroupingSet = false;

	public GroupingSetImpl() {
	}

	@Override
	public Integer getIdentifier() {
		return identifier;
	}

	/**
	 * Stores any Integer, null included, which toString then prints as "null".
	 */
	@Override
	public void setIdentifier(Integer identifier) {
		this.identifier = identifier;
	}

	@Override
	public List<String> getMeasuresIdentifier() {
		return measuresIdentifier;
	}

	@Override
	public void addMeasureIdentifier(String measureIdentifier) {
		CollectionHelper.addIfNotPresent(measuresIdentifier, measureIdentifier);
	}

	@Override
	public List<String> getGroupByObjectsIdentifier() {
		return groupByObjectsIdentifier;
	}

	/**
	 * Despite the plural name, each call adds a single identifier.
	 */
	@Override
	public void addGroupByObjectsIdentifiers(String objectIdentifier) {
		CollectionHelper.addIfNotPresent(groupByObjectsIdentifier, objectIdentifier);
	}

	@Override
	public boolean isInitialGroupingset() {
		return initialGroupingSet;
	}

	@Override
	public void setInitialGroupingSet(boolean initialGroupingSet) {
		this.initialGroupingSet = initialGroupingSet;
	}

	/**
	 * Tells whether the grouping set holds the object, as a measure or as a group-by object.
	 */
	@Override
	public boolean contains(String objectIdentifier) {
		// A match in either list counts, and the result does not tell which role the identifier
		// plays; for example, with measures [M1] and groupBy [G1], contains("G1") is true.
		return measuresIdentifier.contains(objectIdentifier) || groupByObjectsIdentifier.contains(objectIdentifier);
	}

	@Override
	public String toString() {
		return identifier + " measures=" + measuresIdentifier + " groupBy=" + groupByObjectsIdentifier;
	}
}
