/*
 * Builds a relational universe whose business layer holds only dimensions, grouped in one folder
 * per data foundation table. createTables reads the connection server dictionary, keeps either
 * every table or only those whose name equals the context's table name, and turns each into an
 * SQLTable that is added to the data foundation and registered in the context. createDimensions
 * then walks the data foundation's tables, builds a folder per table, rewrites each item's
 * identifier through the context's naming strategy and adds the folder to the universe root under
 * a unique name. Measures, variables, paths and the HANA and view-data hooks do nothing or return
 * null.
 */
package com.sap.sl.edp.universe.relational;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.VariableDescriptor;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Creates a relational universe from a relational data source.
 *
 * This creator creates only dimensions.
 * 
 */
public final class RegularRelationalUniverseCreator extends AbstractRelationalUniverseCreator {

	@Override
	protected boolean getDetectKeys() {
		// Turns key detection on for this creator, even though createDimensionFromColumn ignores
		// its createKeys argument.
		return true;
	}

	@Override
	protected void createDimensions(final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final IConnectionSolver connectionSolver) {

		final Universe universe = relationalUniverseCreatorContext.getUniverse();
		final DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();

		// Walks whatever tables the data foundation holds when this runs, so the tables added by
		// createTables are included if it ran earlier.
		for (final Table table : dataFoundation.getTables()) {
			final Folder folder = createFolderFromTable(universe, table, connectionSolver);
			for (final BusinessItem businessItem : folder.getBusinessItems()) {
				// The strategy is looked up again for every item, and the identifier it returns
				// replaces the item's current one. For example, with the select-and-where
				// strategy, a dimension whose select is "T"."C" and whose filter is empty gets the
				// identifier T.C.
				final String businessItemIdentifier = getIdentifierNamingStrategy(relationalUniverseCreatorContext)
						.getIdentifier(businessItem);
				businessItem.setIdentifier(businessItemIdentifier);
			}

			final Folder rootFolder = universe.getRootFolder();
			// This is the root folder's live list, so adding the folder below changes the universe
			// directly.
			final List<BusinessItem> businessItems = rootFolder.getBusinessItems();

			// ensure unique folder/class names

			final String uniqueFolderName = NamingHelper.getUniqueName(businessItems, folder.getBusinessName());
			folder.setBusinessName(uniqueFolderName);
			businessItems.add(folder);
		}
	}

	/**
	 * Creates a dimension from a column of a relational database.
	 *
	 * @param universe         universe to be created
	 * @param srcColumn        source relational column
	 * @param createKeys       not used by this creator
	 * @param connectionSolver the associated connection solver
	 *
	 * @return created dimension (or <b>null</b> if the column is not visible)
	 */

	@Override
	protected Dimension createDimensionFromColumn(final Universe universe, final Column srcColumn,
			final boolean createKeys, final IConnectionSolver connectionSolver) {
		// A null column is rejected before any model object is created.
		if (srcColumn == null) {
			throw new IllegalArgumentException("srcColumn cannot be null");
		}

		if (!srcColumn.isVisible()) {
			// Invisible columns give no dimension, so callers must expect null.
			return null;
		}

		final boolean isUserFriendly = true;
		// The displayable column name becomes the dimension's business name, and the data type is
		// taken from the column.
		final String businessName = RelationalUniverseHelper.getDisplayableName(srcColumn, true);
		final Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		dimension.setBusinessName(businessName);

		dimension.setDataType(DataFoundationHelper.getDataType(srcColumn));

		final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();

		// Binds to the first binding set, so the universe must already have at least one; an empty
		// list makes get(0) throw.
		binding.setBindingSet(universe.getBindingSets().get(0));

		// The data foundation service builds the column's fully qualified name, and this name
		// becomes the binding's select expression.
		final String srcColumnFullyQualifiedName = connectionSolver.getDataFoundationService()
				.computeFullyQualifiedName(srcColumn);

		BindingHelper.updateSelect(universe, binding, srcColumnFullyQualifiedName, connectionSolver);

		// We always set the filter to Empty String.

		BindingHelper.updateWhere(universe, binding, "", connectionSolver);

		// Adding the column's own table to the binding's extra tables ties the binding to that
		// table as well as to the select text.
		binding.getExtraTables().add(srcColumn.getTable());

		dimension.getBindings().add(binding);

		return dimension;
	}

