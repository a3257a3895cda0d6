package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.BusinessItemPathHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.SetType;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import com.torvevia.mds.sets.calendars.Period;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasource.exception.InvalidDataSourceException;
import com.sap.sl.datasource.impl.BusinessObjectImpl;
import com.sap.sl.datasource.impl.DataSourceImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * Provides services to manage data sources
 */
public class DataSourceFactory {

	/**
	 * Per-call context, filled while one data source is built and emptied by clean() before and
	 * after createDataSource.
	 */
	private final Map<String, BusinessLayerItem> businessLayerItems;
	private final Map<NamedSet, com.torvevia.mds.universe.namedsets.NamedSet> namedSets;
	private final Map<CalculatedMember, com.torvevia.mds.universe.business.CalculatedMember> calculatedMembers;
	private final Map<Attribute, com.torvevia.mds.universe.business.Attribute> attributes;
	private final Map<BusinessSet, com.torvevia.mds.sets.businessset.BusinessSet> businessSets;
	private final Map<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute> aggregationAttributes;
	private final Locale preferredViewingLocale;

	/**
	 * Non-null only inside createDataSource. Every helper that localizes depends on it.
	 */
	private DataSourceLocalizer dataSourceLocalizer;

	/**
	 * The perspective identifier is unique and based on the universe
	 * identifier
	 */
	private static final String PERSPECTIVE_IDENTIFIER = "PER_%1$s";

	private static final String SI_LINEAGE = "SI_LINEAGE";

	private static final String SI_MAPPING = "SI_MAPPING";

	private static final String SI_TECHNICAL_INFORMATION = "SI_TECHNICAL_INFORMATION";

	/** An option key to get the hidden objects in the data source as well */
	public static final String DS_OPTION_KEEP_HIDDEN_OBJECTS = "DS_OPTION_KEEP_HIDDEN_OBJECTS";

	/** A property entry to control whether to display the empty folders or not */
	public static final String UNX_OPTION_DISPLAY_EMPTY_FOLDERS = "UNX_OPTION_DISPLAY_EMPTY_FOLDERS"; //$NON-NLS-1$

	public DataSourceFactory(Locale preferredViewingLocale) {
		this.preferredViewingLocale = preferredViewingLocale;
		businessLayerItems = new HashMap<String, BusinessLayerItem>();
		namedSets = new HashMap<NamedSet, com.torvevia.mds.universe.namedsets.NamedSet>();
		calculatedMembers = new HashMap<CalculatedMember, com.torvevia.mds.universe.business.CalculatedMember>();
		attributes = new HashMap<Attribute, com.torvevia.mds.universe.business.Attribute>();
		aggregationAttributes = new HashMap<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute>();
		businessSets = new HashMap<BusinessSet, com.torvevia.mds.sets.businessset.BusinessSet>();
	}

