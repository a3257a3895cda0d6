/*
 * Adapts a database that accepts MDX-style statements to the generic OLAP client contract, turning
 * rows from BIMC_* and catalog queries into catalog, cube, dimension, hierarchy, level, member,
 * property and variable entities. Initialization either opens a NewdbConnection and builds a
 * NewdbQueryRunner, or takes a supplied runner. Catalog-to-level lookups go to a lazily created
 * bulk metadata loader, while single-entity and member lookups build their own query text and pass
 * it to the createOlapEntities overloads. Query results are cached by exact query text, and
 * catalogs and cubes are also cached by key. Most public methods are synchronized on the client
 * instance, so the caches, connection and catalog state are changed under that lock.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.cache.AccessExpireCache;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.LocaleDatabase;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.metadata.AbstractVariableAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.MetadataHelper;
import com.torvevia.mds.olap.metadata.enums.HierarchyType;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.metadataloader.INewdbMetadataLoader;
import com.torvevia.mds.olap.protocol.newdb.internal.metadataloader.NewdbMetadataLoaderFactory;
import com.torvevia.mds.olap.protocol.newdb.internal.metadataloader.eMetadataLoaderStrategy;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * client name: HANA
 *
 */
public class NewdbClient extends AbstractOlapClient implements INewdbClient {

	/**
	 * Passed straight to the AccessExpireCache constructor as its expiry timeout for cached result
	 * tables.
	 */
	private static final int EXPIRING_CACHE_TIMEOUT = 600000; // 10 mn
	/**
	 * Shared result cache read by executeSQLWithCache, keyed by the exact query string, so two
	 * queries differing only in whitespace are cached separately.
	 */
	private final AccessExpireCache<String, IDataTable> cacheDataTable = new AccessExpireCache<>(EXPIRING_CACHE_TIMEOUT);

	/**
	 * Filled lazily by getDataSources with one default data source; several lookups take element 0
	 * from it.
	 */
	private IOlapCollection<IDataSource> datasources = null;
	/**
	 * Either injected by the runner-based initialize or created by connect; every query helper in
	 * this class goes through it.
	 */
	private IQueryRunner queryRunner = null;
	/**
	 * Set only by connect; stays null when the client was initialized with an external query
	 * runner.
	 */
	private NewdbConnection m_Connection = null;
	/**
	 * Last catalog sent to the server by checkCurrentCatalog, used to skip repeating the SET
	 * command for the same catalog.
	 */
	private String m_currentCatalog = null;
	/**
	 * Created on first use by getMetadataLoader and then reused for the lifetime of the client.
	 */
	private INewdbMetadataLoader metadataLoader = null;

	/**
	 * Guards the one-time call that disables the display info dimension property on the global
	 * session, shared by checkStatement and executeStatement.
	 */
	private boolean m_bUseDisplayInfoFixApplied = false;

	/**
	 * List of variable raw answer, key is variable name, value is the list of
	 * variable values
	 */
	private Map<String, List<String>> m_variablesRawAnswers = null;

	/**
	 * List of variable formatted answer
	 */
	private List<IAnswer> m_variablesFormattedAnswers = null;
	/**
	 * Stays UNKNOWN until getHanaVersion reads one row from the server; while UNKNOWN, each call
	 * queries again.
	 */
	private eHanaVersion m_eHanaVersion = eHanaVersion.UNKNOWN;

	/**
	 * Written by getSAP_LOCALE from the session context query; left unchanged when that query
	 * fails or returns other than one row.
	 */
	private String sapLocale;

	/**
	 * Map to cache catalog (key, catalog)
	 */
	private Map<String, ICatalog> mapCatalog = new HashMap<String, ICatalog>();

	/**
	 * Map to cache cubes (key, cube)
	 */
	private Map<String, ICube> mapCube = new HashMap<String, ICube>();
	/**
	 * Defaults to Authoring and changes only through setRunningMode.
	 */
	private RunningMode runningMode = RunningMode.Authoring;
	/**
	 * Starts as Olap; only the initialize overload that takes an external query runner switches it
	 * to Relational.
	 */
	private ConnectionType connectionType = ConnectionType.Olap;
	/**
	 * User-facing wildcards ('?' for one character, '*' for any run, '\' as escape) that
	 * fixSearchPattern maps onto the LIKE wildcards declared below.
	 */
	private static final char USER_SEARCH_ANY_CHAR = '?';
	private static final char USER_SEARCH_ANY_STRING = '*';
	private static final char USER_SEARCH_ESCAPE_CHAR = '\\';
	/**
	 * LIKE wildcards; when they appear literally in a user pattern, fixSearchPattern escapes them
	 * with USER_SEARCH_ESCAPE_CHAR so they match only themselves.
	 */
	private static final char HANA_SEARCH_ANY_STRING = '%';
	private static final char HANA_SEARCH_ANY_CHAR = '_';

	/**
	 * Initializes over a caller-supplied query runner instead of opening a connection; the runner
	 * must be usable before the version and locale queries that follow.
	 */
	protected void initialize(ConnectionSpecification connectionSpecification, IQueryRunner queryRunner)
			throws OlapException {
		// Base initialization runs first so getConnectionSpecification is available to the steps
		// below.
		super.initialize(connectionSpecification);

		Scope.Scoper tracelogScope = TraceLog.L.scope("NewdbClient::initialize()");
		try {
			// The runner is stored before any query, because getHanaVersion and getSAP_LOCALE read
			// it through getQueryRunner.
			this.queryRunner = queryRunner;
			// Marks this client as running over an external runner, which the default OLAP
			// initialization never does.
			this.connectionType = ConnectionType.Relational;
			this.getDataSources();
			this.getHanaVersion();
			this.getSAP_LOCALE();

			// The reference count is raised only after every step succeeded; a failure skips it.
			this.IncrementRefCount();

		} catch (NewdbException e) {
			// A NewdbException from any step closes a connection that may have been opened, then
			// propagates to the caller.
			this.disconnect();
			throw e;
		} finally {
			tracelogScope.close();
		}

	}

	/**
	 * Default initialization that opens its own connection; connect also loads the version, locale
	 * and data sources, and getDataSources is called again afterwards, returning the already built
	 * collection.
	 */
	@Override
	protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException {
		super.initialize(connectionSpecification);

		Scope.Scoper tracelogScope = TraceLog.L.scope("NewdbClient::initialize()");
		try {
			// On a NewdbException the catch below disconnects and rethrows, so a half-opened
			// connection is not left behind.
			this.connect();
			this.getDataSources();
			this.IncrementRefCount();
			
		} catch (NewdbException e) {
			this.disconnect();
			throw e;
		}
		finally {
			tracelogScope.close();
		}

	}

	/**
	 * Olap unless the client was initialized with an external query runner, in which case
	 * Relational.
	 */
	public ConnectionType getConnectionType() {
		return connectionType;
	}

	public IQueryRunner getQueryRunner() {
		return this.queryRunner;
	}

	/**
	 * Lazily builds the loader with the BULK strategy on first call and returns the same instance
	 * afterwards; throws through checkDispose once the client is disposed.
	 */
	INewdbMetadataLoader getMetadataLoader() throws OlapException {
		checkDispose();
		if (this.metadataLoader == null) {
			this.metadataLoader = NewdbMetadataLoaderFactory
					.createMetadataLoaderFromStrategy(eMetadataLoaderStrategy.BULK, this);
		}
		return this.metadataLoader;
	}

	/**
	 * Constant client label, independent of connection state.
	 */
	public String getClientName() {
		return "SAP Hana";
	}

	/**
	 * Closes the connection first, then disposes and drops the query runner, and only then lets
	 * the base class release its own state.
	 */
	public synchronized void dispose() {
		this.disconnect();

		// The runner is disposed whether it came from connect or from the caller of the
		// runner-based initialize.
		if (queryRunner != null) {
			queryRunner.dispose();
			queryRunner = null;
		}
		super.dispose();
	}

	/**
	 * True only when a connection object exists and reports itself open; false for clients built
	 * over an external runner.
	 */
	public synchronized boolean getIsConnected() {
		return (m_Connection != null && m_Connection.isConnected());
	}

	public synchronized NewdbConnection getConnection() {
		return m_Connection;
	}

	public synchronized Map<String, List<String>> getVariableRawAnswers() {
		return m_variablesRawAnswers;
	}

