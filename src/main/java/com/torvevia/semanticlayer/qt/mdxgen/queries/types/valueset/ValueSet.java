package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

/**
 * The list operator of the sort ValueSet: ConsX (a head and a tail) or EmptyX.
 */
public abstract class ValueSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet {
}