	@Override
	protected RelationalUniverseCreatorContext createRelationalUniverseCreatorContext() {
		// A new, empty context is returned on each call, so no state is carried from one creation
		// to the next.
		return new RelationalUniverseCreatorContext();
	}

	/**
	 * Creates no variables.
	 *
	 * @param relationalUniverseCreatorContext universe creation context
	 */

	@Override
	protected void createVariables(final RelationalUniverseCreatorContext relationalUniverseCreatorContext)
			throws Exception {
		// no-op
	}

	@Override
	protected void createMeasures(final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final IConnectionSolver connectionSolver) {
		// no-op
	}

	/**
	 *
	 * @param relationalUniverseCreatorContext universe creation context
	 */
	@Override
	protected void createCustomNavigationPaths(final RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
	}

	@Override
	protected void updateBusinessLayer(final RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
		// no-op
	}

	@Override
	protected void updateDataFoundation(final RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
		// Only the common data foundation properties are updated; this creator adds nothing of its
		// own.
		updateDataFoundationCommonProperties(relationalUniverseCreatorContext);
	}

	/**
	 * @param relationalUniverseCreatorContext
	 *               universe creation context
	 */
	@Override
	protected void createIncompatiblePaths(final RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
	}

	/**
	 * @param relationalUniverseCreatorContext universe creation context
	 */
	@Override
	protected void detectIncompatibilty(final RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
		final Universe universe = relationalUniverseCreatorContext.getUniverse();
		final DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();
		// Passes the context's universe and data foundation to the two-argument overload inherited
		// from the base class.
		detectIncompatibilty(universe, dataFoundation);
	}

	/**
	 * Retrieve SQL tables using specified connection associated with this
	 * universe's data foundation and create these in this universe's data
	 * foundation.
	 *
	 * @param relationalUniverseCreatorContext relationalUniverseCreatorContext
	 * @param connectionSolver                 the associated connection solver
	 * @return list of tables retrieved/created
	 * @throws CSException when connection cannot be used
	 */
	@Override
	protected List<com.torvevia.connectionserver.Table> createTables(
			final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final IConnectionSolver connectionSolver) throws CSException {
		// Get the connection server provider for this universe
		final SolverCsProvider csProvider = relationalUniverseCreatorContext.getSolverCsProvider();

		// Get dictionary for this provider
		final Dictionary dictionary = csProvider.getDictionary();

		// The runtime connection info is fetched once and reused for every table created below.
		final RuntimeConnectionInfo runtimeConnInfo = connectionSolver.getCSService().getConnectionInfo(csProvider);

		// These dictionary capability flags decide whether owners and qualifiers are read from
		// each table or left as empty strings.
		final boolean ownersAvailable = dictionary.Properties().getBooleanProperty("OWNERS_AVAILABLE");
		final boolean qualifiersAvailable = dictionary.Properties().getBooleanProperty("QUALIFIERS_AVAILABLE");

		final List<com.torvevia.connectionserver.Table> ccTables = new ArrayList<>();

		final String tableName = relationalUniverseCreatorContext.getTableName();
		// Ensure only the specified tables are retrieved from connection
		// server dictionary
		for (final com.torvevia.connectionserver.Table ccTable : dictionary.Tables()) {
			// A null table name keeps every dictionary table. Otherwise the match is an exact,
			// case-sensitive equals on the name alone, so two tables named ORDERS under different
			// owners are both kept.
			if (tableName == null || tableName.equals(ccTable.Name())) {
				ccTables.add(ccTable);
			}
		}

		final SQLDataSource dataSource = relationalUniverseCreatorContext.getSQLDataSource();
		final DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();

		// Create mds tables for tables specified using connection service
		for (final com.torvevia.connectionserver.Table ccTable : ccTables) {
			// The owner is an empty string when the source does not support owners or the table
			// has none; the qualifier below follows the same rule.
			final String owner = (ownersAvailable ? (ccTable.Owner() != null ? ccTable.Owner().toString() : "") : "");
			final String qualifier = (qualifiersAvailable
					? (ccTable.Qualifier() != null ? ccTable.Qualifier().toString() : "")
					: "");

			// The owner, qualifier, provider and runtime info passed here identify the physical
			// table for the SQLTable being created.
			final SQLTable sqlTable = DataFoundationHelper.createSQLTable(dataSource, ccTable.Name(), qualifier, owner,
					csProvider, connectionSolver, runtimeConnInfo);

			sqlTable.setDescription(ccTable.Description());
			sqlTable.setType(ccTable.Type());

			// mds table added to the data foundation and registered in the context
			dataFoundation.getTables().add(sqlTable);
			// Registering the dictionary table against its SQLTable lets later steps find the
			// model table from the connection server table.
			relationalUniverseCreatorContext.putSQLTable(ccTable, sqlTable);
		}

		// Returns the filtered dictionary tables, not the SQLTables. If nothing matches, the list
		// is empty and no exception is raised here.
		return ccTables;
	}

