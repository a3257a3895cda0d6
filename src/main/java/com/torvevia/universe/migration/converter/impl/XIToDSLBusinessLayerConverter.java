package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.XICoreIDsInfo;
import com.torvevia.universe.migration.converter.XIToDSLConverterCoreInfo;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.universe.migration.converter.impl.parser.BOCustomLOV;
import com.torvevia.universe.migration.converter.impl.parser.BOSQLQueryLov;
import com.torvevia.universe.migration.format.ObjectFormatConverter;
import com.torvevia.universe.migration.internal.ConversionError;
import com.torvevia.universe.migration.overload.XIMigratedOverload;
import com.torvevia.universe.migration.overload.XIOverload;
import com.torvevia.universe.migration.overload.XIOverloadConverter;
import com.torvevia.universe.migration.sql.XItoDSLSQLDecoder;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * This module converts an BusinessObjects XI universe into a DSL universe.
 * 
 */
public class XIToDSLBusinessLayerConverter {
	private static ILogger LOGGER = LoggerManager
			.getLogger(XIToDSLBusinessLayerConverter.class);
	private static final String KEY_OBJECTS_CLASS = "Key Objects"; //$NON-NLS-1$

	/**
	 * A temporary list of the properties already translated into business
	 * properties. Note that business objects are converted before business
	 * properties.
	 * 
	 * @see #migrateBusinessProperties(Universe dslUniverse)
	 */
	protected List<XIPropertyObject> dslBusinessProperties = new ArrayList<XIPropertyObject>();

	/**
	 * A temporary list of the keys already translated into business keys. Note
	 * that business objects are converted before business keys.
	 * 
	 * @see #migrateBusinessKeys(Universe dslUniverse, DataFoundation
	 *      dataFoundation)
	 */
	private HashMap<XIKey, BusinessObject> dslBusinessKeys = new HashMap<XIKey, BusinessObject>();

	/**
	 * The list of all XIKeys referenced by the universe
	 */
	private List<XIKey> xiUniverseKeys = new ArrayList<XIKey>();

	/**
	 * A temporary list of the bindings already translated into object and table
	 * prompts. Note that business objects are converted before bindings.
	 * 
	 * @see #migrateBindings(Universe dslUniverse, DataFoundation dataFoundation)
	 */
	private List<XIBindingPrompt> dslBindings = new ArrayList<XIBindingPrompt>();

	/**
	 * A temporary list of the derived date objects already translated into
	 * business objects. Note that business objects are converted before derived
	 * business objects.
	 * 
	 * @see #migrateDates(Universe dslUniverse, DataFoundation dataFoundation)
	 */
	private HashMap<XIBOObject, BusinessObject> derivedDateObjects = new HashMap<XIBOObject, BusinessObject>();

	/**
	 * A map of [XIEntity, EMF entity].
	 */
	private HashMap<XIEntity, EObject> entitiesMapForUniverse = new HashMap<XIEntity, EObject>();

	/**
	 * A map of [XIEntity, EMF entity].
	 */
	private HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();

	/**
	 * Business security accesses.
	 */
	private List<BusinessSecurityAccess> bsas;

	/**
	 * Data foundation security accesses.
	 */
	private List<DataFoundationSecurityAccess> dsas;

	/**
	 * Data Security Options.
	 */
	private DataSecurityOptions dso;

	/**
	 * Business Security Options.
	 */
	private BusinessSecurityOptions bso;

	/**
	 * The connection solver to use during the migration.
	 */
	private IConnectionSolver solver;

	/**
	 * Rights migration result.
	 */
	private ISecurityPrincipal[] explicitPrincipals;

	/**
	 * List of excluded items
	 */
	private List<String> excludedItems = null;

	/**
	 * Object used to compute statistics about the migration.
	 */
	private XIStatistics stats = null;

	/**
	 * Record if OBJECT_QUERY_PROPERTY_HAVING was set in map
	 */
	private Boolean isHAVING = null;

	/**
	 * Prm Properties
	 */
	private PrmProperties prmProperties = null;

	/**
	 * To let updateDynamicParameters know if the merge universe enhancement is
	 * activated
	 */
	private boolean bConvertUniverseLinked = false;

	/**
	 * contains the map of each unx reference and its unv translation information
	 * key : XIUniverse reference, value : its Unv to UNX references translation
	 * information
	 */
	private HashMap<Integer, XIToDSLConverterCoreInfo> Unv2UnxConvertReferenceMap = null;

	/**
	 * Sets the statistics object.
	 * 
	 * @param stats
	 *            statistics
	 */
	public void setStatistics(XIStatistics stats) {
		this.stats = stats;
	}

	/**
	 * Sets the value used to activate the merge universe enhancement
	 * 
	 * @param isConvertUniverseLinked
	 */
	public void setConvertUniverseLinked(boolean isConvertUniverseLinked) {
		this.bConvertUniverseLinked = isConvertUniverseLinked;
	}

	/**
	 * Sets the map of core universe positions to their conversion information
	 * 
	 * @param xi2dslReferenceMap
	 */
	public void setUnv2UnxConvertReferenceMap(
			HashMap<Integer, XIToDSLConverterCoreInfo> xi2dslReferenceMap) {
		this.Unv2UnxConvertReferenceMap = xi2dslReferenceMap;
	}

	/**
	 * Constructor.
	 * 
	 * @param solver
	 *            connection solver
	 */
	public XIToDSLBusinessLayerConverter(IConnectionSolver solver) {
		this.solver = solver;
	}

	public List<BusinessSecurityAccess> getBSAs() {
		return bsas;
	}

	public List<DataFoundationSecurityAccess> getDSAs() {
		return dsas;
	}

	public DataSecurityOptions getDSO() {
		return dso;
	}

	public BusinessSecurityOptions getBSO() {
		return bso;
	}

	/**
	 * Returns a map of [XIEntity, Business Layer entity].
	 * 
	 * @return The map of [XIEntity, Business Layer entity].
	 */
	public HashMap<XIEntity, EObject> getEntitiesMapForUniverse() {
		return entitiesMapForUniverse;
	}

	/**
	 * Returns a map of [XIEntity, Data Foundation layer entity].
	 * 
	 * @return The map of [XIEntity, Data Foundation layer entity].
	 */
	public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation() {
		return entitiesMapForDataFoundation;
	}

	/**
	 * Delete all the hidden items that cannot be converted from the universe
	 * 
	 * @param dslUniverse
	 *            the migrated universe
	 * @param ObjectToDeleteIds
	 *            strings containing the ids of the objects to delete
	 * @return true
	 * 
	 */
	public boolean deleteExcludedItems(Universe dslUniverse,
			List<String> ObjectToDeleteIds) {
		// A null list means there is nothing to delete.
		if (ObjectToDeleteIds == null) {
			return true;
		}

		BusinessItem object = null;

		List<BusinessItem> deletedItems = new ArrayList<BusinessItem>();
		for (int i = 0; i < ObjectToDeleteIds.size(); i++) {
			String objectId = ObjectToDeleteIds.get(i);

			// Unknown ids are skipped, and items that are no longer hidden are kept.
			object = dslUniverse.getBusinessItemFromIdentifier(objectId);
			if (object != null && object.getState() == ItemState.HIDDEN) {
				deletedItems.add(object);
			}
		}

		// All deletions happen in one call after the scan, so every identifier lookup above runs
		// against an unchanged universe.
		EMFHelper.safeDelete(dslUniverse, deletedItems);

		return true;
	}

	/**
	 * Gets PRM file properties
	 * 
	 * @param dslUniverse
	 *            the migrated universe
	 * @return PrmProperties
	 */
	private PrmProperties getPrmProperties(Universe dslUniverse,
			IConnectionSolver solver) {
		// check params
		if (dslUniverse == null || solver == null) {
			throw new IllegalArgumentException(
					"Universe and/or solver cannot be null");
		}

		// check OLAP
		if (UniverseHelper.isOlapUniverse(dslUniverse)) {
			// OLAP universes have no PRM properties, so the field is left untouched.
			return null;
		}

		// get PrmProperties
		try {
			// get source connection
			DataFoundation dataFoundation = UniverseHelper
					.getDataFoundation(dslUniverse);
			RelationalConnection connection = solver
					.solveRelational(dataFoundation.getDataSource(), false);

			// get PRM properties
			prmProperties = solver.getCSService().getPRMProperties(connection);
		} catch (CSException e) {
			LOGGER.error(
					"XIToDSLBusinessLayerConverter.getPrmProperties(), the PRM file is not available.",
					e);
			// A missing PRM file is not fatal. The caller then runs without HAVING information,
			// and the decoders get null properties.
			return null;
		} catch (Exception e) {
			LOGGER.error(
					"XIToDSLBusinessLayerConverter.getPrmProperties(), the PRM file is not available.",
					e);
			return null;
		}
		return prmProperties;
	}

	/**
	 * Retrieve the UniverseReference of the core universe an inherited item
	 * comes from (objects, classes, filters, lovs...).
	 * 
	 * @param itemId
	 *            the global id of the item (objectId/ClassId ...)
	 * @param corePosition
	 *            the core universe position of the item
	 * @param dslUniverse
	 *            the DSL universe
	 * @return the core UniverseReference if it is found, otherwise NULL
	 */
	private final UniverseReference getEquivalentUniverseReference(int itemId,
			int corePosition, Universe dslUniverse) {
		UniverseReference blCoreReference = null;

		// Local items never have a core reference.
		boolean isLocalItem = IDConverter.isLocalItem(itemId);

		if (isLocalItem) {
			return blCoreReference;
		}

		// there is no core universe to migrate to
		if ((Unv2UnxConvertReferenceMap == null)
				|| (Unv2UnxConvertReferenceMap.size() <= 0)) {
			return blCoreReference;
		}

		// get the corePosition from the id
		int _corePosition = IDConverter.getHigh(itemId);

		// The core position comes from the high part of itemId. A position without an entry in
		// the map has no core reference.
		XIToDSLConverterCoreInfo xiToDSLCoreIDs = Unv2UnxConvertReferenceMap
				.get(_corePosition);

		// position not found in the check list
		if ((xiToDSLCoreIDs == null)
				|| (xiToDSLCoreIDs.getXIUniversePos() != _corePosition)) {
			return blCoreReference;
		}

		// The first registered core reference whose cuid equals the DSL universe cuid for this
		// position wins.
		for (UniverseReference ref : dslUniverse.getDynamicParameters()
				.getCoreUniversesReferences()) {
			if (ref.getCuid().compareTo(xiToDSLCoreIDs.getDSLUniverseCuid()) == 0) {
				blCoreReference = ref;
				break;
			}
		}

		return blCoreReference;
	}

	/**
	 * Converts an XI universe.
	 * 
	 * @param xiUniverse
	 *            the XI universe to convert.
	 * @param cuidXIUniverse
	 *            the universe cuid.
	 * @param dataFoundation
	 *            the universe data foundation.
	 * @return The converted universe.
	 */
	public Universe migrate(XIUniverse xiUniverse, String cuidXIUniverse,
			DataFoundation dataFoundation, Map<Integer, SQLJoin> joinsMap,
			ManagedSession managedSession) {
		// The order of the steps below matters. Classes and objects come first, because
		// properties, keys, bindings and derived dates work from lists filled during that pass.
		// Bindings come before dates, because a derived date reads the select of its base object.
		// LOVs, hierarchies, incompatibilities and Ansi92 options look objects up by identifier,
		// so those objects must already exist. The K-prompt and prompt-table passes run last, over
		// finished expressions and LOVs. initialize clears the per-run lists so that a reused
		// converter starts empty.
		initialize();

		// create the DSL universe
		Universe dslUniverse = null;

		// save all keys
		xiUniverseKeys.addAll(xiUniverse.getAllKeys());

		// The keys collected above must be ready before class migration, because addBusinessObject
		// matches dimensions against them. A null or empty name is replaced by "[empty]" only for
		// creation; the business name set below is the raw XI name.
		dslUniverse = RelationalUniverseHelper.createEmptyUniverse(
				dataFoundation,
				((xiUniverse.getName() != null) && (xiUniverse.getName()
						.length() > 0)) ? xiUniverse.getName() : "[empty]"); //$NON-NLS-1$

		// add the Ansi92 support to the universe
		dslUniverse.setAnsi92JoinOptions(UniverseFactory.eINSTANCE
				.createAnsi92JoinOptions());
		dslUniverse.setBusinessName(xiUniverse.getName());
		dslUniverse.setDescription(xiUniverse.getParameters().getDescription());

		// update controls that were in DataFoundation
		updateControls(xiUniverse, dslUniverse, dataFoundation);

		// update dynamic parameters
		updateDynamicParameters(xiUniverse, dslUniverse);

		// get PrmProperties
		prmProperties = getPrmProperties(dslUniverse, solver);

		// set isHaving
		if (prmProperties != null) {
			// The PRM lookup must come before class migration. isHAVING decides forFilter on
			// measures, and prmProperties feeds the SQL decoders used by filters, bindings and
			// derived dates. With no PRM file, or with an OLAP universe, isHAVING is not set.
			isHAVING = prmProperties.getSLParameter("HAVING"); //$NON-NLS-1$
		}

		// migrate business classes & objects
		migrateBusinessClasses(xiUniverse, dslUniverse);

		// migrate all business properties
		migrateBusinessProperties(dslUniverse);

		// migrate business keys
		migrateBusinessKeys(dslUniverse, dataFoundation);

		// migrate all bindings (SQL bindings - object and table prompts)
		migrateBindings(dslUniverse, dataFoundation);

		// migrate all derived dates
		migrateDates(dslUniverse, dataFoundation);

		// migrate incompatible items
		migrateContradictoryObjects(xiUniverse, dslUniverse, dataFoundation);

		// migrate ansi'92 join relative informations (filters objects)
		migrateAnsi92JoinOptions(xiUniverse, dslUniverse, dataFoundation,
				joinsMap);

		// migrate hierarchies
		migrateHierarchies(xiUniverse, dslUniverse);

		// migrate lovs
		migrateLOVs(xiUniverse, dslUniverse, dataFoundation);

		// migrate inconsistent use of K prompts
		migrateInKPrompts(dslUniverse);

		// migrate eventual object expression in prompt table
		migrateObjectExpressionInPromptTable(dslUniverse);

		// we can process the overloads and rights only if we have support for
		// the
		// Repository
		if ((managedSession != null) && (cuidXIUniverse != null)) {
			// Overloads and rights need both a session and a cuid. Only RepositoryException is
			// caught here, so the RuntimeException that migrateOverloads throws on any failure
			// leaves this method.
			try {
				// instantiate overload converter
				XIOverloadConverter xiOverloadConverter = new XIOverloadConverter(
						cuidXIUniverse, managedSession);

				// migrate overloads
				migrateOverloads(cuidXIUniverse, dslUniverse, dataFoundation,
						xiOverloadConverter, managedSession);

				// migrate rights
				migrateRights(xiOverloadConverter);

			} catch (RepositoryException re) {
				LOGGER.error("[migrate Universe]:" + re); //$NON-NLS-1$
			}
		}

		// delete excluded items
		boolean hasExcludedItems = (excludedItems != null)
				&& (excludedItems.size() > 0);

		// Hidden Key Objects classes are deleted last, after every pass that may look them up.
		if (hasExcludedItems) {
			deleteExcludedItems(dslUniverse, excludedItems);
		}

		// The XI universe itself is mapped to the result only after all items have been converted.
		entitiesMapForUniverse.put(xiUniverse, dslUniverse);
		return dslUniverse;
	}

