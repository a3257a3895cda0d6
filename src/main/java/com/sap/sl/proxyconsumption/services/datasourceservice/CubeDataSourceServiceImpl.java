/*
 * Managed service that turns a data source description into either an adaptable DataSource or a
 * bundle of global information (header, cube connection, schema type, fallback locale). Each
 * public method splits on the same test. Open data sources without direct relational access go
 * through a data provider or the OLAP execute server. All others go through a universe from the
 * universe service and a DataSourceFactory built with the connection solver's preferred viewing
 * locale. The universe service is looked up in serviceCreate, so that call must come before the
 * universe branches run, and universe connection details come from the first binding set.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.datasource.AdaptableDataSourceFactory;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.workspace.DataProviderBuilder;
import com.torvevia.dsl.services.workspace.DataProviderBuilderFactory;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.repository.cms.CMSSession;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasource.exception.InvalidDataSourceException;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.olapaccessservice.OlapExecuteServer;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Service that provides the implementation of the CubeDataSourceService interface and provides access to the datasource information for the Cube,
 * such as connection string, datasource header...
 */
public final class CubeDataSourceServiceImpl extends AbstractManagedService
		implements CubeDataSourceService {

	/**
	 * Connection specification property set for Essbase connections.
	 */
	private static final String CONNECTION_SPECIFICATION_USE_GENERATION_KEY = "UseGeneration"; //NON-NLS

	private static final long serialVersionUID = -3933605191446819639L;

	/**
	 * Looked up from the session in serviceCreate and null before that, so every universe branch
	 * depends on serviceCreate having run.
	 */
	private UniverseService universeService;

	/**
	 * The parent receives the context first; getServiceContext() is then read for the session that
	 * supplies the universe service.
	 */
	@Override
	public final void serviceCreate(ServiceContext serviceContext) throws ServiceException, SecurityBaseException {
		super.serviceCreate(serviceContext);
		final ManagedSession session = this.getServiceContext().getSession();
		this.universeService = session.getService(UniverseService.class);
	}

	/**
	 * Builds the data source either from a data provider (open data sources)
	 * or from the universe obtained through the universe service.
	 */
    public AdaptableDataSource getAdaptableDataSource(final DataSourceInfo dataSourceInfo, final List<Answer> answers, final UniverseGenerationParameters parameters, final String dataProviderIdentifier, final boolean keepHiddenObjects) throws DataSourceException {
        // A null answer list becomes an empty list for the data provider builder and the universe
        // service; createDataSource below is passed the caller's original answers.
        final List<Answer> fixedAnswers = (answers == null) ? Collections.<Answer>emptyList() : answers;
        // Filled by the data source factory only in the universe branch; the open branch hands an
        // empty map to the wrapper.
        final Map<BusinessLayerItem, String> bindings = new HashMap<BusinessLayerItem, String>();
        final boolean masterPerspectiveVisible;
        final DataSource dataSource;
        // Open data sources without direct relational access
        if (DataSourceType.OPEN.equals(dataSourceInfo.getDataSourceType())
                && !DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo)) {
            final DataProviderBuilder dataProviderBuilder = DataProviderBuilderFactory.createDataProviderBuilder(dataSourceInfo);
            final QuerySpecDataProvider querySpecDataProvider = dataProviderBuilder.buildDataProvider(getServiceContext().getSession(), dataSourceInfo, fixedAnswers, dataProviderIdentifier, null);
            // Open data sources have no universe flag, so the master perspective counts as visible
            // and adaptForSDK keeps it.
            masterPerspectiveVisible = true;
            dataSource = querySpecDataProvider.getDataSource();
        // All others
        } else {
            final Universe universe = universeService.getUniverse(dataSourceInfo, fixedAnswers, parameters, dataProviderIdentifier);
            // This universe flag decides whether adaptForSDK later drops the master perspective.
            masterPerspectiveVisible = universe.isMasterPerspectiveVisible();
            dataSource = createDataSource(dataSourceInfo, answers, universe, bindings, keepHiddenObjects);

        }
        // The wrapper snapshots the data source's perspectives now, before either adapt method
        // mutates it.
        return new AdaptableDataSourceImpl(dataSource, masterPerspectiveVisible, bindings);
    }


    /**
	 * Builds the data source for a refresh; the universe is obtained through
	 * the universe service for refresh.
	 */
	public AdaptableDataSourceForCube getAdaptableDataSourceForRefresh(final DataSourceIdentifier dataSourceId,
			final QuerySpec querySpec, final String dataProviderName) throws DataSourceException {
		// Filled by getDataSourceForRefresh and then shared with the cube adapter; refresh offers
		// no SDK form.
		final Map<BusinessLayerItem, String> bindings = new HashMap<BusinessLayerItem, String>();
		final DataSource dataSource = getDataSourceForRefresh(dataSourceId, querySpec, dataProviderName, bindings);
		return new AdaptableDataSourceForCubeImpl(dataSource, bindings);
	}

	/**
	 * Open branch: the header comes from a data provider, the connection string is built from the
	 * DataSourceInfo itself, the schema type is OLAP and there is no fallback locale. Other
	 * branch: the header comes from a proto universe, and the connection from its first binding
	 * set via the static overload.
	 */
	public DataSourceGlobalInformation getDataSourceGlobalInformation(DataSourceInfo dataSourceInfo, final String dataProviderIdentifier, final List<Answer> dataSourceAnswers)
			throws DataSourceException, OlapException, ServiceNotFoundException {
		final ManagedSession managedSession = getServiceContext().getSession();
		DataSourceGlobalInformation dataSourceGlobalInformation = null;
		// Open data sources without direct relational access
		if (DataSourceType.OPEN.equals(dataSourceInfo.getDataSourceType())
				&& !DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo)) {
			final DataProviderBuilder dataProviderBuilder = DataProviderBuilderFactory.createDataProviderBuilder(dataSourceInfo);
			final QuerySpecDataProvider querySpecDataProvider = dataProviderBuilder.buildDataProvider(managedSession, dataSourceInfo, dataSourceAnswers, dataProviderIdentifier, null);
			// The cast below requires the data provider to return a DataSourceHeaderImpl,
			// otherwise ClassCastException is thrown; the header then carries the given
			// DataSourceInfo.
			final DataSourceHeader dataSourceHeader = querySpecDataProvider.getDataSourceHeader();
			((DataSourceHeaderImpl) dataSourceHeader).setDataSourceInfo(dataSourceInfo);
			/**
			 * In OLAP the connection string is built using information coming from the dataSourceInfo.
			 */
			final CubeConnection connection = rpcFactory.eINSTANCE.createCubeConnection();
			final String connectionString = OlapExecuteServer.buildConnectionString(dataSourceInfo);
			connection.setConnectionString(connectionString);
			// The fallback locale is null here; only the universe overload computes one.
			dataSourceGlobalInformation = new DataSourceGlobalInformationImpl(dataSourceHeader, connection, PhysicalSchemaType.OLAP_SCHEMA, null);
			// All others
		} else {
			final IConnectionSolver connectionSolver = getConnectionSolver(managedSession);
			final Locale preferredViewingLocale = connectionSolver.getPVL();
			final DataSourceFactory dataSourceFactory = new AdaptableDataSourceFactory(preferredViewingLocale);
			// A proto universe generated with aggregation-function detection is enough to build
			// the header and read binding sets.
			final Universe universe = universeService.getProtoUniverse(dataSourceInfo,
					UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
					dataProviderIdentifier);
			final DataSourceHeader dataSourceHeader = dataSourceFactory.createDataSourceHeader(universe, dataSourceInfo, dataSourceAnswers);
			// The header is passed in and the fallback locale is left null.
			dataSourceGlobalInformation = getDataSourceGlobalInformation(managedSession, universe, dataSourceHeader, connectionSolver, null);
		}
		return dataSourceGlobalInformation;
	}

	/**
	 * For callers that already hold a universe: the header is null, and the fallback locale comes
	 * from the business layer localizer when one exists, else null.
	 */
	public DataSourceGlobalInformation getDataSourceGlobalInformation(Universe universe) throws OlapException {
		final ManagedSession managedSession = getServiceContext().getSession();
		final IConnectionSolver connectionSolver = getConnectionSolver(managedSession);
		EMFLocalizer emfLocalizer = DataSourceFactory.getBusinessLayerLocalizer(universe);
		Locale fallbackLocale = emfLocalizer == null ? null : emfLocalizer.getFallbackLocale();
		return getDataSourceGlobalInformation(managedSession, universe, null, connectionSolver, fallbackLocale);
	}

	/**
	 * Shared by both public overloads; a universe with several binding sets is described by the
	 * first one alone.
	 */
	private static DataSourceGlobalInformation getDataSourceGlobalInformation(
			final ManagedSession managedSession, final Universe universe, final DataSourceHeader dataSourceHeader,
			final IConnectionSolver connectionSolver, final Locale fallbackLocale) throws OlapException {

        CubeConnection connection;
        PhysicalSchemaType physicalSchemaType;
        List<BindingSet> bindingSetList = universe.getBindingSets();

        // Only the first binding set is used.
        final BindingSet bindingSet = bindingSetList.get(0);

        // OLAP sets yield only a connection string and OLAP_SCHEMA; SQL sets yield full relational
        // connection details and RELATIONAL_SCHEMA.
        if(bindingSet instanceof OLAPBindingSet){
            final OLAPBindingSet olapBindingSet = (OLAPBindingSet)bindingSet;
            connection = getOLAPConnection(managedSession, olapBindingSet, connectionSolver);
            physicalSchemaType = PhysicalSchemaType.OLAP_SCHEMA;
        }
        else if (bindingSet instanceof SQLBindingSet){
            final SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
            connection = getSQLConnection(sqlBindingSet, connectionSolver);
            physicalSchemaType = PhysicalSchemaType.RELATIONAL_SCHEMA;
        }
        else{
            // Any other binding set type leaves the connection and the schema type null in the
            // result, without an exception.
            connection = null;
            physicalSchemaType = null;
        }

        // pack all the datasource information
        return new DataSourceGlobalInformationImpl(dataSourceHeader, connection, physicalSchemaType, fallbackLocale);
    }

    /**
     * Same open versus non-open split as getAdaptableDataSource, but driven by a
     * DataSourceIdentifier and a QuerySpec; bindings is filled only in the universe branch.
     */
    private DataSource getDataSourceForRefresh(final DataSourceIdentifier dataSourceIdentifier, final QuerySpec querySpec,
            final String dataProviderIdentifier, final Map<BusinessLayerItem, String> bindings) throws DataSourceException {
        final DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
        final DataSource dataSource;
        if (DataSourceType.OPEN.equals(dataSourceInfo.getDataSourceType())
                && !DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo)) {
            // For OLAP Scenario, we directly use the OLAPExecuteServer to handle the scenario
			OlapExecuteServer olapExecuteServer;
			try {
				// A session failure while finding or creating the execute server is rethrown as
				// InvalidDataSourceException naming the data provider, so callers see only
				// DataSourceException types.
				olapExecuteServer = OlapExecuteServer.findOrCreateOlapExecuteServer(getServiceContext().getSession(), dataProviderIdentifier);
			} catch (SessionException eSession) {
				throw new InvalidDataSourceException(dataProviderIdentifier, eSession);
			}
			dataSource = olapExecuteServer.createDataSource(dataSourceInfo, dataSourceIdentifier.getAnswers(), dataProviderIdentifier, querySpec);
        } else {
            final Universe universe = universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec, 
                    UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
			// The solver is obtained from this service rather than through getConnectionSolver, so
			// the non-CMS fallback does not apply here.
			final IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(this);
			final DataSourceFactory dataSourceFactory = createDataSourceFactory(connectionSolver.getPVL());
            final Map<String, Object> options = new HashMap<String, Object>();
            // Refresh always keeps hidden objects, whereas createDataSource keeps them only when
            // asked.
            options.put("DS_OPTION_KEEP_HIDDEN_OBJECTS", Boolean.TRUE);
            dataSource = dataSourceFactory.createDataSource(universe,
					connectionSolver,
					dataSourceIdentifier.getDataSourceInfo(), dataSourceIdentifier.getAnswers(), bindings, options);
        }
        return dataSource;
    }

	/**
	 * Both data source paths build their factories here, so each uses the solver's preferred
	 * viewing locale.
	 */
	private static DataSourceFactory createDataSourceFactory(final Locale preferredViewingLocale) {
		return new AdaptableDataSourceFactory(preferredViewingLocale);
	}

	private DataSource createDataSource(final DataSourceInfo dataSourceInfo, final List<Answer> answers, final Universe universe,
			Map<BusinessLayerItem, String> bindings, boolean keepHiddenObjects) throws DataSourceException {
		final IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(this);
		final DataSourceFactory dataSourceFactory = createDataSourceFactory(connectionSolver.getPVL());
		// Left null when hidden objects are not kept, so the factory then receives no options map
		// at all.
		Map<String, Object> options = null;
		if (keepHiddenObjects) {
			options = new HashMap<String, Object>();
			options.put("DS_OPTION_KEEP_HIDDEN_OBJECTS", Boolean.TRUE);
		}
		final DataSource dataSource = dataSourceFactory.createDataSource(universe,
				connectionSolver,
				dataSourceInfo, answers, bindings, options);
		return dataSource;
	}

    /**
     * Only CMS sessions get a solver from SolverUtility; any other session gets
     * TestConnectionSolver.
     */
    private static IConnectionSolver getConnectionSolver(final ManagedSession session) {
        return (session instanceof CMSSession)
            ? SolverUtility.getOrCreateConnectionSolver(session)
            : new TestConnectionSolver();
    }

    /**
	 * Return new {@link CubeConnection} for the {@link OLAPBindingSet} specified.
	 */
	private static CubeConnection getOLAPConnection(final ManagedSession managedSession, final OLAPBindingSet olapBindingSet, final IConnectionSolver connectionSolver) throws OlapException {
		// The binding's connection is resolved by the solver into an OlapConnection, and its cube
		// name chooses between two ways of building the string.
		final Connection mdsConnection = olapBindingSet.getDataSource().getConnection();
		final OlapConnection cnx = connectionSolver.solveOlap(mdsConnection);
		boolean isEssbaseConnection = UniverseHelper.isEssBaseConnection(cnx);
		String connectionString;

		final String specifiedCubeName = cnx.getCube();

		if ((specifiedCubeName == null) || specifiedCubeName.length() == 0) {
			/*
			 * No cube specified on the connection: the catalog and cube names
			 * of the binding data source are passed when creating the
			 * connection specification.
			 */
			final String actualCatalogName = olapBindingSet.getDataSource().getCatalog();
			final String actualCubeName = olapBindingSet.getDataSource().getCube();
			
			// Here the locale comes from the solver, whereas the named-cube Essbase branch reads
			// it from the session through OlapClientHelper.
			final Locale pvl = connectionSolver.getPVL();

			final ConnectionSpecification mdsConnectionSpecification =
				OlapClientHelper.createConnectionSpecification(cnx
					.getConnectionString(), actualCatalogName, actualCubeName, pvl);
			// For Essbase, UseGeneration is set to true before the connection string is read back
			// from the specification.
			if (isEssbaseConnection) {
				mdsConnectionSpecification.setProperty(
					CONNECTION_SPECIFICATION_USE_GENERATION_KEY, Boolean.TRUE
					.toString());
			}
			connectionString = mdsConnectionSpecification.getConnectionString();
		} else {
			// With a named cube, only Essbase connections rebuild a specification to add
			// UseGeneration; others reuse the solved connection string unchanged.
			if (isEssbaseConnection) {
				// SL_TODO: maybe not re-create the connectionSpecification just to set this property.
			    final String currentConnectionString = cnx.getConnectionString();
			    final ConnectionSpecification connectionSpecification = OlapClientHelper.createConnectionSpecification(currentConnectionString, olapBindingSet.getDataSource(), OlapClientHelper.getPvl(managedSession));
				connectionSpecification.setProperty(
					CONNECTION_SPECIFICATION_USE_GENERATION_KEY, Boolean.TRUE
					.toString());
				connectionString = connectionSpecification.getConnectionString();
			} else {
				connectionString = cnx.getConnectionString();
			}
		}
		
		// Only the connection string is filled in; the SQL path also copies database, network
		// layer and other fields.
		final CubeConnection connection = rpcFactory.eINSTANCE.createCubeConnection();
		connection.setConnectionString(connectionString);
		return connection;
	}

	/**
	 * Return new {@link CubeConnection} for the {@link SQLBindingSet} specified.
	 */
	private static CubeConnection getSQLConnection(final SQLBindingSet sqlBindingSet, final IConnectionSolver connectionSolver) {
		// Copies each relational connection field, including availability, from the solved
		// connection onto a new cube connection.
		final SQLDataSource sqlDataSource = sqlBindingSet.getDataFoundation().getDataSource();
        final RelationalConnection cnx = connectionSolver.solveRelational(sqlDataSource);

        final CubeConnection connection = rpcFactory.eINSTANCE.createCubeConnection();
        connection.setConnectionString(cnx.getConnectionString());
        connection.setDataBase(cnx.getDataBase());
        connection.setNetworkLayer(cnx.getNetworkLayer());
        connection.setParameterString(cnx.getParameterString());
        connection.setConnectionUri(cnx.getConnectionUri());
        connection.setConnectionAvailable(cnx.isConnectionAvailable());

        return connection;
    }

    /**
     * Immutable holder whose fields may be null: the header from the universe overload, the locale
     * from the DataSourceInfo overload, and the connection and schema type for unknown binding
     * sets.
     */
    private static final class DataSourceGlobalInformationImpl implements DataSourceGlobalInformation {

        private final DataSourceHeader dataSourceHeader;
        private final CubeConnection cubeConnection;
        private final PhysicalSchemaType physicalSchemaType;
        private final Locale fallbackLocale;

        protected DataSourceGlobalInformationImpl(final DataSourceHeader dataSourceHeader, final CubeConnection cubeConnection, final PhysicalSchemaType physicalSchemaType, final Locale fallbackLocale) {
            this.dataSourceHeader = dataSourceHeader;
            this.cubeConnection = cubeConnection;
            this.physicalSchemaType = physicalSchemaType;
            this.fallbackLocale = fallbackLocale;
        }

        public DataSourceHeader getDataSourceHeader() {
            return dataSourceHeader;
        }

        public CubeConnection getCubeConnection() {
            return cubeConnection;
        }

        public PhysicalSchemaType getPhysicalSchemaType() {
            return physicalSchemaType;
        }

		public Locale getFallbackLocale() {
			return fallbackLocale;
		}
    }

	/**
	 * Solver for non-CMS sessions: doSolve throws IllegalStateException instead of resolving a
	 * connection, and getSession returns null.
	 */
	private static final class TestConnectionSolver extends AbstractConnectionSolver {
        protected TestConnectionSolver() {
        }
		@Override
		protected Connection doSolve(SecuredConnectionProxy connection) {
			throw new IllegalStateException();
		}
		@Override
		public ManagedSession getSession() {
			return null;
		}
    }
}
