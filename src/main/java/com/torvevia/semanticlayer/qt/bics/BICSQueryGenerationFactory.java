package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import java.util.Locale;

/**
 * Query generation factory of BW universes queried through BICS: the plan holds the state of the BW query
 * view that the generator built.
 */
public final class BICSQueryGenerationFactory implements QueryGenerationFactory {
	private final PlanConverter planConverter = new PlanConverter();

	public BICSQueryGenerationFactory() {
	}

	@Override
	public QueryGenerator getQueryGenerator(QuerySpec query, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale) {
		return BICSQueryGenerator.createBICSQueryGenerator(query, queryUniverse, preferredViewingLocale);
	}

	@Override
	public QueryTreeNode createQueryTreeNode(QueryGenerator queryGenerator) {
		return new BICSQueryTreeNode(queryGenerator);
	}

	@Override
	public PlanConverter getPlanConverter() {
		return planConverter;
	}
}