	/**
	 * Overload migration.
	 * 
	 * @param universeCuid
	 *            the .unv cuid.
	 * @param universe
	 *            the DSL universe.
	 * @param dataFoundation
	 * @param overloadConverter
	 */
	private boolean migrateOverloads(String universeCuid, Universe universe,
			DataFoundation dataFoundation,
			XIOverloadConverter overloadConverter, ManagedSession session) {
		if (session == null) {
			return false;
		}

		boolean bOvMigrated = false;

		String connectionCuid = null;

		try {
			// read the connection infos
			List<String> cuids = overloadConverter
					.readConnectionInfos(universeCuid);

			// cuids[0] is the connection cuid and cuids[1] is used to read the connection's folder
			// path. A null connection cuid aborts with NOCONNECTION_UNIVERSE.
			connectionCuid = cuids.get(0);

			if (connectionCuid == null) {
				throw ConversionError.NOCONNECTION_UNIVERSE
						.createException(null);
			}

			// get the folder path of the connection
			String path = overloadConverter.getPath(cuids.get(1));

			// get bindings - for this case only SQL bindings are used
			SQLBindingSet bindingSet = (SQLBindingSet) universe
					.getBindingSets().get(0);

			// get Data Foundation
			DataFoundation df = bindingSet.getDataFoundation();

			// get data source
			SQLDataSource ds = df.getDataSource();

			// create a Proxy Connection - this one is read-only
			SecuredRelationalConnectionProxy proxy = overloadConverter
					.createProxyConnection(connectionCuid, path, universe);

			// read overloads - from .unv file
			List<XIOverload> overloads = overloadConverter.readOverloads();

			// any overloads to process ??
			if (overloads.size() != 0) {
				// create an overloadParser
				XIMigratedOverload migratedOverload = new XIMigratedOverload(
						overloads, dataFoundation, universe, session, solver);

				// parse the overloads and build restrictions
				migratedOverload.buildRestrictions(proxy);

				// get the restrictions
				bsas = migratedOverload.getBSAs();
				// The security results are replaced only when overloads exist. Otherwise they keep
				// their previous values.
				dsas = migratedOverload.getDSAs();
				dso = migratedOverload.getDSO();
				bso = migratedOverload.getBSO();

				bOvMigrated = true;
			} else {
				// With or without overloads, the data source is switched to the read-only proxy
				// and the explicit rights are read.
				bOvMigrated = false;
			}

			// assign the data source to datafoundation
			ds.setConnection(proxy);

			// read explicit rights
			explicitPrincipals = overloadConverter.readRights();
		} catch (Exception e) {
			// Every failure, including the missing-connection error above, is logged and rethrown
			// wrapped in a RuntimeException.
			LOGGER.error(e);
			throw new RuntimeException(e);
		}

		return bOvMigrated;
	}

	/**
	 * Rights migration.
	 * 
	 * @param overloadConverter
	 */
	private void migrateRights(XIOverloadConverter overloadConverter) {
		// The explicit rights are read again, replacing the value stored by migrateOverloads.
		explicitPrincipals = overloadConverter.readRights();
	}

	/**
	 * Gets the explicit principals.
	 * 
	 * @return The explicit principals.
	 */
	public ISecurityPrincipal[] getExplicitPrincipals() {
		return explicitPrincipals;
	}

	/**
	 * Initializes the object.
	 */
	private void initialize() {
		dslBusinessProperties.clear();
		xiUniverseKeys.clear();
		dslBusinessKeys.clear();
		dslBindings.clear();
		derivedDateObjects.clear();
	}

	/**
	 * Migrates the universe parameters from the XI universe controls.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dataFoundation
	 *            the data foundation.
	 */
	private void updateControls(XIUniverse xiUniverse, Universe dslUniverse,
			DataFoundation dataFoundation) {
		XIParameters xiParameters = null;

		// Without parameters, the data foundation keeps the controls it already has.
		if ((xiParameters = xiUniverse.getParameters()) == null) {
			return;
		}

		/* connection control */
		ConnectionControl connectionControl = DatafoundationFactory.eINSTANCE
				.createConnectionControl();

		// Integer division: an XI cost estimate of 257 becomes 25.
		connectionControl.setCostEstimate(xiParameters.getCostEstimate() / 10);
		connectionControl.setMaxResultSetSize(xiParameters.getMaxLines());
		connectionControl.setMaxExecutionTime(xiParameters.getMaxTime());
		connectionControl.setMaxItemLength(xiParameters.getMaxItemLength());

		/* Set the new control into the data foundation */
		dataFoundation.setConnectionControl(connectionControl);

		/* sql control */
		SQLControl sqlControl = DatafoundationFactory.eINSTANCE
				.createSQLControl();

		// Conversion to sQL dialect
		sqlControl.setAllowSubQueries((xiParameters.getParam() & 1) != 0);
		// Example: param 0x23 turns on subqueries (1), operators (2) and complex operands (0x20),
		// and leaves multiple SQL for context (4) off. Because 0x40 is clear, cartesian products
		// are prevented.
		sqlControl.setAllowOperators((xiParameters.getParam() & 2) != 0);
		sqlControl.setAllowComplexOperands((xiParameters.getParam() & 0x20) != 0);
		sqlControl.setMultipleSQLForContext((xiParameters.getParam() & 4) != 0);

		// cartesian products are prevented unless explicitly allowed
		sqlControl.setPreventCartesianProduct((xiParameters.getParam() & 0x40) == 0);

		/* Set the new control into the data foundation */
		dataFoundation.setSqlControl(sqlControl);
	}

	/**
	 * Updates the dynamic parameters.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 */
	protected void updateDynamicParameters(XIUniverse xiUniverse,
			Universe dslUniverse) {
		XIParameters parameters = xiUniverse.getParameters();

		if ((parameters == null) || (parameters.getDynamicParameters() == null)) {
			return;
		}

		UniverseParameters universeParameters = UniverseFactory.eINSTANCE
				.createUniverseParameters();

		for (Map.Entry<Object, Object> xiParameter : parameters
				.getDynamicParameters().entrySet()) {
			// Keys and values are cast to String, so an entry of another type throws
			// ClassCastException.
			String key = (String) xiParameter.getKey();

			// TODO: Check the multiple values strategy
			if (key.equals("SMART_AGGREGATE")) //$NON-NLS-1$
			{
				// SMART_AGGREGATE is stored under the global aggregate-aware resolution key, and
				// the dictionary lookup below uses that renamed key.
				key = DynamicParametersDictionary.GLOBAL_AGGREGATE_AWARE_RESOLUTION;
			}

			DynamicParametersDictionary.DynamicParameter dslParameter = DynamicParametersDictionary
					.getDynamicParameterByName(key);

			// DataFoundation scoped and obsolete parameters must not be
			// stored into the universe
			if (dslParameter != null
					&& (dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.DATAFOUNDATION
							|| dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT || dslParameter
							.getType() == DynamicParametersDictionary.DynamicParameterType.OBSOLETE)) {
				continue;
			}

			// Unknown keys (no dictionary entry) are kept along with their values.
			String value = (String) xiParameter.getValue();

			universeParameters.getParameters().put(key, value);
		}

		// force the THOROUGH_AGGREGATE_AWARE preference, since the
		// SMART_AGGREGATE XI preference has been migrated above.
		universeParameters.getParameters().put(
				DynamicParametersDictionary.THOROUGH_AGGREGATE_AWARE, "No"); //$NON-NLS-1$

		universeParameters.setComments(parameters.getLastComment());

		// Limits are copied as read. Unlike the data foundation connection control, the cost
		// estimate here is not divided by 10.
		int maxRows = parameters.getMaxLines();
		universeParameters.setMaxResultSetSize(maxRows);

		int maxTime = parameters.getMaxTime();
		universeParameters.setMaxExecutionTime(maxTime);

		int cost = parameters.getCostEstimate();
		universeParameters.setCostEstimate(cost);

		int maxLength = parameters.getMaxItemLength();
		universeParameters.setMaxItemLength(maxLength);

		// Bits 1, 2 and 0x20 are read as in updateControls. Here bit 8 drives multiple SQL for
		// measures, while updateControls maps bit 4 to multiple SQL for context.
		boolean bAllowSub = (xiUniverse.getParameters().getParam() & 1) != 0;
		boolean bAllowUnionQueries = (xiUniverse.getParameters().getParam() & 2) != 0;
		boolean bAllowComplexOperands = (xiUniverse.getParameters().getParam() & 0x20) != 0;
		boolean splitIfIncompatibleMeasure = (xiUniverse.getParameters()
				.getParam() & 8) != 0;

		// limitations on the query
		boolean bLimitOnLines = (xiUniverse.getParameters().getParam() & 0x80) != 0;
		// Example: param 0x280 enables the row limit (0x80) and the time limit (0x200), and leaves
		// the item length (0x100) and cost (0x400) limits off. The limit values themselves are
		// copied whether they are enabled or not.
		boolean bLimitOnColumns = (xiUniverse.getParameters().getParam() & 0x100) != 0;
		boolean bLimitOnTime = (xiUniverse.getParameters().getParam() & 0x200) != 0;
		boolean bLimitOnCostEstimate = (xiUniverse.getParameters().getParam() & 0x400) != 0;

		universeParameters.setAllowSubQueries(bAllowSub);
		universeParameters.setAllowOperators(bAllowUnionQueries);
		universeParameters.setAllowComplexOperands(bAllowComplexOperands);
		universeParameters.setMultipleSQLForMeasure(splitIfIncompatibleMeasure);
		universeParameters.setMaxResultSetSizeEnabled(bLimitOnLines);
		universeParameters.setMaxExecutionTimeEnabled(bLimitOnTime);
		universeParameters.setCostEstimateEnabled(bLimitOnCostEstimate);
		universeParameters.setMaxItemLengthEnabled(bLimitOnColumns);

		// Query stripping is always allowed, whatever the XI parameters say.
		universeParameters.setAllowQueryStripping(true);

		// update universe parameters
		dslUniverse.setDynamicParameters(universeParameters);

		// Since the option to convert multiple universes is activated get the
		// Corepositions
		// from the Parameters properties and pass them to the universe
		if (bConvertUniverseLinked && (dslUniverse != null)
				&& (Unv2UnxConvertReferenceMap != null)) {

			// Entries are read as keys 1 through size(), so the map is expected to be keyed by
			// contiguous positions starting at 1. References are appended in position order, and
			// getEquivalentUniverseReference later matches against them by cuid.
			for (int pos = 1; pos <= Unv2UnxConvertReferenceMap.size(); pos++) {
				XIToDSLConverterCoreInfo xiToDSLCoreIDs = Unv2UnxConvertReferenceMap
						.get(pos);

				UniverseReference dslReference = EntityFactory.eINSTANCE
						.createUniverseReference();

				if (dslReference != null) {
					// cuid of the package unx
					dslReference.setCuid(xiToDSLCoreIDs.getDSLUniverseCuid());
					dslReference
							.setName(xiToDSLCoreIDs.getXIUniverseName());
					dslReference
							.setRevisionNumber(xiToDSLCoreIDs.getDSLRevisionNumber());
					dslReference.setPath(xiToDSLCoreIDs.getDSLUniversePath());
				}

				if (dslUniverse.getDynamicParameters()
						.getCoreUniversesReferences() != null) {
					dslUniverse.getDynamicParameters()
							.getCoreUniversesReferences().add(dslReference);
				}

			}

		}
	}

	/**
	 * Migrates the root class.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 */
	protected void migrateBusinessClasses(XIUniverse xiUniverse,
			Universe dslUniverse) {
		// get the root XIBOClass
		XIBOClass xiBOClass = xiUniverse.getRootClass();

		if (xiBOClass == null) {
			return;
		}

		Folder dslBusinessFolder = null;
		Filter dslBusinessFilter = null;

		// migrate business classes and business objects
		for (XIBOObjectItem xiBOObjectItem : xiBOClass.getObjects()) {
			// Now is it a business class or is it a business object?
			if (xiBOObjectItem instanceof XIBOClass) {
				// Only classes and conditions are taken from the root class. Plain objects placed
				// directly in it are not migrated.
				dslBusinessFolder = migrateBOClass(xiUniverse, dslUniverse,
						null, (XIBOClass) xiBOObjectItem);

				if (dslBusinessFolder != null) {
					dslUniverse.getRootFolder().getBusinessItems()
							.add(dslBusinessFolder);
				}
			} else if (xiBOObjectItem instanceof XIBOCondition) {
				dslBusinessFilter = migrateBusinessFilter(dslUniverse,
						(XIBOCondition) xiBOObjectItem);

				if (dslBusinessFilter != null) {
					dslUniverse.getRootFolder().getBusinessItems()
							.add(dslBusinessFilter);
				}
			}
		}
	}

