/*
 * Builds data sources and data source headers for the session: it gets a universe from the
 * session's UniverseService and hands it to a DataSourceFactory together with a connection solver.
 * serviceCreate must run first, because it fetches the universe service that every build path
 * uses. The public overloads fill in defaults (an empty answer list, a fixed provider identifier,
 * no aggregation detection) and then pass into protected final methods. The connection solver
 * comes from the SOLVER session property when one is set. Otherwise a DefaultConnectionSolver is
 * made for the single call and disposed afterward. Header building takes the lean path unless the
 * leanUniverse system property turns it off.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.service.DataSourceService;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataSourceServiceImpl extends AbstractManagedService implements DataSourceService,
		com.torvevia.dsl.services.datasource.DataSourceService {

	private static final long serialVersionUID = 1L;

	/**
	 * Session property key under which a shared IConnectionSolver may be stored; getSolver reads
	 * it.
	 */
	private static final String SOLVER_SESSION_PROPERTY = "SOLVER";
	
	/**
	 * Because this default is "true", the lean header path is taken unless the leanUniverse system
	 * property is set to a value that Boolean.valueOf does not read as true.
	 */
	private static final String LEAN_UNIVERSE_DEFAULT_VALUE = "true";
	private static final String LEAN_UNIVERSE_SETTINGS = "leanUniverse";

	/**
	 * Assigned in serviceCreate and null before that, so no build method may run before the
	 * service is created.
	 */
	private UniverseService universeService;

	@Override
	public final void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
		super.serviceCreate(context);
		// The context is read only after the superclass has handled it in the line above.
		ManagedSession session = getServiceContext().getSession();
		universeService = session.getService(UniverseService.class);
	}

	@Override
	public final DataSource getDataSource(DataSourceInfo dataSourceInfo)
			throws com.sap.sl.datasource.exception.DataSourceException {
		List<Answer> answers = new ArrayList<Answer>();
		// When the caller gives no answers or identifier, this uses a new, mutable empty answer
		// list and the fixed identifier FAKE_DATA_PROVIDER_IDENTIFIER.
		return getDataSource(dataSourceInfo, answers, "FAKE_DATA_PROVIDER_IDENTIFIER");
	}

	@Override
	public final DataSource getDataSource(DataSourceInfo dataSourceInfo, String dataProviderIdentifier)
			throws com.sap.sl.datasource.exception.DataSourceException {
		List<Answer> answers = new ArrayList<Answer>();
		return getDataSource(dataSourceInfo, answers, dataProviderIdentifier);
	}

	@Override
	public final DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers)
			throws com.sap.sl.datasource.exception.DataSourceException {
		return getDataSource(dataSourceInfo, answers, "FAKE_DATA_PROVIDER_IDENTIFIER");
	}

	@Override
	public DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier)
			throws com.sap.sl.datasource.exception.DataSourceException {
		// Public entry points default to DO_NOT_DETECT_AGGREGATION_FUNCTION; callers that need
		// other generation parameters use the protected overloads.
		return getDataSource(dataSourceInfo, answers, dataProviderIdentifier,
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
	}

	@Override
	public DataSource getDataSourceForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec,
			String dataProviderIdentifier, Map<BusinessLayerItem, String> bindings)
			throws com.sap.sl.datasource.exception.DataSourceException {
		return getDataSourceForRefresh(dataSourceIdentifier, querySpec, dataProviderIdentifier, bindings,
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
	}

	@Override
	public DataSourceHeader getDataSourceHeader(final DataSourceInfo dataSourceInfo, final String dataProviderIdentifier, final List<Answer> answers) throws com.sap.sl.datasource.exception.DataSourceException {
		return getDataSourceHeader(dataSourceInfo, dataProviderIdentifier, answers,
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
	}

	protected final DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier,
			UniverseGenerationParameters universeGenerationParameters)
			throws com.sap.sl.datasource.exception.DataSourceException {
		Universe universe = getUniverse(dataSourceInfo, answers, universeGenerationParameters, dataProviderIdentifier);
		// The plain build path passes no business-layer bindings to the factory.
		return getDataSource(dataSourceInfo, answers, universe, (Map<BusinessLayerItem, String>) null);
	}

	protected final DataSource getDataSourceForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec,
			String dataProviderIdentifier, Map<BusinessLayerItem, String> bindings,
			UniverseGenerationParameters universeGenerationParameters)
			throws com.sap.sl.datasource.exception.DataSourceException {
		// The refresh path gets its universe through the query spec with getUniverseForRefresh,
		// not from a DataSourceInfo alone.
		final Universe universe = universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec,
				universeGenerationParameters, dataProviderIdentifier);
		final DataSourceFactory dataSourceFactory = createDataSourceFactory();

		// A solver stored in the session is shared and is left open; only a solver created here
		// belongs to this call and must be disposed.
		boolean isTemporaryConnectionSolverInstance = false;
		IConnectionSolver connectionSolver = getSolver();
		if (connectionSolver == null) {
			connectionSolver = new DefaultConnectionSolver(getServiceContext().getSession());
			isTemporaryConnectionSolverInstance = true;
		}

		final DataSource dataSource;
		try {
			Map<String, Object> options = new HashMap<String, Object>();
			// Keep hidden objects in the refreshed data source.
			options.put("DS_OPTION_KEEP_HIDDEN_OBJECTS", true);
			// The info and the answers are taken from the identifier, not from separate arguments.
			dataSource = dataSourceFactory.createDataSource(universe, connectionSolver, dataSourceIdentifier.getDataSourceInfo(), dataSourceIdentifier.getAnswers(), bindings, options);
		} finally {
			if (isTemporaryConnectionSolverInstance) {
				// Disposal sits in finally so that a temporary solver is released even when
				// createDataSource throws.
				connectionSolver.dispose();
			}
		}
		return dataSource;
	}


	protected final DataSourceHeader getDataSourceHeader(final DataSourceInfo dataSourceInfo, final String dataProviderIdentifier, final List<Answer> answers,
			UniverseGenerationParameters universeGenerationParameters) 
			throws com.sap.sl.datasource.exception.DataSourceException {
		final DataSourceHeader dataSourceHeader;
		
		// The lean path builds the header from a proto universe without building a full data
		// source. The other path builds a full data source with the identifier and parameters
		// passed in.
		if(generateLeanUniverse()) {
			final Universe universe = universeService.getProtoUniverse(dataSourceInfo, universeGenerationParameters, dataProviderIdentifier);
			final DataSourceFactory dataSourceFactory = createDataSourceFactory();
			// Answers go only into the header here, since the proto universe above is built
			// without them.
			dataSourceHeader = dataSourceFactory.createDataSourceHeader(universe, dataSourceInfo, answers);
		}
		else {
			// Builds the whole data source, including connection solving, only to read its header.
			final DataSource dataSource = getDataSource(dataSourceInfo, answers, dataProviderIdentifier,
					universeGenerationParameters);
			dataSourceHeader = dataSource.getHeader();
		}
		return dataSourceHeader;
	}

	protected final Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers,
			UniverseGenerationParameters parameters, String dataProviderIdentifier) {
		// A null answer list becomes an empty immutable list, so the universe service gets an
		// empty list rather than null.
		List<Answer> fixedAnswers = (answers == null) ? Collections.<Answer> emptyList() : answers;
		return universeService.getUniverse(dataSourceInfo, fixedAnswers, parameters, dataProviderIdentifier);
	}

	protected final DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, Universe universe,
			Map<BusinessLayerItem, String> bindings) throws com.sap.sl.datasource.exception.DataSourceException {
		final DataSourceFactory dataSourceFactory = createDataSourceFactory();

		boolean isTemporaryConnectionSolverInstance = false;
		IConnectionSolver connectionSolver = getSolver();
		if (connectionSolver == null) {
			connectionSolver = new DefaultConnectionSolver(getServiceContext().getSession());
			isTemporaryConnectionSolverInstance = true;
		}

		final DataSource dataSource;
		try {
			// Passes null options, unlike the refresh path, which sets
			// DS_OPTION_KEEP_HIDDEN_OBJECTS.
			dataSource = dataSourceFactory.createDataSource(universe, connectionSolver, dataSourceInfo, answers, bindings, null);
		} finally {
			if (isTemporaryConnectionSolverInstance) {
				connectionSolver.dispose();
			}
		}

		return dataSource;
	}

	/**
	 * Creates a DataSourceFactory object.
	 * 
	 * @return DataSourceFactory object
	 */
	protected DataSourceFactory createDataSourceFactory() {
		// The factory localizes in the session's preferred viewing locale: the "PVL" session
		// property, else the principal locale.
		ManagedSession session = getServiceContext().getSession();
		Locale pvl = session.getSessionProperties().getSessionProperty("PVL", Locale.class); //$NON-NLS-1$
		return new DataSourceFactory(pvl != null ? pvl : session.getPrincipalLocale());
	}

	protected final IConnectionSolver getSolver() {
		SessionProperties sessionProperties = getServiceContext().getSession().getSessionProperties();
		// Returns null when no solver is stored; if the property holds some other type, the cast
		// throws ClassCastException.
		return (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
	}
	
	private static boolean generateLeanUniverse() {
		String s = System.getProperty(LEAN_UNIVERSE_SETTINGS, LEAN_UNIVERSE_DEFAULT_VALUE);
		// Example: -DleanUniverse=TRUE gives true, because case is ignored, while "yes" or "1"
		// gives false.
		return Boolean.valueOf(s);
        // All other value will be treated as false, as expected.
	}

}
