package com.torvevia.mds.olap.protocol.bics.internal;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContextBuilder;
import com.torvevia.mds.olap.protocol.bics.BICSBrowser;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.configuration.DslBicsConfig;
import com.torvevia.mds.olap.protocol.bics.internal.rt.BICSQueryViewWrapperFactory;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.objectfactory.ObjectFactoryService;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * Implementation of {@link BICSClient} using a {@link BICSApplicationContext}
 * as the underlying data provider.
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient {
	/**
	 * Set of hierarchyNames which have HV attached to them
	 */
    private Set<String> hierarchyNamesWithHV = null;
	private static final String OLAPCLIENT_NAME = "BICS";
	private static final String QUERY_VIEW_DUMP_DIR_PROP_NAME = "queryViewDumpDir";
	/**
	 * Session property, read in initialize() with default false.
	 */
	private static final String USE_VARIABLE_GUESSER_SESSION_PROPERTY = "UseVariableGuesser";
	/**
	 * Used both as a session property name and as the runtime config key it is copied to.
	 */
	private static final String PROPERTY_VARIABLE_COMPLEX_SELECTION_USE = "variableComplexSelectionUse";
	/**
	 * Runtime config key set only when the session enables the variable guesser.
	 */
	private static final String BICS_GUESSER_PROP_NAME = "bicsguesser";
	/**
	 * Application context for accessing underlying provider logic.
	 */
	private BICSApplicationContext appContext;

	/**
	 * Date of last metadata update.
	 */
	private Date lastUpdateDate = null;

	/**
	 * Flag indicating whether the dataset is done building.
	 */
	private boolean isDatasetDone = true;

	boolean isZeroSuppression = false;

	/**
	 * Instance of the BICS Browser, allowing access to metadata.
	 */
	private BICSBrowserImpl browser = BICSBrowserImpl.INVALID_BICS_BROWSER;

	/**
	 * Holds a single data source. getCube reads index 0.
	 */
	private final IOlapCollection<IDataSource> datasources;

	/**
	 * Manages a collection of cubes, including the current cube.
	 */
	private final CubeMap cubeCache = new CubeMap();
	
	/**
	 * Query view wrapper for use in runtime. Not null after a cube has been set (but no query yet).
	 */
	private BICSQueryViewWrapper workingQueryView;
	
	/**
	 * Provider for query view wrapper for use in design time. It is not null and started after design data access was requested. 
	 * Note, that the query view itself is created lazily.
	 */
	private DtQueryWrapperProvider dtQueryWrapperProvider;

	private final OlapMetadataBroker metadataBroker;

    /**
 	 * the cached rowsets. When this connection is disposed, any opened rowsets will generate a memory resource leak.
 	 * This is bad, so we will put all opened rowset into this list. In dispose(), we will go over this list and
 	 * dispose each rowset
 	 */
	private final List<IRowset> cachedRowsets = new ArrayList<IRowset>();

	/**
	 * A map to hold charName as key and its storeOldValue value. This is used to get and set oldValue after query is
	 * refreshed and new query view is created
	 */
	private final Map<String, Presentation> characteristicToReset = new HashMap<String, Presentation>();

	/**
	 * Flag to tell whether we are under discovery mode so we can reset the query view during runtime mode in certain
	 * cases.
	 */
    private boolean discoveryMode;
    
    /** 
     * Flag to remember whether this is a lean data source. 
     */
    private boolean isLeanDatasource;
    
    private final BicsApiFacade bicsApiFacade;
    
    private BICSRuntimeConfig bicsRuntimeConfig;
    
    /**
     * BICS hierarchy extension string map
     */
    private Map<String, tuple> hierarchiesLinkedMap = new TreeMap<String, tuple>();
    
    /** Minimal allowed expandToLevel. */
	private static final int EXPANDTOLEVEL_MIN = 1;
	/** Maximal allowed expandToLevel. */
	private static final int EXPANDTOLEVEL_MAX = 99;

	// Initializes the BICS layers and registers the InA service mappings.
	static {
		// Runs once when the class loads. A failure is only logged, so the class still loads
		// without the InA mappings.
		try {
			ApplicationFactory.initializeDefaultLayers();
			Properties inaProps = new Properties();
			inaProps.setProperty("OBJECT_TYPE.STANDALONE_CONNECTION_FACTORY.INA",
					"com.sap.ip.bi.conv.dac.res.ina.boe.service.StandaloneConnectionFactoryINA");
			inaProps.setProperty("SERVICE.INA_SERVICE.JAVA",
					"com.sap.ip.bi.conv.dac.res.ina.boe.service.InaJavaService");
			ObjectFactoryService.getInstanceBase().addMappings(inaProps);
		} catch (Exception exc) {
			DevTrace.Error(exc, "Unexpected failure while initializing BICS layer");
		}
	}

	
    /**
     * Also writes the config to the debug trace.
     */
    @Override
    public void setBicsRuntimeConfig(BICSRuntimeConfig bicsRuntimeConfig) {
        this.bicsRuntimeConfig = bicsRuntimeConfig;
        DevTrace.Debug ("DSL BICS runtime configuration : \n");
        DevTrace.Debug(bicsRuntimeConfig);
    }

    @Override
    public BICSRuntimeConfig getBicsRuntimeConfig() {
        return bicsRuntimeConfig;
    }
	/**
	 * @return the appContext object for this BICSClientImpl
	 */
	@Override
	public BICSApplicationContext getAppContext() {
		return appContext;
	}

	@Override
	public ScopeManager getScopeManager() {
		return getScopeTraceHandlerEx();
	}

	private EventBasedScopeManager getScopeTraceHandlerEx() {
		// A null appContext also fails instanceof, so every scope-opening method throws before
		// initialize() has built a context.
		if (!(appContext instanceof EventBasedScopeManager)) {
			throw new IllegalStateException();
		}
		return (EventBasedScopeManager) appContext;
	}

	/**
	 * @return the browser object for this BICSClientImpl
	 */
	@Override
	public BICSBrowser getBrowser() {
		return browser;
	}

	private OlapMetadataBroker getMetadataBroker() {
		return metadataBroker;
	}

	BICSCatalogFactory getCatalogFactory() {
		// Underlying browser implements catalog factory
		return browser;
	}

	CubeMap getCubeCache() {
		return cubeCache;
	}
	
	public BicsApiFacade getBicsApiFacade() {
		return bicsApiFacade;
	}

	/**
	 * Creates the client with its data source collection, metadata broker, design time query provider and API facade.
	 */
	public BICSClientImpl() {
		datasources = OlapEntityHelpers.createSingleDatasourceCollection(this);
		metadataBroker = new OlapMetadataBroker(this);
		dtQueryWrapperProvider = new DtQueryWrapperProvider(this);
		bicsApiFacade = new BicsApiFacade(this);
	}

	/**
	 * Perform instance initialization. May be called more than once (e.g. if
	 * Logon is called twice and the client was not disposed in between).
	 * 
	 * @param connectionSpecification
	 *            Parsed connection string.
	 * 
	 * @see IOlapClient#initialize(ConnectionSpecification)
	 */
	@Override
	public void initialize(final ConnectionSpecification connectionSpecification) throws OlapException {
		// Closed in finally so that the trace scope ends on failure too.
		Scope.Scoper scoper = TraceLog.L.scope("BICSClient::initialize");
        try {                      
            //ensure super method called so that IOlapClient state properly set.
            super.initialize(connectionSpecification);
            
            try {
            	setBicsRuntimeConfig(BICSConfigManager.INSTANCE.getBicsRuntimeConfig());
		  // SSAS and SSAS EPM targets get the SSAS context. Otherwise a BW network layer that is
		  // not InA over HTTP gets the BW context, and everything else gets the InA context.
		  if(!ConnectionManager.isSSASDriver(connectionSpecification.getTARGET_PROVIDER()) && !ConnectionManager.isSSAS_EPMDriver(connectionSpecification.getTARGET_PROVIDER())){
			  	if(ConnectionManager.isBWDriver(connectionSpecification.getNETWORK_LAYER()) && !ConnectionManager.isINA_HTTPDriver(connectionSpecification)){
				  	appContext = BICSApplicationContextBuilder.INSTANCE.buildAppContextForBW(connectionSpecification);
			  	}
				else{
					appContext = BICSApplicationContextBuilder.INSTANCE.buildAppContextForInA(connectionSpecification);
				}
		  } 
		  else{
			appContext = BICSApplicationContextBuilder.INSTANCE.buildAppContextForSSAS(connectionSpecification);
		  }

            } catch (OlapException e) {
                // Release what an earlier initialize() may have left open (rowsets, views, current
                // cube) before rethrowing, since initialize can be called more than once.
                disconnect();
                throw e;
            }

		//DLS guesser
		Boolean useVariableGuesser = connectionSpecification.getPropertyBool(USE_VARIABLE_GUESSER_SESSION_PROPERTY, Boolean.FALSE);
		if(useVariableGuesser){
			// the guesser is off by default and only switched on when the session property asks for it
			((DslBicsConfig)bicsRuntimeConfig).setProperty(BICS_GUESSER_PROP_NAME, useVariableGuesser.toString());
		}
		// Complex selection defaults to true and is written into the runtime config only when the
		// session turns it off. Both casts require the config from BICSConfigManager to be a
		// DslBicsConfig, otherwise a ClassCastException is thrown.
		Boolean useComplex = connectionSpecification.getPropertyBool(PROPERTY_VARIABLE_COMPLEX_SELECTION_USE, Boolean.TRUE);
		if(!useComplex){
			((DslBicsConfig)bicsRuntimeConfig).setProperty(PROPERTY_VARIABLE_COMPLEX_SELECTION_USE, useComplex.toString());
		}
	
		// The browser is replaced only after the context was built. Until then it stays
		// INVALID_BICS_BROWSER.
		browser = new BICSBrowserImpl(this);

		//Increment the reference count.
		IncrementRefCount();
        } finally {
            scoper.close();
	}
	}

	/**
	 * Dispose a client connection (can be reinitialized later). If a user does not dispose a client,
     * then memory leak will be reported.
	 * @see IOlapClient#dispose()
	 */
	@Override
	public void dispose() {
		Scope.Scoper scoper = TraceLog.L.scope("BICSClient::dispose");

		// The caller's stack is traced at debug level to help find the owner of a dispose.
		if (DevTrace.DEBUG.wouldTrace()) {
			DevTrace.Debug(StringHelper.getStackTrace());
		}

		try {
			disconnect();
			// disconnect() does not clear appContext, so the statistic sink is still reachable
			// here.
			getAppContext().getStatisticSink().dispose(); // Ensure statistic data is flushed out to the
											// listeners.

			super.dispose();

			// Throws IllegalStateException if the context is not an EventBasedScopeManager.
			getScopeTraceHandlerEx().disposeScopeManager();

		} finally {
			scoper.close();
		}
	}
	
    /**
     * dispose a rowset. BICS API works such that a rowset is not cached within the ApplicationFactory cache, that
     * means if we don't dispose a rowset, we get memory leak. So, we will have to somehow make it an explicit
     * call on the user (of BICS library) to call disposeRowset() when they are done processing a rowset;
     * we keep track of a list of open rowsets, then when client is disposed, we automatically go through all the open rowsets and release them
     * in case this does not happen; we also provide this API to dispose rowset in case client wants to do it explicitly.
     */
	@Override
    public void disposeRowset(IRowset rowset)
	{
	    // Stop tracking first so that disconnect() does not release this rowset a second time.
	    // Removing a rowset that is not in the list changes nothing.
	    cachedRowsets.remove(rowset);

        // to get the query view associated with this rowset
        IQueryView queryView = rowset.getQueryView();

        // this is the case where rowset comes from view working query view, which will be disposed at dispose()
        if ( (workingQueryView != null) && (queryView == workingQueryView.getQueryView()))
        {
            return;
        }
        else if ((workingQueryView != null) && (queryView == workingQueryView.getGroupingSetView()))
        {
            workingQueryView.recycleGroupingSetView();
            return;
        }

        // Any other query view is released through its own application. If it has no application,
        // nothing is released.
        IApplication app = queryView.getApplication();

        if (app != null) {
            //try to dispose this query view using release service
            app.releaseService(queryView, app);            
        }
	}
	
	/**
	 * Releases all cached rowsets, the working and design time queries and the current cube, then disconnects
	 * the application context.
	 */
	private void disconnect() {
        
        // Walk backwards because disposeRowset removes each entry from cachedRowsets. Indexes
        // below the current one stay valid while the list shrinks.
        for (int i = cachedRowsets.size() - 1; i >= 0; i--)
        {
            IRowset rowset = cachedRowsets.get(i);
            disposeRowset(rowset);
        }
        
        if (workingQueryView != null) {
            workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
            workingQueryView = null;
        }
        // The design-time query is disposed only if one was created. The provider is dropped
        // together with it.
        final DtQueryWrapper designTimeQueryWrapper = dtQueryWrapperProvider.getDesignTimeQueryWrapper();
        if(designTimeQueryWrapper!= null){
        	designTimeQueryWrapper.dispose();
        	dtQueryWrapperProvider = null;
		}
        		
		getCubeCache().resetCurrentCube();

		// disconnect() also runs from initialize() when building the context failed, so appContext
		// may be null or not yet connected here.
		if (getAppContext() != null && getAppContext().isConnected())
		{
			getAppContext().disconnect();
		}
	}

	@Override
    public boolean getIsConnected() {
	    return getAppContext().isConnected();
    }

	@Override
	public IOlapCollection<IDataSource> getDataSources() {
		return datasources;
	}

	/**
	 * Discover catalogs matching the given criteria. Typically caller will ask for catalogs of the data source
	 * configured for this connection.
	 *
	 * @param catalogSpec
	 *            A catalog specification to search for.
	 *
	 * @return An {@code IOlapCollection} of catalogs matching the specification.
	 *
	 * @see IOlapClient#getCatalogs(ICatalog)
	 */
	@Override
	public IOlapCollection<ICatalog> getCatalogs(final ICatalog catalogSpec) throws OlapException {
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCatalogs(catalog)", catalogSpec.getName());
		try {
			return getBrowser().getCatalogs(catalogSpec);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Get the initial query view to view the cube without any refresh at all Very useful early in life cycle for designer
	 *
	 * @return an IQueryView object
	 *
	 * @throws OlapException
	 */
	@Override
	public IQueryView getInitialQueryView() throws OlapException {
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getInitialQueryView()");
		try {
			assertQueryViewConsistency(getCube());
			return workingQueryView.getInitialQueryView();
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * @param catalog
	 *            The catalog to search for cubes in.
	 *
	 * @return A non {@code null} collection of cubes in the provided catalog.
	 * @throws OlapException
	 *
	 * @see IOlapClient#getCubes(ICatalog)
	 */
	@Override
	public IOlapCollection<ICube> getCubes(final ICatalog catalog) throws OlapException {
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCubes(catalog)", catalog.getName());
		try {
			return getBrowser().getCubes(catalog);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public ICube getCube() throws OlapException {
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube()");
		try {
			ICube cubeFound = getCubeCache().getCurrentCube();
			if (cubeFound != null) {
				return cubeFound;
			}
			
			String catalogName = getConnectionSpecification().getCatalog();
			String cubeName = getConnectionSpecification().getCube();
			// A cube name is required when no current cube is set. Null or empty raises
			// BICSException, while the catalog may be null.
			if ((cubeName == null) || (cubeName.length() == 0)) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_MISSING_CUBE_NAME));
			}
			
			// The schema is always passed as the empty string.
			return getCube(catalogName, "", cubeName);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException {
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube(catalogName, schemaName, cubeName)",
				catalogName, cubeName);
		try {
			
			// Cache keys are upper-cased with Locale.ENGLISH so the lookup does not depend on the
			// default locale. The plain name is tried first, then "CATALOG/CUBE".
			ICube cubeFound = getCubeCache().get(cubeName.toUpperCase(Locale.ENGLISH), catalogName);
			if (cubeFound != null) {
				return cubeFound;
			}
			if (catalogName != null && !(catalogName.isEmpty())) {
				cubeFound = getCubeCache().get((catalogName + "/" + cubeName).toUpperCase(Locale.ENGLISH), catalogName);
				
				if (cubeFound != null) {

					return cubeFound;
				}
			}
			
			// Only after both cache misses is a live connection required.
			getAppContext().checkConnection(); // Important assert : cannot attempt to getCubes when no connection is open
												// or available.
			 
			IDataSource dataSource = getDataSources().get(0);
			// A null catalog name is treated as the empty name.
			String catalogNameToUse = catalogName != null ? catalogName : "";
			ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, catalogNameToUse, CatalogType.AREA);
			// The design-time query is started once per provider and only when the context
			// supports design-time services.
			if (getAppContext().canUseDesignTimeServices()) {
				if (!dtQueryWrapperProvider.isDtQueryWrapperProviderStarted()) {
					dtQueryWrapperProvider.startDesignTimeQueryWrapper(catalog, cubeName);
				}
			}

			IQueryView queryView = null;
			
			try {
			// HTTP targets always use "<catalog caption>/<cube>". For example, "A/B" with caption
			// "C" becomes "C/B". Only the second segment is kept, so "A/B/D" also yields "B".
			if (getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
				String cube = null;
				if (cubeName.contains("/")) {
					cube = cubeName.split("/")[1];
				} else {
					cube = cubeName;
				}
				cubeName = catalog.getCaption() + "/" + cube;
			}
			
				queryView = QueryViewFactory.createQueryView(this, getAppContext(), getScopeManager(), cubeName);

			} catch (Exception e) {
				String cube = null;
				if (cubeName.contains("/")) {
					cube = cubeName.split("/")[1];
				} else {
					cube = cubeName;
				}
				queryView = QueryViewFactory.createQueryView(this, getAppContext(), getScopeManager(), catalog.getCaption() + "/" + cube);
			}

			// Only a null query view means not found. Exceptions from the factory are handled
			// above.
			if (queryView == null) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_CUBE_NOT_FOUND_IN_CATALOG,
						cubeName, catalogNameToUse));
			}

			// The new cube becomes the current cube, and its query view becomes the working query
			// view that the variable and data methods read.
			CubeKey newCurrentCubeKey = CubeKey.create(queryView, cubeName.toUpperCase(Locale.ENGLISH));
			ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(this, catalog, newCurrentCubeKey, cubeName);
			workingQueryView = BICSQueryViewWrapperFactory.create(this, newCurrentCube, queryView);
			
			getCubeCache().setCurrentCube(newCurrentCubeKey, newCurrentCube);
			return newCurrentCube;
		} catch (BIBaseRuntimeException e) {
			throw new BICSException(e);

		} finally {
			getScopeManager().closeScope(scope);
		}
	}
	private DtQueryWrapper getDtQueryWrapper() throws OlapException {
        final DtQueryWrapper dtQueryWrapper = dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper();
		// Null means design-time data access was never started or could not create the query.
		if (dtQueryWrapper == null) {
			throw new IllegalStateException("Design-time query not available");
		}

		return dtQueryWrapper;
	}
	
	boolean isDtQueryWrapperProviderStarted(){
        return dtQueryWrapperProvider.isDtQueryWrapperProviderStarted();
    }

	 DtQueryWrapper getDtQueryWrapper(ICube cube) throws OlapException {
        final DtQueryWrapper dtQueryWrapper = getDtQueryWrapper();
		// Verify that given cube is the one we are working on
		CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
		// The design-time query is bound to the current cube. Any other cube raises
		// IllegalStateException naming it.
		if (! getCubeCache().isCurrentCube(cubeKey)) {
			throw new IllegalStateException(String.format("Unknown cube '%s'", cubeKey.getCubeName()));
		}

        return dtQueryWrapper;
	}
	
	QueryVariableBrowser getQueryVariableBrowser(ICube cube) throws OlapException {
	    boolean useDesignTimeServices = false;
	    QueryVariableBrowser variableBrowser = workingQueryView;
        return variableBrowser;
    }
	
	@Override
	public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException {
		try {
			getAppContext().checkConnection();

			boolean useDesignTimeServices =  false;

			return getRunTimeVariables(cube);
		} catch (Throwable e) {
            throw e;
		}

	}
	
	@Override
	public IOlapCollection<IVariable> getVariablesCleanUp(ICube cube) throws OlapException {
		try {
			getAppContext().checkConnection();
			
			// Same rule as getRunTimeVariables: the working view must be set before it is read.
			if(this.workingQueryView == null){
				getDiscoveryView(cube);
			}
			IOlapCollection<? extends IVariable> variables = this.workingQueryView.getVariablesCleanUp();
			return (IOlapCollection<IVariable>) variables;
		} catch (Throwable e) {
            throw e;
		}

	}
	
	private IOlapCollection<IVariable> getRunTimeVariables(ICube cube) throws OlapException {

	    // The dereference below relies on getDiscoveryView leaving workingQueryView set.
	    if(this.workingQueryView == null){
	    	getDiscoveryView(cube);
	    }

	    final IOlapCollection<? extends IVariable> variables = this.workingQueryView.getVariables();
		
		return (IOlapCollection<IVariable>) variables;
	}

	private IOlapCollection<IVariable> getDesignTimeVariables(ICube cube) throws OlapException {
		final IOlapCollection<? extends IVariable> variables = getDtQueryWrapper(cube).getVariables();
		
		return (IOlapCollection<IVariable>) variables;
	}
	

	/**
	 * This method returns the Scaling factor for the given property.It checks for the presence of the property in the
	 * query view and extracts the scaling applied on that measure
	 *
	 * @param uniqueName
	 * @return the scaling factor of the matching data cell, or -1 if none matches
	 * @throws OlapException
	 */
	@Override
    public int hasScalingFactor(String uniqueName) throws OlapException {
		// The first data cell whose first structure member name equals uniqueName exactly
		// (case-sensitive) wins. The result is -1 when there is no working view, no data cells or
		// no match.
		if (workingQueryView != null && (workingQueryView.getQueryView() != null)) {
			if (workingQueryView.getQueryView().getDataCells() != null) {
				for (IQvDataCell cell : workingQueryView.getQueryView().getDataCells()) {
					
					if (cell.getStructureMember(0) != null) {
						String identifier = cell.getStructureMember(0).getName();
						if (identifier.equals(uniqueName)) {
							return cell.getScalingFactor();
						}
					}
				}
			}
		}
		return -1;
	}
	
	
	/**
	 * Get all dimensions for a given cube.
	 * 
	 * @param cube
	 *            The cube to search for dimensions in.
	 * 
	 * @return A collection of the cube's dimensions.
	 * 
	 * @see com.torvevia.mds.olap.IOlapClient#getDimensions(ICube)
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions(final ICube cube) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensions(cube)", cube.getName());

		Scope.Scoper scoper = TraceLog.L.scope("BICSClient::getDimensions [" + cube.getUniqueName() + "]");
		try {
			getAppContext().checkConnection(); // Important assert : cannot attempt to get dimensions for cube when
												// no connection is open or available.

			final IOlapCollection<IDimension> dimensions = getMetadataBroker().
			        getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.CHARACTERISTICS).getDimensions();
			return dimensions;
		} finally {
			// Closed in the reverse order of opening.
			scoper.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Get the dimension matching the provided name for the specified cube. Exceptions thrown by BICS will be wrapped as
	 * BICSException.
	 *
	 * @param catalogName
	 *            The catalog to scope dimension search.
	 * @param schemaName
	 *            The schema of the cube.
	 * @param cubeName
	 *            The cube to search for dimensions in.
	 * @param dimensionUniqueName
	 *            The unique name of the dimension search for.
	 *
	 * @return An {@code IDimension} matching the provided name or an OLAP exception if no matches were found for the
	 *         given name.
	 */
	@Override
	public IDimension getDimension(final String catalogName, final String schemaName, final String cubeName, final String dimensionUniqueName) throws OlapException {
		
		StatisticSink.Scope scope = getScopeManager().openScope(
		    "BICSClient.getDimension(catalogName, schemaName, cubeName, dimensionUniqueName)", catalogName, cubeName,
		    dimensionUniqueName);

		try {
			getAppContext().checkConnection();
			final ICube cube = getCube(catalogName, schemaName, cubeName);
			// Linear search by exact unique name. If there is no match, BICSException is thrown
			// instead of returning null.
			for (final IDimension dim : getDimensions(cube)) {
				if (dimensionUniqueName.equals(dim.getUniqueName())) {
					return dim;
				}
			}

			throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_DIMENSION_NOT_FOUND_IN_CUBE,
					dimensionUniqueName, cubeName));

		} catch (BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}
	
	private BICSQueryViewWrapper synchronizeView(final ICube cube,QueryViewState viewState) throws OlapException {

		getAppContext().checkConnection();

		// The working view must exist before the requested view state is applied to it.
		if (this.workingQueryView == null) {
			getDiscoveryView(cube);
		}
		
		this.workingQueryView.getQueryView(viewState);

	    return workingQueryView;
	}
	
	@Override
	public String getHierarchyOldVersion(final IDimension dimension, final String hierarchyName) throws OlapException {

		final IQueryView queryView = getDiscoveryView(dimension.getCube());
		final ICharacteristic characteristic = queryView.getCharacteristic(dimension.getName());

		try {
			final List<IMdHierarchy> mdHierarchies = characteristic.getMdHierarchies();
			for (final IMdHierarchy mdHierarchy : mdHierarchies) {

				final String mdHierarchyName = mdHierarchy.getHierarchyName();
				// The hierarchy named like the dimension itself is skipped. The caption of the
				// first other hierarchy with the requested name is returned.
				if ((!mdHierarchyName.equals(dimension.getName()) && mdHierarchyName.equals(hierarchyName))) {

					return mdHierarchy.getText();
				}
			}
		} catch (NullPointerException e) {
			DevTrace.Error(e, "NPE while collecting hierarchies for characteristic %s",
					new Object[] { characteristic.getName() });
		}

		return null;
	}
	
	private void assertDesignTimeQueryConsistency(ICube cube) throws OlapException {
        StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.assertDesignTimeQueryConsistency(cube)", cube.getName());
        try {
            // Assertions
            if (!getAppContext().canUseDesignTimeServices()) {
                throw new IllegalStateException("Design time services are not supported");
            }

            // getDtQueryWrapper(cube) itself throws IllegalStateException when there is no query
            // or the cube differs, so the null test here never returns true.
            if ((getDtQueryWrapper(cube) == null) || (!getCubeCache().isCurrentCubeSet())) {
                throw new IllegalStateException("No current working design time query");
            }

            CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
            if (!getCubeCache().isCurrentCube(cubeKey)) {
                throw new IllegalStateException("Working design time query does not match expected cube");
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

}
