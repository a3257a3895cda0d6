package com.torvevia.dsl.services.query;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collection;
import java.util.List;

/**
 * The Query Service is responsible for creation, manipulation and execution of
 * queries.
 * 
 */
public interface QueryService extends ManagedService
{
	/**
	 * Returns the user capabilities
	 * @return user capabilities for querying
	 */
	public UserCapabilities getUserCapabilities();

	/**
	 * Returns information on the Cube query capabilities of a servers exposed
	 * by the cultural content.
	 * @param datamanSchemaId For identifying which server on exposes the query capabilities information must be retrieved (a cultural content schema id, for instance)
	 * @return Cube query capabilities of a servers exposed by the cultural content
	 * @throws QueryServiceException
	 */
	public DataProviderQueryCapabilities getDataProviderQueryCapabilities(
			String datamanSchemaId) throws QueryServiceException;

	/**
	 * Returns information on the query panel capabilities of a servers exposed
	 * by the cultural content.
	 * @param querypanelSchemaId For identifying which server on exposes the query capabilities information must be retrieved (a cultural content schema id, for instance)
	 * @return query panel capabilities of a servers exposed by the cultural content
	 * @throws QueryServiceException
	 */
	QueryPanelQueryCapabilities getQueryPanelQueryCapabilities(String querypanelSchemaId)
			throws QueryServiceException;

	/**
	 * Creates a new Cube query.
	 * @param schemaId The query's schema id
	 * @return a default query spec
	 * @throws QueryServiceException
	 */
	QuerySpec newQuery(String schemaId) throws QueryServiceException;

	/**
	 * Returns execution plan for a given query in the context defined by
	 * dataProviderId, dataSourceInfo, and answers.
	 * @param querySpec the Cube query (or query panel query) to execute
	 * @param viewParamAnswers the view answers
	 * @param dataProviderId data provider identifiers
	 * @param dataSourceInfo the data source info for the query post data providers 
	 * @param answers command answers
	 * @return execution plan for the query
	 * @throws ServiceNotFoundException
	 * @throws QueryServiceException
	 */
	public QueryExecutionPlan getQueryExecutionPlan(QuerySpec querySpec,
			List<Answer> viewParamAnswers, DataSourceInfo dataSourceInfo,
			List<Answer> answers, String dataProviderId)
			throws ServiceNotFoundException, QueryServiceException;

	/**
	 * Takes the same five arguments as getQueryExecutionPlan but yields a QuerySpec rather than an
	 * execution plan. The final modifiers bind no implementation, because Java does not treat them
	 * as part of an interface method's signature.
	 */
	public QuerySpec getUpdatedQuerySpec(QuerySpec querySpec,
			List<Answer> viewParamAnswers, final DataSourceInfo dataSourceInfo,
			final List<Answer> answers, String dataProviderId) throws ServiceNotFoundException, QueryServiceException;

	/**
	 * Answers come as a Collection here, not a List, so implementations should not rely on their
	 * order. The server values and the namespace id are passed alongside the plan and the
	 * variables.
	 */
	public QueryExecutionPlan substitute(QueryExecutionPlan qep,
			Collection<Answer> answers, BOVariables boVariables,
			List<DataProviderValues> serversInfo,
			DataSourceInfo dataSourceInfo, String namespaceId) throws ServiceNotFoundException, QueryServiceException;

	
	/**
	 * Both input and result are Collections of answers, so callers get no order guarantee back.
	 * The BOVariables supply the context the defaults are evaluated against.
	 */
	public Collection<Answer> evaluateDynamicDefaultValues(Collection<Answer> answers, BOVariables boVars) throws ServiceNotFoundException, QueryServiceException;

	
	/**
	 * Test the validity of a custom script.
	 * 
	 * @param customSQL
	 *            the SQL of the script
	 * @param dataSourceInfo
	 *            the data source info for the query post data providers 
	 * @param dataProviderId 
	 *            data provider identifiers with possible value
	 * @param answers
	 *            other answers (mandatory ones)
	 * @throws QueryServiceException
	 *             in case of wrong SQL
	 */
	public void checkCustomScript(String customSQL,
			Collection<Parameter> customSQLParams, DataSourceInfo dataSourceInfo,
			List<Answer> answers, String dataProviderId, List<DataProviderValues> values)
			throws QueryServiceException;
	
	
	/**
	 * Returns nothing. A failed check can only be reported through the two declared exceptions, so
	 * callers must catch them to detect it.
	 */
	public void checkDataAccessRights(DataSourceInfo dataSourceInfoResult, List<Answer> answerList, String dataProviderId) throws ServiceNotFoundException, QueryServiceException;
	

}
