/*
 * Serves an OLAP universe as a data provider: a static factory builds each instance, and most
 * overrides delegate to helpers inherited from the abstract base. The class itself decides how to
 * open an OLAP client for result fetching. retrieveOlapClientBeforeGetResults opens a named client
 * from the universe's connection, rewriting catalog and cube from the first binding set when
 * needed. releaseOlapClientAfterGetResults disposes that client, so the two calls bracket each
 * result retrieval.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ResultNode;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * OLAP data provider for OLAP Universes.
 * 
 */
public final class OlapDataProvider extends AbstractOlapDataProvider
{
	/**
	 * Builds a DataProvider for the Olap Universe provided
	 * 
	 * @param dataProviderIdentifier
	 * @param dataSourceInfo
	 * @param answers
	 * @param managedSession
	 * @param outlineTables
	 * @param universe
	 * @param querySpec
	 * @param dataSourceParameterSupported
	 */
	private OlapDataProvider(final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo, final List<Answer> answers, final ManagedSession managedSession, final Map<String, DataTable> outlineTables, final Universe universe, final QuerySpec querySpec, final boolean dataSourceParameterSupported)
	{
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec, dataSourceParameterSupported);
	}

	public static OlapDataProvider createOlapDataProvider(final ManagedSession managedSession, final DataSourceInfo dataSourceInfo, final List<Answer> answers, final String dataProviderIdentifier, final Universe universe, final QuerySpec querySpec, final boolean dataSourceParameterSupported)
	{
		// Each provider built here starts with its own empty outline-table map, while copy()
		// passes the original's getOutlineTables() value to the new instance.
		final Map<String, DataTable> outlineTables = new HashMap<String, DataTable>();

		final OlapDataProvider dp;

		dp = new OlapDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec, dataSourceParameterSupported);
		return dp;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DataProvider copy()
	{
		final DataSourceInfo dataSourceInfoCopy;
		// The data source info and the answers are deep-copied with EcoreUtil, so edits to the
		// copy's EMF objects do not reach the original's; the session, universe and query spec are
		// passed as the same references.
		dataSourceInfoCopy = EcoreUtil.copy(getDataSourceInfo());
		final Collection<Answer> answersCopyCollection;
		answersCopyCollection = EcoreUtil.copyAll(getAnswerList());
		final List<Answer> answersCopyList = new ArrayList<Answer>(answersCopyCollection);
		final OlapDataProvider dp = new OlapDataProvider(getID(), dataSourceInfoCopy, answersCopyList, getSession(), getOutlineTables(), getUniverse(), getQuerySpec(), isDataSourceParameterSupported());
		copyInto(dp);
		return dp;
	}

	@Override
	public void close()
	{
		purgeData();
	}

	/**
	 * returns the data Provider properties
	 * 
	 * @return always null, no properties are provided
	 */
	@Override
	public Map<String, Object> getDataProviderProperties()
	{
		// Callers get null rather than an empty map and must check for it.
		return null;
	}

	@Override
	public Universe generateUniverse(final List<Answer> dataSourceParameterAnswers, final UniverseGenerationParameters universeGenerationParameters)
	{
		// All three universe-generation overrides ignore their answers, parameters and query spec
		// and return what getOrBuildUniverseForDesign yields, so design, refresh and proto
		// generation see the same universe.
		return getOrBuildUniverseForDesign();
	}

	@Override
	public Universe generateUniverseForRefresh(final List<Answer> dataSourceParameterAnswers, final UniverseGenerationParameters universeGenerationParameters, final QuerySpec querySpec)
	{
		return getOrBuildUniverseForDesign();
	}

	@Override
	public Universe generateProtoUniverse(final UniverseGenerationParameters universeGenerationParameters)
	{
		return getOrBuildUniverseForDesign();
	}

	@Override
	public DataSource getDataSourceForQueryAnalysis()
	{
		return getDataSource();
	}

	@Override
	public int computeMaxRowsForRefresh()
	{
		// The cast to IOlapClient selects the inherited overload that takes a client instead of
		// calling this no-argument method again; the null means no client is supplied.
		return computeMaxRowsForRefresh((IOlapClient) null);
	}

	@Override
	public int computeQueryTimeoutForRefresh()
	{
		return computeQueryTimeoutForRefresh((IOlapClient) null);
	}

	@Override
	protected Universe buildUniverseForQueryDesign(final List<Answer> dataSourceAnswers)
	{
		// The dataSourceAnswers are not used; the universe given at construction is passed to
		// completeUniverse.
		return completeUniverse(getUniverse());
	}

	@Override
	protected IOlapClient retrieveOlapClientBeforeGetResults()
	{
		final OlapConnection universeOlapConnection = UniverseHelper.getOlapConnection(getUniverse(), getSolver());
		try
		{
			// check cube name and catalog name
			final BindingSet binding = getUniverse().getBindingSets().get(0);
			// A null first binding set ends the call with an LOVException carrying the NO_MAPPING
			// message before any connection string is parsed.
			if (binding == null)
			{
				throw new LOVException(Messages.NO_MAPPING);
			}

			final ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(universeOlapConnection.getConnectionString());

			// Only BICS network-layer connections get their binding catalog checked; for any other
			// layer the flag stays false, and only an empty connection cube triggers the rewrite.
			final boolean isBics = connectionSpecification.getNETWORK_LAYER() == NETWORK_LAYER.SAPBW_BICS;
			final boolean isCubeInCnxCubeInfo;
			if (isBics)
			{
				final String catalog = ((OLAPBindingSet) binding).getDataSource().getCatalog();

				// Example: if the binding catalog is empty or equals the cube recorded on the
				// connection, the connection is rewritten below with the binding's catalog and
				// cube.
				isCubeInCnxCubeInfo = isEmpty(catalog) || catalog.equals(universeOlapConnection.getCube());
			}
			else
			{
				// no need to get/check catalog for non-BICS connections
				isCubeInCnxCubeInfo = false;
			}

			// When the connection has no cube or the BICS check matched, the client is opened from
			// an altered connection string plus explicit catalog and cube; otherwise the
			// universe's connection is used unchanged.
			final IOlapClient olapClient;

			// the connection info need to be modified under some circumstances
			if (isEmpty(universeOlapConnection.getCube()) || isCubeInCnxCubeInfo)
			{
				final String catalog = ((OLAPBindingSet) binding).getDataSource().getCatalog();
				final String cube = ((OLAPBindingSet) binding).getDataSource().getCube();

				// The connection is copied before setCatalog and setCube, so the universe's own
				// connection object keeps its values.
				final OlapConnection actualOlapConnection = EcoreUtil.copy(universeOlapConnection);
				actualOlapConnection.setCatalog(catalog);
				actualOlapConnection.setCube(cube);

				olapClient = OlapClientHelper.createNamedOlapClient(getSession(), getID(), actualOlapConnection.getConnectionString(), catalog, cube);
			}
			else
			{
				final OlapConnection actualOlapConnection = universeOlapConnection;
				olapClient = OlapClientHelper.createNamedOlapClient(actualOlapConnection, getSession(), getID());

			}
			return olapClient;
		}
		catch (final OlapException e)
		{
			// An OlapException from parsing the connection string or creating the client is
			// rethrown through NestedException.create.
			throw NestedException.create(e);
		}
	}

	@Override
	protected void releaseOlapClientAfterGetResults(final IOlapClient olapClient)
	{
		// Disposes the client opened by retrieveOlapClientBeforeGetResults, so it must be given
		// that client once the results have been read.
		olapClient.dispose();
	}

	@Override
	protected void checkAndReorder(final DataDomain<?> dataDomain)
	{
		this.checkAndReorderInternal(dataDomain);
	}

	@Override
	protected DataSource createInitialDataSource()
	{
		return createDataSource();
	}

	@Override
	protected void doCancelRefresh()
	{
		// Nothing to do.
	}

	@Override
	protected ResultNode getResultNode(final QueryExecutionPlanNode execNode, final int index, final boolean needTable, final int dataSizeLimit)
	{
		return getResultNodeInternal(execNode, index, needTable, dataSizeLimit);
	}

	@Override
	public DataProviderCapability getCapability()
	{
		return getCapabilityInternal();
	}

}