	public synchronized List<IAnswer> getVariableFormmatedAnswers() {
		return m_variablesFormattedAnswers;
	}

	/**
	 * Opens a fresh connection, replacing any open one; the steps must run in this order because
	 * the runner wraps the opened connection and the version and locale queries run through that
	 * runner.
	 */
	private synchronized void connect() throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L.scope("NewdbClient::connect()");
		try {
			// An already open connection is closed first so two connections are never held at
			// once.
			if (this.getIsConnected()) {
				this.disconnect();
			}

			// 1 - Connection
			this.m_Connection = NewdbConnection.createNewConnection(getConnectionSpecification(), this);
			// Open must succeed before the runner is built; an exception here leaves m_Connection
			// set but unopened.
			this.m_Connection.Open();
			// Replaces any previously held runner with one bound to the new connection.
			this.queryRunner = new NewdbQueryRunner(this.m_Connection);
			// Version detection happens here because the catalog and cube SQL templates are chosen
			// per version.
			this.getHanaVersion();
			this.getSAP_LOCALE();
			this.getDataSources();
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Closes and clears the connection only when it reports open; an unopened connection object
	 * keeps its reference.
	 */
	private synchronized void disconnect() {
		Scope.Scoper tracelogScope = TraceLog.L.scope("NewdbClient::disconnect()");
		try {
			if (this.getIsConnected()) {
				this.m_Connection.Close();
				this.m_Connection = null;
			}
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Returns a new empty collection on each call; this client exposes no database properties, and
	 * the overloads for functions, named sets, measure groups and measure-group measures or
	 * dimensions below do the same.
	 */
	public synchronized List<IDatabaseProperty> getDatabaseProperties() throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}

	public synchronized List<IDatabaseFunction> getFunctions() throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}


	/**
	 * Builds a single default data source on first call and caches it; later calls rebind the
	 * cached collection to this client before returning it.
	 */
	public synchronized IOlapCollection<IDataSource> getDataSources() throws OlapException {
		checkDispose();
		if (this.datasources != null) {
			datasources.setOlapClient(this);
			return this.datasources;
		}

		// datasource not available, create a default datasource
		List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		// The default data source carries fixed properties, since no data source list is read from
		// the server.
		properties.add(OlapEntityFactory.createOlapProperty("DataSourceInfo", "default"));
		properties.add(OlapEntityFactory.createOlapProperty("DataSourceName", "Hana"));
		properties.add(OlapEntityFactory.createOlapProperty("DataSourceDescription", ""));
		IDataSource dataSource = OlapEntityFactory.createDataSource(this, "default", //$NON-NLS-1$ //$NON-NLS-2$
				"Default", //$NON-NLS-1$
				"Default", //$NON-NLS-1$ 
				"default", //$NON-NLS-1$
				properties);

		// Only this one entity is ever added, so callers that read element 0 always get the
		// default data source.
		this.datasources = OlapEntityFactory.createOlapCollection();
		this.datasources.add(dataSource);
		return this.datasources;
	}

	/**
	 * Delegates catalog listing to the metadata loader after the dispose check.
	 */
	public synchronized IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L.scope("NewdbClient::getCatalogs()");
		try {
			checkDispose();
			return getMetadataLoader().getCatalogs(dataSource);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Looks up one catalog by name with a per-client cache; the key joins getHashKey and the
	 * catalog name, so the same name under another connection hash is cached separately.
	 */
	public synchronized ICatalog getCatalog(String catalogName) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getCatalog() catalogName=%s", catalogName));
		try {
			checkDispose();
			// Example: hash key H and catalog "SALES" give the key "H|SALES".
			String key = this.getHashKey() + "|" + catalogName;
			if (this.mapCatalog.containsKey(key)) {
				return this.mapCatalog.get(key);
			}

			// The default data source becomes the parent of the created catalog entity.
			IDataSource dataSource = this.getDataSources().get(0);
			eHanaVersion version = this.getHanaVersion();

			// The catalog name is quote-escaped before it is substituted into the version-specific
			// SQL template.
			String sql = String.format(NewdbSql.getSQL_GETCATALOGS_CATALOG(version), escapeLiteral(catalogName));
			IOlapCollection<ICatalog> catalogs = createOlapEntities(sql, Rowset.DBSCHEMA_CATALOGS, catalogName,
					ICatalog.class, dataSource, "CATALOG_NAME", "DESCRIPTION", "CATALOG_NAME", null); //$NON-NLS-1$ //$NON-NLS-2$

			// A missing catalog raises NewdbException rather than returning null, and nothing is
			// cached for it.
			if (catalogs.size() == 0) {
				throw new NewdbException(String.format("Catalog not found: %s", catalogName)); //$NON-NLS-1$
			}

			// When several rows match, only the first is kept and cached.
			ICatalog catalog = catalogs.get(0);
			this.mapCatalog.put(key, catalog);
			return catalog;
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Delegates cube listing for the catalog to the metadata loader.
	 */
	public synchronized IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getCubes() catalogName=%s", catalog.getUniqueName()));
		try {
			checkDispose();
			return getMetadataLoader().getCubes(catalog);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Resolves one cube, caching it by hash key, catalog, schema and cube name; getCatalog runs
	 * first, so an unknown catalog throws before the cube cache is checked.
	 */
	public synchronized ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L
				.scope(String.format("NewdbClient::getCube() catalogName=%s cubeName=%s", catalogName, cubeName));
		try {
			checkDispose();
			// Gives the cube entity its parent catalog and fills the catalog cache as a side
			// effect.
			ICatalog catalog = getCatalog(catalogName);

			// Example: hash H, catalog "C", schema "" and cube "K" give "H|C||K", so the same cube
			// asked for with a different schema string is cached twice.
			String key = this.getHashKey() + "|" + catalogName + "|"+ schemaName + "|" + cubeName;
			if (this.mapCube.containsKey(key)) {
				return this.mapCube.get(key);
			}

			// The SQL template is picked by which of catalog name and cube name are empty, four
			// cases in all, each tied to the server version.
			eHanaVersion version = this.getHanaVersion();
			String sql = null;
			// Both empty: the parameterless template is used without formatting.
			if (StringHelper.StringIsNullOrEmpty(catalogName) && StringHelper.StringIsNullOrEmpty(cubeName)) {
				// 0,0
				sql = NewdbSql.getSQL_GETCUBES_CUBE_PARAM0(version);
			} else if (!StringHelper.StringIsNullOrEmpty(catalogName) && StringHelper.StringIsNullOrEmpty(cubeName)) {
				// 1,0
				sql = String.format(NewdbSql.getSQL_GETCUBES_CUBE_PARAM1(version), escapeLiteral(catalogName));
			} else if (StringHelper.StringIsNullOrEmpty(catalogName) && !StringHelper.StringIsNullOrEmpty(cubeName)) {
				// 0,1
				sql = String.format(NewdbSql.getSQL_GETCUBES_CUBE_PARAM2(version), escapeLiteral(cubeName));
			} else {
				// 1,1
				sql = String.format(NewdbSql.getSQL_GETCUBES_CUBE(version), escapeLiteral(catalogName), escapeLiteral(cubeName));
			}

			// CUBE_NAME serves as name, caption and unique name; createOlapEntities also drops
			// cubes flagged as internal.
			List<ICube> cubes = createOlapEntities(sql, Rowset.MDSCHEMA_CUBES, catalogName, ICube.class, catalog,
					"CUBE_NAME", "DESCRIPTION", "CUBE_NAME", "CUBE_NAME"); //$NON-NLS-1$ //$NON-NLS-2$

			// Exactly one cube must remain; zero or several matches both raise NewdbException.
			if (cubes.size() != 1) {
				throw new NewdbException(String.format("Cube not found: %s", cubeName)); //$NON-NLS-1$
			}

			ICube cube = cubes.get(0);
			this.mapCube.put(key, cube);
			return cube;
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Named sets are not read from the server; always empty.
	 */
	public synchronized IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}

	public synchronized IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}

	/**
	 * Delegates cube measures to the metadata loader.
	 */
	public synchronized IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getMeasures() cube=%s", cube.getUniqueName()));
		try {
			checkDispose();
			return getMetadataLoader().getMeasures(cube);
		} finally {
			tracelogScope.close();
		}
	}

	public synchronized IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup) throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}

