/*
 * Supplies the MDX pieces that the query pipeline asks a QueryGenerationFactory for: a new
 * MDXQueryGenerator for each query, empty MDXQueryTreeNode objects bound to a generator, and a
 * single PlanConverter that is made with the factory and handed out on every call.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import java.util.Locale;

/**
 * Query generation factory of OLAP universes queried in MDX.
 */
public final class MDXQueryGenerationFactory implements QueryGenerationFactory {
	/**
	 * Created once per factory, so every caller of getPlanConverter gets this same instance.
	 */
	private final PlanConverter planConverter = new PlanConverter();

	public MDXQueryGenerationFactory() {
	}

	@Override
	public QueryGenerator getQueryGenerator(QuerySpec query, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale) {
		return new MDXQueryGenerator(query, queryUniverse, preferredViewingLocale);
	}

	/**
	 * An empty node; the caller gives it its request or its operator.
	 */
	@Override
	public QueryTreeNode createQueryTreeNode(QueryGenerator queryGenerator) {
		// The cast requires an MDXQueryGenerator, such as one made by getQueryGenerator; any other
		// generator type throws ClassCastException.
		return new MDXQueryTreeNode(RequestOperator.NULL, (MDXQueryGenerator) queryGenerator, false);
	}

	@Override
	public PlanConverter getPlanConverter() {
		return planConverter;
	}
}
