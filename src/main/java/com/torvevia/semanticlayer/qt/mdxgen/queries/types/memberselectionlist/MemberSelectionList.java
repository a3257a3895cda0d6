package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

/**
 * The list operator of the sort MemberSelectionList: ConsX (a head and a tail) or EmptyX.
 */
public abstract class MemberSelectionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList {
}
