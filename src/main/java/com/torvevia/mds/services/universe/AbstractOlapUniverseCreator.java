/*
 * Builds a universe model from an OLAP cube in several modes. Full creation from a connection or a
 * cube builds the whole business layer, as does "fat" generation; "lean" generation processes
 * dimensions and measures through a building context and then extends the result with entities
 * named in a query spec; "proto" generation adds only cube information and variables. Every path
 * starts from createEmptyUniverse, which installs the single OLAP binding set that
 * setCubeInformation later reads at index 0. The seven creators passed to the constructor do the
 * per-entity work and receive a back-reference to this instance. Subclasses supply answer
 * submission, dimension and measure processing, and aggregation adjustment.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.util.ParameterPrettyPrinter;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.util.CaptureIdentifierVisitor;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public abstract class AbstractOlapUniverseCreator implements
		OlapUniverseCreator {

	// static variables

	private static final String GENERATING_PROTO_UNIVERSE = "Generating proto universe"; //$NON-NLS-1$

	private static final String GENERATING_LEAN_UNIVERSE = "Generating lean universe"; //$NON-NLS-1$

	private static final String GENERATING_FAT_UNIVERSE = "Generating fat universe"; //$NON-NLS-1$

	/**
	 * Session property key: when the connection solver's session has no value for it, a fat
	 * universe is flagged as direct access instead of taking the connection identifier.
	 */
	private static final String CLIENT_SESSION_PROPERTY_NAME = "CLIENT";

	/**
	 * Serves as both key and value of the marker property set on direct-access fat universes.
	 */
	private static final String DIRECTACCESS_UNIVERSE_PROPERTY_VALUE = "DIRECTACCESS"; //$NON-NLS-1$

	// instance variables

	private final AbstractBusinessLayerCreator businessLayerCreator;

	private final AbstractVariableCreator variableCreator;

	private final AbstractDimensionCreator dimensionCreator;

	private final AbstractHierarchyCreator hierarchyCreator;

	private final AbstractLevelCreator levelCreator;

	private final AbstractAttributeCreator attributeCreator;

	/**
	 * The measure creator is also given the generation parameters before each business-layer
	 * build, so that value stays on this shared creator until the next build replaces it.
	 */
	private final AbstractMeasureCreator measureCreator;

	// constructors

	protected AbstractOlapUniverseCreator(
			AbstractBusinessLayerCreator businessLayerCreator,
			AbstractVariableCreator variableCreator,
			AbstractDimensionCreator dimensionCreator,
			AbstractHierarchyCreator hierarchyCreator,
			AbstractLevelCreator levelCreator,
			AbstractAttributeCreator attributeCreator,
			AbstractMeasureCreator measureCreator) {
		super();

		this.businessLayerCreator = businessLayerCreator;
		this.variableCreator = variableCreator;
		this.dimensionCreator = dimensionCreator;
		this.hierarchyCreator = hierarchyCreator;
		this.levelCreator = levelCreator;
		this.attributeCreator = attributeCreator;
		this.measureCreator = measureCreator;

		// Each creator gets a back-reference so it can reach the other creators through the
		// getters below; all fields are assigned before any registration, and a null creator fails
		// here with NullPointerException.
		this.businessLayerCreator.setOlapUniverseCreator(this);
		this.variableCreator.setOlapUniverseCreator(this);
		this.dimensionCreator.setOlapUniverseCreator(this);
		this.hierarchyCreator.setOlapUniverseCreator(this);
		this.levelCreator.setOlapUniverseCreator(this);
		this.attributeCreator.setOlapUniverseCreator(this);
		this.measureCreator.setOlapUniverseCreator(this);
	}

	// abstract methods

	protected abstract void overloadCubeInformation(final IOlapClient olapClient, final ICube cube, final Universe universe) throws OlapException;

	/**
	 * Called in lean generation with a context already initialised on the universe and cube;
	 * dimensions are processed before measures.
	 */
	protected abstract <BuildingContextT extends BuildingContext> void processDimensions(BuildingContextT context, ICube cube, Universe universe) throws OlapException;

	protected abstract <BuildingContextT extends BuildingContext> void processMeasures(BuildingContextT context, ICube cube, Universe universe) throws OlapException;

	/**
	 * Invoked by fat generation only, and only for measures held directly by the root folder whose
	 * aggregation function is DELEGATED.
	 */
	protected abstract void adjustDelegatedAggregationFunction(Measure measure);

	/**
	 * Called in fat and lean generation once the cube is obtained and before the universe is
	 * created; this class passes an empty list rather than null when no answers were given.
	 */
	protected abstract void submitAnswersToOlapClient(final IOlapClient olapClient, final List<Answer> answers) throws OlapException;

	// implemented methods

	public final Universe generateFatUniverse(final OlapConnectionProvider connectionProvider,
			final List<Answer> dataSourceParameterAnswers,
			final UniverseGenerationParameters universeGenerationParameters
			) throws OlapException
	{
		// Trace log entry
		final Scope.Scoper scope = TraceLog.L.scope(GENERATING_FAT_UNIVERSE);
		// Fat generation builds the full business layer after submitting answers. Answers are
		// pretty-printed only when the trace would record them, which avoids formatting cost
		// otherwise.
		if ((dataSourceParameterAnswers != null) && (TraceLog.L.wouldTrace())) {
			for( final Answer answer : dataSourceParameterAnswers){
				TraceLog.L("DataSource Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer)); //$NON-NLS-1$
			}
		}

		// get the connection
		final OlapConnection olapConnection = connectionProvider.getConnection();
		// The connection, solver and cube all come from the provider; the provider is disposed in
		// the finally block below, after generation.
		final IConnectionSolver connectionSolver = connectionProvider.getConnectionSolver();
		final CubeProvider cubeProvider = connectionProvider.getCubeProvider();
		final ICube cube = cubeProvider.getCube();
		
		// client session property
		final IOlapClient olapClient = cube.getOlapClient();
		// True when the session has no CLIENT property; that case decides between the
		// direct-access marker and the connection identifier below.
		final boolean markDirectAccess = connectionSolver.getSession().getSessionProperties().getSessionProperty(CLIENT_SESSION_PROPERTY_NAME) == null;
				
		Universe universe = null;

		// Turning null into an empty list means submitAnswersToOlapClient never receives null from
		// this method.
		final List<Answer> dataSourceParameterAnswerList = (dataSourceParameterAnswers == null) ?
				new ArrayList<Answer>(0) : dataSourceParameterAnswers;
		// The finally block disposes the cube provider and closes the trace scope whether
		// generation succeeds or throws; after an exception no universe is returned.
		try {
			// submit answers on cube
			this.submitAnswersToOlapClient(olapClient, dataSourceParameterAnswerList);
	
			// create empty Universe
			universe = createEmptyUniverse(olapConnection);
			if (markDirectAccess) {
				universe.getPropertyBag().setPropertyValue(DIRECTACCESS_UNIVERSE_PROPERTY_VALUE, DIRECTACCESS_UNIVERSE_PROPERTY_VALUE);
			}
			else {
				universe.setIdentifier(olapConnection.getIdentifier());
			}
			
			// create business layer			
			this.createBusinessLayer(universe, cube, null, connectionSolver, false, universeGenerationParameters, null);
	
			// process the aggregation function
			if (universeGenerationParameters.isDetectAggregationFunction()){
				// The empty-valued marker records that aggregation detection was requested, the
				// same marker createOlapUniverse sets.
				universe.getPropertyBag().setPropertyValue( 
						"DETECT_AGGREGATION", ""); //$NON-NLS-1$ //$NON-NLS-2$
				
				// Only items held directly by the root folder are examined, so measures nested in
				// subfolders are not adjusted here.
				for(final BusinessItem businessItem : universe.getRootFolder().getBusinessItems()){
					if (businessItem instanceof Measure){
						final Measure measure = (Measure)businessItem;
						
						if (AggregationFunction.DELEGATED.equals(measure.getAggregationFunction())){
							adjustDelegatedAggregationFunction(measure);
						}
					}
				}
			}
		}
		finally {
			// dispose cube provider
			cubeProvider.dispose();
			
			// Trace log exit
			scope.close();
		}

		return universe;
	}

	/**
	 * Builds the universe step by step through a building context instead of the business layer
	 * creator; when a query spec is given, the universe is then extended with the entities the
	 * spec names. Disposal and tracing match the fat path, except that answers are formatted
	 * without checking whether the trace would record them.
	 */
	public Universe generateLeanUniverse(final OlapConnectionProvider connectionProvider,
			final List<Answer> dataSourceParameterAnswers,
			final QuerySpec querySpec,
			final UniverseGenerationParameters universeGenerationParameters) throws OlapException {
		// Trace log entry
		final Scope.Scoper scope = TraceLog.L.scope(GENERATING_LEAN_UNIVERSE);
		if (dataSourceParameterAnswers != null) {
			for( final Answer answer : dataSourceParameterAnswers){
				TraceLog.L("DataSource Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer)); //$NON-NLS-1$
			}
		}

		// get the connection
		final OlapConnection olapConnection = connectionProvider.getConnection();
		final IConnectionSolver connectionSolver = connectionProvider.getConnectionSolver();
		final CubeProvider cubeProvider = connectionProvider.getCubeProvider();
		final ICube cube = cubeProvider.getCube();
		
		final IOlapClient olapClient = cube.getOlapClient();

		Universe universe = null;

		final List<Answer> dataSourceParameterAnswerList = (dataSourceParameterAnswers == null) ?
				new ArrayList<Answer>(0) : dataSourceParameterAnswers;
		try {
			
			// The context is cast to AbstractBuildingContext below to call init and
			// initialScopeDone, so any other implementation fails with ClassCastException. Its
			// detection flag is copied from the parameters before any processing reads it.
			final BuildingContext buildingContext = createBuildingContext();
			buildingContext.setDetectAggregationFunction(universeGenerationParameters);
			
			// submit answers on cube
			this.submitAnswersToOlapClient(olapClient, dataSourceParameterAnswerList);
			
			// create empty Universe
			universe = createEmptyUniverse(olapConnection);
			((AbstractBuildingContext)buildingContext).init(universe, cube, true);
			
			// set the cube info
			setCubeInformation(cube, universe);
			
			// overload the cube info
			this.overloadCubeInformation(olapClient, cube, universe);
			
			// create dimensions
			this.processDimensions(buildingContext, cube, universe);
			
			// create measures
			this.processMeasures(buildingContext, cube, universe);
			
			// create the variables 
			this.variableCreator.createVariables(universe, cube, olapClient, connectionSolver);
			
			((AbstractBuildingContext)buildingContext).initialScopeDone();
			
			// update the universe with the entities referenced by the query spec
			if (querySpec != null){
				// Each identifier found in the query spec goes to the incremental builder; the
				// update is skipped when createIncrementalBuilder returns null.
				final Set<? extends IncrementalBuilder.EntityIdentifier> querySpecIdentifiers = IdentifierExtractor.extractIdentifiers(querySpec);
				if (querySpecIdentifiers != null){
					final IncrementalBuilder incrementalBuilder = this.createIncrementalBuilder(buildingContext);
					if (incrementalBuilder != null) {
						incrementalBuilder.updateWithIdentifiers(querySpecIdentifiers);
					}
				}
			}
		}
		finally {
			// dispose cube provider
			cubeProvider.dispose();
	
			// Trace log exit
			scope.close();
		}

		return universe;
	}
	
	/**
	 * Proto generation submits no answers and processes no dimensions or measures; only cube
	 * information and variables are added. Variables get the context's OLAP client, whereas lean
	 * generation uses cube.getOlapClient().
	 */
	public Universe generateProtoUniverse(final OlapConnectionProvider connectionProvider, final UniverseGenerationParameters universeGenerationParameters) throws OlapException {
	     
        // Trace log entry
        final Scope.Scoper scope = TraceLog.L.scope(GENERATING_PROTO_UNIVERSE);

        // get the connection
        final OlapConnection olapConnection = connectionProvider.getConnection();
        final IConnectionSolver connectionSolver = connectionProvider.getConnectionSolver();
        final CubeProvider cubeProvider = connectionProvider.getCubeProvider();
        final ICube cube = cubeProvider.getCube();
   
        Universe universe = null;

        try {
            
            final BuildingContext buildingContext = createBuildingContext();
            buildingContext.setDetectAggregationFunction(universeGenerationParameters);
            
            // create empty Universe
            universe = createEmptyUniverse(olapConnection);
            ((AbstractBuildingContext)buildingContext).init(universe, cube, false);
            
            // set the cube info
            setCubeInformation(cube, universe);
            
            // create the variables 
            this.variableCreator.createVariables(universe, cube, buildingContext.getOlapClient(), connectionSolver);

            ((AbstractBuildingContext)buildingContext).initialScopeDone();

            // Debug trace of the datasource prompts present after variable creation.
            DevTrace.Debug("[Sl.Parameter]AbstractOlapUniverseCreator.doProtoUniverseGeneration() datasource prompts = %s ", //$NON-NLS-1$
                        universe.getDataSourcePrompts());
            
        }
        finally {
            // dispose cube provider
            cubeProvider.dispose();
    
            // Trace log exit
            scope.close();
        }

        return universe;
	
	}
	

	/**
	 * Produces a universe with a "Root" folder, a property bag, dynamic parameters at their
	 * defaults and one OLAP binding set, rejecting a null connection with
	 * IllegalArgumentException.
	 */
	public final Universe createEmptyUniverse(
			final OlapConnection olapConnection) {
		if (olapConnection == null) {
			throw new IllegalArgumentException(
					"connection cannot be null"); //$NON-NLS-1$
		}

		Universe universe = UniverseFactory.eINSTANCE.createUniverse();

	    // The name starts as the connection's cube; setCubeInformation later replaces it with the
	    // cube's unique name in lean and proto generation.
	    universe.setBusinessName(olapConnection.getCube());

		Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
		rootFolder.setBusinessName("Root"); //$NON-NLS-1$
		universe.setRootFolder(rootFolder);

		// The dynamic parameters container must be set before the loop below reads
		// getDynamicParameters().getParameters().
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
                
		// create property bag
		universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());

		// create the binding
		OLAPDataSource olapDataSource = this.businessLayerCreator
				.createOlapDataSource(olapConnection);
		// The business layer creator decides the data source; it is bound to the connection and
		// wrapped in one binding set, the first in the list, which setCubeInformation reads by
		// index.
		olapDataSource.setConnection(olapConnection);
		OLAPBindingSet olapBindingSet = BindingFactory.eINSTANCE
				.createOLAPBindingSet();
		olapBindingSet.setDataSource(olapDataSource);
		universe.getBindingSets().add(olapBindingSet);

		// add dynamic parameters
		EMap<String, String> universeParameters = universe
				.getDynamicParameters().getParameters();
		// Each OLAP-universe dynamic parameter from the dictionary is stored with its default
		// value; since the map is keyed by name, a repeated name keeps the last default.
		for (final DynamicParametersDictionary.DynamicParameter param : DynamicParametersDictionary
				.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.OLAP_UNIVERSE)) {
			universeParameters.put(
					param.getName(), param.getDefaultValue());
		}

		return universe;
	}

	public final Universe createOlapUniverse(
			final OlapConnection olapConnection,
			final IConnectionSolver connectionSolver) {
		// Defaults: no technical-name attributes, no aggregation detection, no progress monitor.
		return this.createOlapUniverse(olapConnection, connectionSolver, false,
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, 
				(IProgressMonitor) null);
	}

	public final Universe createOlapUniverse(
			final OlapConnection olapConnection,
			final IConnectionSolver connectionSolver, boolean createTechNameAttribute,
			final UniverseGenerationParameters universeGenerationParameters
			) {
		return this.createOlapUniverse(olapConnection, connectionSolver, createTechNameAttribute, 
			universeGenerationParameters, (IProgressMonitor) null);
	}

	/**
	 * Opens its own OLAP client for the connection, finds the cube and builds the business layer,
	 * disposing the client afterwards.
	 */
	private Universe createOlapUniverse(final OlapConnection olapConnection,
			final IConnectionSolver connectionSolver, boolean withTechnameAttribute,
			final UniverseGenerationParameters universeGenerationParameters, 
			final IProgressMonitor progressMonitor) {
		if (olapConnection == null) {
			throw new IllegalArgumentException(
					"connection must not be null"); //$NON-NLS-1$
		}

		// create the universe
		Universe universe = this.createEmptyUniverse(olapConnection);
		IOlapClient olapClient = null;
		// get the cube
		ICube olapCube = null;
		try {
			// A connection failure is rethrown as ConnectionToOlapSourceFailedException, and the
			// empty universe created above is discarded.
			olapClient = OlapClientHelper.createNonCachedOlapClient(olapConnection, connectionSolver);
		}
		catch (OlapException e) {
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}
		try {
			try {
				// The client's own cube is tried first; only when it is null is the cube looked up
				// through the helper using the connection.
				olapCube = olapClient.getCube();
				if (olapCube == null) {
					olapCube = OlapClientHelper.getCube(olapClient, olapConnection);
				}
			}
			catch (OlapException e) {
				throw new RuntimeException(
						String.format("Cannot get the cube from the connection: %s", e)); //$NON-NLS-1$
			}
			// Both lookups may yield null, which is reported as a missing cube.
			if (olapCube == null) {
				throw new RuntimeException(
						"cube does not exist in the OLAP server"); //$NON-NLS-1$
			}
	
			// create business layer
			this.createBusinessLayer(universe, olapCube, null, connectionSolver,
					withTechnameAttribute, universeGenerationParameters, progressMonitor);
		}
		finally {
			// Disposal runs whether cube lookup or business-layer creation succeeds or throws.
			if (olapClient != null) {
				olapClient.dispose();
			}
		}

		return universe;
	}

	/**
	 * Works from a cube the caller already holds, so it opens and disposes no OLAP client;
	 * excludedItems is handed to the business layer creator. A null connection is rejected by
	 * createEmptyUniverse.
	 */
	public final Universe createOlapUniverse(OlapConnection olapConnection,
			ICube olapCube, List<String> excludedItems,
			IConnectionSolver connectionSolver, boolean withTechnameAttribute,
			final UniverseGenerationParameters universeGenerationParameters, String accountDimension, IProgressMonitor progressMonitor) {
		// create the universe
		Universe universe = this.createEmptyUniverse(olapConnection);
		
		if (progressMonitor != null) {
			// Reports 5 units of work before the business layer build starts.
			progressMonitor.worked(5);
			progressMonitor.setTaskName("createOlapUniverse Starting ..."); //$NON-NLS-1$
		}
		
		// create business layer
		this.createBusinessLayer(universe, olapCube,
				excludedItems, connectionSolver, withTechnameAttribute,
				universeGenerationParameters, progressMonitor);
		
		// mark the universe to indicate that technical name attributes are used
		if (withTechnameAttribute){
			// Empty-valued markers record the chosen options on the universe.
			universe.getPropertyBag().setPropertyValue(
					"TECHNAME_ATTRIBUTE", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// mark the universe to indicate that aggregation functions must be detected
		if (universeGenerationParameters.isDetectAggregationFunction()){
			universe.getPropertyBag().setPropertyValue( 
					"DETECT_AGGREGATION", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// mark the universe to indicate the account dimension
		if (accountDimension != null && accountDimension.length()>0){
			// The account dimension is stored only when non-null and non-empty, so "" adds no
			// property.
			universe.getPropertyBag().setPropertyValue("ACCOUNT_DIMENSION", accountDimension); //$NON-NLS-1$
		}


		return universe;
	}

	public final Level createLevel(final Universe universe,
			final ILevel olapLevel) {
		// Delegates to the injected level creator, so a subclass's creator takes effect.
		return this.levelCreator.createLevel(universe, olapLevel);
	}

	public final NamedSet createNamedSet(final Universe universe, String name,
			final Hierarchy hierarchy, final String mdx) {
		// Named sets, measure attributes, level formatted names, technical-name attributes and
		// hierarchy lookups go to static methods of the default creator classes, so they do not
		// vary with the creators injected in the constructor.
		return DefaultNamedSetCreator.createNamedSet(universe, name, hierarchy,
				mdx);
	}

	public final void addAttributeToMeasure(Measure measure,
			String attributePath, String key, Universe universe) {
		DefaultMeasureCreator.addAttributeToMeasure(measure, attributePath, key,
				universe);
	}

	public final void addLevelFormattedName(
			final PropertyBag levelPropertyBag,
			final String computedPropertyBusinessName, final int levelNumber) {
		DefaultLevelCreator.addLevelFormattedName(levelPropertyBag,
				computedPropertyBusinessName, levelNumber);
	}

	public final Attribute createTechnicalNameAttribute(final Universe universe,
			final String attributeTechnicalName) {
		return DefaultAttributeCreator.createTechnicalNameAttribute(universe,
				attributeTechnicalName);
	}

	public final Hierarchy getHierarchy(final Universe universe,
			String hierarchyName) {
		return DefaultHierarchyCreator.getHierarchy(universe, hierarchyName);
	}

	public final boolean isHiddenHierarchy(IHierarchy olapHierarchy) {
		return DefaultHierarchyCreator.isHiddenHierarchy(olapHierarchy);
	}

	public final void updateHierarchyProperties(
			final Hierarchy hierarchyToUpdate,
			final IHierarchy olapHierarchy) {
		// Hierarchy property updates, property unique names and the hierarchy-creation decision go
		// through the injected hierarchy creator.
		this.hierarchyCreator.updateHierarchyProperties(hierarchyToUpdate,
				olapHierarchy);
	}

	public final String computePropertyUniqueName(final IProperty olapProperty) {
		return this.hierarchyCreator.computePropertyUniqueName(olapProperty);
	}

	public final boolean mustCreateHierarchy(final IHierarchy olapHierarchy,
			final IDimension olapDimension,
			final boolean isHVDependentDimension,
			final boolean isHNVDependentDimension,
			final IOlapClient olapClient) throws OlapException {
		return this.hierarchyCreator.mustCreateHierarchy(olapHierarchy,
				olapDimension, isHVDependentDimension, isHNVDependentDimension,
				olapClient);
	}

	/**
	 * Exposes the collaborators to the creators that received the back-reference.
	 */
	public final AbstractBusinessLayerCreator getBusinessLayerCreator() {
		return this.businessLayerCreator;
	}

	public final AbstractVariableCreator getVariableCreator() {
		return this.variableCreator;
	}

	public final AbstractDimensionCreator getDimensionCreator() {
		return this.dimensionCreator;
	}

	public final AbstractHierarchyCreator getHierarchyCreator() {
		return this.hierarchyCreator;
	}

	public final AbstractLevelCreator getLevelCreator() {
		return this.levelCreator;
	}

	public final AbstractAttributeCreator getAttributeCreator() {
		return this.attributeCreator;
	}

	public final AbstractMeasureCreator getMeasureCreator() {
		return this.measureCreator;
	}

	// static methods
	
	/**
	 * logs an error message
	 * @param messageKey
	 * @param messageParameter
	 * @param problem
	 */
	final static void logMessage(final MessageKey messageKey, final Serializable messageParameter, final Throwable problem) {
		// The message is localised with the JVM default locale and logged as an admin error
		// together with the throwable.
		final Locale currentLocale = Locale.getDefault();
		final String message = DefaultMessageHandler.buildMessage(messageKey,
				com.torvevia.mds.services.helpers.Messages.getLocalizer(), currentLocale, messageParameter);
		AdminLog.Error(problem, message);
	}

	/**
	 * logs an exception
	 * @param exception
	 */
	final static void logException(final Throwable exception) {
		// The exception's own message becomes the log text.
		AdminLog.Error(exception, exception.getMessage());
	}

	
	static protected final boolean shouldNotExclude(IOlapEntity entity, Universe universe) {
		// An entity counts as excluded when its unique name appears in the universe's
		// excluded-item list.
		return !universe.getExcludedItems().contains(entity.getUniqueName());
	}
	
	static protected final void excludeOlapEntity(IOlapEntity entity, Universe universe) throws OlapException {
		// Adds the name only if absent, which keeps the list free of duplicates, then recurses
		// into the children whether or not the name was already listed. Example: a dimension with
		// one hierarchy holding two levels, each with one property, adds the dimension, the
		// hierarchy, level one, its property, level two and its property, in that order, with
		// hierarchy properties after the levels. Other entity types, such as a measure or a
		// property, add only their own name.
		String entityUniqueName = entity.getUniqueName();
		if (!universe.getExcludedItems().contains(entityUniqueName))
			universe.getExcludedItems().add(entityUniqueName);

		if (entity instanceof IDimension) {
			IDimension dimension = (IDimension) entity;
			Iterator<IHierarchy> iterator = dimension.getHierarchies().iterator();
			while(iterator.hasNext()) {
				excludeOlapEntity(iterator.next(), universe);
			}
		} else if (entity instanceof IHierarchy) {
			IHierarchy hierarchy = (IHierarchy) entity;
			Iterator<ILevel> iterator = hierarchy.getLevels().iterator();
			while (iterator.hasNext()) {
				excludeOlapEntity(iterator.next(), universe);
			}
			Iterator<IProperty> iterator2 = hierarchy.getHierarchyProperties().iterator();
			while (iterator2.hasNext()) {
				excludeOlapEntity(iterator2.next(), universe);
			}
		} else if (entity instanceof ILevel) {
			ILevel level = (ILevel) entity;
			Iterator<IProperty> iterator = level.getLevelProperties().iterator();
			while (iterator.hasNext()) {
				excludeOlapEntity(iterator.next(), universe);
			}
		} else if (entity instanceof IMeasureGroup) {
			IMeasureGroup measureGroup = (IMeasureGroup) entity;
			Iterator<IMeasure> iterator = measureGroup.getMeasures().iterator();
			while (iterator.hasNext()) {
				excludeOlapEntity(iterator.next(), universe);
			}
		}
	}	
	
	private void createBusinessLayer(Universe universe, ICube olapCube, 
			List<String> excludedItems, IConnectionSolver connectionSolver, boolean withTechnameAttribute,
			final UniverseGenerationParameters universeGenerationParameters, IProgressMonitor progressMonitor) {
		// The measure creator is given the parameters before the business layer build so it holds
		// them during that build; the value remains on this shared creator afterwards.
		this.measureCreator.setUniverseGenerationParameters(universeGenerationParameters);
		
		this.businessLayerCreator.createBusinessLayer(universe, olapCube, 
				excludedItems, connectionSolver, withTechnameAttribute, progressMonitor); 
	}
	
	/**
	 * static method to add cube information to a universe: universe
	 * name is cube name, description is cube description, and
	 * CAPTION universe property is cube caption. Furthermore, first level
	 * olap data source catalog and cube absolute names are updated.
	 * 
	 * @param cube selected cube that will be the source for universe generation
	 * @param universe the universe that's being built based on the cube information
	 * @throws OlapException 
	 */
	private static void setCubeInformation(final ICube cube, final Universe universe) throws OlapException {

		// Replaces the connection's cube name set by createEmptyUniverse with the cube's unique
		// name.
		universe.setBusinessName(cube.getUniqueName());
		universe.setDescription(cube.getDescription());
		
		// universe property
		if (universe.getPropertyBag() == null){
			universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
		}
		universe.getPropertyBag().setPropertyValue( 
		        "CAPTION", cube.getCaption()); //$NON-NLS-1$
		
		// update data source
		final OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
		final OLAPDataSource olapDataSource = olapBindingSet.getDataSource();
		olapDataSource.setCatalog(cube.getCatalog().getUniqueName());
		olapDataSource.setCube(cube.getUniqueName());
	}

	
	
	// inner types

	protected static abstract class AbstractBuildingContext implements
			BuildingContext {

		// instance variables

		private Universe universe;

		private ICube cube;

		private boolean createTechnicalNameAttribute = false;

		/**
		 * Detection defaults to true until setDetectAggregationFunction copies the flag from the
		 * parameters; both generate methods here do so right after creating the context.
		 */
		private boolean detectAggregationFunction = true;
		
		private boolean useLevelsForHierarchyType = false;
		
		/**
		 * Set by subclasses through setOlapClient; proto generation reads it after init to create
		 * variables.
		 */
		private IOlapClient olapClient;

		// implemented methods

		public final Universe getUniverse() {
			return this.universe;
		}

		public final ICube getCube() {
			return this.cube;
		}

		public final IOlapClient getOlapClient() {
			return this.olapClient;
		}

		public final boolean isCreateTechnicalNameAttribute() {
			return this.createTechnicalNameAttribute;
		}

		public final void setCreateTechnicalNameAttribute(
				boolean createTechnicalNameAttribute) {
			this.createTechnicalNameAttribute = createTechnicalNameAttribute;
		}

		public final boolean isDetectAggregationFunction() {
			return this.detectAggregationFunction;
		}

		public final void setDetectAggregationFunction(final UniverseGenerationParameters parameters) {
			this.detectAggregationFunction = parameters.isDetectAggregationFunction();
		}
		
		public final boolean useLevelsForHierarchyType() {
			return this.useLevelsForHierarchyType;
		}
		
		public final void setUseLevelsForHierarchyType(boolean useLevels) {
			this.useLevelsForHierarchyType = useLevels;
		}
		
		public abstract List<String> getRFCTraces();

		// protected initialisation

		protected final void setUniverse(Universe universe) {
			this.universe = universe;
		}

		protected final void setCube(ICube cube) {
			this.cube = cube;
		}
	
		protected final void setOlapClient(IOlapClient olapClient) {
			this.olapClient = olapClient;
		}

		/**
		 * Called once per generation after the empty universe exists; lean generation passes true
		 * for isLazyEvaluate, proto generation false.
		 */
		protected abstract void init(final Universe universe, final ICube cube, boolean isLazyEvaluate);
		
		/**
		 * Called after variables are created and before any incremental update of the universe.
		 */
		protected abstract void initialScopeDone();
		
	}
	
	
	
	/**
	 * Turns the identifiers a query spec references into EntityIdentifier objects for the
	 * incremental builder.
	 */
	private static final class IdentifierExtractor 
	{
		public static class QSIdentifier implements IncrementalBuilder.EntityIdentifier{
			private final String identifier;
		
			public QSIdentifier(final String identifier){
				this.identifier = identifier;
			}
			
			public String getIdentifier(){
				return this.identifier;
			}
			
			/**
			 * Hash and equality use only the identifier string and the exact runtime class. For
			 * example, a QSIdentifier and a QSLevelIdentifier with the same string are unequal,
			 * and a null identifier hashes to 31.
			 */
			@Override
			public int hashCode() {
				final int prime = 31;
				int result = 1;
				result = prime * result
						+ ((identifier == null) ? 0 : identifier.hashCode());
				return result;
			}
			
			@Override
			public boolean equals(Object obj) {
				if (this == obj)
					return true;
				if (obj == null)
					return false;
				if (getClass() != obj.getClass())
					return false;
				QSIdentifier other = (QSIdentifier) obj;
				if (identifier == null) {
					if (other.identifier != null)
						return false;
				} else if (!identifier.equals(other.identifier))
					return false;
				return true;
			}
		}
		
		public static class QSLevelIdentifier extends QSIdentifier implements IncrementalBuilder.LevelIdentifier{
			/**
			 * Not part of equals or hashCode, so two level identifiers with the same identifier
			 * but different hierarchies count as one in a set, which keeps whichever was added
			 * first.
			 */
			final String hierarchyIdentifier;
			
			public QSLevelIdentifier(final String identifier, final String hierarchyIdentifier){
				super(identifier);
				
				this.hierarchyIdentifier = hierarchyIdentifier;
			}

			@Override
			public String getHierarchyIdentifier() {
				return this.hierarchyIdentifier;
			}
		}
		
		private static final class IdentifierExtractorVisitor extends CaptureIdentifierVisitor
		{
			private final Set<QSIdentifier> identifiers;
			
			public IdentifierExtractorVisitor(Set<QSIdentifier> identifiers){
				super();
				this.identifiers = identifiers;
			}
			
			@Override
			public void captureIdentifier(String identifier, EObject scopeInstance) {
				// Identifiers inside member or level set expressions become level identifiers
				// carrying the hierarchy of the enclosing MemberSelection, a cast that assumes
				// that container. These are added even when null or empty, while identifiers from
				// other scopes are added only when non-empty.
				if  ( (QueryspecPackage.Literals.MEMBER_SET_EXPRESSION == scopeInstance.eClass()) ||
					  (QueryspecPackage.Literals.LEVEL_SET_EXPRESSION == scopeInstance.eClass()) ){
					
					final MemberSelection memberSelection = (MemberSelection)scopeInstance.eContainer();
					final QSLevelIdentifier levelIdentifier = new QSLevelIdentifier(identifier, memberSelection.getHierarchyIdentifier());
					this.identifiers.add(levelIdentifier);
				}
				else {
					if ((identifier != null) && (identifier.length() > 0)) {
						this.identifiers.add(new QSIdentifier(identifier));
					}
				}
			}
		}

		
		public static Set<? extends IncrementalBuilder.EntityIdentifier> extractIdentifiers(final QuerySpec querySpec){
			// The HashSet drops duplicates by the equality above; the traversal fills it, and it
			// stays empty when the spec captures nothing.
			final Set<QSIdentifier> identifiers = new HashSet<>();

			final CaptureIdentifierVisitor visitor = new IdentifierExtractorVisitor(identifiers);
			visitor.traverse(querySpec);
			
			return identifiers;
		}
		
	}
}
