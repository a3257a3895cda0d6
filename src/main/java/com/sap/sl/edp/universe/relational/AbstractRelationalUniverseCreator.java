package com.sap.sl.edp.universe.relational;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.join.JoinDetector;
import com.torvevia.mds.services.join.JoinServiceFactory;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.RelationalConnectionProvider;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Point;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A base relational universe creator class
 */

public abstract class AbstractRelationalUniverseCreator implements RelationalUniverseCreator {
	public static final String CATALOG_NAME_PROPERTY = "CATALOG_NAME";
	public static final String SCHEMA_NAME_PROPERTY = "SCHEMA_NAME";
	public static final String TABLE_NAME_PROPERTY = "TABLE_NAME";

	/**
	 * This serves both as the placeholder for null strings and as the message passed with logged
	 * exceptions.
	 */
	protected static final String EMPTY_STRING = "";

	private static final String GENERATING_TRANSIENT_UNIVERSE = "Generating transient universe";
	private static final String GENERATING_PROTO_UNIVERSE = "Generating proto universe";
	private static final String GENERATING_LEAN_UNIVERSE = "Generating lean universe";
	private static final String GENERATING_FAT_UNIVERSE = "Generating fat universe";

	/**
	  * Protected ctor  
	  */
	protected AbstractRelationalUniverseCreator() {
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.services.relational.RelationalUniverseCreator#createEmptyUniverse(com.torvevia.mds.connection.RelationalConnection)
	 */
	@Override
	public final Universe createEmptyUniverse(final RelationalConnection connection) {
		// A null connection is rejected before its business name is read.
		if (connection == null) {
			throw new IllegalArgumentException("connection cannot be null");
		}

		// Build the empty universe
		final Universe ret = createEmptyUniverse(connection.getBusinessName());

		// return the universe
		return ret;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.services.relational.RelationalUniverseCreator#generateFatUniverse(com.torvevia.mds.services.relational.RelationalConnectionProvider, java.util.List, com.torvevia.mds.universe.UniverseGenerationParameters)
	 */
	@Override
	public final Universe generateFatUniverse(
			final RelationalConnectionProvider connectionProvider, final List<Answer> dataSourceParameterAnswers,
			final UniverseGenerationParameters universeGenerationParameters) {
		// Create a new context
		final RelationalUniverseCreatorContext relationalUniverseCreatorContext = createRelationalUniverseCreatorContext();

		// start trace log
		final Scope.Scoper scope = TraceLog.L.scope(GENERATING_FAT_UNIVERSE);
		// The trace scope is closed in finally, so it ends even when generation throws.
		try {
			// and then generate the universe
			final Universe ret =
					createRelationalUniverse(relationalUniverseCreatorContext, connectionProvider.getConnection(),
							connectionProvider.getConnectionSolver(), connectionProvider.getProperties());
			return ret;
		} finally {
			scope.close();
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.services.relational.RelationalUniverseCreator#generateLeanUniverse(com.torvevia.mds.services.relational.RelationalConnectionProvider, java.util.List, com.sap.sl.queryspec.QuerySpec, com.torvevia.mds.universe.UniverseGenerationParameters)
	 */
	@Override
	public final Universe generateLeanUniverse(final RelationalConnectionProvider connectionProvider,
			final List<Answer> dataSourceParameterAnswers, final QuerySpec querySpec,
			final UniverseGenerationParameters universeGenerationParameters) {
		// Create a new context
		final RelationalUniverseCreatorContext relationalUniverseCreatorContext = createRelationalUniverseCreatorContext();

		// start trace log
		final Scope.Scoper scope = TraceLog.L.scope(GENERATING_LEAN_UNIVERSE);
		// Lean generation follows the same steps as generateFatUniverse.
		try {
			// and then generate the universe
			final Universe ret =
					createRelationalUniverse(relationalUniverseCreatorContext, connectionProvider.getConnection(),
							connectionProvider.getConnectionSolver(), connectionProvider.getProperties());
			return ret;
		} finally {
			scope.close();
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.services.relational.RelationalUniverseCreator#generateProtoUniverse(com.torvevia.mds.services.relational.RelationalConnectionProvider, com.torvevia.mds.universe.UniverseGenerationParameters)
	 */
	@Override
	public final Universe generateProtoUniverse(final RelationalConnectionProvider connectionProvider,
			final UniverseGenerationParameters universeGenerationParameters) {
		// Create a new context
		final RelationalUniverseCreatorContext relationalUniverseCreatorContext = createRelationalUniverseCreatorContext();

		// Get connection information
		final Properties properties = connectionProvider.getProperties();
		// These provider calls happen before the try block, so a failure here is neither logged
		// nor wrapped, and the end hook is not called.
		final RelationalConnection relationalConnection = connectionProvider.getConnection();
		final IConnectionSolver connectionSolver = connectionProvider.getConnectionSolver();

		// start trace log
		final Scope.Scoper scope = TraceLog.L.scope(GENERATING_PROTO_UNIVERSE);

		// The proto universe gets no tables, keys, joins, dimensions or measures. It has only the
		// data source, an empty data foundation, an empty business layer and any HANA variables.
		// setCreatorProperties runs first, so a missing or empty SCHEMA_NAME or TABLE_NAME fails
		// before any data source or transient state is created.
		try {
			//
			// Construct a transient universe from which pieces will be copied
			//
			setCreatorProperties(relationalUniverseCreatorContext, properties);
			// The data source and solver provider are stored on the context before the subclass
			// hooks run, so createTransientUniverseBegin and retrieveHanaVariables can read them.
			createDataSource(relationalUniverseCreatorContext, relationalConnection, connectionSolver);
			createTransientUniverseBegin(relationalUniverseCreatorContext);

			// explicitly retrieve any HANA dynamic variables
			// subclasses who override this by returning a newly allocated empty or null
			// list will result in the variable information from the transient universe being
			// dropped
			final List<HanaVariable> hanaVariables =
					retrieveHanaVariables(relationalUniverseCreatorContext, relationalConnection, connectionSolver);

			// this will be an empty document that we use for gathering the component elements to
			// be copied
			final DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
			// The data foundation must be on the context before createEmptyBusinessLayer runs,
			// because that step binds the new SQL binding set to context.getDataFoundation().
			relationalUniverseCreatorContext.setDataFoundation(dataFoundation);

			// create an empty business layer
			createEmptyBusinessLayer(relationalUniverseCreatorContext, relationalConnection.getBusinessName());

			// attach the data source to the data foundation
			dataFoundation.setDataSource(relationalUniverseCreatorContext.getSQLDataSource());

			// if we have HANA variables, copy them into the local universe
			if ((hanaVariables != null) && hanaVariables.size() != 0) {
				final Universe universe = relationalUniverseCreatorContext.getUniverse();

				final EList<HanaVariable> universeHanaVariables = universe.getHanaVariables();
				// Copies are added, so the objects in the list returned by the hook are left where
				// they are.
				universeHanaVariables.addAll(EcoreUtil.copyAll(hanaVariables));
			}
		} catch (final Exception ex) {
			TraceLog.Error(ex, EMPTY_STRING);
			// The public entry points declare no checked exceptions, so any failure leaves as an
			// unchecked exception after being logged.
			throw new RuntimeException(ex);
		} finally {
			// The end hook runs whether or not building succeeded. Its own failure is only logged,
			// so it neither hides the original exception nor spoils a successful result.
			try {
				// Close the transient universe
				createTransientUniverseEnd(relationalUniverseCreatorContext);
			} catch (final Exception ex) {
				TraceLog.Error(ex, EMPTY_STRING);
			}

			// close the connection provider
			final SolverCsProvider solverCsProvider = relationalUniverseCreatorContext.getSolverCsProvider();
			if (solverCsProvider != null) {
				solverCsProvider.close();
				relationalUniverseCreatorContext.setSolverCsProvider((SolverCsProvider) null);
			}

			// end traceLog
			scope.close();
		}

		// return the constructed universe
		return relationalUniverseCreatorContext.getUniverse();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.services.relational.RelationalUniverseCreator#leanUniverseGenerationEnabled()
	 */
	@Override
	public final boolean leanUniverseGenerationEnabled() {
		// This is final, so no subclass can enable lean generation.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.services.relational.RelationalUniverseCreator#protoUniverseGenerationEnabled()
	 */
	@Override
	public final boolean protoUniverseGenerationEnabled() {
		// This is final, so proto generation is always reported as enabled.
		return true;
	}

	/**
	 * Given a effectively SQLTable, create a folder with dimensions from that srcTable
	 *
	 * @param universe
	 *            the universe to be modified
	 * @param srcTable
	 *            the srcTable describing the table
	 * @param connectionSolver
	 *            the connection solver to use
	 * @return the created folder
	 */
	protected final Folder createFolderFromTable(final Universe universe, final Table srcTable,
			final IConnectionSolver connectionSolver) {
		// Only universe and srcTable are checked. connectionSolver is passed to
		// createDimensionFromColumn as given.
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if (srcTable == null) {
			throw new IllegalArgumentException("srcTable cannot be null");
		}

		// create a user friendly name
		final boolean isUserFriendly = true;

		// create an empty folder
		final Folder folder = BusinessFactory.eINSTANCE.createFolder();

		// turn the srcTable into something a human can read, like an actual name for example
		folder.setBusinessName(NamingHelper.getDisplayableName(srcTable.getBusinessName(), isUserFriendly));

		// cache the set of dimensions to insert at the end, to ensure a specific ordering operation completes first
		final List<Dimension> dimToInsert = new ArrayList<>();

		// iterate the columns for this srcTable
		for (final Column column : srcTable.getColumns()) {
			// insert the dimensions that should be visible
			if (column.isVisible()) {
				// create a dimension from this column
				final Dimension dimension = createDimensionFromColumn(universe, column, false, connectionSolver);

				// keep the dimension's business name
				final String dimensionName = dimension.getBusinessName();

				// give the business name as well
				dimension.setBusinessName(dimensionName);

				// stage the dimension
				dimToInsert.add(dimension);
			}
		}

		// now do the insertions in the specified order
		for (final Dimension dimension : dimToInsert) {
			// get a unique name to insert this dimension under
			final String uniqueDimensionName =
					NamingHelper.getUniqueName(folder.getBusinessItems(), dimension.getBusinessName());

			// and store it
			dimension.setBusinessName(uniqueDimensionName);

			// add the dimension to the folder
			folder.getBusinessItems().add(dimension);
		}

		// return the created folder
		return folder;
	}

	/**
	 * Create a relational universe creator context that will used in all calls so that implementations can recycle objects
	 *
	 * @return the relational universe creator context the will be used on all universe generation calls
	 */
	protected abstract RelationalUniverseCreatorContext createRelationalUniverseCreatorContext();

	/**
	 * Create the variables in the new universe
	 *
	 * @param context
	 *            the context to use
	 * @throws Exception
	 *             on failure to create the variables
	 */
	protected abstract void createVariables(final RelationalUniverseCreatorContext context) throws Exception;

	/**
	 * Create the dimensions in the new universe
	 *
	 * @param context
	 *            the context to use
	 * @param connectionSolver
	 *            the connection solver to use
	 * @throws Exception
	 *             on failure to create the dimensions
	 */
	protected abstract void createDimensions(final RelationalUniverseCreatorContext context,
			final IConnectionSolver connectionSolver) throws Exception;

	/**
	 * Create a dimension from the specified srcTable column
	 *
	 * @param universe
	 *            the universe to create the dimension on
	 * @param column
	 *            the srcTable column
	 * @param incompatibleDimension
	 *            true if we are creating a dimension that is incompatible with an existing dimension on the srcTable
	 * @param connectionSolver
	 *            the connection solver to use
	 * @return the create dimension
	 */
	protected abstract Dimension createDimensionFromColumn(final Universe universe, final Column column,
			final boolean incompatibleDimension, final IConnectionSolver connectionSolver);

	/**
	 * Create the measures in the new universe
	 *
	 * @param context
	 *            the context to use
	 * @param connectionSolver
	 *            the connection solver to use
	 * @throws Exception
	 *             on failure to create the measures
	 */
	protected abstract void createMeasures(final RelationalUniverseCreatorContext context,
			final IConnectionSolver connectionSolver) throws Exception;

	/**
	 * Create the custom navigation paths
	 *
	 * @param context
	 *            the context to use
	 * @throws Exception
	 *             on failure to create the custom navigation paths
	 */
	protected abstract void createCustomNavigationPaths(final RelationalUniverseCreatorContext context) throws Exception;

	/**
	 * @return true iff keys should be detected, false otherwise
	 */
	protected abstract boolean getDetectKeys();

	/**
	 * Create the incompatible paths
	 *
	 * @param context
	 *            the context to use
	 * @throws Exception
	 *             on failure to create the incompatible paths
	 */
	protected abstract void createIncompatiblePaths(final RelationalUniverseCreatorContext context) throws Exception;

	/**
	 * detect the incompatibilty
	 *
	 * @param context
	 *            the context to use
	 */

	protected abstract void detectIncompatibilty(final RelationalUniverseCreatorContext context);

	/**
	 * Update the business layer in the new universe
	 *
	 * @param context
	 *            the context to use
	 * @throws Exception
	 *             on failure to update the business layer
	 */
	protected abstract void updateBusinessLayer(final RelationalUniverseCreatorContext context) throws Exception;

	/**
	 * Update the data foundation in the new universe
	 *
	 * @param context
	 *            the context to use
	 */

	protected abstract void updateDataFoundation(final RelationalUniverseCreatorContext context);

	/**
	 * Create the tables in the new universe
	 *
	 * @param context
	 *            the context to use
	 * @param connectionSolver
	 *            the connection solver to use
	 * @return the specified connection server tables from this providers source
	 *
	 * @throws Exception
	 *             on failure to create the universe
	 */
	protected abstract List<com.torvevia.connectionserver.Table> createTables(
			final RelationalUniverseCreatorContext context, final IConnectionSolver connectionSolver) throws Exception;

	/**
	 * Begin the creation of a transient universe from which information will be imported
	 *
	 * @param context
	 *            the context to use
	 * @throws Exception
	 *             on failure to create the universe
	 */
	protected abstract void createTransientUniverseBegin(final RelationalUniverseCreatorContext context) throws Exception;

	/**
	 * End the creation of the target universe and destroy any local resources
	 *
	 * @param context
	 *            the context to use
	 * @throws Exception
	 *             on failure to create the universe
	 */
	protected abstract void createTransientUniverseEnd(final RelationalUniverseCreatorContext context) throws Exception;

	/**
	 * Retrieve a list of any HANA dynamic variables associated with this universe
	 *
	 * @param context
	 *            the context to use
	 * @param relationalConnection
	 *            the relational connection to use
	 * @param connectionSolver
	 *            the connection solver to use
	 * @return a list of hana variables on the source universe
	 * @throws Exception
	 *             on failure
	 */
	protected abstract List<HanaVariable> retrieveHanaVariables(final RelationalUniverseCreatorContext context,
			final RelationalConnection relationalConnection, final IConnectionSolver connectionSolver) throws Exception;

	/**
	 * @param context
	 *            the context to use
	 * @return the non-null identifier naming strategy to use
	 */
	protected static final IdentifierNamingStrategy
			getIdentifierNamingStrategy(final RelationalUniverseCreatorContext context) {
		// retrieve the existing naming strategy
		IdentifierNamingStrategy ret = context.getIdentifierNamingStrategy();

		// set the strategy to the default if none is specified
		if (ret == null) {
			// set our default strategy
			ret = IdentifierNamingStrategy.getStrategy(IdentifierNamingStrategy.NamingStrategy.SelectAndWhere);

			// and store the default strategy for other calls
			context.setIdentifierNamingStrategy(ret);
		}

		// return the non-null strategy
		return ret;
	}

	/**
	  * Update the common properties on the datafoundation 
	  * @param context The context to use
	  */

	protected final static void updateDataFoundationCommonProperties(final RelationalUniverseCreatorContext context) {

		//Get the datafoundation
		final DataFoundation df = context.getDataFoundation();
		//Mark this datafoundation as auto generated
		df.setDescription("$$$Auto Generated DataFoundation$$$");
	}

	/**
	 * Create root folder on universe
	 *
	 * @param universe
	 *            the universe to use
	 * @throws Exception
	 *             on failure
	 */
	protected final static void createRootFolder(final Universe universe) throws Exception {
		// Create the root folder for an empty universe
		final Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
		// Any root folder the universe already has is replaced by this new folder named "Root".
		rootFolder.setBusinessName("Root");
		universe.setRootFolder(rootFolder);
	}

	/**
	 * detect the incompatibilty and register the incompatible business items
	 *
	 * @param universe
	 *            the universe to use
	 * @param dataFoundation
	 *            the dataFoundation to use
	 */
	protected final static void detectIncompatibilty(final Universe universe, final DataFoundation dataFoundation) {

		// Create a GraphAnalyser on a DataFoundation.
		final GraphAnalyser ga = GraphFactory.newGraphAnalyser(dataFoundation);
		// When no analyser can be built for this data foundation, the method returns without
		// registering anything and does not report it.
		if (ga == null) {
			return;
		}

		final List<Table> tablesListFromDF = dataFoundation.getTables();

		// Only tables with at least one incompatible partner get an entry, so a missing key means
		// the table is compatible with all others.
		final Map<Table, List<Table>> completeListOfIncompatibleTables = new HashMap<Table, List<Table>>();

		// Every ordered pair of distinct tables is checked, so n tables cost n*(n-1) calls to
		// areCompatibleTables; for example, 10 tables make 90 calls. Both directions are asked, so
		// the result does not assume the analyser's answer is symmetric.
		for (int i = 0; i < tablesListFromDF.size(); i++) {
			final Table tableFromDF = tablesListFromDF.get(i);
			final ArrayList<Table> incompatibleTable = new ArrayList<Table>();
			for (int j = 0; j < tablesListFromDF.size(); j++) {
				final Table tableTemp = tablesListFromDF.get(j);
				// This is an identity comparison, so only the very same Table object is skipped,
				// not one that is merely equal.
				if (tableFromDF != tableTemp) {
					if (!ga.areCompatibleTables(tableFromDF, tableTemp)) {
						// the table i (tableFromDF) and table J are not compatible
						incompatibleTable.add(tableTemp);
					}
				}
			}

			if (!incompatibleTable.isEmpty()) {
				completeListOfIncompatibleTables.put(tableFromDF, incompatibleTable);
			}
		}
		// now all the incompatible tables are collected in list
		// this list complete contains table as key which are not compatible to all the tables in value

		// now we will get BusinessItems from universe and check for their columns
		final List<BusinessItem> businessItems = new ArrayList<BusinessItem>();

		// get all the business items from the universe

		final List<BusinessItem> businessItemsInUniverse =
				UniverseHelper.getBusinessItems(universe, BusinessItem.class);

		businessItems.addAll(businessItemsInUniverse);

		for (int i = 0; i < tablesListFromDF.size(); i++) {
			final Table tableDf = tablesListFromDF.get(i);
			// tableDf is one of the table from data foundation
			// get corresponding list of incompatible tables from map completeListOfIncompatibleTables
			final List<Table> incompatibleTables = completeListOfIncompatibleTables.get(tableDf);
			final List<BusinessItem> tempBusinessItemsToGetCol = new ArrayList<BusinessItem>();
			// A set is used so an item with several columns on incompatible tables is registered
			// against tableDf only once.
			final Set<BusinessItem> finalBusinessItems = new HashSet<BusinessItem>();

			if (null == incompatibleTables || incompatibleTables.isEmpty()) {
				continue;
			}

			// For each table that has incompatibilities, every business item's columns are
			// resolved again, so the cost grows with tables times items.
			for (int j = 0; j < businessItems.size(); j++) {
				final BusinessItem businessItem = businessItems.get(j);
				List<Column> listColumns = new ArrayList<Column>();

				// One single-element list is reused so getColumns resolves the columns of exactly
				// one business item per pass.
				tempBusinessItemsToGetCol.clear();
				tempBusinessItemsToGetCol.add(businessItem);

				listColumns = RelationalUniverseHelper.getColumns(tempBusinessItemsToGetCol);

				for (int k = 0; k < listColumns.size(); k++) {
					final Column col1 = listColumns.get(k); // the column to check

					// Columns with no table are ignored, and a column counts only if its table is
					// in tableDf's incompatible list.
					if ((null != col1.getTable()) && (incompatibleTables.contains(col1.getTable()))) {
						finalBusinessItems.add(businessItem);
					}
				}
			}
			if (!finalBusinessItems.isEmpty()) {
				for (final BusinessItem item : finalBusinessItems) {
					// Each item that touches a table incompatible with tableDf is registered
					// against tableDf itself, not against the table the column belongs to.
					UniverseHelper.addIncompatibleItem(universe, tableDf, item);
				}
			}
		}
	}

	/**
	 * @param string
	 *            the input string
	 * @return a non-null value for the specified string
	 */
	protected static final String getNotNullString(final String string) {
		// A null input becomes the empty string, and any other value, including an empty one, is
		// returned as is.
		return string == null ? EMPTY_STRING : string;
	}

	/**
	 * @param string
	 *            the input string
	 * @return true if the string is null or empty
	 */
	protected static final boolean isEmpty(final String string) {
		// Only null and zero length count as empty, so a whitespace-only string such as " " is
		// accepted.
		return string == null || string.length() == 0;
	}

	/**
	 * @return true if we need compatible join from key detection, default is true
	 */
	private boolean getDetectJoinFromKeys() {
		// This always returns true, so whenever getDetectKeys is true, joins are also detected
		// from the keys found.
		return true;
	}

	/**
	 * Creates a transient universe given a specified connection
	 *
	 * @param relationalUniverseCreatorContext
	 *            the context to use
	 * @param relationalConnection
	 *            the connection to use
	 * @param connectionSolver
	 *            the connection solver to use
	 * @return the transient universe
	 */
	private Universe createTransientUniverse(
			final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final RelationalConnection relationalConnection,
			final IConnectionSolver connectionSolver) {
		// start the trace log
		final Scope.Scoper scope = TraceLog.L.scope(GENERATING_TRANSIENT_UNIVERSE);

		// This will be a random ID for a single data foundation universe
		final String dataFoundationId = UUID.randomUUID().toString();

		// set up to retrieve information from another source
		relationalUniverseCreatorContext.setSolverCsProvider((SolverCsProvider) null);

		// The solver provider is cleared before building. If createDataSource fails before storing
		// a new one, the finally block then finds null and closes nothing left over from an
		// earlier call.
		try {

			//
			// Construct a basic relational universe
			//
			createDataSource(relationalUniverseCreatorContext, relationalConnection, connectionSolver);
			// The data source must exist before the begin hook, because the hook and the later
			// steps read the solver provider and data source from the context.
			createTransientUniverseBegin(relationalUniverseCreatorContext);

			// Create the datafoundation
			createDataFoundation(relationalUniverseCreatorContext, dataFoundationId, connectionSolver);

			// This will be a random ID for the business layer
			final String businessLayerId = UUID.randomUUID().toString();

			// Create the business layer
			createBusinessLayer(relationalUniverseCreatorContext, businessLayerId, connectionSolver);
		} catch (final Exception ex) {
			// log the error
			TraceLog.Error(ex, EMPTY_STRING);
			// The finally block below still runs the end hook and closes the provider before this
			// exception propagates.
			throw new RuntimeException(ex);
		} finally {
			try {
				// Close the transient universe
				createTransientUniverseEnd(relationalUniverseCreatorContext);
			} catch (final Exception ex) {
				// log the error
				TraceLog.Error(ex, EMPTY_STRING);
			}

			// close the connection provider
			final SolverCsProvider solverCsProvider = relationalUniverseCreatorContext.getSolverCsProvider();
			// The provider is closed and then cleared, so after a transient build the context
			// never hands out a closed provider; getSolverCsProvider returns null from then on.
			if (solverCsProvider != null) {
				solverCsProvider.close();
				relationalUniverseCreatorContext.setSolverCsProvider((SolverCsProvider) null);
			}

			// close the scope
			scope.close();
		}

		// return the constructed universe
		return relationalUniverseCreatorContext.getUniverse();
	}

	/**
	 * Create the target relational universe from a transient relational universe
	 *
	 * @param relationalUniverseCreatorContext
	 *            the context to use
	 * @param relationalConnection
	 *            the connection to use
	 * @param connectionSolver
	 *            the connection solver to use
	 * @param properties
	 *            the properties to use
	 * @return the constructed universe
	 */
	private Universe createRelationalUniverse(
			final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final RelationalConnection relationalConnection, final IConnectionSolver connectionSolver,
			final Properties properties) {
		// Store connection information
		setCreatorProperties(relationalUniverseCreatorContext, properties);

		//
		// Construct a transient universe from which pieces will be copied
		//
		createTransientUniverse(relationalUniverseCreatorContext, relationalConnection, connectionSolver);

		// The data foundation built by the transient step stays on the context, and the returned
		// universe's binding set points to it.
		final DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();
		// retrieve any HANA dynamic variables of the data foundation
		final List<HanaVariable> hanaVariables = DataFoundationHelper.getHanaVariables(dataFoundation);

		// if we have HANA variables, copy them into the local universe
		if ((hanaVariables != null) && hanaVariables.size() != 0) {
			final Universe universe = relationalUniverseCreatorContext.getUniverse();

			final EList<HanaVariable> universeHanaVariables = universe.getHanaVariables();
			universeHanaVariables.addAll(EcoreUtil.copyAll(hanaVariables));
		}

		// return the constructed universe
		return relationalUniverseCreatorContext.getUniverse();
	}

	/**
	 * Given a srcTable context, a relatioanl connection and a connection solver, create the data source and solver connection provider
	 *
	 * @param relationalUniverseCreatorContext
	 *            the context we are storing objects on
	 * @param relationalConnection
	 *            the relational connection to use
	 * @param connectionSolver
	 *            the connection solver to use
	 */
	private void createDataSource(final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final RelationalConnection relationalConnection, final IConnectionSolver connectionSolver) {
		// Create the data source
		final SQLDataSource sqlDataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
		relationalUniverseCreatorContext.setSQLDataSource(sqlDataSource);
		sqlDataSource.setConnection(relationalConnection);

		// Create solver connection provider and initialize its context
		final SolverCsProvider solverCsProvider = new SolverCsProvider(connectionSolver, sqlDataSource);
		// The provider wraps both the solver and the new data source. The transient build closes
		// it in its finally block.
		relationalUniverseCreatorContext.setSolverCsProvider(solverCsProvider);

		// do not quote names automatically
		sqlDataSource.setAlwaysQuoteName(false);
	}

	/**
	 * Create a data foundation on the relational universe creator with zero or more variables given a business name
	 *
	 * @param relationalUniverseCreatorContext
	 *            the context to use
	 * @param businessName
	 *            the datasource business name
	 * @param connectionSolver
	 *            the connection solver to use
	 * @throws Exception
	 *             on failure to create the data foundation
	 */
	private void createDataFoundation(
			final RelationalUniverseCreatorContext relationalUniverseCreatorContext, final String businessName,
			final IConnectionSolver connectionSolver) throws Exception {
		// Create the data foundation
		final DataFoundation dataFoundation = DataFoundationHelper.createDataFoundation(businessName, false);
		// The data foundation is placed on the context before updateDataFoundation and
		// createTables, so both hooks can reach it.
		relationalUniverseCreatorContext.setDataFoundation(dataFoundation);

		// Create the datasource specific elements:
		// Datasource, tables, columns, relationships,
		// connections, variables

		// attach the data source to the data foundation
		dataFoundation.setDataSource(relationalUniverseCreatorContext.getSQLDataSource());

		// update dataFoundation with derived class specific properties
		updateDataFoundation(relationalUniverseCreatorContext);

		// retrieve the initial master view to accommodate table view generation
		final MasterDataFoundationView masterView =
				(MasterDataFoundationView) dataFoundation.getDataFoundationViews().get(0);

		// The master view fetched above relies on the helper-created data foundation having at
		// least one view, the first being the master view; otherwise get(0) throws or the cast
		// fails.
		final DataFoundationService dataFoundationService = connectionSolver.getDataFoundationService();
		// cycle through each srcTable based on the solver datasource
		final List<com.torvevia.connectionserver.Table> csTables =
				createTables(relationalUniverseCreatorContext, connectionSolver);

		// configure it based on derived class properties
		if (getDetectKeys()) {
			// if we are detecting keys
			final SolverCsProvider solverCsProvider = relationalUniverseCreatorContext.getSolverCsProvider();
			// detect the keys
			for (final com.torvevia.connectionserver.Table csTable : csTables) {
				// This relies on createTables having registered each returned connection server
				// table with putSQLTable. An unregistered table yields a null SQLTable here.
				final SQLTable sqlTable = relationalUniverseCreatorContext.getSQLTable(csTable);
				final Key primaryKey = dataFoundationService.detectPrimaryKey(sqlTable, csTable, solverCsProvider);
				final List<Key> foreignKeys = dataFoundationService.detectForeignKeys(sqlTable, csTable, solverCsProvider);

				// The count sizes the list exactly. For example, a primary key plus 2 foreign keys
				// gives a capacity of 3, with the primary key first. foreignKeys must not be null,
				// since size() is called on it.
				int primaryKeyCount = 0;
				if (primaryKey != null) {
					primaryKeyCount++;
				}
				primaryKeyCount += foreignKeys.size();

				// this will be the list of keys to set
				final List<Key> detectedKeys;

				// build up the new list of keys that have been detected
				if (primaryKeyCount > 0) {
					// there is some number of keys >= 1
					detectedKeys = new ArrayList<>(primaryKeyCount);

					// add the primary key to the list if it is available
					if (primaryKey != null) {
						detectedKeys.add(primaryKey);
					}

					// add the foreign keys to the list if they are available
					if (!foreignKeys.isEmpty()) {
						detectedKeys.addAll(foreignKeys);
					}
				} else {
					// there are no keys - this is ok
					detectedKeys = Collections.emptyList();
				}

				// set the keys on this table
				DataFoundationService.updateTableKeys(sqlTable, detectedKeys, true);
			}

			// if joins are to be detected from the keys, attempt to do this now
			if (getDetectJoinFromKeys()) {
				// load the join detectdor service
				final JoinDetector joinDetector = JoinServiceFactory.createPrimaryKeyDetector(connectionSolver);
				// The detector needs the data source before detectJoins is called. It works on all
				// tables in the data foundation, not only those returned by createTables.
				joinDetector.setDataSource(relationalUniverseCreatorContext.getSQLDataSource());

				// meaningless progress notifier
				final JoinDetector.IProgressNotifier notifier = new PrivateProgressNotifier();

				// detect the joins
				final List<Join> joins = joinDetector.detectJoins(dataFoundation.getTables(), notifier);

				// update the all joins with the detected joins
				dataFoundation.getJoins().addAll(joins);
			}
		}

		// Create the view
		DataFoundationHelper.createTableViews(masterView, dataFoundation.getTables(), new Point(0, 0));
	}

	/**
	 * Create a business layer given a business name
	 *
	 * @param relationalUniverseCreatorContext
	 *            the context to use
	 * @param businessName
	 *            the business to name for the business layer
	 * @param connectionSolver
	 *            the connection solver to use
	 * @throws Exception
	 *             on failure
	 */
	private void createBusinessLayer(final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final String businessName, final IConnectionSolver connectionSolver) throws Exception {
		// create an empty business layer in the new universe
		// note that the data foundation has already been created
		createEmptyBusinessLayer(relationalUniverseCreatorContext, businessName);

		// Create the root folder
		createRootFolder(relationalUniverseCreatorContext.getUniverse());

		//
		// Create business objects and datapaths
		//

		// Create dimensions
		createDimensions(relationalUniverseCreatorContext, connectionSolver);

		// Create measures
		createMeasures(relationalUniverseCreatorContext, connectionSolver);

		// Create incompatible paths
		createIncompatiblePaths(relationalUniverseCreatorContext);

		// detect table incompatibility
		detectIncompatibilty(relationalUniverseCreatorContext);

		// Create Custom Navigation Path.
		createCustomNavigationPaths(relationalUniverseCreatorContext);

	}

	/**
	 * Create an empty business layer with a specific business name
	 *
	 * @param relationalUniverseCreatorContext
	 *            the context to use
	 * @param businessName
	 *            the business name to use
	 * @throws Exception
	 *             on failure to create the business layer
	 */
	private void createEmptyBusinessLayer(final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final String businessName) throws Exception {

		// Build the empty universe
		final Universe universe = createEmptyUniverse(businessName);
		// This replaces any universe already on the context, so the universe returned by the entry
		// points is always the one made here.
		relationalUniverseCreatorContext.setUniverse(universe);

		// Create a new SQL binding set on the universe to join the datafoundation
		final SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		// The binding set is bound to whichever data foundation the context holds at this moment,
		// so callers must set it first.
		bindingSet.setDataFoundation(relationalUniverseCreatorContext.getDataFoundation());
		universe.getBindingSets().add(bindingSet);

		// configure it based on derived class properties
		updateBusinessLayer(relationalUniverseCreatorContext);
	}

	/**
	 * @param relationalUniverseCreatorContext
	 *            the context to use
	 * @param properties
	 *            the properties to use
	 */
	private void setCreatorProperties(
			final RelationalUniverseCreatorContext relationalUniverseCreatorContext, final Properties properties) {
		if (properties == null) {
			// A null property set raises NullPointerException, unlike the missing or empty cases,
			// which raise IllegalArgumentException.
			throw new NullPointerException("Properties");
		}

		// containsKey sees only the object's own entries, while getProperty also consults
		// defaults. A key present only in the defaults therefore fails here as missing.
		if (!properties.containsKey(SCHEMA_NAME_PROPERTY)) {
			throw new IllegalArgumentException("Missing " + SCHEMA_NAME_PROPERTY + " property");
		}
		final String schemaName = properties.getProperty(SCHEMA_NAME_PROPERTY);
		// getProperty returns null when the stored value is not a String, so such an entry is
		// reported as empty rather than missing.
		if (isEmpty(schemaName)) {
			throw new IllegalArgumentException("Empty " + SCHEMA_NAME_PROPERTY + " property");
		}
		relationalUniverseCreatorContext.setSchemaName(schemaName);

		if (!properties.containsKey(TABLE_NAME_PROPERTY)) {
			throw new IllegalArgumentException("Missing " + TABLE_NAME_PROPERTY + " property");
		}
		final String tableName = properties.getProperty(TABLE_NAME_PROPERTY);
		if (isEmpty(tableName)) {
			throw new IllegalArgumentException("Empty " + TABLE_NAME_PROPERTY + " property");
		}
		relationalUniverseCreatorContext.setTableName(tableName);
	}

	/**
	 * Given a name, constructor a base universe along with the desired parameters
	 *
	 * @param name
	 *            the non-null name to use
	 * @return the created universe
	 */
	private static Universe createEmptyUniverse(final String name) {
		// Build the empty universe
		final Universe ret = UniverseFactory.eINSTANCE.createUniverse();
		ret.setBusinessName(name);

		// Add dynamic parameters
		ret.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());

		// and the property bag
		ret.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());

		// Every business-layer dynamic parameter starts at its dictionary default. If two entries
		// share a name, the later put overwrites the earlier one.
		final EMap<String, String> dynamicParameterMap = ret.getDynamicParameters().getParameters();

		final List<DynamicParametersDictionary.DynamicParameter> dynamicParameterList =
				DynamicParametersDictionary.getDynamicParameters(
						DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER);

		// Store the dynamic parameter values to the universe
		for (final DynamicParametersDictionary.DynamicParameter dynamicParameter : dynamicParameterList) {
			dynamicParameterMap.put(dynamicParameter.getName(), dynamicParameter.getDefaultValue());
		}

		// return the constructed universe
		return ret;
	}

	/**
	 * A context used for caching intermediate objects in relational universe creation
	 */
	protected static class RelationalUniverseCreatorContext {
		// Transient objects BEGIN

		/**
		 * @param csTable
		 *            a valid connection server table
		 * @return the equivalent SQL table
		 */
		public final SQLTable getSQLTable(final com.torvevia.connectionserver.Table csTable) {
			// This is a hash lookup on the connection server table's equals and hashCode. It
			// returns null when createTables did not map the table.
			return mapTables.get(csTable);
		}

		/**
		 * @param csTable
		 *            the connection server table
		 * @param sqlTable
		 *            the SQL table
		 * @return a previous mapping of a connection server table to a SQLTable. Will be null if no mapping existed prior.
		 */
		public final SQLTable putSQLTable(final com.torvevia.connectionserver.Table csTable,
				final SQLTable sqlTable) {
			// A second put for the same table replaces the mapping and returns the previous
			// SQLTable.
			return mapTables.put(csTable, sqlTable);
		}

		// Transient objects END

		// User specified
		private String schemaName;
		private String tableName;

		// The universe being generated
		private Universe universe;

		// The datafoundation being generated
		private DataFoundation dataFoundation;

		// The SolverCsProvider provides the initial handshake
		private SolverCsProvider solverCsProvider;

		// The SQLDataSource is needed to construct the DataFoundation
		private SQLDataSource sqlDataSource;

		// The strategy for naming relational identifiers
		private IdentifierNamingStrategy identifierNamingStrategy;

		/*
		 * Following are just caches to help remember some artifacts during generation flow.
		 */
		// Store each table
		private final Map<com.torvevia.connectionserver.Table, SQLTable> mapTables = new HashMap<>();

		/**
		 * Protected ctor
		 */
		protected RelationalUniverseCreatorContext() {
		}

		/**
		 * @return the schema name
		 */
		public final String getSchemaName() {
			return schemaName;
		}

		/**
		 * @param schemaName
		 *            the new schema name
		 */
		public final void setSchemaName(final String schemaName) {
			this.schemaName = schemaName;
		}

		/**
		 * @return the table name
		 */
		public final String getTableName() {
			return tableName;
		}

		/**
		 * @param tableName
		 *            the new table name
		 */
		public final void setTableName(final String tableName) {
			this.tableName = tableName;
		}

		/**
		 * @return the universe that has been or is being constructed
		 */
		public final Universe getUniverse() {
			return universe;
		}

		/**
		 * @param universe
		 *            the new universe that has been or is being constructed
		 */
		public final void setUniverse(final Universe universe) {
			this.universe = universe;
		}

		/**
		 * @return the data foundation that has been or is being constructed as a part of the universe
		 */
		public final DataFoundation getDataFoundation() {
			return dataFoundation;
		}

		/**
		 * @param dataFoundation
		 *            the new data foundation that has been or is being constructed as a part of the universe
		 */
		public final void setDataFoundation(final DataFoundation dataFoundation) {
			this.dataFoundation = dataFoundation;
		}

		/**
		 * @return the SolverCsProvider used to initialize the data foundation and business layer
		 */
		public final SolverCsProvider getSolverCsProvider() {
			return solverCsProvider;
		}

		/**
		 * @param solverCsProvider
		 *            the new SolverCsProvider used to initialize the data foundation and business layer
		 */
		public final void setSolverCsProvider(final SolverCsProvider solverCsProvider) {
			this.solverCsProvider = solverCsProvider;
		}

		/**
		 * @return the data source on the data foundation that has been or is being constructed as a part of the universe
		 */
		public final SQLDataSource getSQLDataSource() {
			return sqlDataSource;
		}

		/**
		 * @param sqlDataSource
		 *            the new data source on the data foundation that has been or is being constructed as a part of the universe
		 */
		public final void setSQLDataSource(final SQLDataSource sqlDataSource) {
			this.sqlDataSource = sqlDataSource;
		}

		/**
		 * @return the identifier naming strategy, or null if none has been set
		 */
		public final IdentifierNamingStrategy getIdentifierNamingStrategy() {
			return identifierNamingStrategy;
		}

		/**
		 * @param identifierNamingStrategy
		 *            a non-null identifier naming strategy
		 */
		public final void setIdentifierNamingStrategy(final IdentifierNamingStrategy identifierNamingStrategy) {
			// store the identifier naming strategy
			this.identifierNamingStrategy = identifierNamingStrategy;
		}
	}

	/**
	  * A do-nothing implementation of the {@link JoinDetector.IProgressNotifier} interface 
	  *
	  */
	private static final class PrivateProgressNotifier implements JoinDetector.IProgressNotifier {
		/**
		 * Protected ctor
		 */
		protected PrivateProgressNotifier() {
			// do nothing
		}

		@Override
		public boolean cancelled() {
			// Join detection is never cancelled by this notifier, and progress messages are
			// discarded.
			return false;
		}

		@Override
		public void notifyProgress(final String string) {
		}
	}
}
