package com.torvevia.dsl.services.query;

import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Adds cube-specific operations to QueryService: LOV queries and providers, grouping sets, scope
 * objects and drill filters. Grouping sets are addressed by their index in the query spec, and the
 * LOV variants take the same rowLimit and LovProviderSettings pair. The mutating operations work
 * on the QuerySpec passed in and return nothing.
 */
public interface CubeQueryService extends QueryService
{
	/**
	 * Return the Cube list
	 * @throws QueryServiceException
	 */
	List<Query> getQueries(String NamespaceId) throws QueryServiceException;
	
	/**
	 * Returns a query based on an LOV object.
	 * @param dataSourceInfo
	 * @param lovInfo
	 * @param lovProviderSettings
	 * @param members
	 * @return a query
	 * @throws QueryServiceException
	 */
	QuerySpec getLovQuery(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovProviderSettings, int rowLimit, List<Member> members) throws QueryServiceException;

	
	/**
	 * Returns the query execution plan of a query based on an LOV.
	 * @param dataSourceInfo
	 * @param lovInfo
	 * @param members
	 * @param answers
	 * @param variables
	 * @throws QueryServiceException
	 */
	QueryExecutionPlan getLovQueryExecutionPlan(DataSourceInfo dataSourceInfo,
			LovInfo lovInfo, LovProviderSettings lovProviderSettings, int rowLimit, List<Member> members, List<Answer> answers,
			BOVariables variables) throws QueryServiceException;

	/**
	 * Returns the list of grouping sets of the query.
	 * @param sqlQueryspec query
	 * @return list of grouping sets
	 */
	List<GroupingSet> getGroupingSets(QuerySpec sqlQueryspec);

	/**
	 * Adds a grouping set to the query.
	 * @param sqlQueryspec query
	 * @param identifiers identifiers sets to add
	 * @param labels labels of the grouping sets
	 */
	void addGroupingSets(QuerySpec sqlQueryspec, List<String> identifiers, List<String> labels);

	/**
	 * Removes the specified grouping sets.
	 * @param sqlQueryspec query
	 * @param grouppingSetIndexes index of the grouping sets to remove
	 */
	void removeGroupingSets(QuerySpec sqlQueryspec, List<Integer> grouppingSetIndexes);

	/**
	 * Removes the specified grouping set.
	 * @param sqlQueryspec query
	 * @param grouppingSetIndex index of the grouping sets to remove
	 */
	void removeGroupingSet(QuerySpec sqlQueryspec, Integer grouppingSetIndex);


	/**
	 * Updates the specified grouping set.
	 * @param sqlQueryspec query
	 * @param grouppingSetIndex index of the grouping sets to remove
	 * @param identifiers new list of objects
	 * @param labels label of the grouping set
	 */
	void updateGroupingSet(QuerySpec sqlQueryspec, Integer grouppingSetIndex, List<String> identifiers, List<String> labels);

	/**
	 * Returns the query of the LOV.
	 * @param namespaceId
	 * @param lovId
	 * @throws QueryServiceException
	 */
	QuerySpec getLov(String namespaceId, String lovId) throws QueryServiceException;

	/**
	 * Adds a scope identifier to the queries
	 * @param queryspec
	 * @param identifier
	 */
	void addScopeObject(QuerySpec queryspec, String identifier);

	/**
	 * Removes a scope identifier from the queries
	 * @param queryspec
	 * @param identifier
	 */
	void removeScopeObject(QuerySpec queryspec, String identifier);

	/**
	 * Adds a drill filter to the queries
	 * @param queryspec
	 * @param scopeIdentifier
	 * @param axisIdentifier
	 */
	void addDrillFilter(QuerySpec queryspec, String scopeIdentifier, String axisIdentifier);

	/**
	 * Removes a drill filter from the queries
	 * @param queryspec
	 * @param scopeIdentifier
	 * @param axisIdentifier
	 */
	void removeDrillFilter(QuerySpec queryspec, String scopeIdentifier, String axisIdentifier);

	/**
	 * Reconstitute a LovProvider from a BO Lov
	 * @param lov
	 * @param rowLimit
	 */
	LovProvider getLovProvider(LovInfo lov, LovProviderSettings lovProviderSettings, int rowLimit, BOVariables variables) throws QueryServiceException;

	
	/**
	 * Reconstruct a LovProvider component from a Universe and a LOV
	 * @param universe
	 * @param lovId
	 * @param lovProviderSettings
	 * @param rowLimit
	 * @param variables
	 * @throws QueryServiceException
	 */
	LovProvider getLovProviderFromUniverse(Universe universe, LovInfo lovId, LovProviderSettings lovProviderSettings, int rowLimit,
			BOVariables variables) throws QueryServiceException;
	
	
	/**
	 * Returns the list of identifiers of result objects of the query.
	 * @param queryspec query
	 * @return list of identifiers of result objects
	 */
	List<String> getResultObjectsIdentifiers(QuerySpec queryspec);

	/**
	 * Returns the query stripping objects of a query
	 * @param queryspec
	 * @return query stripping objects
	 */
	List<String> getQueryStrippingObjects(QuerySpec queryspec);
	
	/**
	 * Returns the list of identifiers of scope objects of the query.
	 * @param queryspec query
	 * @return list of identifiers of scope objects
	 */
	List<String> getScopeIdentifiers(QuerySpec queryspec);
	
	

	/**
	 * Takes the answers together with the query spec, so a summary can reflect the answers given
	 * and not only the query's own objects. It declares no checked exception, unlike most methods
	 * here.
	 */
	public String getQuerySummary(QuerySpec queryspec, List<Answer> answers);

}
