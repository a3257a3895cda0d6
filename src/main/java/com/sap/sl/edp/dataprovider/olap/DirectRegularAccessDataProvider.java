package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.universe.OlapConnectionFinder;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data provider with direct access to a non-BICS OLAP system. A new OLAP client is created
 * for each result retrieval and disposed afterwards.
 * 
 */
final class DirectRegularAccessDataProvider extends DirectOlapAccessDataProvider {

		/**
		 * The constructor is private, so instances come only from the factory method or from
		 * copy().
		 */
		private DirectRegularAccessDataProvider(
				final String dataProviderIdentifier,
				final DataSourceInfo dataSourceInfo,
				final List<Answer> dataSourceParameterAnswers,
				final ManagedSession session,
				final Map<String, DataTable> outlineTables,
				final Universe universe,
				final OlapConnection olapConnection,
				final QuerySpec querySpec,
				final boolean dataSourceParameterSupported) {
			super(dataProviderIdentifier, dataSourceInfo, dataSourceParameterAnswers,
					session, outlineTables, universe, olapConnection, querySpec,
					dataSourceParameterSupported);
		}

		/**
		 * Creates a new instance of data provider with empty outline tables.
		 * 
		 * @param session the current session.
		 * @param dataSourceInfo the data source info to use.
		 * @param dataSourceParameterAnswers the data source parameters, or {@code null}
		 * 									if none is yet answered.
		 * @param dataProviderIdentifier the identifier of the data provider.
		 * @param universe the olap universe associated with this datasource,
		 * 				   or {@code null} if not known yet.
		 * @param olapConnection the connection to the Olap system.
		 * @param querySpec the current query specification, or {@code null} if none yet.
		 * @param dataSourceParameterSupported {@code true} if and only if data source parameters are supported.
		 * @return the created data provider, never {@code null}.
		 */
		@SuppressWarnings("PMD.LinguisticNaming") //Create Methods
		public static DirectRegularAccessDataProvider
					createDirectRegularAccessDataProvider(
							final ManagedSession session,
							final DataSourceInfo dataSourceInfo,
							final List<Answer> dataSourceParameterAnswers,
							final String dataProviderIdentifier,
							final Universe universe,
							final OlapConnection olapConnection,
							final QuerySpec querySpec,
							final boolean dataSourceParameterSupported) {
		
			// Each instance gets its own empty outline-tables map.
			final DirectRegularAccessDataProvider ap =
					new DirectRegularAccessDataProvider(dataProviderIdentifier, dataSourceInfo,
							dataSourceParameterAnswers, session, new HashMap<String, DataTable>(),
							universe, olapConnection, querySpec, dataSourceParameterSupported);
			return ap;
		}
		
		/**
		 * Copies this instance by creating a new instance with a new connection, and transferring the state
		 * and properties.
		 * 
		 * @return the copy of this data provider.
		 */
		@Override
		public DataProvider copy() {
			// The copy opens a new connection instead of reusing this one. The cast requires the
			// data source info to be a DirectOlapAccessDataSourceInfo.
			OlapConnection olapConnection =
					OlapConnectionFinder.createOlapConnection(
							getSession(), (DirectOlapAccessDataSourceInfo) getDataSourceInfo());
			// Answers, outline tables, universe and query spec are passed exactly as the getters
			// return them.
			DirectRegularAccessDataProvider dp =
					new DirectRegularAccessDataProvider(getID(), getDataSourceInfo(),
							getAnswerList(), getSession(), getOutlineTables(), getUniverse(),
							olapConnection, getQuerySpec(), isDataSourceParameterSupported());
			// This runs after construction, so state transferred by copyInto is applied on top of
			// what the constructor set.
			copyInto(dp);
			return dp;
		}
		
		@Override
		public DataProviderCapability getCapability() {
			return getCapabilityInternal();
		}

	    @Override
	    protected Universe buildUniverseForQueryDesign(List<Answer> answers){
	    	// Query design gets a client created for this call and does not detect aggregation
	    	// functions.
	    	IOlapClient olapClient = createOlapClient(getOlapConnection());
	    	Universe universe = buildUniverseForQueryDesign(olapClient, answers, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
			return universe;
	    }
	    
		@Override
		protected IOlapClient retrieveOlapClientBeforeGetResults() {
			// Every result retrieval gets a newly created client, which
			// releaseOlapClientAfterGetResults disposes.
			return createOlapClient(getOlapConnection());
		}

		@Override
		protected void releaseOlapClientAfterGetResults(IOlapClient olapClient) {
			// The argument must be the client returned by retrieveOlapClientBeforeGetResults,
			// because it is disposed unconditionally.
			olapClient.dispose();
		}

		@Override
		protected void checkAndReorder(DataDomain<?> domain) {
			checkAndReorderInternal(domain);
		}
}
