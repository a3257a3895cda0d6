package com.torvevia.semanticlayer.qt.factory;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import java.util.Locale;

/**
 * Builds the parts of the query generation that depend on the kind of data source: the query generator,
 * the nodes of its query tree and the conversion of that tree into the nodes of a query execution plan.
 */
public interface QueryGenerationFactory {
	QueryGenerator getQueryGenerator(QuerySpec query, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale);
	QueryTreeNode createQueryTreeNode(QueryGenerator queryGenerator);
	PlanConverter getPlanConverter();
	/** Sets the plan's tree to the conversion of the query tree. */
	default void setQueryExecPlanTree(QueryExecutionPlan queryExecutionPlan, PlanConverter converter, QueryTreeNode queryTree, QueryUniverseImpl queryUniverse) {
		queryExecutionPlan.setQueryExecPlanTree(converter.convert(queryTree, queryUniverse));
	}
}
