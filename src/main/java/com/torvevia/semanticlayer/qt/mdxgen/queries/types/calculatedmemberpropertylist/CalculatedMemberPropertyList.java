package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist;

/**
 * The list operator of the sort CalculatedMemberPropertyList: ConsX (a head and a tail) or EmptyX.
 */
public abstract class CalculatedMemberPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList {
}
