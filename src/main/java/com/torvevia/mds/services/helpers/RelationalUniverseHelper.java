package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.entity.impl.EntityFactoryImpl;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.RelationalConnectionProvider;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.services.relational.RelationalUniverseCreatorFactory;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This module contains constructor functions for the creation of components of a relational universe.
 * 
 * This module also contains a few listing functions for the retrieval of lists of data foundation elements
 * that correspond to other elements of the universe.
 */
public class RelationalUniverseHelper {

	/**
	 * A callback that can be given to some of the heavyweight operations so they may be canceled
	 * in their execution. The implementation must not return normally if the operation has been
	 * canceled.
	 */
	public interface ICancellationCallback {

		/**
		 * Returns normally when the operation may go on; otherwise the implementation must
		 * interrupt the operation, typically by throwing.
		 */
		void checkCanceled();
		
	}
	
	/**
	 * A list of connectivity types that {@link #isConnectivity(Entity, IConnectionSolver, com.torvevia.mds.services.helpers.RelationalUniverseHelper.ConnectivityType)}
	 * can test an Entity's container data foundation against.
	 */
	public enum ConnectivityType {
		/**
		 * Test for the objects being inside an HANA data foundation.
		 */
		HANA,
		/**
		 * Test for the objects being inside an ERP data foundation.
		 */
		ERP, 
		/**
		 * Test for the objects being inside an SAP BW data foundation.
		 */
		SAPBW
	};
	
	/**
	 * The identifier of the relational universe creator used to create a universe for connections to HANA databases.
	 */
	private static final String HANA_RELATIONAL_UNIVERSE_CREATOR_TYPE = NETWORK_LAYER.JDBC_NEWDB.name();
	
	/**
	 * The identifier of the general purpose relational universe creator used to create a universe for connections
	 * to other databases.
	 */
	private static final String REGULAR_RELATIONAL_UNIVERSE_CREATOR_TYPE = "regular";
	/**
	 * Create an empty universe with a minimal set of specific characteristics for a universe.
	 * The created universe includes :
	 * <ul>
	 * <li>a name</li>
	 * <li>an empty root folder</li>
	 * <li>a default dynamic parameter for each business layer parameter (see {@link DynamicParametersDictionary}).</li>
	 * <li>a set of dependencies toward the {@link UniverseReference} of the {@link DataFoundation}</li>
	 * <li>a default SQL binding set pointing to the data foundation</li>
	 * </ul>
	 * The created universe DOES NOT include especially :
	 * <ul>
	 * <li>any content in the root folder</li>
	 * <li>any binding</li>
	 * </ul>
	 * The dependencies toward the other universes are read from the data foundation given as input.
	 * @param dataFoundation The data foundation to use for the creation of this universe
	 * @param name The name of the universe to create
	 * @return The newly created universe.
	 */
	public static Universe createEmptyUniverse(DataFoundation dataFoundation, String name) {
		if (dataFoundation == null)
			throw new IllegalArgumentException("dataFoundation cannot be null");
		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");
		
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
	    universe.setBusinessName(name);
	    
		Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
		rootFolder.setBusinessName("Root");
		universe.setRootFolder(rootFolder);
		// The dynamic parameters must exist before addCoreDependencies and the default parameter
		// loop below, which both write into them.
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
		// Every universe built here has a property bag; getHanaOptimizationInfo reads its tags
		// from it.
		universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());	
				
		// add the core dependencies of the data foundation
		addCoreDependencies(universe, dataFoundation);

