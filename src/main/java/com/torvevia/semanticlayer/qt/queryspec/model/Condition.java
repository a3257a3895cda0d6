/*
 * Holds the state shared by every kind of condition: its type, the item it applies to, a unique
 * name, a negation flag, aggregation and correlation settings, secondary items and an index-aware
 * flag.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import java.util.List;
import java.util.Set;

/**
 * A condition of a query: comparison, predefined filter, rank or set comparison.
 */
public interface Condition {
	ConditionType getConditionType();
	void setConditionType(ConditionType type);
	String getItemIdentifier();
	void setItemIdentifier(String identifier);
	String getUniqueName();
	void setUniqueName(String uniqueName);
	boolean getNot();
	void setNot(boolean not);
	AggregateFunctionType getAggregateFunctionType();
	void setAggregateFunctionType(AggregateFunctionType aggregateFunctionType);
	/**
	 * Aggregation levels and correlated axes are sets of identifiers, so adding the same
	 * identifier twice keeps one entry, while secondary item identifiers form a list that keeps
	 * order.
	 */
	Set<String> getAggregationLevel();
	void addAggregationLevel(String identifier);
	CorrelationType getCorrelationType();
	void setCorrelationType(CorrelationType correlationType);
	Set<String> getCorrelatedAxis();
	void addCorrelatedAxis(String identifier);
	void addSecondaryItemIdentifier(String identifier);
	List<String> getSecondaryItemsIdentifierList();
	boolean isIndexAware();
	void setIndexAware(boolean indexAware);
}
