package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist;

/**
 * The list operator of the sort SetExpressionList: ConsX (a head and a tail) or EmptyX.
 */
public abstract class SetExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList {
}
