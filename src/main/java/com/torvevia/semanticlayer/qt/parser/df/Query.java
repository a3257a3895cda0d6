package com.torvevia.semanticlayer.qt.parser.df;

import java.util.ArrayList;
import java.util.List;

/**
 * A data federator query: the federation SQL (its select part), in which the native queries stand as
 * markers, and the native queries.
 */
public class Query {
	static final String MARKER = "@NativeQuery(%d)"; //$NON-NLS-1$

	private String selectPart;
	private final List<NativeQuery> nativeQueries = new ArrayList<NativeQuery>();

	public Query(String selectPart, List<NativeQuery> nativeQueries) {
		this.selectPart = selectPart;
		this.nativeQueries.addAll(nativeQueries);
	}

	public String getSelectPart() {
		return selectPart;
	}

	public void setSelectPart(String selectPart) {
		this.selectPart = selectPart;
	}

	public List<NativeQuery> getNativeQueries() {
		return nativeQueries;
	}

	/**
	 * The whole query: the select part with the native queries in place of their markers.
	 */
	@Override
	public String toString() {
		String result = selectPart;
		for (int i = 0; i < nativeQueries.size(); i++) {
			result = result.replace(String.format(MARKER, Integer.valueOf(i)), nativeQueries.get(i).toString());
		}
		return result;
	}
}