		//add all default dynamic parameters in the business layer
		EMap<String, String> map = universe.getDynamicParameters().getParameters();			
		List<DynamicParametersDictionary.DynamicParameter> ldp = DynamicParametersDictionary.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER);
		
		for (DynamicParametersDictionary.DynamicParameter nv:ldp) {										
			// Entries sharing a name overwrite each other, so the last default in the dictionary
			// list wins.
			map.put(nv.getName(), nv.getDefaultValue());				
		}
		
		// creates a default binding set
		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setDataFoundation(dataFoundation);
		// This is the only binding set added, so it sits at index 0. The create methods of this
		// class bind new objects to getBindingSets().get(0), and throw IndexOutOfBoundsException
		// on a universe without binding sets.
		universe.getBindingSets().add(bindingSet);
        		
        return universe;
	}

	/**
	 * Creates a new universe and automatically create a {@link com.torvevia.mds.universe.business.Dimension Dimension} for each
	 * visible {@link com.torvevia.mds.datafoundation.Column Column} found in the given {@link com.torvevia.mds.datafoundation.DataFoundation DataFoundation}.
	 * A {@link com.torvevia.mds.universe.business.Folder Folder} is created for each
	 * {@link com.torvevia.mds.datafoundation.Table Table} of the {@link com.torvevia.mds.datafoundation.DataFoundation DataFoundation}
	 * (see {@link #createBusinessLayer(Universe, List, IConnectionSolver, boolean)}).
	 * <p>
	 * The core dependencies of the data foundation are copied into the created universe.
	 * 
	 * @param dataFoundation The data foundation to use for the creation of this universe.
	 * @param name The name of the universe to create.
	 * @param solver The solver used to retrieve the Universe objects.
	 * @param isUserFriendly a flag saying whether technical information shall be hidden from end users
	 * @return The newly created universe.
	 */
	public static Universe createUniverse(DataFoundation dataFoundation, String name, IConnectionSolver solver, boolean isUserFriendly) {
		Universe universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, name);
		// All tables are passed, inherited ones included; createBusinessLayer skips the inherited
		// ones.
		RelationalUniverseHelper.createBusinessLayer(universe, dataFoundation.getTables(), solver, isUserFriendly);

        return universe;
	}

	/**
	 * Creates a new universe with a {@link com.torvevia.mds.universe.business.Dimension Dimension} for each
	 * visible {@link com.torvevia.mds.datafoundation.Column Column} given as parameter.
	 * The dimensions are added to the root folder. 
	 * <p>
	 * For each {@link com.torvevia.mds.datafoundation.Column Column} given, it calls 
	 * {@link #createDimensionFromColumn(Universe, Column, boolean, IConnectionSolver, boolean) createDimensionFromColumn}.
	 * <p>
	 * If there are objects with the same name, an ascending number is appended to the name of the object until it is unique.
	 * <p>
	 * The core dependencies of the data foundation are copied into the created universe.
	 * 
	 * @param dataFoundation the data foundation to use for the creation of this universe.
	 * @param columns the columns to add to the root folder of universe.
	 * @param name The name of the universe to create.
	 * @param solver the solver
	 * @param isUserFriendly a flag saying whether technical information shall be hidden from end users
	 * @return The newly created universe.
	 */
	public static Universe createUniverse(DataFoundation dataFoundation, List<Column> columns, String name, IConnectionSolver solver, boolean isUserFriendly) {
		if (columns == null || columns.size() == 0) {
			throw new IllegalArgumentException("columns cannot be null or empty");
		}

		Universe universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, name);
		
		for (Column column : columns) {
			
			// Invisible columns are skipped here, so createDimensionFromColumn, which returns null
			// for them, never yields null in this loop.
			if (!column.isVisible())
				continue;
		
			BusinessObject businessObject = RelationalUniverseHelper.createDimensionFromColumn(
															universe,
															column,
															true,
															solver,
															isUserFriendly);
		
			String itemName = businessObject.getBusinessName();
			int i = 1;	
			
			// The candidate is not yet in the root folder, so it is compared only with the items
			// added before it. The base name is kept and the counter appended: "Name" becomes
			// "Name1", then "Name2", until no sibling has it.
			while (!UniverseHelper.isUniqueName(universe.getRootFolder(), businessObject.getBusinessName())) {
				businessObject.setBusinessName(itemName + i);
				i++;
			}
			
			universe.getRootFolder().getBusinessItems().add(businessObject);
			
			
		}

		return universe;
		
	}	
	
	/**
	 * Creates a new universe for a relational connection.
	 * <p>
	 * The universe is generated by the relational universe creator matching the connection
	 * (a dedicated one for HANA connections, the regular one otherwise).
	 * 
	 * @param relationalConnection the connection used by the universe
	 * @param connectionSolver the connection solver to use to retrieve the additional properties
	 * @param generationParameters the generation parameters
	 * @return The newly created universe.
	 */
	public static Universe createUniverse(RelationalConnection relationalConnection, IConnectionSolver connectionSolver, Properties generationParameters) {
			
		//Get the relational universe creator that is actually to be used for the creation of the universe.
		RelationalUniverseCreator relationalUniverseCreator = instantiateRelationalUniverseCreator(relationalConnection, connectionSolver);
		
		//Create the relational connection provider that will facilitate exchange between the universe creator and the connection solver.
		RelationalConnectionProvider relationalConnectionProvider = new RelationalConnectionProvider(relationalConnection, connectionSolver, generationParameters);
		
		Universe universe;
		try {
			// The connection and generation properties reach the creator only through the
			// provider; the other two arguments are left null.
			universe = relationalUniverseCreator.generateFatUniverse(
				relationalConnectionProvider,
				null,
				(UniverseGenerationParameters) null
			);
		} catch (Exception e) {
			// Any failure of the creator, checked or not, is rethrown wrapped in NestedException,
			// which this method throws without declaring it.
			throw new NestedException(e);
		}
        
        return universe;
	}	
		
	/**
	 * Create a transient universe, using the HANA relational universe creator, in which:
	 * <ul>
	 * <li>one dimension per column specified in the columns list parameter is added</li>
	 * <li>one transient derived table joins and defines as much as possible the joins between the selected 
	 * tables and columns to correctly frame the requested data.</li>
	 * </ul>
	 * This operation is meant for services that need to execute one transient query into the data source
	 * for a selection of columns.
	 * 
	 * Dimension keys are requested.
	 * 
	 * @param dataFoundation the entity we want to select columns from
	 * @param columns the list of columns we want to be included in the output universe
	 * @param connectionSolver the connection solver to use
	 * @return a Universe
	 */
	public static Universe createTransientUniverseForViewData(DataFoundation dataFoundation, List<Column> columns, IConnectionSolver connectionSolver) {
		return createTransientUniverseForViewData(dataFoundation, columns, connectionSolver, true);
	}
	
	/**
	 * Create a transient universe, using the HANA relational universe creator, in which:
	 * <ul>
	 * <li>one dimension per column specified in the columns list parameter is added</li>
	 * <li>one transient derived table joins and defines as much as possible the joins between the selected 
	 * tables and columns to correctly frame the requested data.</li>
	 * </ul>
	 * This operation is meant for services that need to execute one transient query into the data source
	 * for a selection of columns.
	 * 
	 * @param dataFoundation the entity we want to select columns from
	 * @param columns the list of columns we want to be included in the output universe
	 * @param connectionSolver the connection solver to use
	 * @param isDetectKeySpecified true if we want keys in the generated universe, false if we don't
	 * @return a Universe
	 */
	public static Universe createTransientUniverseForViewData(DataFoundation dataFoundation, List<Column> columns, IConnectionSolver connectionSolver, boolean isDetectKeySpecified) {
		//Get the relational universe creator that is actually going to be used for the creation of the universe.
		RelationalUniverseCreator relationalUniverseCreator = instantiateHanaRelationalUniverseCreator();
		// The HANA creator is always used here, whatever the connection of the data foundation.
		return relationalUniverseCreator.createTransientUniverseForViewData(connectionSolver, dataFoundation, columns, isDetectKeySpecified);
	}
	
	/**
	 * Create an empty, but valid folder, with a specific business name.
	 * After creation, the new folder can be added to a parent folder or to an universe.
	 * 
	 * @param folderName business name to the folder.
	 * @return an empty fully initialized folder in memory.
	 */
	public static Folder createEmptyFolder(String folderName) {
		if ((folderName == null) || (folderName.length() == 0))
			throw new IllegalArgumentException("folderName cannot be null or empty");

		Folder folder = BusinessFactory.eINSTANCE.createFolder();
		folder.setBusinessName(folderName);

		return folder;
	}
	
	/**
	 * Creates the first level of the business layer directly under root folder.
	 * This operation creates, for each table that is not inherited, a folder (see
	 * {@link #createFolderFromTable(Universe, Table, IConnectionSolver, boolean) createFolderFromTable}).
	 * When the table comes from a data federator data source, its folder is placed in a folder named after
	 * the data source; otherwise it is added to the root folder. Folder names are made unique.
	 * 
	 * For ERP universes, sub-queries, operators, complex operands and multiple SQL for measures are disallowed.
	 * 
	 * @param universe the parent universe
	 * @param tables list of tables that would be part of the creation
	 * @param solver connection solver to be able to check some properties in the CS
	 * @param bUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * 
	 */
	public static void createBusinessLayer(Universe universe, List<Table> tables, IConnectionSolver solver, boolean bUserFriendly) {
		createBusinessLayer(universe, tables, solver, bUserFriendly, null);
	}
	
	/**
	 * Creates the first level of the business layer directly under root folder.
	 * This operation creates, for each table that is not inherited, a folder (see
	 * {@link #createFolderFromTable(Universe, Table, IConnectionSolver, boolean) createFolderFromTable}).
	 * When the table comes from a data federator data source, its folder is placed in a folder named after
	 * the data source; otherwise it is added to the root folder. Folder names are made unique.
	 * 
	 * For ERP universes, sub-queries, operators, complex operands and multiple SQL for measures are disallowed.
	 * 
	 * @param universe the parent universe
	 * @param tables list of tables that would be part of the creation
	 * @param solver connection solver to be able to check some properties in the CS
	 * @param bUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * @param callback An optional callback that can be provided to support cancellation of long running
	 * part of this method. Typically, it could be an UI progress monitor.
	 */
	public static void createBusinessLayer(Universe universe, List<Table> tables, IConnectionSolver solver, boolean bUserFriendly, ICancellationCallback callback) {
		Folder mainFolder = null;
		// One folder per federated data source: built once, or taken from a root item of the same
		// name, and reused for every later table of that source.
		Hashtable<DataFederatorDataSource, Folder> mapDS2Folder = new Hashtable<DataFederatorDataSource, Folder>();
		for (Table table : tables) {
			if (callback != null) {
				// Cancellation is checked once before each table, so a cancel takes effect at the
				// latest after the current table's folder is built.
				callback.checkCanceled();
			}
			// Inherited tables get no folder.
			if (!table.isInherited()) {
				DataSource ds = table.getDataSource();
				mainFolder = null;
				if (ds instanceof DataFederatorDataSource) {
					mainFolder = mapDS2Folder.get(ds);
					if (mainFolder == null) {
						String folderName = NamingHelper.getDisplayableName(((DataFederatorDataSource) ds).getSourceId(),bUserFriendly);
						BusinessItem bi = UniverseHelper
								.getBusinessItemByName(universe.getRootFolder(), folderName, false);
						// A root item with that name that is not a folder is ignored, and a new
						// folder is created beside it.
						if (bi instanceof Folder) {
							mainFolder = (Folder) bi;
						}
						if (mainFolder == null) {
							mainFolder = createEmptyFolder(folderName);
							universe.getRootFolder().getBusinessItems().add(mainFolder);	
						}
						mapDS2Folder.put((DataFederatorDataSource) ds,mainFolder);
					}
				}
				Folder folder = createFolderFromTable(universe, table, solver, bUserFriendly);
				if (mainFolder == null) {
					// The folder name is made unique among the items already in its parent.
					String folderName = NamingHelper.getUniqueName(universe.getRootFolder().getBusinessItems(), folder.getBusinessName());
					folder.setBusinessName(folderName);
					universe.getRootFolder().getBusinessItems().add(folder);					
				} else {
					String folderName = NamingHelper.getUniqueName(mainFolder.getBusinessItems(), folder.getBusinessName());
					folder.setBusinessName(folderName);
					mainFolder.getBusinessItems().add(folder);
				}
			}
		}			 
		
		// The ERP check runs once, after all folders are built, and looks at the whole universe
		// rather than at each table.
		boolean bERP = UniverseHelper.isErpUniverse(universe, solver);
		if (bERP) {
			UniverseParameters up = universe.getDynamicParameters();
			up.setAllowSubQueries(false);
			up.setAllowOperators(false);
			up.setAllowComplexOperands(false);
			up.setMultipleSQLForMeasure(false);
		}
	}
	
	/**
	 * Creates a folder for a table, containing a dimension for each visible column of the table.
	 * <p>
	 * For ERP and HANA connections, the table description is used as folder name when the name should be
	 * user friendly and the description differs from the table name. For ERP connections, dimensions sharing
	 * the same name get the column name appended between brackets. Remaining duplicates are made unique in the folder.
	 * 
	 * @param universe the parent universe
	 * @param srcTable the table to create the folder for
	 * @param solver connection solver to be able to check some properties in the CS
	 * @param isUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * @return the new folder, not yet added to the universe
	 */
	public static Folder createFolderFromTable(Universe universe, Table srcTable, IConnectionSolver solver, boolean isUserFriendly) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcTable == null)
			throw new IllegalArgumentException("srcTable cannot be null");

		Folder folder = BusinessFactory.eINSTANCE.createFolder();
		
		//name formatting if necessary
		boolean isErp = isConnectivity(srcTable, solver, ConnectivityType.ERP);
		// The ERP result is kept for the duplicate handling below; HANA is tested only when the
		// table is not ERP.
		if (isErp || isConnectivity(srcTable, solver, ConnectivityType.HANA)) {
			// The description becomes the folder name only when user-friendly names are asked for,
			// it is non-empty and it differs from the table name; the technical name then moves to
			// the description without user-friendly formatting.
			if (isUserFriendly && srcTable.getDescription() != null && !srcTable.getBusinessName().equals(srcTable.getDescription()) && srcTable.getDescription().length() > 0) {
				//use the description, the technical name is kept as description
				folder.setBusinessName(srcTable.getDescription());
				folder.setDescription(NamingHelper.getDisplayableName(srcTable.getBusinessName(), false));
			} else {
				folder.setBusinessName(getDisplayableName(srcTable, isUserFriendly));
				folder.setDescription(NamingHelper.getDisplayableName(srcTable.getDescription(), false));
			}
		} else {
			folder.setBusinessName(NamingHelper.getDisplayableName(srcTable.getBusinessName(), isUserFriendly));
		}
		
		HashMap<Dimension, Column> erpMapDimCol = new HashMap<Dimension, Column>();
		Set<Dimension> erpDimToRename = new HashSet<Dimension>();
		List<Dimension> dimToInsert = new ArrayList<Dimension>();
		for (Column column : srcTable.getColumns()) {
			if (!column.isVisible())
				continue;
			
			boolean createKey = false;
			// A dimension gets a primary key attribute only when its own column belongs to the
			// table's primary key.
			if (column.getTable().getPrimaryKey() != null) {
				createKey = column.getTable().getPrimaryKey().getColumns().contains(column);
			}
			Dimension dimension = createDimensionFromColumn(universe, column, createKey, solver, isUserFriendly);
			String dimensionName = dimension.getBusinessName();
			if (isErp) {
				//several ERP columns may share a description: append the column name to both dimensions
				Dimension existing = getExistingDimensionFromName(erpMapDimCol.keySet(), dimensionName);
				if (existing != null) {
					erpDimToRename.add(existing);
					// Example: columns COL_A and COL_B both described "Amount" give "Amount
					// [COL_B]" here for the second, and the first becomes "Amount [COL_A]" after
					// the loop. A third "Amount" column finds the first one again, adds nothing
					// new to the set and becomes "Amount [COL_C]".
					dimensionName = String.format("%s [%s]", dimensionName, getDisplayableName(column, false));
				}
				erpMapDimCol.put(dimension, column);
			}
			dimension.setBusinessName(dimensionName);
			dimToInsert.add(dimension);
		}
		
		if (isErp) {
			// Deferred renaming of the first dimension of each duplicated name, using the column
			// it was built from. The set holds each such dimension once, however many duplicates
			// it had.
			for (Dimension dimension : erpDimToRename) {
				String dimensionName = dimension.getBusinessName();
				String columnName = getDisplayableName(erpMapDimCol.get(dimension), false);
				dimension.setBusinessName(String.format("%s [%s]", dimensionName, columnName));
			}
		}
		
		// Names still equal after the ERP handling, and any duplicates for other connections, are
		// made unique among the items already in the folder, in column order.
		for (Dimension dimension : dimToInsert) {
			String uniqueDimensionName = NamingHelper.getUniqueName(folder.getBusinessItems(), dimension.getBusinessName());
			dimension.setBusinessName(uniqueDimensionName);
			folder.getBusinessItems().add(dimension);
		}
		
		return folder;
	}
	
	/**
	 * Returns the first dimension of the collection with the given business name.
	 * @param collection the dimensions to search, may be null
	 * @param newBusinessName the business name to look for
	 * @return the matching dimension, or <code>null</code> if there is none
	 */
	protected static Dimension getExistingDimensionFromName(Collection<Dimension> collection, String newBusinessName) {
		if (collection != null) {
			for (Dimension dim : collection) {
				// The name to look for must not be null; the first match in iteration order is
				// returned.
				if (newBusinessName.equals(dim.getBusinessName())) {
					return dim;
				}
			}
		}
		return null;
	}
	
	/**
	 * Creates a new business object (a dimension) based on a column.
	 * A primary key attribute is created when the column belongs to the primary key of its table.
	 * 
	 * @param universe The destination universe that should own this new business object.
	 * @param srcColumn The source column to use.
	 * @param solver The solver to be used for encoding.
	 * @param isUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * @return The newly created business object, or <code>null</code> if the column is not visible.
	 */
	public static BusinessObject createBusinessObjectFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, boolean isUserFriendly) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcColumn == null)
			throw new IllegalArgumentException("srcColumn cannot be null");
		if (!srcColumn.isVisible())
			return null;

		// Same key rule as in createFolderFromTable; an invisible column has already returned
		// null.
		boolean createKey = false;
		if (srcColumn.getTable().getPrimaryKey() != null) {
			createKey = srcColumn.getTable().getPrimaryKey().getColumns().contains(srcColumn);
		}
		Dimension dimension = createDimensionFromColumn(universe, srcColumn, createKey, solver, isUserFriendly);

		return dimension;
	}
	

	/**
	 * Creates a new levelbased hierarchy object based on a list of dimensions.
	 * <p>
	 * Processing details are :
	 * <ul>
	 * <li>Create a new hierarchy instance
	 * <li>Set to 'LevelBased' and data type to string
	 * <li>Calls  {@link #createLevelFromDimension(String,Dimension) createLevelFromDimension}
	 * <li>Add each of the new levels to the hierarchy's levels.
	 * <li>Return the newly created instance.
	 * </ul>
	 * <p>
	 * When a list of dimension is provided, each of the dimension will be transformed into a level and added to the list of levels of the hierarchy.
	 * The order of the dimension are determining the order of the levels. If the list is null, the hierarchy will be empty.
	 * 
	 * @param name the name of the new hierarchy.
	 * @param dimensions a list of dimension that would be added as levels of the hierarchy.
	 * @return an in-memory hierarchy that was not add to universe yet.
	 */
	public static Hierarchy createLevelBasedHierarchy(String name, List<Dimension> dimensions) {
		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setBusinessName(name);
		hierarchy.setDataType(DataType.STRING);
		hierarchy.setType(HierarchyType.LEVEL_BASED);
		
		if (dimensions != null) {
			for (Dimension dimension : dimensions) {
				// Each dimension must already be attached to a universe, or
				// createLevelFromDimension throws; levels follow the list order and take the
				// dimension names.
				Level level = createLevelFromDimension(dimension.getBusinessName(), dimension);
				hierarchy.getLevels().add(level);
			}
		}

		return hierarchy;
	}


	/**
	 * Creates a new calendar hierarchy using an existing date dimension.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Create a new hierarchy instance.
	 * <li>Set to 'Calendar' and data type to string.
	 * <li>The dimension is used as the key dimension of the hierarchy
	 * <li>Return the newly created instance.
	 * </ul>
	 * @param name the name of the new hierarchy.
	 * @param dateDimension the dimension of type DATE or DATE_TIME that will be used as the key of the hierarchy
	 * @return an in-memory hierarchy that was not add to universe yet.
	 */
	public static Hierarchy createCalendarHierarchyFromDimension(String name, Dimension dateDimension) {
		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (dateDimension == null)
			throw new IllegalArgumentException("dateAttribute cannot be null");		

		if ((dateDimension.getDataType() != DataType.DATE) && (dateDimension.getDataType() != DataType.DATE_TIME)) {
			throw new IllegalArgumentException("dateAttribute must be of type DATE or DATE_TIME");
		}
		
		Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		// The hierarchy's data type is STRING even though its key dimension is a date.
		hierarchy.setDataType(DataType.STRING);
		hierarchy.setBusinessName(name);
		hierarchy.setType(HierarchyType.CALENDAR);
		hierarchy.setKeyDimension(dateDimension);

		return hierarchy;
	}

	/**
	 * Creates a new level based hierarchy with all the dimensions of a folder.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Lists all the dimensions directly in the folder. Contained folders are not scanned. 
	 * <li>Create a hierarchy with all dimensions, in the order of the folder.
	 * </ul>
	 * 
	 * @param name the name of the new hierarchy.
	 * @param folder the folder with dimensions to add in the new level based hierarchy
	 * @return the newly created hierarchy
	 */
	public static Hierarchy createLevelHierarchyFromFolder(String name, Folder folder) {
		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (folder == null)
			throw new IllegalArgumentException("folder cannot be null");

		List<Dimension> dimensions = new ArrayList<Dimension>();
		
		for (BusinessItem item : folder.getBusinessItems()) {
			if (item instanceof Dimension) {
				dimensions.add((Dimension) item);
			}
		}

		Hierarchy hierarchy = RelationalUniverseHelper.createLevelBasedHierarchy(name, dimensions);

		return hierarchy;
	}

	/**
	 * Creates a new level of a hierarchy based on an Dimension.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Create a new level instance.
	 * <li>Set the dimension and its business name to this new level.
	 * <li>Create a SQL Binding to the new level inside the universe's first binding set.
	 * <li>List all attributes and clone them in order and add them to the new level.
	 * <li>Return the newly created instance.
	 * </ul>
	 * @param name The new name of the Level.
	 * @param dimension The dimension to base the level on.
	 * @return The newly created Level instance.
	 */
	public static Level createLevelFromDimension(String name, Dimension dimension) {
		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (dimension == null)
			throw new IllegalArgumentException("dimension cannot be null");

		Universe universe = UniverseHelper.getUniverse(dimension);

		if (universe == null)
			throw new IllegalArgumentException("dimension must be attached to the universe");

		Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setDimension(dimension);
		level.setBusinessName(dimension.getBusinessName());
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		// The level is bound to the first binding set of the dimension's universe.
		binding.setBindingSet(universe.getBindingSets().get(0));
		level.getBindings().add(binding);
		
		for (Attribute attribute : UniverseHelper.getAttributes(dimension)) {
			Attribute attributeCopy = EcoreUtil.copy(attribute);
			// Each copy gets a fresh UUID identifier, so it never shares an identifier with the
			// dimension's own attribute.
			attributeCopy.setIdentifier(EcoreUtil.generateUUID().toString());
			level.getAttributes().add(attributeCopy);
		}
		
		return level;
	}

	/**
	 * Adds a calendar level at the right place in the hierarchy (preserving the order of the
	 * calendar level types). A level of the same type is replaced. Fails if the level is of the wrong type
	 * or the hierarchy not of calendar type.
	 * @param hierarchy the hierarchy to add a new level to
	 * @param type the calendar level of the new level
	 * @param name the business name of the new level
	 * @return the new level
	 */
	public static Level addCalendarHierarchyLevel(Hierarchy hierarchy, DimensionType type, String name) {
		if (hierarchy == null)
			throw new IllegalArgumentException("hierarchy cannot be null");

		if (type == null)
			throw new IllegalArgumentException("type cannot be null");

		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (hierarchy.getType() != HierarchyType.CALENDAR)
			throw new IllegalArgumentException("hierarchy must be of type CALENDAR");

		// Only calendar level types are accepted, and the test is on the enum constant name, so
		// any new calendar type must keep the "CAL_" prefix.
		if (!type.name().startsWith("CAL_"))
			throw new IllegalArgumentException("type must be of type CAL_*: " + type.name());

		Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setBusinessName(name);
		level.setType(type);
		// A calendar level has no dimension and always the STRING data type.
		level.setDataType(DataType.STRING);
		int index = 0;
		// Levels are kept in ascending ordinal order of their DimensionType, and every existing
		// level must have a type. The loop stops at the first level with a higher ordinal and the
		// new level goes before it: with level ordinals 2 and 5, a type of ordinal 4 is inserted
		// at index 1, and a type of ordinal 6 at the end.
		for (Level hierarchyLevel : hierarchy.getLevels()) {
			if (type.ordinal() < hierarchyLevel.getType().ordinal())
				break;
			else if (type.ordinal() == hierarchyLevel.getType().ordinal()) {
				// A level of the same type is removed and the new one takes its index: with
				// ordinals 2 and 5, a type of ordinal 5 replaces the second level. The loop breaks
				// right after the removal, so the iterator is never advanced over the changed
				// list.
				hierarchy.getLevels().remove(index);
				break;
			}
			index++;
		}
		hierarchy.getLevels().add(index, level);

		return level;
	}

	/**
	 * Creates a new dimension based on a measure object of the same name.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Create a new dimension instance.
	 * <li>Copy business name, description, state, data type and format. 
	 * <li>Copy the values of access,filter,result,sort,withListOfValues.
	 * <li>Copy the lineage, mapping, technical information, database (technical) format and display hint.
	 * <li>Copy LOV and the associated properties (editable, filter before use, refreshable, searchable).
	 * <li>Clone all properties for the property bag.
	 * <li>Clone all bindings for the source measure and add them to the new dimension.
	 * <li>Return the newly created instance.
	 * </ul>
	 * @param measure The source measure to use.
	 * @return The newly created Dimension instance.
	 */
	public static Dimension createDimensionFromMeasure(Measure measure) {
		if (measure == null)
			throw new IllegalArgumentException("measure cannot be null");

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		// All fields and a copy of every binding are taken from the measure.
		RelationalUniverseHelper.mapFields(dimension, measure, true);

		return dimension;
	}


	/**
	 * Creates a new dimension based on an attribute object.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Create a new dimension instance.
	 * <li>Copy any information from the attribute to the dimension.
	 * <li>Clone all bindings for the source attribute and add them to the new dimension.
	 * <li>Return the newly created instance.
	 * </ul>
	 * @param attribute The source attribute to use.
	 * @return The newly created dimension instance.
	 */
	public static Dimension createDimensionFromAttribute(Attribute attribute) {
		if (attribute == null)
			throw new IllegalArgumentException("Attribute cannot be null");

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		RelationalUniverseHelper.mapFields(dimension, attribute, true);

		return dimension;
	}
	

	/**
	 * Creates a new dimension based on a SQL expression.
	 * <p>
	 * The select and where statements are encoded into the result and filter of the dimension's binding.
	 * 
	 * @param universe The destination universe that should own this new dimension.
	 * @param name The new name of the dimension
	 * @param dataType The data type of the dimension, must be set on creation
	 * @param select The select statement of the dimension's binding.
	 * @param where The where statement of the dimension's binding. could be empty or null for no where clause.
	 * @param solver The solver to be used for encoding.
	 * @return The newly created Dimension instance.
	 */					
	public static Dimension createDimension(Universe universe, String name, DataType dataType, String select, String where, IConnectionSolver solver) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if (dataType == null)
			throw new IllegalArgumentException("dataType cannot be null");

		if (select == null)
			throw new IllegalArgumentException("select cannot be null or empty");

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		dimension.setBusinessName(name);
		dimension.setDataType(dataType);

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		// A null select is rejected above, but an empty one leaves the binding without a select; a
		// null or empty where is skipped.
		if (select.length() > 0) {
			BindingHelper.updateSelect(universe, binding, select, solver);			
		}
		if ((where != null) && (where.length() > 0)) {
			BindingHelper.updateWhere(universe, binding, where, solver);
		}
		dimension.getBindings().add(binding);

		return dimension;
	}
		
	/**
	 * Copies the core universe references of the data foundation into the dynamic parameters of the universe.
	 * 
	 * @param universe the universe to update
	 * @param dataFoundation parent data foundation
	 */
	public static void addCoreDependencies(Universe universe, DataFoundation dataFoundation) {
		//give the ref of all universe that the main universe depends upon
		for(UniverseReference coreRef : dataFoundation.getCoreUniversesReferences()) {
			// Each reference is rebuilt field by field, so the data foundation's own list is left
			// as it is. No duplicate check is made: calling this twice adds every reference again.
			UniverseReference newCoreRef = EntityFactory.eINSTANCE.createUniverseReference(); 
			newCoreRef.setCuid(coreRef.getCuid());
			newCoreRef.setName(coreRef.getName());
			newCoreRef.setPath(coreRef.getPath());
			newCoreRef.setRevisionNumber(coreRef.getRevisionNumber());
			
			universe.getDynamicParameters().getCoreUniversesReferences().add(newCoreRef);
		}
		
	}
	
	/**
	 * Tries to find whether an element is attached to a data foundation coming from a relational connectivity toward a HANA, ERP or SAP BW system
	 * @param item the element to test, null or a table or a column
	 * @param solver the solver to use for the test
	 * @param connectivityType type of connectivity to test for
	 * @return <code>true</code> if the choosen connectivity type is the one of this element's data foundation. <code>False</code> if the element is null
	 * or not attached to a data foundation.
	 */
	public static boolean isConnectivity(Entity item, IConnectionSolver solver, ConnectivityType connectivityType) {
		if (item == null) {
			return false;
		}

		// The item must be an EObject for this cast. The walk goes up the containment chain and
		// stops at the first data foundation met; an item held by no data foundation ends with
		// false.
		EObject parent = (EObject)item;
		while (parent != null) {
			//look for the containing data foundation
			if (parent instanceof DataFoundation) {
				DataFoundation df = (DataFoundation) parent;
				if (df.isDataFederator()) {
					Table ep = null;
					if (item instanceof Column) {
						ep = ((Column)item).getTable();
					} else if (item instanceof Table) {
						ep = ((Table)item);
					} else
					{
						// In a federated data foundation only tables and columns can be tested,
						// since the answer depends on the table's own data source; any other
						// entity gives false.
						return false;
					}
					if (ep.getDataSource() instanceof DataFederatorDataSource) {
						DataFederatorDataSource dfds = (DataFederatorDataSource) ep.getDataSource();
						boolean isSecuredDfNativeConnection = dfds.getConnection() instanceof SecuredDfNativeConnection;
						switch(connectivityType) {
							// For a federated data foundation a secured native connection means
							// SAP BW and rules out HANA and ERP; the other two are resolved
							// through the solver from the table's federated data source.
							case HANA: return !isSecuredDfNativeConnection && isHanaConnection(solver.solveRelational(dfds), solver);
							case ERP: return !isSecuredDfNativeConnection && DataFoundationHelper.isErpConnection(solver.solveRelational(dfds), solver);
							case SAPBW: return isSecuredDfNativeConnection;
							// All three ConnectivityType constants are handled above, so this is
							// reached only if a constant is added to the enum without a case here.
							default: throw new UnsupportedOperationException();
						}
					} else {
						return false;
					}
				} else {	
					switch(connectivityType) {
						case HANA: return DataFoundationHelper.isHanaConnection(DataFoundationHelper.getConnection(df, solver), solver);
						case ERP: return DataFoundationHelper.isErpConnection(DataFoundationHelper.getConnection(df, solver), solver);
						// A non-federated data foundation can only be tested for HANA or ERP;
						// asking for SAPBW here throws UnsupportedOperationException.
						default: throw new UnsupportedOperationException();
					}
				}
			}	
			parent = parent.eContainer();
		}
		
		return false;
	}

	/**
	 * Creates a new dimension based on column.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Check that the column is visible and that the universe is not null
	 * <li>Create a new dimension instance.
	 * <li>Copy the information from the column to the dimension's business name, description, data type.
	 * <li>Create a SQLBinding for the universe with a select statement, an empty where statement and the table as extra table.
	 * <li>Add the new binding to the dimension's list of bindings.
	 * <li>Optionally add a primary key attribute.
	 * <li>Return the newly created dimension instance.
	 * </ul>
	 * 
	 * @param universe The destination universe that should own this new dimension.
	 * @param column The source column to use.
	 * @param createKeys Flag stating if a primary key attribute should be created on the dimension.
	 * @param solver The solver to be used for encoding.
	 * @param isUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * @return The newly created dimension instance, or <code>null</code> if the column is not visible.
	 */
	public static Dimension createDimensionFromColumn(Universe universe, Column column, boolean createKeys, IConnectionSolver solver, boolean isUserFriendly) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (column == null)
			throw new IllegalArgumentException("srcColumn cannot be null");
		if (!column.isVisible())
			return null;

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		
		
		//name formatting if necessary
		if ((isConnectivity(column, solver, ConnectivityType.ERP) ||
				isConnectivity(column, solver, ConnectivityType.HANA))) {
			// The description replaces the name only when it is not null, differs from the name
			// and is not blank after trimming; the technical name then goes to the description.
			if (isUserFriendly && column.getDescription() != null && !column.getBusinessName().equals(column.getDescription()) && column.getDescription().length() >0 &&
					column.getDescription().trim().length()>0 ) {							
				//use the description				
				dimension.setBusinessName(column.getDescription());
				//the technical name is kept as description
				dimension.setDescription(getDisplayableName(column , false));
			} else {
				dimension.setBusinessName(getDisplayableName(column , isUserFriendly)); 
				dimension.setDescription(NamingHelper.getDisplayableName(column.getDescription(), false));
			}			
		} else {
			dimension.setBusinessName(getDisplayableName(column, isUserFriendly));
		}		
		dimension.setDataType(DataFoundationHelper.getDataType(column));
		
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		// The select is the column's fully qualified name as computed by the data foundation
		// service.
		BindingHelper.updateSelect(universe, binding, solver.getDataFoundationService().computeFullyQualifiedName(column) , solver);
		BindingHelper.updateWhere(universe, binding, "", solver);

		// The column's table is listed among the extra tables of the binding.
		binding.getExtraTables().add(column.getTable());
		dimension.getBindings().add(binding);
		if (createKeys) {
			Table table = column.getTable();
			//adjust to have only one key
			Key primaryKey = table.getPrimaryKey();
			if ((primaryKey != null) && (primaryKey.getColumns().size() > 0)) {
				// With a composite key only the first key column is bound, even when this
				// dimension's column is a later one: for a key (A, B) and column B, the key
				// attribute selects A.
				Column column1 = primaryKey.getColumns().get(0);
				Attribute keyAttribute = BusinessFactory.eINSTANCE.createAttribute();
				keyAttribute.setBusinessName(Messages.getString("RELATIONAL_UNV_HELPER_PRIMARYKEY"));//$NON-NLS-1$
				keyAttribute.setType(AttributeType.PRIMARY_KEY);
				keyAttribute.setDataType(DataFoundationHelper.getDataType(column1));
				SQLBinding keyBinding = BindingFactory.eINSTANCE.createSQLBinding();
				keyBinding.setBindingSet(universe.getBindingSets().get(0));

				BindingHelper.updateSelect(universe, keyBinding, solver.getDataFoundationService().computeFullyQualifiedName(column1), solver);
				keyAttribute.getBindings().add(keyBinding);
				dimension.getAttributes().add(keyAttribute);				
			}

		}

		return dimension;
	}

	/**
	 * Creates a new measure based on a SQL Expression (select and where) and a default aggregation function.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Create a new measure instance.
	 * <li>Set the default businessName to the measureName parameter.
	 * <li>Set the default data type to the dataType parameter.
	 * <li>Default withListOfValues is set to false.
	 * <li>Set the default aggregation function to sum.
	 * <li>Disallow the measure in filters if the connection does not support it.
	 * <li>Create a SQLBinding for the universe with the select and where statements.
	 * <li>Add the new binding to the measure's list of bindings.
	 * <li>Return the newly created measure instance.
	 * </ul>
	 * 
	 * @param universe The universe in which the measure has to be created
	 * @param measureName The given name of the measure.
	 * @param dataType The data type of the measure
	 * @param select The select SQL statement of the mapping associated to the measure .
	 * @param where The where SQL statement of the mapping associated to the measure . could be empty.
	 * @param solver The solver to be used for encoding.
	 * @return The newly created measure instance.
	 */
	public static Measure createMeasure(Universe universe, String measureName, DataType dataType, String select, String where, IConnectionSolver solver) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		
		if ((measureName == null) || (measureName.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");
		
		if (dataType == null) {
			throw new IllegalArgumentException("dataType cannot be null");
		}
		
		if (select == null) {
			throw new IllegalArgumentException("select cannot be null");
		}
		
		Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		measure.setBusinessName(measureName);
		measure.setDataType(dataType);
		measure.setWithListOfValues(false);
		// SUM is the default whatever the data type.
		measure.setAggregationFunction(AggregationFunction.SUM);
		// Applied after the other defaults; it can only turn filtering off.
		if (!isMeasureAllowedInFilter(universe, solver))
			measure.setForFilter(false);		
		
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		if (select.length()>0)  {
			BindingHelper.updateSelect(universe, binding, select, solver);
		}
		
		if  ((where != null) && (where.length() > 0)){
			BindingHelper.updateWhere(universe, binding, where, solver);
		}
		
		measure.getBindings().add(binding);

		return measure;
	}
	
	
	
	/**
	 * builder utility that can be specialized to return columns as measures 
	 * instead of dimensions 
	 */
	public interface IMeasureBuilder {
		/**
		 * rebuilds the SQL string according to the desired aggregation
		 */
		String getSQLFragment(Column column, String baseSql);
		
		/**
		 * returns the default aggregation function
		 */
		AggregationFunction getProjectionFunction(Column column);
				
	}
	
	private static class DefaultMeasureBuilder implements IMeasureBuilder {
		public String getSQLFragment(Column column, String baseSql) {
			DataType dataType = DataFoundationHelper.getDataType(column);
			String sql;
			// Numeric and percent columns are summed, others counted: a column "T.AMOUNT" gives
			// "SUM(T.AMOUNT)", a string column "T.NAME" gives "COUNT(T.NAME)".
			if (dataType == DataType.NUMERIC || dataType == DataType.PERCENT) {
				sql = String.format("SUM(%s)", baseSql);
			} else {
				sql = String.format("COUNT(%s)", baseSql);
			}
			return sql;
		}
		
		public AggregationFunction getProjectionFunction(Column column) {		
			// SUM is returned for every column, including counted ones, so partial counts are
			// added together.
			return AggregationFunction.SUM;
		}
	}

	/**
	 * Creates a new measure for a given source column using natural aggregation.
	 * <p>
	 * Overload of the method createMeasureFromColumn({@link Universe}, {@link Column}, {@link IConnectionSolver}, {@link IMeasureBuilder}, boolean)
	 * using {@link DefaultMeasureBuilder}.
	 * @param universe The destination universe that should own this new measure.
	 * @param srcColumn The source column to use.
	 * @param solver The solver to be used for encoding.
	 * @param isUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * @return The newly created measure instance.
	 * @see DefaultMeasureBuilder for more details.  
	 */
	public static Measure createMeasureFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, boolean isUserFriendly) {
		return RelationalUniverseHelper.createMeasureFromColumn(universe, srcColumn, solver, new DefaultMeasureBuilder(), isUserFriendly);
	}
	
	/**
	 * Creates a new measure based on a source column.
	 * <p>
	 * Processing details are :<ul>
	 * <li>The column must be visible and the universe must exist
	 * <li>Create a new measure instance.
	 * <li>Copy the column business name and description.
	 * <li>Set the data type from the SQL data type of the column.
	 * <li>Set the aggregation function given by the measure builder.
	 * <li>withListOfValues is set to false.
	 * <li>Disallow the measure in filters if the connection does not support it.
	 * <li>Create a SQLBinding for the universe with the select statement built by the measure builder, an empty where
	 * statement and the table in the extra tables.
	 * <li>Add the new binding to the measure's list of bindings.
	 * <li>Return the newly created measure instance.
	 * </ul>
	 *
	 * @param universe The destination universe that should own this new measure.
	 * @param srcColumn The source column to use.
	 * @param solver The solver to be used for encoding.
	 * @param measureBuilder the builder giving the aggregated SQL and the projection function
	 * @param isUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * @return The newly created measure instance, or <code>null</code> if the column is not visible.
	 */
	public static Measure createMeasureFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, IMeasureBuilder measureBuilder, boolean isUserFriendly) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcColumn == null)
			throw new IllegalArgumentException("srcColumn cannot be null");
		if (!srcColumn.isVisible())
			return null;
		
		Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		
		
		//name formatting if necessary
		if ((isConnectivity(srcColumn, solver, ConnectivityType.ERP) ||
				isConnectivity(srcColumn, solver, ConnectivityType.HANA))) {
			if (isUserFriendly && srcColumn.getDescription() != null && !srcColumn.getBusinessName().equals(srcColumn.getDescription()) && srcColumn.getDescription().length() >0 &&
					srcColumn.getDescription().trim().length()>0 ) {					
				//use the description					
				measure.setBusinessName(srcColumn.getDescription());
				//the technical name is kept as description
				measure.setDescription(NamingHelper.getDisplayableName(srcColumn.getBusinessName(),false));
			} else {
				measure.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));
				measure.setDescription(NamingHelper.getDisplayableName(srcColumn.getDescription(), false));
			}			
		} else {
			measure.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));
		}		
		
		// The measure type comes from the SQL type of the column, not from
		// DataFoundationHelper.getDataType as for dimensions.
		DataType measureDataType = getMeasureDataTypeFromSqlDataType(srcColumn);
		measure.setDataType(measureDataType);
		measure.setAggregationFunction(measureBuilder.getProjectionFunction(srcColumn));

        measure.setWithListOfValues(false);
		if (!isMeasureAllowedInFilter(universe, solver))
			measure.setForFilter(false);		

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		// The builder receives the fully qualified column name and returns the full select,
		// aggregation included.
		String columnWithAggFunction = measureBuilder.getSQLFragment(srcColumn, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn));
				
		BindingHelper.updateSelect(universe, binding, columnWithAggFunction, solver);
		BindingHelper.updateWhere(universe, binding, "", solver);

		binding.getExtraTables().add(srcColumn.getTable());
						
		measure.getBindings().add(binding);

		return measure;
	}
	
	/**
	 * Calculates the measure corresponding to the sql data type of the given source colum
	 * @param srcColumn
	 * @return the appropriate measure data type
	 */
	public static DataType getMeasureDataTypeFromSqlDataType(Column srcColumn) {
		// The column's SQL data type must not be null, or the switch throws NullPointerException.
		switch (srcColumn.getDataType()) {
        case CHAR: 
        case VAR_CHAR:
        case LONG_VAR_CHAR:
        case XML: return DataType.STRING;
        case BIT:
        case TINY_INT:
        case SMALL_INT:
        case INTEGER:
        case BIG_INT:
        case DECIMAL:
        case NUMERIC:
        case REAL:
        case FLOAT:
        case DOUBLE: return DataType.NUMERIC;
		// TIME maps to STRING, unlike DATE and TIME_STAMP.
		case TIME : return DataType.STRING;
        case DATE: return DataType.DATE;
        case TIME_STAMP  : return DataType.DATE_TIME;
        // Any SQL type not listed is treated as numeric.
        default: return DataType.NUMERIC;
		}
	}
	
	/**
	 * Creates a new attribute on a given source column.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Check that the column is visible and that the universe is not null
	 * <li>Create a new attribute instance.
	 * <li>Copy the information from the column to the attribute's business name and data type.
	 * <li>Create a SQLBinding for the universe with a select statement, an empty where statement and the table as extra table.
	 * <li>Add the new binding to the attribute's list of bindings.
	 * <li>Return the newly created attribute instance.
	 * </ul>
	 * Type of attribute is always set to Display.
	 * 
	 * @param universe The destination universe that should own this new attribute.
	 * @param srcColumn The source column to use.
	 * @param solver The solver to be used for encoding.
	 * @param isUserFriendly flag saying if name should be modified to remove unfriendly technical information
	 * @return The newly created attribute, or <code>null</code> if the column is not visible.
	 */
	public static Attribute createAttributeFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, boolean isUserFriendly) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if (srcColumn == null)
			throw new IllegalArgumentException("srcColumn cannot be null");
		if (!srcColumn.isVisible())
			return null;

		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));		
		attribute.setDataType(DataFoundationHelper.getDataType(srcColumn));
		// The attribute is always of DISPLAY type, and its name never comes from the column
		// description.
		attribute.setType(AttributeType.DISPLAY);
		
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		BindingHelper.updateSelect(universe, binding, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn), solver);
		BindingHelper.updateWhere(universe, binding, "", solver);

		binding.getExtraTables().add(srcColumn.getTable());
		attribute.getBindings().add(binding);
		
		return attribute;
	}	

	/**
	 * Enumerates the UI supported aggregation functions, with the SQL transformation
	 * and the default projection function of each.
	 */
	public enum UIAggregationFunction {
		
	    /**
	     * Each sqlTransform is a format pattern with one %s: "sum(%s)" applied to "T.QTY" gives
	     * "sum(T.QTY)", and NONE leaves the SQL unchanged. AVERAGE and NONE project as DELEGATED,
	     * COUNT projects with SUM.
	     */
	    AVERAGE ("avg(%s)", AggregationFunction.DELEGATED),
	    COUNT ("count(%s)", AggregationFunction.SUM),
	    MAX ("max(%s)", AggregationFunction.MAX),   
	    MIN ("min(%s)", AggregationFunction.MIN),   
	    NONE ("%s", AggregationFunction.DELEGATED),
	    SUM ("sum(%s)", AggregationFunction.SUM); 
	    
	    private UIAggregationFunction(String sqlTransform, AggregationFunction defaultProjectionFunction) {
	    	this.sqlTransform = sqlTransform;
	    	this.defaultProjectionFunction = defaultProjectionFunction;	    	
	    }

	    private String sqlTransform;
	    private AggregationFunction defaultProjectionFunction;
	    
	    public String getSqlTransform() { return sqlTransform; }
	    public AggregationFunction getDefaultProjectionFunction() { return defaultProjectionFunction; }
	    
	}
	
	/**
	 * Returns a list of UI aggregation functions that should not be supported
	 * promoting a business object to a measure because the underlying data would 
	 * not compute properly. Therefore this list is datatype specific.
	 * 
	 * If the BO data type is numeric, then all functions apply (empty list returned)
	 * 
	 * @param boDataType	data type of the bo to convert to measure
	 * @return				list of UI aggregation functions that should not apply
	 */
	public static List<UIAggregationFunction> getUnsupportedAggregationFunctions(DataType boDataType) {


		List<UIAggregationFunction> unsupportedFunctions = new ArrayList<UIAggregationFunction>();

		// Non numeric business objects must not be promoted
		// to measures with unsupported aggregation functions.
		// This would lead to errors in the generated SQL
		switch(boDataType) {
		// The data type must not be null, or the switch throws NullPointerException. NONE is never
		// listed, so it is accepted for every type.
		case STRING:
		case DATE:
		case DATE_TIME:
			// Strings and dates cannot be summed or averaged
			unsupportedFunctions.add(UIAggregationFunction.SUM);
			unsupportedFunctions.add(UIAggregationFunction.AVERAGE);
			break;

		case LONG_TEXT:
		case BLOB:
			// No aggregation function applies to long texts and blobs
			unsupportedFunctions.add(UIAggregationFunction.SUM);
			unsupportedFunctions.add(UIAggregationFunction.MIN);
			unsupportedFunctions.add(UIAggregationFunction.MAX);
			unsupportedFunctions.add(UIAggregationFunction.AVERAGE);
			unsupportedFunctions.add(UIAggregationFunction.COUNT);
			break;

		// For booleans only COUNT and NONE remain.
		case BOOLEAN:
			unsupportedFunctions.add(UIAggregationFunction.SUM);
			unsupportedFunctions.add(UIAggregationFunction.MIN);
			unsupportedFunctions.add(UIAggregationFunction.MAX);
			unsupportedFunctions.add(UIAggregationFunction.AVERAGE);
			break;

		// Numeric and any other type not listed above get an empty list.
		default:
			// All aggregation functions are supported for measure.
			break;
		}

		return unsupportedFunctions;
	}
	
	/**
	 * Returns whether or not measures can be used in filtering in function of the connectivity embedded in the parameter universe.
	 * 
	 * @param universe	the universe to test for the measure usability in filters
	 * @param solver 	the connection solver to use
	 * 
	 * @return boolean saying whether or not measures can be used in filtering in function of the connectivity embedded in the parameter universe.
	 */
	public static boolean isMeasureAllowedInFilter(Universe universe, IConnectionSolver solver) {
		if ((universe == null) || (solver==null))
			throw new IllegalArgumentException("Universe and/or solver cannot be null");
		
		// OLAP universes always allow it, with no solver lookup.
		if (UniverseHelper.isOlapUniverse(universe))
			return true;
		
		try {			
			DataSource dataSource = UniverseHelper.getDataSource(universe);
			RelationalConnection connection = solver.solveRelational(dataSource, false);
			PrmProperties prmsProperties = solver.getCSService().getPRMProperties(connection);
			
			// Without PRM properties measures are allowed; otherwise the HAVING parameter decides.
			if (prmsProperties == null || prmsProperties.getSLParameter("HAVING"))
				return true;
			else
				return false;
			
		} catch (Exception ex) {
			// A canceled lookup counts as allowed; any other failure is rethrown wrapped.
			if (CanceledOperationException.isCanceled(ex))
					return true;
			throw NestedException.create(ex);
		}
	}
	
	
	/**
	 * Creates a new measure based on a BusinessObject.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Defensive check : the universe, the business item and the solver must not be null
	 * <li>Call the private method mapFields which will move the business name, description, State, Data type, Format, access,filter,result,sort,withListOfValues, LOV and the associated properties (editable, filter before use, refreshable, searchable), lineage, mapping, technical information, database (technical) format,display hint and property bag.
	 * <li>Clone all bindings for the source object and add them to the new measure, wrapping their select statement with the aggregation function.
	 * <li>Return the newly created instance.
	 * </ul>
	 * When the aggregation function does not apply to the data type of the business object, or when the select statement already
	 * contains a group function, a warning is added to the statuses, the aggregation function is set to delegated and the SQL is left unchanged.
	 * 
	 * @param universe The source universe containing the business item
	 * @param businessObject The source business object to use (can be an Attribute or Dimension)
	 * @param aggregationFunction The aggregation function to apply
	 * @param solver The solver to be used to get the measure properties
	 * @param statuses The list receiving the warnings
	 * @return The newly created Measure instance.
	 */	
	public static Measure createMeasureFromBusinessObject(Universe universe, BusinessObject businessObject,  UIAggregationFunction aggregationFunction, IConnectionSolver solver, List<IStatus> statuses) {
		if (universe == null)
			throw new IllegalArgumentException("Universe cannot be null");

		if (businessObject == null)
			throw new IllegalArgumentException("Business Item cannot be null");

		if (solver == null)
			throw new IllegalArgumentException("Solver cannot be null");

		boolean isErrorRaised = false;
		Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		
		// The projection function from the UI choice; it is replaced by DELEGATED below whenever a
		// warning is raised. The aggregation function must not be null.
		measure.setAggregationFunction(aggregationFunction.getDefaultProjectionFunction());

		// Bindings are not copied here because they are copied below with their select wrapped in
		// the aggregation.
		mapFields(measure, businessObject, false);
		
		// Runs after mapFields, so it overrides the filter flag copied from the source.
		if (!isMeasureAllowedInFilter(universe, solver))
			measure.setForFilter(false);		

		// if function type is not none, check it applies to the data type
		if  (!UIAggregationFunction.NONE.equals(aggregationFunction)
			&& getUnsupportedAggregationFunctions(businessObject.getDataType()).contains(aggregationFunction)) {
			
			// The type check runs before the bindings are copied, so once it raises a warning
			// every binding keeps its SQL unchanged. The statuses list must not be null when a
			// warning is raised.
			String message = MessageFormat.format(Messages.getString("RELATIONAL_UNV_HELPER_NON_MUMERIC_BO_TO_MEASURE_ERR"), //$NON-NLS-1$
					businessObject.getBusinessName());
			statuses.add(new SimpleStatus(Severity.WARNING, message));
			measure.setAggregationFunction(AggregationFunction.DELEGATED);
			isErrorRaised = true;
		}
		
		for (EntityBinding b : businessObject.getBindings()) {	
			EntityBinding binding = EcoreUtil.copy(b);
		
			if (binding instanceof SQLBinding) {
				SQLBinding sqlBinding = (SQLBinding)binding;
				// A binding with no select is copied as it is.
				if  ( (sqlBinding.getResult() == null) || (sqlBinding.getResult().getExpression().length() == 0) ) {					
					//no need to analyze anything (no SQL)					
				} else {
					// After the first warning, the remaining bindings are copied without change.
					if (!isErrorRaised && !UIAggregationFunction.NONE.equals(aggregationFunction)) {
						// if projection function is not none, check has group function
						if  (hasGroupFunction(sqlBinding.getResult())) {
							//an aggregation cannot be applied on top of a group function
							String message = MessageFormat.format(Messages
									.getString("RELATIONAL_UNV_HELPER_BO_TO_MEASURE_ERR"), //$NON-NLS-1$
									businessObject.getBusinessName());
							statuses.add(new SimpleStatus(Severity.WARNING, message));
							measure.setAggregationFunction(AggregationFunction.DELEGATED);
							isErrorRaised = true;
						} else {
							Locale pvLocale = null;
							// The session's principal locale is used to decode the select when
							// there is a session; otherwise the locale is null.
							if (solver!=null && solver.hasSession() && solver.getSession()!=null)
							{
								pvLocale = solver.getSession().getPrincipalLocale();
							}
							
							String selectSQL = BindingHelper.decodeResultExpression(universe, sqlBinding, solver, pvLocale);
							// The decoded select is wrapped and encoded again: COUNT on "T.NAME"
							// gives "count(T.NAME)".
							String modifiedSelectSQL= String.format(aggregationFunction.getSqlTransform(), selectSQL);
							BindingHelper.updateSelect(universe, sqlBinding, modifiedSelectSQL, solver);
						}
					}
				}
			}
			measure.getBindings().add(binding);			
		}
		
		// A COUNT measure becomes NUMERIC only when no warning was raised.
		if (!isErrorRaised && UIAggregationFunction.COUNT.equals(aggregationFunction)) {
			//a count always yields a numeric result
			measure.setDataType(DataType.NUMERIC);
		}
		
		return measure;
	}
	
	
	/**
	 * Check if the encoded expression has a group function or not.
	 * 
	 * @param encodedExpr the encoded expression to test.
	 * @return <tt> true</tt> if there is a group function in this encoded expression, otherwise <tt> false</tt>
	 */
	public static boolean hasGroupFunction(BusinessSQLEncodedExpression encodedExpr) {
		if (encodedExpr == null)
			return false;
		
		boolean retVal = false;
	
		// The whole expression is tested first; the parts are searched only when it is not a group
		// function itself.
		retVal = encodedExpr.isGroupFunction();
		
		if (!retVal) {
			// Search in each ParsePart of the expression
			for (ParsedPart parsePart : encodedExpr.getParsedParts()) {
				if (parsePart instanceof ParsedReferencePart) {
					ParsedReferencePart refPart = (ParsedReferencePart) parsePart;
			
					Object referencedObject = refPart.getReferencedObject();
					// An aggregate-aware call counts when any one of its arguments is a group
					// function.
					if (referencedObject instanceof AggregateAwareCall) {
						AggregateAwareCall call = (AggregateAwareCall) referencedObject;
						
						// Search if at least one argument is a group function
						for (AggregateAwarePart part : call.getParts()) {
							BusinessSQLEncodedExpression argument = part.getBusinessExpression();
							if (argument.isGroupFunction()) {
								retVal = true;
								break;
							}
						}
					} else if (referencedObject instanceof Measure) {
						Measure measure = (Measure) referencedObject;
						
						// Recursively check the bindings of the referenced measure
						for (EntityBinding b : measure.getBindings()) {
							if (!(b instanceof SQLBinding))
								throw new IllegalStateException("This measure does not contain solely SQLBindings");
							
							SQLBinding sqlBinding = (SQLBinding) b;
							if (hasGroupFunction(sqlBinding.getResult())) {
								retVal = true;
								break;
							}
						}						
					}
					// Ends the search over the parts as soon as one is found.
					if (retVal) // stop search when a group function is found
						break;
				}
			}
		}
		
		return retVal;
	}
	
	
	/**
	 * Creates a new attribute based on a BusinessObject (Attribute or Dimension).
	 * <p>
	 * Processing details are :<ul>
	 * <li>Defensive check : the BusinessObject must not be null and it must be contained in an universe
	 * <li>Create a new atribute instance
	 * <li>Set its Type to DISPLAY
	 * <li>Call the private method mapFields which will move the business name, description, State, Data type, Format, access,filter,result,sort,withListOfValues, LOV and the associated properties (editable, filter before use, refreshable, searchable), lineage, mapping, technical information, database (technical) format,display hint,property bag and all bindings
	 * <li>Returns the new attribute
	 * </ul>
	 * 
	 * @param bo The source business object to use (can be an Attribute or Dimension)
	 * @return The newly created Attribute instance.
	 */	
	public static Attribute createAttributeFromBusinessObject(BusinessObject bo) {
		if (bo == null)
			throw new IllegalArgumentException("BusinessObject cannot be null");
		
		// The business object must be attached to a universe, even though the universe is only
		// checked here.
		Universe universe = UniverseHelper.getUniverse(bo);
		if (universe == null)
			throw new IllegalArgumentException("BusinessObject must be attached to the universe");
		
		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		// mapFields leaves the attribute type alone, so DISPLAY stays.
		attribute.setType(AttributeType.DISPLAY);
		mapFields(attribute, bo, true);
		
		return attribute;
	}	

	/**
	 * Creates a new attribute based on a select and where SQL statement and an optional {@link AttributeType} to be specified.
	 * <p>
	 * Processing details are :<ul>
	 * <li>Create a new attribute instance.
	 * <li>Set the business name if one is given.
	 * <li>Set the attribute type, DISPLAY if none is given.
	 * <li>Create a SQLBinding with the select and where statements.
	 * </ul>
	 * @param universe The universe in which the attribute has to be created
	 * @param name The business name of the attribute, may be null
	 * @param attributeType The optional {@link AttributeType}
	 * @param dataType The data type of the attribute.
	 * @param select The select SQL statement of the mapping associated to this attribute .
	 * @param where The where SQL statement of the mapping associated to this attribute . could be empty.
	 * @param solver The solver to be used for encoding.
	 * @return The newly created attribute instance.
	 */					
	public static Attribute createAttribute(Universe universe, String name, AttributeType attributeType, DataType dataType, String select, String where, IConnectionSolver solver) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		
		if (dataType == null)
			throw new IllegalArgumentException("dataType cannot be null");

		if (select == null)
			throw new IllegalArgumentException("select cannot be null");
		
		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		// A null name leaves the business name unset.
		if (name != null) {
			attribute.setBusinessName(name);
		}
		attribute.setType((attributeType != null) ? attributeType : AttributeType.DISPLAY);
		attribute.setDataType(dataType);
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		// The select is always encoded, even when empty, unlike createDimension and createMeasure.
		BindingHelper.updateSelect(universe, binding, select, solver);
		if ((where != null) && (where.length() > 0)) {
			BindingHelper.updateWhere(universe, binding, where, solver);
		}
		attribute.getBindings().add(binding);

		return attribute;
	}

	/**
	 * Creates a new index aware attribute named "Key" based on a select and where SQL statement and a mandatory
	 * key {@link AttributeType} to be specified.
	 * 
	 * @param universe The universe in which the attribute has to be created
	 * @param attributeType The mandatory key {@link AttributeType}, not DISPLAY
	 * @param dataType The data type of the index aware attribute.
	 * @param select The select SQL statement of the mapping associated to this attribute.
	 * @param where The where SQL statement of the mapping associated to this attribute.
	 * @param solver The solver to be used for encoding.
	 * @return The newly created Index Aware instance.
	 */					
	public static Attribute createIndexAware(Universe universe, AttributeType attributeType, DataType dataType, String select, String where, IConnectionSolver solver) {
		// DISPLAY is rejected because this attribute must be a key.
		if ((attributeType == null) || (attributeType == AttributeType.DISPLAY))
			throw new IllegalArgumentException("keyType cannot be null or equal to NONE");

		// The name "Key" is fixed and not taken from Messages.
		return createAttribute(universe, "Key", attributeType, dataType, select, where, solver);
	}	

	/**
	 * Creates a new native filter based on a where SQL statement.
	 * 
	 * @param universe The universe in which the filter has to be created
	 * @param name The business name of the filter
	 * @param where The where SQL statement of the filter
	 * @param solver The solver to be used for encoding.
	 * @return The newly created filter instance.
	 */
	public static Filter createNativeFilter(Universe universe, String name, String where, IConnectionSolver solver) {
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");

		if ((name == null) || (name.length() == 0))
			throw new IllegalArgumentException("name cannot be null or empty");

		if ((where == null) || (where.length() == 0))
			throw new IllegalArgumentException("where cannot be null or empty");

		Filter filter = BusinessFactory.eINSTANCE.createFilter();
		filter.setFilterType(FilterType.NATIVE);
		filter.setBusinessName(name);
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		// A native filter has only a where clause and no select.
		BindingHelper.updateWhere(universe, binding, where, solver);
		filter.getBindings().add(binding);

		return filter;
	}

	/**
	 * Detects dimension keys by checking foreign/primary keys of the main table of the business object.
	 * 
	 * When the main table has a primary key, a primary key attribute is created on its first column, and a foreign key
	 * attribute is created for every foreign key of the data foundation that references this column.
	 * 
	 * @param universe the universe the business object belongs to
	 * @param businessObject the business object to detect keys for
	 * @param solver the solver to use to retrieve the CS information and the data source information
	 * @return a list of the primary and foreigh key attributes that can be created 
	 */
	public static List<Attribute> detectDimensionKeys(Universe universe, BusinessObject businessObject, IConnectionSolver solver) {
		// The business object needs a SQL binding whose select references a table, or this throws.
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
		if (sqlBinding == null) {
			throw new RuntimeException(String.format("Cannot find binding for %s dimension",businessObject.getBusinessName()));
		}
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		// The provider resolves the referenced column names of foreign keys against the data
		// foundation's source.
		SolverCsProvider dictionaryProvider = new SolverCsProvider(solver, dataFoundation.getDataSource());
		Table table = getMainTable(sqlBinding);
		if (table == null) {
			throw new RuntimeException(String.format("Cannot find main table for %s dimension",businessObject.getBusinessName()));
		}
		List<Table> tables = dataFoundation.getTables();
		List<Attribute> keyAttributes = new ArrayList<Attribute>(); 

		//check primary key
		Key primaryKey = table.getPrimaryKey();
		if ((primaryKey != null) && (primaryKey.getColumns().size() > 0)) {			
			// Only the first primary key column is used for the key attribute and for the foreign
			// key match.
			Column pkColumn = primaryKey.getColumns().get(0);
			Attribute keyAttributePK = BusinessFactory.eINSTANCE.createAttribute();
			keyAttributePK.setBusinessName(Messages.getString("RELATIONAL_UNV_HELPER_PRIMARYKEY"));//$NON-NLS-1$
			keyAttributePK.setType(AttributeType.PRIMARY_KEY);
			keyAttributePK.setDataType(DataFoundationHelper.getDataType(pkColumn));


			SQLBinding keyBindingPK = BindingFactory.eINSTANCE.createSQLBinding();
			keyBindingPK.setBindingSet(universe.getBindingSets().get(0));

			BindingHelper.updateSelect(universe, keyBindingPK, solver.getDataFoundationService().computeFullyQualifiedName(pkColumn), solver);
			keyAttributePK.getBindings().add(keyBindingPK);

			keyAttributes.add(keyAttributePK);
			
			//check the other tables
			for (Table tab : tables) {				
				List<Key> foreignKeys = tab.getForeignKeys();				
				for (Key foreignKey : foreignKeys) {
					// For each foreign key of every table, the referenced column is resolved from
					// its fully qualified name; when it is this primary key column, a foreign key
					// attribute is built on the first column of that foreign key. Several matching
					// keys give several attributes, always after the primary key one.
					String pkColumnName = foreignKey.getOtherColumnName();
					if (pkColumnName != null) {
						Column pkCol = solver.getDataFoundationService().getColumnFromFullyQualifiedName(pkColumnName,tables, dictionaryProvider);
						if ((pkCol != null) && (pkColumn != null) && (pkColumn.equals(pkCol))) {
							Column column = foreignKey.getColumns().get(0);

							Attribute keyAttributeFK = BusinessFactory.eINSTANCE.createAttribute();
							keyAttributeFK.setBusinessName(Messages.getString("RELATIONAL_UNV_HELPER_FOREIGNKEY"));//$NON-NLS-1$
							keyAttributeFK.setType(AttributeType.FOREIGN_KEY);
							keyAttributeFK.setDataType(DataFoundationHelper.getDataType(column));

							SQLBinding keyBindingFK = BindingFactory.eINSTANCE.createSQLBinding();
							keyBindingFK.setBindingSet(universe.getBindingSets().get(0));
							BindingHelper.updateSelect(universe, keyBindingFK, solver.getDataFoundationService().computeFullyQualifiedName(column), solver);
							keyAttributeFK.getBindings().add(keyBindingFK);

							keyAttributes.add(keyAttributeFK);
						}
					}
				}				
			}
		}
				
		// The attributes are not attached to the business object. Without a primary key the list
		// is empty.
		return keyAttributes;
	}

	/**
	 * Return a suitable business name for a table that is shown to the user.
	 * For an alias table, the name of the aliased table is used when it is longer than the alias name.
	 * @param table the table to check for its own name and its alias source name
	 * @param bUserFriendly a boolean saying that the string will be shown in UI
	 * @return the business name
	 */
	public static String getDisplayableName(Table table, boolean bUserFriendly) {
		
		String aname = table.getBusinessName();
		
		if (table instanceof AliasTable) {
			String tname = ((AliasTable)table).getAliasedTable().getBusinessName();
			
			// An alias takes the aliased table's name only when that name is strictly longer:
			// alias "C" of "CUSTOMER" is shown as "CUSTOMER", while alias "CUSTOMER_BILL" of
			// "CUSTOMER" keeps its own name.
			if (aname.length() < tname.length()) {
				//prefer the longer name of the aliased table
				aname = tname;
			}
		}
		return NamingHelper.getDisplayableName(aname, bUserFriendly);
	}

	/**
	 * Return a suitable business name for a column that is shown to the user.
	 * For a column of an alias table whose name contains the aliased table name, the aliased table name
	 * is replaced by the column name inside the alias name.
	 * @param column the column to name
	 * @param bUserFriendly a boolean saying that the string will be shown in UI
	 * @return the business name
	 */
	public static String getDisplayableName(Column column, boolean bUserFriendly) {
		
		String cname = column.getBusinessName();
		
		Table table = column.getTable();
		
		if (table instanceof AliasTable) {
			String aname = table.getBusinessName();
			String tname = ((AliasTable)table).getAliasedTable().getBusinessName();
			
			int i = aname.indexOf(tname);
			if (i >= 0) {
				// Only the first occurrence is replaced. Example: alias "CUSTOMER_BILL" of table
				// "CUSTOMER" and column "CITY" give i = 0 and the name "" + "CITY" + "_BILL" =
				// "CITY_BILL". When the alias name does not contain the table name, the column
				// name is used unchanged.
				cname = aname.substring(0, i) + cname + aname.substring(i + tname.length());
			}
		} 
	
		return NamingHelper.getDisplayableName(cname, bUserFriendly);					
	}
	
	
	/** 
	 * Find the lookup table column that is the most suitable to hold a caption.
	 * String and date columns are preferred, columns containing "name" first; otherwise the first numeric column is used.
	 * Columns of the fact table and foreign keys are ignored.
	 * @param columns the candidate columns
	 * @param factTable the fact table whose columns are ignored
	 * @return The most appropriate column to contain the caption, or <code>null</code>.
	 */
    public static Column findCaptionColumnInTable(List<Column> columns, Table factTable) {
    	Column captionColumn = null;
		
		
		for (Column column : columns) {
			
			//columns on other tables
			if (column.getTable() == factTable) {
				// Columns of the fact table are never candidates; the test is by object identity.
				continue;
			}			
			DataType type = DataFoundationHelper.getDataType(column);
			
			//columns of the right datatype and not foreign keys
			if (((type == DataType.STRING) || (type == DataType.DATE)) && !DataFoundationHelper.isForeignKey(column)) {
				
				String colName = column.getBusinessName().toLowerCase(Locale.getDefault());
				
				// A string or date column named exactly like its table, ignoring case, wins at
				// once and ends the search.
				if (colName.equals(column.getTable().getBusinessName().toLowerCase(Locale.getDefault()))) {
					return column;
				} else if (colName.contains("name") &&
						((captionColumn == null) ||
							(captionColumn.getBusinessName().length()>colName.length()) ||
							(!captionColumn.getBusinessName().toLowerCase(Locale.getDefault()).contains("name")))) {
					captionColumn = column;						
				} else if ((captionColumn == null) || (DataFoundationHelper.getDataType(captionColumn) == DataType.DATE)) { //strictly anything is better than a datetime
					captionColumn = column;
				} else if (type == DataType.STRING) {
					String captionName = captionColumn.getBusinessName().toLowerCase(Locale.getDefault());
					// A string column replaces a caption whose name ends with "id" or "key",
					// ignoring case, such as "CUSTOMER_ID".
					if (captionName.endsWith("id") || captionName.endsWith("key")) {
						//anything else that the ID/key is better than that
						captionColumn = column;
					}
				}
			}	
		}

		//no string column found so far, we will take the first numeric one
		if (captionColumn == null) {
			//no string found, try the numeric ones
			for (Column column : columns) {
				
				//columns on other tables
				if (column.getTable() == factTable) {
					continue;
				}			
				if (DataFoundationHelper.isForeignKey(column)) {
					continue;
				}

				// This pass runs only when the first found no string or date candidate; the first
				// numeric column outside the fact table that is not a foreign key is taken and the
				// loop ends.
				DataType type = DataFoundationHelper.getDataType(column);				
				if (type == DataType.NUMERIC) {
					String name = column.getBusinessName().toLowerCase(Locale.getDefault());
					if (!(name.endsWith("id") || name.endsWith("key")) ||
								(captionColumn == null)) {
						captionColumn = column;
						break; //as soon as a decent one is found, we pick it
					}
				}
				
			}		
		}		
		
		return captionColumn;
	}
    
	/**
	 * Returns the main table of a SQL binding: the table of the first column, or the first table, referenced
	 * by its select expression.
	 * @param sqlBinding the binding to analyze
	 * @return the main table, or <code>null</code> if none is referenced
	 */
	public static Table getMainTable(SQLBinding sqlBinding) {
		if (sqlBinding == null)
			throw new IllegalArgumentException("sqlBinding cannot be null");

		if (sqlBinding.getResult() == null)
			throw new IllegalArgumentException("sqlBinding must have a result");

		if (!(sqlBinding.getBindingSet() instanceof SQLBindingSet))
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet");

		DataFoundation dataFoundation = ((SQLBindingSet) sqlBinding.getBindingSet()).getDataFoundation();
		if (dataFoundation == null)
			throw new IllegalArgumentException("sqlBinding doesn't have a dataFoundation");

		// The first reference part that resolves decides, so the order of the select matters: a
		// column reference gives its table, a table reference gives the table itself.
		for (ParsedPart part : sqlBinding.getResult().getParsedParts()) {
			if (part instanceof ParsedReferencePart) {
				ParsedReferencePart referencePart = (ParsedReferencePart) part;
				if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE) {
					Column column = (Column) referencePart.getReferencedObject();
					if (column != null)
						return column.getTable();
				} else if (referencePart.getReferenceType() == ReferenceType.TABLE) {
					Table table = (Table) referencePart.getReferencedObject();
					if (table != null)
						return table;
				}
			}
		}

		return null;
	}
		
	/**
	 * Check all business items for proxy object referencing, and re-encode their bindings
	 * if they are business objects, attributes or filters. Then updates the incompatible items.
	 * @param universe
	 * @param solver
	 */
	public static void checkBindingExpressions(Universe universe, IConnectionSolver solver) {
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		// Only universes with a SQL binding set are checked; others are left untouched.
		if (bindingSet instanceof SQLBindingSet) {
			Folder rootFolder = universe.getRootFolder();
			checkBindingExpressions(universe, rootFolder, solver);
			// Incompatible items are updated only after all bindings have been re-encoded.
			checkIncompatibleItems(universe, solver);
		}
	}
	
	private static void checkBindingExpressions(Universe universe, Folder folder, IConnectionSolver solver) {
	    
        for (BusinessItem busItem : folder.getBusinessItems()) {
            
            if (busItem instanceof Folder) {
            	// Sub-folders are searched recursively.
            	checkBindingExpressions(universe, (Folder) busItem, solver);
            	
            }
            
            if (busItem instanceof BusinessObject) {
                
                checkBusinessItemReferences(universe, busItem, solver);
                                
                BusinessObject busObj = (BusinessObject) busItem;
                for (Attribute attr : busObj.getAttributes()) {
                	// Each attribute is checked on its own, apart from its business object.
                	checkBusinessItemReferences(universe, attr, solver);
                }
            } else if (busItem instanceof Filter) {
                checkBusinessItemReferences(universe, busItem, solver);
            }
        }
	}
	
	private static void checkBusinessItemReferences(Universe universe, BusinessItem busItem, IConnectionSolver solver) {
		 Map<EObject, Collection<EStructuralFeature.Setting>> map = EcoreUtil.ExternalCrossReferencer.find(busItem);
		 for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : map.entrySet()) {
			 EObject refObject = entry.getKey();
			 if (refObject.eIsProxy()) {
				 //re-encode the binding
				 BindingHelper.reEncodeBinding(universe, busItem, solver);
				 break;
			 } 	
		}
	}

	private static void checkIncompatibleItems(Universe universe, IConnectionSolver solver) {
		DataFoundation df = UniverseHelper.getDataFoundation(universe);
		BindingHelper.updateImcompatibleItems(universe, df);
	}

	/**
	 * Returns the Table objects used in the specified sql binding
	 * @param sqlBinding the binding to retrieve tables from
	 * @return Set<Table> mutable set of tables
	 */
	public static Set<Table> getTables(SQLBinding sqlBinding) {
        // A LinkedHashSet gives no duplicates, with the tables of the select before those of the
        // filter, in first-seen order.
        Set<Table> tables = new LinkedHashSet<Table>();
        addTables(sqlBinding.getResult(), tables);
        addTables(sqlBinding.getFilter(), tables);
		return tables;
	}

	private static void addTables(BusinessSQLEncodedExpression encodedExpression, Collection<Table> tables) {
		if (encodedExpression == null) {
			return;
		}
		for (final ParsedPart part : encodedExpression.getParsedParts()) {
			if (!(part instanceof ParsedReferencePart)) {
				continue;
			}
			final ParsedReferencePart referencePart = (ParsedReferencePart) part;
			EObject referencedObject = referencePart.getReferencedObject();
			// Unresolved references contribute no table.
			if (referencedObject.eIsProxy()) {
				continue;
			}
			if (referencedObject instanceof Column) {
				Column column = (Column) referencedObject;
				tables.add(column.getTable());
			} else if (referencedObject instanceof Table) {
				Table table = (Table) referencePart.getReferencedObject();
				tables.add(table);
			}
		}
	}
	
	/**
	 * Returns the column objects used in the specified list of business items.
	 * @param items, list of business items to check
	 */
	public static List<Column> getColumns(List<BusinessItem> items) {
		if (items == null)
			throw new IllegalArgumentException("items cannot be null");
		
		List<Column> allColumns = new ArrayList<Column>();
		
		for (BusinessItem item : items) {
			SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
			if (sqlBinding != null) {
				for (Column column : BindingHelper.getColumns(sqlBinding, false)) {
					// Columns keep the order of first appearance with no duplicates; the contains
					// test is linear, so the cost grows with the square of the column count.
					if (!allColumns.contains(column)) {
						allColumns.add(column);	
					}					
				}
			}			
		}
		return allColumns;
	}
	
	/**
	 * Returns the objects referenced from outside by the given object, OLAP binding sets and data sources
	 * being replaced by their connection and SQL binding sets being ignored.
	 * @param element the object to check
	 * @return List of the referenced objects
	 */
	public static List<EObject> getDependantObjects(EObject element) {
		List<EObject> items = new ArrayList<EObject>();
		
		// This is false only for null, which yields an empty list.
		if (element instanceof EObject) {

			EObject eObject = element;
			Map<EObject, Collection<EStructuralFeature.Setting>> map = EcoreUtil.ExternalCrossReferencer.find(eObject);
			for (EObject foundEObject : map.keySet()) {
				//Ignore references from binding set
				if (foundEObject instanceof SQLBindingSet) {
					// References to SQL binding sets are dropped.
					foundEObject = null;
				}
				
				//move any element up to the connection level
				if (foundEObject instanceof OLAPBindingSet) {
					// The replacements run in this order within one pass, so an OLAP binding set
					// ends up as the connection of its data source. Two references leading to the
					// same connection add it twice.
					foundEObject = ((OLAPBindingSet)foundEObject).getDataSource();
				}
				if (foundEObject instanceof OLAPDataSource) {
					foundEObject = ((OLAPDataSource)foundEObject).getConnection();
				}
				
				if (foundEObject != null) {
					items.add(foundEObject);
				}			
			}
		}
		return items;
		
	}
	
	public static List<BusinessItem> getImpactedBusinessItemsByPrompt(EObject prompt, Resource resource) {
		
		List<BusinessItem> items = new ArrayList<BusinessItem>();
		EObject eObject = prompt;
		for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(eObject, resource)) {
			EObject foundEObject = setting.getEObject();
			// Only usages inside parsed parts of a SQL binding expression count; an item is added
			// once per such usage, so it can appear several times.
			if (foundEObject instanceof ParsedPart) {
				//Check which object this parsed part refers to
				EncodedExpression encodedExpression = (EncodedExpression)foundEObject.eContainer();
				if (encodedExpression.eContainer() instanceof SQLBinding) {
					SQLBinding sqlBinding = (SQLBinding)encodedExpression.eContainer();
					// The binding's container must be a business item, or the cast fails.
					BusinessItem item = (BusinessItem)sqlBinding.eContainer();
					items.add(item);
				}
			}
			
		}
	
		return items;
	}
	
	
	/**
	 * @param universe - universe to search for impacted business items
	 * @param inputColumns - list of columns to compute impacted business items for
	 * @return - the map which associates the columns with the list of business items
	 */
	public static Hashtable<Column, List<BusinessItem>> getImpactedBusinessItems(
			final Universe universe, final List<Column> inputColumns) {
		// first iteration  
		Hashtable<String, List<BusinessItem>> mapColumnId2BusinessItems = new Hashtable<String, List<BusinessItem>>();
	
		List<String> inputColumnIDs = new ArrayList<String>();
		for (Column column : inputColumns) {
			inputColumnIDs.add(column.getIdentifier());
		}
		
		for (BusinessItem item : UniverseHelper.getBusinessItems(universe, BusinessItem.class)) {
			SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
			if (sqlBinding != null) {
				
				for (Column bindingColumn : BindingHelper.getColumns(sqlBinding,false)) {
					String uuid = bindingColumn.getIdentifier();
					// Columns are matched by identifier, not by object, so a column of another
					// copy with the same identifier matches too.
					if (inputColumnIDs.contains(uuid)) {
						List<BusinessItem> items = mapColumnId2BusinessItems.get(uuid);
						if (items == null){
							items= new ArrayList<BusinessItem>();
							mapColumnId2BusinessItems.put(uuid, items);
						}
						// Each business item is listed once per column.
						if (!items.contains(item)) {
							items.add(item);	
						}					
					}
				}
			}			
		}

		// aggregate result to the second level map
		Hashtable<Column, List<BusinessItem>> mapColumn2BusinessItems = new Hashtable<Column, List<BusinessItem>>();
		for (Column column: inputColumns) {
			List<BusinessItem> businessItems = mapColumnId2BusinessItems.get(column.getIdentifier());
			// Columns with no business item are left out of the result; input columns sharing an
			// identifier share one list.
			if (businessItems != null)
				mapColumn2BusinessItems.put(column, businessItems);
		}
		
		return mapColumn2BusinessItems;
	}

	private static void mapFields(BusinessObject target, BusinessObject source, boolean bindings) {
		target.setBusinessName(source.getBusinessName());
		target.setDescription(source.getDescription());
		target.setState(source.getState());
		target.setDataType(source.getDataType());
		target.setFormat(source.getFormat());
		target.setAccess(source.getAccess());
		target.setForFilter(source.isForFilter());
		target.setForResult(source.isForResult());
		target.setForSort(source.isForSort());
		target.setWithListOfValues(source.isWithListOfValues());
		target.setListOfValues(source.getListOfValues());
		target.setLovEditable(source.isLovEditable());
		target.setLovFilterBeforeUse(source.isLovFilterBeforeUse());
		target.setLovRefreshable(source.isLovRefreshable());
		target.setLovSearchable(source.isLovSearchable());
		target.setLineage(source.getLineage());
		target.setMapping(source.getMapping());
		target.setTechnicalInformation(source.getTechnicalInformation());
		target.setDatabaseFormat(source.getDatabaseFormat());
		target.setDisplayHint(source.getDisplayHint());
		if (source.getPropertyBag() != null) {
			if (target.getPropertyBag() == null)
				target.setPropertyBag(EntityFactoryImpl.eINSTANCE.createPropertyBag());
			// Properties are rebuilt by name and value and appended to the target's bag, whose
			// existing properties are kept without a duplicate check.
			for (Property oldProperty : source.getPropertyBag().getProperties()) {
				Property newProperty = EntityFactoryImpl.eINSTANCE.createProperty();
				newProperty.setName(oldProperty.getName());
				newProperty.setValue(oldProperty.getValue_2());
				target.getPropertyBag().getProperties().add(newProperty);
			}
		}
		
		if (bindings) {
			//Add the bindings
			for (EntityBinding b : source.getBindings()) {
				// Each binding is a deep copy, so the source keeps its own bindings.
				EntityBinding bindingCopy = EcoreUtil.copy(b);
				target.getBindings().add(bindingCopy);
			}
		}
		
	}

	public static String TAG_OPTIMIZATIONS_COUNTER = "#OPTIM_COUNTER#";
	public static String TAG_CONCAT_COUNT = "#CONCAT_COUNT#";
	public static String TAG_OPTIMIZATION_ID = "#OPTIMIZATION_ID#";
	public static String TAG_MATERIALIZATION_CONNECTION = "#MATERIALIZATION_CONNECTION#";
	
	/**
	 * A value of -1, or a null URI, means the property was not read. The setters are private and
	 * written only by getHanaOptimizationInfo.
	 */
	public static class HanaOptimizationInfo
	{
		private int		nOptimizationsCount;
		private int		nConcatsToCreateCount 	=	-1;
		private int		nConcatCreatedCount 	=	-1;
		private int		nOptimizationId;
		private String	connectionURI;
		
		public HanaOptimizationInfo() {
			nOptimizationsCount = -1;
			nOptimizationId = -1;
		}
		
		public int getOptimizationsCount() {
			return nOptimizationsCount;
		}
		
		public int getOptimizationId() {
			return nOptimizationId;
		}
		
		public int getConcatAttributesCount() {
			// The two counts are stored apart and only summed here. Both start at -1, so with no
			// concat property the sum -1 + -1 = -2 is clamped to -1, the "not found" value. With a
			// stored value "3/5" the result is 3 + 5 = 8.
			return Math.max(nConcatsToCreateCount + nConcatCreatedCount, -1);
		}
		
		public int getConcatsToCreateCount() {
			return nConcatsToCreateCount;
		}

		public int getConcatsCreatedCount() {
			return nConcatCreatedCount;
		}

		public String getMaterializationConnectionURI() {
			return connectionURI;
		}

		private void setConcatAttributesCount(int nOptimizableCount, int nOptimizedCount) {
			this.nConcatsToCreateCount = nOptimizableCount;
			this.nConcatCreatedCount = nOptimizedCount;
		}
		
		private void setOptimizationsCount(int optimizationsCount) {
			this.nOptimizationsCount = optimizationsCount;
		}
		
		private void setOptimizationId(int optimizationId) {
			this.nOptimizationId = optimizationId;
		}
		
		private void setMaterializationConnectionURI(String sURI) {
			this.connectionURI = sURI;
		}
	}
	
	/**
	 * Gets the properties written by the HANA optimizer containing information about the optimization performed, if any.
	 * The information is read from the property bag of the specified universe.
	 * 
	 * @param universe The universe to check.
	 * @return The optimization properties, with values set to -1 (or null, in the case of the connection URI) if they could not be found.
	 */
	public static HanaOptimizationInfo getHanaOptimizationInfo(Universe universe)
	{
		if(universe == null)
			throw new IllegalArgumentException("Business layer cannot be null");
		
		if(universe.eIsProxy())
			throw new IllegalArgumentException("Business layer has been deleted");
		
		if(!UniverseHelper.isRelationalUniverse(universe))
			throw new IllegalArgumentException("Business layer must be relational");
	
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		if(dataFoundation == null)
			throw new IllegalStateException("No data foundation is attached to this business layer");
		
		if(dataFoundation.eIsProxy())
			throw new IllegalStateException("The data foundation attached to this business layer has been deleted");

		// The data foundation must have a data source, or this throws NullPointerException.
		Connection connection = dataFoundation.getDataSource().getConnection();
		if(connection == null)
			throw new IllegalStateException("No connection is attached to this data foundation");
		
		if(connection.eIsProxy())
			throw new IllegalStateException("The connection attached to this data foundation has been deleted");
		
		HanaOptimizationInfo info = new HanaOptimizationInfo();
		
		PropertyBag bag = universe.getPropertyBag();
		// Without a property bag every value stays at its default.
		if(bag == null)
			return info;

		int foundProps = 0;
		for(Object obj : bag.getProperties())
		{
			Property property = (Property) obj;
			
			String propName = property.getName();
			String propValue = property.getValue_2();
			if(TAG_OPTIMIZATIONS_COUNTER.equals(propName))
			{
				// A value that is not an integer throws NumberFormatException, which is not
				// caught.
				info.setOptimizationsCount(Integer.parseInt(propValue));
				foundProps++;
			}
			else if(TAG_CONCAT_COUNT.equals(propName))
			{
				// The value holds two integers separated by a slash, the count to create first and
				// the count created second: "3/5" gives 3 and 5. A value without a slash throws
				// ArrayIndexOutOfBoundsException at tokens[1], and a non-numeric part throws
				// NumberFormatException; neither is caught here.
				String[] tokens = propValue.split("/");
				info.setConcatAttributesCount(Integer.parseInt(tokens[0]), Integer.parseInt(tokens[1]));
				foundProps++;
			}
			else if(TAG_OPTIMIZATION_ID.equals(propName))
			{
				info.setOptimizationId(Integer.parseInt(propValue));
				foundProps++;
			}
			else if(TAG_MATERIALIZATION_CONNECTION.equals(propName))
			{
				info.setMaterializationConnectionURI(propValue);
				foundProps++;
			}
			
			// The scan ends once four matching properties have been read. Every match counts, so a
			// tag that appears twice also counts towards the four, and its later value overwrites
			// the earlier one.
			if(foundProps == 4)
				break;
		}
		
		return info;
	}
	
	/**
	 * Instantiates the relational universe creator that is to be used to create the universe. 
	 * @param relationalConnection The relational connection for which relational universe creator has to be found.
	 * @param connectionSolver The connection solver to be used to retrieve CS information about the connection.
	 * @return The relational universe creator that is to be used to create the universe.
	 */
	public static RelationalUniverseCreator instantiateRelationalUniverseCreator(RelationalConnection relationalConnection, IConnectionSolver connectionSolver) {
		if (relationalConnection == null)
			throw new IllegalArgumentException("Relational connection cannot be null");
		
		//Resolve the type of relational universe creator to be used for the given relational connection.
		String relationalUniverseCreatorType;
		// A HANA connection is told by its PRM database type; the HANA creator type is the name of
		// the NETWORK_LAYER constant, and any other connection gets the regular creator.
		if(isHanaConnection(relationalConnection, connectionSolver))
			relationalUniverseCreatorType = HANA_RELATIONAL_UNIVERSE_CREATOR_TYPE;
		else
			relationalUniverseCreatorType = REGULAR_RELATIONAL_UNIVERSE_CREATOR_TYPE;

		//Create the relational universe creator that will actually be used.
		RelationalUniverseCreator relationalUniverseCreator = RelationalUniverseCreatorFactory.createRelationalUniverseCreator(relationalUniverseCreatorType);
		
		return relationalUniverseCreator;
	}
	
	/**
	 * This operation creates a HANA relational universe creator. 
	 * @return The relational universe creator that is to be used to create a universe for a HANA connection.
	 */
	public static RelationalUniverseCreator instantiateHanaRelationalUniverseCreator() {
		//Create the relational universe creator that will actually be used.
		RelationalUniverseCreator relationalUniverseCreator = RelationalUniverseCreatorFactory.createRelationalUniverseCreator(HANA_RELATIONAL_UNIVERSE_CREATOR_TYPE);
		
		return relationalUniverseCreator;
	}

	/**
	 * Tells whether the given relational connection relates to a HANA database.
	 * 
	 * @param relationalConnection The relational connection to check.
	 * @param connectionSolver The connection solver to be used to retrieve CS information about the connection.
	 * @return <code>true</code> if the given connection is to be used to access a HANA database.
	 */
	private static boolean isHanaConnection(RelationalConnection relationalConnection, IConnectionSolver connectionSolver) {
		CsService csService = connectionSolver.getCSService();
		//Get connection additional properties from CS.
		PrmProperties prmProperties;
		try {
			prmProperties = csService.getPRMProperties(relationalConnection);
		} catch (CSException eCS) {
			// A CSException makes the connection count as not HANA; other exceptions propagate.
			prmProperties = null;
		}
		//Get the connection's DB type.
		String dbType = (prmProperties == null) ? null : prmProperties.getDBType();
		// The database type is compared with "NewDB" ignoring case, so "NEWDB" also counts as
		// HANA.
		return (dbType == null) ? false : "NewDB".equalsIgnoreCase(dbType);
	}
}