	/**
	 * Migrates a BOClass.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dslParentBusinessFolder
	 *            the parent folder.
	 * @param xiBOClass
	 *            the XI class.
	 * @return The converted BOClass.
	 */
	private Folder migrateBOClass(XIUniverse xiUniverse,
			Universe dslUniverse, Folder dslParentBusinessFolder,
			XIBOClass xiBOClass) {
		// A class without a name is skipped together with its whole subtree.
		if (xiBOClass.getName() == null) {
			return null;
		}

		Folder dslBusinessFolder = BusinessFactory.eINSTANCE.createFolder();
		dslBusinessFolder.setBusinessName(xiBOClass.getName());
		dslBusinessFolder.setDescription(xiBOClass.getDescription());
		dslBusinessFolder.setIdentifier(IDConverter
				.getFolderIdentifier(xiBOClass.getId()));

		/**
		 * Identify the core item corresponding to the inherited one
		 */
		if (bConvertUniverseLinked && xiBOClass.isInherited()) {
			UniverseReference coreReference = getEquivalentUniverseReference(
					xiBOClass.getId(), xiBOClass.getCoreUniversePosition(),
					dslUniverse);

			if (coreReference != null) {
				// The core item identifier uses the low part of the class id. The high part is
				// what selected coreReference.
				int _clsseId = IDConverter.getLow(xiBOClass.getId());

				dslBusinessFolder.setCoreItemIdentifier(IDConverter
						.getFolderIdentifier(_clsseId));
				dslBusinessFolder.setCoreReference(coreReference);
			}
		}

		dslBusinessFolder
				.setState(xiBOClass.isHidden() ? ItemState.HIDDEN
						: ItemState.ACTIVE);

		if (dslParentBusinessFolder != null) {
			dslParentBusinessFolder.getBusinessItems().add(dslBusinessFolder);
		}

		String className = xiBOClass.getName();

		// A hidden class named exactly "Key Objects" (case-sensitive) is queued for deletion after
		// migration. Its objects get no identifier in migrateBOObject.
		if (xiBOClass.isHidden() && className.equals(KEY_OBJECTS_CLASS)) {
			if (excludedItems == null) {
				excludedItems = new ArrayList<String>();
			}

			if (excludedItems != null) {
				excludedItems.add(dslBusinessFolder.getIdentifier());
			}
		}

		// retrieve the business sub-objects - Class and Object
		migrateBusinessObjects(xiUniverse, dslUniverse, dslBusinessFolder,
				xiBOClass);

		// The class is mapped and counted only after its children have been migrated.
		entitiesMapForUniverse.put(xiBOClass, dslBusinessFolder);

		if (stats != null) {
			stats.increment(IXIStatistic.Topic.Class);
		}

		return dslBusinessFolder;
	}

	/**
	 * Migrates the BO objects of a BOClass.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dslCurrentBusinessFolder
	 *            the current folder.
	 * @param xiBOClass
	 *            the XI class.
	 */
	private void migrateBusinessObjects(XIUniverse xiUniverse,
			Universe dslUniverse, Folder dslCurrentBusinessFolder,
			XIBOClass xiBOClass) {
		Folder dslBusinessFolder = null;
		Filter dslBusinessFilter = null;
		BusinessObject dslBusinessObject = null;

		// retrieve the business sub-objects: classes and objects
		for (XIBOObjectItem xiBOObjectItem : xiBOClass.getObjects()) {
			// Now is it a business class or is it a business object?
			if (xiBOObjectItem instanceof XIBOClass) {
				dslBusinessFolder = migrateBOClass(xiUniverse, dslUniverse,
						dslCurrentBusinessFolder, (XIBOClass) xiBOObjectItem);

				if (dslBusinessFolder != null) {
					dslCurrentBusinessFolder.getBusinessItems().add(
							dslBusinessFolder);
				}
			} else if (xiBOObjectItem instanceof XIBOCondition) {
				dslBusinessFilter = migrateBusinessFilter(dslUniverse,
						(XIBOCondition) xiBOObjectItem);

				if (dslBusinessFilter != null) {
					dslCurrentBusinessFolder.getBusinessItems().add(
							dslBusinessFilter);
				}
			} else if (xiBOObjectItem instanceof XIBOObject) {
				XIBOObject xiObject = (XIBOObject) xiBOObjectItem;
				dslBusinessObject = migrateBOObject(xiUniverse, dslUniverse,
						xiObject);

				if (dslBusinessObject != null) {
					addBusinessObject(dslUniverse, dslCurrentBusinessFolder,
							xiObject, dslBusinessObject);
				}

				// handle details too
				for (XIBOObject details : xiObject.getDetailsReadOnly()) {
					dslBusinessObject = migrateBOObject(xiUniverse,
							dslUniverse, details);

					addBusinessObject(dslUniverse, dslCurrentBusinessFolder,
							details, dslBusinessObject);
				}
			}
		}
	}

	/**
	 * Adds the converted business object in the DSL universe.
	 * 
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dslCurrentBusinessFolder
	 *            the folder where to add the object.
	 * @param xiBObject
	 *            the XI BO object.
	 * @param dslBusinessObject
	 *            the DSL BO object.
	 */
	protected void addBusinessObject(Universe dslUniverse,
			Folder dslCurrentBusinessFolder, XIBOObject xiBObject,
			BusinessObject dslBusinessObject) {
		if (dslBusinessObject == null) {
			return;
		}

		// Every non-null object goes into the folder. Dimensions are also recorded against their
		// XI key, matched by id, so that migrateBusinessKeys can create key attributes.
		if (!(dslBusinessObject instanceof Attribute)) {
			if (dslBusinessObject instanceof Dimension) {
				// identify if there is a corresponding key
				XIKey xiKey = getKey(xiBObject);

				// store the dimension as a key if need be
				if (xiKey != null) {
					dslBusinessKeys.put(xiKey, dslBusinessObject);
				}
			}

			dslCurrentBusinessFolder.getBusinessItems().add(dslBusinessObject);
		} else {// it is an Attribute
			if (dslBusinessObject instanceof Attribute)
			{
				dslCurrentBusinessFolder.getBusinessItems().add(
						dslBusinessObject);
			}
		}
	}

	/**
	 * Migrates a BOObject.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param xiBOObject
	 *            the XI object.
	 * @return The converted BO object.
	 */
	protected BusinessObject migrateBOObject(XIUniverse xiUniverse,
			Universe dslUniverse, XIBOObject xiBOObject) {
		// createBusinessObject returns null for qualifications other than 1 to 5.
		BusinessObject dslBusinessObject = createBusinessObject(xiBOObject
				.getQualification());

		// Only an inherited object without a name is skipped. A local object with a null name is
		// migrated with that name.
		if ((xiBOObject.getName() == null) && xiBOObject.isInherited()) {
			return null;
		}

		dslBusinessObject.setBusinessName(xiBOObject.getName());
		dslBusinessObject.setDescription(xiBOObject.getDescription());

		// Objects of the key objects class get no identifier here
		if (xiBOObject.eContainer() == null)
		{
			// An object with no container gets an identifier. One whose container is a class named
			// "Key Objects" gets none, so identifier lookups elsewhere do not resolve it.
			dslBusinessObject.setIdentifier(IDConverter
					.getBusinessObjectIdentifier(xiBOObject.getId()));
		} else if (!(xiBOObject.eContainer() instanceof XIBOClass)
				|| !(((XIBOClass) xiBOObject.eContainer()).getName()
						.equals(KEY_OBJECTS_CLASS))) {
			dslBusinessObject.setIdentifier(IDConverter
					.getBusinessObjectIdentifier(xiBOObject.getId()));
		}

		/**
		 * Identify the core item corresponding to the inherited one
		 */
		if (bConvertUniverseLinked && xiBOObject.isInherited()) {
			UniverseReference coreReference = getEquivalentUniverseReference(
					xiBOObject.getId(), xiBOObject.getCoreUniversePosition(),
					dslUniverse);
			if (coreReference != null) {
				int _objId = IDConverter.getLow(xiBOObject.getId());

				dslBusinessObject.setCoreItemIdentifier(IDConverter
						.getBusinessObjectIdentifier(_objId));
				dslBusinessObject.setCoreReference(coreReference);
			}
		}

		dslBusinessObject
				.setDataType(XIToDSLConverterHelper.getDataType(xiBOObject
						.getDataType()));
		if (dslBusinessObject instanceof Measure) {
			// Index 0 or any value above 7 maps to no function, and the measure keeps its default.
			int aggregIndex = xiBOObject.getAggregationFunction();

			AggregationFunction aggregFun = convertAggregationIndex(aggregIndex);
			if (aggregFun != null) {
				((Measure) dslBusinessObject).setAggregationFunction(aggregFun);
			}
		}

		entitiesMapForUniverse.put(xiBOObject, dslBusinessObject);

		// access restriction level
		int level = xiBOObject.getSecurityLevel();
		// A security level outside AccessType.VALUES leaves the default access unchanged.
		if ((level >= 0) && (level < AccessType.VALUES.size())) {
			dslBusinessObject.setAccess(AccessType.VALUES.get(xiBOObject.getSecurityLevel()));
		}

		// state
		dslBusinessObject
				.setState(xiBOObject.isHidden() ? ItemState.HIDDEN
						: ItemState.ACTIVE);

		// Query usage
		migrateObjectQueryProperties(dslBusinessObject,
				xiBOObject.getProperties());

		// Derived dates.
		if ((xiBOObject.getDerivedDateType() != XIDerivedDateType.NO_DERIVED_DATE)
				&& (xiBOObject.getBasicDate() != 0)) {
			// Only objects with a derived date type and a non-zero base date id are queued for
			// migrateDates.
			derivedDateObjects.put(xiBOObject, dslBusinessObject);
		}

		// format XIBOObject
		ObjectFormatConverter objectFormatConverter = new ObjectFormatConverter();

		objectFormatConverter.parseObjectFormat(dslBusinessObject, xiBOObject);

		// create the entity binding
		EntityBinding entityBinding = BindingHelper.addBinding(dslUniverse,
				dslBusinessObject);
		// The SQL is decoded later in migrateBindings, once every object exists and can be
		// referenced.
		XIBindingPrompt xiBindingPrompt = new XIBindingPrompt(entityBinding,
				xiBOObject);

		// add it to the list of binding/prompt for later processing
		dslBindings.add(xiBindingPrompt);

		// keep attributes to attach them later to their parent dimension
		if (dslBusinessObject instanceof Attribute) {
			XIPropertyObject xiPropertyObject = new XIPropertyObject(
					(Attribute) dslBusinessObject, xiBOObject);
			// Attributes are attached to their parent dimension later in
			// migrateBusinessProperties, once every dimension exists.
			dslBusinessProperties.add(xiPropertyObject);
		}

		// list of values properties ...
		int xiProperties = xiBOObject.getProperties();

		// Example: properties 0x4010200 turn on the list of values (0x200), make it editable
		// (0x10000) and set filter-before-use through the 0x4000000 mask. Without 0x200, none of
		// the list-of-values bits are read.
		if ((xiProperties & 0x200) != 0) {
			dslBusinessObject.setWithListOfValues(true);

			// Regular allow editable LOV
			if ((xiProperties & 0x10000) != 0) {
				dslBusinessObject.setLovEditable(true);
			}

			if ((xiProperties & 0x20000) != 0) {
				dslBusinessObject.setLovRefreshable(true);
			}

			// Bad value LoV search delegated:
			// is the LoV search delegated ?
			// If so, set the filter before use of the lov to true
			// (if not already enabled using the good value)

			int bad_valueQT_MASK_SEARCH_DELEGATED = 0x4000000;

			if (((xiProperties & 0x40000000) != 0)
					|| ((xiProperties & bad_valueQT_MASK_SEARCH_DELEGATED) != 0)) {
				dslBusinessObject.setLovFilterBeforeUse(true);
			}

		} else {
			dslBusinessObject.setWithListOfValues(false);
		}

		dslBusinessObject.setDatabaseFormat(xiBOObject.getDateInputFormat());
		// migrate dynamic properties
		migrateDynamicProperties(dslBusinessObject, xiUniverse, xiBOObject);

		if (stats != null) {
			stats.increment(IXIStatistic.Topic.Object);
		}

		return dslBusinessObject;
	}

	/**
	 * Converts an XI aggregation function index into an aggregation function.
	 */
	private AggregationFunction convertAggregationIndex(int index) {
		switch (index) {
		case 1:
			return AggregationFunction.SUM;
		case 2:
			return AggregationFunction.MAX;
		case 3:
			return AggregationFunction.MIN;
		case 4:
			return AggregationFunction.AVERAGE;
		case 5:
			return AggregationFunction.COUNT_NO_EMPTY;
		case 6:
			return AggregationFunction.NONE;
		case 7:
			return AggregationFunction.DELEGATED;

		default:
			return null;
		}
	}

	/**
	 * Migrates the dynamic properties.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslBusinessObject
	 *            the business object.
	 * @param xiBOObject
	 *            the XI object.
	 */
	private void migrateDynamicProperties(BusinessObject dslBusinessObject,
			XIUniverse xiUniverse, XIBOObject xiBOObject) {
		Map<Integer, String> props = xiUniverse.getDynamicProperties();
		if (props == null) {
			return;
		}

		Map<Integer, String[]> objectProps = xiUniverse
				.getDynamicObjectProperties();
		if (objectProps == null) {
			return;
		}

		if (!objectProps.containsKey(xiBOObject.getId())) {
			return;
		}

		String[] propertyValues = objectProps.get(xiBOObject.getId());
		for (int k = 0; k < propertyValues.length; k++) {
			String label = props.get(k + 1);
			if (label != null) {
				if (label.equals("Mapping")) { //$NON-NLS-1$
					dslBusinessObject.setMapping(propertyValues[k]);
				} else if (label.equals("Lineage")) { //$NON-NLS-1$
					dslBusinessObject.setLineage(propertyValues[k]);
				} else if (label.equals("TechnicalDescription")) { //$NON-NLS-1$
					dslBusinessObject.setTechnicalInformation(propertyValues[k]);
				}
			}
		}
	}

	/**
	 * Migrates objects queries properties.
	 * 
	 * @param dslBusinessObject
	 *            the business object.
	 * @param xiProperties
	 *            the object properties.
	 */
	private void migrateObjectQueryProperties(BusinessObject dslBusinessObject,
			int xiProperties) {
		// select object
		boolean b = (xiProperties & 2) != 0;
		// Example: properties 0x2006 turn on result (2), filter (4) and sort (0x2000).
		dslBusinessObject.setForResult(b);

		// where object
		b = (xiProperties & 4) != 0;
		dslBusinessObject.setForFilter(b);

		// sort object
		b = (xiProperties & 0x2000) != 0;
		dslBusinessObject.setForSort(b);

		// having object: we set the forFilter property to false for
		// measures only
		if ((dslBusinessObject instanceof Measure) && (isHAVING != null)
				&& isHAVING == false) {
			// The override applies only to measures, and only when the PRM reports false. With no
			// PRM, bit 4 alone decides.
			dslBusinessObject.setForFilter(false);
		}
	}

	/**
	 * Creates the business object.
	 * 
	 * @param qualification
	 *            the type of the object.
	 * @return The created business object.
	 */
	protected BusinessObject createBusinessObject(int qualification) {
		switch (qualification) {
		case 2:
		case 4:
		case 5:
		{
			Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
			return dimension;
		}

		case 3: {
			Measure Measure = BusinessFactory.eINSTANCE.createMeasure();
			return Measure;
		}

		case 1: {
			Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
			return attribute;
		}
		}

		return null;
	}

