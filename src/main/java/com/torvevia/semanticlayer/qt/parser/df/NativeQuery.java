package com.torvevia.semanticlayer.qt.parser.df;

import java.util.ArrayList;
import java.util.List;

/**
 * A query sent as it is to one source of a data federator query:
 * NATIVE ( "source", 'sql', columns ), where the sql may hold parameter markers whose values follow it.
 */
public class NativeQuery {
	private final String sourceId;
	private String sql;
	private final String rest;
	private List<Parameter> parameterList = new ArrayList<Parameter>();

	public NativeQuery(String sourceId, String sql, String rest) {
		this.sourceId = sourceId;
		this.sql = sql;
		this.rest = rest;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public List<Parameter> getParameterList() {
		return parameterList;
	}

	public void setParameterList(List<Parameter> parameterList) {
		this.parameterList = parameterList == null ? new ArrayList<Parameter>() : parameterList;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("NATIVE ( \"").append(sourceId).append("\",\n'").append(sql.replace("'", "''")).append("',\n");
		if (!parameterList.isEmpty()) {
			result.append('(');
			for (int i = 0; i < parameterList.size(); i++) {
				result.append(i == 0 ? " " : ", ").append(parameterList.get(i));
			}
			result.append(" ),\n");
		}
		return result.append(rest).toString();
	}
}
