/*
 * Resolves tables of type OLAP VIEW or CALC VIEW to cubes through an OLAP client and uses the cube
 * metadata three ways: creating HanaVariable objects per HanaView, hiding columns that match no
 * dimension attribute or measure, and building a transient universe in which columns matched to
 * cube measures become measures and other visible columns become dimensions. The constructor opens
 * a SolverCsProvider and the OLAP client and reads the date format; dispose releases both. Cube
 * lookups dereference the client, so they must run before dispose. CubeDescription derives a
 * cube's coordinates from a table's business name and owner.
 */
package com.sap.sl.edp.universe.hana.relational;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.newdb.INewdbDimension;
import com.torvevia.mds.olap.protocol.newdb.INewdbMeasure;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.edp.universe.hana.common.HanaVariableHelper;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HanaRelationalHelper {

	/**
	 * Nulled by dispose together with olapClient; the null checks there make repeated disposal do
	 * nothing.
	 */
	private SolverCsProvider solverCsProvider = null;
	/**
	 * Kept for creating measures and dimensions in the transient universe.
	 */
	private IConnectionSolver solver = null;
	private IOlapClient olapClient = null;
	/**
	 * Read once from the connection's PRM properties and passed to every HanaVariable this helper
	 * creates.
	 */
	private final String prmDateFormat;
	
	/**
	 * Only tables whose getType equals one of these two strings are treated as cube views; any
	 * other type yields null, an empty list or no change, depending on the method.
	 */
	public static final String SQL_TABLE_TYPE_OLAP_VIEW = "OLAP VIEW";
	public static final String SQL_TABLE_TYPE_CALC_VIEW = "CALC VIEW";
	
	/**
	 * Column business names are wrapped in these templates: REVENUE is sought as
	 * [Measures].[REVENUE] among measures, then as [REVENUE] among dimensions.
	 */
	private static final String MEASURE_UNIQUE_NAME_FORMAT = "[Measures].[%s]";
	private static final String DIMENSION_UNIQUE_NAME_FORMAT = "[%s]";

	
	/***
	 * Instantiates and which helps to access common methods for HANA Relational connection.
	 * @param dataFoundation - datafoundation.
	 * @param connectionSolver - connection solver instance
	 * @throws Exception
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public HanaRelationalHelper(DataFoundation dataFoundation, IConnectionSolver connectionSolver) throws Exception{

		// Resolves the relational connection from the data foundation's data source and hands it
		// to the other constructor, which checks and sets up everything.
		this(connectionSolver, connectionSolver.solveRelational(dataFoundation.getDataSource(), false));
	}

	/***
	 * Instantiates HanaRelationalHelper.
	 * @param connectionSolver - connection solver instance
	 * @param connection - connection
	 * @throws Exception
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public HanaRelationalHelper(IConnectionSolver connectionSolver, RelationalConnection connection) throws Exception {
		
		if (connectionSolver == null) { throw new IllegalArgumentException("connectionSolver cannot be null");}
		if (connection == null) { throw new IllegalArgumentException("connection cannot be null"); }

		this.solver = connectionSolver;

		// The provider is created first because the OLAP client is built on top of it.
		this.solverCsProvider = new SolverCsProvider(connectionSolver, connection);
		try {
			this.olapClient = OlapClientHelper.createHanaOlapClient(this.solverCsProvider, true);

			PrmProperties prmProperties = connectionSolver.getCSService().getPRMProperties(connection);
			this.prmDateFormat = prmProperties.getBODateFormat();
		} catch (Exception ex) {
			// On any failure, whatever was opened so far is closed before the exception
			// propagates, leaving the helper disposed.
			dispose();
			throw ex;
		}
	}

	public final IOlapClient getOlapClient() {return this.olapClient;}
	
	public final String getPrmDateFormat() {return this.prmDateFormat;}

	public final SolverCsProvider getSolverCsProvider() {return this.solverCsProvider;}
	
	/**
	 * Each resource is released and its field nulled, so a second call skips it; afterwards
	 * getCubeFromSqlTable fails because the client is null.
	 */
	public void dispose() {

		if (this.solverCsProvider != null) {
			this.solverCsProvider.close();
			this.solverCsProvider = null;
		}

		if (this.olapClient != null) {
			this.olapClient.dispose();
			this.olapClient = null;
		}

	}

	/***
	 * Create a list of HanaVariable for all the HanaView in the Data Foundation.
	 * @param dataFoundation
	 * @return a list of created hanaVariables
	 * @throws Exception
	 * @throws IllegalArgumentException - if dataFoundation parameter is <code>null</code>
	 */
	public List<HanaVariable> createHanaVariables(DataFoundation dataFoundation) throws Exception {

		// Works in two passes: first collect the HanaView tables, then gather each view's
		// variables.
		if (dataFoundation == null) { throw new IllegalArgumentException("dataFoundation cannot be null"); }
		
		List<HanaVariable> hanaVariables = new ArrayList<HanaVariable>();

		List<HanaView> hanaViews = new ArrayList<HanaView>();
		
		List<Table> tables = dataFoundation.getTables();
		// Only HanaView instances count; alias tables and other tables are skipped.
		for (Table t : tables) {
			if (t instanceof HanaView) {
				hanaViews.add((HanaView) t);
			}
		}

		for (HanaView hanaView : hanaViews) {

			// Variables of all views are concatenated in table order; a view whose cube cannot be
			// resolved contributes nothing.
			List<HanaVariable> hanaViewVariables = createHanaVariables(hanaView, dataFoundation);
			hanaVariables.addAll(hanaViewVariables);
		}

		return hanaVariables;
	}
	
	/***
	 * Create a list of HanaVariable for a given HanaView.
	 * @param hanaView - the hana view.
	 * @param dataFoundation - data foundation
	 * @return a list of hanaVariables
	 * @throws Exception
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public List<HanaVariable> createHanaVariables(HanaView hanaView, DataFoundation dataFoundation) throws Exception {
		
		if (hanaView == null) { throw new IllegalArgumentException("hanaView cannot be null"); }
        if (dataFoundation == null) { throw new IllegalArgumentException("dataFoundation cannot be null"); }

		List<HanaVariable> hanaVariables = new ArrayList<HanaVariable>();

		
		// The cube is found only if the view's type and business name pass CubeDescription's
		// checks.
		SQLTable sqlTable = (SQLTable) hanaView;
		ICube cube = getCubeFromSqlTable(sqlTable);

		// A wrong type or a business name without a slash gives an empty list, not an error.
		if (cube == null) { return hanaVariables; }

		List<IVariable> variables = cube.getVariables();

		for (IVariable variable : variables) {

			// Every cube variable must be an INewdbVariable; when HanaVariableHelper returns null
			// for one, that variable is dropped.
			INewdbVariable newdbVariable = (INewdbVariable) variable;
			
			HanaVariable hanaVariable = HanaVariableHelper.createHanaVariable(hanaView, newdbVariable, this.prmDateFormat, dataFoundation);

			if (hanaVariable != null) { hanaVariables.add(hanaVariable); }
		}

		return hanaVariables;
	}
	
	/***
	 * Get ICube from the SQL table.
	 * @param sqlTable
	 * @return cube
	 * @throws OlapException
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public ICube getCubeFromSqlTable(SQLTable sqlTable) throws OlapException{

		if (sqlTable == null) { throw new IllegalArgumentException("sqlTable cannot be null");  }

		CubeDescription cubeDescription = new CubeDescription(sqlTable);

		// Non-view types and names without a slash return null without querying the client.
		if (!cubeDescription.isHanaView()) { return null; }

		// Catalog and cube come from the table's business name, the schema from its owner.
		ICube cube = this.olapClient.getCube(cubeDescription.getCatalogName(), cubeDescription.getSchemaName(), cubeDescription.getCubeName());

		return cube;

	}
	
	/***
	 * Get a list of column names from dimension and measures of an OLAP
	 * @param sqlTable - sqlTable
	 * @return metadata (dimension members and measures).
	 * @throws OlapException
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public Set<String> getMetadataColumns(SQLTable sqlTable) throws OlapException {

		if (sqlTable == null) { throw new IllegalArgumentException("sqlTable cannot be null"); }

		// Tables of other types give null rather than an empty set.
		if ((!SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType())) && (!SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType()))) {	return null; }

		ICube cube = null;

		cube = getCubeFromSqlTable(sqlTable);

		if (cube == null) { return null;}

		return getMetadataColumns(sqlTable, cube);

	}
	
	/***
	 * Get list of column names from cube dimension and measures.
	 * @param sqlTable - sql table
	 * @param cube - sap cube
	 * @return metadata (Dimension Members and Measures)
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public static Set<String> getMetadataColumns(SQLTable sqlTable, ICube cube) {

		// Unlike the instance overload, which returns null when no cube is found, a null cube is
		// an error here.
		if (sqlTable == null) { throw new IllegalArgumentException("sqlTable cannot be null"); }

		if (cube == null) { throw new IllegalArgumentException("cube cannot be null"); }

		if ((!SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType())) && (!SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType()))) { return null; }

		// Insertion order is kept, dimension attributes before measures, and a name seen twice is
		// stored once.
		Set<String> visibleColumnNames = new LinkedHashSet<String>();

		try {

			List<IDimension> dimensions = cube.getDimensions();
			for (IDimension dimension : dimensions) {

				// Every dimension must be an INewdbDimension and every measure an INewdbMeasure; a
				// failed cast, like any exception while reading the cube, is caught below and
				// turns the whole result into null.
				INewdbDimension hanaDimension = (INewdbDimension) dimension;

				List<IProperty> attributes = hanaDimension.getAttributes();
				for (IProperty attribute : attributes) {

					String attributeAliasName = attribute.getAliasName();

					// The alias name wins; the attribute's own name is used when the alias is null
					// or empty.
					if (StringHelper.StringIsNullOrEmpty(attributeAliasName)) {	attributeAliasName = attribute.getName(); }

					visibleColumnNames.add(attributeAliasName);
				}

			}

			List<IMeasure> measures = cube.getMeasures();
			for (IMeasure measure : measures) {

				INewdbMeasure hanaMeasure = (INewdbMeasure) measure;

				// Measures contribute their column name, not an alias.
				visibleColumnNames.add(hanaMeasure.getColumnName());
			}

		}

		catch (Exception ex) {	return null; }

		return visibleColumnNames;

	}
	
	/***
	 * Hide the column if it is not present in metadata columns.
	 * @param sqlTable - sqlTable.
	 * @throws OlapException
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public void hideNonMetadataColumns(SQLTable sqlTable) throws OlapException {

		ICube cube = null;

		// A null sqlTable is rejected inside getCubeFromSqlTable with IllegalArgumentException; an
		// unresolvable cube leaves every column untouched.
		cube = getCubeFromSqlTable(sqlTable);

		if (cube == null) {return; }

		hideNonMetadataColumns(sqlTable, cube);

	}
	
	/***
	 * Hide the column if it is not present in metadata Columns.
	 * @param sqlTable - sqlTable.
	 * @param cube - SAP cube
	 */
	public static void hideNonMetadataColumns(SQLTable sqlTable, ICube cube) {
		hideNonMetadataColumnsWithCube(sqlTable, cube);
	}

	
	/***
	 * Hide the non data columns in the data foundation
	 * @param sqlTable - sqlTable which is used in Data Foundation
	 */
	public static void hideNonMetadataColumnsWithCube(SQLTable sqlTable, ICube cube) {
		
		// Unlike getMetadataColumns, null arguments are silently ignored here.
		if (sqlTable == null || cube == null) 
			return;
		
		if ((!SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType())) && (!SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType()))) { return; }
		
		Set<String> visibleColumnNames = getMetadataColumns(sqlTable, cube);
	
		// Null also covers failures while reading the cube, in which case nothing is hidden.
		if (visibleColumnNames == null) { return; }
	
		List<Column> columns = sqlTable.getColumns();
	
		for (Column column : columns) {

			// Matching is by business name and case-sensitive; matched columns are left alone, so
			// this never makes a hidden column visible again.
			if (!visibleColumnNames.contains(column.getBusinessName())) {	column.setVisible(false); }
		}

	}

	
	/***
	 * Create transient universe for Data Preview.
	 * @param dataFoundation
	 * @param columns
	 * @param createDimensionKeys
	 * @return a transient universe
	 * @throws OlapException
	 * @throws IllegalArgumentException - if parameter is <code>null</code>
	 */
	public Universe createTransientUniverseForViewData(DataFoundation dataFoundation, List<Column> columns,
			boolean createDimensionKeys) throws OlapException {

		if (dataFoundation == null) { throw new IllegalArgumentException("dataFoundation cannot be null");	}

		if (columns == null || columns.size() == 0) { throw new IllegalArgumentException("columns cannot be null or empty");}

		// The universe is named TRANSIENT, and its maximum result-set size setting is switched
		// off.
		Universe universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, "TRANSIENT");
		universe.getDynamicParameters().setMaxResultSetSizeEnabled(false);

		// Descriptors exist only for columns of resolvable view tables, hidden columns included;
		// every other column becomes a dimension below.
		Map<Column, HANADescriptor> columnMetadataInfo = getHANAMetadataInfo(columns);

		for (final Column column : columns) {

			// Hidden columns get no business object but still count in the name-uniqueness check
			// below.
			if (!column.isVisible()) {	continue; }

			BusinessObject businessObject = null;

			if ((columnMetadataInfo != null) && (columnMetadataInfo.get(column) != null)
					&& (HANAMetadataType.MEASURE.equals(columnMetadataInfo.get(column).getType()))) {
				final HANADescriptor descriptor = columnMetadataInfo.get(column);
				// Returns what getHANAMetadataInfo stored in the descriptor; the column parameter
				// shadows the loop variable and is ignored.
				RelationalUniverseHelper.IMeasureBuilder measureBuilder = new RelationalUniverseHelper.IMeasureBuilder() {

					@Override
					public String getSQLFragment(Column column, String originalSQL) {

						return descriptor.getSQLFragment();
					}

					@Override
					public AggregationFunction getProjectionFunction(Column column) {

						return descriptor.getProjectionFunction();
					}

				};

				businessObject = RelationalUniverseHelper.createMeasureFromColumn(universe, column, this.solver,
						measureBuilder, false);
			} else {

				businessObject = RelationalUniverseHelper.createDimensionFromColumn(universe, column, createDimensionKeys,
						this.solver, false);
			}

			// Names are compared across the whole list: with AMOUNT in tables T1 and T2 the
			// objects become T1.AMOUNT and T2.AMOUNT, while a name that occurs once stays bare.
			if (!hasUniqueColumnName(columns, column)) {

				// The column's own table supplies the prefix, so an alias column is prefixed with
				// the alias table's business name.
				businessObject.setBusinessName(column.getTable().getBusinessName() + '.' + column.getBusinessName());
			} else {
				businessObject.setBusinessName(column.getBusinessName());
			}

			// Objects are added to the root folder in column order.
			universe.getRootFolder().getBusinessItems().add(businessObject);

		}

		return universe;
	}

	/**
	 * Uses identity (!=) so the column does not match itself; any other Column object with an
	 * equal business name makes the name non-unique. Each call scans the full list.
	 */
	private static boolean hasUniqueColumnName(List<Column> columns, Column column) {

		for (Column col : columns) {

			if ((col != column) && (col.getBusinessName().equals(column.getBusinessName()))) {

				return false;
			}

		}

		return true;
	}
		
	private Map<Column, HANADescriptor> getHANAMetadataInfo(List<Column> columns) {

		if (columns == null || columns.size() == 0) { throw new IllegalArgumentException("columns cannot be null or empty"); }

		Map<Column, HANADescriptor> mapColumn2Descriptor = new HashMap<Column, HANADescriptor>();

		for (Column column : columns) {

			Table table = column.getTable();

			// Alias columns are resolved to the aliased table to reach the underlying view, but
			// the map is still keyed by the alias column.
			if (table instanceof AliasTable) { 	table = ((AliasTable) table).getAliasedTable(); }

			if ((table instanceof SQLTable)
					&& ((SQL_TABLE_TYPE_OLAP_VIEW.equals(((SQLTable) table).getType())) || (SQL_TABLE_TYPE_CALC_VIEW
							.equals(((SQLTable) table).getType())))) {

				try {

					// Each column gets its own descriptor and its own cube lookup, even when
					// several columns share a table.
					ICube cube = getCubeFromSqlTable((SQLTable) table);
					if (cube != null) {
						mapColumn2Descriptor.put(column, new HANADescriptor(cube));
					}
				} catch (OlapException ex) {

					// just ignore this table
				}

			}

		}

		// Second pass: classify each column that has a cube. Measures are searched before
		// dimensions, so a name matching both becomes MEASURE.
		for (Column column : mapColumn2Descriptor.keySet()) {

			HANADescriptor descriptor = mapColumn2Descriptor.get(column);

			// OTHER remains when neither search matches.
			descriptor.setType(HANAMetadataType.OTHER);

			boolean columnFound = false;

			String measureUniqueName = String.format(MEASURE_UNIQUE_NAME_FORMAT, column.getBusinessName());

			String dimensionUniqueName = String.format(DIMENSION_UNIQUE_NAME_FORMAT, column.getBusinessName());

			// Unlike first-pass lookup failures, which just drop the column, an OlapException
			// while reading members aborts the whole call, wrapped by NestedException.create.
			try {

				for (IMeasure measure : descriptor.getCube().getMeasures()) {

					if (!measure.getUniqueName().equals(measureUniqueName)) {	continue; }

					HanaMeasureBuilder measureBuilder = new HanaMeasureBuilder(measure);

					descriptor.setType(HANAMetadataType.MEASURE);

					// Projection function and SQL fragment are set only for measures; for
					// DIMENSION and OTHER they stay null, and callers read them only for MEASURE.
					descriptor.setProjectionFunction(measureBuilder.getProjectionFunction(column));

					// HanaMeasureBuilder ignores the originalSQL argument, so the empty string has
					// no effect.
					descriptor.setSQLFragment(measureBuilder.getSQLFragment(column, ""));

					columnFound = true;

					break;
				}

				if (!columnFound) {

					for (IDimension dimension : descriptor.getCube().getDimensions()) {

						// A dimension match only sets the type; nothing else is stored for it.
						if (dimension.getUniqueName().equals(dimensionUniqueName)) {

							descriptor.setType(HANAMetadataType.DIMENSION);

							columnFound = true;

							break;
						}

					}

				}

			}

			catch (OlapException ex) { throw NestedException.create(ex); }

		}

		return mapColumn2Descriptor;
	}

	/**
	 * createTransientUniverseForViewData only tells MEASURE apart from the rest, so DIMENSION and
	 * OTHER are treated alike there.
	 */
	private enum HANAMetadataType {

		DIMENSION, MEASURE, OTHER
	}

	/**
	 * Filled in two stages by getHANAMetadataInfo: the cube at construction in the first pass,
	 * then type and, for measures, projection function and SQL fragment in the second.
	 */
	private static final class HANADescriptor {

		private final ICube cube;
		private HANAMetadataType type;
		private AggregationFunction projectionFunction;
		private String sqlFragment;

		protected HANADescriptor(ICube cube) {

			this.cube = cube;
		}

		public ICube getCube() {

			return this.cube;
		}

		public HANAMetadataType getType() {

			return this.type;
		}

		public AggregationFunction getProjectionFunction() {

			return this.projectionFunction;
		}

		public String getSQLFragment() {

			return this.sqlFragment;
		}

		protected void setType(HANAMetadataType type) {

			this.type = type;
		}

		protected void setProjectionFunction(AggregationFunction projectionFunction) {

			this.projectionFunction = projectionFunction;
		}

		protected void setSQLFragment(String sqlFragment) {

			this.sqlFragment = sqlFragment;
		}
	}

	/**
	 * Splits a view's business name at its last slash: MYPKG/SALES gives catalog MYPKG and cube
	 * SALES, and a/b/C gives catalog a/b and cube C, because the first group is greedy.
	 */
	private final class CubeDescription {

		private static final String SQLTABLE_CATALOG_CUBE_PATTERN = "(.*)/(.*)";

		private String catalogName;
		private String cubeName;
		private String schemaName;
		private boolean isHanaView;

		public final String getCatalogName() {

			return catalogName;
		}

		public final String getCubeName() {

			return cubeName;
		}

		public final String getSchemaName() {

			return schemaName;
		}

		public final boolean isHanaView() {

			return isHanaView;
		}

		public CubeDescription(SQLTable sqlTable) {

			if (sqlTable == null) { throw new IllegalArgumentException("sqlTable cannot be null"); }

			// For other table types every name field stays null.
			if ((!SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType()))
					&& (!SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType()))) {

				isHanaView = false;
				return;
			}

			Pattern pattern = Pattern.compile(SQLTABLE_CATALOG_CUBE_PATTERN);
			Matcher matcher = pattern.matcher(sqlTable.getBusinessName());

			// find succeeds whenever the first line of the name contains a slash, since the dot
			// does not match line breaks; otherwise isHanaView stays false and the names stay
			// null.
			if (!matcher.find()) {

				isHanaView = false;

			} else {

				isHanaView = true;
				schemaName = sqlTable.getOwner();
				catalogName = matcher.group(1);
				cubeName = matcher.group(2);
			}

		}

	}

}