	/**
	 * Creates a DataSourceInfo from CUID and name
	 * 
	 * @param name
	 *            repository name
	 * @param cuid
	 *            the CUID
	 * @return a valid data source info
	 */
	public static DataSourceInfo createDataSourceInfo(String name, String cuid) {

		// The repository factory takes the CUID first, in reverse order to this method's
		// parameters.
		CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, name);
		return UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(cmsItemInfo);
	}

	/**
	 * Creates a DataSourceInfo from a full local path
	 * 
	 * @param path
	 *            the full local path
	 * @return a valid data source info
	 */
	public static DataSourceInfo createDataSourceInfo(String path) {

		FileSystemItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo(path);
		return UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(cmsItemInfo);
	}

	/**
	 * Creates a data source header for a universe
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSourceInfo
	 *            the DataSourceInfo identifying the universe
	 * @param answers
	 *            List of answers resolving universe parameters
	 * @return the created data source header
	 * @throws DataSourceException
	 */
	public DataSourceHeader createDataSourceHeader(final Universe universe, final DataSourceInfo dataSourceInfo,
			List<Answer> answers) throws DataSourceException {

		DataSourceHeader dataSourceHeader = null;
		try {
			dataSourceHeader = DataSourceHeaderBuilder.createDataSourceHeader(universe, dataSourceInfo, answers,
					preferredViewingLocale);
		}
		catch (IOException exception) {
			TraceLog.Error(exception, "DataSourceFactory.getDataSourceHeader: invalid universe");
			// An IOException becomes InvalidDataSourceException, named after the universe, or ""
			// when the universe is null.
			throw new InvalidDataSourceException((universe != null) ? universe.getBusinessName() : "", exception);
		}
		return dataSourceHeader;
	}

	/**
	 * Creates a data source from a universe.
	 * 
	 * This method can be relatively long to run since the creation of the data source requires to instantiate many
	 * objects.
	 * 
	 * <table>
	 * <tr>
	 * <td bgcolor=#E6E6FA>Key</td>
	 * <td bgcolor=#E6E6FA>Value type</td>
	 * <td bgcolor=#E6E6FA>Value content</td>
	 * </tr>
	 * <tr>
	 * <td bgcolor=#ADD8E6>DS_OPTION_KEEP_HIDDEN_OBJECTS</td>
	 * <td bgcolor=#ADD8E6>java.util.Boolean</td>
	 * <td bgcolor=#ADD8E6>Specify whether to put hidden objects in the data source or not</td>
	 * </tr>
	 * </table>
	 * 
	 * @param universe
	 *            the universe
	 * @param solver
	 *            the IConnectionSolver solving universe connection
	 * @param dataSourceInfo
	 *            the DataSourceInfo identifying the universe
	 * @param answers
	 *            List of answers resolving universe parameters
	 * @param bindings
	 *            captures the bindings for the OLAP business layer items
	 * @param options
	 *            defines mapping options for universe
	 * @return the created data source
	 * @throws DataSourceException
	 */
	public DataSource createDataSource(final Universe universe, final IConnectionSolver solver,
			final DataSourceInfo dataSourceInfo, List<Answer> answers, Map<BusinessLayerItem, String> bindings,
			Map<String, Object> options) throws DataSourceException {

		DataSourceImpl dataSource = null;
		try {
			// guard against concurrent data source creation on the same universe
			synchronized (universe) {

				// Clears any state left over from an earlier call, including one that ended with
				// an exception before the clean() below was reached.
				clean();
				this.dataSourceLocalizer = DataSourceLocalizer.createDataSourceLocalizer(universe,
						preferredViewingLocale);

				// fill header
				dataSource = (DataSourceImpl) DatasourceFactory.eINSTANCE.createDataSource();
				fillDataSourceHeader(universe, dataSource, dataSourceInfo, answers);

				// The business layer must be attached to the data source before fillDataSource.
				// Set aliases reach the data source as the container of the business layer.
				createBusinessLayer(universe, dataSource);

				// fill content and capabilities
				fillDataSource(universe, dataSource, bindings, options);
				fillQueryCapability(universe, dataSource, solver, dataSourceInfo);
				fillDataSourceCapability(universe, dataSource);

				//dynamic parameters
				UniverseParameters universeParameters = universe.getDynamicParameters();
				// Without dynamic parameters, both limits keep the data source model's defaults.
				if (universeParameters != null) {
					// -1 means no limit when the limit is disabled. Values outside the int range
					// do not survive the (int) cast.
					dataSource.setMaxRowsRetrieved(universeParameters.isMaxResultSetSizeEnabled() ? (int) universeParameters
							.getMaxResultSetSize() : -1);
					dataSource.setMaxRetrievalTime(universeParameters.isMaxExecutionTimeEnabled() ? (int) universeParameters
							.getMaxExecutionTime() : -1);
				}
			}
		}
		catch (IOException exception) {
			TraceLog.Error(exception, "DataSourceFactory.getDataSource: invalid universe");
			throw new InvalidDataSourceException((universe != null) ? universe.getBusinessName() : "", exception);
		}
		// Reached only on success. It drops the references to universe objects held by the maps
		// and the localizer.
		clean();

		// return the result
		return dataSource;
	}

	/**
	 * Create data source BusinessLayer
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 */
	private void createBusinessLayer(final Universe universe, final DataSourceImpl dataSource) {

		BusinessLayer businessLayer = DatasourceFactory.eINSTANCE.createBusinessLayer();
		businessLayer.setIdentifier(universe.getIdentifier());

		// For a secured universe, labels come from the unsecured universe. Otherwise the master
		// perspective labels are applied to the business layer.
		if (universe instanceof SecuredUniverse) {
			SecuredUniverse securedUniverse = (SecuredUniverse) universe;
			dataSourceLocalizer.localizeBusinessLayer(securedUniverse.getUnsecuredUniverse(), businessLayer);
		}
		else {
			dataSourceLocalizer.localizeMasterPerspective(universe, businessLayer);
		}
		dataSource.setBusinessLayer(businessLayer);
	}

	/**
	 * Fills data source header information
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 * @param dataSourceInfo
	 *            the data source info
	 * @param answers
	 *            List of answers resolving universe parameters
	 * 
	 * @throws IOException
	 */
	private void fillDataSourceHeader(final Universe universe, final DataSourceImpl dataSource,
			final DataSourceInfo dataSourceInfo, List<Answer> answers) throws IOException {
		DataSourceHeader dataSourceHeader = DataSourceHeaderBuilder.createDataSourceHeader(universe, dataSourceInfo,
				answers, preferredViewingLocale);
		dataSource.setHeader(dataSourceHeader);
	}

	/**
	 * Fills data source query capability
	 * 
	 * @param universe
	 * @param dataSource
	 */
	private static void fillQueryCapability(final Universe universe, final DataSourceImpl dataSource,
			final IConnectionSolver solver, DataSourceInfo dataSourceInfo) {
		QueryCapability queryCapability = DataSourceHeaderBuilder.createQueryCapability(universe, solver);
		// Data sources described by a PQueryDataSourceInfo are never query-editable.
		if (dataSourceInfo instanceof PQueryDataSourceInfo)
			queryCapability.setQueryEditable(false);
		dataSource.setQueryCapability(queryCapability);
	}

	/**
	 * Create data source capability
	 * 
	 * @param universe
	 * @param dataSource
	 */
	private static void fillDataSourceCapability(final Universe universe, final DataSourceImpl dataSource) {
		DataSourceCapability dataSourceCapability = DataSourceHeaderBuilder.createDataSourceCapability(universe);
		dataSource.setDataSourceCapability(dataSourceCapability);
	}

	/**
	 * Returns the EMFLocalizer bound to the universe authoring business layer
	 * 
	 * @param universe
	 *            the universe
	 * @return a valid EMFLocalizer
	 */
	public static EMFLocalizer getBusinessLayerLocalizer(final Universe universe) {
		UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
		return (EMFLocalizer) adapterFactory.adapt(universe, EMFLocalizer.class);
	}

	/**
	 * Returns the EMFLocalizer bound to the universe authoring data foundation
	 * 
	 * @param universe
	 *            the universe
	 * @return a valid EMFLocalizer, or null if the universe has no data foundation
	 */
	public static EMFLocalizer getDataFoundationLocalizer(final Universe universe) {
		EMFLocalizer localizer;
		UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		// null when the universe has no data foundation.
		localizer = (dataFoundation == null) ? null
				: (EMFLocalizer) adapterFactory.adapt(dataFoundation, EMFLocalizer.class);
		return localizer;
	}

	/**
	 * Checks the validity of a business layer item status text
	 * 
	 * @param ms
	 *            the message status
	 * @return TRUE if it is suitable for localization, otherwise FALSE
	 */
	public static boolean okForLocalization(MessageStatus ms) {
		return DataSourceLocalizer.isSuitableForLocalization(ms);
	}

	/**
	 * Resets all context fields.
	 */
	private void clean() {
		this.dataSourceLocalizer = null;

		this.businessLayerItems.clear();
		this.namedSets.clear();
		this.calculatedMembers.clear();
		this.attributes.clear();
		this.aggregationAttributes.clear();
		this.businessSets.clear();
	}

	/**
	 * Create data source, which is a consumption side representation of the universe.
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 * @param bindings
	 *            the binding map
	 * @param options
	 *            data source options
	 */
	private void fillDataSource(final Universe universe, final DataSource dataSource,
			final Map<BusinessLayerItem, String> bindings, final Map<String, Object> options) {

		// Decides the binding helper, the BICS measure rule, where hierarchies go, and whether the
		// data foundation walk below runs.
		final boolean isOlap = UniverseHelper.isOlapUniverse(universe);

		// Perspectives must exist before fillBusinessLayer, which builds its perspective mapping
		// and trees from dataSource.getPerspectives().
		createDataSourcePerspectives(universe, dataSource);
		fillBusinessLayer(universe, dataSource, isOlap, bindings, options);
		fillBusinessQueries(universe, dataSource);
		fillPrompts(universe, dataSource);
		fillLovs(universe, dataSource);
		fillContexts(universe, dataSource);
		// Must come after fillBusinessLayer, because drill-path levels look up their dimensions in
		// businessLayerItems. Dimensions that were skipped there produce no level.
		fillNavigationPaths(universe, dataSource);
		fillProperties(universe, dataSource);
		if (isOlap == false) {
			solveMultiThreadingIssue(universe);
		}
	}

	private void solveMultiThreadingIssue(Universe universe) {

		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		if (dataFoundation == null) {
			return;
		}

		SQLDataSource sqlDataSource = dataFoundation.getDataSource();
		if (sqlDataSource == null) {
			return;
		}
		// walks the connection parameters once without changing them
		for (String key : sqlDataSource.getParameters().keySet()) {
		}
	}

	/**
	 * Create perspectives
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 */
	protected void createDataSourcePerspectives(final Universe universe, final DataSource dataSource) {
		// When the master perspective is not visible, no perspective matches
		// getMasterPerspective(), so every perspective is filled through the universe perspective
		// mapping.
		if (universe.isMasterPerspectiveVisible())
			createMasterPerspective(universe, dataSource);

		createPerspectives(universe, dataSource);
	}

	/**
	 * Creates the data objects with its data source links.
	 * 
	 * In case of OLAP universe the binding represent the link to a dim olap system, otherwise it plays no role.
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 * @param olap
	 *            is the universe OLAP or not
	 * @param bind
	 *            the binding map
	 * @param options
	 *            data source options
	 */
	private void fillBusinessLayer(final Universe universe, final DataSource dataSource, final boolean olap,
			final Map<BusinessLayerItem, String> bind, final Map<String, Object> options) {

		// bind is used only by the OLAP helper and may be null.
		AbstractBusinessLayerHelper businessLayerHelper = createBusinessLayerHelper(olap, bind);
		Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping = createPerspectiveMapping(
				universe, dataSource);
		Map<Perspective, Map<String, TreeNode>> perspectivesContext = createPerspectivesContext(dataSource);

		// business layer
		fillBusinessLayer(universe, businessLayerHelper, dataSource.getBusinessLayer(), universe.getRootFolder()
				.getBusinessItems(), null, dataSource, olap, perspectivesMapping, perspectivesContext, options);

		// update named sets in data source
		updateNamedSets();
	}

	protected AbstractBusinessLayerHelper createBusinessLayerHelper(final boolean olap, final Map<BusinessLayerItem, String> bind) {
		AbstractBusinessLayerHelper result = olap ? new OlapBusinessLayerHelper(bind) : new RelationalBusinessLayerHelper();
		return result;
	}

	/**
	 * Creates the perspective contexts
	 * 
	 * @param dataSource
	 *            the data source
	 * @return perspective contexts
	 */
	private static Map<Perspective, Map<String, TreeNode>> createPerspectivesContext(final DataSource dataSource) {
		Map<Perspective, Map<String, TreeNode>> perspectivesContext = new HashMap<Perspective, Map<String, TreeNode>>();

		for (Perspective dataSourcePerspective : dataSource.getPerspectives()) {
			// Each perspective, the master included, starts with an empty identifier-to-node map,
			// which is filled as items are inserted.
			perspectivesContext.put(dataSourcePerspective, new HashMap<String, TreeNode>());
		}
		return perspectivesContext;
	}

	/**
	 * Creates the perspectives Mapping
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 * @return Map<Perspective,com.torvevia.mds.universe.Perspective>
	 */
	private static Map<Perspective, com.torvevia.mds.universe.Perspective> createPerspectiveMapping(
			final Universe universe, final DataSource dataSource) {

		Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping = new HashMap<Perspective, com.torvevia.mds.universe.Perspective>();

		for (Perspective dataSourcePerspective : dataSource.getPerspectives()) {

			// The master perspective gets no mapping entry. fillPerspectives handles it before it
			// would look one up.
			if (dataSource.getMasterPerspective() == dataSourcePerspective) {
				continue; // this pass is only to find universe perspective
			}

			for (com.torvevia.mds.universe.Perspective universePerspective : universe.getPerspectives()) {
				// If two universe perspectives share an identifier, the last one wins.
				if (universePerspective.getIdentifier().equals(dataSourcePerspective.getIdentifier())) {
					perspectivesMapping.put(dataSourcePerspective, universePerspective);
				}
			}
		}
		return perspectivesMapping;
	}

	/**
	 * Checks whether the attribute is in the scope of the data source:<br>
	 * is active (or hidden when hidden objects are kept)<br>
	 * and is either a display attribute or belongs to a measure
	 * 
	 * @param attribute
	 *            the MDS attribute
	 * @param keepHiddenObjects
	 *            TRUE if user wants to have hidden objects in the data source as well
	 * @return TRUE if the MDS attribute is in scope, FALSE otherwise
	 */
	private static boolean isVisibleAttribute(com.torvevia.mds.universe.business.Attribute attribute,
			final boolean keepHiddenObjects) {

		if (isBusinessItemNeededInBusinessLayer(attribute, keepHiddenObjects) == false) {
			return false;
		}
		// Attributes of a measure are always in scope. Any other attribute is in scope only when
		// it is a DISPLAY attribute.
		if (attribute.eContainer() instanceof Measure) {
			return true;
		}
		return attribute.getType() == AttributeType.DISPLAY;
	}

	/**
	 * Creates the business layer for both relational and olap universes.
	 * 
	 * @param universe
	 *            the universe
	 * @param bizLayerHelper
	 *            the helper related to this universe
	 * @param bizLayer
	 *            the DSL biz layer
	 * @param biz2Object
	 *            the EList of business items
	 * @param currentBDSObject
	 *            the relative business object to biz2Object
	 * @param dataSource
	 *            the data source
	 * @param isOLAP
	 *            is the universe OLAP or not
	 * @param perspectiveMappings
	 *            the mapping table between DSL and unv perspectives
	 * @param perspectivesContext
	 *            the tree context for each perspective
	 * @param options
	 *            data source options
	 */
	private void fillBusinessLayer(final Universe universe, final AbstractBusinessLayerHelper bizLayerHelper,
			final BusinessLayer bizLayer, final EList<BusinessItem> biz2Object,
			final BusinessLayerItem currentBDSObject, final DataSource dataSource, final boolean isOLAP,
			final Map<Perspective, com.torvevia.mds.universe.Perspective> perspectiveMappings,
			final Map<Perspective, Map<String, TreeNode>> perspectivesContext, final Map<String, Object> options) {

		Object keepHiddenObjectsValue = (options != null) ? options.get(DS_OPTION_KEEP_HIDDEN_OBJECTS) : null;
		// Only a real Boolean value counts. A missing option, or a String such as "true", leaves
		// hidden objects out. The option is read again at every recursion level.
		boolean keepHiddenObjects = (keepHiddenObjectsValue instanceof Boolean) ? ((Boolean) keepHiddenObjectsValue)
				.booleanValue() : false;

		PropertyBag bag = universe.getPropertyBag();
		boolean dontDisplayEmptyFolders = true; // Don't display empty folders by default
		boolean isBics = isOLAP ? UniverseHelper.isBICSUniverse(universe) : false;

		if (bag != null) {
			String sDisplayEmptyFolders = bag.getPropertyValue(UNX_OPTION_DISPLAY_EMPTY_FOLDERS);
			// A missing or empty property keeps the default of hiding empty folders. "true" (in
			// any case) shows them, and any other text such as "yes" parses as false and hides
			// them.
			if (sDisplayEmptyFolders != null && sDisplayEmptyFolders.length() > 0) {
				// The property tells whether empty folders are displayed, so flip it.
				// Don't display empty folders is true if the boolean property is false and vice versa...
				dontDisplayEmptyFolders = !Boolean.parseBoolean(sDisplayEmptyFolders);
			}
		}

		for (BusinessItem businessItem : biz2Object) {

			if (isBusinessItemNeededInBusinessLayer(businessItem, keepHiddenObjects) == false) {
				continue;
			}

			if (isBusinessItemDenied(universe, businessItem)) {
				continue;
			}

			if (businessItem instanceof AnalysisDimension) {
				final AnalysisDimension businessAnalysisDimension = (AnalysisDimension) businessItem;

				final com.sap.sl.datasource.AnalysisDimension analysisDimension = createBusinessLayerAnalysisDimension(
						bizLayerHelper, businessAnalysisDimension);

				// The analysis dimension must be in the perspective trees before the recursion.
				// Its children look up their parent node by identifier, so reversing these steps
				// would make them root nodes, or drop levels and attributes, which are never made
				// roots.
				fillPerspectives(businessItem, analysisDimension, dataSource, perspectiveMappings, perspectivesContext);

				// recursive method, get all business items under the analysis dimension
				fillBusinessLayer(universe, bizLayerHelper, bizLayer, businessAnalysisDimension.getBusinessItems(),
						analysisDimension, dataSource, isOLAP, perspectiveMappings, perspectivesContext, options);

				bizLayer.getAnalysisDimensions().add(analysisDimension);
			}
			else if (businessItem instanceof Measure) {
				final Measure businessMeasure = (Measure) businessItem;

				final com.sap.sl.datasource.Measure measure = createBusinessLayerMeasure(bizLayerHelper,
						businessMeasure);
				if (isBics) {
					// For BICS universes, only numeric measures can be filtered, whatever
					// updateBusinessObject set from the authoring flag.
					measure.setForFilter((measure.getDataType() == DataType.NUMERIC));
				}
				fillPerspectives(businessItem, measure, dataSource, perspectiveMappings, perspectivesContext);

				bizLayer.getMeasures().add(measure);

				// add attributes
				for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessMeasure.getAttributes()) {
					if (isBusinessItemNeededInBusinessLayer(unvAttribute, keepHiddenObjects) == false) {
						continue;
					}

					if (isBusinessItemDenied(universe, unvAttribute)) {
						continue;
					}

					Attribute attribute = createBusinessLayerAttribute(bizLayerHelper, unvAttribute, isOLAP);
					fillPerspectives(unvAttribute, attribute, dataSource, perspectiveMappings, perspectivesContext);

					measure.getAttributes().add(attribute);
				}

				// add aggregation attributes
				for (com.torvevia.mds.universe.business.AggregationAttribute unvAggregationAttribute : businessMeasure
						.getAggregationAttributes()) {
					if (isBusinessItemNeededInBusinessLayer(unvAggregationAttribute, keepHiddenObjects) == false) {
						continue;
					}
					if (isBusinessItemDenied(universe, unvAggregationAttribute)) {
						continue;
					}
					AggregationAttribute aggregationAttribute = createBusinessLayerAggregationAttribute(
							bizLayerHelper, unvAggregationAttribute);
					fillPerspectives(unvAggregationAttribute, aggregationAttribute, dataSource, perspectiveMappings,
							perspectivesContext);

					measure.getAggregationAttributes().add(aggregationAttribute);
				}

				fillBusinessLayer(universe, bizLayerHelper, bizLayer, businessMeasure.getBusinessItems(), measure,
						dataSource, isOLAP, perspectiveMappings, perspectivesContext, options);
			}
			else if (businessItem instanceof Folder == true) {

				// Only direct children are checked. A folder whose children are all hidden or
				// denied is still kept and gets a folder node.
				if (dontDisplayEmptyFolders && ((Folder) businessItem).getBusinessItems().isEmpty()) {
					continue;
				}
				fillPerspectives(businessItem, null, dataSource, perspectiveMappings, perspectivesContext);

				final Folder businessFolder = (Folder) businessItem;

				// Folders do not appear in the business layer model itself. Their contents are
				// attached to the same parent object as the folder, and the folder exists only as
				// a node in the perspective trees.
				fillBusinessLayer(universe, bizLayerHelper, bizLayer, businessFolder.getBusinessItems(),
						currentBDSObject, dataSource, isOLAP, perspectiveMappings, perspectivesContext, options);
			}
			else if (businessItem instanceof Hierarchy) {

				final Hierarchy businessHierarchy = (Hierarchy) businessItem;

				// hierarchy
				final com.sap.sl.datasource.Hierarchy hierarchy = createBusinessLayerHierarchy(bizLayerHelper,
						businessHierarchy);
				// Relational hierarchies are listed at business layer level. OLAP hierarchies are
				// reachable only through their analysis dimension or dimension.
				if (isOLAP == false) {
					bizLayer.getHierarchies().add(hierarchy);
				}
				// The hierarchy is placed in the perspective trees before its attributes and
				// levels, for the same parent-lookup reason. Calculated members are never placed
				// in any perspective tree.
				fillPerspectives(businessItem, hierarchy, dataSource, perspectiveMappings, perspectivesContext);

				// get the attributes directly under the Hierarchy
				for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessHierarchy
						.getAttributes()) {
					if (isVisibleAttribute(unvAttribute, keepHiddenObjects) == false) {
						continue;
					}

					if (isBusinessItemDenied(universe, unvAttribute)) {
						continue;
					}

					Attribute attribute = createBusinessLayerAttribute(bizLayerHelper, unvAttribute, isOLAP);
					fillPerspectives(unvAttribute, attribute, dataSource, perspectiveMappings, perspectivesContext);

					hierarchy.getAttributes().add(attribute);
				}

				for (Level businessLevel : businessHierarchy.getLevels()) {

					if (isBusinessItemNeededInBusinessLayer(businessLevel, keepHiddenObjects) == false) {
						continue;
					}

					if (isBusinessItemDenied(universe, businessLevel)) {
						continue;
					}

					final com.sap.sl.datasource.Level level = createBusinessLayerLevel(bizLayerHelper, businessLevel);
					fillPerspectives(businessLevel, level, dataSource, perspectiveMappings, perspectivesContext);

					for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessLevel
							.getAttributes()) {

						if (isVisibleAttribute(unvAttribute, keepHiddenObjects) == false) {
							continue;
						}

						if (isBusinessItemDenied(universe, unvAttribute)) {
							continue;
						}

						Attribute attribute = createBusinessLayerAttribute(bizLayerHelper, unvAttribute, isOLAP);
						fillPerspectives(unvAttribute, attribute, dataSource, perspectiveMappings, perspectivesContext);

						level.getAttributes().add(attribute);
					}

					hierarchy.getLevels().add(level);
				}

				for (com.torvevia.mds.universe.business.CalculatedMember unvCalculatedMember : businessHierarchy
						.getCalculatedMembers()) {

					if (unvCalculatedMember.getHierarchy() == null) {
						final String calculatedMemberError = "DataSourceFactory: CalculatedMember[%1$s; %2$s] without hierarchy"; //$NON-NLS-1$
						TraceLog.Warning(calculatedMemberError, new Object[] { unvCalculatedMember.getBusinessName(),
								unvCalculatedMember.getIdentifier() });
						continue;
					}

					if (isBusinessItemNeededInBusinessLayer(unvCalculatedMember, keepHiddenObjects) == false) {
						continue;
					}
					if (isBusinessItemDenied(universe, unvCalculatedMember)) {
						continue;
					}

					CalculatedMember calculatedMember = createBusinessLayerCalculatedMember(bizLayerHelper,
							unvCalculatedMember);
					hierarchy.getCalculatedMembers().add(calculatedMember);
				}

				// A hierarchy is attached to a data source analysis dimension only when the
				// enclosing object is one. It becomes the default when it is the authoring
				// analysis dimension's default hierarchy.
				if (currentBDSObject instanceof com.sap.sl.datasource.AnalysisDimension) {
					((com.sap.sl.datasource.AnalysisDimension) currentBDSObject).getHierarchies().add(hierarchy);

					// update AnalysisDimension
					AnalysisDimension businessAnalysisDimension = UniverseHelper
							.getAnalysisDimension(businessHierarchy);

					if (businessAnalysisDimension != null
							&& businessHierarchy.equals(businessAnalysisDimension.getDefaultHierarchy())) {
						((com.sap.sl.datasource.AnalysisDimension) currentBDSObject).setDefaultHierarchy(hierarchy);
					}
				}
			}
			else if (businessItem instanceof Dimension) {

				final Dimension businessDimension = (Dimension) businessItem;

				final com.sap.sl.datasource.Dimension dimension = createBusinessLayerDimension(bizLayerHelper,
						businessDimension);

				fillPerspectives(businessItem, dimension, dataSource, perspectiveMappings, perspectivesContext);

				// A dimension directly under an analysis dimension belongs to it. Anywhere else,
				// including under a measure, it goes to the business layer's dimension list.
				if (currentBDSObject instanceof com.sap.sl.datasource.AnalysisDimension) {
					((com.sap.sl.datasource.AnalysisDimension) currentBDSObject).getDimensions().add(dimension);
				}
				else {
					bizLayer.getDimensions().add(dimension);
				}
				// get the hierarchies under the dimension
				if (isOLAP) {
					for (Hierarchy businessHierarchy : businessDimension.getHierarchies()) {
						if (isBusinessItemNeededInBusinessLayer(businessHierarchy, keepHiddenObjects) == false) {
							continue;
						}
						if (isBusinessItemDenied(universe, businessHierarchy)) {
							continue;
						}
						final com.sap.sl.datasource.Hierarchy hierarchy = createBusinessLayerHierarchy(bizLayerHelper,
								businessHierarchy);
						fillPerspectives(businessHierarchy, hierarchy, dataSource, perspectiveMappings,
								perspectivesContext);

						dimension.getHierarchies().add(hierarchy);
						if (businessDimension != null
								&& businessHierarchy.equals(businessDimension.getDefaultHierarchy())) {
							dimension.setActiveHierarchy(hierarchy);
						}
						AnalysisDimension businessAnalysisDimension = UniverseHelper
								.getAnalysisDimension(businessHierarchy);
						if (businessAnalysisDimension != null
								&& businessHierarchy.equals(businessAnalysisDimension.getDefaultHierarchy())) {
							((com.sap.sl.datasource.AnalysisDimension) currentBDSObject)
									.setDefaultHierarchy(hierarchy);
						}
						for (Level businessLevel : businessHierarchy.getLevels()) {

							if (isBusinessItemNeededInBusinessLayer(businessLevel, keepHiddenObjects) == false) {
								continue;
							}
							if (isBusinessItemDenied(universe, businessLevel)) {
								continue;
							}
							final com.sap.sl.datasource.Level level = createBusinessLayerLevel(bizLayerHelper,
									businessLevel);
							fillPerspectives(businessLevel, level, dataSource, perspectiveMappings, perspectivesContext);

							for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessLevel
									.getAttributes()) {

								if (isVisibleAttribute(unvAttribute, keepHiddenObjects) == false) {
									continue;
								}
								if (isBusinessItemDenied(universe, unvAttribute)) {
									continue;
								}
								final Attribute businessLayerAttribute = createBusinessLayerAttribute(bizLayerHelper,
										unvAttribute, isOLAP);
								fillPerspectives(unvAttribute, businessLayerAttribute, dataSource, perspectiveMappings,
										perspectivesContext);

								level.getAttributes().add(businessLayerAttribute);
							}

							hierarchy.getLevels().add(level);
						}

						for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessHierarchy
								.getAttributes()) {
							if (isVisibleAttribute(unvAttribute, keepHiddenObjects) == false) {
								continue;
							}
							if (isBusinessItemDenied(universe, unvAttribute)) {
								continue;
							}

							final Attribute businessLayerAttribute = createBusinessLayerAttribute(bizLayerHelper,
									unvAttribute, isOLAP);
							fillPerspectives(unvAttribute, businessLayerAttribute, dataSource, perspectiveMappings,
									perspectivesContext);

							hierarchy.getAttributes().add(businessLayerAttribute);
						}

						for (com.torvevia.mds.universe.business.CalculatedMember unvCalculatedMember : businessHierarchy
								.getCalculatedMembers()) {

							if (unvCalculatedMember.getHierarchy() == null) {
								final String calculatedMemberError = "DataSourceFactory: CalculatedMember[%1$s; %2$s] without hierarchy"; //$NON-NLS-1$
								TraceLog.Warning(calculatedMemberError, new Object[] {
										unvCalculatedMember.getBusinessName(), unvCalculatedMember.getIdentifier() });
								continue;
							}
							if (isBusinessItemNeededInBusinessLayer(unvCalculatedMember, keepHiddenObjects) == false) {
								continue;
							}
							if (isBusinessItemDenied(universe, unvCalculatedMember)) {
								continue;
							}

							CalculatedMember calculatedMember = createBusinessLayerCalculatedMember(bizLayerHelper,
									unvCalculatedMember);
							hierarchy.getCalculatedMembers().add(calculatedMember);
						}
					}
				}
				// get the attribute directly under the dimension
				if (businessDimension != null) {
					for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessDimension
							.getAttributes()) {

						if (isVisibleAttribute(unvAttribute, keepHiddenObjects) == false) {
							continue;
						}
						if (isBusinessItemDenied(universe, unvAttribute)) {
							continue;
						}

						final Attribute businessLayerAttribute = createBusinessLayerAttribute(bizLayerHelper,
								unvAttribute, isOLAP);
						fillPerspectives(unvAttribute, businessLayerAttribute, dataSource, perspectiveMappings,
								perspectivesContext);

						dimension.getAttributes().add(businessLayerAttribute);
					}
				}
			}
			else if (businessItem instanceof com.torvevia.mds.universe.namedsets.NamedSet) {
				com.torvevia.mds.universe.namedsets.NamedSet universeNamedSet = (com.torvevia.mds.universe.namedsets.NamedSet) businessItem;
				// Named sets without a hierarchy are logged and skipped, so updateNamedSets never
				// meets one.
				if (universeNamedSet.getHierarchy() == null) {
					final String namedSetError = "DataSourceFactory: NamedSet[%1$s; %2$s] without hierarchy"; //$NON-NLS-1$
					TraceLog.Warning(namedSetError, new Object[] { universeNamedSet.getBusinessName(),
							universeNamedSet.getIdentifier() });
					continue;
				}
				final Hierarchy hierarchy = universeNamedSet.getHierarchy();
				if (isBusinessItemNeededInBusinessLayer(hierarchy, keepHiddenObjects) == false) {
					continue;
				}
				// The named set is not added to the business layer here. updateNamedSets later
				// puts it into its hierarchy through the namedSets map.
				final NamedSet namedSet = createBusinessLayerNamedSet(bizLayerHelper,
						(com.torvevia.mds.universe.namedsets.NamedSet) businessItem);
				fillPerspectives(businessItem, namedSet, dataSource, perspectiveMappings, perspectivesContext);
			}
			else if (businessItem instanceof com.torvevia.mds.sets.businessset.BusinessSet
					|| businessItem instanceof SetFolder) {
				// Business sets and set folders in the tree are ignored. Sets reach the data
				// source only through a BusinessSetAlias.
				continue;
			}
			else if (businessItem instanceof BusinessSetAlias) {
				final BusinessSetAlias universeSetAlias = (BusinessSetAlias) businessItem;
				final com.sap.sl.datasource.BusinessSetAlias dataSourceAlias = createDataSourceSetAlias(bizLayer,
						universeSetAlias);
				// The alias gets the alias's own identifier and labels. Its business set is built
				// separately in createDataSourceSetAlias.
				updateBusinessLayerItem(bizLayerHelper, dataSourceAlias, universeSetAlias);
				businessLayerItems.put(dataSourceAlias.getIdentifier(), dataSourceAlias);
				if (isVisibleFilter(universeSetAlias)) {
					fillPerspectives(businessItem, dataSourceAlias, dataSource, perspectiveMappings,
							perspectivesContext);
				}
				bizLayer.getFilters().add(dataSourceAlias);
			}
			else if (businessItem instanceof Filter) {
				com.sap.sl.datasource.Filter filter = createBusinessLayerBusinessFilter(bizLayerHelper,
						(Filter) businessItem);
				// Compulsory filters stay in the business layer's filter list but get no node in
				// any perspective.
				if (isVisibleFilter((Filter) businessItem)) {
					fillPerspectives(businessItem, filter, dataSource, perspectiveMappings, perspectivesContext);
				}
				bizLayer.getFilters().add(filter);
			}
		}

		// complete attributes, aggregationAttributes and businessSets
		completeAttributes();
		completeAggregationAttributes();
		completeBusinessSets();
	}

	private static boolean isBusinessItemNeededInBusinessLayer(final BusinessItem businessItem,
			final boolean keepHiddenObjects) {
		// ACTIVE items are always kept. HIDDEN items are kept only when
		// DS_OPTION_KEEP_HIDDEN_OBJECTS is true, and any other state is left out.
		return businessItem.getState() == ItemState.ACTIVE
				|| (keepHiddenObjects && businessItem.getState() == ItemState.HIDDEN);
	}

	/**
	 * Adds business layer item in visible perspectives
	 * 
	 * @param businessItem
	 *            - Universe business item
	 * @param businessLayerItem
	 *            - Data source business item
	 * @param dataSource
	 *            - the dataSource
	 * @param perspectiveMappings
	 *            - the mapping between data source and universe perspectives
	 * @param perspectivesContext
	 *            - the context under perspectives
	 */
	private void fillPerspectives(final BusinessItem businessItem, final BusinessLayerItem businessLayerItem,
			final DataSource dataSource,
			final Map<Perspective, com.torvevia.mds.universe.Perspective> perspectiveMappings,
			final Map<Perspective, Map<String, TreeNode>> perspectivesContext) {

		// An analysis dimension is a Folder, and it is tested first so it gets an ItemNode
		// carrying the data source object instead of a FolderNode. Outside the master perspective
		// it shows when any of its descendants is included.
		if ((businessItem instanceof AnalysisDimension) == true) {
			// Analysis dimension is a folder: visible in a perspective if some of its content is

			for (Perspective perspective : dataSource.getPerspectives()) {
				if (dataSource.getMasterPerspective() == perspective) {
					insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
				}
				else if (isVisible(((Folder) businessItem), perspectiveMappings.get(perspective))) {
					insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
				}
			}
		}
		else if ((businessItem instanceof Folder) == true && (businessItem instanceof Measure) == false) {

			// For folder we should care about perspective visibility
			for (Perspective perspective : dataSource.getPerspectives()) {

				if (dataSource.getMasterPerspective() == perspective) {
					insertFolder(businessItem, perspective, perspectivesContext);
				}
				else if (isVisible(((Folder) businessItem), perspectiveMappings.get(perspective))) {
					insertFolder(businessItem, perspective, perspectivesContext);
				}
			}
		}
		else {
			// for BI object not under folder we have to check the inclusion
			// in Perspectives
			for (Perspective perspective : dataSource.getPerspectives()) {

				if (dataSource.getMasterPerspective() == perspective) {
					insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
				}
				else if (((businessItem instanceof Level) == true)
						|| ((businessItem instanceof com.torvevia.mds.universe.business.Attribute) == true)) {
					// for Level and attribute, Perspective visibility is
					// inherited by their parent
					Map<String, TreeNode> tree = perspectivesContext.get(perspective);
					BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
					if (tree.containsKey(parentItem.getIdentifier())) {
						ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
						itemNode.setItem(businessLayerItem);

						TreeNode parentNode = tree.get(parentItem.getIdentifier());
						parentNode.getChildren().add(itemNode);
						tree.put(businessLayerItem.getIdentifier(), itemNode);

					}
				}
				else {
					com.torvevia.mds.universe.Perspective universePerspective = perspectiveMappings
							.get(perspective);
					// Any other item shows in a non-master perspective only when the authoring
					// perspective lists it directly.
					if (universePerspective.getIncludedItems().contains(businessItem)) {
						insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
					}
				}
			}
		}
	}

	private static void insertBusinessItem(final BusinessItem businessItem,
			final BusinessLayerItem businessLayerItem, final Perspective perspective,
			final Map<Perspective, Map<String, TreeNode>> perspectivesContext) {

		ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
		itemNode.setItem(businessLayerItem);
		// The hidden flag set by updateBusinessLayerItemState is copied onto the node.
		if (businessLayerItem.isHidden()) {
			itemNode.setHidden(true);
		}

		Map<String, TreeNode> tree = perspectivesContext.get(perspective);
		BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
		// The parent is found through the authoring container's identifier, which matches the data
		// source identifier set in updateBusinessLayerItem. If the parent is not in this
		// perspective's tree, the item becomes a root node. Items directly under the root folder
		// land here because the root folder itself is never inserted.
		if (tree.containsKey(parentItem.getIdentifier())) {

			TreeNode parentNode = tree.get(parentItem.getIdentifier());
			parentNode.getChildren().add(itemNode);
		}
		else {
			perspective.getRootNodes().add(itemNode);
		}
		tree.put(businessLayerItem.getIdentifier(), itemNode);
	}

	private void insertFolder(final BusinessItem businessItem, final Perspective perspective,
			final Map<Perspective, Map<String, TreeNode>> perspectivesContext) {

		FolderNode folderNode = DatasourceFactory.eINSTANCE.createFolderNode();
		dataSourceLocalizer.localizeFolderNode(businessItem, folderNode);
		// The folder node carries the authoring identifier, the same key used in the perspective
		// tree.
		folderNode.setIdentifier(businessItem.getIdentifier());
		final ItemState itemState = businessItem.getState();
		if (itemState != null) {
			switch (itemState) {
			case HIDDEN:
				// Only the HIDDEN state marks the folder node hidden. A null state leaves it
				// visible.
				folderNode.setHidden(true);
				break;
			default:
				break;
			}
		}

		// get parent node
		Map<String, TreeNode> tree = perspectivesContext.get(perspective);
		BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
		if (tree.containsKey(parentItem.getIdentifier())) {
			// add folder to it
			TreeNode parentNode = tree.get(parentItem.getIdentifier());
			parentNode.getChildren().add(folderNode);
		}
		else {
			perspective.getRootNodes().add(folderNode);
		}
		tree.put(businessItem.getIdentifier(), folderNode);
	}

	/**
	 * Verify if a folder or its sub folder(s) is part of a perspective
	 * 
	 * @param businessFolder
	 * @param universePerspective
	 * @return true if the folder (or its sub-folder) is part of the perspective.
	 */
	private boolean isVisible(final Folder businessFolder,
			final com.torvevia.mds.universe.Perspective universePerspective) {
		// Only the folder's contents are checked, not the folder itself. An empty folder is never
		// visible, and nested folders, including measures and analysis dimensions, are searched
		// recursively.
		if (businessFolder.getBusinessItems().isEmpty()) {
			return false;
		}

		for (BusinessItem businessItem : businessFolder.getBusinessItems()) {
			if (universePerspective.getIncludedItems().contains(businessItem)) {
				return true;
			}
			if (businessItem instanceof Folder) {
				if (isVisible((Folder) businessItem, universePerspective)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks if the business item is denied.
	 * 
	 * @param universe
	 * @param businessItem
	 * @return true if denied on the business item.
	 */
	private static boolean isBusinessItemDenied(Universe universe, BusinessItem businessItem) {
		// Without security info nothing is denied.
		if (universe.getSecurityInfo() == null) {
			return false;
		}
		// for secured universe, skip business items not allowed in target context
		return universe.getSecurityInfo().isMetadataDenied(businessItem);
	}

	/**
	 * Create queries
	 * 
	 * @param universe
	 * @param dataSource
	 */
	private static void fillBusinessQueries(Universe universe, final DataSource dataSource) {

		for (Query businessQuery : universe.getQueries()) {
			// Hidden queries are not exported.
			if (businessQuery.isHidden()) {
				continue;
			}

			com.sap.sl.datasource.Query query = createBusinessLayerQuery(businessQuery);
			dataSource.getQueries().add(query);
		}
	}

	/**
	 * Create prompts (both in business layer and data foundation layers)
	 * 
	 * @param universe
	 * @param dataSource
	 */
	private void fillPrompts(Universe universe, final DataSource dataSource) {

		List<Prompt> dataSourcePromptList = dataSource.getPrompts();
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		List<com.torvevia.mds.parameter.Prompt> businessLayerPromptList = universe.getPrompts();
		List<com.torvevia.mds.parameter.Prompt> dataFoundationPromptList = (dataFoundation == null) ? null
				: dataFoundation.getPrompts();

		if (businessLayerPromptList != null) {
			// Business layer prompts are added before data foundation prompts, and hidden prompts
			// are skipped in both.
			fillPrompts(businessLayerPromptList, false, dataSourcePromptList);
		}
		if (dataFoundationPromptList != null) {
			fillPrompts(dataFoundationPromptList, true, dataSourcePromptList);
		}
	}

	private void fillPrompts(List<com.torvevia.mds.parameter.Prompt> universePromptList,
			boolean dataFoundationPrompts, List<Prompt> dataSourcePromptList) {

		for (com.torvevia.mds.parameter.Prompt universePrompt : universePromptList) {
			if (universePrompt.isHidden() == false) {

				Prompt dataSourcePrompt = DatasourceFactory.eINSTANCE.createPrompt();
				dataSourcePrompt.setIdentifier(universePrompt.getIdentifier());
				if (dataFoundationPrompts) {
					dataSourceLocalizer.localizeDataFoundationPrompt(universePrompt, dataSourcePrompt);
				}
				else {
					dataSourceLocalizer.localizeBusinessLayerPrompt(universePrompt, dataSourcePrompt);
				}

				// Data types are mapped by enum name. A name unknown to the data source enum gives
				// null, as EMF getByName does.
				dataSourcePrompt.setDataType(DataType.getByName(universePrompt.getDataType().getName()));
				dataSourcePrompt.setWithKeyValues(universePrompt.isIndexAware());

				dataSourcePromptList.add(dataSourcePrompt);
			}
		}
	}

	/**
	 * Create list of values
	 * 
	 * @param universe
	 * @param dataSource
	 */
	private void fillLovs(Universe universe, final DataSource dataSource) {

		// Hidden authoring LOVs are skipped. LOVs of HANA variables are added afterwards without
		// that check.
		for (Lov businessLov : UniverseHelper.getListsOfValues(universe)) {

			if (businessLov.isHidden()) {
				continue;
			}

			com.sap.sl.datasource.Lov lov = createDataSourceLov(businessLov);
			dataSource.getListsOfValues().add(lov);
		}

		List<HanaVariable> hanaVariables;
		// HANA variables come from the data foundation for relational universes and from the
		// universe for OLAP ones. Any other kind has none.
		if (UniverseHelper.isRelationalUniverse(universe)) {
			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			hanaVariables = (dataFoundation == null) ? null : DataFoundationHelper.getHanaVariables(dataFoundation);
		}
		else if (UniverseHelper.isOlapUniverse(universe)) {
			hanaVariables = UniverseHelper.getHanaVariables(universe);
		}
		else {
			hanaVariables = null;
		}
		if (hanaVariables != null) {
			for (HanaVariable hanaVariable : hanaVariables) {
				Lov businessLov = hanaVariable.getListOfValues();

				if (businessLov != null) {
					com.sap.sl.datasource.Lov lov = createDataSourceLov(businessLov);
					dataSource.getListsOfValues().add(lov);
				}
			}
		}
	}

	/**
	 * Create navigation path
	 * 
	 * @param universe
	 * @param dataSource
	 * 
	 */
	private void fillNavigationPaths(final Universe universe, final DataSource dataSource) {

		List<NavigationPath> navigationPaths = null;
		if (universe.isUseCustomNavigationPaths() == true) {
			navigationPaths = universe.getCustomNavigationPaths();
		}
		else {
			navigationPaths = UniverseHelper.createDefaultNavigationPaths(universe, true);
		}

		for (NavigationPath navigationPath : navigationPaths) {
			// Hierarchy
			final String hierarchyKey = navigationPath.getIdentifier();
			// Drill-path hierarchies are built from navigation paths, are never offered for
			// filter, result or sort, and may end up with no levels.
			final com.sap.sl.datasource.Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();
			dataSourceLocalizer.localizeHierarchy(navigationPath, hierarchy);
			hierarchy.setIdentifier(hierarchyKey);
			hierarchy.setType(HierarchyType.LEVEL_BASED);
			hierarchy.setWithListOfValues(false);
			hierarchy.setForFilter(false);
			hierarchy.setForResult(false);
			hierarchy.setForSort(false);

			for (Dimension dimension : navigationPath.getDimensions()) {

				final String dimensionKey = dimension.getIdentifier();

				final com.sap.sl.datasource.Level level = DatasourceFactory.eINSTANCE.createLevel();
				// The level identifier joins the path and the dimension. For example, path "NP1"
				// with dimension "D7" gives "NP1.D7".
				level.setIdentifier(String.format("%s.%s", hierarchyKey, dimensionKey)); //$NON-NLS-1$
				dataSourceLocalizer.localizeLevel(dimension, level);
				level.setForResult(dimension.isForResult());
				level.setForFilter(dimension.isForFilter());
				level.setForSort(dimension.isForSort());
				level.setWithListOfValues(dimension.isWithListOfValues());
				level.setDataType(convertDataTypeFromAuthoringToConsumption(dimension.getDataType()));
				level.setDisplayHint(convertDisplayHintFromAuthoringToConsumption(dimension.getDisplayHint()));

				BusinessLayerItem item = businessLayerItems.get(dimensionKey);
				if (item instanceof com.sap.sl.datasource.Dimension) {
					level.setDimension((com.sap.sl.datasource.Dimension) item);
					hierarchy.getLevels().add(level);
				}
			}
			dataSource.getDrillPaths().add(hierarchy);
			// Registered after the business layer items, so a drill path with the same identifier
			// as an existing item replaces it in the map.
			businessLayerItems.put(hierarchy.getIdentifier(), hierarchy);
		}
	}

	/**
	 * Create contexts for relational universe
	 * 
	 * @param universe
	 * @param dataSource
	 */
	private void fillContexts(final Universe universe, final DataSource dataSource) {

		// Only relational universes have contexts.
		if (UniverseHelper.isRelationalUniverse(universe)) {
			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);

			for (Context dfContext : dataFoundation.getContexts()) {
				com.sap.sl.datasource.Context context = createDataSourceContext(dfContext);
				dataSource.getContexts().add(context);
			}
		}
	}

	/**
	 * Create properties
	 * 
	 * @param universe
	 * @param dataSource
	 */
	private static void fillProperties(final Universe universe, final DataSource dataSource) {

		PropertyBag universeProperties = universe.getPropertyBag();
		// A missing or empty universe property bag leaves the data source property bag untouched.
		// Equal names are set again, so the last value wins.
		if (universeProperties != null && universeProperties.getProperties().size() != 0) {

			com.sap.sl.common.PropertyBag dataSourceProperties = dataSource.getPropertyBag();
			if (dataSourceProperties == null) {
				dataSourceProperties = CommonFactory.eINSTANCE.createPropertyBag();
				dataSource.setPropertyBag(dataSourceProperties);
			}
			for (Property universeProperty : universeProperties.getProperties()) {
				String name = universeProperty.getName();
				String value = universeProperty.getValue_2();
				dataSourceProperties.setPropertyValue(name, value);
			}
		}
	}

	/**
	 * Create master perspective and assign it to the data source.
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 */
	protected void createMasterPerspective(final Universe universe, final DataSource dataSource) {

		Perspective masterPerspective = DatasourceFactory.eINSTANCE.createPerspective();

		Universe localizableUniverse = universe;
		if (localizableUniverse instanceof SecuredUniverse) {
			localizableUniverse = ((SecuredUniverse) localizableUniverse).getUnsecuredUniverse();
		}
		// For secured universe, use the unsecured one for labeling
		dataSourceLocalizer.localizeMasterPerspective(localizableUniverse, masterPerspective);

		// For example, universe identifier "U1" gives master perspective identifier "PER_U1".
		String masterPerspectiveIdentifier = String.format(PERSPECTIVE_IDENTIFIER, universe.getIdentifier());
		masterPerspective.setIdentifier(masterPerspectiveIdentifier);
		dataSource.getPerspectives().add(masterPerspective);
		dataSource.setMasterPerspective(masterPerspective);
	}

	private com.torvevia.mds.universe.Perspective findUniversePerspective(
			final com.torvevia.mds.universe.Perspective perspective, final Universe universe) {

		if (universe instanceof SecuredUniverse) {
			EList<com.torvevia.mds.universe.Perspective> universePerspectives = ((SecuredUniverse) universe)
					.getUnsecuredUniverse().getPerspectives();

			for (com.torvevia.mds.universe.Perspective universePerspective : universePerspectives) {
				// Matches on identifier. Objects.equals lets two null identifiers match.
				if (Objects.equals(universePerspective.getIdentifier(), perspective.getIdentifier())) {
					return universePerspective;
				}
			}
		}
		// Non-secured universes always get null here, and the caller falls back to the given
		// perspective.
		return null;
	}

	/**
	 * Create perspectives and assign them to the data source (except master perspective). For secured universe,
	 * perspectives are localized by using the unsecured counterpart.
	 * 
	 * @param universe
	 *            the universe
	 * @param dataSource
	 *            the data source
	 */
	protected void createPerspectives(final Universe universe, final DataSource dataSource) {

		Perspective perspective = null;
		for (com.torvevia.mds.universe.Perspective universePerspective : universe.getPerspectives()) {
			perspective = DatasourceFactory.eINSTANCE.createPerspective();
			com.torvevia.mds.universe.Perspective sourcePerspective = findUniversePerspective(universePerspective,
					universe);
			// For a secured universe, labels come from the unsecured perspective with the same
			// identifier. Otherwise the universe's own perspective is used.
			if (sourcePerspective != null) {
				dataSourceLocalizer.localizePerspective(sourcePerspective, perspective);
			}
			else {
				dataSourceLocalizer.localizePerspective(universePerspective, perspective);
			}

			// The identifier is copied so createPerspectiveMapping can pair this perspective with
			// its authoring perspective.
			perspective.setIdentifier(universePerspective.getIdentifier());

			dataSource.getPerspectives().add(perspective);
		}
	}

	private void updateNamedSets() {
		//The association between a named set and a dimension in the DS is defined in the hierarchy
		com.torvevia.mds.universe.namedsets.NamedSet businessNamedSet = null;
		Hierarchy businessHierarchy = null;
		com.sap.sl.datasource.Hierarchy hierarchy = null;
		for (NamedSet namedSet : namedSets.keySet()) {

			businessNamedSet = namedSets.get(namedSet);
			businessHierarchy = businessNamedSet.getHierarchy();
			if (businessHierarchy == null) {
				//named sets without hierarchy are filtered out, a warning has been already logged
				throw new NamedSetWithoutHierarchyException(businessNamedSet.getBusinessName(),
						businessNamedSet.getIdentifier());
			}
			if (businessHierarchy.getState() == ItemState.ACTIVE) {
				// Named sets are attached only here, after the whole tree has been walked, because
				// the hierarchy may appear later in traversal than the named set. An active
				// hierarchy that was not created in this pass, for instance because it was denied
				// or its folder was skipped, stops the whole creation with IllegalStateException.
				// A hidden hierarchy kept through DS_OPTION_KEEP_HIDDEN_OBJECTS gets no named
				// sets.
				hierarchy = (com.sap.sl.datasource.Hierarchy) businessLayerItems.get(businessHierarchy.getIdentifier());
				if (hierarchy != null) {
					hierarchy.getNamedSets().add(namedSet);
				}
				else {
					throw new IllegalStateException(
							"Hierarchy of a namedSet exists in the universe but is not mapped into a data source hierarchy."); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * updates a BusinessLayer item
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayerHelper
	 * @param olapBusinessObject
	 *            the business layer item
	 * @param businessItem
	 *            the associated business item
	 */
	private void updateBusinessLayerItem(final AbstractBusinessLayerHelper bizLayerHelper,
			final BusinessLayerItem olapBusinessObject, final BusinessItem businessItem) {

		dataSourceLocalizer.localizeBusinessLayerItem(businessItem, olapBusinessObject);

		// Every data source item takes the authoring identifier. The perspective trees, the
		// businessLayerItems map and the complete* passes all look items up by authoring
		// identifier, so parent lookups and dimension links depend on the two being equal.
		olapBusinessObject.setIdentifier(businessItem.getIdentifier());
		if (!(businessItem instanceof com.torvevia.mds.sets.businessset.BusinessSet || businessItem instanceof SetFolder)) {
			olapBusinessObject.setPath(UniverseHelper.getBusinessItemPath(businessItem));
			olapBusinessObject.setFullPath(BusinessItemPathHelper.getBlItemPath(businessItem));
		}
		// properties
		if (businessItem.getPropertyBag() != null) {
			for (Property businessProperty : businessItem.getPropertyBag().getProperties()) {
				com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
				property.setKey(businessProperty.getName());
				property.setValue(businessProperty.getValue_2());
				olapBusinessObject.getCustomProperties().add(property);
			}
		}

		// bindings
		bizLayerHelper.updateBindings(olapBusinessObject, businessItem);

		updateBusinessLayerItemState(olapBusinessObject, businessItem);
	}

	private void updateBusinessLayerItemState(final BusinessLayerItem businessLayerItem,
			final BusinessItem businessItem) {

		boolean childOfHiddenFolder = false;
		// Walks every ancestor folder and stops at the first hidden one. For example, an active
		// item in active folder B inside hidden folder A gets STATE=HIDDEN and is marked hidden.
		BusinessItem parentFolder = businessItem.getParentFolder();
		while (childOfHiddenFolder == false && parentFolder != null) {
			childOfHiddenFolder = parentFolder.getState() == ItemState.HIDDEN;
			parentFolder = parentFolder.getParentFolder();
		}

		// Non-active items or children of hidden folders get their state in the custom properties
		if (businessItem.getState() != ItemState.ACTIVE || childOfHiddenFolder == true) {
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(PropertyName.STATE.toString());
			if (childOfHiddenFolder == true) {
				property.setValue(ItemState.HIDDEN.toString());
			}
			else {
				property.setValue(businessItem.getState().toString());
			}
			businessLayerItem.getCustomProperties().add(property);

			if (property.getValue_2().equals(ItemState.HIDDEN.toString())) {
				// Details pane must not display hidden items
				businessLayerItem.setHidden(true);
			}
		}
	}

	/**
	 * update the BusinessLayer business object
	 * 
	 * @param bizLayerObject
	 *            the Layer business object
	 * @param businessObject
	 *            the authoring business object
	 */
	private static void updateBusinessObject(final BusinessObject bizLayerObject,
			final com.torvevia.mds.universe.business.BusinessObject businessObject) {

		bizLayerObject.setDataType(convertDataTypeFromAuthoringToConsumption(businessObject.getDataType()));
		bizLayerObject.setDisplayHint(convertDisplayHintFromAuthoringToConsumption(businessObject.getDisplayHint()));
		bizLayerObject.setForFilter(businessObject.isForFilter());
		bizLayerObject.setForResult(businessObject.isForResult());
		bizLayerObject.setForSort(businessObject.isForSort());
		bizLayerObject.setWithListOfValues(businessObject.isWithListOfValues());
		bizLayerObject.setDelegatedSearchForced(businessObject.isLovFilterBeforeUse());
		bizLayerObject.setUserDelegatedSearchAllowed(businessObject.isLovSearchable());
		// indexInValues
		search: if (businessObject.getAttributes() != null && businessObject.getAttributes().size() > 0) {
			for (com.torvevia.mds.universe.business.Attribute attribute : businessObject.getAttributes()) {
				if (attribute.getType() == AttributeType.PRIMARY_KEY && attribute.getBindings().size() > 0
						&& attribute.getBindings().get(0) instanceof SQLBinding) {
					bizLayerObject.setIndexAware(true);
					break search;
				}
			}
		}
		// lovType
		LovType lovType;
		// Reads the flag set a few lines above from the authoring object. Without a list of values
		// the type is NONE. With one, any LOV that is not a business-object, SQL-query or static
		// LOV, including null, maps to BUSINESS_OBJECT.
		if (bizLayerObject.isWithListOfValues()) {
			Lov lov = businessObject.getListOfValues();
			lovType = lov instanceof BusinessObjectLov ? LovType.BUSINESS_QUERY
					: (lov instanceof SQLQueryLov ? LovType.SQL_QUERY : (lov instanceof StaticLov ? LovType.STATIC
							: LovType.BUSINESS_OBJECT));
		}
		else {
			lovType = LovType.NONE;
		}
		((BusinessObjectImpl) bizLayerObject).setLovType(lovType);
		// display format
		DisplayFormat mdsFormat = businessObject.getFormat();
		String bizLayerFormat = FormatAdapter.adaptDisplayFormat(mdsFormat);
		((BusinessObjectImpl) bizLayerObject).setFormat(bizLayerFormat);

		addMappingTechnicalInformation(bizLayerObject, businessObject);
	}

	private static void addMappingTechnicalInformation(final BusinessObject bizLayerObject,
			final com.torvevia.mds.universe.business.BusinessObject businessObject) {

		// lineage
		if (businessObject.getLineage() != null) {
			// The SI_ properties are added only for non-null values, and always in the order
			// lineage, mapping, technical information.
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(SI_LINEAGE);
			property.setValue(businessObject.getLineage());
			bizLayerObject.getCustomProperties().add(property);
		}

		// item mapping
		if (businessObject.getMapping() != null) {
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(SI_MAPPING);
			property.setValue(businessObject.getMapping());
			bizLayerObject.getCustomProperties().add(property);
		}

		// custom details
		if (businessObject.getTechnicalInformation() != null) {
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(SI_TECHNICAL_INFORMATION);
			property.setValue(businessObject.getTechnicalInformation());
			bizLayerObject.getCustomProperties().add(property);
		}
	}

	/**
	 * converts a MDS data type to a BusinessLayer data type
	 * 
	 * @param mdsDataType
	 *            the authoring data type to convert
	 * @return the converted data type
	 */
	public static DataType convertDataTypeFromAuthoringToConsumption(final com.torvevia.mds.toolkit.DataType mdsDataType) {
		DataType result;
		// Switching on a null data type throws NullPointerException. TIME_SPAN maps to TIME, and
		// any value not listed becomes DATA_UNKNOWN.
		switch (mdsDataType) {
		case DATE:
			result = DataType.DATE;
			break;
		case DATE_TIME:
			result = DataType.DATE_TIME;
			break;
		case CALENDAR_DATE:
			result = DataType.CALENDAR_DATE;
			break;
		case TIME_SPAN:
			result = DataType.TIME;
			break;
		case MEMBER:
			result = DataType.MEMBER;
			break;
		case NUMERIC:
			result = DataType.NUMERIC;
			break;
		case PERCENT:
			result = DataType.PERCENT;
			break;
		case STRING:
			result = DataType.STRING;
			break;
		case LONG_TEXT:
			result = DataType.LONG_TEXT;
			break;
		case BOOLEAN:
			result = DataType.BOOLEAN;
			break;
		case BLOB:
			result = DataType.BLOB;
			break;
		default:
			result = DataType.DATA_UNKNOWN;
			break;
		}
		return result;
	}

	/**
	 * converts a DisplayHint to a sl DisplayHint
	 * 
	 * @param mdsDisplayHint
	 *            the MDS Display Hint to convert
	 * @return the converted Display Hint
	 */
	public static DisplayHint convertDisplayHintFromAuthoringToConsumption(
			final com.torvevia.mds.universe.business.DisplayHint mdsDisplayHint) {
		DisplayHint result;
		// Switching on a null hint throws NullPointerException. LINK maps to HYPERLINK, and
		// everything other than LINK and HTML becomes DEFAULT.
		switch (mdsDisplayHint) {
		case LINK:
			result = DisplayHint.HYPERLINK;
			break;
		case HTML:
			result = DisplayHint.HTML;
			break;
		default:
			result = DisplayHint.DEFAULT;
			break;
		}
		return result;
	}

	/**
	 * Create a business Layer analysis dimension
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayerHelper
	 * @param businessAnalysisDimension
	 *            the authoring analysis dimension
	 * @return the created BusinessLayer AnalysisDimension
	 */
	private com.sap.sl.datasource.AnalysisDimension createBusinessLayerAnalysisDimension(
			final AbstractBusinessLayerHelper bizLayerHelper, final AnalysisDimension businessAnalysisDimension) {
		com.sap.sl.datasource.AnalysisDimension analysisDimension = DatasourceFactory.eINSTANCE
				.createAnalysisDimension();

		updateBusinessLayerItem(bizLayerHelper, analysisDimension, businessAnalysisDimension);

		// The analysis dimension type is mapped by enum name.
		analysisDimension.setType(AnalysisDimensionType.getByName(businessAnalysisDimension.getType().getName()));

		businessLayerItems.put(analysisDimension.getIdentifier(), analysisDimension);
		return analysisDimension;
	}

	/**
	 * Creates a BusinessLayer Hierarchy
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayerHelper
	 * @param businessHierarchy
	 *            the authoring hierarchy
	 * @return the created hierarchy
	 */
	private com.sap.sl.datasource.Hierarchy createBusinessLayerHierarchy(
			final AbstractBusinessLayerHelper bizLayerHelper, final Hierarchy businessHierarchy) {
		com.sap.sl.datasource.Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();
		updateBusinessLayerItem(bizLayerHelper, hierarchy, businessHierarchy);

		// The hierarchy type is mapped by enum name.
		hierarchy.setType(HierarchyType.getByName(businessHierarchy.getType().getName()));
		hierarchy.setAllowsMemberSelection(businessHierarchy.isAllowsMemberSelection());
		hierarchy.setMaxDepth(businessHierarchy.getMaxDepth());
		hierarchy.setAllowsMemberSelectionCompletion(businessHierarchy.isAllowsMemberSelectionCompletion());
		updateBusinessObject(hierarchy, businessHierarchy);

		businessLayerItems.put(hierarchy.getIdentifier(), hierarchy);
		return hierarchy;
	}

	/**
	 * Creates a BusinessLayer level
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayerHelper
	 * @param businessLevel
	 *            the authoring level
	 * @return the created level
	 */
	private com.sap.sl.datasource.Level createBusinessLayerLevel(final AbstractBusinessLayerHelper bizLayerHelper,
			final Level businessLevel) {
		String levelBusinessName;

		com.sap.sl.datasource.Level level = DatasourceFactory.eINSTANCE.createLevel();
		// The ordinal is the index in the authoring hierarchy's full level list, skipped levels
		// included. If level 1 of 0..2 is hidden, the remaining levels keep ordinals 0 and 2.
		level.setOrdinal(businessLevel.getHierarchy().getLevels().indexOf(businessLevel));
		updateBusinessLayerItem(bizLayerHelper, level, businessLevel);

		levelBusinessName = businessLevel.getBusinessName();
		// The name comes from the level itself when non-empty, otherwise from its dimension. It is
		// forced to "" only when the level's name is null and there is no dimension, or the
		// dimension's name is null.
		if (levelBusinessName != null && levelBusinessName.length() != 0) {
			dataSourceLocalizer.localizeLevelName(businessLevel, level);
		}
		else if (businessLevel.getDimension() != null) {
			levelBusinessName = businessLevel.getDimension().getBusinessName();
			dataSourceLocalizer.localizeLevelName(businessLevel.getDimension(), level);
		}

		if (levelBusinessName == null) {
			level.setName("");
		}

		level.setAllLevel(businessLevel.isAllLevel());
		updateBusinessObject(level, businessLevel);

		businessLayerItems.put(level.getIdentifier(), level);
		return level;
	}

	/**
	 * Creates a BusinessLayer attribute
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayerHelper
	 * @param unvAttribute
	 *            the authoring attribute
	 * @param isOLAP
	 *            is this attribute for OLAP universe
	 * @return the created attribute
	 */
	private Attribute createBusinessLayerAttribute(final AbstractBusinessLayerHelper bizLayerHelper,
			final com.torvevia.mds.universe.business.Attribute unvAttribute, final boolean isOLAP) {
		Attribute attribute = DatasourceFactory.eINSTANCE.createAttribute();
		updateBusinessLayerItem(bizLayerHelper, attribute, unvAttribute);

		Dimension unvDimension = unvAttribute.getDimension();

		String propertyBusinessName = unvAttribute.getBusinessName();
		// The name comes from the attribute when non-empty, otherwise from its dimension,
		// otherwise it is "".
		if (propertyBusinessName != null && propertyBusinessName.length() != 0) {
			dataSourceLocalizer.localizeAttributeName(unvAttribute, attribute);
		}
		else if (unvDimension != null) {
			dataSourceLocalizer.localizeAttributeName(unvDimension, attribute);
		}
		else {
			attribute.setName("");
		}

		updateBusinessObject(attribute, unvAttribute);

		// Only OLAP measure attributes get a type. It is read from the OLAP binding expression,
		// and exactly "CURRENCY", "UNIT" or "SCALING_FACTOR" match; anything else is REGULAR.
		// Other attributes keep the model default.
		if (isOLAP && unvAttribute.eContainer() instanceof Measure) {
			// set the attribute type
			String expression = BindingHelper.getOLAPBinding(unvAttribute).getExpression();
			com.sap.sl.datasource.AttributeType attributeType;
			if (expression.equals("CURRENCY")) {
				attributeType = com.sap.sl.datasource.AttributeType.CURRENCY;
			}
			else if (expression.equals("UNIT")) {
				attributeType = com.sap.sl.datasource.AttributeType.UNIT;
			}
			else if (expression.equals("SCALING_FACTOR")) {
				attributeType = com.sap.sl.datasource.AttributeType.SCALING_FACTOR;
			}
			else {
				attributeType = com.sap.sl.datasource.AttributeType.REGULAR;
			}
			attribute.setType(attributeType);

		}
		businessLayerItems.put(attribute.getIdentifier(), attribute);
		// Kept so completeAttributes can link the attribute to its dimension once all dimensions
		// exist.
		attributes.put(attribute, unvAttribute);
		return attribute;
	}

	/**
	 * Creates a BusinessLayer aggregationAttribute
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayerHelper
	 * @param unvAggregationAttribute
	 *            the authoring attribute
	 * @return the created aggregationAttribute
	 */
	private AggregationAttribute createBusinessLayerAggregationAttribute(
			final AbstractBusinessLayerHelper bizLayerHelper,
			final com.torvevia.mds.universe.business.AggregationAttribute unvAggregationAttribute) {
		AggregationAttribute aggregationAttribute = DatasourceFactory.eINSTANCE.createAggregationAttribute();
		updateBusinessLayerItem(bizLayerHelper, aggregationAttribute, unvAggregationAttribute);

		AggregationFunction mdsAggregationFunction = unvAggregationAttribute.getAggregationFunction();

		if (mdsAggregationFunction != null) {
			// A null aggregation function leaves the model default. Names are mapped with
			// getByName.
			aggregationAttribute.setAggregationFunction(com.sap.sl.datasource.AggregationFunction
					.getByName(mdsAggregationFunction.getName()));
		}

		updateBusinessObject(aggregationAttribute, unvAggregationAttribute);

		businessLayerItems.put(aggregationAttribute.getIdentifier(), aggregationAttribute);
		// Kept so completeAggregationAttributes can link the dimension later.
		aggregationAttributes.put(aggregationAttribute, unvAggregationAttribute);

		return aggregationAttribute;
	}

	private void completeAttributes() {

		Set<Map.Entry<Attribute, com.torvevia.mds.universe.business.Attribute>> entrySet = attributes.entrySet();

		for (Map.Entry<Attribute, com.torvevia.mds.universe.business.Attribute> entry : entrySet) {
			com.torvevia.mds.universe.business.Attribute unvAttribute = entry.getValue();

			Dimension unvDimension = unvAttribute.getDimension();

			if (unvDimension != null) {
				com.sap.sl.datasource.Dimension dimension = (com.sap.sl.datasource.Dimension) businessLayerItems
						.get(unvDimension.getIdentifier());
				Attribute attribute = entry.getKey();

				attribute.setDimension(dimension);
			}
		}
	}

	private void completeAggregationAttributes() {

		Set<Map.Entry<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute>> entrySet = aggregationAttributes
				.entrySet();

		for (Map.Entry<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute> entry : entrySet) {
			com.torvevia.mds.universe.business.AggregationAttribute unvAggregationAttribute = entry.getValue();

			Dimension unvDimension = unvAggregationAttribute.getDimension();

			if (unvDimension != null) {
				com.sap.sl.datasource.Dimension dimension = (com.sap.sl.datasource.Dimension) businessLayerItems
						.get(unvDimension.getIdentifier());
				AggregationAttribute aggregationAttribute = entry.getKey();

				aggregationAttribute.setDimension(dimension);
			}
		}
	}

	/**
	 * Creates a BusinessLayer measure
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayerHelper
	 * @param businessMeasure
	 *            the unv measure
	 * @return the created new BusinessLayer measure
	 */
	private com.sap.sl.datasource.Measure createBusinessLayerMeasure(final AbstractBusinessLayerHelper bizLayerHelper,
			final Measure businessMeasure) {
		com.sap.sl.datasource.Measure measure = DatasourceFactory.eINSTANCE.createMeasure();
		updateBusinessLayerItem(bizLayerHelper, measure, businessMeasure);
		updateBusinessObject(measure, businessMeasure);

		// The default aggregation is mapped by name from the authoring measure.
		measure.setDefaultAggregation(com.sap.sl.datasource.AggregationFunction.getByName(businessMeasure
				.getAggregationFunction().getName()));
		measure.setHighPrecision(businessMeasure.isHighPrecision());

		businessLayerItems.put(measure.getIdentifier(), measure);
		return measure;
	}

	/**
	 * Create a Dimension
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayer Helper
	 * @param businessDimension
	 *            the MDS dimension
	 * @return the create Dimension
	 */
	private com.sap.sl.datasource.Dimension createBusinessLayerDimension(
			final AbstractBusinessLayerHelper bizLayerHelper, final Dimension businessDimension) {
		com.sap.sl.datasource.Dimension dimension = DatasourceFactory.eINSTANCE.createDimension();
		updateBusinessLayerItem(bizLayerHelper, dimension, businessDimension);

		updateBusinessObject(dimension, businessDimension);

		businessLayerItems.put(dimension.getIdentifier(), dimension);
		return dimension;
	}

	/**
	 * Creates a BusinessLayer NamedSet
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayer Helper
	 * @param businessNamedSet
	 *            the authoring set
	 * @return the created set
	 */
	private NamedSet createBusinessLayerNamedSet(final AbstractBusinessLayerHelper bizLayerHelper,
			final com.torvevia.mds.universe.namedsets.NamedSet businessNamedSet) {
		NamedSet namedSet = DatasourceFactory.eINSTANCE.createNamedSet();
		updateBusinessLayerItem(bizLayerHelper, namedSet, businessNamedSet);

		businessLayerItems.put(namedSet.getIdentifier(), namedSet);
		// Kept so updateNamedSets can find the authoring hierarchy.
		namedSets.put(namedSet, businessNamedSet);
		return namedSet;
	}

	private com.sap.sl.datasource.Filter createBusinessLayerBusinessFilter(
			final AbstractBusinessLayerHelper bizLayerHelper, final Filter businessFilter) {
		com.sap.sl.datasource.Filter filter = DatasourceFactory.eINSTANCE.createFilter();
		updateBusinessLayerItem(bizLayerHelper, filter, businessFilter);

		businessLayerItems.put(filter.getIdentifier(), filter);
		return filter;
	}

	/**
	 * Creates a BusinessLayer Calculated member
	 * 
	 * @param bizLayerHelper
	 *            the BusinessLayer Helper
	 * @param businessCalculatedMember
	 *            the authoring CalculatedMember
	 * @return the created CalculatedMember
	 */
	private CalculatedMember createBusinessLayerCalculatedMember(
			final AbstractBusinessLayerHelper bizLayerHelper,
			final com.torvevia.mds.universe.business.CalculatedMember businessCalculatedMember) {

		CalculatedMember calculatedMember = DatasourceFactory.eINSTANCE.createCalculatedMember();

		updateBusinessLayerItem(bizLayerHelper, calculatedMember, businessCalculatedMember);
		businessLayerItems.put(calculatedMember.getIdentifier(), calculatedMember);
		calculatedMembers.put(calculatedMember, businessCalculatedMember);
		return calculatedMember;
	}

	/**
	 * The message carries the named set's name and identifier as its two arguments.
	 */
	public static final class NamedSetWithoutHierarchyException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public NamedSetWithoutHierarchyException(String namedSetName, String namedSetIdentifier) {
			super(Messages.NAMEDSET_WITHOUT_HIERARCHY, new String[] { namedSetName, namedSetIdentifier });
		}
	}

	public static final class CalculatedMemberWithoutHierarchyException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public CalculatedMemberWithoutHierarchyException(String calculateMemberName,
				String calculateMemberIdentifier) {
			super(Messages.CALCULATEDMEMBER_WITHOUT_HIERARCHY, new String[] { calculateMemberName,
					calculateMemberIdentifier });
		}
	}

	/**
	 * Create a Query from a universe BusinessQuery
	 * 
	 * @param businessQuery
	 *            the MDS business query
	 * @return the new created query
	 */
	private static com.sap.sl.datasource.Query createBusinessLayerQuery(final Query businessQuery) {
		com.sap.sl.datasource.Query query = DatasourceFactory.eINSTANCE.createQuery();
		query.setName(businessQuery.getBusinessName());
		query.setDescription(businessQuery.getDescription());
		query.setIdentifier(businessQuery.getIdentifier());
		query.setQueryDefinition(businessQuery.getQueryDefinition());

		return query;
	}

	/**
	 * Create a List Of Values
	 * 
	 * @param businessLov
	 *            the authoring Lov
	 * @return the created List Of values
	 */
	private com.sap.sl.datasource.Lov createDataSourceLov(Lov businessLov) {

		com.sap.sl.datasource.Lov lov = DatasourceFactory.eINSTANCE.createLov();
		dataSourceLocalizer.localizeLov(businessLov, lov);
		lov.setIdentifier(businessLov.getIdentifier());
		return lov;
	}

	/**
	 * Create a dataSource context
	 * 
	 * @param dfContext
	 *            the authoring Context
	 * @return the create context
	 */
	private com.sap.sl.datasource.Context createDataSourceContext(Context dfContext) {

		com.sap.sl.datasource.Context context = DatasourceFactory.eINSTANCE.createContext();
		dataSourceLocalizer.localizeContext(dfContext, context);
		context.setIdentifier(dfContext.getIdentifier());
		return context;
	}

	///////////////////////////////////////////////////////////////////////////////////////////
	// BusinessLayerHelper
	///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * BusinessLayerHelper to handle both relational and OLAP business layers
	 */
	private static abstract class AbstractBusinessLayerHelper {
		protected AbstractBusinessLayerHelper() {

		}

		public abstract void updateBindings(BusinessLayerItem bizLayerObject, BusinessItem businessItem);
	}

	private static final class RelationalBusinessLayerHelper extends AbstractBusinessLayerHelper {

		protected RelationalBusinessLayerHelper() {
			super();
		}

		@Override
		public void updateBindings(BusinessLayerItem bizLayerItem, BusinessItem businessItem) {
			// nothing to do
		}

	}

	/**
	 * OLAPBusinessLayerHelper to create OLAP business layer
	 */
	class OlapBusinessLayerHelper extends AbstractBusinessLayerHelper {
		/**
		 * This is the caller's map from createDataSource. It receives each item's OLAP binding
		 * expression.
		 */
		private final Map<BusinessLayerItem, String> bindings;

		public OlapBusinessLayerHelper(Map<BusinessLayerItem, String> bind) {
			this.bindings = bind;
		}

		@Override
		public void updateBindings(final BusinessLayerItem bizLayerObject, final BusinessItem businessItem) {
			// Items without an OLAP binding get neither a binding entry nor binding properties.
			OLAPBinding binding = BindingHelper.getOLAPBinding(businessItem);
			if (binding != null) {
				String outlineIdentifier = binding.getExpression();
				// The caller's map is optional. Without it, only the custom properties are
				// written.
				if (bindings != null) {
					bindings.put(bizLayerObject, outlineIdentifier);
				}
				addPropertyIfNeeded(bizLayerObject.getCustomProperties(),
						com.torvevia.mds.universe.business.PropertyName.TECHNICAL_NAME.name(),
						outlineIdentifier);

				if (binding.isCustom()) {
					addPropertyIfNeeded(bizLayerObject.getCustomProperties(), "CUSTOM_BINDING", Boolean.TRUE.toString()); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * Add a custom property to a list of custom properties, only if this custom
	 * property doesn't already exists.
	 * 
	 * @param properties
	 *            the list of the custom properties.
	 * @param key
	 *            the name of the custom property to add.
	 * @param value
	 *            the value of the custom property to add.
	 */
	static void addPropertyIfNeeded(Collection<com.sap.sl.datasource.Property> properties, String key, String value) {
		// A null collection is rejected. An empty one always receives the new property.
		if (properties == null) {
			throw new IllegalArgumentException();
		}

		for (com.sap.sl.datasource.Property existingProperty : properties) {
			// The first property with an equal key wins, and nothing is replaced. A property with
			// a null key never matches.
			if ((existingProperty.getKey_2() != null) && (existingProperty.getKey_2().equals(key))) {
				return;
			}
		}
		com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
		property.setKey(key);
		property.setValue(value);
		properties.add(property);
	}

	/**
	 * Only compulsory filters are kept out of perspectives.
	 */
	private static boolean isVisibleFilter(Filter businessFilter) {
		return ((businessFilter.isCompulsory() == false));
	}

	/**
	 * Creates a data source business set alias, together with its business set
	 * 
	 * @param bizLayer
	 *            the business layer
	 * @param universeAlias
	 *            the authoring business set alias
	 * @return the created alias
	 */
	private com.sap.sl.datasource.BusinessSetAlias createDataSourceSetAlias(final BusinessLayer bizLayer,
			final BusinessSetAlias universeAlias) {
		com.torvevia.mds.sets.businessset.BusinessSet businessSet = (com.torvevia.mds.sets.businessset.BusinessSet) universeAlias
				.getBusinessSet();
		BusinessSet dataSourceSet = createDataSourceSet((DataSource) bizLayer.eContainer(), businessSet);
		// The set is created or reused and then listed in the data source that owns the business
		// layer.
		((DataSource) bizLayer.eContainer()).getBusinessSets().add(dataSourceSet);
		com.sap.sl.datasource.BusinessSetAlias dataSourceAlias = DatasourceFactory.eINSTANCE
				.createBusinessSetAlias(dataSourceSet);
		return dataSourceAlias;
	}

	/**
	 * Returns the data source business set matching the authoring set, creating it if needed
	 * 
	 * @param dataSource
	 *            the data source
	 * @param universeSet
	 *            the authoring business set
	 * @return the data source business set
	 */
	private BusinessSet createDataSourceSet(final DataSource dataSource,
			final com.torvevia.mds.sets.businessset.BusinessSet universeSet) {
		String universeSetIdentifier = universeSet.getIdentifier();
		BusinessSet dataSourceSet = null;
		for (BusinessSet existingSet : dataSource.getBusinessSets()) {
			if (existingSet.getIdentifier().equals(universeSetIdentifier)) {
				dataSourceSet = existingSet;
				break;
			}
		}

		// A set is created once per identifier and reused afterwards. Only newly created sets go
		// into businessSets for completeBusinessSets.
		if (dataSourceSet == null) {
			boolean isXISet = universeSet instanceof XIBusinessSet;
			dataSourceSet = isXISet ? DatasourceFactory.eINSTANCE.createXIBusinessSet()
					: DatasourceFactory.eINSTANCE.createBusinessSet();
			businessSets.put(dataSourceSet, universeSet);

			dataSourceSet.setName(universeSet.getBusinessName());
			dataSourceSet.setDescription(universeSet.getDescription());
			dataSourceSet.setIdentifier(universeSetIdentifier);
			dataSourceSet.setCount(universeSet.getCount());
			dataSourceSet.setLastRefreshPeriod(universeSet.getLastRefreshPeriod());

			// membership table
			if (universeSet.getSubject() != null && universeSet.getSubject().getMembershipTable() != null) {
				dataSourceSet.setTablename(universeSet.getSubject().getMembershipTable().getTableName());
				dataSourceSet.setTableOwner(universeSet.getSubject().getMembershipTable().getOwner());
				dataSourceSet.setTableQualifier(universeSet.getSubject().getMembershipTable().getQualifier());
			}
			else {
				dataSourceSet.setTablename("");
				dataSourceSet.setTableOwner("");
				dataSourceSet.setTableQualifier("");
			}

			// set type
			if (SetType.STATIC.equals(universeSet.getType())) {
				dataSourceSet.setSetType(com.sap.sl.datasource.SetType.STATIC);
			}
			else {
				dataSourceSet.setSetType(com.sap.sl.datasource.SetType.CALENDAR);
				Calendar dataSourceCalendar = createDataSourceCalendar(dataSource, universeSet.getCalendar());
				dataSourceSet.setCalendar(dataSourceCalendar);
			}

			if (isXISet) {
				com.sap.sl.datasource.XIBusinessSet xiSet = (com.sap.sl.datasource.XIBusinessSet) dataSourceSet;
				XIBusinessSet xiBusinessSet = (XIBusinessSet) universeSet;
				xiSet.setSetId(xiBusinessSet.getSetId());
				xiSet.setSetVersion(xiBusinessSet.getSetVersion());
			}
			dataSourceSet.setDataSource(dataSource);
		}
		return dataSourceSet;
	}

	/**
	 * Returns the data source calendar matching the authoring calendar, creating it if needed
	 * 
	 * @param dataSource
	 *            the data source
	 * @param universeBusinessCalendar
	 *            the authoring calendar
	 * @return the data source calendar
	 */
	private static Calendar createDataSourceCalendar(final DataSource dataSource,
			final com.torvevia.mds.sets.calendars.Calendar universeBusinessCalendar) {
		String universeCalendarIdentifier = universeBusinessCalendar.getIdentifier();
		Calendar calendar = null;
		// Calendars are shared by identifier, so several calendar sets referring to the same
		// calendar get one data source calendar.
		for (Calendar dataSourceCalendar : dataSource.getCalendars()) {
			if (dataSourceCalendar.getIdentifier().equals(universeCalendarIdentifier)) {
				calendar = dataSourceCalendar;
				break;
			}
		}

		if (calendar == null) {
			calendar = DatasourceFactory.eINSTANCE.createCalendar();
			calendar.setName(universeBusinessCalendar.getBusinessName());
			calendar.setDescription(universeBusinessCalendar.getDescription());
			calendar.setIdentifier(universeCalendarIdentifier);
			for (Period universePeriod : universeBusinessCalendar.getPeriods()) {
				com.sap.sl.datasource.Period dataSourcePeriod = createCalendarPeriod(universePeriod);
				dataSourcePeriod.setCalendar(calendar);
				calendar.getPeriods().add(dataSourcePeriod);
			}
			calendar.setDataSource(dataSource);
			dataSource.getCalendars().add(calendar);
		}
		return calendar;
	}

	/**
	 * Creates a data source calendar period, dates given in milliseconds
	 * 
	 * @param universeBusinessPeriod
	 *            the authoring period
	 * @return the created period
	 */
	private static com.sap.sl.datasource.Period createCalendarPeriod(final Period universeBusinessPeriod) {
		com.sap.sl.datasource.Period period = DatasourceFactory.eINSTANCE.createPeriod();
		// Dates are stored as millisecond counts in text. For example, 1500 ms is written as
		// "1500".
		period.setStartDate(String.valueOf(universeBusinessPeriod.getStartDate().getTime()));
		period.setEndDate(String.valueOf(universeBusinessPeriod.getEndDate().getTime()));
		period.setSequence(universeBusinessPeriod.getSequence());
		return period;
	}

	private void completeBusinessSets() {

		Set<Map.Entry<BusinessSet, com.torvevia.mds.sets.businessset.BusinessSet>> entrySet = businessSets
				.entrySet();

		for (Map.Entry<BusinessSet, com.torvevia.mds.sets.businessset.BusinessSet> entry : entrySet) {
			com.torvevia.mds.sets.businessset.BusinessSet universeSet = entry.getValue();

			Subject subjectReference = universeSet.getSubject();
			// Only the first business item reference of the subject is used. A set without a
			// subject keeps no subject object.
			String subjectIdentifier = (subjectReference == null) ? null
					: subjectReference.getBusinessItemReferences().get(0).getIdentifier();

			if (subjectIdentifier != null) {
				// A subject object that is not in this data source resolves to null.
				BusinessObject dimension = (BusinessObject) businessLayerItems.get(subjectIdentifier);
				BusinessSet dataSourceSet = entry.getKey();

				dataSourceSet.setSubjectBusinessObject(dimension);
			}
		}
	}

}
