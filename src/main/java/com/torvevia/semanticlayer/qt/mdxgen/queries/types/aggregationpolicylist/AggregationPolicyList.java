package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist;

/**
 * The list operator of the sort AggregationPolicyList: ConsX (a head and a tail) or EmptyX.
 */
public abstract class AggregationPolicyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList {
}
