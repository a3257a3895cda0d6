/*
 * Lists the query kinds; a newly built sub-query starts as FREE_SUBQUERY.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum QueryType {
	MAIN_QUERY, FROM_SUBQUERY, FREE_SUBQUERY, COMPLEX_FILTER_SUBQUERY
}
