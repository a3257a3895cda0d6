package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import java.util.Set;

/**
 * A sub-query of a condition, correlated or aggregated on objects of its main query.
 */
public interface BOSubQuery extends BOQuery {
	CorrelationType getCorrelationType();
	void setCorrelationType(CorrelationType correlationType);
	Set<String> getCorrelatedAxis();
	void addCorrelatedAxis(String identifier);
	Set<String> getAggregationLevel();
	void addAggregationLevel(String identifier);
}
