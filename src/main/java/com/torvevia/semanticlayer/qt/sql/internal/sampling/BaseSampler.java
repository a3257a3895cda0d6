package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What every sampler shares: the list of the clauses it rewrites, from which the has...Syntax answers
 * come. Column aliases are not needed for SELECT DISTINCT unless a sampler says so.
 */
public abstract class BaseSampler implements ISamplingGenerator {
	protected final List<ISamplingGenerator.SqlClause> affectedSqlParts = new ArrayList<ISamplingGenerator.SqlClause>();

	@Override
	public boolean hasSelectSyntax() {
		return affectedSqlParts.contains(ISamplingGenerator.SqlClause.SELECT);
	}

	@Override
	public boolean hasOrderBySyntax() {
		return affectedSqlParts.contains(ISamplingGenerator.SqlClause.ORDERBY);
	}

	@Override
	public boolean hasSampleSyntax() {
		return affectedSqlParts.contains(ISamplingGenerator.SqlClause.SAMPLE);
	}

	@Override
	public boolean hasViewSyntax() {
		return affectedSqlParts.contains(ISamplingGenerator.SqlClause.VIEW);
	}

	@Override
	public boolean hasViewForSelectDistinctSyntax() {
		return affectedSqlParts.contains(ISamplingGenerator.SqlClause.VIEWFORSELECTDISTINCT);
	}

	@Override
	public boolean columnAliasIfSelectDistinct() {
		return false;
	}

	/**
	 * Wraps a statement in a view of the given columns ("*" when none): "SELECT cols FROM ( statement ) View__".
	 */
	protected static String wrapInView(String selectPrefix, String statement, Collection<String> aliasColumns) {
		StringBuilder value = new StringBuilder();
		value.append("SELECT");
		value.append(selectPrefix);
		value.append("\n");
		if (aliasColumns == null || aliasColumns.isEmpty()) {
			value.append("  *\n");
		} else {
			int i = 0;
			for (String aliasColumn : aliasColumns) {
				value.append("  ").append(aliasColumn);
				if (i < aliasColumns.size() - 1) {
					value.append(",");
				}
				value.append("\n");
				i++;
			}
		}
		value.append("FROM\n(");
		value.append(statement);
		value.append(")  View__\n");
		return value.toString();
	}

	/**
	 * Puts the random order in front of an ORDER BY clause (an empty clause gives a new one).
	 */
	protected static String prependRandomOrder(String orderByClause, String randomFunction) {
		String rest = orderByClause.length() > 0 ? orderByClause.trim().substring("ORDER BY".length()) : "";
		String value = "ORDER BY\n  " + randomFunction;
		if (rest.trim().length() > 0) {
			value += ", " + rest.trim();
		}
		return value + "\n";
	}
}