	/**
	 * Delegates cube dimensions to the metadata loader.
	 */
	public synchronized IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getDimensions() cube=%s", cube.getUniqueName()));
		try {
			checkDispose();
			return getMetadataLoader().getDimensions(cube);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Reads one dimension with a direct query instead of the loader, without caching and with a
	 * null parent; schemaName is accepted but not part of the query.
	 */
	public synchronized IDimension getDimension(String catalogName, String schemaName, String cubeName,
			String dimensionUniqueName) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getDimension() Dimension=%s", dimensionUniqueName));
		try {
			checkDispose();

			// All three names are quote-escaped before being placed in the literal comparisons.
			String sql = String.format("MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND DIMENSION_UNIQUE_NAME='%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME", 
					escapeLiteral(catalogName),
					escapeLiteral(cubeName), escapeLiteral(dimensionUniqueName));

			// read dimensions and attributes
			List<IDimension> dimensions = 
					createOlapEntities(sql, Rowset.MDSCHEMA_DIMENSIONS, catalogName, IDimension.class, 
							null, "DIMENSION_NAME", "DESCRIPTION", "DIMENSION_CAPTION", "DIMENSION_UNIQUE_NAME"); //$NON-NLS-1$ //$NON-NLS-2$

			// No match raises NewdbException; with several matches the first row by the ORDER BY
			// is returned.
			if (dimensions.size() == 0) {
				throw new NewdbException(String.format("Dimension not found: %s", dimensionUniqueName)); //$NON-NLS-1$
			}

			// Returned as built; the result is not stored in any cache.
			return dimensions.get(0);
		} finally {
			tracelogScope.close();
		}
	}

	public synchronized IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException {
		// not implemented
		return OlapEntityFactory.createOlapCollection();
	}

