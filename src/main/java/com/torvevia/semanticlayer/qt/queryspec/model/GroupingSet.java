package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * A grouping set: the measures and the group-by objects of one grouping of the query.
 */
public interface GroupingSet {
	Integer getIdentifier();
	void setIdentifier(Integer identifier);
	List<String> getMeasuresIdentifier();
	void addMeasureIdentifier(String identifier);
	List<String> getGroupByObjectsIdentifier();
	void addGroupByObjectsIdentifiers(String identifier);
	boolean isInitialGroupingset();
	void setInitialGroupingSet(boolean initialGroupingSet);
	boolean contains(String objectIdentifier);
}
