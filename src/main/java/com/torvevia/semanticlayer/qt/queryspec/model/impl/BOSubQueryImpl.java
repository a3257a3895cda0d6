/*
 * Extends a query with a correlation type and two sorted identifier sets, the correlated axes and
 * the aggregation level. A sub-query built from a query specification is typed FREE_SUBQUERY. The
 * copy constructor and clone give the copy its own sets, so later additions to one sub-query do
 * not show in the other.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import java.util.Set;
import java.util.TreeSet;

/**
 * A sub-query: a query with the correlation and aggregation level that tie it to its main query.
 */
public class BOSubQueryImpl extends BOQueryImpl implements BOSubQuery {
	private CorrelationType correlationType = CorrelationType.NONE;
	/**
	 * Each TreeSet keeps one copy of each identifier in string order; adding null throws
	 * NullPointerException.
	 */
	private final Set<String> correlatedAxis = new TreeSet<String>();
	private final Set<String> aggregationLevel = new TreeSet<String>();

	public BOSubQueryImpl(QuerySpecImpl query) {
		super(query);
		setRequestType(QueryType.FREE_SUBQUERY);
	}

	public BOSubQueryImpl(BOSubQueryImpl other) {
		super(other);
		this.correlationType = other.correlationType;
		this.correlatedAxis.addAll(other.correlatedAxis);
		this.aggregationLevel.addAll(other.aggregationLevel);
	}

	@Override
	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	@Override
	public void setCorrelationType(CorrelationType correlationType) {
		this.correlationType = correlationType;
	}

	@Override
	public Set<String> getCorrelatedAxis() {
		// Returns the live set, so changes made by the caller alter this sub-query.
		return correlatedAxis;
	}

	@Override
	public void addCorrelatedAxis(String identifier) {
		correlatedAxis.add(identifier);
	}

	@Override
	public Set<String> getAggregationLevel() {
		return aggregationLevel;
	}

	@Override
	public void addAggregationLevel(String identifier) {
		aggregationLevel.add(identifier);
	}

	@Override
	public Object clone() {
		return new BOSubQueryImpl(this);
	}
}