	/**
	 * One list of calls is returned per aggregate-aware entry, taken from the select side or the
	 * where side. The result is empty when there are none.
	 */
	private List<List<String>> getAggregateAwareCalls(XIBOObjectItem xiBOObject,
			boolean isSelect) {

		List<List<String>> aggregateAwareCalls = new ArrayList<List<String>>();

		List<XIAggregateAware> xiAggregateAwares = null;

		if (isSelect) {
			xiAggregateAwares = xiBOObject.getSelectAggregateAwares();
		} else {
			xiAggregateAwares = xiBOObject.getWhereAggregateAwares();
		}

		for (XIAggregateAware xiAggregateAware : xiAggregateAwares) {
			aggregateAwareCalls.add(xiAggregateAware.getCalls());
		}

		return aggregateAwareCalls;
	}

	/**
	 * Migrates a business filter.
	 * 
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param xiBOCondition
	 *            the XI filter.
	 * @return The converted business filter.
	 */
	private Filter migrateBusinessFilter(Universe dslUniverse,
			XIBOCondition xiBOCondition) {
		Filter dslBusinessFilter = BusinessFactory.eINSTANCE.createFilter();

		dslBusinessFilter.setBusinessName(xiBOCondition.getName());
		dslBusinessFilter.setDescription(xiBOCondition.getDescription());
		dslBusinessFilter.setIdentifier(IDConverter
				.getFilterIdentifier(xiBOCondition.getId()));

		/**
		 * Identify the core item corresponding to the inherited one
		 */
		if (bConvertUniverseLinked && xiBOCondition.isInherited()) {
			UniverseReference coreReference = getEquivalentUniverseReference(
					xiBOCondition.getId(),
					xiBOCondition.getCoreUniversePosition(), dslUniverse);
			if (coreReference != null) {
				int _filterId = IDConverter.getLow(xiBOCondition.getId());

				dslBusinessFilter.setCoreItemIdentifier(IDConverter
						.getFilterIdentifier(_filterId));
				dslBusinessFilter.setCoreReference(coreReference);
			}
		}

		dslBusinessFilter.setState(xiBOCondition.isHidden() ? ItemState.HIDDEN
				: ItemState.ACTIVE);

		convertCompulsoryType(xiBOCondition, dslBusinessFilter);

		entitiesMapForUniverse.put(xiBOCondition, dslBusinessFilter);

		// create the entity binding
		EntityBinding entityBinding = BindingHelper.addBinding(dslUniverse,
				dslBusinessFilter);
		XIBindingPrompt xiBindingPrompt = new XIBindingPrompt(entityBinding,
				xiBOCondition);

		// add it to the list of binding/prompt for later processing
		dslBindings.add(xiBindingPrompt);

		try {
			DataFoundation dataFoundation = UniverseHelper
					.getDataFoundation(dslUniverse);
			// subList(0, size) is a view over every data foundation table.
			XItoDSLSQLDecoder xItoDSLSQLDecoder = new XItoDSLSQLDecoder(
					dslUniverse, dataFoundation.getTables().subList(0,
							dataFoundation.getTables().size()), prmProperties);

			/**
			 * this block has been added for the case of aggregate_aware encoded
			 * in the where clause
			 * 
			 * in XI, for new object having a where clause containing
			 * Aggregate_Aware, the massive calls migration isn't called and
			 * then, this conversion still must be done
			 */
			if ((xiBOCondition.getWhere() != null)
					&& (xiBOCondition.getWhere().length() > 0)) {
				List<List<String>> aggregateAwareCalls = getAggregateAwareCalls(
						xiBOCondition, false);

				String where = xItoDSLSQLDecoder.decodeWhere(
						xiBOCondition.getWhere(), aggregateAwareCalls,
						xiBOCondition.isInherited(),
						xiBOCondition.getCoreUniversePosition());

				// The where binding is updated only when decoding changed more than letter case.
				if (!xiBOCondition.getWhere().equalsIgnoreCase(where)) {

					BindingHelper.updateWhere(dslUniverse,
							(SQLBinding) entityBinding, where, solver);
				}
			}
		} catch (Exception e) {
			// Decoding errors are logged. The filter is still returned, and its binding has
			// already been queued for migrateBindings.
			LOGGER.error(
					"XIToDSLBusinessLayerConverter.migrateBusinessFilter", e);
		}

		return dslBusinessFilter;
	}

