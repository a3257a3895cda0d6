package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;

import java.util.UUID;

/**
 * Builds main queries.
 */
public final class BoQueryFactory {

	private BoQueryFactory() {
	}

	/**
	 * @return a main query with a fresh identifier and an empty condition part
	 */
	public static BOQuery createBOQuery() {
		BOQuery query = QueryspecFactory.eINSTANCE.createBOQuery();
		query.setIdentifier(UUID.randomUUID().toString());
		query.setRequestType(QueryType.MAIN_QUERY);
		query.setConditionPart(ConditionFactory.createBOReqConditionPart());
		return query;
	}

	/**
	 * Builds a main query and makes it the query tree of the specification, replacing any tree
	 * it had.
	 *
	 * @return the query, or null for a null specification
	 */
	public static BOQuery createBoQuery(QuerySpec querySpec) {
		if (querySpec == null) {
			return null;
		}
		BOQuery query = createBOQuery();
		QueryDataNode node = QueryspecFactory.eINSTANCE.createQueryDataNode();
		node.setBOQuery(query);
		querySpec.setQueriesTree(node);
		return query;
	}
}