	/**
	 * Delegates hierarchy listing for the dimension to the metadata loader.
	 */
	public synchronized IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getHierarchies() Dimension=%s", dimension.getUniqueName()));
		try {
			checkDispose();
			return getMetadataLoader().getHierarchies(dimension);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Reads one hierarchy with a direct query naming its columns, builds it with a null parent and
	 * no caching; schemaName is not used in the query.
	 */
	public synchronized IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName,
			String dimensionUniqueName, String hierarchyUniqueName) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getHierarchy() Hierarchy=%s", hierarchyUniqueName));
		try {
			checkDispose();

			// Catalog, cube, dimension and hierarchy names are each quote-escaped.
			String sql = String.format("MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE, DEFAULT_MEMBER FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'",
					escapeLiteral(catalogName), escapeLiteral(cubeName), escapeLiteral(dimensionUniqueName), escapeLiteral(hierarchyUniqueName));

			// read dimensions and attributes
			List<IHierarchy> hierarchies = createOlapEntities(sql, Rowset.MDSCHEMA_HIERARCHIES, catalogName, IHierarchy.class, null, "HIERARCHY_NAME", "DESCRIPTION", "HIERARCHY_CAPTION", "HIERARCHY_UNIQUE_NAME"); //$NON-NLS-1$ //$NON-NLS-2$

			// An empty result raises NewdbException; otherwise the first row wins.
			if (hierarchies.size() == 0) {
				throw new NewdbException(String.format("Hierarchy not found: %s", hierarchyUniqueName)); //$NON-NLS-1$
			}

			IHierarchy hierarchy = hierarchies.get(0);
			return hierarchy;
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Delegates level listing for the hierarchy to the metadata loader.
	 */
	public synchronized IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getLevels() Hierarchy=%s", hierarchy.getUniqueName()));
		try {
			checkDispose();
			return getMetadataLoader().getLevels(hierarchy);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Lists the members of a level, walking level to hierarchy to dimension to cube to catalog to
	 * data source for the query context.
	 */
	public synchronized IOlapCollection<IMember> getMembers(ILevel level) throws OlapException {
		checkDispose();
		// get the dimension of the level
		IDimension dimension = level.getHierarchy().getDimension();

		// The level itself is passed as parent of the created members, the level number is -1 so
		// no LEVEL_NUMBER filter is added, and member type and tree operation are Undefined.
		return this.getMembers(dimension.getCube().getCatalog().getDataSource().getName(), level, // levelParent,
				dimension.getCube().getCatalog().getName(), "", dimension.getCube().getUniqueName(), //$NON-NLS-1$
				dimension.getUniqueName(), level.getHierarchy().getUniqueName(), level.getUniqueName(), -1, "", "", "", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				MemberType.Undefined, TreeOp.Undefined);
	}

	/**
	 * Lists members related to the given member by the tree operation; the context comes from the
	 * level chain when the member has a level, otherwise from its own properties.
	 */
	public synchronized IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws OlapException {
		checkDispose();
		String catalog = ""; //$NON-NLS-1$
		String schemaName = ""; //$NON-NLS-1$
		String cubeName = ""; //$NON-NLS-1$
		String dimensionUniqueName = ""; //$NON-NLS-1$
		String hierarchyUniqueName = ""; //$NON-NLS-1$
		String levelUniqueName = ""; //$NON-NLS-1$
		int levelNumber = -1;
		String memberName = ""; //$NON-NLS-1$
		// The member unique name is the only member filter set; name and caption stay empty, so
		// MEMBER_UNIQUE_NAME with the TREEOP clause is used.
		String memberUniqueName = member.getUniqueName();
		String memberCaption = ""; //$NON-NLS-1$
		MemberType memberType = MemberType.Undefined;

		// With a level, the cube name comes from getName, not getUniqueName.
		if (member.getLevel() != null) {
			IDimension dimension = member.getLevel().getHierarchy().getDimension();

			catalog = dimension.getCube().getCatalog().getName();
			cubeName = dimension.getCube().getName();
			dimensionUniqueName = dimension.getUniqueName();
			hierarchyUniqueName = member.getLevel().getHierarchy().getUniqueName();
		} else {
			// without a level, only CATALOG_NAME/CUBE_NAME/DIMENSION_UNIQUE_NAME/HIERARCHY_UNIQUE_NAME
			// are available as member properties.
			catalog = member.getStringProperty("CATALOG_NAME"); //$NON-NLS-1$
			cubeName = member.getStringProperty("CUBE_NAME"); //$NON-NLS-1$
			dimensionUniqueName = member.getStringProperty("DIMENSION_UNIQUE_NAME"); //$NON-NLS-1$
			hierarchyUniqueName = member.getStringProperty("HIERARCHY_UNIQUE_NAME"); //$NON-NLS-1$
		}

		// Goes through the public overload, so the members get no parent and the first data source
		// name is used.
		return this.getMembers(catalog, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName, levelUniqueName,
				levelNumber, memberName, memberUniqueName, memberCaption, memberType, treeOp);
	}

	/**
	 * Public entry that supplies the first data source name and a null parent before delegating to
	 * the private query builder.
	 */
	public synchronized IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
			String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName, int levelNumber,
			String memberName, String memberUniqueName, String memberCaption, MemberType memberType, TreeOp treeOp)
			throws OlapException {
		checkDispose();

		return this.getMembers(getDataSources().get(0).getName(), null, // levelParent,
				catalogName, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName, levelUniqueName,
				levelNumber, memberName, memberUniqueName, memberCaption, memberType, treeOp);
	}

	/**
	 * Builds and runs the BIMC_MEMBERS query; each optional argument adds one filter, and the
	 * cube's variables with their answers supply a placeholder clause after the table name.
	 */
	private synchronized IOlapCollection<IMember> getMembers(String dataSourceName, ILevel levelParent,
			String catalogName, String schemaName, String cubeName, String dimensionUniqueName,
			String hierarchyUniqueName, String levelUniqueName, int levelNumber, String memberName,
			String memberUniqueName, String memberCaption, MemberType memberType, TreeOp treeOp) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L.scope(String.format("NewdbClient::getMembers() Cube=%s", cubeName));
		try {
			checkDispose();
			// The cube is resolved with an empty schema name, which both checks the cube exists
			// and lets its variables be read.
			ICube cube = this.getCube(catalogName, "", cubeName); //$NON-NLS-1$
			List<IVariable> variables = this.getVariables(cube);

			// The placeholder clause is derived from the cube's variables together with the stored
			// formatted and raw answers, so answers given through provideAnswers affect the member
			// list.
			String placeHolder = NewdbVariablesHelper.getPlaceHolderNamesForVariables(variables,
					this.getVariableFormmatedAnswers(), this.getVariableRawAnswers());

			StringBuilder sql = new StringBuilder();
			// Catalog and cube are always filtered; the remaining filters are appended with
			// lower-case "and".
			sql.append(String.format("MDX SELECT * FROM BIMC_MEMBERS %s WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'", //$NON-NLS-1$
					placeHolder, escapeLiteral(catalogName), escapeLiteral(cubeName)));
			// Empty or null dimension, hierarchy and level names add no filter.
			if (!StringHelper.StringIsNullOrEmpty(dimensionUniqueName)) {
				sql.append(String.format(" and DIMENSION_UNIQUE_NAME='%s'", escapeLiteral(dimensionUniqueName))); //$NON-NLS-1$
			}
			if (!StringHelper.StringIsNullOrEmpty(hierarchyUniqueName)) {
				sql.append(String.format(" and HIERARCHY_UNIQUE_NAME='%s'", escapeLiteral(hierarchyUniqueName))); //$NON-NLS-1$
			}
			if (!StringHelper.StringIsNullOrEmpty(levelUniqueName)) {
				sql.append(String.format(" and LEVEL_UNIQUE_NAME='%s'", escapeLiteral(levelUniqueName))); //$NON-NLS-1$
			}
			// A negative level number, such as the -1 passed by the other overloads, skips the
			// LEVEL_NUMBER filter.
			if (levelNumber >= 0) {
				sql.append(String.format(" and LEVEL_NUMBER=%d", levelNumber)); //$NON-NLS-1$
			}
			// Only one of unique name, name and caption is applied, in that priority; the WITH
			// TREEOP clause is added only together with it, so without any member filter the tree
			// operation is ignored. Example: unique name "[D].[M]" appends " and
			// MEMBER_UNIQUE_NAME='[D].[M]' WITH TREEOP " followed by the value of the tree
			// operation.
			if (!StringHelper.StringIsNullOrEmpty(memberUniqueName)) {
				sql.append(String.format(" and MEMBER_UNIQUE_NAME='%s' WITH TREEOP %d", escapeLiteral(memberUniqueName), TreeOp.toValue(treeOp))); //$NON-NLS-1$
			} else if (!StringHelper.StringIsNullOrEmpty(memberName)) {
				sql.append(String.format(" and MEMBER_NAME='%s' WITH TREEOP %d", escapeLiteral(memberName), TreeOp.toValue(treeOp))); //$NON-NLS-1$
			} else if (!StringHelper.StringIsNullOrEmpty(memberCaption)) {
				sql.append(String.format(" and MEMBER_CAPTION='%s' WITH TREEOP %d", escapeLiteral(memberCaption), TreeOp.toValue(treeOp))); //$NON-NLS-1$
			}
			// MemberType.Unknown and MemberType.Undefined leave out the MEMBER_TYPE filter.
			if (memberType != MemberType.Unknown && memberType != MemberType.Undefined) {
				// The member type is sent as its numeric value from MemberType.toValue.
				sql.append(String.format(" and MEMBER_TYPE=%d", MemberType.toValue(memberType))); //$NON-NLS-1$
			}
			// Ordering by MEMBER_ORDINAL keeps members in hierarchy order in the returned
			// collection.
			sql.append(" order by MEMBER_ORDINAL"); //$NON-NLS-1$

			// Runs through the cached path, so the same member query within the cache timeout
			// returns the earlier result table.
			return createOlapEntities(sql.toString(), Rowset.MDSCHEMA_MEMBERS, catalogName, 
					IMember.class, levelParent, "MEMBER_NAME", "DESCRIPTION", "MEMBER_CAPTION", "MEMBER_UNIQUE_NAME"); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Attribute lookups for dimensions and levels go directly to the metadata loader.
	 */
	public synchronized IOlapCollection<IProperty> getDimensionAttributes(IDimension dimension) throws OlapException {
		checkDispose();
		return this.getMetadataLoader().getDimensionAttributes(dimension);
	}

	public synchronized IOlapCollection<IProperty> getLevelAttributes(ILevel level) throws OlapException {
		checkDispose();
		return this.getMetadataLoader().getLevelAttributes(level);
	}

	/**
	 * Parent-child levels yield no properties because their attributes are reported on the
	 * hierarchy; other levels read attributes with the level as parent.
	 */
	public synchronized IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException {
		checkDispose();
		// levels of a parent-child hierarchy have no properties, they are read on the hierarchy
		IHierarchy hierarchy = level.getHierarchy();
		// The hierarchy type decides which entity owns the attributes, and
		// getProperties(IHierarchy) applies the mirrored rule.
		if (hierarchy.getHierarchyType() == HierarchyType.ParentChild) {
			return OlapEntityFactory.createOlapCollection();
		} else {
			return getProperties((IOlapEntity) level);
		}
	}

	/**
	 * Only parent-child hierarchies return attributes, so each attribute is reported once, either
	 * on the hierarchy or on its levels.
	 */
	public synchronized IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException {
		checkDispose();
		// only parent-child hierarchy has properties
		if (hierarchy.getHierarchyType() == HierarchyType.ParentChild) {
			return getProperties((IOlapEntity) hierarchy);
		} else {
			return OlapEntityFactory.createOlapCollection();
		}
	}

	/**
	 * Shared worker for both property lookups; reads attributes through the loader and traces how
	 * many were found.
	 */
	private synchronized IOlapCollection<IProperty> getProperties(IOlapEntity parent) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L.scope(
				String.format("NewdbClient::getProperties() ParentUniqueName=%s", parent.getUniqueName())); //$NON-NLS-1$
		try {
			checkDispose();
			// The parent may be a level or a hierarchy; the loader receives it as a generic
			// entity.
			IOlapCollection<IProperty> properties = this.getMetadataLoader().getAttributes(parent);
			TraceLog.S("NewdbClient::getProperties() ParentUniqueName=%s Attribute Count=%d", //$NON-NLS-1$
					parent.getUniqueName(), properties.size());
			return properties;
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Finds a variable of a cube by exact, case-sensitive unique name with a linear scan of the
	 * cube's variables; returns null when none matches.
	 */
	public synchronized IVariable getVariable(String catalogName, String cubeName, String variableUniqueName)
			throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L.scope(String.format(
				"NewdbClient::getVariable() CatalogName=%s CubeName=%s VariableUniqueName=%s", catalogName, cubeName, //$NON-NLS-1$
				variableUniqueName));
		try {
			checkDispose();
			ICube cube = this.getCube(catalogName, "", cubeName); //$NON-NLS-1$
			List<IVariable> variables = this.getVariables(cube);
			// The first variable whose unique name equals the argument is returned.
			for (IVariable variable : variables) {
				if (variableUniqueName.equals(variable.getUniqueName())) {
					return variable;
				}
			}
			// variable not found
			return null;
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Delegates variable listing for the cube to the metadata loader.
	 */
	public synchronized IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getVariables() Cube=%s", cube.getUniqueName())); //$NON-NLS-1$
		try {
			checkDispose();
			return getMetadataLoader().getVariables(cube);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Checks a statement by building a query result with the flag true, which executeStatement
	 * passes as false, and disposing it at once; errors during construction reach the caller.
	 */
	public synchronized void checkStatement(String mdxRequest) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L.scope(String.format("NewdbClient::checkStatement() MDX=%s", mdxRequest)); //$NON-NLS-1$
		NewdbQueryResult query = null;
		try {
			checkDispose();
			// Requires getDataSources to have run, which both initialize overloads do before
			// returning.
			if (datasources == null || datasources.size() == 0) {
				throw new NewdbException("No Datasource"); //$NON-NLS-1$
			}
			// if use display info is off, also disable the display info dimension property (once)
			if (false == this.getConnection().getUseDisplayInfo() && false == this.m_bUseDisplayInfoFixApplied) {
				// Runs at most once per client because the flag below is set right after it.
				this.getConnection().GlobalSessionDisableDisplayInfoDimensionProperty();
				this.m_bUseDisplayInfoFixApplied = true;
			}
			// Only the construction matters; the result is never returned.
			query = new NewdbQueryResult(this, mdxRequest, true);
		} finally {
			// The result is disposed in finally so a check that succeeds still releases its
			// resources.
			if (query != null) {
				query.dispose();
				query = null;
			}
			tracelogScope.close();
		}
	}

	/**
	 * Runs a statement and hands the live result to the caller, who then owns and disposes it.
	 */
	public synchronized IQueryResult executeStatement(String mdxRequest) throws OlapException {
		checkDispose();

		Scope.Scoper tracelogScope = TraceLog.L.scope(String.format("NewdbClient::executeStatement() MDX=%s", //$NON-NLS-1$
				mdxRequest));
		try {
			// if use display info is off, also disable the display info dimension property (once)
			if (false == this.getConnection().getUseDisplayInfo() && false == this.m_bUseDisplayInfoFixApplied) {
				// Same one-time session change as in checkStatement, sharing the same flag, so
				// whichever method runs first applies it.
				this.getConnection().GlobalSessionDisableDisplayInfoDimensionProperty();
				this.m_bUseDisplayInfoFixApplied = true;
			}

			// The flag false is what distinguishes execution from checkStatement's true.
			return new NewdbQueryResult(this, mdxRequest, false);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * Answer builders delegate to the nested VariableAnswer; the skipped and single forms take a
	 * variable, the interval and multiple forms take a variable name.
	 */
	public IAnswer buildSkippedAnswer(IVariable olapVariable) throws OlapException {
		return VariableAnswer.buildSkippedAnswer(olapVariable);
	}

	public IAnswer buildSingleAnswer(IVariable olapVariable, String value) throws OlapException {
		return VariableAnswer.buildSingleAnswer(olapVariable, value);
	}

	/**
	 * Low and high bounds are passed as strings without checks here.
	 */
	public IAnswer buildIntervalAnswer(String variable, String low, String high) throws OlapException {
		return VariableAnswer.buildIntervalAnswer(variable, low, high);
	}

	public IAnswer buildMultipleAnswer(String variable, Collection<String> values) throws OlapException {
		return VariableAnswer.buildMultipleAnswer(variable, values);
	}

	/**
	 * Reads properties from the opened connection and formats them with the base class helper.
	 */
	public synchronized String getConnectionInformation() {
		Properties props = getConnection().getConnectionInformation();
		return super.getConnectionInformation(props);
	}
	
	/**
	 * Convenience overload where the collection type and the created type are the same class.
	 */
	public synchronized <E extends IOlapEntity> IOlapCollection<E> 
	createOlapEntities(String sql,                    // sql to execute to retrieve the collection
			Rowset rowset,                 // the MDSCHEMA Rowset
			String catalogName,            // the catalog name of the entity
			Class<E> type,                 // type to be created, must implement IOlapEntity
			IOlapEntity parent,            // entity parent
			String tagName,                // tag name of the entity "name"
			String tagDescription,         // tag name of the entity "description"
			String tagCaption,             // tag name of the entity "caption"
			String tagUniqueName)          // tag name of the entity "unique Name"
					throws OlapException {

		// The type is passed twice, as collection element type and as type to instantiate.
		return this.createOlapEntities(sql,
				rowset,
				catalogName,
				type,
				type,
				parent,
				tagName,
				tagDescription,
				tagCaption,
				tagUniqueName);
	}

	/**
	 * Runs a query through the cache and turns each row into an entity whose properties are all of
	 * the row's columns; the four tag arguments name which columns supply name, description,
	 * caption and unique name.
	 */
	public synchronized <E extends IOlapEntity, T extends E> IOlapCollection<E> 
	createOlapEntities(String sql,                    // sql to execute to retrieve the collection
			Rowset rowset,                 // the MDSCHEMA Rowset
			String catalogName,            // the catalog name of the entity
			Class<E> type,                 // type of the collection
			Class<T> ifacetype,            // type to be created
			IOlapEntity parent,            // entity parent
			String tagName,                // tag name of the entity "name"
			String tagDescription,         // tag name of the entity "description"
			String tagCaption,             // tag name of the entity "caption"
			String tagUniqueName)          // tag name of the entity "unique Name"
					throws OlapException {
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::createOlapEntities() Rowset=%s %s", rowset.name(), sql)); //$NON-NLS-1$

		// The empty collection is created outside the try so it is returned even when the result
		// table has no rows.
		IOlapCollection<E> entities = OlapEntityFactory.createOlapCollection();
		try {

			// A repeated query within the cache lifetime reuses the stored result table.
			IDataTable dataTable = this.executeSQLWithCache(sql);

			// The column count is read once; every row is read with the same columns.
			int numberOfColumns = dataTable.getColumnsCount();

			// create entities
			for (IDataRow dataRow : dataTable.getRows()) {
				// fill property list
				List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
				String name=""; //$NON-NLS-1$
				String description=""; //$NON-NLS-1$
				String caption=""; //$NON-NLS-1$
				String uniqueName=""; //$NON-NLS-1$

				// Each column becomes a property, in column order, whether or not it matches a
				// tag.
				for (int column=0; column < numberOfColumns; column++) {
					String fieldName = dataTable.getColumn(column).getName();
					String fieldValue = dataRow.getString(fieldName);
					properties.add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));


					// An empty or null tag skips that field; for a match, the first non-empty
					// value is kept.
					if (!StringHelper.StringIsNullOrEmpty(tagName)) {
						if (fieldName.equals(tagName) && 
							StringHelper.StringIsNullOrEmpty(name)) {
							name = fieldValue;
						}
					}
					if (!StringHelper.StringIsNullOrEmpty(tagDescription)) {
						if (fieldName.equals(tagDescription) && 
							StringHelper.StringIsNullOrEmpty(description)) {
							description = fieldValue;
						}
					}
					if (!StringHelper.StringIsNullOrEmpty(tagCaption)) {
						if (fieldName.equals(tagCaption) && 
							StringHelper.StringIsNullOrEmpty(caption)) {
							caption = fieldValue;
						}
					}
					if (!StringHelper.StringIsNullOrEmpty(tagUniqueName)) {
						if (fieldName.equals(tagUniqueName) && 
							StringHelper.StringIsNullOrEmpty(uniqueName)) {
							uniqueName = fieldValue;
						}
					}
				}


				// Fallbacks for blank values: unique name falls back to name, then caption falls
				// back to description, or else to the unique name. Example: name "Sales", blank
				// unique name, blank caption and description "Revenue" give unique name "Sales"
				// and caption "Revenue".
				if (StringHelper.StringIsNullOrEmptyTrim(uniqueName)) {
					uniqueName = name;
				}

				// Blank here means null, empty or only whitespace, which is stricter than the
				// empty check used while reading the tags.
				if (StringHelper.StringIsNullOrEmptyTrim(caption)) {
					if (!StringHelper.StringIsNullOrEmptyTrim(description)) {
						caption = description;
					} else {
						caption = uniqueName;
					}

				}

				// now create new entity
				T entity = OlapEntityFactory.createOlapEntity(ifacetype, this, parent, properties, name, description, caption, uniqueName);

				// Cube rows are kept only when INTERNAL_CUBE is empty, null or "0"; every other
				// rowset keeps all rows.
				if (rowset == Rowset.MDSCHEMA_CUBES) {
					// do not keep internal cube
					String cubeInternalCube = entity.getStringProperty("INTERNAL_CUBE"); //$NON-NLS-1$
					// A value such as "1" marks an internal cube, which is left out of the result.
					if (StringHelper.StringIsNullOrEmpty(cubeInternalCube) || "0".equals(cubeInternalCube)) { //$NON-NLS-1$
						entities.add(entity);
					}
				} else {
					entities.add(entity);
				}
			}

		} catch (OlapException e) {
			// Any OlapException from the query or from entity creation is rethrown wrapped in
			// NewdbException.
			throw new NewdbException(e);
		} finally {
			tracelogScope.close();
		}
		return entities;
	}

	/**
	 * Builds entities from rows that were already grouped by key, such as the map from
	 * executeSQL(String, String), instead of running a query; the parent must be non-null because
	 * its unique name selects the row group.
	 */
	public synchronized <E extends IOlapEntity, T extends E> IOlapCollection<E> 
	createOlapEntities(LinkedHashMap<String, List<IOlapProperties>> fullrowset, 
			                     Rowset rowSet,              // the MDSCHEMA Rowset
			                     Class<E> type,              // type of the collection
			                     Class<T> newdbType,         // type to be created
			                     IOlapEntity parent,         // entity parent
			                     String tagName,             // tag name of the entity "name"
			                     String tagDescription,      // tag name of the entity "description"
			                     String tagCaption,          // tag name of the entity "caption"
			                     String tagUniqueName) 
					throws OlapException {

		// A missing group yields an empty collection rather than an error.
		IOlapCollection<E> entities = OlapEntityFactory.createOlapCollection();

		// extract rowset for this item

		String parentUniqueName = parent.getUniqueName();
		// An empty filter name means every row of the group is used.
		String filterName = ""; //$NON-NLS-1$
		String filterValue = parent.getUniqueName();
		// Property rows for a level are grouped under the hierarchy unique name, so the level's
		// rows are picked from that group by LEVEL_UNIQUE_NAME; a hierarchy parent filters its own
		// group by HIERARCHY_UNIQUE_NAME.
		if (rowSet == Rowset.MDSCHEMA_PROPERTIES)
		{
			if (parent instanceof ILevel) 
			{
				// The filter value stays the level's own unique name while the lookup key switches
				// to its hierarchy.
				ILevel level = (ILevel)parent;
				IHierarchy hierarchy = level.getHierarchy();
				parentUniqueName = hierarchy.getUniqueName();
				filterName = "LEVEL_UNIQUE_NAME"; //$NON-NLS-1$
			}
			else if (parent instanceof IHierarchy)
			{
				// For a hierarchy the lookup key and the filter value are both its own unique
				// name.
				filterName = "HIERARCHY_UNIQUE_NAME"; //$NON-NLS-1$
			}
		}


		// Looks up the rows belonging to the parent in the pre-grouped map.
		List<IOlapProperties> rowset = fullrowset.get(parentUniqueName);
		// The fresh list here is never read; the method goes on to return the empty collection.
		if (rowset == null) {
			rowset = new ArrayList<IOlapProperties>();
		} else {
			// Other rowsets use the whole group without row filtering.
			boolean useFilter = !StringHelper.StringIsNullOrEmpty(filterName);

			// create entities
			for (IOlapProperties row : rowset) {

				// Rows whose filter column differs from the parent's unique name are skipped.
				if (useFilter && !row.getStringProperty(filterName).equals(filterValue)) {
					continue;
				}

				// Tag columns are read as they stand, with none of the blank-value fallbacks or
				// internal-cube filtering of the query-based overload.
				String name = row.getStringProperty(tagName);
				String description = row.getStringProperty(tagDescription);
				String caption = row.getStringProperty(tagCaption);
				String uniqueName = row.getStringProperty(tagUniqueName);

				try {

					// now create new entity
					T entity = OlapEntityFactory.createOlapEntity(newdbType, this, parent, row.getProperties(),
							name, description, caption, uniqueName);

					entities.add(entity);

				} catch (OlapException e) {
					// Entity creation failures are rethrown wrapped in NewdbException, stopping at
					// the first failing row.
					throw new NewdbException(e);
				}
			}
		}
		return entities;
	}

	/**
	 * Switches the server session to the given catalog unless it is already the recorded current
	 * one; a null or empty name always sends the command.
	 */
	public synchronized void checkCurrentCatalog(String catalogName) throws OlapException {
		// Example: two calls with "C" send the SET command once; a following call with "D" sends
		// it again.
		if (!StringHelper.StringIsNullOrEmpty(catalogName) && !StringHelper.StringIsNullOrEmpty(this.m_currentCatalog) && catalogName.compareTo(this.m_currentCatalog)==0) {
			return;
		}

		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::checkCurrentCatalog() switching to currentCatalog='%s'", catalogName)); //$NON-NLS-1$

		try {
			// execute server side command to switch to correct catalog
			String sql_set_current_catalog = String.format("SET 'MDX_CURRENT_CATALOG' = '%s'", escapeLiteral(catalogName)); //$NON-NLS-1$
			// Runs as a no-result statement through the query runner.
			this.getQueryRunner().executeNoQuery(sql_set_current_catalog);

			// Recorded only after the command succeeded, so a failed switch is retried on the next
			// call.
			this.m_currentCatalog = catalogName;
		} finally {
			tracelogScope.close();
		}

	}

	/**
	 * Finds cubes whose upper-cased name and/or description match user wildcard patterns and
	 * returns the matching catalogs, each carrying its matching cubes.
	 */
	public synchronized IOlapCollection<ICatalog> getCubesFromPattern(String namePattern, String descriptionPattern, Operator op) throws OlapException {
		
		Scope.Scoper tracelogScope = TraceLog
				.L.scope(String.format("NewdbClient::getCubesFromPattern() namePattern='%s' descriptionPattern='%s' Operator='%s'", namePattern, descriptionPattern, op.name())); //$NON-NLS-1$

		try {
			// Upper-casing uses the locale of the connection language, or the default locale when
			// none is set, so case folding follows that language.
			String isoLocale =  this.getConnectionSpecification().getLanguage();
			// The search locale is resolved through LocaleDatabase from the configured language
			// code.
			Locale searchLocale = StringHelper.StringIsNullOrEmpty(isoLocale) ? Locale.getDefault() : LocaleDatabase.getNativeLocale(isoLocale);
 		
			IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();
			IDataSource dataSource = this.getDataSources().get(0);

			String namePatternSql = ""; //$NON-NLS-1$
			String descriptionPatternSql = ""; //$NON-NLS-1$

			// A pattern that is null, empty or only whitespace is left out of the WHERE clause.
			boolean emptyNamePattern = StringHelper.StringIsNullOrEmptyTrim(namePattern);
			boolean emptyDescriptionPattern = StringHelper.StringIsNullOrEmptyTrim(descriptionPattern);

			// User wildcards are translated to LIKE syntax before quotes are doubled, so a quote
			// in the pattern stays a literal character.
			if (!emptyNamePattern) {
				namePatternSql = fixSearchPattern(namePattern);
			}
			if (!emptyDescriptionPattern) {
				descriptionPatternSql = fixSearchPattern(descriptionPattern);
			}

			StringBuilder sb = new StringBuilder();
			// The clause text is substituted into the version-specific cube search template.
			sb.append(" WHERE "); //$NON-NLS-1$

			// Each condition gets ESCAPE with the backslash, matching the escapes fixSearchPattern
			// inserts.
			if (!emptyNamePattern) {
				sb.append("UPPER(CUBE_NAME) LIKE '"); //$NON-NLS-1$
				// quotes are doubled to stay inside the string literal
				sb.append(namePatternSql.toUpperCase(searchLocale).replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append("' "); //$NON-NLS-1$
				sb.append("ESCAPE "); //$NON-NLS-1$ 
				sb.append("'"); //$NON-NLS-1$ 
				sb.append(USER_SEARCH_ESCAPE_CHAR);
				sb.append("' "); //$NON-NLS-1$ 
			}
			// The operator matters only when both patterns are present; None joins them like Or.
			if (!emptyNamePattern && !emptyDescriptionPattern) {
				// Example: name "SAL*" and description "*2024*" with And give "UPPER(CUBE_NAME)
				// LIKE 'SAL%' ESCAPE '\'  AND UPPER(DESCRIPTION) LIKE '%2024%' ESCAPE '\' ".
				switch (op) {
				case And: 
					sb.append(" AND "); //$NON-NLS-1$ //$NON-NLS-2$ 
					break;
				// Operator values other than And, Or and None add no joining keyword.
				case None:
				case Or:
					sb.append(" OR "); //$NON-NLS-1$ //$NON-NLS-2$ 
					break;
				default:
					break;
				}
			}

			// The description condition is built the same way as the name condition.
			if (!emptyDescriptionPattern) {
				sb.append("UPPER(DESCRIPTION) LIKE '"); //$NON-NLS-1$
				// quotes are doubled to stay inside the string literal
				sb.append(descriptionPatternSql.toUpperCase(searchLocale).replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append("' "); //$NON-NLS-1$
				sb.append("ESCAPE "); //$NON-NLS-1$ 
				sb.append("'"); //$NON-NLS-1$ 
				sb.append(USER_SEARCH_ESCAPE_CHAR);
				sb.append("' "); //$NON-NLS-1$ 
			}

			eHanaVersion version = getHanaVersion();
			String whereClause = sb.toString();
			// The search template is filled with the WHERE clause for the detected server version.
			String sql = String.format(NewdbSql.getSQL_GETCATALOGS_CUBES_FIND_PATTERN(version), whereClause);

			// Rows are grouped by CATALOG_NAME, keeping the order in which catalogs first appear
			// in the result.
			LinkedHashMap<String, List<IOlapProperties>> hashTableCatalogsCubes = this.executeSQL(sql, "CATALOG_NAME"); //$NON-NLS-1$


			// populate cube
			for (String catalogName : hashTableCatalogsCubes.keySet()) {
				// Each catalog entity is built with only its name as property, under the default
				// data source.
				List<IOlapProperty> catalogProperties = new ArrayList<IOlapProperty>();
				catalogProperties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName)); //$NON-NLS-1$

				ICatalog catalog = null;
				try {
					// The catalog name fills name, caption and unique name, with an empty
					// description.
					catalog = OlapEntityFactory.createOlapEntity(ICatalog.class, this, dataSource, catalogProperties, catalogName, "", catalogName, catalogName); //$NON-NLS-1$
					catalogs.add(catalog);
				} catch (OlapException e) {
					throw new NewdbException(e);
				}

				IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();


				// The group lists every row of the catalog; internal cubes are dropped below.
				List<IOlapProperties> cubesPropertyList = hashTableCatalogsCubes.get(catalogName);

				for (IOlapProperties cubeProperties : cubesPropertyList) {
					String cubeName = cubeProperties.getStringProperty("CUBE_NAME"); //$NON-NLS-1$
					String cubeDescription = cubeProperties.getStringProperty("DESCRIPTION"); //$NON-NLS-1$

					// do not keep internal cube
					String cubeInternalCube = cubeProperties.getStringProperty("INTERNAL_CUBE"); //$NON-NLS-1$
					// Skips cubes whose INTERNAL_CUBE is set to anything other than empty or "0",
					// the same rule as in createOlapEntities.
					if (!(StringHelper.StringIsNullOrEmpty(cubeInternalCube) || "0".equals(cubeInternalCube))) { //$NON-NLS-1$
						continue;
					}

					ICube cube = null;
					try {
						// The cube name serves as name, caption and unique name, and the full row
						// becomes the cube's properties.
						cube = OlapEntityFactory.createOlapEntity(ICube.class, this, catalog, cubeProperties
								.getProperties(), cubeName, cubeDescription, cubeName, cubeName);
						cubes.add(cube);
					} catch (OlapException e) {
						throw new NewdbException(e);
					}
				}
				// Attaches the collected cubes to the catalog, which may be an empty collection if
				// all of them were internal.
				MetadataHelper.SetCatalogCubes(cubes, catalog);
			}
			// Catalogs appear in first-seen order from the grouped result.
			return catalogs;
		} finally {
			tracelogScope.close();
		}
	}
	
	/**
	 * Doubles single quotes so a value can sit inside a quoted literal; null stays null. Example:
	 * "O'Neil" becomes "O''Neil".
	 */
	private static String escapeLiteral(String value) {
		// quotes are doubled to stay inside the string literal
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Translates a user search pattern into LIKE syntax with '\' as escape: '?' becomes '_', '*'
	 * becomes '%', and literal '_' or '%' are escaped. Example: "a*b_?" becomes "a%b\__".
	 */
	private static String fixSearchPattern(String searchPattern) {
		// Null or empty input returns an empty string.
		if (searchPattern == null || searchPattern.length() == 0) {
			return ""; //$NON-NLS-1$
		}

		// Decisions look at the last character already written to the output, not the previous
		// input character.
		StringBuilder fixedSearchPattern = new StringBuilder();
		for (char c : searchPattern.toCharArray()) {

			int length = fixedSearchPattern.length();
			// A space stands in for the previous character at the start, so the first character is
			// never treated as escaped.
			char previousChar = (length > 0 ? fixedSearchPattern.charAt(length - 1) : ' ');

			// "\?" collapses to a literal "?", which matches only itself under LIKE; a bare "?"
			// becomes '_'.
			if (c == USER_SEARCH_ANY_CHAR) {
				if (previousChar == USER_SEARCH_ESCAPE_CHAR) {
					// "\?"
					// escaped character
					// replace "\?" by "?"
					fixedSearchPattern.deleteCharAt(length - 1);
					fixedSearchPattern.append(c);
				} else {
					// replace '?' by '_'
					fixedSearchPattern.append(HANA_SEARCH_ANY_CHAR);
				}
			} else if (c == USER_SEARCH_ANY_STRING) {
				// "\*" collapses to a literal "*"; a bare "*" becomes '%'.
				if (previousChar == USER_SEARCH_ESCAPE_CHAR) {
					// "\*"
					// escaped character
					// replace "\*" by "*"
					fixedSearchPattern.deleteCharAt(length - 1);
					fixedSearchPattern.append(c);
				} else {
					// replace '*' by '%'
					fixedSearchPattern.append(HANA_SEARCH_ANY_STRING);
				}
			} else if (c == HANA_SEARCH_ANY_CHAR) {
				// A literal '_' gets an escape, unless the user already wrote "\_", which is kept
				// as is.
				if (previousChar == USER_SEARCH_ESCAPE_CHAR) {
					// escaped character, do not escape again
					fixedSearchPattern.append(c);
				} else {
					// add escape character
					fixedSearchPattern.append(USER_SEARCH_ESCAPE_CHAR);
					fixedSearchPattern.append(c);
				}
			} else if (c == HANA_SEARCH_ANY_STRING) {
				// A literal '%' is handled the same way: "50%" becomes "50\%", while "50\%" is
				// kept.
				if (previousChar == USER_SEARCH_ESCAPE_CHAR) {
					// escaped character, do not escape again
					fixedSearchPattern.append(c);
				}
				else {
					// add escape character
					fixedSearchPattern.append(USER_SEARCH_ESCAPE_CHAR);
					fixedSearchPattern.append(c);
				}
			} else {
				// After a backslash, an ordinary character replaces it, so "a\b" becomes "ab"; a
				// second backslash is dropped, so "\\" stays a single "\".
				if (previousChar == USER_SEARCH_ESCAPE_CHAR) {
					// remove the escape character before an ordinary character;
					// a "\" following an escape character is dropped
					if ((c != HANA_SEARCH_ANY_CHAR) && (c != HANA_SEARCH_ANY_STRING) && (c != USER_SEARCH_ESCAPE_CHAR)) {
						fixedSearchPattern.deleteCharAt(length - 1);
						fixedSearchPattern.append(c);
					}
				} else {
					fixedSearchPattern.append(c);
				}
			}
		}
		// The rebuilt pattern still needs quote doubling, which the caller does after
		// upper-casing.
		String newPattern = fixedSearchPattern.toString();
		return newPattern;
	}

	/**
	 * Variable answer type used by the builders above; each factory sets the technical name and
	 * the skipped flag, then fills the value form on the base class.
	 */
	private static final class VariableAnswer extends AbstractVariableAnswer {

		/**
		 * The technical name and skipped flag are fixed at construction.
		 */
		VariableAnswer(String variableTechnicalName, boolean isSkipped) {
			super(variableTechnicalName, isSkipped);
		}

		/**
		 * A skipped answer carries the variable's name and no value.
		 */
		public static IAnswer buildSkippedAnswer(IVariable variable ) {
			VariableAnswer result = new VariableAnswer(variable.getName(), true);
			return result;
		}

		/**
		 * Single answers store the raw input string without parsing it here.
		 */
		public static IAnswer buildSingleAnswer(IVariable variable, String value) {
			VariableAnswer result = new VariableAnswer(variable.getName(), false);
			result.setInputString( value );
			return result;
		}

		/**
		 * Same as the variable-based single answer but keyed directly by name.
		 */
		public static IAnswer buildSingleAnswer(String variableName, String value) {
			VariableAnswer result = new VariableAnswer(variableName, false);
			result.setInputString( value );
			return result;
		}

		/**
		 * Interval bounds are handed to the base class unchanged.
		 */
		public static IAnswer buildIntervalAnswer(String variableName, String low, String high) {
			VariableAnswer result = new VariableAnswer(variableName, false );
			result.buildIntervalAnswer( low, high );
			return result;
		}

		/**
		 * The values collection is passed to the base class builder as given.
		 */
		public static IAnswer buildMultipleAnswer(String variable, Collection<String> values) {
			VariableAnswer result = new VariableAnswer(variable, false );
			result.buildMultipleAnswer( values );
			return result;
		}
	}

	/**
	 * Stores the raw answers only when submit is true; they are later read by getMembers to build
	 * the variable placeholder clause. The cube and formatted answers are not stored here.
	 */
	@Override
	public synchronized void provideAnswers(ICube cube, List<IAnswer> formattedAnswers,
			Map<String, List<String>> rawAnswers, boolean submit) throws OlapException {
		Scope.Scoper tracelogScope = TraceLog.L
				.scope(String.format("NewdbClient::provideAnswers() Cube='%s' Submit='%s'", cube.getName(), submit)); //$NON-NLS-1$

		try {
			// Without submit the call leaves previously submitted answers in place.
			if (submit) {
				this.m_variablesRawAnswers = rawAnswers;
			}
		}  finally {
			tracelogScope.close();
		}
	}
	
	/**
	 * Runs a query directly through the runner without touching the result cache.
	 */
	public IDataTable executeSQL(String sqlQuery) throws OlapException {
		return this.getQueryRunner().executeQuery(sqlQuery);
	}

	/**
	 * Runs a query through the cache and groups its rows into lists keyed by the value of the key
	 * column, keeping keys in first-seen order; every row's properties include all columns.
	 */
	public LinkedHashMap<String,List<IOlapProperties>> executeSQL(String query, String key) throws OlapException {
		IDataTable dt=this.executeSQLWithCache(query);
		
		LinkedHashMap<String,List<IOlapProperties>> hashTable = new LinkedHashMap<String,List<IOlapProperties>>();
		
		// Holds the list for the key of the current row and carries over between rows.
		List<IOlapProperties> properties = null;
		// Starts empty, so a first row whose key value is also empty finds no list and is skipped.
		String lastKeyValue = ""; //$NON-NLS-1$
		int numberOfColumns = dt.getColumnsCount();
		
		
		// Each row is turned into a property list in column order before being added to its group.
		for (IDataRow dr : dt.getRows()) {
			
			List<IOlapProperty> props = new ArrayList<IOlapProperty>();
			
			for (int ic=0; ic < numberOfColumns; ic++) {
				String fieldName = dt.getColumn(ic).getName();
				String fieldValue = dr.getString(fieldName);
				IOlapProperty prop = OlapEntityFactory.createOlapProperty(fieldName, fieldValue);
				props.add(prop);
				// Only the key column decides the group; other columns are just copied.
				if (fieldName.compareTo(key)==0) {
					// When the key matches the previous row's key, the same list is reused without
					// a map lookup.
					if (lastKeyValue.compareTo(fieldValue) != 0) {
						lastKeyValue = fieldValue;
						// A key seen earlier but not on the previous row is looked up again, so
						// non-adjacent rows with the same key still share one list. Example: keys
						// A, B, A give two groups, with two rows under A.
						properties = hashTable.get(lastKeyValue);
						if (properties == null) {
							properties = new ArrayList<IOlapProperties>();
							hashTable.put(lastKeyValue, properties);
						}
					}
				}
			}
			
			// Rows seen before any group exists, such as when the key column is missing, are not
			// added.
			if (properties == null) {
				continue;
			}
			
			// The row's properties are wrapped as one IOlapProperties entry in its group.
			properties.add(OlapEntityFactory.createOlapProperties(props));
		}
		// The map may be empty when the result has no rows.
		return hashTable;
		
	}
	
	/**
	 * Queries the server version once and keeps it; query errors are logged and leave the version
	 * UNKNOWN, so the next call tries again.
	 */
	public eHanaVersion getHanaVersion() {
		// A null value is treated like UNKNOWN and also triggers the query.
		if (this.m_eHanaVersion == null || this.m_eHanaVersion == eHanaVersion.UNKNOWN) {
			// not set yet, get from server
			String query="SELECT MAX(MAX_VERSION) AS MAX_VERSION FROM M_CLIENT_VERSIONS WHERE CLIENT_TYPE='InformationModeler'"; //$NON-NLS-1$

			// execute against the server
			try {
				IDataTable data = this.getQueryRunner().executeQuery(query);

				// Only a single-row result sets the version; zero or several rows leave it
				// unchanged.
				if (data.getRowCount()==1) {
					String max_version_string = (String)data.getRow(0).get(0);
					// The string in the first column is mapped through eHanaVersion.fromValue.
					m_eHanaVersion = eHanaVersion.fromValue(max_version_string);
					
					TraceLog.S("HANA Version: " + m_eHanaVersion.name()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} catch (OlapException e) {
				// Errors are traced, not thrown, so callers always receive some version value.
				TraceLog.Error(e.getMessage());
			}
		}
		return this.m_eHanaVersion;
	}
	
	/**
	 * Reads the session's locale setting into sapLocale; errors are traced, not thrown.
	 */
	public void getSAP_LOCALE() {

			// execute against the server
			try {
				String query = "SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM DUMMY";
				IDataTable data = this.getQueryRunner().executeQuery(query);
				// The field is set only when exactly one row comes back.
				if (data.getRowCount()==1) {
					sapLocale = (String)data.getRow(0).get(0);
					TraceLog.S("SAP_LOCALE="+ sapLocale ); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} catch (OlapException e) {
				TraceLog.Error(e.getMessage());
			}
	}
	
	/**
	 * Returns the last schema update time of a cube, or the current time when it can't be read.
	 */
	public  Date getLastSchemaUpdateForCube(String catalogName, String cubeName) {
		// The current time is the default returned for old versions, failed queries and results
		// without exactly one row.
		Date lastSchemaUpdate = new Date();
		// the last schema update is only read from SP10 on
		if (this.getHanaVersion().getValue() < eHanaVersion.SP10.getValue()) {
			return lastSchemaUpdate;
		}

		// The template is chosen per version and used only once the version check passes.
		String query = NewdbSql.getSQL_GETCUBE_LAST_SCHEMA_UPDATE(this.getHanaVersion());
				
		// The template takes catalog and cube twice each, in that order, all quote-escaped.
		String sql = String.format(query,escapeLiteral(catalogName), escapeLiteral(cubeName), escapeLiteral(catalogName), escapeLiteral(cubeName)); //$NON-NLS-1$	
		// execute against the server
		try {
			IDataTable data = this.getQueryRunner().executeQuery(sql);
			// LAST_SCHEMA_UPDATE is parsed by NewdbHelper using this client's settings.
			if (data.getRowCount()==1) {
				String dateString = data.getRow(0).getString("LAST_SCHEMA_UPDATE");
				lastSchemaUpdate = NewdbHelper.GetHanaDateFromString(dateString, this);
			}
		} catch (OlapException e) {
			TraceLog.Error(e.getMessage());
		}
		return lastSchemaUpdate;
	}

	/**
	 * Maps a hierarchy name to its unique name within a cube; returns an empty string when there
	 * is not exactly one match or the query fails.
	 */
	public String getHierarchyUniqueName(String catalogName, String cubeName, String hierarchyName) {
		String hierarchyUniqueName = "";
		String sql = String.format("MDX SELECT HIERARCHY_UNIQUE_NAME FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND HIERARCHY_NAME='%s'",escapeLiteral(catalogName), escapeLiteral(cubeName), escapeLiteral(hierarchyName)); //$NON-NLS-1$	
		// execute against the server
		try {
			IDataTable data = this.getQueryRunner().executeQuery(sql);
			// Several hierarchies with the same name in the cube also give the empty string.
			if (data.getRowCount()==1) {
				hierarchyUniqueName = (String)data.getRow(0).get(0);
			}
		} catch (OlapException e) {
			TraceLog.Error(e.getMessage());
		}
		return hierarchyUniqueName;
	}
	
	/**
	 * Runs a query or returns a cached result table for the same query text; only successful
	 * results are cached, because a failing query throws before the put.
	 */
	public IDataTable executeSQLWithCache(String sql) throws OlapException {
		IDataTable dataTable  = null;
		// search in cache
		String cacheHashkKey = sql;
		// The cached table object is shared, so every caller of the same query gets the same
		// IDataTable instance.
		dataTable = cacheDataTable.get(cacheHashkKey);

		// A miss runs the query and stores its result.
		if (dataTable == null) {
			dataTable = this.getQueryRunner().executeQuery(sql);
			// store result in cache
			cacheDataTable.put(cacheHashkKey, dataTable);
		}

		return dataTable;
	}

	/**
	 * Stores the mode; nothing else in this class reads it apart from getRunningMode.
	 */
	@Override
	public void setRunningMode(RunningMode mode) {
		this.runningMode = mode;
	}
	
	/**
	 * Returns Authoring until setRunningMode is called.
	 */
	@Override
	public RunningMode getRunningMode() {
		return runningMode;
	}

}