	/**
	 *
	 * @param relationalUniverseCreatorContext relationalUniverseCreatorContext
	 */
	@Override
	protected void createTransientUniverseBegin(
			final RelationalUniverseCreatorContext relationalUniverseCreatorContext) {

	}

	/**
	 * @param relationalUniverseCreatorContext
	 *               relationalUniverseCreatorContext
	 */
	@Override
	protected void createTransientUniverseEnd(final RelationalUniverseCreatorContext relationalUniverseCreatorContext) {

	}

	/**
	 *
	 * @param relationalUniverseCreatorContext relationalUniverseCreatorContext
	 * @param relationalConnection             connection
	 * @param connectionSolver                 connection solver
	 * @return always <b>null</b>
	 */
	@Override
	protected List<HanaVariable> retrieveHanaVariables(
			final RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			final RelationalConnection relationalConnection, final IConnectionSolver connectionSolver)
			throws Exception {
		// No HANA variables are read for a regular relational source, so callers get null rather
		// than a list.
		return null;
	}

	@Override
	public void createVariables(final SQLTable sqlTable, final DataFoundation dataFoundation,
			final IConnectionSolver connectionSolver) {
	}

	@Override
	public Set<String> getMetadataColumns(final SQLTable sqlTable, final IConnectionSolver connectionSolver) {
		// Returns null rather than an empty set, so no metadata columns are reported for any
		// table.
		return null;
	}

	@Override
	public void hideNonMetadataColumns(final List<SQLTable> sqlTables, final IConnectionSolver connectionSolver) {
	}

	@Override
	public SQLQueryLov getSQLQueryLovByLovIdentifier(final Universe universe, final String objectId) {
		// No list of values is ever resolved by identifier.
		return null;
	}

	@Override
	public VariableDescriptor getVariableDescriptorFromParameterIdentifier(final Universe universe,
			final IConnectionSolver connectionSolver, final String parameterIdentifier) {
		// Parameter identifiers are never resolved against a universe.
		return null;
	}

	@Override
	public VariableDescriptor getVariableDescriptorFromParameterIdentifier(final Connection connection,
			final IConnectionSolver connectionSolver, final String parameterIdentifier) {
		// Parameter identifiers are never resolved against a connection either.
		return null;
	}

	@Override
	public Universe createTransientUniverseForViewData(final IConnectionSolver connectionSolver,
			final DataFoundation dataFoundation, final List<Column> columns,
			final boolean createDimensionKeys) {
		// This creator never builds a transient universe for viewing data, whatever columns are
		// passed.
		return null;
	}
}
