package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters;

/**
 * The list operator of the sort SecurityFilters: ConsX (a head and a tail) or EmptyX.
 */
public abstract class SecurityFilters extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters {
}