	/**
	 * Convert XI type of mandatoriness into BL type of mandatoriness. When we
	 * refer to 'class', hence folder we refer to using the filter in the folder
	 * and it sub-folder. If we refer to 'universe', we refer to using the
	 * filter in all the objects of the universe.
	 * 
	 * @param xiBOCondition
	 * @param dslBusinessFilter
	 */
	private void convertCompulsoryType(XIBOCondition xiBOCondition,
			Filter dslBusinessFilter) {
		XICompulsoryType xiType = xiBOCondition.getCompulsoryType();

		// Unknown compulsory types fall back to the NORMAL settings.
		switch (xiType) {
		case NORMAL:
			dslBusinessFilter.setCompulsory(false);
			dslBusinessFilter.setFilterScope(FilterScope.FOLDER);
			dslBusinessFilter.setApplyOnListOfValues(false);
			break;
		case CLASS_MANDATORY_NO_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.FOLDER);
			dslBusinessFilter.setApplyOnListOfValues(false);
			break;
		case CLASS_MANDATORY_WITH_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.FOLDER);
			dslBusinessFilter.setApplyOnListOfValues(true);
			break;
		case UNIVERSE_MANDATORY_NO_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.UNIVERSE);
			dslBusinessFilter.setApplyOnListOfValues(false);
			break;
		case UNIVERSE_MANDATORY_WITH_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.UNIVERSE);
			dslBusinessFilter.setApplyOnListOfValues(true);
			break;
		default: {
			dslBusinessFilter.setCompulsory(false);
			dslBusinessFilter.setFilterScope(FilterScope.FOLDER);
			dslBusinessFilter.setApplyOnListOfValues(false);
			break;
		}
		}
	}

	/**
	 * 
	 * Migrates the hierarchies as navigation paths.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 */
	private void migrateHierarchies(XIUniverse xiUniverse,
			Universe dslUniverse) {

		for (XIHierarchy xiHierarchy : xiUniverse.getHierarchies()) {
			NavigationPath navigationPath = BusinessFactory.eINSTANCE
					.createNavigationPath();

			navigationPath.setBusinessName(xiHierarchy.getName());
			navigationPath.setDescription(xiHierarchy.getDescription());

			entitiesMapForUniverse.put(xiHierarchy, navigationPath);

			// Ids that do not resolve to a dimension are dropped, so a path can end up shorter, or
			// even empty.
			for (int xiObjectId : xiHierarchy.getObjectIds()) {
				String objectId = IDConverter
						.getBusinessObjectIdentifier(xiObjectId);

				BusinessObject dslReferencedBusinessObject = dslUniverse
						.getBusinessObjectFromIdentifier(objectId);

				if (dslReferencedBusinessObject instanceof Dimension) {
					navigationPath.getDimensions().add(
							(Dimension) dslReferencedBusinessObject);
				}
			}

			dslUniverse.getCustomNavigationPaths().add(navigationPath);
		}

		// Custom paths are enabled whenever XI had any hierarchy, even if every resulting path is
		// empty.
		dslUniverse.setUseCustomNavigationPaths(xiUniverse.getHierarchies()
				.size() > 0);
	}

	/**
	 * Migrates property objects converted into Attribute.
	 * 
	 * @param dslUniverse
	 *            the DSL universe.
	 */
	protected void migrateBusinessProperties(Universe dslUniverse) {
		for (XIPropertyObject xiPropertyObject : dslBusinessProperties) {
			Attribute attribute = xiPropertyObject.getAttribute();
			XIBOObject xiBOObject = xiPropertyObject.getXiBOObject();

			// The parent "dimension" is found through the axis Id of the
			// XI object, so that only dimensions are used as parents and
			// attributes stay attached to their top-level dimension.
			BusinessObject dslParentBusinessObject = dslUniverse
					.getBusinessObjectFromIdentifier(IDConverter
							.getBusinessObjectIdentifier(xiBOObject.getAxisId()));

			// parent can only be a dimension.
			if (dslParentBusinessObject instanceof Dimension) {
				Dimension parentDim = (Dimension) dslParentBusinessObject;

				parentDim.getAttributes().add(attribute);
			}
		}
	}

	/**
	 * Gets the XI key that corresponds the given XI BO object.
	 * 
	 * @param xiBOObject
	 *            the XI object.
	 * @return The corresponding XIKey.
	 */
	private XIKey getKey(XIBOObject xiBOObject) {
		// Linear search by id; the first key with a matching id wins.
		for (XIKey xiKey : xiUniverseKeys) {
			if (xiKey.getId() == xiBOObject.getId()) {
				return xiKey;
			}
		}

		return null;
	}

	/**
	 * Migrates business keys.
	 * 
	 * @param dslUniverse
	 *            the Universe to migrate.
	 * @param dataFoundation
	 *            the Data Foundation.
	 */
	private void migrateBusinessKeys(Universe dslUniverse,
			DataFoundation dataFoundation) {
		BusinessObject referencedBusinessObject = null;
		String identifier = null;
		Attribute keyAttribute = null;
		XIBOObject xiReferencedObject = null;
		SQLBinding sqlBinding = null;

		// Only keys matched to a dimension in addBusinessObject appear here. HashMap iteration
		// order is unspecified, so key attributes are added in no fixed order.
		for (XIKey xiKey : dslBusinessKeys.keySet()) {
			BusinessObject dimension = dslBusinessKeys.get(xiKey);

			// create the business object with the appropriate migrated name
			xiReferencedObject = xiKey.getReferencedObject();

			identifier = IDConverter
					.getBusinessObjectIdentifier(xiReferencedObject.getId());

			referencedBusinessObject = dslUniverse
					.getBusinessObjectFromIdentifier(identifier);

			if (referencedBusinessObject == null) {
				continue;
			}

			// The key attribute copies name, description, data type and display hint from the
			// dimension and takes the key's own id as its identifier. It is attached to the
			// referenced object, not to the dimension.
			keyAttribute = BusinessFactory.eINSTANCE.createAttribute();
			keyAttribute.setBusinessName(dimension.getBusinessName());
			keyAttribute.setDescription(dimension.getDescription());
			keyAttribute.setDataType(dimension.getDataType());

			identifier = IDConverter.getBusinessObjectIdentifier(xiKey.getId());

			keyAttribute.setIdentifier(identifier);
			keyAttribute
					.setType(xiKey.isPrimaryKey() ? AttributeType.PRIMARY_KEY
							: AttributeType.FOREIGN_KEY);
			keyAttribute
					.setState(xiKey.isEnabled() ? ItemState.ACTIVE
							: ItemState.HIDDEN);
			keyAttribute.setDisplayHint(dimension.getDisplayHint());

			// The dimension's SQL binding is added to the key attribute's bindings.
			sqlBinding = BindingHelper.getSQLBinding(dimension);

			if (sqlBinding != null) {
				keyAttribute.getBindings().add(sqlBinding);
			}

			referencedBusinessObject.getAttributes().add(keyAttribute);
		}
	}

	/**
	 * Migrates derived dates.
	 * 
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dataFoundation
	 *            the data foundation.
	 */
	private void migrateDates(Universe dslUniverse, DataFoundation dataFoundation) {
		BusinessObject dslBusinessObjectDate = null;
		BusinessObject dslBusinessObjectDerivedDate = null; 
		
		SQLBinding sqlBindingFather = null; 
		SQLBinding sqlBindingDerived = null;

		for (XIBOObject xiBOObject : derivedDateObjects.keySet()) {

			try {
				dslBusinessObjectDerivedDate = derivedDateObjects
						.get(xiBOObject);
				// The base date object is resolved from the XI base date id.
				dslBusinessObjectDate = dslUniverse
						.getBusinessObjectFromIdentifier(IDConverter
								.getBusinessObjectIdentifier(xiBOObject
										.getBasicDate()));

				if (dslBusinessObjectDate != null) {
					
					// TODO For the time being, the formula uses only the SQL
					// expression of the first SQL binding (restriction: not
					// enough info)			
					sqlBindingFather = (SQLBinding) BindingHelper
							.getBinding(dslBusinessObjectDate);			
					
					String sqlDate = sqlBindingFather.getResult()
					.getExpression(); 				
						
					String dateTmp = null;

					if (prmProperties != null) {

						switch (xiBOObject.getDerivedDateType()) {
						case YEAR_DATE:
							dateTmp = prmProperties
									.getYearSql();
							break;
						case QUARTER_DATE:
							dateTmp = prmProperties
									.getQuarterSql();
							break;
						case MONTH_DATE:
							dateTmp = prmProperties
									.getMonthSql();
							break;
						default:
							dateTmp = "$D"; //$NON-NLS-1$
							break;
						}
					} else {
						dateTmp = "$D"; //$NON-NLS-1$
					}



					// Example: if the PRM year template were "YEAR($D)" and the base select "T.D",
					// the result would be "YEAR(T.D)". With no PRM, or for other date types, "$D"
					// gives back the base expression unchanged.
					String derivedDateSql = dateTmp.replace(
							"$D", //$NON-NLS-1$
							sqlDate); 			
				
					// update Binding with derived Date
					sqlBindingDerived = (SQLBinding) BindingHelper
					.getBinding(dslBusinessObjectDerivedDate);
								
					BindingHelper.updateSelect(dslUniverse, sqlBindingDerived ,																	
							derivedDateSql, solver);
				
				
				}
			} catch (Exception e) {
				// A failure on one derived date is logged, and the other derived dates are still
				// processed.
				LOGGER.error(
						"XIToDSLBusinessLayerConverter.migrateDates", e);
			}
		}
	}

	/**
	 * Migrates the business objects Bindings. The expressions might change
	 * during the migration (especially when the decode flag is set on).
	 * 
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dataFoundation
	 *            the data foundation.
	 */
	private void migrateBindings(Universe dslUniverse,
			DataFoundation dataFoundation) {
		EntityBinding entityBinding = null;
		XIBOObjectItem xiBOObject = null;

		for (XIBindingPrompt xiBindingPrompt : dslBindings) {
			entityBinding = xiBindingPrompt.getEntityBinding();
			xiBOObject = xiBindingPrompt.getXiBOObjectItem();

			try {
				// calculation of the extra tables
				for (int extraTableId : xiBOObject.getExtraTables()) {
					// Extra table ids are local to the object's universe. They are turned into
					// global ids with the object's core position before being compared with table
					// identifiers.
					int globalTableId = IDConverter.getGlobalId(
							xiBOObject.getCoreUniversePosition(), extraTableId);

					for (Table table : dataFoundation.getTables()) {
						if (IDConverter.getID(table.getIdentifier()) == globalTableId) {
							((SQLBinding) entityBinding).getExtraTables().add(
									table);
							break;
						}
					}
				}

				XItoDSLSQLDecoder xItoDSLSQLDecoder = new XItoDSLSQLDecoder(
						dslUniverse, dataFoundation.getTables().subList(0,
								dataFoundation.getTables().size()),
						prmProperties);

				if ((xiBOObject.getSelect() != null)
						&& (xiBOObject.getSelect().length() > 0)) {
					List<List<String>> aggregateAwareCalls = getAggregateAwareCalls(
							xiBOObject, true);

					String select = xItoDSLSQLDecoder.decodeSelect(
							xiBOObject.getSelect(), aggregateAwareCalls,
							xiBOObject.isInherited(),
							xiBOObject.getCoreUniversePosition());

					// The select side is decoded with the select aggregate-aware calls, and the
					// where side below with the where calls.
					BindingHelper.updateSelect(dslUniverse,
							(SQLBinding) entityBinding, select, solver);
				}

				if ((xiBOObject.getWhere() != null)
						&& (xiBOObject.getWhere().length() > 0)) {
					List<List<String>> aggregateAwareCalls = getAggregateAwareCalls(
							xiBOObject, false);

					String where = xItoDSLSQLDecoder.decodeWhere(
							xiBOObject.getWhere(), aggregateAwareCalls,
							xiBOObject.isInherited(),
							xiBOObject.getCoreUniversePosition());

					BindingHelper.updateWhere(dslUniverse,
							(SQLBinding) entityBinding, where, solver);
				}
			} catch (IllegalArgumentException e) {
				// Only IllegalArgumentException is caught per binding. Any other exception ends
				// the whole migration.
				LOGGER.error(e);
			}
		}
	}

	/**
	 * Migrates contradictory info (incompatible objects and filters of the
	 * tables).
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dataFoundation
	 *            the data foundation.
	 */
	private void migrateContradictoryObjects(XIUniverse xiUniverse,
			Universe dslUniverse, DataFoundation dataFoundation) {
		for (XITable xiTable : xiUniverse.getTables()) {
			for (int incompatibleObjectId : xiTable.getIncompatibleObjectIds()) {
				BusinessObject dslBusinessObject = dslUniverse
						.getBusinessObjectFromIdentifier(IDConverter
								.getBusinessObjectIdentifier(incompatibleObjectId));

				// Objects and filters that were not migrated are skipped.
				if (dslBusinessObject != null) {
					for (Table table : dataFoundation.getTables()) {
						// Object incompatibilities match tables by numeric id. Filter
						// incompatibilities below match them by the identifier string built from
						// the XI table id.
						if (IDConverter.getID(table.getIdentifier()) == xiTable
								.getId()) {
							UniverseHelper.addIncompatibleItem(dslUniverse,
									table, dslBusinessObject);
							break;
						}
					}
				}
			}

			for (int incompatibleFilterId : xiTable.getIncompatibleFilterIds()) {
				BusinessItem businessItem = dslUniverse
						.getBusinessItemFromIdentifier(IDConverter
								.getFilterIdentifier(incompatibleFilterId));

				if (businessItem instanceof Filter) {
					for (Table table : dataFoundation.getTables()) {
						if (table.getIdentifier().equals(
								IDConverter.getTableIdentifier(xiTable.getId()))) {
							UniverseHelper.addIncompatibleItem(dslUniverse,
									table, businessItem);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Migrates the Ansi92 join options.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dataFoundation
	 *            the data foundation.
	 */
	private void migrateAnsi92JoinOptions(XIUniverse xiUniverse,
			Universe dslUniverse, DataFoundation dataFoundation,
			Map<Integer, SQLJoin> joinsMap) {
		Ansi92JoinOptions ansi92JoinOptions = dslUniverse.getAnsi92JoinOptions();

		if (ansi92JoinOptions == null) {
			ansi92JoinOptions = UniverseFactory.eINSTANCE
					.createAnsi92JoinOptions();
			dslUniverse.setAnsi92JoinOptions(ansi92JoinOptions);
		}

		for (XIJoin xiJoin : xiUniverse.getJoins()) {
			// search for the associated DSL join

			for (Join join : dataFoundation.getJoins()) {

				// match using the joins map
				if (joinsMap.get(xiJoin.getId()) == join) {
					// Joins are matched by reference with the joinsMap entry for the XI join id.
					// An XI join missing from joinsMap matches nothing.
					for (int objectId : xiJoin.getAnsi92FromObjectIds()) {
						String identifier = IDConverter
								.getBusinessObjectIdentifier(objectId);

						BusinessObject dslBusinessObject = dslUniverse
								.getBusinessObjectFromIdentifier(identifier);

						if (dslBusinessObject != null) {
							ansi92JoinOptions.addFromFilterObject(
									(SQLJoin) join, dslBusinessObject);
						}
					}

					break;
				}
			}
		}
	}

	/**
	 * 
	 * Retrieves the core IDs information of the universe
	 * 
	 * @param xiUniverse
	 *            the corresponding XIUniverse
	 * @return a list of XICoreIDsInfo object, if any, null otherwise
	 */
	private ArrayList<XICoreIDsInfo> getUniverseCoreIDsList(
			XIUniverse xiUniverse) {
		// Null, not an empty list, is returned when there are no parameters or no core ids.
		ArrayList<XICoreIDsInfo> coreIDsInfoList = null;
		if (xiUniverse == null) {
			return coreIDsInfoList;
		}

		// get the parameters of the universe
		XIParameters xiParameters = xiUniverse.getParameters();

		// parameters are missing
		if (xiParameters == null) {
			return coreIDsInfoList;
		}
		// no core ids info in this universe
		if (xiParameters.getUniverseCoreIds().size() < 1) {
			return coreIDsInfoList;
		}

		int nCore = xiParameters.getUniverseCoreIds().size();

		coreIDsInfoList = new ArrayList<XICoreIDsInfo>(nCore);
		int nCount = 0;

		// loop over the core ids informations
		for (XIUniverseReference xiReferenceInfo : xiParameters
				.getUniverseReferences()) {
			for (XIUniverseCoreIDInfo xiCoreInfo : xiParameters
					.getUniverseCoreIds()) {
				// find the corresponding cuids information
				if (xiReferenceInfo.getId() == xiCoreInfo
						.getCurrentUniverseId()) {

					XICoreIDsInfo xiCoreIDInfo = new XICoreIDsInfo();
					// Positions are 1-based and follow the order of the universe references, not
					// the order of the core id entries. Example: references [10, 20] with core ids
					// listed as 20 then 10 give position 1 to 10 and position 2 to 20.
					int corePosition = nCount + 1;

					// here we get the original universe id which is the id seen
					// from the core package
					// viewpoint
					xiCoreIDInfo.setOriginalUniverseId(xiCoreInfo
							.getOriginalUniverseId());

					// the current universe id, i.e the current refID
					xiCoreIDInfo.setCurrentUniverseId(xiCoreInfo
							.getCurrentUniverseId());

					xiCoreIDInfo.setCoreUniversePos(corePosition);

					coreIDsInfoList.add(xiCoreIDInfo);

					// increment the position
					nCount++;
				}
			}
		}

		return coreIDsInfoList;
	}

	/**
	 * get existing Lov in the Universe by name
	 * 
	 * @param universe
	 *            the universe where to search
	 * @param name
	 *            Lov Name
	 * @return the Lov if it is found, null otherwise
	 */
	private static Lov getLovByName(Universe universe, String name) {
		if ((universe == null) || (name == null)) {
			return null;
		}

		for (Lov lov : universe.getListsOfValues()) {

			// The match ignores case and the first one wins, so a list of values named "Cities" is
			// reused for "CITIES".
			if (lov.getBusinessName().equalsIgnoreCase(name)) {
				return lov;

			}
		}

		return null;
	}

	/**
	 * Migrates list of values.
	 * 
	 * @param xiUniverse
	 *            the XI universe.
	 * @param dslUniverse
	 *            the DSL universe.
	 * @param dataFoundation
	 *            the data foundation.
	 * @throws RuntimeException
	 */

	private void migrateLOVs(XIUniverse xiUniverse, Universe dslUniverse,
			DataFoundation dataFoundation) throws RuntimeException {

		// get the core IDs information
		ArrayList<XICoreIDsInfo> xiCoreIDsInfoList = getUniverseCoreIDsList(xiUniverse);

		BusinessObject dslBusinessObject = null;
		Query businessQuery = null;

		for (XILov xiLov : xiUniverse.getLovs()) {
			dslBusinessObject = dslUniverse
					.getBusinessObjectFromIdentifier(IDConverter
							.getBusinessObjectIdentifier(xiLov.getObjectId()));

			// List-of-values entries whose object was not migrated, or is unknown to the XI
			// universe, are skipped.
			if (dslBusinessObject == null) {
				continue;
			}

			// get the XIBOObject that is attached to the lov
			XIBOObject xIBOObject = xiUniverse.getBOObject(xiLov.getObjectId());

			if (xIBOObject == null) {
				continue;
			}

			String lovName = xIBOObject.getLov();

			// Check if the Lov definition already exists
			Lov lovFound = getLovByName(dslUniverse, lovName);

			// if it does exist -> we create a link to the existing lov
			if (lovFound != null) {
				// Lists of values are shared by name. A later object naming an existing one is
				// linked to it, and it still counts in the statistics.
				dslBusinessObject.setListOfValues(lovFound);
				dslBusinessObject.setWithListOfValues(true);

				// compute statistics in case of lovs
				if (stats != null) {
					stats.increment(IXIStatistic.Topic.Lov);
				}
				continue;
			}

			businessQuery = UniverseFactory.eINSTANCE.createQuery();

			if (businessQuery == null) {
				continue;
			}

			// A new query generation service is built for each list of values, over the universe
			// as migrated so far.
			QT qtInstance = QTFactory.newQTInstance();

			QueryGenerationService queryService = qtInstance
					.newQueryGenerationService(dslUniverse, solver);
			QueryUniverse metadataDictionary = queryService.getQueryUniverse();
			String lovXml = xiLov.getDefinition();

			String lovDefinitionXML = String.format(
					"xiLov LovName==%s,DefinitionXML=%s", lovName, lovXml); //$NON-NLS-1$

			LOGGER.info(lovDefinitionXML);

			int id = xiLov.getObjectId();
			QuerySpec querySpec = null;

			// Resolve the BOCustomLOV with the XML definition of the lov
			BOCustomLOV customLov = new BOCustomLOV(id, lovXml, metadataDictionary);

			try {
				// Set the core IDs information to the custom lovs parser
				customLov.setCoreIdsInfoList(xiCoreIDsInfoList);
				// parse the xml into DSL objects
				customLov.parseXml();
			} catch (Exception e1) {
				// On a parse failure the list of values is logged and skipped.
				LOGGER.error(
						"XIToDSLBusinessLayerConverter.migrateLOVs", e1); //$NON-NLS-1$
				continue;
			}

			// Get the query to allow retrieval of an order by column
			querySpec = customLov.getQuery();

			businessQuery.setQueryDefinition(QuerySpecSerializer
					.toXML(querySpec));

			BusinessObjectLov createLov = UniverseLovFactory.eINSTANCE
					.createBusinessObjectLov();

			if (createLov != null) {
				// RetrievalTime
				createLov.setBusinessName(lovName);

				// -1 means no limit. Both the flag and the raw value are stored, so a disabled
				// limit keeps -1.
				createLov
						.setMaxRetrievalTimeEnabled(customLov.getMaxTime() != -1);
				createLov
						.setMaxRetrievalTime(customLov.getMaxTime());

				// max rows
				createLov.setMaxRowsEnabled(customLov
						.getMaxLines() != -1);
				createLov
						.setMaxRows(customLov.getMaxLines());

				int properties = xIBOObject.getProperties();

				// Allow edit LoV
				createLov.setAllowEdit((properties & 0x10000) != 0);

				// Automatic refresh of Lov
				createLov.setAutomaticRefresh((properties & 0x20000) != 0);

				// Example: properties with 0x1000000 set but 0x10000000 clear still count as
				// hierarchical display.
				boolean b_xiHierarchicalDisplay = (properties & 0x10000000) != 0;
				int bad_valueQT_MASK_OBJECT_CASCADING_LOV = 0x1000000;
				boolean b_badValueQT_MASK_OBJECT_CASCADING_LOV = (properties & bad_valueQT_MASK_OBJECT_CASCADING_LOV) != 0;

				if ((b_xiHierarchicalDisplay == false)
						&& (b_badValueQT_MASK_OBJECT_CASCADING_LOV == true)) {
					b_xiHierarchicalDisplay = true;
				}

				// Hierarchical display becomes a hierarchical list of values only when parsing
				// found an objects hierarchy. Otherwise a plain query list of values is built.
				if ((b_xiHierarchicalDisplay)
						&& (customLov.getObjectsHierarchy().size() > 0)) {
					// here hierarchical IBL are only stored from cascading LOVs XQE
					// At this point we have decided that it will be migrated to a
					// Hierarchical LOV
					// Hence the QT Hierarchical LOv has to contain all the queries
					// for the main Lov and ALL the dependant lovs UP to the actual
					// one.
					createLov.setType(BusinessObjectLovType.HIERARCHICAL);

					createLov.setHierarchical(true);
					createLov.setQuery(businessQuery);

					// Add all the Qt objects from the objectsHierarchy
					// ( gathered while parsing the xml from customLovs )

					// createLov is linked to a QueryImpl with n other queries
					// - this is the main query and the other n-1 are for the
					// dependant lov in the hierarchical structure.

					// ( therefore there should also be n BusinessObjectLovImpl
					// created, if not supported this will only be the the main lov )

					// Update the BO in DSL
					for (Integer objectId : customLov.getObjectsHierarchy()) {
						String sObjectId = IDConverter
								.getBusinessObjectIdentifier(objectId);

						BusinessObject object = dslUniverse
								.getBusinessObjectFromIdentifier(sObjectId);

						// Only dimensions from the parsed hierarchy are attached.
						if ((object != null) && (object instanceof Dimension)) {
							createLov.getDimensions().add((Dimension) object);
						}
					}

					// As we dont want to change behaviour we dont support the
					// Search on database and the filter before use
					createLov.setSearchOnDatabase(false);
					createLov.setFilterBeforeUse(false);
				} else {
					
					
					// XQE : NON Cascading
					createLov.setType(BusinessObjectLovType.QUERY);
					createLov
							.setQuery(businessQuery);
					createLov
							.setHierarchical(false);

					boolean b_xiSEARCHDELEGATED_LOV = (properties & 0x40000000) != 0;
					createLov.setFilterBeforeUse(b_xiSEARCHDELEGATED_LOV);

					// As we dont want to change behaviour we dont support the
					// Search on database
					createLov.setSearchOnDatabase(false);

					// On UNX we can have a "filter before use" in the BO UI, bad
					// value
					// are computed into the "BadValue & HEX" UniverseFlags ...
					int bad_valueQT_MASK_SEARCH_DELEGATED = 0x4000000;

					// The 0x4000000 mask also turns on filter-before-use when 0x40000000 is clear.
					boolean b_badValueQT_MASK_SEARCH_DELEGATED = (properties & bad_valueQT_MASK_SEARCH_DELEGATED) != 0;

					if ((b_xiSEARCHDELEGATED_LOV == false)
							&& (b_badValueQT_MASK_SEARCH_DELEGATED == true)) {
						createLov.setFilterBeforeUse(true);
					}
				}

				// set the Lov identifier
				createLov
						.setIdentifier(IDConverter.getLOVIdentifier(xiLov.getId()));
				
				
				/**
				 * Identify the core item corresponding to the inherited one
				 */
				if (bConvertUniverseLinked && xiLov.isInherited()) {
					int _lovId = IDConverter.getLow(xiLov.getId());
					int _corePosition = IDConverter.getHigh(xiLov.getId());

					UniverseReference coreReference = getEquivalentUniverseReference(
							xiLov.getId(), _corePosition, dslUniverse);

					// The core reference is set only when the owning object is itself linked to a
					// core item.
					if (coreReference != null) {
						UniverseReference getCoreRef = dslBusinessObject
								.getCoreReference();
						if (getCoreRef != null) {
							createLov.setCoreItemIdentifier(IDConverter
									.getLOVIdentifier(_lovId));
							createLov.setCoreReference(coreReference);
						}
					}
				}
			}

			// Now set the Lov to the bo object and add it to
			// the universe list of created Lovs.
			dslBusinessObject.setListOfValues(createLov);
			dslBusinessObject
					.setWithListOfValues(true);
			dslUniverse.getListsOfValues()
					.add(createLov);
			if (stats != null) {
				stats.increment(IXIStatistic.Topic.Lov);
			}
		}
	}

	/**
	 * Check if a prompt works as a known prompt (K)
	 * 
	 * @param text
	 *            the expression containing the prompt
	 * @param universe
	 *            the universe the object is migrated into
	 * 
	 * @return a new expression with K instead of N where possible
	 */
	private String checkIfContainsKPrompt(String text, Universe universe) {
		if ((text == null) || (text.length() == 0)) {
			return text;
		}

		String atPrompt = "@prompt("; //$NON-NLS-1$
		// The search runs on a lowercased copy so that "@Prompt(" and "@PROMPT(" are found as
		// well. The positions found in the copy are then used on the original text.
		String textForCheck = text.toLowerCase(Locale.getDefault());
		int functionBeginIndex;
		int fromIndex = 0;
		int functionEndIndex = -1;
		String functionText = ""; //$NON-NLS-1$

		while ((functionBeginIndex = textForCheck.indexOf(atPrompt, fromIndex)) != -1) {
			boolean hasFoundEnd = false;
			// 8 is the length of "@prompt(", so the search for the closing bracket starts at the
			// first argument.
			int indexBeginSearch = functionBeginIndex + 8;

			while (!hasFoundEnd) {
				functionEndIndex = text.indexOf(')', indexBeginSearch);
				if ((functionEndIndex == -1)
						|| (text.charAt(functionEndIndex - 1) != '\u00a7')) {
					hasFoundEnd = true;
				} else {
					indexBeginSearch++;
				}
			}
			// An unterminated call ends the scan, and the text is returned with any rewrites made
			// so far.
			if (functionEndIndex == -1) {
				return text;
			}

			functionText = text.substring(functionBeginIndex,
					functionEndIndex + 1);

			String[] functionparts = UniverseHelper
					.parsedFunction(functionText);

			// A call that parses into fewer than three arguments stops the scan for the rest of
			// the text as well.
			if ((functionparts == null) || (functionparts.length < 3)) {
				return text;
			}

			// Only prompts typed 'N', in either case, are candidates. parts[2] holds the
			// list-of-values argument.
			if (functionparts[1].trim().toUpperCase(Locale.getDefault())
					.compareTo("'N'") == 0) { //$NON-NLS-1$
				String lovName = functionparts[2].trim(); // "{sdfsf \' sdfs}"
															// or
															// "'...xxx... '" or
															// "{prompt(....)}"
				if ((lovName == null) || (lovName.length() <= 0)) {
					// there is no custom Lov: checks done
				} else if (lovName.charAt(0) == '\'') {
					// A quoted argument is read as a path, first as a full path and then as an
					// incomplete one. Only a STRING business object turns the prompt into K.
					int lovExpressionIndex = lovName.indexOf('\'', 1);

					if (lovExpressionIndex == -1) {
						return text;
					}

					String lovExpression = lovName.substring(1,
							lovExpressionIndex);

					BusinessItem businessItem = UniverseHelper
							.getBusinessItemByPath(universe, lovExpression);

					if (businessItem == null) {
						businessItem = UniverseHelper
								.getBusinessItemByIncompletePath(universe,
										lovExpression);
					}

					if (businessItem instanceof BusinessObject) {
						if (((BusinessObject) businessItem).getDataType() == DataType.STRING) {
							if (functionparts[1].trim().compareTo("'N'") == 0) {//$NON-NLS-1$
								// replaceFirst starts at this call's begin index, so only the
								// first "'N'" at or after this call is rewritten. The replacement
								// has the same length, which keeps textForCheck and
								// functionEndIndex aligned with text without recomputing them. The
								// pattern contains no regular expression metacharacters.
								text = text.substring(0, functionBeginIndex)
										+ text.substring(functionBeginIndex)
												.replaceFirst("'N'", "'K'"); //$NON-NLS-1$ //$NON-NLS-2$
							} else {
								// This branch is taken when the type was written as 'n', and the
								// lowercase form is kept in the replacement.
								text = text.substring(0, functionBeginIndex)
										+ text.substring(functionBeginIndex)
												.replaceFirst("'n'", "'k'"); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
					}
				} else if (lovName.charAt(0) == '{') {
					// A braced argument is a static list. The call becomes K as soon as one listed
					// value is not numeric.
					int lovExpressionIndex = lovName.indexOf('}', 1);

					if (lovExpressionIndex == -1) {
						return text;
					}

					String lovExpression = lovName.substring(1,
							lovExpressionIndex);

					if (checkIfStaticLovContainsKPrompt(lovExpression)) {
						if (functionparts[1].trim().compareTo("'N'") == 0) {//$NON-NLS-1$
							text = text.substring(0, functionBeginIndex)
									+ text.substring(functionBeginIndex)
											.replaceFirst("'N'", "'K'"); //$NON-NLS-1$ //$NON-NLS-2$
						} else {
							text = text.substring(0, functionBeginIndex)
									+ text.substring(functionBeginIndex)
											.replaceFirst("'n'", "'k'"); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			}

			// The next search starts at this call's closing bracket.
			fromIndex = functionEndIndex;

		}

		return text;
	}

	private boolean checkIfStaticLovContainsKPrompt(String lovExpression) {
		if (lovExpression == null) {
			return false;
		}

		// Splitting on quotes and commas gives values plus empty pieces, and the empty pieces are
		// ignored. Example: "'1','2','x'" yields "", "1", "", "", "2", "", "", "x" and returns
		// true because of "x". "1,2" returns false, while "1, 2" returns true because " 2"
		// contains a space.
		String[] values = lovExpression.split("'|,"); //$NON-NLS-1$

		for (String value : values) {
			if (value.length() > 0) {
				if (isNumeric(value) == false) {
					// a number 2 is in fact a string '2'
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Only digits, '+', '-' and '.' are accepted, in any order and any count. "-1.5" and "+-." are
	 * numeric, "1e3" and " 2" are not, and an empty string counts as numeric.
	 */
	private boolean isNumeric(String value) {
		for (int i = 0; i < value.length(); i++) {
			if ((value.charAt(i) >= '0') && (value.charAt(i) <= '9')) {
				// digit
			} else if ((value.charAt(i) == '+') || (value.charAt(i) == '-')) {
				// sign
			} else if (value.charAt(i) == '.') {
				// decimal point
			} else {
				// any other symbol -> string
				return false;
			}
		}

		return true;
	}

	/**
	 * migrate prompts using inconsistent K (Known prompt) prompts expressions
	 * 
	 * 
	 * @param dslUniverse
	 */
	public void migrateInKPrompts(Universe dslUniverse) {
		if ((dslUniverse.getBindingSets() == null)
				|| (dslUniverse.getBindingSets().size() <= 0)) {
			return;
		}

		// Only the first binding set is checked, and only when it is an SQL binding set. Universe
		// prompts and business items are checked in any case.
		BindingSet bindingSet = dslUniverse.getBindingSets().get(0);

		if (bindingSet instanceof SQLBindingSet) {
			DataFoundation datafoundation = ((SQLBindingSet) bindingSet)
					.getDataFoundation();

			migrateDatafoundationInKPrompts(datafoundation, dslUniverse);
		}

		// check all prompts in the universe.....
		EList<Prompt> prompts = dslUniverse.getPrompts();
		migratePromptsInKPrompts(prompts, dslUniverse);

		// get the root folder
		Folder folder = dslUniverse.getRootFolder();
		migrateBusinessItemsInKPrompts(folder, dslUniverse);
	}

	/**
	 * check and migrate all prompts in a collection of prompts (numeric ones)
	 * based on whether there is a LOV or not
	 * 
	 * 
	 * @param prompts
	 * @param dslUniverse
	 */
	private void migratePromptsInKPrompts(EList<Prompt> prompts,
			Universe dslUniverse) {

		for (Prompt prompt : prompts) {
			// Only NUMERIC prompts are candidates. A prompt with an attached list of values is
			// judged by that list; otherwise it is judged by the business object its identifier
			// names.
			if (prompt.getDataType() != DataType.NUMERIC) {
				continue;
			}
			// get Lov attached to prompt
			if (prompt.getListOfValues() != null) {
				// case where a Lov is attached to the prompt
				migratePromptWithLovInKPrompts(dslUniverse, prompt,
						prompt.getListOfValues());
			} else if (prompt.getListOfValuesBusinessObjectIdentifier() != null) {
				// case where no Lov is attached
				migratePromptWithBItemIdentifierInKPrompts(dslUniverse, prompt);
			}
		}
	}

	/**
	 * migrate a constrained prompt where the LOV is any data type in XI and
	 * numeric in RS2X
	 * 
	 * @param dslUniverse
	 * @param prompt
	 */
	private void migratePromptWithBItemIdentifierInKPrompts(Universe dslUniverse, Prompt prompt) {
		if(prompt == null){
			return ;
		}

		// get business object by BI Id
		BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(
				dslUniverse, prompt.getListOfValuesBusinessObjectIdentifier());

		if(item == null){
			return ;
		}

		if (item instanceof BusinessObject) {

			if (((BusinessObject) item).getDataType() == DataType.STRING) {
			
				convertToKPrompt(prompt);
			}		
		}
	}
	
	/**
	 * migrate a constrained prompt where the LOV is any data type in XI and numeric in RS2X
	 * 
	 * @param dslUniverse
	 * @param prompt
	 * @param lov
	 */
	private void migratePromptWithLovInKPrompts(Universe dslUniverse,
			Prompt prompt, Lov lov) {
		if (prompt == null || lov == null) {
			return;
		}
		// A negative mapping index falls back to the first column.
		int indexCol = prompt.getListOfValuesMappingIndex();
		if (indexCol < 0) {
			indexCol = 0;
		}

		// get the col with the key col index
		DataType datatype = PromptParameterHelper.getLovDataType(
				dslUniverse, lov, indexCol);
		boolean isLovValuesSting = false;
		// For a static list of values whose column type is not STRING, the values themselves are
		// inspected. One non-numeric value is enough to convert the prompt.
		if (datatype != DataType.STRING && lov instanceof StaticLov) {
			// check is values for the staticLov are string
			isLovValuesSting = isStaticLovValuesDatatypeString(lov);
		}
		// don't migrate if value datatype is not of type string

		if (datatype != DataType.STRING && !isLovValuesSting) {
			return;
		}
		convertToKPrompt(prompt);
	}

	/**
	 * check for type of values for static lovs
	 * 
	 * @param lov
	 * @return returns true if string values detected, false otherwise
	 */
	@SuppressWarnings("unchecked")
	private boolean isStaticLovValuesDatatypeString(Lov lov) {
		if (lov instanceof StaticLov
				&& ((StaticLov) lov).getColumns() != null
				&& ((StaticLov) lov).getColumns().size() > 0) {
			// Only the first column is inspected.
			LovColumn lovColumn = ((StaticLov) lov).getColumns().get(0);

			if (lovColumn instanceof StaticLovColumn) {
				EMap<Integer, String> map = ((StaticLovColumn) lovColumn)
						.getData();
				if (map != null) {
					// EMap is also a list of Map.Entry, so get(i) here is positional, not a lookup
					// by key i.
					for (int i = 0; i < map.size(); i++) {
						Map.Entry<Integer, String> entry = map
								.get(i);
						if (entry != null
								&& !isNumeric(entry.getValue())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * convert a constrained prompt to a K prompt
	 * 
	 * @param prompt
	 */
	private void convertToKPrompt(Prompt prompt) {

		// A converted prompt becomes KEY_STRING and is marked constrained.
		prompt.setDataType(DataType.KEY_STRING);
		prompt.setConstrained(true);
	}

	/**
	 * migrate tables prompts using inconsistent K (Known prompt) prompts
	 * expressions
	 * 
	 * @param dataFoundation
	 *            the selected data foundation
	 * @param universe
	 *            the universe the object is migrated into
	 */
	private void migrateDatafoundationInKPrompts(DataFoundation dataFoundation,
			Universe universe) {
		String text;

		if (dataFoundation == null) {
			return;
		}

		for (Table table : dataFoundation.getTables()) {
			if (table instanceof SQLTable) {
				text = checkIfContainsKPrompt(table.getBusinessName(), universe);

				if (text.compareTo(table.getBusinessName()) != 0) {
					table.setBusinessName(text);
				}

				if (((SQLTable) table).getQualifier() != null && ((SQLTable) table).getQualifier().length() > 0) {
					String qualifier = ((SQLTable) table).getQualifier();

					text = checkIfContainsKPrompt(qualifier, universe);
					if (text.compareTo(qualifier) != 0) {
						((SQLTable) table).setQualifier(text);
					}
				}

				if (((SQLTable) table).getOwner() != null && ((SQLTable) table).getOwner().length() > 0) {
					String owner = ((SQLTable) table).getOwner();

					text = checkIfContainsKPrompt(owner, universe);
					if (text.compareTo(owner) != 0) {
						((SQLTable) table).setOwner(text);
					}
				}

				for (Column column : ((SQLTable) table).getColumns()) {
					String columnName = column.getBusinessName();

					text = checkIfContainsKPrompt(columnName, universe);
					if (text.compareTo(columnName) != 0) {
						column.setBusinessName(text);
					}
				}
			} else if (table instanceof DerivedTable) {
				String expression = ((DerivedTable) table).getExpression();

				String newExpression = checkIfContainsKPrompt(expression,
						universe);

				if (expression.compareTo(newExpression) != 0) {
					((DerivedTable) table).setExpression(newExpression);
				}
			}
		}

		migratePromptsInKPrompts(dataFoundation.getPrompts(), universe);

		// join expressions
		for (Join join : dataFoundation.getJoins()) {
			if (join instanceof SQLJoin) {
				String expression = join.getExpression();
				String newExpression = checkIfContainsKPrompt(expression,
						universe);

				// Join expressions are compared ignoring case. When one changes, it is set and
				// also passed to JoinHelper.setJoinExpressionEx.
				if (expression.compareToIgnoreCase(newExpression) != 0) {
					join.setExpression(newExpression);
					// force recreate of subobjects

					JoinHelper.setJoinExpressionEx(dataFoundation,
							(SQLJoin) join, newExpression, solver, false);
				}
			}
		}
	}

	/**
	 * recursive method used to migrate the K prompts of all business objects
	 * and filters of a folder
	 * 
	 * @param folder
	 * @param dslUniverse
	 */
	private void migrateBusinessItemsInKPrompts(Folder folder,
			Universe dslUniverse) {
		if (folder == null) {
			return;
		}

		for (BusinessItem item : folder.getBusinessItems()) {
			if (item instanceof BusinessObject) {
				migrateBusinessObjectInKPrompts((BusinessObject) item,
						dslUniverse);
			} else if (item instanceof Filter) {
				migrateBusinessFilterInKPrompts((Filter) item, dslUniverse);
			} else if (item instanceof Folder) {
				migrateBusinessItemsInKPrompts((Folder) item, dslUniverse);
			}
		}
	}

	/**
	 * migrate filters prompts using inconsistent K (Known prompt) prompts
	 * expressions
	 * 
	 * @param filter
	 * @param universe
	 *            the universe the object is migrated into
	 */
	private void migrateBusinessFilterInKPrompts(Filter filter,
			Universe universe) {
		if (filter == null) {
			return;
		}

		List<EntityBinding> bindings = filter.getBindings();

		for (EntityBinding binding : bindings) {
			if (binding instanceof SQLBinding) {
				// where expression
				migrateBusinessSQLEncodedExpressionInKPrompts(
						((SQLBinding) binding).getFilter(), universe);
			}
		}
	}

	/**
	 * migrate business objects prompts using inconsistent K (Known prompt)
	 * prompts expressions
	 * 
	 * @param businessObject
	 * @param universe
	 *            the universe the object is migrated into
	 */
	private void migrateBusinessObjectInKPrompts(
			BusinessObject businessObject, Universe universe) {
		if (businessObject == null) {
			return;
		}

		List<EntityBinding> bindings = businessObject.getBindings();

		for (EntityBinding binding : bindings) {
			if (binding instanceof SQLBinding) {
				// select expression
				migrateBusinessSQLEncodedExpressionInKPrompts(
						((SQLBinding) binding).getResult(), universe);

				// where expression
				migrateBusinessSQLEncodedExpressionInKPrompts(
						((SQLBinding) binding).getFilter(), universe);
			}
		}
	}

	/**
	 * migrate sql encoded expressions prompts using inconsistent K (Known
	 * prompt) prompts expressions
	 * 
	 * @param encodedExpression
	 * @param universe
	 */
	private void migrateBusinessSQLEncodedExpressionInKPrompts(
			BusinessSQLEncodedExpression encodedExpression, Universe universe) {

		if (encodedExpression == null) {
			return;
		}

		String newText;
		Lov lov;

		for (ParsedPart parsedPart : encodedExpression.getParsedParts()) {
			if (parsedPart instanceof ParsedLocalPromptPart) {
				// Local prompt parts are converted on the prompt object itself. Text parts are
				// converted by rewriting their "@prompt(" calls.
				Prompt prompt = (Prompt) (((ParsedLocalPromptPart) parsedPart)
						.getPrompt());
				if (prompt.getDataType() != DataType.NUMERIC) {
					continue;
				}

				lov = (Lov) (((ParsedLocalPromptPart) parsedPart).getLov());

				// get Lov attached to prompt
				if (lov != null) {
					migratePromptWithLovInKPrompts(universe, prompt, lov);
				} else if (prompt.getListOfValuesBusinessObjectIdentifier() != null) {
					// case where no Lov is attached
					migratePromptWithBItemIdentifierInKPrompts(universe, prompt);
				}
			} else if (parsedPart instanceof ParsedTextPart) {
				newText = checkIfContainsKPrompt(
						((ParsedTextPart) parsedPart).getText(), universe);

				if (newText.compareTo(((ParsedTextPart) parsedPart).getText()) != 0) {
					((ParsedTextPart) parsedPart).setText(newText);
				}
			}
		}
	}

	/**
	 * migrate object prompts in prompt table
	 * 
	 * @param dslUniverse
	 */
	private void migrateObjectExpressionInPromptTable(Universe dslUniverse) {
		if ((dslUniverse.getBindingSets() == null)
				|| (dslUniverse.getBindingSets().size() <= 0)) {
			return;
		}

		BindingSet bindingSet = dslUniverse.getBindingSets().get(0);

		if (bindingSet instanceof SQLBindingSet) {
			DataFoundation datafoundation = ((SQLBindingSet) bindingSet)
					.getDataFoundation();

			migratePromptTable(datafoundation, dslUniverse);
		}
	}

	/**
	 * migrate tables prompts using object expressions ([class Object])
	 * 
	 * @param dataFoundation
	 *            the selected data foundation
	 * @param universe
	 *            the universe the object is migrated into
	 */
	private void migratePromptTable(DataFoundation dataFoundation,
			Universe universe) {
		String text;

		if (dataFoundation == null) {
			return;
		}

		BOSQLQueryLov customSqlLov = null;
		// A failure here is only printed and leaves customSqlLov null, which makes every rewrite
		// below a no-op.
		try {
			customSqlLov = new BOSQLQueryLov(universe, solver);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		for (Table table : dataFoundation.getTables()) {
			if (table instanceof SQLTable) {
				text = migratePromptTableIfContainsObjectExpression(
						table.getBusinessName(), dataFoundation, universe,
						customSqlLov);

				if (text.compareTo(table.getBusinessName()) != 0) {
					table.setBusinessName(text);
				}

				if (((SQLTable) table).getQualifier() != null && ((SQLTable) table).getQualifier().length() > 0) {
					String qualifier = ((SQLTable) table).getQualifier();
					text = migratePromptTableIfContainsObjectExpression(
							qualifier, dataFoundation, universe, customSqlLov);
					if (text.compareTo(qualifier) != 0) {
						((SQLTable) table).setQualifier(text);
					}
				}

				if (((SQLTable) table).getOwner() != null && ((SQLTable) table).getOwner().length() > 0) {
					String owner = ((SQLTable) table).getOwner();
					text = migratePromptTableIfContainsObjectExpression(owner, dataFoundation, universe, customSqlLov);
					if (text.compareTo(owner) != 0) {
						((SQLTable) table).setOwner(text);
					}
				}

				for (Column column : ((SQLTable) table).getColumns()) {
					String columnName = column.getBusinessName();
					text = migratePromptTableIfContainsObjectExpression(
							columnName, dataFoundation, universe, customSqlLov);
					if (text.compareTo(columnName) != 0) {
						column.setBusinessName(text);
					}
				}
			} else if (table instanceof DerivedTable) {
				String expression = ((DerivedTable) table).getExpression();

				String newExpression = migratePromptTableIfContainsObjectExpression(
						expression, dataFoundation, universe, customSqlLov);

				if (expression.compareTo(newExpression) != 0) {
					((DerivedTable) table).setExpression(newExpression);
				}
			}
		}

		// join expressions
		for (Join join : dataFoundation.getJoins()) {
			if (join instanceof SQLJoin) {
				String expression = join.getExpression();
				String newExpression = migratePromptTableIfContainsObjectExpression(
						expression, dataFoundation, universe, customSqlLov);

				if (expression.compareToIgnoreCase(newExpression) != 0) {
					join.setExpression(newExpression);
					// force recreate of subobjects
					JoinHelper.setJoinExpressionEx(dataFoundation,
							(SQLJoin) join, newExpression, solver, false);
				}
			}
		}

	}

	/**
	 * Check if a prompt works as a object expression prompt (class object)
	 * (eventually it must be migrated to prompt table following prompt
	 * definition)
	 * 
	 * @param text
	 *            the expression containing the prompt
	 * @param dataFoundation
	 * @param universe
	 *            the universe the object is migrated into
	 * @param customSqlLov
	 * 
	 * @return a new expression with a reference to a prompt table instead of
	 *         class/object if required
	 */
	private String migratePromptTableIfContainsObjectExpression(String text, DataFoundation dataFoundation, Universe universe, BOSQLQueryLov customSqlLov) {
		if ((text == null) || (text.length() == 0)) {
			return text;
		}

		// When no BOSQLQueryLov could be built, every text is returned unchanged.
		if (customSqlLov == null) {
			return text;
		}

		String atPrompt = "@prompt("; //$NON-NLS-1$
		String textForCheck = text.toLowerCase(Locale.getDefault());
		int functionBeginIndex;
		int fromIndex = 0;
		int functionEndIndex = -1;
		String functionText = ""; //$NON-NLS-1$

		while ((functionBeginIndex = textForCheck.indexOf(atPrompt, fromIndex)) != -1) {
			boolean hasFoundEnd = false;
			int indexBeginSearch = functionBeginIndex + 8;

			while (!hasFoundEnd) {
				functionEndIndex = text.indexOf(')', indexBeginSearch);
				if ((functionEndIndex == -1)
						|| (text.charAt(functionEndIndex - 1) != '\u00a7')) {
					hasFoundEnd = true;
				} else {
					indexBeginSearch++;
				}
			}

			if (functionEndIndex == -1) {
				return text;
			}

			functionText = text.substring(functionBeginIndex,
					functionEndIndex + 1);

			String[] functionparts = UniverseHelper
					.parsedFunction(functionText);

			if ((functionparts == null) || (functionparts.length < 3)) {
				return text;
			}

			// Prompt types A, N, D and K qualify. The second argument must start with a single
			// quote to be looked up.
			if (functionparts[1].trim().toUpperCase(Locale.getDefault())
					.compareTo("'A'") == 0
					|| functionparts[1].trim().toUpperCase(Locale.getDefault())
							.compareTo("'N'") == 0
					|| functionparts[1].trim().toUpperCase(Locale.getDefault())
							.compareTo("'D'") == 0
					|| functionparts[1].trim().toUpperCase(Locale.getDefault())
							.compareTo("'K'") == 0) { //$NON-NLS-1$
				String refExpr = functionparts[2].trim(); // '[qqq]'
				if ((refExpr != null) && (refExpr.length() > 0)
						&& (refExpr.charAt(0) == '\'')) {
					int classObjectNameIndex = refExpr.indexOf('\'', 1);

					if (classObjectNameIndex == -1) {
						return text;
					}

					String rClaObjName = refExpr.substring(1,
							classObjectNameIndex);

					BusinessItem businessItem = UniverseHelper
							.getBusinessItemByPath(universe, rClaObjName);

					if (businessItem == null) {
						businessItem = UniverseHelper
								.getBusinessItemByIncompletePath(universe,
										rClaObjName);
					}

					if (businessItem instanceof BusinessObject) {
						SQLQueryLov sqlLov = customSqlLov
								.createSQLQueryLovFromBusinessObject(
										rClaObjName, businessItem,
										functionText, dataFoundation);

						// The call is rewritten only when a query list of values was created and
						// its name differs from the path, ignoring case.
						if ((sqlLov != null)
								&& !(rClaObjName.equalsIgnoreCase(sqlLov.getBusinessName()))) {
							// The new list-of-values name is wrapped in single quotes, so it takes
							// the place of the quoted path.
							String newLovName = '\''
									+ sqlLov.getBusinessName() + '\'';

							int indexClaObj = functionText.indexOf(refExpr);

							// indexOf returns -1 when the quoted path is not found in the call
							// text, and the text is then left as it is.
							if (indexClaObj > 0) {
								String subExpr = functionText.substring(0,
										indexClaObj);

								if (subExpr != null) {
									subExpr = subExpr
											+ newLovName
											+ functionText
													.substring(indexClaObj
															+ refExpr.length());

									// The rewritten call replaces the characters from
									// functionBeginIndex through functionEndIndex of text.
									text = text.substring(0, functionBeginIndex)
											+ subExpr
											+ text.substring(functionEndIndex + 1);

									// The end index shifts by the change in length, so the next
									// search starts right after the rewritten call. Example:
									// replacing a 12-character quoted path with an 8-character
									// quoted name moves it back by 4.
									functionEndIndex = functionEndIndex
											+ newLovName.length()
											- refExpr.length();
								}
							}
						}
					}
				}
			}

			fromIndex = functionEndIndex;

			// The lowercase copy is rebuilt here because the rewrite above can change the text's
			// length. Without this, positions taken from textForCheck would drift away from text.
			textForCheck = text.toLowerCase(Locale.getDefault());

		}

		return text;

	}

	/**
	 * Per universe position, the number of prompt identifiers handed out so far by convertPrompts.
	 * The map is null until initializeConvertPrompts runs, and addNumberOfPrompt and
	 * getNumberOfPrompt need it to be set.
	 */
	private HashMap<Integer, Integer> numberOfPromptsMap = null;

	/**
	 * The map is replaced with an empty one, so prompt numbering restarts at 1 on every
	 * convertPrompts call.
	 */
	private void initializeConvertPrompts() {
		if (numberOfPromptsMap != null) {
			numberOfPromptsMap.clear();
			numberOfPromptsMap = null;
		}

		numberOfPromptsMap = new HashMap<Integer, Integer>();
	}

	/**
	 * The given count is stored as the latest value for the position, overwriting any existing one
	 * rather than adding to it. Callers pass the value they have already incremented.
	 */
	private void addNumberOfPrompt(int numberOfPrompts, int universePosition) {

		Integer _universePosition = Integer.valueOf(universePosition);
		Integer _numberOfPrompts = Integer.valueOf(numberOfPrompts);

		if (numberOfPromptsMap.isEmpty()) {
			numberOfPromptsMap.put(_universePosition, _numberOfPrompts);
		} else {

			Integer value = numberOfPromptsMap.get(_universePosition);

			if (value == null) {
				numberOfPromptsMap.put(_universePosition, _numberOfPrompts);
			} else {
				// update
				numberOfPromptsMap.put(_universePosition, _numberOfPrompts);
			}
		}
	}

	/**
	 * A position with no prompt yet returns 0, so the first prompt at any position is numbered 1.
	 */
	private int getNumberOfPrompt(int universePosition) {
		int numberOfPrompts = 0;
		Integer tmp = numberOfPromptsMap.get(Integer.valueOf(universePosition));

		if (tmp != null) {
			numberOfPrompts = numberOfPromptsMap.get(
					Integer.valueOf(universePosition)).intValue();
		}

		return numberOfPrompts;
	}

	/**
	 * method to identify and convert prompt expressions to patterns into
	 * universe element (objects, filters, joins ...)
	 * 
	 * @param universe
	 * 
	 * */

	public void convertPrompts(Universe universe) {

		if (universe == null) {
			throw new IllegalArgumentException();
		}

		// The counters are reset before any expression is read. Both migratePromptExpression
		// variants read and update them.
		initializeConvertPrompts();

		List<BusinessItem> allItems = UniverseHelper.getBusinessItems(universe,
				BusinessItem.class);

		// Business items are processed before joins, so they take the lower numbers at each
		// position. Example: two item prompts and one join prompt, all at position 0, are numbered
		// 1, 2 and 3.
		for (BusinessItem item : allItems) {
			EntityBinding binding = BindingHelper.getBinding(item);

			// The select expression is scanned before the where expression.
			if (binding instanceof SQLBinding) {
				SQLBinding sqlBinding = (SQLBinding) binding;

				migratePromptExpression(sqlBinding.getResult(), item, universe);
				migratePromptExpression(sqlBinding.getFilter(), item, universe);

			} else if (binding instanceof OLAPBinding) {
				OLAPBinding olapBinding = (OLAPBinding) binding;

				if (olapBinding.getEncodedExpression() != null) {
					migratePromptExpression(olapBinding.getEncodedExpression(),
							item, universe);

				}
			}
		}

		DataFoundation dataFoundation = UniverseHelper
				.getDataFoundation(universe);

		if (dataFoundation != null) {
			for (Join join : dataFoundation.getJoins()) {
				if (join instanceof SQLJoin) {
					SQLJoin sqlJoin = (SQLJoin) join;
					migratePromptExpression(sqlJoin.getEncodedExpression(),
							join, universe);

				}
			}
		}
	}

	/**
	 * 
	 * Handler to migrate local prompts localized into business items.
	 * 
	 * */

	private boolean migratePromptExpression(
			EncodedExpression sqlEncodedExpression, BusinessItem item,
			Universe universe) {
		if (sqlEncodedExpression == null) {
			return false;
		}

		int universePosition = 0;
		boolean isInherited = false;

		// Multiple universes' enhancement
		UniverseReference coreReference = null;

		EList<ParsedPart> listParsePart = sqlEncodedExpression.getParsedParts();

		// if a prompt was already converted then search it and replace it
		ParsedReferencePart ptp = null;

		// Each prompt part at index ii is swapped in place for a reference part. The list size
		// does not change, so walking it by index stays valid.
		for (int ii = 0; ii < listParsePart.size(); ii++) {
			if (listParsePart.get(ii) instanceof ParsedLocalPromptPart) {

				ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) listParsePart
						.get(ii);

				if (localPromptPart == null) {
					continue;
				}

				Prompt prompt = (Prompt) localPromptPart.getPrompt();

				if (prompt == null) {
					continue;
				}

				if (item != null) {
					// get isInherited to check if the item is inherited or not
					isInherited = item.isInherited();

					// get the global Id to identify the fatherUniverse
					int _globalItemId = IDConverter.getID(item.getIdentifier());

					// get the universe position
					universePosition = IDConverter.getHigh(_globalItemId);

					// get the core reference for the inherited item
					coreReference = item.getCoreReference();
				}

				// The counter is read, incremented and written back for each prompt part. Example:
				// the third prompt found at position 2 gets local number 3.
				int numberOfPrompt = getNumberOfPrompt(universePosition);
				numberOfPrompt++;

				// 2x pattern
				int promptId;

				promptId = numberOfPrompt;

				// 3x pattern for inherited item (3x converted prompt id)
				if (bConvertUniverseLinked && isInherited) {
					// keep the local prompt id
					int _promptId = promptId;

					// For inherited items in a linked conversion, the identifier combines the
					// universe position with the local number. The core item identifier keeps the
					// plain local number and goes with the item's own core reference.
					promptId = IDConverter.getGlobalId(universePosition,
							_promptId);

					if (coreReference != null) {

						prompt.setCoreItemIdentifier(IDConverter
								.getPromptIdentifier(_promptId));
						prompt.setCoreReference(coreReference);
					}
				}

				// 2x or 3x base element
				prompt.setIdentifier(IDConverter.getPromptIdentifier(promptId));

				// The count is recorded before the checks below, so a prompt part that ends in an
				// early return still uses up a number.
				addNumberOfPrompt(numberOfPrompt, universePosition);

				// dataType still holds the type read before the DATE_TIME change, so the brace
				// check below only applies to prompts that were DATE from the start.
				DataType dataType = prompt.getDataType();

				if (dataType == DataType.DATE_TIME) {
					prompt.setDataType(DataType.DATE);
				}

				if (dataType == DataType.DATE) {
					String expr = localPromptPart.getExpression();
					int index = expr.indexOf(",'D',"); //$NON-NLS-1$

					if (index > 0) {
						// 5 is the length of ",'D',", so subexpr starts right after the type
						// argument.
						String subexpr = expr.substring(index + 5);

						if (subexpr != null) {
							subexpr = subexpr.trim();

							// Returning false stops the scan of this expression, and the parts
							// after this one stay local prompt parts.
							if (subexpr.charAt(0) == '{') {
								// Before creating the parsed
								// reference for the current prompt, we verify
								// that this prompt is used in a function pattern
								// as in example :"datediff({}). Notice there are
								// no arguments in the braces.
								return false;
							}

						}

					}
				}

				// Now check here whether the prompt already exists.
				// Create new ParserReferencePart and set it to 'Prompt'.
				String promptQuestion = prompt.getQuestion();

				// A prompt without a question is not turned into a reference. The remaining parts
				// of the expression are left as they are.
				if (promptQuestion.length() < 1) {
					// if no prompt question then we swallow the anger of the
					// MDS to make parsedPompt having a reference on an object
					// contained into the universe.
					return false;
				}

				ptp = new ParsedReferencePart();

				// At this point we have a Prompt ready for MDS Dependency.

				// Return MDS prompt if similar prompt already exists
				// in the universe. Otherwise we point to
				// current created prompt.
				Prompt similarPrompt = getSimilarPrompt(universe, prompt);

				// getSimilarPrompt searches the universe prompts and the visible data foundation
				// prompts. On a match, the part references the existing prompt and this prompt is
				// not added anywhere.
				if (similarPrompt == null) {
					similarPrompt = prompt;
					// the prompt must be unique into the universe
					prompt.setBusinessName(NamingHelper.getUniqueName(universe
							.getPrompts(), prompt.getBusinessName()));

					// The name is made unique among the universe prompts before the add, so two
					// different prompts with the same name end up with distinct names.
					universe.getPrompts().add(prompt);

					// if some prompts are based on a static lov we migrate them
					// into the universe, the lov must be named
					Lov lov = prompt.getListOfValues();

					if (lov != null) {
						// An unnamed static list of values is named after its prompt, for example
						// "Static Lov from Year" for a prompt named "Year", and is added to the
						// universe.
						if (lov.getBusinessName() == null) {
							lov.setBusinessName("Static Lov from " //$NON-NLS-1$
									+ prompt.getBusinessName());
						}

						universe.getListsOfValues().add(lov);
					}
				}

				// The reference part points at the prompt that is actually kept, whether it is the
				// reused one or the new one.
				ptp.setReferencedObject(similarPrompt);
				ptp.setReferenceType(ReferenceType.PROMPT); // Parsed like
															// references see
															// expression on the
															// first argument.

				listParsePart.set(ii, ptp);
			}
		}

		return true;
	}

	/**
	 * Migrate prompt localized in joins.
	 * 
	 * @param sqlEncodedExpression
	 * @param join
	 * @param universe
	 * 
	 * @return
	 */
	private boolean migratePromptExpression(
			EncodedExpression sqlEncodedExpression, Join join, Universe universe) {
		if (sqlEncodedExpression == null) {
			return false;
		}

		// Multiple universes' enhancement
		int universePosition = 0;
		boolean isInherited = false;

		UniverseReference coreReference = null;

		EList<ParsedPart> listParsePart = sqlEncodedExpression.getParsedParts();

		// if a prompt was already converted then search it and replace it
		ParsedReferencePart ptp = null;

		for (int ii = 0; ii < listParsePart.size(); ii++) {
			if (listParsePart.get(ii) instanceof ParsedLocalPromptPart) {

				ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) listParsePart
						.get(ii);

				if (localPromptPart == null) {
					continue;
				}

				Prompt prompt = (Prompt) localPromptPart.getPrompt();

				if (prompt == null) {
					continue;
				}

				// Position, inheritance and core reference are taken from the join. Without a join
				// they stay at position 0 and not inherited.
				if (join != null) {
					// get isInherited to check if the item is inherited or not
					isInherited = join.isInherited();

					// get the global Id to identify the fatherUniverse
					int _globalJoinId = IDConverter.getID(join.getIdentifier());

					// get the universe position
					universePosition = IDConverter.getHigh(_globalJoinId);

					// and the core reference for the inherited item
					coreReference = join.getCoreReference();
				}

				int numberOfPrompt = getNumberOfPrompt(universePosition);
				numberOfPrompt++;

				// 2x pattern
				int promptId;

				promptId = numberOfPrompt;

				// 3x pattern for inherited item (3x converted prompt id)
				if (bConvertUniverseLinked && isInherited) {
					// keep the local prompt id
					int _promptId = promptId;

					promptId = IDConverter.getGlobalId(universePosition,
							_promptId);

					if (coreReference != null) {

						prompt.setCoreItemIdentifier(IDConverter
								.getPromptIdentifier(_promptId));
						prompt.setCoreReference(coreReference);
					}
				}

				// 2x or 3x base element
				prompt.setIdentifier(IDConverter.getPromptIdentifier(promptId));
				addNumberOfPrompt(numberOfPrompt, universePosition);

				DataType dataType = prompt.getDataType();

				if (dataType == DataType.DATE_TIME) {
					prompt.setDataType(DataType.DATE);
				}

				if (dataType == DataType.DATE) {
					String expr = localPromptPart.getExpression();
					int index = expr.indexOf(",'D',"); //$NON-NLS-1$

					if (index > 0) {
						String subexpr = expr.substring(index + 5);

						if (subexpr != null) {
							subexpr = subexpr.trim();

							if (subexpr.charAt(0) == '{') {
								// Before creating the parsed
								// reference for the current prompt, we verify
								// that this prompt is used in a function pattern
								// as in example :"datediff({}). Notice there are
								// no arguments in the braces.
								return false;
							}

						}

					}
				}

				// Now check here whether the prompt already exists.
				// Create new ParserReferencePart and set it to 'Prompt'.
				String promptQuestion = prompt.getQuestion();

				if (promptQuestion.length() < 1) {
					// if no prompt question then we swallow the anger of the
					// MDS to make parsedPompt having a reference on an object
					// contained into the universe.
					return false;
				}

				ptp = new ParsedReferencePart();

				// At this point we have a Prompt ready for MDS Dependency.

				Prompt similarPrompt = getSimilarPrompt(universe, prompt);

				if (similarPrompt == null) {

					similarPrompt = prompt;
					// Uniqueness is checked against the universe prompts, even though the prompt
					// is added to the data foundation below.
					prompt.setBusinessName(NamingHelper.getUniqueName(universe
							.getPrompts(), prompt.getBusinessName()));

					UniverseHelper.getDataFoundation(universe).getPrompts()
							.add(prompt);

					// if some prompts are based on a static lov we migrate them
					// into the data foundation, the lov must be named
					Lov lov = prompt.getListOfValues();

					// Static lists of values found in join prompts are added to the data
					// foundation, not to the universe.
					if (lov != null) {
						if (lov.getBusinessName() == null) {
							lov.setBusinessName("Static Lov from " //$NON-NLS-1$
									+ prompt.getBusinessName());
						}

						UniverseHelper.getDataFoundation(universe)
								.getListsOfValues().add(lov);
					}
				}

				ptp.setReferencedObject(similarPrompt);
				ptp.setReferenceType(ReferenceType.PROMPT); // Parsed like
															// references see
															// expression on the
															// first argument.

				listParsePart.set(ii, ptp);

			}
		}

		return true;
	}

	/**
	 * Get a similar Prompt in a given universe.
	 * 
	 * @param universe
	 *            the universe where to search
	 * @param promptRef
	 *            the prompt to check
	 * @return a similar prompt or <code>null</code> if there is none
	 */
	private static Prompt getSimilarPrompt(Universe universe, Prompt promptRef) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null"); //$NON-NLS-1$
		}

		return DataFoundationHelper.getSimilarPrompt(getSharedPrompts(universe),
				promptRef);
	}

	/**
	 * Returns the list of prompts used in a universe
	 */
	private static List<Prompt> getSharedPrompts(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null"); //$NON-NLS-1$
		}

		// buildup the Parameters from the universe first
		List<Prompt> prompts = new ArrayList<Prompt>(universe.getPrompts());

		// add the visible prompts of the data foundation
		DataFoundation dataFoundation = UniverseHelper
				.getDataFoundation(universe);

		if (dataFoundation != null) {
			for (Prompt prompt : dataFoundation.getPrompts()) {
				if (prompt.isHidden() == false) {
					prompts.add(prompt);
				}
			}
		}

		return prompts;
	}

}
