package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects;

/**
 * The list operator of the sort QueryObjects: ConsX (a head and a tail) or EmptyX.
 */
public abstract class QueryObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects {
}
