package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

/**
 * A sort on an object of a query.
 */
public interface SortObject extends QueryObject {
	void setIdentifier(String identifier);
	SortType getSortType();
	void setSortType(SortType sortType);
}
