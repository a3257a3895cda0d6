/*
 * Builds a relational universe over one HANA column view, read as an OLAP cube. The begin hook
 * opens an OLAP client over the solver's connection-server job and dictionary. createTables then
 * turns the view into a HanaView with delimited columns and variables and records it in the
 * context. createDimensions and createMeasures match cube attributes and measures to that view's
 * columns by name and mark matched columns as used; createCustomNavigationPaths reads the
 * attribute-key map that createDimensions fills, so tables must exist before dimensions and
 * measures, and dimensions before paths. The cube is fetched once and cached in the context. The
 * public helper methods work on existing data foundations; each opens a HanaRelationalHelper
 * session and disposes it when the call ends.
 */
package com.sap.sl.edp.universe.hana.relational;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.ColumnSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Job;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.Table;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.HierarchyType;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.protocol.newdb.INewdbDimension;
import com.torvevia.mds.olap.protocol.newdb.INewdbLevel;
import com.torvevia.mds.olap.protocol.newdb.INewdbMeasure;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.services.hams.cs.ConnectionServerQueryRunner;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.VariableDescriptor;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.edp.universe.hana.Messages;
import com.sap.sl.edp.universe.hana.common.HanaVariableHelper;
import com.sap.sl.edp.universe.relational.AbstractRelationalUniverseCreator;
import com.sap.sl.edp.universe.relational.UniverseCreatorException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HanaRelationalUniverseCreator extends AbstractRelationalUniverseCreator {
	
	/**
	 * Key under which updateBusinessLayer stores the cube's last schema update in the universe
	 * property bag, written as milliseconds since the epoch in decimal text.
	 */
	private final static String LAST_SCHEMA_UPDATE_PROPERTY = "LAST_SCHEMA_UPDATE";
	/**
	 * Value that updateDataFoundation writes to the data source's MAX_INLIST_VALUES parameter.
	 */
	private static final String MAX_INLIST_VALUE_NOLIMIT = "-1";

	/**
	 * Builds the OLAP client that every cube read in this class goes through and stores it in the
	 * context, where getCube looks for it. Its queries run through the connection-server job and
	 * dictionary that the solver provider already holds, so metadata is read over the same
	 * connection as the universe. createTransientUniverseEnd disposes of it.
	 */
	@Override
	protected void createTransientUniverseBegin(RelationalUniverseCreatorContext relationalUniverseCreatorContext) throws Exception {
		SolverCsProvider solverCsProvider = relationalUniverseCreatorContext.getSolverCsProvider();
		Job csJob = solverCsProvider.getJob().getInternalJob();
		Dictionary csDictionary = solverCsProvider.getDictionary();
		
		IQueryRunner queryRunner = new ConnectionServerQueryRunner(csJob, csDictionary, true);
		
		// The JDBC NewDB layer and HANA 1.0 provider decide which metadata classes the client
		// returns; the later casts to the INewdb types expect objects from this client.
		ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification();
		connectionSpecification.setNetworkLayer(NETWORK_LAYER.JDBC_NEWDB);
		connectionSpecification.setTargetProvider(TARGET_PROVIDER.HANA1_0);
		
		// The cast works only because createRelationalUniverseCreatorContext returns the HANA
		// context.
		IOlapClient olapClient = OlapClientFactory.Create(connectionSpecification, null, queryRunner);
		((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).setOlapClient(olapClient);
	}

	/**
	 * Every cast of the context to HanaRelationalUniverseCreatorContext in this class depends on
	 * this override; a plain context would make those casts throw ClassCastException.
	 */
	@Override
	protected RelationalUniverseCreatorContext createRelationalUniverseCreatorContext() {
		return new HanaRelationalUniverseCreatorContext();
	}

	/**
	 * Disposes of the OLAP client and clears the field. The null check lets this run even when the
	 * begin hook failed before storing a client, and clearing the field keeps a second call from
	 * disposing of it twice.
	 */
	@Override
	protected void createTransientUniverseEnd(RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
		IOlapClient olapClient = ((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).getOlapClient();
		if (olapClient != null) {
			olapClient.dispose();
			((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).setOlapClient((IOlapClient)null);
		}
	}

	/**
	 * Applies data-foundation-wide SQL settings before the business layer is built.
	 */
	@Override
	protected void updateDataFoundation(RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
		DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();
		
		// Prevent Cartesian products
		dataFoundation.getSqlControl().setPreventCartesianProduct(true);
		
		// Remove max member limit in IN list to avoid limitation on list of values
		dataFoundation.getDataSource().getParameters().put(DynamicParametersDictionary.MAX_INLIST_VALUES, MAX_INLIST_VALUE_NOLIMIT);
	}

	/**
	 * Resolves the cube, then looks up its view in the connection-server dictionary, using the
	 * cube's schema as owner and its VIEW_NAME property as table name, with no qualifier. The SQL
	 * table built from it is recorded in three places: the context's cube table (used for every
	 * later column lookup), the data foundation's table list, and the
	 * connection-server-table-to-SQL-table map. The returned list always holds exactly that one
	 * table.
	 */
	@Override
	protected List<Table> createTables(RelationalUniverseCreatorContext relationalUniverseCreatorContext, IConnectionSolver connectionSolver) throws Exception {
		List<Table> csTables = new ArrayList<Table>();
		
		ICube cube = getCube(relationalUniverseCreatorContext);
		String owner = cube.getSchemaName();
		String tableName = cube.getStringProperty("VIEW_NAME");

		SolverCsProvider solverCsProvider = relationalUniverseCreatorContext.getSolverCsProvider();
		Table csTable = getCsTable(solverCsProvider, tableName, null, owner);
		csTables.add(csTable);
		
		// getTableColumns throws IllegalArgumentException when the view has no columns, so the
		// cube table is never built empty.
		List<ColumnInfo> columns = getTableColumns(solverCsProvider, csTable);
		SQLDataSource sqlDataSource = relationalUniverseCreatorContext.getSQLDataSource(); 
		SQLTable cubeTable = createHanaView(relationalUniverseCreatorContext, csTable, columns, sqlDataSource, cube, connectionSolver);
		((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).setCubeTable(cubeTable);
		DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();
		dataFoundation.getTables().add(cubeTable);
		relationalUniverseCreatorContext.putSQLTable(csTable, cubeTable);
		
		return csTables;
	}
	
	/**
	 * Key detection is off, but createDimensionFromColumn still adds a key attribute when the view
	 * table already carries a primary key.
	 */
	@Override
	protected boolean getDetectKeys() {
		//Disable key detection for Hana
		return false;
	}

	/**
	 * Names and describes the universe from the cube, lifts the query limits, enables the SQL
	 * generation options and records schema-update and caption properties.
	 */
	@Override
	protected void updateBusinessLayer(RelationalUniverseCreatorContext relationalUniverseCreatorContext) throws Exception {
		Universe universe = relationalUniverseCreatorContext.getUniverse();
		ICube cube = getCube(relationalUniverseCreatorContext);
		
		String cubeName = cube.getName();
		String cubeDescription = cube.getDescription();	
		// we use the cube description as universe name, if present
		String localCubeName = isEmpty(cubeDescription) ? cubeName : cubeDescription;
		universe.setBusinessName(localCubeName);
		String universeDescription = Messages.getUniverseDescriptionMessage(cube.getCatalog().getName(), cubeName, cubeDescription);
		universe.setDescription(universeDescription);
		
		// Unlimit query parameters
		universe.getDynamicParameters().setMaxResultSetSizeEnabled(false);
		universe.getDynamicParameters().setMaxResultSetSize(1);
		universe.getDynamicParameters().setMaxExecutionTimeEnabled(false);
		universe.getDynamicParameters().setMaxExecutionTime(1);
		universe.getDynamicParameters().setCostEstimateEnabled(false);
		universe.getDynamicParameters().setCostEstimate(1);
		
		// Turns on subqueries, operators, query stripping, complex operands and multiple SQL
		// statements for measures in generated queries.
		universe.getDynamicParameters().setAllowSubQueries(true);
        universe.getDynamicParameters().setAllowOperators(true);
        universe.getDynamicParameters().setAllowQueryStripping(true);
        universe.getDynamicParameters().setAllowComplexOperands(true);
        universe.getDynamicParameters().setMultipleSQLForMeasure(true);
		
		// A null date makes getTime throw NullPointerException; any exception here is only logged
		// and the property left unset, so a cube with no schema-update date still yields a
		// universe.
		try{
			Date cubeLastSchemaUpdate = cube.getLastSchemaUpdate();
			String date2string = String.valueOf(cubeLastSchemaUpdate.getTime());
			universe.getPropertyBag().setPropertyValue(LAST_SCHEMA_UPDATE_PROPERTY, date2string);
		} catch(Exception ex) {
			TraceLog.Error(ex, "LAST_SCHEMA_UPDATE_PROPERTY error");
		}
		
		// Runs after the try block, so the caption is stored even when the schema-update property
		// failed.
		universe.getPropertyBag().setPropertyValue("CAPTION", cube.getCaption());
	}
	

	/**
	 * Variables are attached to the HanaView while createHanaView builds it, so there is nothing
	 * left to do here.
	 */
	@Override
	protected void createVariables(RelationalUniverseCreatorContext relationalUniverseCreatorContext) throws Exception {
		//Nothing to do
	}

	/**
	 * Creates one business dimension in the root folder for each named attribute of every
	 * non-measure cube dimension, each bound to the cube-table column matched by the attribute's
	 * alias or name. Dimensions are grouped by business name, and each name shared by more than
	 * one dimension gets its column's business name appended; for example, two "Region" dimensions
	 * on columns REGION_ID and REGION_TXT become "Region (REGION_ID)" and "Region (REGION_TXT)".
	 * Aliased attributes are also registered in the context so navigation paths can find their
	 * dimensions.
	 */
	@Override
	protected void createDimensions(RelationalUniverseCreatorContext relationalUniverseCreatorContext, IConnectionSolver connectionSolver) throws Exception {
		Universe universe = relationalUniverseCreatorContext.getUniverse();
		Folder dimFolder = universe.getRootFolder();
		ICube cube = getCube(relationalUniverseCreatorContext);
		HashMap<Dimension, Column> mapDimension2Column = new HashMap<Dimension, Column>();
		HashMap<String, List<Dimension>> mapName2Dimension = new HashMap<String, List<Dimension>>();
		for (IDimension dimension : cube.getDimensions()) {
			INewdbDimension hanaDimension = (INewdbDimension)dimension;
			// The measures dimension is skipped here; its members become measures in
			// createMeasures.
			if(hanaDimension.getDimensionType() == DimensionType.Measure){
				continue;
			}
			for (IProperty hanaAttribute : hanaDimension.getAttributes()) {
				String attributeName = hanaAttribute.getName();
				if (StringHelper.StringIsNullOrEmpty(attributeName)) {
					continue;
				}
				// When no column matches, column is null, and createDimensionFromColumn rejects a
				// null column with an IllegalArgumentException.
				Column column = getDataFoundationColumnFromHANAObject(relationalUniverseCreatorContext, hanaAttribute);
				// Track the first column (if exists) from the current cube
				if(((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).getCubeColumn() == null) {
					((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).setCubeColumn(column);
				}
				Dimension idtDimension = createDimensionFromColumn(universe, column, true, connectionSolver);
				dimFolder.getBusinessItems().add(idtDimension);
				// The identifier is computed only after the dimension and its binding exist,
				// because the naming strategy receives the finished dimension.
				String dimensionIdentifier = getIdentifierNamingStrategy(relationalUniverseCreatorContext).getIdentifier(idtDimension);
				idtDimension.setIdentifier(dimensionIdentifier);
				// An attribute with the same name as its dimension takes the dimension's caption;
				// any other attribute takes its own caption.
				if(hanaDimension.getName().equals(hanaAttribute.getName())){
					idtDimension.setBusinessName(hanaDimension.getCaption());
				}
				else{
					idtDimension.setBusinessName(hanaAttribute.getCaption());
				}
				idtDimension.setDescription(hanaAttribute.getDescription());
				// Grouping uses the caption-based name set just above, before any suffix is added,
				// so the duplicate check compares captions.
				if(!mapName2Dimension.containsKey(idtDimension.getBusinessName())){
					mapName2Dimension.put(idtDimension.getBusinessName() , new ArrayList<Dimension>());
				}
				mapName2Dimension.get(idtDimension.getBusinessName()).add(idtDimension);
				mapDimension2Column.put(idtDimension, column);
				idtDimension.setLovSearchable(true);
				
				String attributeAliasName = hanaAttribute.getAliasName();
				// Only attributes with an alias name are registered, so the context's dimension
				// count covers aliased attributes only, not every dimension created here.
				if (!StringHelper.StringIsNullOrEmpty(attributeName) && !StringHelper.StringIsNullOrEmpty(attributeAliasName)) {
					String dimensionUniqueName = hanaAttribute.getStringProperty("DIMENSION_UNIQUE_NAME");
					// The same (attribute name, DIMENSION_UNIQUE_NAME) pair is rebuilt from level
					// attributes in createCustomNavigationPathForDimension to find this dimension
					// again.
					Pair<String, String> attributeKey = new Pair<String, String>(attributeName, dimensionUniqueName);
					((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).putDimension(attributeKey, idtDimension);
				}
			}
		}
		// Renaming runs after every dimension exists, so every member of a duplicated group is
		// suffixed, including the first one.
		for(String keyDimension : mapName2Dimension.keySet()){
			List<Dimension> duplicatedDimensionNames = mapName2Dimension.get(keyDimension);
			if(duplicatedDimensionNames.size() > 1){
				for(Dimension dimension : duplicatedDimensionNames ){
					String dimensionName = dimension.getBusinessName();
					Column dimensionColumn = mapDimension2Column.get(dimension);
					// The suffix is the column's business name, which is the view column name that
					// the attribute's alias or name matched.
					String dimensionNewName = String.format("%s (%s)", dimensionName, dimensionColumn.getBusinessName());
					dimension.setBusinessName(dimensionNewName);
				}
			}
		}
	}


	/**
	 * Builds a dimension bound to one column. It throws on a null column and returns null for a
	 * hidden column. Because isUserFriendly returns false, the business name always comes from the
	 * helper's displayable column name and the description from the column description. The select
	 * binding is the column's fully qualified name, with an empty where clause and the column's
	 * table listed as an extra table.
	 */
	@Override
	protected Dimension createDimensionFromColumn(Universe universe, Column srcColumn, boolean createKeys, IConnectionSolver connectionSolver) {
		if (srcColumn == null){
			throw new IllegalArgumentException("srcColumn cannot be null");
		}
		// Columns hidden by hideNonMetadataColumns when the view was built end up here and get no
		// dimension.
		if (!srcColumn.isVisible()){
			return null;
		}

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();

		// isUserFriendly returns false, so this branch is never taken and the else branch sets the
		// names.
		if (isUserFriendly() &&
				srcColumn.getDescription() != null && 
				!srcColumn.getBusinessName().equals(srcColumn.getDescription()) && 
				srcColumn.getDescription().length() > 0 && 
				srcColumn.getDescription().trim().length() > 0) {
			dimension.setBusinessName(srcColumn.getDescription()); 
			dimension.setDescription(RelationalUniverseHelper.getDisplayableName(srcColumn, false));
		} else {
			dimension.setBusinessName(RelationalUniverseHelper.getDisplayableName(srcColumn, isUserFriendly()));
			dimension.setDescription(NamingHelper.getDisplayableName(srcColumn.getDescription(), false));
		}

		dimension.setDataType(DataFoundationHelper.getDataType(srcColumn));

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		// Uses the universe's first binding set, so the universe must already have at least one;
		// otherwise get(0) throws IndexOutOfBoundsException.
		binding.setBindingSet(universe.getBindingSets().get(0));

		BindingHelper.updateSelect(universe, binding, connectionSolver.getDataFoundationService().computeFullyQualifiedName(srcColumn), connectionSolver);
		BindingHelper.updateWhere(universe, binding, "", connectionSolver);

		// Listing the table as an extra table keeps it in the query even though the binding text
		// only names the column.
		binding.getExtraTables().add(srcColumn.getTable());
		dimension.getBindings().add(binding);

		if (createKeys){
			com.torvevia.mds.datafoundation.Table table = srcColumn.getTable();
			Key primaryKey = table.getPrimaryKey();

			// If there is a defined primary key then we add this defined 
			// primary key as the primary key attribute
			if (primaryKey != null && primaryKey.getColumns().size() > 0){

				Column column = primaryKey.getColumns().get(0);
				Attribute keyAttribute = BusinessFactory.eINSTANCE.createAttribute();
				keyAttribute.setType(AttributeType.PRIMARY_KEY);
				keyAttribute.setDataType(DataFoundationHelper.getDataType(column));

				SQLBinding keyBinding = BindingFactory.eINSTANCE.createSQLBinding();
				keyBinding.setBindingSet(universe.getBindingSets().get(0));

				BindingHelper.updateSelect(universe, keyBinding, connectionSolver.getDataFoundationService().computeFullyQualifiedName(column), connectionSolver);
				keyAttribute.getBindings().add(keyBinding);	
				dimension.getAttributes().add(keyAttribute);
			}
		}
		return dimension;
	}

	/**
	 * Creates a measure for each cube measure, bound to the cube-table column whose business name
	 * equals the measure name, named by its caption, and given a unit attribute when the measure
	 * has a unit. As with dimensions, measures that share a caption are renamed afterwards with
	 * their HANA column name appended.
	 */
	@Override
	protected void createMeasures(RelationalUniverseCreatorContext relationalUniverseCreatorContext, IConnectionSolver connectionSolver) throws Exception {
		Universe universe = relationalUniverseCreatorContext.getUniverse();
		ICube cube = getCube(relationalUniverseCreatorContext);
		Map<String, List<Measure>> mapMeasures = new HashMap<String, List<Measure>>();
		Map<String, INewdbMeasure> mapHanaMeasures = new HashMap<String, INewdbMeasure>();
		// While this flag is false, the first loop handles every measure, all measures land in the
		// root folder and the display-folder pass below gets no input.
		boolean useHanaMeasureDisplayFolder = false;
		
		List<IMeasure> measuresWithDisplayFolders = new ArrayList<IMeasure>();
		for (IMeasure olapMeasure : cube.getMeasures()) {
			// Each measure with a DisplayFolder are created into a second pass
			if(!StringHelper.StringIsNullOrEmpty(olapMeasure.getDisplayFolder()) && useHanaMeasureDisplayFolder){
				measuresWithDisplayFolders.add(olapMeasure);
				continue;
			}
			// The cast relies on the OLAP client built for the HANA provider in
			// createTransientUniverseBegin.
			INewdbMeasure hanaMeasure = (INewdbMeasure)olapMeasure;
			HanaMeasureBuilder builder = new HanaMeasureBuilder(hanaMeasure);

			Measure idtMeasure = createMeasure(
					relationalUniverseCreatorContext, 
					getDataFoundationColumnFromHANAObject(relationalUniverseCreatorContext, hanaMeasure), 
					builder, 
					connectionSolver);
			// The identifier was set inside createMeasure before this rename, so the caption and
			// any later suffix do not change it.
			idtMeasure.setBusinessName(hanaMeasure.getCaption());
			idtMeasure.setDescription(hanaMeasure.getDescription());
			if(!mapMeasures.containsKey(idtMeasure.getBusinessName())){
				mapMeasures.put(idtMeasure.getBusinessName(), new ArrayList<Measure>());
			}
			mapMeasures.get(idtMeasure.getBusinessName()).add(idtMeasure);
			// Lets the renaming pass find the HANA column name of each measure; it assumes
			// identifiers are unique, since a repeated identifier would overwrite the earlier
			// entry.
			mapHanaMeasures.put(idtMeasure.getIdentifier(), hanaMeasure);
				
			universe.getRootFolder().getBusinessItems().add(idtMeasure);
			// The unit attribute is named from the measure's business name as it is now, before
			// any duplicate suffix is added.
			if (hanaMeasure.hasUnit()) {
				addUnitAttributeToMeasure(relationalUniverseCreatorContext, hanaMeasure, idtMeasure, connectionSolver);
			}
		}
		

		//Specific process for measure having a DisplayFolder
		if(measuresWithDisplayFolders.size() != 0){
			// Folders are keyed by their full backslash path, so each path segment is created once
			// and reused by later measures that share it.
			Map<String, Folder> dicoDisplayFolders = new HashMap<String, Folder>();
			Folder measuresDisplayFolder = BusinessFactory.eINSTANCE.createFolder();
			measuresDisplayFolder.setBusinessName("Measures");
			universe.getRootFolder().getBusinessItems().add(measuresDisplayFolder);
			for(IMeasure measureWithFolder : measuresWithDisplayFolders){ 
				Folder parentDisplayFolder = measuresDisplayFolder;				
				// several display folders may be separated by ';' delimiter
				String[] folderPaths = measureWithFolder.getDisplayFolder().split(";");
				for(String displayFolder : folderPaths){
					// folder levels separated by '\' to form a path
					String[] paths = displayFolder.split("\\\\");
					StringBuilder currentPath = new StringBuilder();
					for(String subPath : paths)
					{						
						if(currentPath.length() > 0){
							currentPath.append("\\");							
						}
						currentPath.append(subPath);

						Folder currentDisplayFolder = null;							
						if(!dicoDisplayFolders.containsKey(currentPath.toString())){
							currentDisplayFolder = BusinessFactory.eINSTANCE.createFolder();
							currentDisplayFolder.setBusinessName(subPath);
							parentDisplayFolder.getBusinessItems().add(currentDisplayFolder);
							dicoDisplayFolders.put(currentPath.toString(), currentDisplayFolder);
						}else{								
							currentDisplayFolder = dicoDisplayFolders.get(currentPath.toString());
						}

						// The measure is created only when the accumulated path equals the whole
						// display-folder string, that is on the last segment, so it goes in the
						// deepest folder.
						if(displayFolder.equals(currentPath.toString())){
							INewdbMeasure hanaMeasure = (INewdbMeasure)measureWithFolder;
							HanaMeasureBuilder builder = new HanaMeasureBuilder(hanaMeasure);

							Measure idtMeasure = createMeasure(	
									relationalUniverseCreatorContext, 
									getDataFoundationColumnFromHANAObject(relationalUniverseCreatorContext, hanaMeasure), 
									builder, 
									connectionSolver);
							idtMeasure.setBusinessName(hanaMeasure.getCaption());
							idtMeasure.setDescription(hanaMeasure.getDescription());
							if(!mapMeasures.containsKey(idtMeasure.getBusinessName())){
								mapMeasures.put(idtMeasure.getBusinessName(), new ArrayList<Measure>());
							}
							mapMeasures.get(idtMeasure.getBusinessName()).add(idtMeasure);
							mapHanaMeasures.put(idtMeasure.getIdentifier(), hanaMeasure);							

							currentDisplayFolder.getBusinessItems().add(idtMeasure);
							if (hanaMeasure.hasUnit()) {
								addUnitAttributeToMeasure(relationalUniverseCreatorContext, hanaMeasure, idtMeasure, connectionSolver);
							}
						}

						parentDisplayFolder = currentDisplayFolder;
					}
				}
			}
		}
		// Renaming duplicated measure in Universe using measure name from HANA
		for(String keyMeasure : mapMeasures.keySet()){
			List<Measure> duplicatedMeasureNames = mapMeasures.get(keyMeasure);
			if(duplicatedMeasureNames.size() > 1){
				for(Measure measure : duplicatedMeasureNames ){
					INewdbMeasure hanaMeasure = mapHanaMeasures.get(measure.getIdentifier());
					String measureName = measure.getBusinessName();
					String measureDescription = hanaMeasure.getColumnName();
					String measureNewName = String.format("%s (%s)", measureName, measureDescription);
					measure.setBusinessName(measureNewName);
				}
			}
		}
	}

	/**
	 * Adds one custom navigation path for each value-based hierarchy of every non-measure
	 * dimension. It stops early when no aliased attribute was registered. An OlapException is
	 * logged and ends the loop; paths added before it stay in the universe.
	 */
	@Override
	protected void createCustomNavigationPaths(RelationalUniverseCreatorContext relationalUniverseCreatorContext) throws Exception {
		if (((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).getDimensionCount() == 0){
			// No dimensions or keys generated - it is useless to generate paths
			return;
		}

		try {
			ICube cube = getCube(relationalUniverseCreatorContext);
			for (IDimension dimension : cube.getDimensions()) {
				INewdbDimension hanaDimension = (INewdbDimension)dimension;
				if(hanaDimension.getDimensionType() == DimensionType.Measure){
					continue;
				}
				for (IHierarchy hanaHierarchy : hanaDimension.getHierarchies()) {
					if (hanaHierarchy.getHierarchyType() != HierarchyType.ValueBased) {
						continue;
					}
					createCustomNavigationPathForDimension(relationalUniverseCreatorContext, hanaHierarchy);
				}
			}
		} catch (OlapException ex) {
			TraceLog.Error(ex);
		}
	}

	/**
	 * HANA needs no incompatible paths.
	 */
	@Override
	protected void createIncompatiblePaths(RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
		// Nothing to do for Hana
	}

	/**
	 * Delegates to the overload that takes the universe and data foundation from the context.
	 */
	@Override
	protected void detectIncompatibilty(RelationalUniverseCreatorContext relationalUniverseCreatorContext) {
		Universe universe = relationalUniverseCreatorContext.getUniverse();
		DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();
		detectIncompatibilty(universe, dataFoundation);
	}

	/**
	 * Converts each cube variable with the BO date format from the connection's PRM properties,
	 * against the cube's table name and a null table identifier. Variables for which the helper
	 * returns null are left out of the list.
	 */
	@Override
	protected List<HanaVariable> retrieveHanaVariables(RelationalUniverseCreatorContext relationalUniverseCreatorContext, 
			RelationalConnection relationalConnection, IConnectionSolver connectionSolver) throws Exception {
		List<HanaVariable> hanaVariableList  = new ArrayList<HanaVariable>();
		
		PrmProperties prmProperties = connectionSolver.getCSService().getPRMProperties(relationalConnection);
		String prmDateFormat = prmProperties.getBODateFormat();
		
		ICube cube = getCube(relationalUniverseCreatorContext);
		List<IVariable> cubeVariables = cube.getVariables();
		
		String tableBusinessName = cube.getTableName();
		String tableIdentifier = null;

		for(IVariable variable: cubeVariables){
			HanaVariable hanaVariable = 
					HanaVariableHelper.createHanaVariable(
							tableBusinessName,
							tableIdentifier,
							(INewdbVariable)variable, 
							prmDateFormat, 
							true);
			if(hanaVariable != null){
				hanaVariableList.add(hanaVariable);
			}

		}
		return hanaVariableList;
	}

	
	// Private methods
	private static ICube getCube(RelationalUniverseCreatorContext relationalUniverseCreatorContext) throws Exception {
		// Loads the cube once through the OLAP client, using the context's schema name as catalog
		// and its table name as cube name, and caches it in the context so every later call gets
		// the same ICube. The client must already have been stored by
		// createTransientUniverseBegin. A failed lookup is not cached, so each call tries again
		// and throws TableNotFoundException again.
		String catalogName = relationalUniverseCreatorContext.getSchemaName();
		String cubeName = relationalUniverseCreatorContext.getTableName();
		
		ICube selectedCube = ((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).getSelectedCube();
		if (selectedCube == null) {
			// caches to selected cube
			IOlapClient olapClient = ((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).getOlapClient();
			selectedCube = olapClient.getCube(catalogName, "", cubeName);
			((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).setSelectedCube(selectedCube);
		}
		
		if (selectedCube == null){
			throw new UniverseCreatorException.TableNotFoundException(catalogName, cubeName);
		}
		return selectedCube;
	}


	/**
	 * Both createDimensionFromColumn and createMeasure decide their naming branch on this value.
	 */
	private static boolean isUserFriendly() {
		return false;  
	}
	
	
	/**
	 * Creates Hana specific view
	 */
	private static SQLTable createHanaView(RelationalUniverseCreatorContext relationalUniverseCreatorContext, 
			Table csTable, 
			List<ColumnInfo> columnInfos, 
			SQLDataSource dataSource, 
			ICube cube, 
			IConnectionSolver connectionSolver) throws Exception {

		// create a SQL table
		SQLTable sqlTable = HanaFactory.eINSTANCE.createHanaSQLTable();
		// Copies name, description, type, owner and qualifier from the connection-server table; a
		// null owner or qualifier becomes an empty string. The table comes from the HANA factory
		// and is later passed to createHanaVariables as a HanaView.
		sqlTable.setDataSource(dataSource);
		sqlTable.setBusinessName(csTable.Name());
		sqlTable.setDescription(csTable.Description());
		sqlTable.setType(csTable.Type());
		sqlTable.setOwner(csTable.Owner() != null ? csTable.Owner().toString() : "");
		sqlTable.setQualifier(csTable.Qualifier() != null ? csTable.Qualifier().toString() : "");

		// get physical columns
		RelationalConnection connection;
		String pattern;
		// A connection that is already solved is reused as it is; any other connection is solved
		// first. Both paths produce the technical pattern used to build the columns and the
		// connection used to read the PRM date format for variables.
		if (dataSource.getConnection() instanceof SolvedRelationalConnection) {
			connection = (RelationalConnection)dataSource.getConnection();
			pattern = connectionSolver.getDataFoundationService().getTechnicalPattern(connection);
		} else {
			connection = connectionSolver.solveRelational(dataSource);
			pattern = connectionSolver.getDataFoundationService().getTechnicalPattern(connection);
		}

		DataFoundation dataFoundation = relationalUniverseCreatorContext.getDataFoundation();

		// create the columns
		for (ColumnInfo columnInfo : columnInfos) {
			// Each column is delimited against the data foundation before it joins the table.
			Column column = DataFoundationHelper.createColumnFromFieldInfo(columnInfo, pattern);
			DelimitationHelper.delimitColumn(column, dataFoundation, connectionSolver);
			sqlTable.getColumns().add(column);
		}

		// Delimits the table name, owner and qualifier
		DelimitationHelper.delimitTable(sqlTable, dataFoundation, connectionSolver);
		DelimitationHelper.delimitOwner(sqlTable, dataFoundation, connectionSolver);
		DelimitationHelper.delimitQualifier(sqlTable, dataFoundation, connectionSolver);
		
		// Hides the view columns that are not cube metadata; this must come before dimensions and
		// measures are built, because both skip columns that are not visible.
		HanaRelationalHelper.hideNonMetadataColumns(sqlTable, cube);

		// Create variables
		createHanaVariables(cube, (HanaView)sqlTable, dataFoundation, connection, connectionSolver);

		return sqlTable;
	}
	

	/**
	 * Searches the dictionary only among COLUMN_VIEW, CALC VIEW and OLAP VIEW objects. With no hit
	 * it builds a bare Table from the same qualifier, owner and name; otherwise it takes the first
	 * hit. A null qualifier or owner goes through getNotNullString before being wrapped.
	 */
	private static Table getCsTable(SolverCsProvider solverCsProvider, String tableName, String qualifier, String owner) throws CSException {
		QualifierType qualifierType = QualifierType.getInstance(getNotNullString(qualifier));
		OwnerType ownerType = OwnerType.getInstance(getNotNullString(owner));
		Dictionary dictionary = solverCsProvider.getDictionary();
		TableSet tableSet = dictionary.Tables(qualifierType, ownerType, tableName, Arrays.asList("COLUMN_VIEW", "CALC VIEW", "OLAP VIEW"));
		Table csTable;
		try {
			if (tableSet.isEmpty()) {
				csTable = Table.getInstance(qualifierType, ownerType, tableName);
			} else {
				csTable = tableSet.iterator().next();
			}
		} finally {
			// Closing in finally releases the result set even when iterating or building the Table
			// throws.
			tableSet.close();
		}
		
		return csTable;
	}
	
	/**
	 * Copies the columns into a list so the ColumnSet can be closed before the caller uses them.
	 * An empty set throws IllegalArgumentException with the table name as its message, and the set
	 * is still closed by finally.
	 */
	private static List<ColumnInfo> getTableColumns(SolverCsProvider solverCsProvider, Table csTable) throws CSException {
		Dictionary dictionary = solverCsProvider.getDictionary();
		ColumnSet columnSet = dictionary.Columns(csTable);
		List<ColumnInfo> columns;
		try {
			if (columnSet.isEmpty()){
				throw new IllegalArgumentException(csTable.Name());
			}
			columns = new ArrayList<ColumnInfo>();
			for (Iterator iterator = columnSet.iterator(); iterator.hasNext();) {
				ColumnInfo col = (ColumnInfo) iterator.next();
				columns.add(col);
			}
		} finally {
			columnSet.close();
		}
		return columns;
	}
	
	/**
	 * Builds a measure bound to one column, or returns null when the column is hidden. Names
	 * follow the same rule as dimensions. The builder supplies both the aggregation function and
	 * the select fragment wrapped around the fully qualified column name. The measure has no list
	 * of values, and it can be used in filters only when the helper allows that for this universe.
	 * The identifier is computed last, once bindings exist.
	 */
	private static Measure createMeasure(RelationalUniverseCreatorContext relationalUniverseCreatorContext, Column srcColumn, HanaMeasureBuilder builder, IConnectionSolver connectionSolver) {

		if (!srcColumn.isVisible()) return null;
		Universe universe = relationalUniverseCreatorContext.getUniverse();

		Measure measure = BusinessFactory.eINSTANCE.createMeasure();

		if (isUserFriendly() &&
				srcColumn.getDescription() != null && 
				!srcColumn.getBusinessName().equals(srcColumn.getDescription()) && 
				srcColumn.getDescription().length() > 0 && 
				srcColumn.getDescription().trim().length() > 0) {
			measure.setBusinessName(srcColumn.getDescription());
			measure.setDescription (NamingHelper.getDisplayableName(srcColumn.getBusinessName(), false));
		} else {
			measure.setBusinessName(RelationalUniverseHelper.getDisplayableName(srcColumn, isUserFriendly()));
			measure.setDescription(NamingHelper.getDisplayableName(srcColumn.getDescription(), false));
		}

		DataType measureDataType = RelationalUniverseHelper.getMeasureDataTypeFromSqlDataType(srcColumn);
		measure.setDataType(measureDataType);

		// The builder picks the aggregation from the HANA measure it was given, not from the
		// column alone.
		measure.setAggregationFunction(builder.getProjectionFunction(srcColumn));

		measure.setWithListOfValues(false);
		boolean isMeasureAllowedInFilter = RelationalUniverseHelper.isMeasureAllowedInFilter(universe, connectionSolver);
		measure.setForFilter(isMeasureAllowedInFilter);

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		// The select is the builder's fragment rather than the bare column name, so
		// measure-specific SQL around the column ends up in the binding.
		String select = builder.getSQLFragment(srcColumn, connectionSolver.getDataFoundationService().computeFullyQualifiedName(srcColumn));
		BindingHelper.updateSelect(universe, binding, select, connectionSolver);
		BindingHelper.updateWhere(universe, binding, "", connectionSolver);

		binding.getExtraTables().add(srcColumn.getTable());
		measure.getBindings().add(binding);
		String measureIdentifier = getIdentifierNamingStrategy(relationalUniverseCreatorContext).getIdentifier(measure);
		measure.setIdentifier(measureIdentifier);

		return measure;
	}
	

	/**
	 * Keeps only Regular levels, in the hierarchy's own order, so other level types never become
	 * path steps.
	 */
	private static List<ILevel> getFilteredHanaLevels(IHierarchy hierarchy) throws OlapException {
		List<ILevel> filteredLevels = new ArrayList<ILevel>();
		for (ILevel level : hierarchy.getLevels()) {
			if (level.getLevelType() != LevelType.Regular) {
				continue;
			}
			filteredLevels.add(level);
		}
		return filteredLevels;
	}
	

	/**
	 * Builds a navigation path for one hierarchy when it has at least two regular levels, and
	 * turns on the universe's custom navigation paths. The path takes the dimensions registered
	 * for each level's named attributes, in level order and then attribute order. Attributes with
	 * no registered dimension are logged by their level's unique name and skipped, so a path can
	 * end up shorter than its hierarchy.
	 */
	private static void createCustomNavigationPathForDimension(
			RelationalUniverseCreatorContext relationalUniverseCreatorContext, 
			IHierarchy hanaHierarchy) throws OlapException {
		List<ILevel> hanaLevels = getFilteredHanaLevels(hanaHierarchy);
		// One level gives nothing to drill through; for Year, Quarter and Month, the path gets the
		// three dimensions in that order.
		if (hanaLevels.size() <= 1) {
			return;
		}

		Universe universe = relationalUniverseCreatorContext.getUniverse();
		if (!universe.isUseCustomNavigationPaths()) {
			universe.setUseCustomNavigationPaths(true);
		}
		
		String hierarchyCaption = hanaHierarchy.getCaption();
		NavigationPath navigationPath = BusinessFactory.eINSTANCE.createNavigationPath();
		String navigationPathName = Messages.getUniverseCustomNavigationPathHierarchy(hierarchyCaption);
		navigationPath.setBusinessName(navigationPathName);
		navigationPath.setDescription(hierarchyCaption);
		// The path joins the universe before it is filled, so it stays even if a later level
		// lookup throws.
		universe.getCustomNavigationPaths().add(navigationPath);

		for (ILevel level : hanaLevels) {
			INewdbLevel hanaLevel = (INewdbLevel)level;
			for (IProperty hanaAttribute : hanaLevel.getAttributes()) {
				String attributeName = hanaAttribute.getName();
				if (StringHelper.StringIsNullOrEmpty(attributeName)) {
					continue;
				}
				String dimensionUniqueName = hanaAttribute.getStringProperty("DIMENSION_UNIQUE_NAME");
				// This key matches one from createDimensions only for attributes that had an alias
				// name there.
				Pair<String, String> attributeKey = new Pair<String, String>(attributeName, dimensionUniqueName);
				
				Dimension idtDimension = 
						((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).
						getDimension(attributeKey);
				if(idtDimension != null){
					navigationPath.getDimensions().add(idtDimension);
				}else{
					TraceLog.Error("Column Not Found: " + hanaLevel.getUniqueName() );
				}

			}
		}
	}


	/**
	 * Finds the cube-table column for a HANA measure by name, or for a HANA property by alias
	 * name, falling back to its name when the alias is empty. The first column with that business
	 * name wins and is tagged as used. Returns null when there is no cube table yet, when no
	 * column matches, or for any other object type.
	 */
	private static Column getDataFoundationColumnFromHANAObject(
			RelationalUniverseCreatorContext relationalUniverseCreatorContext,
			Object hanaObject) {
		Column dataFoundationColumn = null;
		SQLTable cubeTable = ((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).getCubeTable(); 
		if (hanaObject instanceof IMeasure) {
			IMeasure hanaMeasure = (IMeasure)hanaObject;
			if(cubeTable != null){
				for (Column col : cubeTable.getColumns()){
					if (col.getBusinessName().equals(hanaMeasure.getName())) {
						tagColumnAsUsed(relationalUniverseCreatorContext, col);
						dataFoundationColumn = col;
						break;
					}
				}
			}
		} else if (hanaObject instanceof IProperty) {
			IProperty hanaAttribute = (IProperty)hanaObject;
			if(cubeTable != null){
				for (Column col : cubeTable.getColumns()){
					// The alias is read again for every column, but the value it compares against
					// is the same on each pass.
					String attributeAliasName = hanaAttribute.getAliasName();
					if (StringHelper.StringIsNullOrEmpty(attributeAliasName)) {
						attributeAliasName = hanaAttribute.getName();
					}
					if (col.getBusinessName().equals(attributeAliasName)) {
						tagColumnAsUsed(relationalUniverseCreatorContext, col);
						dataFoundationColumn = col;
						break;
					}
				}
			}
		}

		return dataFoundationColumn;
	}

	/**
	 * Creates the table's insertion-ordered set the first time one of its columns is tagged;
	 * tagging the same column twice leaves one entry. The column's table is cast to SQLTable,
	 * which holds for cube-table columns.
	 */
	private static void tagColumnAsUsed(RelationalUniverseCreatorContext relationalUniverseCreatorContext, Column column) {
		Set<Column> usedColumnSet = ((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).getUsedColumnSet((SQLTable)column.getTable());
		if (usedColumnSet == null) {
			usedColumnSet = new LinkedHashSet<Column>();
			((HanaRelationalUniverseCreatorContext)relationalUniverseCreatorContext).putUsedColumnSet((SQLTable)column.getTable(), usedColumnSet);
		}
		usedColumnSet.add(column);
	}
	

	private static void addUnitAttributeToMeasure(
			RelationalUniverseCreatorContext relationalUniverseCreatorContext, 
			INewdbMeasure hanaMeasure, 
			Measure idtMeasure,
			IConnectionSolver connectionSolver) {
		Universe universe = relationalUniverseCreatorContext.getUniverse();
		Attribute idtAttribute = BusinessFactory.eINSTANCE.createAttribute();
		idtAttribute.setBusinessName(Messages.getUniverseAttributeBusinessName(idtMeasure.getBusinessName()));
		// The identifier is derived from the measure's identifier: "Amount" gives "MAmount.Unit".
		idtAttribute.setIdentifier('M' + idtMeasure.getIdentifier() + ".Unit");
		idtAttribute.setDataType(DataType.STRING);
		// The unit is a string display attribute that cannot be sorted or filtered on.
		idtAttribute.setType(AttributeType.DISPLAY);
		idtAttribute.setForSort(false);
		idtAttribute.setForFilter(false);
		SQLBinding currencyBinding = BindingFactory.eINSTANCE.createSQLBinding();
		currencyBinding.setBindingSet(universe.getBindingSets().get(0));
		BindingHelper.updateSelect(universe, currencyBinding, 
				HanaMeasureSqlBuilder.INSTANCE.getUnitFragment(hanaMeasure), connectionSolver);
		BindingHelper.updateWhere(universe, currencyBinding, "", connectionSolver);
		idtAttribute.getBindings().add(currencyBinding);
		idtMeasure.getAttributes().add(idtAttribute);
	}
	
	/**
	 * Adds converted cube variables straight into the view's own variable list, or into a new list
	 * when the view is null. It uses the BO date format from the connection's PRM properties, and
	 * drops variables for which the helper returns null.
	 */
	private static List<HanaVariable> createHanaVariables(
			ICube cube, 
			HanaView hanaView,
			DataFoundation dataFoundation,
			RelationalConnection relationalConnection,
			IConnectionSolver connectionSolver)  throws Exception {
		
		List<HanaVariable> hanaVariableList = (hanaView == null) ? new ArrayList<HanaVariable>() : hanaView.getVariables();

		PrmProperties prmProperties = connectionSolver.getCSService().getPRMProperties(relationalConnection);
		String prmDateFormat = prmProperties.getBODateFormat();
		
		List<IVariable> cubeVariables = cube.getVariables();

		for(IVariable variable: cubeVariables){
			HanaVariable hanaVariable = 
					HanaVariableHelper.createHanaVariable(
							hanaView,
							(INewdbVariable)variable, 
							prmDateFormat, 
							dataFoundation);
			if(hanaVariable != null){
				hanaVariableList.add(hanaVariable);
			}
		}

		return hanaVariableList;
	}

	
	/**
	 * Checks its arguments, then quietly returns for any table that is not a HanaView. For a
	 * HanaView it opens a helper session on the data source's connection and adds the variables it
	 * builds. Any exception is logged and swallowed, so the view may get no variables, and the
	 * session is disposed in finally.
	 */
	@Override
	public void createVariables(SQLTable sqlTable, DataFoundation dataFoundation, IConnectionSolver solver) {
		if (sqlTable == null) {
			throw new IllegalArgumentException("sqlTable cannot be null");  //$NON-NLS-1$
		}
		if (solver == null) {
			throw new IllegalArgumentException("solver cannot be null");  //$NON-NLS-1$
		}
		if (dataFoundation == null) {
			throw new IllegalArgumentException("dataFoundation cannot be null");  //$NON-NLS-1$
		}
		if (!(sqlTable instanceof HanaView)) {
			return;
		}
		HanaView hanaView = (HanaView)sqlTable;
		
		HanaRelationalHelper hanaHelperService = null;
		try {
			RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);
			hanaHelperService = new HanaRelationalHelper(solver, connection);
			List<HanaVariable> hanaVariables = hanaHelperService.createHanaVariables(hanaView, dataFoundation);
			hanaView.getVariables().addAll(hanaVariables);
		} catch (Exception ex) {
			TraceLog.Error(ex);
		} finally {
			if (hanaHelperService != null) {
				hanaHelperService.dispose();
			}
		}
	}

	/**
	 * Returns null for tables whose type is neither OLAP VIEW nor CALC VIEW, for multisource or
	 * virtual sources, for connections that are not HANA, and on OlapException. Any other
	 * exception is wrapped by NestedException. A session opened for the lookup is disposed in
	 * finally.
	 */
	@Override
	public java.util.Set<String> getMetadataColumns(SQLTable sqlTable, IConnectionSolver solver) {
		if (sqlTable == null) {
			throw new IllegalArgumentException("sqlTable cannot be null"); 
		}
		if (solver == null) {
			throw new IllegalArgumentException("solver cannot be null");  
		}
		HanaRelationalHelper session = null;
		try {
			if (!"OLAP VIEW".equals(sqlTable.getType()) && !"CALC VIEW".equals(sqlTable.getType())) {
				return null;
			}
			DataSource dataSource = sqlTable.getDataSource();
			// detect if Multisource/Virtual connection : do nothing in this case
			if (dataSource.getConnection() instanceof SecuredDfNativeConnection) {
				return null;
			}
			// The data source is solved once to check that it is HANA; the session is then opened
			// on the solved connection of the same data source.
			if (!DataFoundationHelper.isHanaConnection(solver.solveRelational(dataSource), solver)) {
				return null;
			}
			RelationalConnection relationalConnection = solver.solveRelational(sqlTable.getDataSource().getConnection());
			session = new HanaRelationalHelper(solver, relationalConnection);
			return session.getMetadataColumns(sqlTable);
		} catch (OlapException ex) {
			return null;
		} catch (Exception ex) {
			throw NestedException.create(ex);
		} finally {
			if (session != null) {
				session.dispose();
			}
		}
	}
	
	/**
	 * Hides non-metadata columns of each OLAP or CALC VIEW table on a HANA, non-multisource
	 * connection. Tables that share a data source reuse one session. An OlapException ends the
	 * loop quietly and leaves the remaining tables untouched; other exceptions are wrapped. Every
	 * session opened is disposed in finally.
	 */
	@Override
	public void hideNonMetadataColumns(List<SQLTable> sqlTables, IConnectionSolver solver) {
		if (sqlTables == null) {
			throw new IllegalArgumentException("sqlTables cannot be null"); 
		}
		if (solver == null) {
			throw new IllegalArgumentException("solver cannot be null");  
		}
		List<HanaRelationalHelper> sessions = new ArrayList<HanaRelationalHelper>();
		try {
			// Insertion order keeps session creation in table order; the sessions list is what
			// finally walks to dispose them.
			Map<DataSource,HanaRelationalHelper> mapDataSource2Database = new LinkedHashMap<DataSource, HanaRelationalHelper>();
			for (SQLTable sqlTable : sqlTables) {
				if (!"OLAP VIEW".equals(sqlTable.getType()) && !"CALC VIEW".equals(sqlTable.getType())) {
					continue;
				}
				DataSource dataSource = sqlTable.getDataSource();
				// detect if Multisource/Virtual connection : do nothing in this case
				if (dataSource.getConnection() instanceof SecuredDfNativeConnection) {
					continue;
				}
				if (!DataFoundationHelper.isHanaConnection(solver.solveRelational(dataSource), solver)) {
					continue;
				}
				HanaRelationalHelper session = mapDataSource2Database.get(sqlTable.getDataSource());
				if (session == null) {
					RelationalConnection relationalConnection = solver.solveRelational(sqlTable.getDataSource().getConnection());
					session = new HanaRelationalHelper(solver, relationalConnection);
					mapDataSource2Database.put(sqlTable.getDataSource(), session);
					sessions.add(session);
				}
				session.hideNonMetadataColumns(sqlTable);
			}
		} catch (OlapException ex) {
			// ignored
		} catch (Exception ex) {
			throw NestedException.create(ex);
		} finally {
			for (HanaRelationalHelper session : sessions) {
				session.dispose();
			}
		}
	}
	
	/**
	 * Rejects a null universe or an empty identifier, then delegates the lookup to the HANA
	 * variable helper.
	 */
	@Override
	public SQLQueryLov getSQLQueryLovByLovIdentifier(Universe universe, String objectId) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");  //$NON-NLS-1$
		}
		if (StringHelper.StringIsNullOrEmpty(objectId)) {
			throw new IllegalArgumentException("objectId cannot be null or empty");  //$NON-NLS-1$
		}
		return HanaVariableHelper.getSQLQueryLovByLovIdentifier(universe, objectId);
	}
	

	/**
	 * Checks its arguments and resolves the descriptor from the universe's variables through the
	 * HANA variable helper.
	 */
	@Override
	public VariableDescriptor getVariableDescriptorFromParameterIdentifier(Universe universe, IConnectionSolver connectionSolver, String parameterIdentifier) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null"); 
		}
		if (connectionSolver == null) {
			throw new IllegalArgumentException("connectionSolver cannot be null");  
		}
		if (StringHelper.StringIsNullOrEmpty(parameterIdentifier)) {
			throw new IllegalArgumentException("parameterIdentifier cannot be null or empty");  
		}
		return HanaVariableHelper.getVariableDescriptorFromParameterIdentifier(universe, connectionSolver, parameterIdentifier);
	}
	
	/**
	 * Same as the universe overload, but resolves against a connection instead of a universe.
	 */
	@Override
	public VariableDescriptor getVariableDescriptorFromParameterIdentifier(Connection connection, IConnectionSolver connectionSolver, String parameterIdentifier) {
		if (connection == null) {
			throw new IllegalArgumentException("connection cannot be null"); 
		}
		if (connectionSolver == null) {
			throw new IllegalArgumentException("connectionSolver cannot be null");  
		}
		if (StringHelper.StringIsNullOrEmpty(parameterIdentifier)) {
			throw new IllegalArgumentException("parameterIdentifier cannot be null or empty");  
		}
		return HanaVariableHelper.getVariableDescriptorFromParameterIdentifier(connection, connectionSolver, parameterIdentifier);
	}
	
	/**
	 * Requires a solver, a data foundation and a non-empty column list. It opens a session on the
	 * data foundation's connection and returns the universe that session builds. It returns null
	 * on OlapException, wraps other exceptions, and disposes of the session in finally.
	 */
	@Override
	public Universe createTransientUniverseForViewData(
			IConnectionSolver connectionSolver,
			DataFoundation dataFoundation,
			List<Column> columns,
			boolean createDimensionKeys) {
		if (connectionSolver == null) {
			throw new IllegalArgumentException("connectionSolver cannot be null");  //$NON-NLS-1$
		}
		if (dataFoundation == null) {
			throw new IllegalArgumentException("dataFoundation cannot be null");  //$NON-NLS-1$
		}
		if (columns == null || columns.size() == 0) {  
			throw new IllegalArgumentException("columns cannot be null or empty");  //$NON-NLS-1$
		}
		
		HanaRelationalHelper session = null;
		try {
			RelationalConnection connection = connectionSolver.solveRelational(dataFoundation.getDataSource(), false);
			session = new HanaRelationalHelper(connectionSolver, connection);
			return session.createTransientUniverseForViewData(dataFoundation, columns, createDimensionKeys);
		} catch (OlapException ex) {
			return null;
		} catch (Exception ex) {
			throw NestedException.create(ex);
		} finally {
			if (session != null) {
				session.dispose();
			}
		}
	}
	

	/**
	 * Carries per-run state between the hooks: the OLAP client and cached cube, the cube table and
	 * first matched column, the used columns for each table, and the aliased attribute dimensions
	 * used for navigation paths.
	 */
	private final static class HanaRelationalUniverseCreatorContext extends RelationalUniverseCreatorContext {
		/**
		 * Filled by tagColumnAsUsed with the columns that dimensions and measures bind to, grouped
		 * by table.
		 */
		private final Map<SQLTable, Set<Column>> sqlTableToUsedColumnSetMap = new HashMap<SQLTable, Set<Column>>();
		/**
		 * Keyed by (attribute name, DIMENSION_UNIQUE_NAME); filled by createDimensions and read by
		 * createCustomNavigationPathForDimension.
		 */
		private final Map<Pair<String, String>, Dimension> attributeKeyToDimensionMap = new LinkedHashMap<Pair<String, String>, Dimension>();
		
		private IOlapClient olapClient;
		private ICube selectedCube;
		
		// Cube related context information
		private Column cubeColumn;
		/**
		 * Set in createTables; until then, column lookups in getDataFoundationColumnFromHANAObject
		 * return null.
		 */
		private SQLTable cubeTable;
		
		protected HanaRelationalUniverseCreatorContext() {
		}
		public Set<Column> getUsedColumnSet(SQLTable sqlTable) {
			return sqlTableToUsedColumnSetMap.get(sqlTable);
		}
		/**
		 * Returns the set previously stored for the table, or null when there was none.
		 */
		public Set<Column> putUsedColumnSet(SQLTable sqlTable, Set<Column> usedColumnSet) {
			return sqlTableToUsedColumnSetMap.put(sqlTable, usedColumnSet);
		}
		
		/**
		 * Counts only aliased attribute dimensions; createCustomNavigationPaths skips all work
		 * when this is zero.
		 */
		public int getDimensionCount(){
			return attributeKeyToDimensionMap.size();
		}

		public Dimension getDimension(Pair<String, String> attributeKey){
			return attributeKeyToDimensionMap.get(attributeKey);
		}

		public Dimension putDimension(Pair<String, String> attributeKey, Dimension dimension){
			return attributeKeyToDimensionMap.put(attributeKey, dimension);
		}
		
		public IOlapClient getOlapClient() {
			return olapClient;
		}

		public void setOlapClient(IOlapClient olapClient) {
			this.olapClient = olapClient;
		}

		public ICube getSelectedCube() {
			return selectedCube;
		}

		public void setSelectedCube(ICube selectedCube) {
			this.selectedCube = selectedCube;
		}
		
		public Column getCubeColumn() {
			return cubeColumn;
		}
		public void setCubeColumn(Column cubeColumn) {
			this.cubeColumn = cubeColumn;
		}
		
		public SQLTable getCubeTable() {
			return cubeTable;
		}
		
		public void setCubeTable(SQLTable cubeTable) {
			this.cubeTable = cubeTable;
		}
	}

}
