package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects;

/**
 * The list operator of the sort RankObjects: ConsX (a head and a tail) or EmptyX.
 */
public abstract class RankObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects {
}
