package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata;

/**
 * The list operator of the sort MetaData: ConsX (a head and a tail) or EmptyX.
 */
public abstract class MetaData extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData {
}
