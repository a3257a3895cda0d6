package com.torvevia.semanticlayer.qt.sql.internal;

/**
 * Two columns met one after the other on a path of joins.
 */
public class QueryColumnPair {
	private final QueryColumn first;
	private final QueryColumn second;

	public QueryColumnPair(QueryColumn first, QueryColumn second) {
		this.first = first;
		this.second = second;
	}

	public QueryColumn getFirst() {
		return first;
	}

	public QueryColumn getSecond() {
		return second;
	}
}
