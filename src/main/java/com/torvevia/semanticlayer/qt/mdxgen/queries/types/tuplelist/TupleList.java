package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist;

/**
 * The list operator of the sort TupleList: ConsX (a head and a tail) or EmptyX.
 */
public abstract class TupleList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList {
}
