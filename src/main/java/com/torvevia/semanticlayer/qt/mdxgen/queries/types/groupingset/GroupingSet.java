package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset;

/**
 * The list operator of the sort GroupingSet: ConsX (a head and a tail) or EmptyX.
 */
public abstract class GroupingSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet {
}
