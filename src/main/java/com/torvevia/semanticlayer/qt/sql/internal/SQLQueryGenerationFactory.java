/*
 * Supplies the SQL versions of the generation pieces. A new SQLQueryGenerator is built for each
 * query, and operator tree nodes are built bound to a given generator. A single PlanConverter is
 * kept and returned on every request.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import java.util.Locale;

/**
 * Query generation factory of relational universes queried in SQL.
 */
public final class SQLQueryGenerationFactory implements QueryGenerationFactory {
	/**
	 * Built once per factory and shared by every caller of getPlanConverter.
	 */
	private final PlanConverter planConverter = new PlanConverter();

	public SQLQueryGenerationFactory() {
	}

	@Override
	public QueryGenerator getQueryGenerator(QuerySpec query, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale) {
		return new SQLQueryGenerator(query, queryUniverse, preferredViewingLocale);
	}

	/**
	 * An operator node without operator; the caller gives it its request or its operator.
	 */
	@Override
	public QueryTreeNode createQueryTreeNode(QueryGenerator queryGenerator) {
		// The cast means the generator passed in must be an SQLQueryGenerator, such as one from
		// getQueryGenerator; any other kind throws ClassCastException.
		return new SQLQueryTreeNode(RequestOperator.NULL, (SQLQueryGenerator) queryGenerator, true);
	}

	@Override
	public PlanConverter getPlanConverter() {
		return planConverter;
	}
}
