/*
 * Adapts a BICS application context to the generic OLAP client interface. initialize builds the
 * context for the connection's target provider. getCube or getDiscoveryView then creates a query
 * view for a cube and keeps it as the single working view, and most metadata, member, variable and
 * result calls go through that view, the metadata broker or the browser. The working view, the
 * cube cache, the design-time provider and the rowset list are shared state, so many methods first
 * check that the working view belongs to the cube they were given. Several readers catch runtime
 * exceptions whose class name contains BicsHttpInaRuntimeException, restart the HTTP connection
 * and call themselves again.
 */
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
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import java.util.Collection;
import com.torvevia.mds.olap.metadata.IProperty;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.protocol.IQueryResultFormatter;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torvevia.mds.olap.query.IQueryResult;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.formatter.ParseException;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.LovLimitExceededBicsAdapterException;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import java.util.HashSet;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewCloner;
import com.sap.ip.bi.base.application.display.matrix.IMxGridCell;
import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.shared.SharedText;
import java.io.Serializable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.regex.Pattern;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.sap.ip.bi.base.application.statistic.StatisticEventType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IMemberAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import java.util.Collections;

/**
 * Implementation of {@link BICSClient} using a {@link BICSApplicationContext}
 * as the underlying data provider.
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient {
	/**
	 * Set of hierarchyNames which have HV attached to them, read for hierarchyNamesWithHVCube
	 */
    private Set<String> hierarchyNamesWithHV = null;
    /**
     * The cube that the cached hierarchyNamesWithHV set was computed for. The set is reused only
     * while getCube returns this same instance, compared by reference, and disconnect clears the
     * set.
     */
    private ICube hierarchyNamesWithHVCube = null;
	private static final String OLAPCLIENT_NAME = "BICS";
	private static final String QUERY_VIEW_DUMP_DIR_PROP_NAME = "queryViewDumpDir";
	/**
	 * Boolean connection property read in initialize with a default of false. When it is true, the
	 * runtime config gets the guesser key set to "true".
	 */
	private static final String USE_VARIABLE_GUESSER_SESSION_PROPERTY = "UseVariableGuesser";
	/**
	 * Connection property read in initialize with a default of true. It is also the runtime config
	 * key that receives an explicit false value.
	 */
	private static final String PROPERTY_VARIABLE_COMPLEX_SELECTION_USE = "variableComplexSelectionUse";
	/**
	 * Runtime config key that is written only when the variable guesser session property is
	 * switched on.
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

	/**
	 * Set by setZeroSuppression and never cleared in this class. getRowset reads it together with
	 * the runtime config's zero-suppression switch to suppress all-zero rows for views that are
	 * not BICS-authored.
	 */
	boolean isZeroSuppression = false;

	/**
	 * Instance of the BICS Browser, allowing access to metadata.
	 */
	private BICSBrowserImpl browser = BICSBrowserImpl.INVALID_BICS_BROWSER;

	/**
	 * Collection built in the constructor with a single data source. getCube and the XML loaders
	 * always read entry 0 when they build a catalog.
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

	/**
	 * Source of per-cube metadata providers. Each metadata call asks it for a provider chosen by a
	 * MetadataAccess kind, such as CHARACTERISTICS, LEVELS or KEY_FIGURES.
	 */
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
    
    /**
     * Facade used to assign, activate and unassign hierarchies on characteristics for the member
     * readers and setHierarchy.
     */
    private final BicsApiFacade bicsApiFacade;
    
    /**
     * Runtime configuration set in initialize and replaced in executeStatement(String,
     * Properties). Limits and switches such as the LOV limit, expandToLevel, zero suppression and
     * level retrieval are read from it, so it must be set before those calls run.
     */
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
		// Runs once when the class is loaded. A failure is only traced and does not prevent the
		// class from loading.
		try {
			ApplicationFactory.initializeDefaultLayers();
			Properties inaProps = new Properties();
			inaProps.setProperty("OBJECT_TYPE.STANDALONE_CONNECTION_FACTORY.INA",
					"com.sap.ip.bi.conv.dac.res.ina.boe.service.StandaloneConnectionFactoryINA");
			inaProps.setProperty("SERVICE.INA_SERVICE.JAVA",
					"com.sap.ip.bi.conv.dac.res.ina.boe.service.InaJavaService");
			// Adds the two name-to-class mappings above to the shared object factory service, one
			// for the standalone INA connection factory and one for the INA Java service.
			ObjectFactoryService.getInstanceBase().addMappings(inaProps);
		} catch (Exception exc) {
			DevTrace.Error(exc, "Unexpected failure while initializing BICS layer");
		}
	}

	
    /**
     * Stores the configuration and writes it to the debug trace. initialize and
     * executeStatement(String, Properties) both set it through this method.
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

	/**
	 * The scope manager is the application context itself. Every statistic scope opened in this
	 * class therefore depends on initialize having built a context that implements
	 * EventBasedScopeManager.
	 */
	@Override
	public ScopeManager getScopeManager() {
		return getScopeTraceHandlerEx();
	}

	/**
	 * A null context also fails the instanceof test, so calling this before initialize throws
	 * IllegalStateException instead of returning null.
	 */
	private EventBasedScopeManager getScopeTraceHandlerEx() {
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

	/**
	 * Catalogs are built by the browser, so this returns INVALID_BICS_BROWSER until initialize has
	 * replaced it.
	 */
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
		// Each helper receives this client and stays bound to it. appContext remains null and the
		// browser remains INVALID_BICS_BROWSER until initialize runs.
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
		// The trace scope opened here is closed in the finally block at the end, whether
		// initialization succeeds or throws.
		Scope.Scoper scoper = TraceLog.L.scope("BICSClient::initialize");
        try {                      
            //ensure super method called so that IOlapClient state properly set.
            super.initialize(connectionSpecification);
            
            try {
            	// The guesser and complex-selection properties below are written into the
            	// configuration object obtained here, after the casts to DslBicsConfig.
            	setBicsRuntimeConfig(BICSConfigManager.INSTANCE.getBicsRuntimeConfig());
		  // Context choice: SSAS and SSAS_EPM targets get the SSAS context. Otherwise a BW network
		  // layer that is not INA over HTTP gets the BW context, and every remaining case gets the
		  // INA context.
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
                // A failed build first releases whatever the client still holds, such as cached
                // rowsets, working and design-time views and the current cube, and then rethrows
                // the same exception.
                disconnect();
                throw e;
            }

		//DLS guesser
		Boolean useVariableGuesser = connectionSpecification.getPropertyBool(USE_VARIABLE_GUESSER_SESSION_PROPERTY, Boolean.FALSE);
		if(useVariableGuesser){
			// the guesser is off by default and only switched on when the session property asks for it
			((DslBicsConfig)bicsRuntimeConfig).setProperty(BICS_GUESSER_PROP_NAME, useVariableGuesser.toString());
		}
		// Because the default is true, only an explicit false is copied into the configuration. A
		// true value leaves the configuration's own setting unchanged.
		Boolean useComplex = connectionSpecification.getPropertyBool(PROPERTY_VARIABLE_COMPLEX_SELECTION_USE, Boolean.TRUE);
		if(!useComplex){
			((DslBicsConfig)bicsRuntimeConfig).setProperty(PROPERTY_VARIABLE_COMPLEX_SELECTION_USE, useComplex.toString());
		}
	
		// A new browser replaces the previous one on every call. It is created only after
		// appContext has been assigned above.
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
		// The steps run in this order: disconnect releases rowsets and views, the statistic sink
		// is flushed, the base class disposes, and the scope manager is torn down last. appContext
		// must have been set by initialize, because the sink is read from it without a null check.
		Scope.Scoper scoper = TraceLog.L.scope("BICSClient::dispose");

		// When debug tracing is on, the stack trace of the code that disposed this client is
		// recorded.
		if (DevTrace.DEBUG.wouldTrace()) {
			DevTrace.Debug(StringHelper.getStackTrace());
		}

		try {
			disconnect();
			getAppContext().getStatisticSink().dispose(); // Ensure statistic data is flushed out to the
											// listeners.

			super.dispose();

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
	    // Removal uses equals. A rowset that is not in the list is ignored here, and its view is
	    // still handled below.
	    cachedRowsets.remove(rowset);

        // to get the query view associated with this rowset
        IQueryView queryView = rowset.getQueryView();

        // this is the case where rowset comes from view working query view, which will be disposed at dispose()
        if ( (workingQueryView != null) && (queryView == workingQueryView.getQueryView()))
        {
            // A rowset built on the working view leaves that view alive. disconnect releases it
            // later with FULL_DISPOSE.
            return;
        }
        else if ((workingQueryView != null) && (queryView == workingQueryView.getGroupingSetView()))
        {
            // The grouping-set view belongs to the working wrapper and is reused by
            // applyGroupingSet, so it is recycled through the wrapper instead of being released to
            // the application.
            workingQueryView.recycleGroupingSetView();
            return;
        }

        // Any other view is handed back to its own application's release service. A view without
        // an application is left as it is.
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
        
        // The loop runs backwards because disposeRowset removes each entry from cachedRowsets. A
        // forward index would skip every second rowset as the list shrinks.
        for (int i = cachedRowsets.size() - 1; i >= 0; i--)
        {
            IRowset rowset = cachedRowsets.get(i);
            disposeRowset(rowset);
        }
        
        if (workingQueryView != null) {
            // The working wrapper is fully disposed and the field is cleared, so the next call
            // that needs a view builds a new one through getCube or getDiscoveryView.
            workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
            workingQueryView = null;
        }
        // The design-time query is disposed only if one was created. A fresh provider replaces
        // the used one.
        final DtQueryWrapper designTimeQueryWrapper = dtQueryWrapperProvider.getDesignTimeQueryWrapper();
        if(designTimeQueryWrapper!= null){
        	designTimeQueryWrapper.dispose();
        	dtQueryWrapperProvider = new DtQueryWrapperProvider(this);
		}
        		
		// The current cube and the cached hierarchy-variable names are cleared together with the
		// views they came from, so later calls do not reuse either of them.
		getCubeCache().resetCurrentCube();
		this.hierarchyNamesWithHV = null;

		// The null check allows disconnect to run from a failed initialize, where appContext may
		// still be null.
		if (getAppContext() != null && getAppContext().isConnected())
		{
			getAppContext().disconnect();
		}
	}

	@Override
    public boolean getIsConnected() {
	    // Requires initialize to have set appContext, because the context is dereferenced
	    // directly.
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
		// The scope is labelled with the catalog's name and is closed even when the browser
		// throws.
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
		// assertQueryViewConsistency may create the discovery view first when design-time services
		// are available. It throws IllegalStateException when the working view belongs to a
		// different cube, so the initial view returned always belongs to the current cube.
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

	/**
	 * Returns the cached current cube when one is set. Otherwise it resolves the catalog and cube
	 * named in the connection specification, with an empty schema name, and a missing or empty
	 * cube name raises a localized BICSException.
	 */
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
			if ((cubeName == null) || (cubeName.length() == 0)) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_MISSING_CUBE_NAME));
			}
			
			return getCube(catalogName, "", cubeName);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Looks the cube up in the cache twice and builds a new query view only when both lookups
	 * miss. Building a view replaces the working wrapper reference and makes the new cube current,
	 * so later calls that check the current cube refer to this cube.
	 */
	@Override
	public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException {
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube(catalogName, schemaName, cubeName)",
				catalogName, cubeName);
		try {
			
			// The first lookup uses the upper-cased cube name and the second uses the upper-cased
			// "catalog/cube". Example: cube "sales" in catalog "C" is looked up as "SALES" and
			// then as "C/SALES".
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
			
			getAppContext().checkConnection(); // Important assert : cannot attempt to getCubes when no connection is open
												// or available.
			 
			IDataSource dataSource = getDataSources().get(0);
			// A null catalog name is treated as an empty name when the catalog entity is built.
			String catalogNameToUse = catalogName != null ? catalogName : "";
			ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, catalogNameToUse, CatalogType.AREA);
			// The design-time provider is started once, with the first cube that misses the cache,
			// and only when the context offers design-time services.
			if (getAppContext().canUseDesignTimeServices()) {
				if (!dtQueryWrapperProvider.isDtQueryWrapperProviderStarted()) {
					dtQueryWrapperProvider.startDesignTimeQueryWrapper(catalog, cubeName);
				}
			}

			IQueryView queryView = null;
			
			try {
			// For HTTP targets the cube name becomes "caption/cube", where cube is the second
			// slash-separated part when the name contains a slash. Example: catalog caption "CAT"
			// and cube "OLD/Q1" give "CAT/Q1", and cube "Q1" gives "CAT/Q1".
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
				// Any failure of the first attempt, including one caused by the rewrite, leads to
				// one retry with the same "caption/cube" form. A failure of this second attempt
				// propagates to the caller.
				String cube = null;
				if (cubeName.contains("/")) {
					cube = cubeName.split("/")[1];
				} else {
					cube = cubeName;
				}
				queryView = QueryViewFactory.createQueryView(this, getAppContext(), getScopeManager(), catalog.getCaption() + "/" + cube);
			}

			// A null view from either attempt means the cube was not found in the catalog, which
			// is reported with a localized message.
			if (queryView == null) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_CUBE_NOT_FOUND_IN_CATALOG,
						cubeName, catalogNameToUse));
			}

			// The cache key uses the upper-cased name, which is why the lookups above upper-case
			// their names too. The cube entity itself is built with the name as it was passed in.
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
	/**
	 * Creates the design-time query on first use. A null result means no design-time query is
	 * available and is reported as IllegalStateException.
	 */
	private DtQueryWrapper getDtQueryWrapper() throws OlapException {
        final DtQueryWrapper dtQueryWrapper = dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper();
		if (dtQueryWrapper == null) {
			throw new IllegalStateException("Design-time query not available");
		}

		return dtQueryWrapper;
	}
	
	boolean isDtQueryWrapperProviderStarted(){
        return dtQueryWrapperProvider.isDtQueryWrapperProviderStarted();
    }

	 /**
	  * Accepts only the cube that is current in the cube cache. Any other cube raises
	  * IllegalStateException with that cube's name in the message.
	  */
	 DtQueryWrapper getDtQueryWrapper(ICube cube) throws OlapException {
        final DtQueryWrapper dtQueryWrapper = getDtQueryWrapper();
		// Verify that given cube is the one we are working on
		CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
		if (! getCubeCache().isCurrentCube(cubeKey)) {
			throw new IllegalStateException(String.format("Unknown cube '%s'", cubeKey.getCubeName()));
		}

        return dtQueryWrapper;
	}
	
	/**
	 * Returns the working wrapper as the variable browser whatever cube is passed in. The result
	 * is null when no working view has been created yet.
	 */
	QueryVariableBrowser getQueryVariableBrowser(ICube cube) throws OlapException {
	    boolean useDesignTimeServices = false;
	    QueryVariableBrowser variableBrowser = workingQueryView;
        return variableBrowser;
    }
	
	/**
	 * Checks the connection and then reads the run-time variables from the working view, creating
	 * the discovery view first when none exists.
	 */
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
	
	/**
	 * Uses the same set-up as getVariables but returns the working wrapper's clean-up variable
	 * collection.
	 */
	@Override
	public IOlapCollection<IVariable> getVariablesCleanUp(ICube cube) throws OlapException {
		try {
			getAppContext().checkConnection();
			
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

	    // getDiscoveryView assigns workingQueryView as a side effect, so the field is set when the
	    // variables are read below.
	    if(this.workingQueryView == null){
	    	getDiscoveryView(cube);
	    }

	    final IOlapCollection<? extends IVariable> variables = this.workingQueryView.getVariables();
		
		// Unchecked cast: the wrapper's collection of IVariable subtypes is exposed as a
		// collection of IVariable.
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
		if (workingQueryView != null && (workingQueryView.getQueryView() != null)) {
			if (workingQueryView.getQueryView().getDataCells() != null) {
				for (IQvDataCell cell : workingQueryView.getQueryView().getDataCells()) {
					
					// Only structure member 0 of each data cell is compared. Cells without that
					// member are skipped, and the first cell whose member name equals the
					// requested name supplies the scaling factor.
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

		// A statistic scope and a trace scope are both opened here. The finally block closes the
		// trace scope first and the statistic scope second.
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensions(cube)", cube.getName());

		Scope.Scoper scoper = TraceLog.L.scope("BICSClient::getDimensions [" + cube.getUniqueName() + "]");
		try {
			getAppContext().checkConnection(); // Important assert : cannot attempt to get dimensions for cube when
												// no connection is open or available.

			final IOlapCollection<IDimension> dimensions = getMetadataBroker().
			        getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.CHARACTERISTICS).getDimensions();
			return dimensions;
		} finally {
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
			// getCube builds a new working view when this cube is not cached, so looking up a
			// dimension can change the current cube.
			final ICube cube = getCube(catalogName, schemaName, cubeName);
			// The match uses exact, case-sensitive unique names, and the first matching dimension
			// is returned.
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
	
	/**
	 * Brings the working view to the requested state and returns the wrapper, creating the
	 * discovery view first when none exists. The view returned by getQueryView(viewState) is
	 * discarded here, and callers read it again from the wrapper.
	 */
	private BICSQueryViewWrapper synchronizeView(final ICube cube,QueryViewState viewState) throws OlapException {

		getAppContext().checkConnection();

		if (this.workingQueryView == null) {
			getDiscoveryView(cube);
		}
		
		this.workingQueryView.getQueryView(viewState);

	    return workingQueryView;
	}
	
	/**
	 * Returns the text of the first BICS hierarchy whose name equals hierarchyName and differs
	 * from the dimension's own name. It returns null when no hierarchy matches, which includes the
	 * case where hierarchyName equals the dimension name.
	 */
	@Override
	public String getHierarchyOldVersion(final IDimension dimension, final String hierarchyName) throws OlapException {

		final IQueryView queryView = getDiscoveryView(dimension.getCube());
		final ICharacteristic characteristic = queryView.getCharacteristic(dimension.getName());

		try {
			final List<IMdHierarchy> mdHierarchies = characteristic.getMdHierarchies();
			for (final IMdHierarchy mdHierarchy : mdHierarchies) {

				final String mdHierarchyName = mdHierarchy.getHierarchyName();
				if ((!mdHierarchyName.equals(dimension.getName()) && mdHierarchyName.equals(hierarchyName))) {

					return mdHierarchy.getText();
				}
			}
		} catch (NullPointerException e) {
			// The trace entry carries the dimension name, and the exception is then rethrown as
			// BICSException.
			DevTrace.Error(e, "NPE while collecting hierarchies for characteristic %s",
					new Object[] { dimension.getName() });
			throw new BICSException(e);
		}

		return null;
	}
	
	/**
	 * Throws IllegalStateException unless design-time services exist, a design-time query exists
	 * for the current cube, and the given cube is that current cube, compared by type and name.
	 */
	private void assertDesignTimeQueryConsistency(ICube cube) throws OlapException {
        StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.assertDesignTimeQueryConsistency(cube)", cube.getName());
        try {
            // Assertions
            if (!getAppContext().canUseDesignTimeServices()) {
                throw new IllegalStateException("Design time services are not supported");
            }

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

    /**
     * Precondition check used before most variable and value-list calls. With design-time services
     * it first creates the discovery view when none exists, and without them a missing working
     * view is an error. It then requires the cube cache's current cube to match the given cube by
     * type and name.
     */
    private void assertQueryViewConsistency(final ICube theCube) throws IllegalStateException, OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope("BICSClient.assertQueryViewConsistency(cube)", theCube.getName());
        try {
            // If in design mode, make sure a queryview has been set up...
            final boolean canUseDesignTimeServices =
                    this.getAppContext().canUseDesignTimeServices();
            if (canUseDesignTimeServices && this.workingQueryView == null) {
                getDiscoveryView(theCube);
            }

            if (this.workingQueryView == null || !getCubeCache().isCurrentCubeSet()) {
                throw new IllegalStateException("No current working view");
            }

            // And make sure our queryview is for the same cube...
            final CubeKey key =
                    CubeKey.create(theCube.getCubeType(), theCube.getName());
            if (!getCubeCache().isCurrentCube(key)) {
                throw new IllegalStateException("Working view does not match expected cube");
            }
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    @Override
    public IOlapCollection<IDimension> getDimensions(final IMeasureGroup theMeasureGroup)
            throws OlapException {
        // No dimensions are exposed at measure group level
        return OlapEntityHelpers.NO_DIMENSIONS;
    }

    /**
     * Checks the connection and then delegates to the HIERARCHIES metadata provider of the
     * dimension's cube.
     */
    @Override
    public IOlapCollection<IHierarchy> getHierarchies(final IDimension theDimension)
            throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager()
                        .openScope("BICSClient.getHierarchies(dimension)", theDimension.getName());
        final Scope.Scoper scoper =
                TraceLog.L.scope("BICSClient::getHierarchies [" + theDimension.getUniqueName() + "]");
        try {
            this.getAppContext().checkConnection();

            return getMetadataBroker()
                    .getMetadataProvider(theDimension.getCube(), OlapMetadataBroker.MetadataAccess.HIERARCHIES)
                    .getHierarchies(theDimension);
        } finally {
            scoper.close();
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Resolves the dimension through getDimension, which may switch the current cube, and then
     * scans that dimension's hierarchies for an exact unique-name match.
     */
    @Override
    public IHierarchy getHierarchy(final String theCatalogName, final String theSchemaName,
            final String theCubeName, final String theDimensionUniqueName,
            final String theHierarchyUniqueName) throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager()
                        .openScope(
                                "BICSClient.getHierarchy(catalogName, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName)",
                                theCatalogName, theCubeName, theDimensionUniqueName,
                                theHierarchyUniqueName);
        try {
            final IDimension dim =
                    getDimension(theCatalogName, theSchemaName, theCubeName,
                            theDimensionUniqueName);
            for (final IHierarchy curHierarchy : getHierarchies(dim)) {
                if (theHierarchyUniqueName.equals(curHierarchy.getUniqueName())) {
                    // We found the hierarchy we were looking for.
                    return curHierarchy;
                }
                // This hierarchy is not what we want, fall through to the next hierarchy...
            }

            // This hierarchy is not found in this cube, so we throw a descriptive exception
            // to the caller.
            throw new BICSException(Messages.getLocalizedMessage(
                    Messages.BICS_METADATA_HIERARCHY_NOT_FOUND_IN_CUBE, theHierarchyUniqueName,
                    theCubeName));
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * When the runtime config disables level retrieval, an empty collection is returned before any
     * scope is opened. For an attribute hierarchy, the unique name passed to the provider is
     * replaced by the hierarchy resolved from variable answers, default answers or the active
     * hierarchy, and an unresolved name yields no levels.
     */
    @Override
    public IOlapCollection<ILevel> getLevels(final IHierarchy theHierarchy)
            throws OlapException {
        if (!this.bicsRuntimeConfig.retrieveBWLevels()) {
            // Level retrieval is disabled by the runtime configuration
            return OlapEntityHelpers.NO_LEVELS;
        }
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope(
                        "BICSClient.getLevels(hierarchy)", theHierarchy.getName());
        final Scope.Scoper scoper =
                TraceLog.L.scope("BICSClient::getLevels [" + theHierarchy.getUniqueName() + "]");
        try {
            String hierarchyUniqueName = theHierarchy.getUniqueName();
            final boolean fakeHierarchy = isFakeHierarchy(theHierarchy);

            if (fakeHierarchy) {
                // Fake hierarchy i.e, an attribute hierarchy

                hierarchyUniqueName = resolveHierarchyUniqueNameForFakeHierarchy(theHierarchy);
                if (hierarchyUniqueName == null) {
                    // The attribute could not be resolved to a hierarchy unique name so return no levels
                    return OlapEntityHelpers.NO_LEVELS;
                }
            }

            final ICube cube = theHierarchy.getDimension().getCube();
            return getMetadataBroker()
                    .getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.LEVELS)
                    .getLevels(theHierarchy, hierarchyUniqueName);
        } finally {
            scoper.close();
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Two paths are possible. An attribute hierarchy lists the plain members of the
     * characteristic, each attached to the requested level. A real hierarchy is activated on the
     * discovery view's characteristic and walked from its root nodes, keeping only nodes on the
     * requested level number, and an unknown hierarchy is traced and gives an empty collection.
     */
    @Override
    public IOlapCollection<IMember> getMembers(final ILevel level) throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope("BICSClient.getMembers(level)", level.getName());
        try {
            final IHierarchy hierarchy = level.getHierarchy();
            final IDimension dimension = hierarchy.getDimension();
            final ICube aCube = dimension.getCube();

            // Get the discovery view of the cube
            final IQueryView queryView = this.getDiscoveryView(aCube);

            // Get the characteristic
            final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getName());

            // Prepare the parameter unique names
            final String catalogName = aCube.getCatalog().getName();
            final String cubeName = aCube.getName();
            final String dimensionUniqueName = dimension.getUniqueName();
            final String hierarchyUnameForGetNodes = hierarchy.getUniqueName();

            // Arrange properties
            final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(4);
            // These four properties are copied into every member built below, and buildMember adds
            // the per-member properties to its own copy.
            properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
            properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
            properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
                    dimensionUniqueName));
            properties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
                    hierarchyUnameForGetNodes));

            final IOlapCollection<IMember> resMembers = OlapEntityFactory.createOlapCollection();
            if (isFakeHierarchy(hierarchy)) {
                // Each member is cast to ICharacteristicMember. Plain members are not nodes, so
                // buildMember gives them LVL_NUMBER -1.
                for (IInfoObjectMember characteristicMember : characteristic.getMembers()) {
                    final IMember member =
                            buildMember((ICharacteristicMember) characteristicMember, level,
                                    null, properties);
                    resMembers.add(member);
                }
            }
            else {
                // Characteristic also has a hierarchy that this level wraps. Walk its nodes
                // and return all of the nodes at the expected level number.
                final IMdHierarchy mdHierarchy =
                        characteristic.getMdHierarchy(hierarchyUnameForGetNodes);
                if (mdHierarchy == null) {
                    DevTrace.Error("Can't fetch members for unknown hierarchy '%s'",
                            new Object[]{hierarchyUnameForGetNodes});
                }
                else {
                    // Only the active hierarchy can return values so we have to require the
                    // hierarchy be the active one.
                    this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
      
                    // Start from the root nodes and collect the nodes of the requested level
                    final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy
                    qvHierarchy = characteristic.getHierarchy();
                    for (ICharacteristicMember curNode : qvHierarchy.getRootNodes()) {
                        collectNodes(resMembers, curNode, null, level, properties);
                    }
                }
            }

            return resMembers;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Short form of buildMember with no explicit presentation and no reference characteristic
     * name.
     */
    private IMember buildMember(ICharacteristicMember curMember,
            IOlapEntity parent,
            final ICharacteristicMember aParentNode,
            final List<IOlapProperty> properties)
                    throws OlapException {
        return buildMember(curMember, parent, aParentNode, properties, null, null);
    }

    /**
     * Chooses the presentation and the metadata properties for one member and hands them to
     * OlapEntityHelpers.buildOlapMember. For BICS-authored views the presentation comes from the
     * reference characteristic or from the member's own characteristic. For other views, nodes
     * take the presentation of their node type and plain members keep the presentation that was
     * passed in.
     */
    private IMember buildMember(ICharacteristicMember curMember,
            IOlapEntity parent,
            final ICharacteristicMember aParentNode,
            final List<IOlapProperty> properties, final Presentation presentation, final String refcharname)
                    throws OlapException {
        // Extract the level of this member.
        // Nodes carry the level number of their hierarchy level; other members get -1.
        int nodeLevel;
        Presentation p = presentation;
        // Nodes report the level number of their hierarchy level. For example, a node on level 2
        // gives LVL_NUMBER "2", and a plain member gives "-1".
        if (curMember.getType().isNode()) {
            nodeLevel = curMember.getNode().getLevel().getLevelNumber();

            INode queryViewNode = (INode) curMember;

            if (isBicsAuthored()) { // A node for BICS-authored characteristics has presentation based on the associated characteristic.
                // With a reference characteristic name, the presentation comes from the working
                // view's characteristic of that name, so this branch relies on a working view
                // existing.
                if (refcharname != null) {
                    IQvCharacteristic characteristic = this.workingQueryView.getQueryView().getCharacteristic(refcharname);
                    p = getTextPresentation(characteristic);
                } else {
                    p = getTextPresentation(curMember.getCharacteristic());
                    // When the member's own characteristic yields no presentation, the node type's
                    // presentation is used instead.
                    if (p == null) {
                        p = getTextPresentation(queryViewNode.getNodeType());
                    }
                }
            } else {
                p = getTextPresentation(queryViewNode.getNodeType());
            }
        } else {
            nodeLevel  = -1;
            if (isBicsAuthored()) { // A member for BICS-authored characteristics has presentation based on the associated characteristic if it is not null else its own.
                if (refcharname != null) {
                    IQvCharacteristic characteristic = this.workingQueryView.getQueryView().getCharacteristic(refcharname);
                    // An unknown reference characteristic leaves the presentation that was passed
                    // in unchanged.
                    if (characteristic != null) {
                        p = getTextPresentation(characteristic);
                    }
                } else {
                    p = getTextPresentation(curMember.getCharacteristic());
                    if (p == null) { // for characteristic members
                        p = presentation;
                    }
                }
            }
        }

        // The caller's list is copied, so the LVL_NUMBER, CHILDREN and PARENT_UNAM values added
        // below never reach the shared list that other members reuse.
        final List<IOlapProperty> mdProps = new ArrayList<IOlapProperty>(properties);

        mdProps.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER",
                Integer.toString(nodeLevel)));


        if (curMember.getType().isNode()) {
            INode curNode = (INode) curMember;

            // isLeaf() may fail; fall back to counting the children in that case.
            int childrenCount = 0;
            // CHILDREN works as a flag here: 0 for a leaf and 1 for any node that is not a leaf,
            // whatever its real number of children. The real count is used only when isLeaf
            // throws.
            try {
                childrenCount = curNode.isLeaf() ? 0 : 1;
            } catch (Exception exc) {
                childrenCount = curNode.getChildren().size();
                DevTrace.Error(exc, "Unexpected isLeaf() failure on node %s", new Object[]{curNode.toString()});
            }
            mdProps.add(OlapEntityFactory.createOlapProperty("CHILDREN",
                    Integer.toString(childrenCount)));
        } else {
            // Plain members always report zero children.
            mdProps.add(OlapEntityFactory.createOlapProperty("CHILDREN", "0"));
        }

        // Root nodes and plain members are built without a PARENT_UNAM property.
        if (aParentNode != null) {
            mdProps.add(OlapEntityFactory.createOlapProperty("PARENT_UNAM", BICSHelpers.getUniqueName(aParentNode)));
        }

        return OlapEntityHelpers.buildOlapMember(this, curMember, parent, mdProps, p);
    }
    
    // special member for search result
    private IMember buildSearchResultMember(ICharacteristicMember curMember,
            IOlapEntity parent,
            final List<IOlapProperty> properties, final Presentation presentation)
                    throws OlapException {
        
        // Search hits are flattened: every hit gets LVL_NUMBER 0 and CHILDREN 0 whatever its place
        // in a hierarchy, and no parent property is added.
        final List<IOlapProperty> mdProps = new ArrayList<IOlapProperty>(properties);

        mdProps.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER", "0"));
        mdProps.add(OlapEntityFactory.createOlapProperty("CHILDREN", "0"));

        return OlapEntityHelpers.buildOlapMember(this, curMember, parent, mdProps, presentation);
    }

    /**
     * Collect nodes of interest from the source nodes. This method is called when the driving level
     * is for a hierarchy. The nodes are just formatted and added into the collection as MD members
     * when the collector recurses and comes to a node that is from the level we want.
     * 
     * @param destCollection
     *            The collection being built with appropriate level members
     * @param curNode
     *            The current node being looked at.
     * @param parentNode
     *            The parent of the current node, or null for a root node
     * @param theDesiredLevel
     *            The level
     * @param properties
     *            The properties shared by all collected members
     */
    private void collectNodes(Collection<IMember> destCollection,
            ICharacteristicMember curNode,
            ICharacteristicMember parentNode, ILevel theDesiredLevel, List<IOlapProperty> properties) throws OlapException{
        // Plain members are not nodes, so the walk stops on this branch.
        if(!curNode.getType().isNode()){
            return;
        }
        final int desiredDepth = theDesiredLevel.getLevelNumber();
        final INode node = (INode)curNode;
        node.getNodeType();

        final int nodeLevel = node.getLevel().getLevelNumber();
        // Example: with desired level 3, a node on level 1 recurses into its children and a node
        // on level 3 is collected with its parent as PARENT_UNAM. The descent stops at the
        // collected node, so nothing below level 3 is visited.
        if (nodeLevel < desiredDepth) {
            // Recurse to the children and hope we find our true children there.
            for (ICharacteristicMember curChild : node.getChildren()) {
                collectNodes(destCollection, curChild, node, theDesiredLevel, properties);
            }
        } else if (nodeLevel == desiredDepth) {
            final IMember newMember =
                    buildMember(curNode, theDesiredLevel, parentNode, properties);
            destCollection.add(newMember);
        }
        // else this node has a level number that is below (greater than) the requested node. We
        // will just ignore this node and return.
    }

    /**
     * Resolves the characteristic the member belongs to and then delegates to the tree-operation
     * reader, using the full-list chunk markers so no paging applies.
     */
    @Override
    public IOlapCollection<IMember> getMembers(final IMember theMember, final TreeOp theTreeOp)
            throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope(
                        "BICSClient.getMembers(member, treeOp)", theMember.getName());
        try {
            final IHierarchy hierarchy = theMember.getHierarchy();
            final IDimension dimension = hierarchy.getDimension();
            final ICube cube = dimension.getCube();
            final String hierarchyUniqueName = hierarchy.getUniqueName();

            // Prepare Query View characteristic
            final IQueryView queryView = this.getDiscoveryView(cube);

            // A member coming from a value list carries a LOV_VARIABLE property naming
            // the variable whose characteristic provides the restriction context.
            IOlapProperty lovVarProperty = null;
            // The loop stops at the first LOV_VARIABLE property, so only that property is used.
            for (IOlapProperty property : theMember.getProperties()) {
                if ("LOV_VARIABLE".equals(property.getPropertyName())) {
                    lovVarProperty = property;
                    break;
                }
            }

            final ICharacteristic characteristic;
            // In the value-list case, the variable is looked up by technical name in the discovery
            // view's variable processor, and the first match supplies the characteristic instead
            // of the dimension.
            if (lovVarProperty != null) {
                // This is a member that is being expanded in a value list context.
                // Retrieve the corresponding characteristic from the variable property.
                final ICharacteristicMemberVariable refVariable = (ICharacteristicMemberVariable)
                    queryView.getVariableProcessor().getVariablesByTechnicalName(lovVarProperty.getPropertyValue()).get(0);
                characteristic = refVariable.getCharacteristic();

                // Set the right hierarchy (based on the current hierarchy name)
                // on the characteristic prior to the request if necessary.
                final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy
                currentHierarchy = characteristic.getHierarchy();
                // The hierarchy is reassigned only when none is assigned or a differently named
                // one is.
                if (currentHierarchy == null || !hierarchyUniqueName.equals(currentHierarchy.getName())) {
                    final IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
                    this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
                }
            } else {
                // Normal case: take the characteristic from the query view and make sure
                // the required hierarchy is set on it.
                characteristic = queryView.getCharacteristic(dimension.getUniqueName());
                // setHierarchy throws a localized BICSException when the named hierarchy does not
                // exist on the characteristic.
                setHierarchy((IQvCharacteristic)characteristic, hierarchyUniqueName);
            }

            final IOlapCollection<IMember> members =
                getMembers(characteristic, hierarchy, theMember.getUniqueName(),
                        theTreeOp, START_FULL_LOV, CHUNK_FULL_LOV);

            // If the driving member was expanded in a value list context
            // then propagate the lov var ref property to the new members.
            if (lovVarProperty != null) {
                // The same property object is added to every returned member. Expanding one of
                // these members again therefore finds it and takes the value-list path once more.
                for (IMember member : members) {
                    member.getProperties().add(lovVarProperty);
                }
            }
            return members;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Delegates with START_FULL_LOV and CHUNK_FULL_LOV, so the members are read without paging.
     */
    @Override
    public IOlapCollection<IMember> getMembers(final String theCatalogName,
            final String theSchemaName, final String theCubeUniqueName,
            final String theDimensionUniqueName, final String theHierarchyUniqueName,
            final String theLevelUniqueName, final int theLevelNumber, final String theMemberName,
            final String theMemberUniqueName, final String theMemberCaption,
            final MemberType theMemberType, final TreeOp theTreeOp) throws OlapException {
        return getMembers(theCatalogName, theSchemaName, theCubeUniqueName,
                theDimensionUniqueName, theHierarchyUniqueName, theLevelUniqueName,
                theLevelNumber, theMemberName, theMemberUniqueName,
                theMemberCaption, theTreeOp, START_FULL_LOV, CHUNK_FULL_LOV);
    }

	/**
	 * Resolves the target dimension, hierarchy and level from the given names and then returns one
	 * of these results: all members of a dimension, the root members of a hierarchy, a tree
	 * operation around a member, or a level's members. Any other combination ends in
	 * UnsupportedOperationException, wrapped as BICSException. Members are read from the initial
	 * query view after the working view's variable inputs have been copied into it.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
			final String requestedDimensionUniqueName, final String requestedHierarchyUniqueName,
			final String requestedLevelUniqueName, final int requestedLevelNumber, final String memberName,
			final String memberUniqueName, final String memberCaption, final TreeOp treeOp, final int chunkStart,
			final int chunkEnd) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope(
				"BICSClient.getMembers(catalogName, schemaName, cubeName, ...)", catalogName, cubeName,
				requestedDimensionUniqueName, requestedHierarchyUniqueName, memberUniqueName);

		try {
			IDimension dimension = null;
			// getCube may create the working view for this cube, and getInitialQueryView and
			// getWorkingView below rely on that view.
			final ICube cube = getCube(catalogName, schemaName, cubeName);

			final IQueryView qv = getInitialQueryView();

			final IQueryView queryView = getWorkingView();

			// To handle SAP variables
			final IOlapCollection<IVariable> variables = getVariables(getCube());
			if (!variables.isEmpty()) {
				if (qv == null) {
					throw new OlapException("Incorrect internal state, initialQueryView is null.");
				}

				final IVariableProcessor resultProcessor = qv.getVariableProcessor();
				// Each string input on the working view is copied to the first variable of the
				// same technical name on the initial view. The set is then submitted as a whole,
				// and a rejected submit aborts with OlapException.
				for (final IProcessorVariable sourceVariable : queryView.getVariableProcessor().getInputVariables()) {
					if (sourceVariable.supportsStringInput() && sourceVariable.hasInputString()) {
						final List<IProcessorVariable> candidates = resultProcessor
								.getVariablesByTechnicalName(sourceVariable.getTechnicalName());

						final IProcessorVariable targetVariable = candidates.get(0);
						final String value = sourceVariable.getInputString();
						BICSHelpers.setInputStringStats(this, targetVariable, value);
					}
				}
				boolean res = BICSHelpers.submitVariablesStats(this, resultProcessor);
				if (!res) {
					throw new OlapException("Wrong variable inputs");
				}
			}

			// Look first for the dimension and the hierarchy
			// if the requesteDimensionUniqueName is null take the requestedHierarchyUniqueName
			String dimensionUniqueName = requestedDimensionUniqueName;
			String hierarchyUniqueName = requestedHierarchyUniqueName;
			String levelUniqueName = requestedLevelUniqueName;
			int levelNumber = requestedLevelNumber;
			IHierarchy hierarchy = null;

			// A null or empty name counts as unknown for both the dimension and the hierarchy.
			boolean isDimensionKnown = dimensionUniqueName != null && !dimensionUniqueName.isEmpty();
			boolean isHierarchyKnown = hierarchyUniqueName != null && !hierarchyUniqueName.isEmpty();
			// search for dimensions
			dimensionLoop: for (final IDimension dim : cube.getDimensions()) {
				final String dimName = dim.getUniqueName();
				// When the dimension is known, every other dimension is skipped.
				if (isDimensionKnown && !dimName.equals(dimensionUniqueName)) {
					continue;
				}
				// A level name equal to a dimension name, with no tree operation, asks for all
				// members of that dimension, paged by the given chunk bounds.
				if (dimName.equals(levelUniqueName) && TreeOp.Undefined == treeOp) {
					return getMembers(qv, dim, chunkStart, chunkEnd);
				}
				// A hierarchy or level name equal to the dimension name selects the dimension's
				// same-named hierarchy and clears the level. Example: hierarchy "REGION" on
				// dimension "REGION" sets levelNumber to -1, so the root-member branch below is
				// taken.
				if (dimName.equals(hierarchyUniqueName) || dimName.equals(levelUniqueName)) {
					dimensionUniqueName = dimName;
					hierarchyUniqueName = dimName;
					levelUniqueName = "";
					levelNumber = -1;
					isDimensionKnown = true;
					isHierarchyKnown = true;
				} else if (!isHierarchyKnown) {
					// With neither the dimension nor the hierarchy known, this dimension cannot
					// match and is skipped.
					continue;
				}
				for (final IHierarchy hier : dim.getHierarchies()) {
					final String name = hier.getUniqueName();
					if (name.equals(hierarchyUniqueName)) {
						dimension = dim;
						hierarchy = hier;
						break dimensionLoop;
					}
				}
				// A known dimension that lacks the requested hierarchy stops the search with an
				// error instead of trying other dimensions.
				if (isDimensionKnown) {
					throw new BICSException(Messages.getLocalizedMessage(
							Messages.BICS_METADATA_HIERARCHY_NOT_FOUND_IN_DIM, hierarchyUniqueName, dimensionUniqueName));
				}
			}
			// If no level specified, just return all root members
			if (levelNumber <= 0 && hierarchy != null && TreeOp.Undefined == treeOp) {
				return getRootMembers(hierarchy, qv);
			}

			// If the specified dimension is not found, throw an exception
			if (dimension == null) {
				throw new BICSException(Messages.getLocalizedMessage(
						Messages.BICS_METADATA_DIMENSION_NOT_FOUND_IN_CUBE, dimensionUniqueName, cubeName));
			}

			// Set the given hierarchy
			final IQvCharacteristic characteristic = qv.getCharacteristic(dimension.getUniqueName());

			try {
				// Add additional presentation object to manage caption
				if (!isBicsAuthored()) {
					BICSHelpers.addPresentationForCaption(characteristic);
				}

				if (levelUniqueName != null && !levelUniqueName.isEmpty()) {
					// unassign hierarchy in case of level population
					if (characteristic.isHierarchyAssigned()) {
						getBicsApiFacade().unassignHierarchy(characteristic);
					}
				} else {
					// Without a level name, the requested hierarchy is assigned and activated so
					// that tree operations see its nodes.
					setHierarchy(characteristic, hierarchyUniqueName);
				}

				IOlapCollection<IMember> result;
				// A member name takes priority over a level name.
				if (memberUniqueName != null && !memberUniqueName.isEmpty()) {
					result = getMembers(characteristic, hierarchy, memberUniqueName, treeOp, chunkStart, chunkEnd);
					return result;
				} else if (TreeOp.Undefined.equals(treeOp)) {
					// Get the members of the requested level
					ILevel level = null;
					if (levelUniqueName != null && !levelUniqueName.isEmpty() && hierarchy != null) {
						for (ILevel lvl : hierarchy.getLevels()) {
							if (levelUniqueName.equals(lvl.getUniqueName())) {
								level = lvl;
								break;
							}
						}
					}
					// getMembers(level) reads from the discovery view instead of the initial view
					// used so far in this method.
					if (level != null) {
						result = getMembers(level);
						return result;
					}
				}

				// This point is reached, for example, by a tree operation without a member or by a
				// level name that the hierarchy does not have. The catch below wraps the exception
				// as BICSException.
				throw new UnsupportedOperationException();
			} catch (RuntimeException e) {
				// The exception is matched by class name. After the HTTP connection is restarted,
				// the whole lookup is repeated with the original arguments, with no retry count.
				if (e.getClass().getName().contains("BicsHttpInaRuntimeException")) {
					workingQueryView.restartCnxHttp();
					return getMembers(catalogName, schemaName, cubeName, requestedDimensionUniqueName,
							requestedHierarchyUniqueName, requestedLevelUniqueName, requestedLevelNumber, memberName,
							memberUniqueName, memberCaption, treeOp, chunkStart, chunkEnd);
				}
				throw new BICSException(e);
			}

		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Gets all root members.
	 *
	 * @param hierarchy
	 *            the hierarchy from which to get the root members.
	 * @param fromQueryView
	 *            Use the given query view or create the hidden one if null.
	 * @return the collection of root members.
	 * @throws OlapException
	 */
	private IOlapCollection<IMember> getRootMembers(final IHierarchy hierarchy, final IQueryView fromQueryView)
			throws OlapException {
		try {
			final IDimension dimension = hierarchy.getDimension();
			final ICube cube = dimension.getCube();
			IQueryView queryView = fromQueryView;

			if (fromQueryView == null) {
				queryView = getDiscoveryView(cube);
			}
			final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());
			IQvHierarchy qvHierarchy = null;

			// Add additional presentation object to manage caption
			if (!isBicsAuthored()) {
				BICSHelpers.addPresentationForCaption(characteristic);
			}

			// DIM_UNAM holds the dimension's name here, not its unique name as in
			// getMembers(level).
			final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM",
					cube.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
					hierarchy.getDimension().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
					hierarchy.getUniqueName()));

			final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();

			// set hierarchy
			qvHierarchy = setHierarchy(characteristic, hierarchy.getUniqueName());

			// No active hierarchy: take the plain members of the characteristic
			if (qvHierarchy == null) {
				// setHierarchy returns null when the hierarchy ends up inactive and unassigned.
				// The characteristic then reads flat, so its plain members are listed instead of
				// root nodes.
				final List<IInfoObjectMember> members = characteristic.getMembers();
				for (final IInfoObjectMember m : members) {
					final ICharacteristicMember bicsMember = (ICharacteristicMember) m;
					final IMember member = buildMember(bicsMember, hierarchy, null, sharedProperties);
					result.add(member);
				}
			}
			// Active hierarchy: take its root nodes
			else {
				for (final ICharacteristicMember bicsMember : qvHierarchy.getRootNodes()) {
					result.add(buildMember(bicsMember, hierarchy, null, sharedProperties));
				}
			}

			return result;
		} catch (RuntimeException e) {
			// The same class-name test as the other readers applies: the connection is restarted
			// and the method calls itself with the same view argument.
			if (e.getClass().getName().contains("BicsHttpInaRuntimeException")) {
				workingQueryView.restartCnxHttp();
				return getRootMembers(hierarchy, fromQueryView);
			} else {
				throw new BICSException(e);
			}
		}
	}

	@Override
	public IOlapCollection<IMember> getRootMembers(final IHierarchy hierarchy) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getRootMembers(hierarchy)", hierarchy.getName());

		try {
			// Passing null makes the private overload use the discovery view of the hierarchy's
			// cube.
			return getRootMembers(hierarchy, null);
		} finally {
			getScopeManager().closeScope(scope);
		}

	}

	/**
	 * Gets all members from the dimension level.
	 *
	 * @param dimension
	 *            the dimension from which to get the members.
	 * @param fromQueryView
	 *            Use the given query view or create the hidden one if null.
	 * @return the collection of members.
	 * @throws OlapException
	 */
	private IOlapCollection<IMember> getMembers(final IQueryView fromQueryView, final IDimension dimension,
			final int chunkStart, final int chunkEnd) throws OlapException {
		// Lists a dimension's members under an attribute hierarchy built for that dimension,
		// either all at once or as a sub-list.
		try {
			final ICube cube = dimension.getCube();
			IQueryView queryView;

			if (fromQueryView == null) {
				queryView = getDiscoveryView(cube);
			} else {
				queryView = fromQueryView;
			}
			final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());

			final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube
					.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory
					.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
					dimension.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
					dimension.getName()));
			final IHierarchy fakeHierarchy = OlapEntityHelpers.buildFakeHierarchy(this, dimension);

			final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();

			List<IInfoObjectMember> members;

			// Only the pair of full-list markers reads the whole list. Any other pair reads a
			// sub-list from chunkStart up to the end index.
			if (chunkStart == START_FULL_LOV && chunkEnd == CHUNK_FULL_LOV) {
				members = characteristic.getMembers();
			} else {
				int adjustedChunkEnd;
				// An end below -1 is replaced by the total member count. Example: chunkStart 20
				// and chunkEnd -5 read from index 20 up to the member count.
				if (chunkEnd < -1) {
					adjustedChunkEnd = characteristic.countMembers(null, null);
				} else {
					adjustedChunkEnd = chunkEnd;
				}
			    members = characteristic.getMembersSubList(null, null, chunkStart, adjustedChunkEnd);
			}

			for (final IInfoObjectMember m : members) {
				final ICharacteristicMember bicsMember = (ICharacteristicMember) m;
				final IMember member = buildMember(bicsMember, fakeHierarchy, null, sharedProperties);
				result.add(member);
			}

			return result;
		} catch (RuntimeException e) {
			if (e.getClass().getName().contains("BicsHttpInaRuntimeException")) {
				workingQueryView.restartCnxHttp();
				return getMembers(fromQueryView, dimension, chunkStart, chunkEnd);
			} else {
				throw new BICSException(e);
			}
		}
	}

	/**
	 * Makes hierarchyName the assigned hierarchy of the characteristic and returns it, or returns
	 * null when the result is not active. The characteristic's own name stands for its active
	 * hierarchy, which the working wrapper assigns. Any other name is assigned and activated
	 * through the facade unless a hierarchy of that name is already assigned.
	 */
	@Override
	public IQvHierarchy setHierarchy(final IQvCharacteristic characteristic, final String hierarchyName)
			throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.setHierarchy(characteristic, hierarchyName)",
				characteristic.getName(), hierarchyName);

		try {
			IQvHierarchy currentHierarchy;

			// Hierarchy named after the characteristic: assign the active one
			if (hierarchyName.equals(characteristic.getName())) {
				// This path delegates to the working wrapper, so workingQueryView must already be
				// set.
				this.workingQueryView.assignActiveHierarchy(characteristic);
				currentHierarchy = characteristic.getHierarchy();
			} else {
				currentHierarchy = characteristic.getHierarchy(); // Search for a maybe already assigned hierarchy
				if ((currentHierarchy == null) || !hierarchyName.equals(currentHierarchy.getName())) {
					/* try to assign the hierarchy with given name */
					final IMdHierarchy expectedHierarchy = characteristic.getMdHierarchy(hierarchyName);

					// Check if given hierarchy exists
					if (expectedHierarchy == null) {
						// An unknown name fails with a localized BICSException before anything on
						// the characteristic is changed.
						throw new BICSException(Messages.getLocalizedMessage(
								Messages.BICS_METADATA_HIERARCHY_NOT_EXISTS, hierarchyName));
					}
					// set hierarchy and activate it
					getBicsApiFacade().assignAndActivateHierarchy(characteristic, expectedHierarchy);
					// get assigned hierarchy
					currentHierarchy = characteristic.getHierarchy();
				}
			}
			// Hierarchy as inactive need to be unassigned
			if ((currentHierarchy != null) && !currentHierarchy.isActive()) {
				// After the inactive hierarchy is unassigned, the characteristic reads flat and
				// callers receive null.
				getBicsApiFacade().unassignHierarchy(characteristic);
				currentHierarchy = null;
			}
			return currentHierarchy;
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * After the hierarchy is assigned, its initial drill level is set from
	 * getCustomizedInitialDrillLevel. A null result, meaning the characteristic reads flat, is
	 * returned without changes.
	 */
	@Override
	public IQvHierarchy setHierarchyWithCustomDrillLevel(IQvCharacteristic characteristic, final String hierarchyName)
			throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope(
				"BICSClient.setHierarchyWithCustomDrillLevel(characteristic, hierarchyName)",
				characteristic.getName(), hierarchyName);

		try {
			IQvHierarchy hierarchy = setHierarchy(characteristic, hierarchyName);
			if (hierarchy != null) {
				int customizedInitialDrillLevel = getCustomizedInitialDrillLevel(characteristic, hierarchy);
				hierarchy.setInitialDrillLevel(customizedInitialDrillLevel);
			}
			return hierarchy;
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Determines the initial drill level of the hierarchy, taking into account a user-defined
	 * cut-off level, if one is set in the {@link BICSRuntimeConfig}.
	 * 
	 * @param characteristic the characteristic containing the hierarchy
	 * @param hierarchy the hierarchy
	 * @return initial drill level
	 */
	private int getCustomizedInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
		int initialDrillLevel;
		final int customExpandToLevel = getBicsRuntimeConfig().expandToLevel();
		// An expandToLevel of 0 means there is no override, so the working wrapper's own initial
		// drill level is used.
		if (customExpandToLevel == 0) {
			initialDrillLevel = workingQueryView.getInitialDrillLevel(characteristic, hierarchy);
		} else {
			// transform to counting starting from 0
			int adjustedExpandToLevel = Math.max(1/*min level*/, Math.min(customExpandToLevel, 99 /*max level is not known in the class, use dummy*/ ));
			// The configured value is clamped to 1..99 and then converted from 1-based levels to
			// the 0-based drill level. Example: 3 gives 2, -4 gives 0 and 150 gives 98.
			initialDrillLevel = adjustedExpandToLevel - 1;
		}
		return initialDrillLevel;
	}

	/**
	 * Gets all members, at the specified {@code treeOp} , of the given {@code memberUniqueName}.
	 *
	 * @param characteristic
	 *            the characteristic from which to get the members.
	 * @param hierarchy
	 *            the hierarchy to which this characteristic is associated.
	 * @param memberUniqueName
	 *            the member unique name.
	 * @param treeOp
	 *            the tree operation.
	 * @return the collection of members.
	 * @throws OlapException
	 */
	private IOlapCollection<IMember> getMembers(final ICharacteristic characteristic, final IHierarchy hierarchy,
			final String memberUniqueName, final TreeOp treeOp, final int chunkStart, final int chunkEnd)
			throws OlapException {

		// An unknown member, or a first match that is not a characteristic member, gives an empty
		// collection instead of an error.
		final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
		// get first corresponding member
		final IInfoObjectMember startingMember = BICSHelpers.getFirstMemberByUniqueName(characteristic, memberUniqueName);

		if (!(startingMember instanceof ICharacteristicMember)) {
			return result; // empty
		}
		ICharacteristicMember member = (ICharacteristicMember) startingMember;

		final IDimension dimension = hierarchy.getDimension();
		final ICube cube = dimension.getCube();

		final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
		sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube
				.getCatalog().getName()));
		sharedProperties.add(OlapEntityFactory
				.createOlapProperty("CUBE_NAM", cube.getName()));
		sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
				dimension.getName()));
		// HRY_UNAM holds the hierarchy's name here, not its unique name.
		sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
				hierarchy.getName()));

		// Only nodes have children or descendants, so those tree operations return nothing for
		// plain members.
		final INode node = member.getType().isNode() ? (INode) member : null;

		Iterable<ICharacteristicMember> children = null;

		switch (treeOp) {
		case MDTREEOP_ANCESTORS:
			// Ancestors are listed nearest first: parent, grandparent and so on up to a root. Each
			// ancestor carries its own parent as PARENT_UNAM.
			INode ancestor = getParent(member);
			while (ancestor != null) {
				result.add(buildMember(ancestor, hierarchy, ancestor.hasParent() ? ancestor.getParent() : null,
						sharedProperties));
				ancestor = ancestor.getParent();
			}
			break;
		case MDTREEOP_CHILDREN:
			if (node != null) {
				// The full-list markers read all children. Any other pair reads a window that
				// starts at chunkStart and ends where adjustChunkEnd says.
				if (chunkStart == START_FULL_LOV && chunkEnd == CHUNK_FULL_LOV) {
					children = node.getChildren();
				} else {
					final int adjustedChunkEnd = adjustChunkEnd(chunkStart, chunkEnd, node);
					children = node.getChildren(chunkStart, adjustedChunkEnd);
				}
				for (final ICharacteristicMember child : children) {
					result.add(buildMember(child, hierarchy, node, sharedProperties));
				}
			}
			break;
		case MDTREEOP_SIBLINGS:
			// Siblings are the parent's children minus the member itself, compared by unique name.
			// A member without a parent has no siblings here.
			final INode parentNode = getParent(member);
			if (parentNode != null) {
				final String nodeName = BICSHelpers.getUniqueName(member);
				if (chunkStart == START_FULL_LOV && chunkEnd == CHUNK_FULL_LOV) {
					children = parentNode.getChildren();
				} else {
					final int adjustedChunkEnd = adjustChunkEnd(chunkStart, chunkEnd, parentNode);
					children = parentNode.getChildren(chunkStart, adjustedChunkEnd);
				}
				for (final ICharacteristicMember sibling : children) {
					if (nodeName.equals(BICSHelpers.getUniqueName(sibling))) {
						continue;
					}
					result.add(buildMember(sibling, hierarchy, parentNode, sharedProperties));
				}
			}
			break;
		case MDTREEOP_PARENT:
			final INode parent = getParent(member);
			if (parent != null) {
				result.add(buildMember(parent, hierarchy, parent.hasParent() ? parent.getParent() : null,
						sharedProperties));
			}
			break;
		case MDTREEOP_SELF:
			// SELF rebuilds the member with its node parent as PARENT_UNAM, or with none for plain
			// members.
			result.add(buildMember(member, hierarchy, node != null ? node.getParent() : null, sharedProperties));
			break;
		// Descendants are added depth-first, each node before its own subtree.
		case MDTREEOP_DESCENDANTS: {
			if (node != null) {
				collectDescendants(node, hierarchy, sharedProperties, result);
			}
			break;
		}
		// Any other tree operation gives an empty collection.
		default:
		}

		return result;
	}

	/**
	 * Turns a (start, length) pair into an end index. Example: start 50 and chunkEnd 25 give 75,
	 * while the full-list marker gives the node's child count instead.
	 */
	private static int adjustChunkEnd(final int chunkStart, final int chunkEnd, final INode node) {
		int adjusteChunkEnd;
		if (chunkEnd == CHUNK_FULL_LOV) {
			adjusteChunkEnd = node.countChildren();
		} else {
			adjusteChunkEnd = chunkStart + chunkEnd;
		}
		return adjusteChunkEnd;
	}

	/**
	 * Get the parent of the given membre depending on the hierarchy context
	 * 
	 * @param qvMember
	 *            a member
	 * @return the parent of the given membre depending on the hierarchy context
	 */
	private static INode getParent(final ICharacteristicMember qvMember) {
		INode parent = null;
		if (qvMember.getType().isNode()) {
			final INode node = (INode) qvMember;
			if (node.hasParent()) {
				parent = node.getParent();
			}
		} else {
			// In the BICS API only INode know their parent. For other type of node we have to check the hierarchical
			// context
			final ICharacteristic characteristic = qvMember.getCharacteristic();
			// Without an assigned hierarchy a plain member has no parent, so null is returned.
			if (characteristic.isHierarchyAssigned()) {
				parent = characteristic.getHierarchy().getParent(qvMember);
			}
		}
		return parent;
	}

	/**
	 * Each child is added with the node as its parent. Node children are then recursed into, and
	 * plain members end their branch as leaves.
	 */
	private void collectDescendants(final INode node, final IHierarchy hierarchy,
			final List<IOlapProperty> sharedProperties, final IOlapCollection<IMember> result) throws OlapException {

		for (final ICharacteristicMember child : node.getChildren()) {
			if (child.getType().isNode()) {
				final INode childNode = (INode) child;
				result.add(buildMember(child, hierarchy, node, sharedProperties));
				collectDescendants(childNode, hierarchy, sharedProperties, result);
			} else {
				result.add(buildMember(child, hierarchy, node, sharedProperties));
			}
		}
	}

	@Override
	public IOlapCollection<IProperty> getProperties(final ILevel level) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(level)", level.getName());

		try {
			// Levels never have properties here: the private overload returns an empty collection
			// for any level.
			return getProperties((IOlapEntity) level);
		} catch (final BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public IOlapCollection<IProperty> getProperties(final IHierarchy hierarchy) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(hierarchy)", hierarchy.getName());

		try {
			return getProperties((IOlapEntity) hierarchy);
		} catch (final BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public IOlapCollection<IProperty> getProperties(final IDimension dimension) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(dimension)", dimension.getName());

		try {
			return getProperties((IOlapEntity) dimension);
		} catch (final BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

    /**
     * Hierarchies and dimensions are both passed to the PROPERTIES provider together with their
     * dimension's name. Entity types other than levels, hierarchies and dimensions raise
     * IllegalArgumentException.
     */
    private IOlapCollection<IProperty> getProperties(IOlapEntity entity) throws OlapException
    {
        IDimension       dimension;
        ICube            cube;

        /*
         * Retrieve the metadata provider
         */
        if (entity instanceof ILevel) {
            return OlapEntityFactory.createOlapCollection();
        } else if (entity instanceof IHierarchy) {
            IHierarchy      hierarchy = (IHierarchy) entity;

            dimension = hierarchy.getDimension();
            cube = dimension.getCube();
        } else if (entity instanceof IDimension) {
            IHierarchy      hierarchy = null;

            dimension = (IDimension) entity;
            cube = dimension.getCube();
        } else {
            throw new IllegalArgumentException(String.format("Unsupported entity type for '%s'", entity.getName()));
        }

        return getMetadataBroker().getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.PROPERTIES).getProperties(entity, dimension.getName());
    }

    @Override
    public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException
    {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getMeasures(cube)", cube.getName());
        final Scope.Scoper scoper = TraceLog.L.scope("BICSClient::getMeasures [" + cube.getUniqueName() + "]");

        try {

            // Key figures come from the KEY_FIGURES provider of the given cube.
            return getMetadataBroker().getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.KEY_FIGURES).getMeasures();
        } finally {
            scoper.close();
            getScopeManager().closeScope(scope);
        }
    }

    /**
     * Merges the universe properties into the runtime config first. The request runs only when no
     * view definition XML is loaded; otherwise null is returned without running it.
     */
    @Override
    public IQueryResult executeStatement(String request, Properties properties) throws OlapException
    {
    	// The merged configuration replaces the current one, and setBicsRuntimeConfig then writes
    	// it to the trace.
    	bicsRuntimeConfig = BICSConfigManager.INSTANCE.updateWithUniverseProperties(bicsRuntimeConfig, properties);
        setBicsRuntimeConfig(bicsRuntimeConfig);
        IQueryResult result = null;
        if(!isXMLLoaded()) {
        	result = executeStatement(request);
        }
        return result;
    }
    
    /**
     * Decodes the request, picks or builds the query view, optionally rebuilds it as a grouping
     * set, adjusts hierarchies for the requested dimensions and formats the result. A request that
     * does not decode as a statement is loaded as view definition XML instead, and null is
     * returned.
     */
    @Override
    public IQueryResult executeStatement(String request) throws OlapException
    {
        IQueryView                     queryView;
        final StatisticSink.Scope      scope = getScopeManager().openScope("BICSClient.executeStatement(request)");
        final Scope.Scoper             scoper = TraceLog.L.scope("BICSClient::executeStatement");

        try {
            StatementEncoder               encoder = StatementEncoder.create();
            BICSStatement.Statement        statement = encoder.decodeFromString(request);

            /*
             * Execute the statement
             */
            if ((statement.getXmlState() != null) && (statement.getXmlState().length() > 0)) {
                // A statement that carries XML state rebuilds the working view from that XML
                // before anything is read.
                queryView = this.loadWorkingViewFromXML(statement.getXmlState());
            } else {
                queryView = this.getWorkingView();
            }

            DevTrace.Debug("Formatting results");
            
            IQueryView queryViewForResult;
            // The grouping set is cloned into the wrapper's grouping-set view unless the statement
            // asks to use existing totals.
            if (statement.getIsAGroupingSet() && !statement.getUseExistingTotals()) {
                queryViewForResult = this.applyGroupingSet(statement);
            } else {
                queryViewForResult = queryView;
            }

            // keepDimension changes the hierarchy settings of the view that is about to be read.
            keepDimension(queryViewForResult, statement);
            
            // The view is written to a file only when the queryViewDumpDir system property is set.
            dumpQueryView(queryViewForResult);

            /*
             * Format the cellet and return it
             */
            IQueryResultFormatter          queryResultFormatter = new BICSQueryResultFormatter(this, queryViewForResult, statement);
            IQueryResult                   result = queryResultFormatter.getQueryResult();

            DevTrace.Debug("BICS Query executed");
            return result;
        } catch (BICSException exc) {
            // BICSException is wrapped in OlapException like any other failure. Only the protocol
            // buffer decoding failure gets its own handling.
            throw new OlapException(exc);
        }
        catch (InvalidProtocolBufferException exc) {
        	// The request did not decode as an encoded statement, so it is loaded as view
        	// definition XML and no result is returned.
        	loadWorkingViewFromXMLUniverse(request);
            return null;
        }
        catch (Exception exc) {
            throw new OlapException(exc);
		} finally {
            scoper.close();
            getScopeManager().closeScope(scope);
        }
    }

	/**
	 * The system property names the dump file itself. Its parent directory is created if missing,
	 * and the file is overwritten with the view's toString text in UTF-8. IO failures are only
	 * printed to standard error.
	 */
	private static void dumpQueryView (IQueryView queryView) {
        try {
            String             dumpFileName = System.getProperty("queryViewDumpDir");
            
            if (null != dumpFileName && dumpFileName.length() > 0) {
                File           dumpFile = new File(dumpFileName);
                File           dumpDir = dumpFile.getParentFile();
                
                if (!dumpDir.exists()) {
                    dumpDir.mkdir();
                }
                if (!dumpFile.exists()) {
                    dumpFile.createNewFile();
                }
                FileOutputStream         fos = new FileOutputStream(dumpFileName);
                OutputStreamWriter       osw = new OutputStreamWriter(fos, "UTF-8");

                osw.write (queryView.toString());
                osw.flush();
                osw.close();
            }
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }
    }
	@SuppressWarnings("unused")
	private static void dumpToFile(String xmlState) {
		try {
			File file = new File("c:\\xmlState\\dump.xml");
			PrintStream out;
			
			out = new PrintStream(file);
			out.println(xmlState);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each statement position names one characteristic, which is changed once for every DIMENSION
	 * result object in that position. Repeating the same change leaves the characteristic in the
	 * same state, so several such objects in one position have the effect of one.
	 */
	@Override
	/**
	 * Keep the dimensions used by the statement: flat characteristics get their hierarchy
	 * deactivated, the others are drilled down to the deepest level.
	 */
	public void keepDimension(IQueryView queryView,BICSStatement.Statement statement) {
		int nbPositions = statement.getDimensionCount();
		// For each position on the context
		for (int p = 0; p< nbPositions; p++) {
			List<BICSStatement.ResultObject> lResultObject = statement.getDimension(p).getResultObjectList();
			// Let's parse the result object and keep only the ones of type DIM
			for (BICSStatement.ResultObject blResultObject : lResultObject) {
				// For each DIM,
				if (blResultObject.getKind() == com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind.DIMENSION ) {
					// Let's get the BICS characteristic
					String name = statement.getDimension(p).getCharacteristicName();
					IQvCharacteristic characteristic = queryView.getCharacteristic(name);
					
					if (characteristic.supportsFlatMode()) {    // flat mode: deactivate the hierarchy
						if(characteristic.getHierarchy() != null) {
							characteristic.getHierarchy().setActive(false);
						}
					}
					else {
						IQvHierarchy qvHierarchy = characteristic.getHierarchy();
						if (qvHierarchy != null ) {
							qvHierarchy.setInitialDrillLevel(127);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the current working view, building it through getCube() from the connection
	 * specification when none exists yet. BICS runtime failures are rethrown as BICSException.
	 */
	@Override
    public IQueryView getWorkingView() throws OlapException
    {
        try {
            this.getAppContext().checkConnection();

            DevTrace.Debug("Execute BICS Query");

            if (this.workingQueryView == null) {
                DevTrace.Debug("WorkingView == null");

                this.getCube();
            }

            DevTrace.Debug("Execute BICS Query");
            IQueryView     queryView = this.workingQueryView.getQueryView();

            DevTrace.Debug("Query View ready");
            return queryView;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    /**
     * Replaces the working view with one built from view definition XML, unless the wrapper is a
     * PQuery wrapper that already holds the same XML and a live view. The new cube is built in a
     * catalog with an empty name and becomes current, and the wrapper's answers are submitted
     * before the view is returned.
     */
    @Override
    public IQueryView loadWorkingViewFromXML(String newQueryViewDefinitionXML) throws OlapException
    {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.loadWorkingViewFromXML(newQueryViewDefinitionXML)");
        final Scope.Scoper scoper = TraceLog.L.scope("BICSClient::load QueryView from XML");

        try {
            DevTrace.Info("load working view");
            this.getAppContext().checkConnection();

            // Reuse needs a PQuery wrapper with identical XML and a non-null view. In every other
            // case the view is rebuilt.
            if (this.isPQuery()
                && ((BICSQueryViewWrapperForPQuery) this.workingQueryView).sameQueryViewXML(newQueryViewDefinitionXML)) {
                final IQueryView result = this.workingQueryView.getQueryView();
                if (result != null) {
                    return result;
                }
            }
            DevTrace.Info("view was disposed, create again");
            if (this.workingQueryView != null) {
                // The old wrapper is fully disposed and cleared before the new view is created.
                this.workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
                this.workingQueryView = null;
            }

            // create the query view from the given XML
            IDataSource dataSource = getDataSources().get(0);
            ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, "", CatalogType.AREA);

            final IQueryView queryView = QueryViewFactory.createQueryViewFromXML(this, this.getAppContext(),
                                                            newQueryViewDefinitionXML);

            ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(this, catalog, CubeKey.create(queryView),
                                                       queryView.getText());

            // The cache key is built from the cube entity's type and name, not taken from the view
            // key used above.
            CubeKey newCurrentCubeKey = CubeKey.create(newCurrentCube.getCubeType(), newCurrentCube.getName());

            this.getCubeCache().setCurrentCube(newCurrentCubeKey, newCurrentCube);

            this.workingQueryView = BICSQueryViewWrapperFactory.createFromXML(this, newCurrentCube, queryView,
                                                          newQueryViewDefinitionXML);

            // The answers held by the new wrapper are submitted before the view is returned to the
            // caller.
            this.workingQueryView.submitAnswers();

            return queryView;
        } finally {
            scoper.close();
            getScopeManager().closeScope(scope);
        }
    }
    

        
    /**
     * Variant used for universe requests. A null definition returns null after closing both
     * scopes. The view is reused when the wrapper holds the same XML and is not disposed;
     * otherwise only the old working view is disposed, the new cube is cached under an upper-cased
     * name, and each characteristic's member access presentation is remembered for
     * resetPresentation.
     */
    public IQueryView loadWorkingViewFromXMLUniverse(String newQueryViewDefinitionXML) throws OlapException
    {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.loadWorkingViewFromXMLUniverse(newQueryViewDefinitionXML)");
        final Scope.Scoper scoper = TraceLog.L.scope("BICSClient::load QueryView from XML");
        if(newQueryViewDefinitionXML != null) {
	        try {
	            DevTrace.Info("load working view");
	            this.getAppContext().checkConnection();
	
	            if (this.workingQueryView != null &&
	                this.workingQueryView.sameQueryViewXML(newQueryViewDefinitionXML)&&
	                this.getQueryViewState() != QueryViewState.DISPOSED) {
	                   
	                return this.workingQueryView.getQueryView();
	            }
	            DevTrace.Info("view was disposed, create again");
	            if (this.workingQueryView != null) {
	                this.workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.ONLY_WORKING_VIEW);
	                this.workingQueryView = null;
	            }
	            
	            // create the query view from the given XML
	            IDataSource dataSource = getDataSources().get(0);          
	            final IQueryView queryView = QueryViewFactory.createQueryViewFromXML(this, this.getAppContext(),
	            		newQueryViewDefinitionXML);   
	
	            // The catalog is the part of the view name before the first slash. Example: view
	            // name "CAT/Q1" gives catalog "CAT", and a name without a slash gives an empty
	            // catalog name.
	            ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, queryView.getName().contains("/")? queryView.getName().split("/")[0] : "", CatalogType.AREA);
	
	            ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(this, catalog, CubeKey.create(queryView),
	                                                       queryView.getText());
	            
	            // The name is upper-cased to match the keys used by getCube(catalog, schema,
	            // cube).
	            CubeKey newCurrentCubeKey = CubeKey.create(newCurrentCube.getCubeType(), newCurrentCube.getName().toUpperCase(Locale.ENGLISH));
	
	            this.getCubeCache().setCurrentCube(newCurrentCubeKey, newCurrentCube);
	            
	            this.workingQueryView = BICSQueryViewWrapperFactory.createFullyConfigured(this, newCurrentCube, queryView,
	                                                          newQueryViewDefinitionXML); 
	            
	            // remember the member access presentation of each characteristic
	            	for(IQvCharacteristic c : queryView.getCharacteristicsExt()){
	            		Presentation p = null;
						// Only the first member access presentation is kept. resetPresentation
						// later writes it back into both the result set and member access lists.
						p = c.getPresentationsForType(PresentationType.MEMBER_ACCESS).get(0);
						// A later load overwrites entries that have the same characteristic name
						// but does not remove entries for characteristics that are no longer in
						// the view.
						characteristicToReset.put(c.getName(), p);
	            		
	            	}
	            		        
	            return queryView;
	        } finally {
	            scoper.close();
	            getScopeManager().closeScope(scope);
	        }
        }
        // Closing here covers the null-definition path, which never enters the try block above.
        scoper.close();
        getScopeManager().closeScope(scope);
        return null;
    }

    /**
     * Reformats a variable literal with the variable's BICS formatter. Lists separated by ';' are
     * formatted item by item and rejoined, ranges "a - b" try several parsers in turn, prefixes
     * '>', '<' and '!' keep their operator, and a single value uses the formatter alone. Input
     * that cannot be parsed gives an empty string.
     */
    @Override
    public String formatLiteral(IVariable olapVariable, String date) throws OlapException
    {
        BICSVariable              bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
        IFormatter                formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());

        // Each item goes through this method again. Example: "d1;d2 - d3" formats d1 as a single
        // value and "d2 - d3" as a range, then joins the two results with ';'.
        if (date.contains(";")) {
        	String[] parts = date.split(";");
        	String ret = "";

        	for (int i = 0; i < parts.length; i++) {
            	if (i == 0) {
            		ret = formatLiteral(olapVariable, parts[i]);
            	} else {
            		ret = ret + ";" + formatLiteral(olapVariable, parts[i]);
            	}
        	}
        	
        	return ret;
        } else if (date.contains(" - ")) {
        	String[] parts = date.split(" - ");
        	String left = parts[0];
        	// Only the first two parts are used; any further " - " segment is ignored.
        	String right = parts[1];

            try {
	        	java.util.Date date1 = formatter.parseObject(left);
	        	java.util.Date date2 = formatter.parseObject(right);
	        	return formatter.formatObject(date1) + " - " + formatter.formatObject(date2);
            } catch (Exception e) {
            	//try with the connection's locale
            	String locale = this.getConnectionSpecification().getLanguage();
            	// The connection's language code becomes the locale for the short date pattern.
            	DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(locale));
            	
            	try {	        		
	        		java.util.Date date1 = df.parse(left);
	            	// Dates parsed by this and the following fallbacks are moved forward one hour
	            	// (3,600,000 ms) before they are formatted.
	            	date1.setTime(date1.getTime() + 60 * 60 * 1000);
	            	java.util.Date date2 = df.parse(right);
	            	date2.setTime(date2.getTime() + 60 * 60 * 1000);
	            	return formatter.formatObject(date1) + " - " + formatter.formatObject(date2);               
            	} catch (Exception e2) {
			    // Next fallback: ISO dates such as "2020-01-31" for both bounds.
			    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			    try {
				java.util.Date date1 = format.parse(left);
				date1.setTime (date1.getTime()+60*60*1000);
				java.util.Date date2 = format.parse(right);
				date2.setTime (date2.getTime()+60*60*1000);		    	
		    	return formatter.formatObject(date1)+" - "+formatter.formatObject(date2);		
			    } catch (Exception e1) {
				try {
					// Last fallback: both bounds are read as epoch milliseconds. Non-numeric input
					// ends with an empty string.
					long d = Long.parseLong(left);
					java.util.Date date1 = new Date(d);
					date1.setTime (date1.getTime()+60*60*1000);
					d = Long.parseLong(right);
					java.util.Date date2 = new Date(d);
					date2.setTime (date2.getTime()+60*60*1000);
					return formatter.formatObject(date1)+" - "+formatter.formatObject(date2);							
				} catch (NumberFormatException nfe) { 
					return "";
				}	
			 }
            	}
            }
        } else if (date.contains(">")) {
        	// Only the text after the first '>' is parsed. For example, ">d1" splits into "" and
        	// "d1", so d1 is formatted and '>' is put back in front.
        	String[] parts = date.split(">");
        	String right = parts[1];

			try {
	        	java.util.Date date2 = formatter.parseObject(right);
	        	return ">" + formatter.formatObject(date2);
			} catch (Exception e) {
				return "";
			}
        } else if (date.contains("<")) {
        	String[] parts = date.split("<");
        	String right = parts[1];

			try {
	        	java.util.Date date2 = formatter.parseObject(right);
	        	return "<" + formatter.formatObject(date2);
			} catch (Exception e) {
				return "";
			}
        } else if (date.contains("!")) {
        	String[] parts = date.split("!");
        	String right = parts[1];

			try {
	        	java.util.Date date2 = formatter.parseObject(right);
	        	return "!" + formatter.formatObject(date2);
			} catch (Exception e) {
				return "";
			}
		} else {
			// A single value uses only the variable's formatter; no locale, ISO or epoch fallback
			// is tried.
			try {
				Date date_Single = formatter.parseObject(date);
				return formatter.formatObject(date_Single);
				
			} catch (Exception e) {
				return "";
			}
		}

    }

        
    
    /**
     * Returns true when the current cube's name contains a slash, and false when the current cube
     * cannot be resolved.
     */
    @Override
    public boolean isHana () {
    	try {
    		return this.getCube().getName().contains("/");
    	} catch (OlapException e) {
    		return false;
    	}
    }
    
    @Override
    public String formatLiteral(IVariable olapVariable, Date date) throws OlapException
    {
        // When isHana is true the date is written as yyyy-MM-dd in the default time zone.
        // Otherwise the formatter for the variable's value type formats it.
        if (isHana()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String s = sdf.format(date);
        	return s;
        }
    	else {
		    BICSVariable              bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
		    IFormatter                formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
		    return formatter.formatObject(date);
    	}
    }
    

    @Override    
    public String formatLiteral(IVariable olapVariable, Number value) throws OlapException
    {
        // The formatter is chosen by the value type of the BICS variable that backs this OLAP
        // variable.
        BICSVariable              bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
        IFormatter                formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
        
        return formatter.formatObject(value);
    }
    
    /**
     * Returns true when Double.parseDouble accepts the string, so "1e3" and "NaN" count as numeric
     * and "12a" does not.
     */
    public static boolean isNumeric(String str)
    {
      try
      {
        Double.parseDouble(str);
      }
      catch(NumberFormatException nfe)
      {
        return false;
      }
      return true;
    }

    /**
     * Parses a variable literal into a date by trying, in turn, epoch milliseconds, the variable's
     * BICS formatter, the connection locale's short date format and yyyy-MM-dd. Returns null when
     * the formatter yields something other than a date or when the last fallback fails.
     */
    @Override    
    public Date parseDate(IVariable olapVariable, String literal) throws OlapException
    {
		try {
			  long d = Long.parseLong(literal);
			  Date date = new Date(d);
			  return date;
		}
		catch (NumberFormatException nfe) {	    
			BICSVariable bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);      
			IFormatter formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
		   
				try {
					Object ret = formatter.parseObject(literal);
					if (!(ret instanceof Date))
						return null;
					
					Date date = (Date)ret;
					// For calendar-day values the local time zone offset is subtracted. Example:
					// with an offset of +2 hours, midnight local time becomes 22:00 local time on
					// the previous day.
					if(bicsVariable.getValueType() == ValueType.CALENDAR_DAY) {
						java.util.GregorianCalendar cal = new GregorianCalendar();

						cal.setTime(date);
						// shift the date by the time-zone offset
						date.setTime(date.getTime() - cal.getTimeZone().getOffset(date.getTime()));
					}
					return date;	

				} catch (ParseException e) {
					// The fallback parsers add one hour to the parsed date, as formatLiteral does.
					DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(this.getConnectionSpecification().getLanguage()));	 
					try {
						java.util.Date date = df.parse(literal);
						date.setTime(date.getTime() + 60 * 60 * 1000);
						return date;
                    } catch (Exception e2) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        java.util.Date date;
                        try {
                            date = sdf.parse(literal);
                            date.setTime(date.getTime() + 60 * 60 * 1000);
                            return date;
                        } catch (java.text.ParseException e1) {
                            return null;
                        }
                    }
				}	
	   	}
	}
    
    /**
     * Turns a member key into the string BICS expects for selection on this variable. Variables
     * that are not member variables, and HNV variables without an assigned hierarchy, keep the
     * key. Otherwise the first member with that unique name supplies its selection input string,
     * or its text when it has none, and an unknown member keeps the key.
     */
    public String formatKey(IProcessorVariable bicsVariable, String key) {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.formatKey(bicsVariable, key)",
                                   bicsVariable.getTechnicalName(),
                                   key);
        String retVal;

        try {
            if (!(bicsVariable instanceof ICharacteristicMemberVariable)) {
                retVal = key;
            } else {
                ICharacteristicMemberVariable      memberVariable = (ICharacteristicMemberVariable) bicsVariable;
                ICharacteristic                    characteristic = memberVariable.getCharacteristic();

                if (Helpers.isHNV(bicsVariable) && !characteristic.isHierarchyAssigned()) {
                    retVal = key;
                    DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from original key.2)", key, retVal);
                } else {
                    IInfoObjectMember member = BICSHelpers.getFirstMemberByUniqueName(this, characteristic, key);

                    if ((member != null) && !(member instanceof ILiteralMember) && member.hasInputStringForSelection()) {
                        retVal = member.getInputStringForSelection();
                        // An input string that contains "+#" is not used, and the raw key is
                        // returned instead.
                        if (retVal.contains("+#")) {
                            retVal = key;
                        }
                        DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from getInputStringForSelection)", key,
                                       retVal);
                    } else if (member != null) {
                        retVal = member.getText();
                        DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from getText ??)", key, retVal);
                    } else {
                        retVal = key;
                        DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from original key.1)", key,
                                       retVal);
                    }
                }
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
        return retVal;
    }

	/**
	 * {@inheritDoc}
	 * @throws OlapException
	 */
	@Override
	public String formatKeyAndAssignHierarchyIfHNV(IVariable olapVariable, String key)
			throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, key)", olapVariable.getName(), key);

		try {

			// The working view must match the variable's cube. HNV variables get their hierarchy
			// assigned before formatting, so formatKey looks the key up instead of returning it
			// unchanged.
			assertQueryViewConsistency(olapVariable.getCube());
			IProcessorVariable bicsVariable = workingQueryView.resolve(olapVariable);
			if (!(bicsVariable instanceof ICharacteristicMemberVariable)) return key;
			if (Helpers.isHNV(bicsVariable)) assignHierarchyToHierarchyNodeVariable(olapVariable);

            // an interval key "low - high" is formatted bound by bound
            if (key.indexOf(" - ")>=0){
                String [] parts = key.split(" - ");
                // Example: "A - B" gives the formatted A, " - ", and the formatted B. A key with
                // more than one " - " separator is not split and is formatted whole.
                if (parts.length == 2){
                    String result1 = formatKey(bicsVariable, parts[0]);
                    String result2 = formatKey(bicsVariable, parts[1]);
                    return result1 + " - " + result2;
                }
            }
			return formatKey(bicsVariable, key);
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SelectionType getVariableSelectionType(IVariable olapVariable)
			throws OlapException {

		assertQueryViewConsistency(olapVariable.getCube());
		IProcessorVariable bicsVariable = workingQueryView.resolve(olapVariable);

		// The selection type is taken from the resolved BICS variable, with the runtime config's
		// complex-selection switch passed to the helper.
		return Helpers.getOriginalVariableSelectionType(bicsVariable, getBicsRuntimeConfig().variableComplexSelectionUse());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildSkippedAnswer(IVariable olapVariable)
			throws OlapException {

		return Helpers.buildSkippedAnswer(olapVariable);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildSingleAnswer(IVariable olapVariable, String key)
			throws OlapException {

		return Helpers.buildSingleAnswer(olapVariable, key);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildSingleAnswer(String olapVariableName, String key) {

		return Helpers.buildSingleAnswer(olapVariableName, key);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildIntervalAnswer(String olapVariableName, String lowerBound, String upperBound)
			throws OlapException {

		return Helpers.buildIntervalAnswer(olapVariableName, lowerBound, upperBound);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildMultipleAnswer(String olapVariableName, Collection<String> keys)
			throws OlapException {

		return Helpers.buildMultipleAnswer(olapVariableName, keys);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void provideAnswers(ICube cube, List<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers, boolean submit)
			throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.provideAnswers(cube, formattedAnswers, rawAnswers, submit)", cube.getName(), submit);

		try {

			assertQueryViewConsistency(cube);

			// With submit, the answers are stored and submitted, the presentations of
			// BICS-authored views are restored, and the cube is refreshed. Without submit,
			// presentations are restored first and the answers are only set for value-list reads.
			if (submit) {
				workingQueryView.setCurrentAnswers(formattedAnswers, rawAnswers);
				workingQueryView.submitAnswers();
				if (isBicsAuthored()) resetPresentation();
				cube.refresh();
			}
			else {
				if (isBicsAuthored()) resetPresentation();
				workingQueryView.setCurrentAnswersForLov(formattedAnswers, rawAnswers);
			}
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOlapCollection<IHierarchy> getHierarchyLov(IVariable iOlapFilterVariable)
			throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getHierarchyLov(olapVariable)", iOlapFilterVariable.getName());
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClient::get Hierarchies LoV [" + iOlapFilterVariable.getName() + "]");

		try {
			// Only BWVariable instances are accepted; other classes raise
			// IllegalArgumentException, and variable types other than HIERARCHY raise
			// BICSException.
			if (!(iOlapFilterVariable instanceof BWVariable))
				throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));
			BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

			IOlapCollection<IHierarchy> olapHierarchies = OlapEntityFactory.createOlapCollection();

			if (VariableType.HIERARCHY != olapFilterVariable.getVariableType())
				throw new BICSException("Not a hierarchy variable : " + olapFilterVariable.getName());

			ICube cube = olapFilterVariable.getCube();
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();
			String referenceDimension = olapFilterVariable.getReferenceCharacteristic();

			IObjectVariable bicsObjectVariable = (IObjectVariable)workingQueryView.resolve(olapFilterVariable);
			IUnmodifiableList<?> bicsHierarchies = bicsObjectVariable.getObjects();

			if (bicsHierarchies.isEmpty()) // No hierarchy
				return olapHierarchies;

			// Each BICS hierarchy object becomes a value-list hierarchy with no dimension entity,
			// attached to the variable's reference characteristic name.
			for (IObject bicsHierarchy : bicsObjectVariable.getObjects()) {
				String hierarchyName = bicsHierarchy.getName();
				String hierarchyCaption = bicsHierarchy.getText();
				IHierarchy olapHierarchy = OlapEntityHelpers.buildLovHierarchy(this, cube, null, referenceDimension, hierarchyName, hierarchyCaption);
				olapHierarchies.add(olapHierarchy);
			}
			return olapHierarchies;
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHierarchy getActiveHierarchy(IDimension olapDimension) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getActiveHierarchy(dimension)", olapDimension.getName());

		try {

			getAppContext().checkConnection();
			// The ACTIVE_HIERARCHY_INFO provider of the dimension's cube decides which hierarchy
			// is active.
			return getMetadataBroker().getMetadataProvider(olapDimension.getCube(), OlapMetadataBroker.MetadataAccess.ACTIVE_HIERARCHY_INFO).getActiveHierarchy(olapDimension);
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasActiveHierarchy(IDimension olapDimension) throws OlapException {

		getAppContext().checkConnection();
		return getMetadataBroker().getMetadataProvider(olapDimension.getCube(), OlapMetadataBroker.MetadataAccess.IS_ACTIVE_HIERARCHY).hasActiveHierarchy(olapDimension);
	}

	@Override
	public boolean isManagedByHierarchyVariable(IQvCharacteristic iQvCharacteristic) {
		return workingQueryView.isManagedByHV(iQvCharacteristic);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isActiveHierarchy(IDimension olapDimension, IHierarchy olapHierarchy) throws OlapException {

		return getMetadataBroker().getMetadataProvider(olapDimension.getCube(), OlapMetadataBroker.MetadataAccess.IS_ACTIVE_HIERARCHY).isActiveHierarchy(olapDimension, olapHierarchy);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isFakeHierarchy(IHierarchy olapHierarchy) throws OlapException {

		return OlapEntityHelpers.isFakeHierarchy(olapHierarchy);
	}

	//
	// Internal/Private
	//


	private static class Interval {

		/**
		 * Index pair for a value-list window. getDimensionalLov clamps a negative start to 0 and
		 * treats an end of -1 specially.
		 */
		private final int fromIndex;
		private final int toIndex;

		/**
		 * Create an interval.
		 *
		 * @param fromIndex
		 * @param toIndex
		 */
		Interval(int fromIndex, int toIndex) {

			this.fromIndex = fromIndex;
			this.toIndex = toIndex;
		}

		/**
		 * Return the index of the first element of the interval.
		 *
		 * @return the index of the first element of the interval.
		 */
		int getFromIndex() {

			return this.fromIndex;
		}

		/**
		 * Return the end index of the interval.
		 *
		 * @return the end index of the interval.
		 */
		int getToIndex() {

			return this.toIndex;
		}
	}

	/**
	 * Return Dimensional LoV count.
	 *
	 * @param olapVariable
	 * @return Dimensional LoV count.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	@Override
	public int getDimensionalLovCount(IVariable olapVariable) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLovCount(olapVariable)", olapVariable.getName());

		try {

			return getDimensionalLovCountInternal(olapVariable);
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Return Dimensional LoV.
	 *
	 * @param olapVariable
	 * @return Dimensional LoV.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	@Override
	public IOlapCollection<IMember> getDimensionalLov(IVariable olapVariable) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLov(olapVariable)", olapVariable.getName());
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClientImpl::getDimensionalLov [%s]", new Object[] {olapVariable.getUniqueName()});

		try {

			// A full list with no interval. The flag false means no text presentation is forced
			// for views that are not BICS-authored.
			return getDimensionalLov(olapVariable, null, false);
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Return an interval of Dimensional LoV.
	 *
	 * @param olapVariable
	 * @param fromIndex
	 * @param toIndex
	 * @return an interval of Dimensional LoV.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	@Override
	public IOlapCollection<IMember> getDimensionalLov(IVariable olapVariable, int fromIndex, int toIndex) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLov(olapVariable, fromIndex, toIndex)", olapVariable.getName(), fromIndex, toIndex);
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClientImpl::getDimensionalLov [%s] [%d-%d]", new Object[] {olapVariable.getUniqueName(), fromIndex, toIndex});
		try {

			// Windowed reads ask for the text presentation of the characteristic.
			return getDimensionalLov(olapVariable, new Interval(fromIndex, toIndex), true);
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Return query dimensional LoV count.
	 *
	 * @param iOlapFilterVariable
	 * @return query dimensional LoV count.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	private int getDimensionalLovCountInternal(IVariable iOlapFilterVariable) throws OlapException {
		if (!(iOlapFilterVariable instanceof BWVariable))
			throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));
		BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

		ICube cube = olapFilterVariable.getCube();
		assertQueryViewConsistency(cube);
		workingQueryView.synchronizeServer();

		// This counting path assigns a hierarchy for any variable type. A non-null hierarchy name
		// means the count is of that hierarchy's root nodes.
		String hierarchyName = assignHierarchyToHierarchyNodeVariable(olapFilterVariable);

		ICharacteristicMemberVariable bicsCharMemberVariable = (ICharacteristicMemberVariable)workingQueryView.resolve(olapFilterVariable);
		ICharacteristic returnDim = bicsCharMemberVariable.getCharacteristic();

		returnDim.getMemberAccessAttributes().clear();

		applyVariableAccessModeCmv(bicsCharMemberVariable);


		if(hierarchyName != null) { // a hierarchy is assigned: count the root nodes
			IUnmodifiableList <ICharacteristicMember> roots= returnDim.getHierarchy().getRootNodes();
			return roots.size();
		}
		// Without a hierarchy, the characteristic's member count is returned.
		return returnDim.countMembers(null, null);
	}

	/**
	 * Builds the value list for a BW variable. With a hierarchy only root nodes are returned, and
	 * deeper nodes come from getChildrenLov or from getMembers with the LOV_VARIABLE property.
	 * Flat lists are bounded by the runtime config's LOV limit, and exceeding it raises
	 * LovLimitExceededBicsAdapterException.
	 */
	private IOlapCollection<IMember> getDimensionalLov(IVariable iOlapFilterVariable, Interval interval, boolean useTextPresentation) throws OlapException {

		IOlapCollection<IMember> lov = OlapEntityFactory.createOlapCollection();

		if (!(iOlapFilterVariable instanceof BWVariable))
			throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));

		try {
			BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

			ICube cube = olapFilterVariable.getCube();
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();

			// Only hierarchy node variables get a hierarchy assigned; all other variables read a
			// flat list.
			String hierarchyName = olapFilterVariable.isHierarchyNodeVariable() ? assignHierarchyToHierarchyNodeVariable(olapFilterVariable) : null;

			ICharacteristicMemberVariable bicsCharMemberVariable = (ICharacteristicMemberVariable)workingQueryView.resolve(olapFilterVariable);
			ICharacteristic returnDim = bicsCharMemberVariable.getCharacteristic();
			returnDim.getMemberAccessAttributes().clear();

			String referenceDimensionUniqueName = olapFilterVariable.getReferenceCharacteristic();
			// An empty reference characteristic falls back to the base info object name of the
			// variable's characteristic.
			if (referenceDimensionUniqueName.length() == 0) {
				referenceDimensionUniqueName = returnDim.getBaseInfoObjectName();
			}

			List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimensionUniqueName));
			// LOV_VARIABLE lets getMembers(member, treeOp) expand these members later through the
			// variable's characteristic.
			sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", olapFilterVariable.getName()));

			IDimension dimension = OlapEntityHelpers.buildLovDimension(this, cube, referenceDimensionUniqueName, returnDim);
			Presentation tP = null;
			// For BICS-authored views tP stays null, so buildMember takes the presentation from
			// the reference characteristic instead.
			if (!isBicsAuthored()) tP = useTextPresentation ? getTextPresentation(returnDim):null;
			if (hierarchyName != null) { // a hierarchy is assigned: return its root nodes
				String hierarchyCaption = "";
				if (returnDim.isHierarchyAssigned())
					hierarchyCaption = returnDim.getHierarchy().getText();

				IHierarchy hierarchy = OlapEntityHelpers.buildLovHierarchy(this, cube, dimension, referenceDimensionUniqueName, hierarchyName, hierarchyCaption);
				sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
				// Root nodes are returned without the limit check that flat lists go through.
				for (ICharacteristicMember node : returnDim.getHierarchy().getRootNodes()) {
					lov.add(buildMember(node, hierarchy, null, sharedProperties, tP, referenceDimensionUniqueName));
				}
				return lov;
			}

			// The configured member access mode is applied only on the flat-list path.
			applyVariableAccessModeCmv(bicsCharMemberVariable);
			IHierarchy fakeHierarchy = OlapEntityHelpers.buildFakeHierarchy(this, dimension);

			List<IInfoObjectMember> items;
			int limit = getBicsRuntimeConfig().bicsLovLimit();
			if (interval == null) {
				// Example: with limit 500 up to 501 members are requested, and receiving all 501
				// means the limit is exceeded.
				items = returnDim.getMembers(limit+1);
			}
			else {

				// Example with limit 500: from 100 to 300 reads 100..300; from 100 to 900 reads
				// 100..601, so 501 members come back and the limit exception follows. An end below
				// the start, such as 100 to 50, reads the empty window 100..100, and an end of -1
				// is passed through as the end index.
				int fromIndex = interval.getFromIndex() < 0 ? 0 : interval.getFromIndex();
				int length = interval.getToIndex() == -1 ? limit : (interval.getToIndex() - fromIndex);
				// one member beyond the limit is read so that exceeding it can be detected
				int toIndex = length > limit ? (fromIndex + limit + 1) : ((length < 0) ? fromIndex : interval.getToIndex());
				items = returnDim.getMembersSubList(null,null,fromIndex, toIndex);
			}
			// A null member list is treated as exceeding the limit.
			if (items == null || items.size() > limit) {
				throw new LovLimitExceededBicsAdapterException(limit);
			}

			for (IInfoObjectMember item : items) {
				lov.add(buildMember((ICharacteristicMember)item, fakeHierarchy, null, sharedProperties, tP, referenceDimensionUniqueName));
			}
		} catch (RuntimeException re) {
			// Only the runtime class name is tested. A subclass with a different name is not
			// matched and is rethrown as a BICSException. On a match the HTTP
			// connection is restarted and the whole read is retried from the start by calling this
			// method again.
			if (re.getClass().getName().contains("BicsHttpInaRuntimeException")){
				workingQueryView.restartCnxHttp();
				return getDimensionalLov(iOlapFilterVariable, interval,useTextPresentation);
			} else
				throw new BICSException(re);
		}
		return lov;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOlapCollection<IMember> getChildrenLov(IVariable iOlapFilterVariable, String memberUniqueName)
			throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getChildrenLov(olapVariable, memberUniqueNamea)", iOlapFilterVariable.getName(), memberUniqueName);
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClientImpl::getChildrenLov [%s]", new Object[] {memberUniqueName});

		try {
			if (!(iOlapFilterVariable instanceof BWVariable))
				throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));
			BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

			IOlapCollection<IMember> lov = OlapEntityFactory.createOlapCollection();

			ICube cube = olapFilterVariable.getCube();
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();

			// The variable's hierarchy is always assigned here, so the children are read from that
			// hierarchy.
			String hierarchyName = assignHierarchyToHierarchyNodeVariable(olapFilterVariable);

			ICharacteristicMemberVariable bicsCharMemberVariable = (ICharacteristicMemberVariable)workingQueryView.resolve(olapFilterVariable);

			ICharacteristic returnDim = bicsCharMemberVariable.getCharacteristic();
			returnDim.getMemberAccessAttributes().clear();

			IInfoObjectMember parentMember = BICSHelpers.getFirstMemberByUniqueName(returnDim, memberUniqueName);

			// For BICS-authored views the presentation comes from the working view's reference
			// characteristic. Otherwise tP stays null and buildMember takes it from the node type.
			Presentation tP = null;
			if (isBicsAuthored()) {
				String referenceDimension = olapFilterVariable.getReferenceCharacteristic();
				if (referenceDimension.length() == 0)
					referenceDimension = returnDim.getBaseInfoObjectName();
				IQvCharacteristic xdim = workingQueryView.getQueryView().getCharacteristic(referenceDimension);
				tP = getTextPresentation(xdim);
			}

			// A missing parent, or one that is not a hierarchy node, has no children, so an empty
			// collection is returned.
			if (parentMember == null || !parentMember.getType().isNode())
				return lov;

			INode parentNode = (INode) parentMember;

			String referenceDimensionUniqueName = olapFilterVariable.getReferenceCharacteristic();
			if (referenceDimensionUniqueName.length() == 0) {
				referenceDimensionUniqueName = returnDim.getBaseInfoObjectName();
			}

			IDimension dimension = OlapEntityHelpers.buildLovDimension(this, cube, referenceDimensionUniqueName,returnDim);
			String hierarchyCaption = "";
			if (returnDim.isHierarchyAssigned())
				hierarchyCaption = returnDim.getHierarchy().getText();

			IHierarchy hierarchy = OlapEntityHelpers.buildLovHierarchy(this, cube, dimension, referenceDimensionUniqueName, hierarchyName, hierarchyCaption);

			List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimensionUniqueName));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", olapFilterVariable.getName()));
			// HRY_UNAM is null when no hierarchy could be assigned.
			sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));

			for (ICharacteristicMember node : parentNode.getChildren()) {
				lov.add(buildMember(node, hierarchy, parentNode, sharedProperties, tP, referenceDimensionUniqueName));
			}
			return lov;
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Returns true only for hierarchy node variables for which a hierarchy can be assigned. The
	 * check performs that assignment on the working view itself.
	 */
	@Override
	public boolean isHierarchical(IVariable olapVariable) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.isHierarchical(olapVariable)", olapVariable.getName());

		try {
			if (VariableType.HIERARCHY_NODE != olapVariable.getVariableType())
				return false;

			ICube cube = olapVariable.getCube();
			// The discovery view is created first so that the consistency check below can pass.
			if (workingQueryView == null) {
				getDiscoveryView(cube);
			}
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();

		    String hierarchyName = assignHierarchyToHierarchyNodeVariable(olapVariable);
			return hierarchyName != null;
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String assignHierarchyOnSyncQueryView(IVariable olapFilterVariable) throws BICSException {
		// The public entry point synchronizes the working view with the server before assigning.
		return assignHierarchyOnSyncQueryView(olapFilterVariable, true);
	}

	/**
	 * Assigns a hierarchy for a hierarchy node variable, without synchronizing
	 * the query view first.
	 * @param iOlapFilterVariable
	 * @return the assigned hierarchy name if any
	 * @throws BICSException
	 */
	private String assignHierarchyToHierarchyNodeVariable(IVariable iOlapFilterVariable) throws BICSException {
		return assignHierarchyOnSyncQueryView(iOlapFilterVariable, false);

	}

	/**
	 * Resolves the OLAP variable to its BICS variable and lets the working wrapper assign the
	 * hierarchy. The result is null when no hierarchy was assigned.
	 */
	private String assignHierarchyOnSyncQueryView(IVariable iOlapFilterVariable, boolean syncQueryView) throws BICSException {
		if (syncQueryView)
			workingQueryView.synchronizeServer();
		IProcessorVariable bicsVariable = workingQueryView.resolve(iOlapFilterVariable);
		return workingQueryView.assignHierarchyToHNV(bicsVariable);
	}

    

    /**
     * Returns the names of all hierarchies offered by any hierarchy variable of the current cube.
     */
    @Override
    public Set<String> getHierarchiesWithHVs() throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getHierarchiesWithHVs()");
        try {
            boolean useDesignTimeServices = false;
            return useDesignTimeServices ? getDesignTimeHierarchiesWithHVs() : getRunTimeHierarchiesWithHVs();
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Synchronized because the cached set and its cube are shared fields. The cache is reused only
     * for the same cube instance, and disconnect clears it.
     */
    private synchronized Set<String> getRunTimeHierarchiesWithHVs() throws OlapException {
        this.workingQueryView.synchronizeServer();
        // the result is cached for the cube it was read from
        ICube currentCube = getCube();
        if (this.hierarchyNamesWithHV != null && this.hierarchyNamesWithHVCube == currentCube) {
            return this.hierarchyNamesWithHV;
        }

        this.hierarchyNamesWithHVCube = currentCube;
        this.hierarchyNamesWithHV = new HashSet<String>();
        // Only hierarchy variables contribute, and each one adds every hierarchy name from its
        // BICS value list.
        for (IVariable olapVariable : getVariables(currentCube)) {
            if (!VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                continue;
            }
            
            ICube cube = olapVariable.getCube();
            assertQueryViewConsistency(cube);
            
            IObjectVariable bicsVariable = (IObjectVariable) this.workingQueryView.resolve(olapVariable);
            IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();
            for (IObject hvValue : hvLOV) {
                this.hierarchyNamesWithHV.add(hvValue.getName());
            }
        }
    
        return this.hierarchyNamesWithHV;
    }

    private synchronized Set<String> getDesignTimeHierarchiesWithHVs() throws OlapException {
        // the result is cached for the cube it was read from
        ICube currentCube = getCube();
        if (this.hierarchyNamesWithHV != null && this.hierarchyNamesWithHVCube == currentCube) {
            return this.hierarchyNamesWithHV;
        }
        
        this.hierarchyNamesWithHVCube = currentCube;
        this.hierarchyNamesWithHV = new HashSet<String>();
        for (IVariable variable : getVariables(currentCube)) {
            if (!VariableType.HIERARCHY.equals(variable.getVariableType())) {
                continue;
            }
            
            ICube cube = variable.getCube();
            assertDesignTimeQueryConsistency(cube);
            IDtVariable dtVariable = getDtQueryWrapper(cube).resolve2(variable);
            
            IDtHierarchyVariable dtHierarchyVariable = (IDtHierarchyVariable) dtVariable;
            IUnmodifiableList<? extends IDtHierarchy> hierarchies = dtHierarchyVariable.getCharacteristic().getHierarchies();

            for (IDtHierarchy hierarchy : hierarchies) {
                this.hierarchyNamesWithHV.add(hierarchy.getHierarchyName());
            }
        }
    
        return this.hierarchyNamesWithHV;
    }
    
    @Override
    public Set<String> getHierarchiesWithHVs(List<IDimension> olapDimensions) throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getHierarchiesWithHVs(olapDimensions)");
        try {
            boolean useDesignTimeServices = false;
            return useDesignTimeServices ? getDesignTimeHierarchiesWithHVs(olapDimensions) : getRunTimeHierarchiesWithHVs(olapDimensions);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Collects all hierarchies of a characteristic once the first hierarchy offered by any
     * hierarchy variable belongs to it. Example: dimension C has hierarchies H1, H2 and H3 and a
     * variable offers H2 first, so H1, H2 and H3 are all returned. Only the dimensions passed in
     * are examined, and the result is not cached.
     */
    private Set<String> getRunTimeHierarchiesWithHVs(List<IDimension> olapDimensions) throws OlapException {
        if (olapDimensions == null) {
            throw new IllegalArgumentException();
        }
        
        this.workingQueryView.synchronizeServer();
        
        Set<String> hierarchyNamesWithHV = new HashSet<String>();
        Map<String, Set<String>> mdCharacteristicHierarchies = new HashMap<String, Set<String>>();

        for (IVariable olapVariable : getVariables(getCube())) {
            if (!VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                continue;
            }
            
            if (mdCharacteristicHierarchies.isEmpty()) {
                // harvested lazily, once the first hierarchy variable is found
                for (IDimension olapDimension : olapDimensions) {
                   ICharacteristic characteristic = this.workingQueryView.getQueryView().getCharacteristic(olapDimension.getName());
   
                   Set<String> hierNames = new HashSet<String>();
                   mdCharacteristicHierarchies.put(characteristic.getName(), hierNames);
   
                   for (IMdHierarchy bicsHierarchy : characteristic.getAllMdHierarchies()) {
                       hierNames.add(bicsHierarchy.getHierarchyName());
                   }
                }
            }
            
            ICube cube = olapVariable.getCube();
            assertQueryViewConsistency(cube);
            IObjectVariable bicsVariable = (IObjectVariable) this.workingQueryView.resolve(olapVariable);
            IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();
            // the first hierarchy of the variable selects the characteristic whose hierarchies are all added
            if (!hvLOV.isEmpty()) {
                String hvFirstHierarchyName = hvLOV.get(0).getName();
                for (Set<String> mdHierarchyNames : mdCharacteristicHierarchies.values()) {
                    if (mdHierarchyNames.contains(hvFirstHierarchyName)) {
                        hierarchyNamesWithHV.addAll(mdHierarchyNames);
                    }
                }
            }
        }
    
        return hierarchyNamesWithHV;
    }
    
    private Set<String> getDesignTimeHierarchiesWithHVs(List<IDimension> olapDimensions) throws OlapException {
        if (olapDimensions == null) {
            throw new IllegalArgumentException();
        }
        
        Set<String> hierarchyNamesWithHV = new HashSet<String>();
        
        Map<String, Set<String>> mdCharacteristicHierarchies = new HashMap<String, Set<String>>();
        for (IVariable olapVariable : getVariables(getCube())) {
            if (!VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                continue;
            }
            
            ICube cube = olapVariable.getCube();
            if (mdCharacteristicHierarchies.isEmpty()) {
               // harvested lazily, once the first hierarchy variable is found
               for (IDimension olapDimension : olapDimensions) {
                  IDtCharacteristic characteristic = getDtQueryWrapper(cube).getQuery().getCharacteristic(olapDimension.getName());
  
                  Set<String> hierNames = new HashSet<String>();
                  mdCharacteristicHierarchies.put(characteristic.getName(), hierNames);
  
                  for (IDtHierarchy dtHierarchy : characteristic.getHierarchies()) {
                      hierNames.add(dtHierarchy.getHierarchyName());
                  }
               }
            }
            
            assertDesignTimeQueryConsistency(cube);
            IDtVariable dtVariable = this.dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper().resolve2(olapVariable);
            
            IDtHierarchyVariable dtHierarchyVariable = (IDtHierarchyVariable) dtVariable;
            IUnmodifiableList<? extends IDtHierarchy> hierarchies = dtHierarchyVariable.getCharacteristic().getHierarchies();

            // the first hierarchy of the variable selects the characteristic whose hierarchies are all added
            if (!hierarchies.isEmpty()) {
                String hvFirstHierarchyName = hierarchies.get(0).getHierarchyName();
                for (Set<String> mdHierarchyNames : mdCharacteristicHierarchies.values()) {
                    if (mdHierarchyNames.contains(hvFirstHierarchyName)) {
                        hierarchyNamesWithHV.addAll(mdHierarchyNames);
                    }
                }
            }
        }
    
        return hierarchyNamesWithHV;
    }

    /**
     * Returns two sets of base characteristic names: the first for hierarchy node variables, the
     * second for member variables. State variables are skipped.
     */
    @Override
    public Pair<Set<String>, Set<String>> getCharacteristicsWithHNVorCV() throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getCharacteristicsWithHNVorCV()");
        try {
            Set<String> characteristicsWithHNV = new HashSet<String>();
            Set<String> characteristicsWithCV = new HashSet<String>();
            
            for (IVariable variable : getVariables(getCube())) {
                BWVariable bwVariable = (BWVariable)variable;
                
                if (bwVariable.isStateVariable()) {
                    continue;
                }
                
                // Both kinds resolve through the working view to the base info object name of the
                // variable's characteristic, and the variable type then selects the set.
                if (bwVariable.isHierarchyNodeVariable() || bwVariable.isMemberVariable()) {
                    String characteristicName = getReferenceCharacteristicNameFromCMV(bwVariable);
                    if (bwVariable.getVariableType() == VariableType.HIERARCHY_NODE) {
                        characteristicsWithHNV.add(characteristicName);
                    } else if (bwVariable.getVariableType() == VariableType.MEMBER) {
                        characteristicsWithCV.add(characteristicName);
                    }
                }
            }
            
            return Pair.of(characteristicsWithHNV, characteristicsWithCV);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }
    
    private String getReferenceCharacteristicNameFromCMV(IVariable olapVariable)
            throws IllegalStateException, OlapException {
        boolean useDesignTimeServices = false;
        return useDesignTimeServices ? getDesignTimeReferenceCharacteristicNameFromCMV(olapVariable) :
                getRunTimeReferenceCharacteristicNameFromCMV(olapVariable);
    }
    
    /**
     * Synchronizes the working view with the server, then returns the base info object name of the
     * resolved member variable's characteristic.
     */
    private String getRunTimeReferenceCharacteristicNameFromCMV(IVariable olapVariable)
            throws IllegalStateException, OlapException {
        ICube cube = olapVariable.getCube();
        assertQueryViewConsistency(cube);
        this.workingQueryView.synchronizeServer();
        ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) this.workingQueryView.resolve(olapVariable);
        String characteristicName = bicsVariable.getCharacteristic().getBaseInfoObjectName();
        return characteristicName;
    }

    private String getDesignTimeReferenceCharacteristicNameFromCMV(IVariable olapVariable) throws OlapException {
        BICSVariable bicsVariable = this.dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper().getVariable(olapVariable);
        String characteristicName = ((BICSCharacteristicMemberVariable) bicsVariable).getCharacteristicName();
        return characteristicName;
    }
    
    @Override
    protected List<DataSource> getEnvironmentDataSources(TARGET_PROVIDER targetProvider) throws OlapException {
        return JCOConnection.getEnvironmentDataSources(targetProvider);
    }
    
    @Override
    public String getConnectionInformation() {
        // The application context's connection properties are formatted by the base class.
        Properties connectionInfo = this.getAppContext().getConnectionInformation();
        
        return super.getConnectionInformation(connectionInfo);
    }

    @Override
    public Presentation getTextPresentationButPreferDisplayKeyIfAny(IInfoObject bicsInfoObject) {
        // Whether the display key is preferred depends on the runtime config's fallback switch.
        return getTextPresentation(bicsInfoObject, getBicsRuntimeConfig().fetchMembersWithFallback());
    }
    
    private static Presentation getTextPresentation(IInfoObject bicsInfoObject) {
        return getTextPresentation(bicsInfoObject, false);
    }
    
    /**
     * Picks a member access presentation. The first text presentation wins unless display keys are
     * preferred, in which case the first key presentation wins, and display keys are also
     * preferred when no member access presentation is text. With no match, TEXT is used if the
     * info object offers it outside member access; otherwise the last member access presentation
     * is returned, or null when that list is empty.
     */
    private static Presentation getTextPresentation(IInfoObject bicsInfoObject, boolean preferDisplayKeyIfAny) {
        Presentation presentation = null;
        
        Presentation presentationMemberAccess = null;
        IRestrictedModifiableList<Presentation> presentationsForType = bicsInfoObject.getPresentationsForType(PresentationType.MEMBER_ACCESS);
        boolean asTextPresentation = false;
        for (Presentation presentationForType : presentationsForType) {
            if (presentationForType.isTextPresentation()) {
                asTextPresentation = true;
            }
        }
        
        if (!(preferDisplayKeyIfAny || asTextPresentation)) {
            // no TEXT presentation: prefer the display key instead, regardless of the preferDisplayKeyIfAny flag
            preferDisplayKeyIfAny = true;
        }
        
        // Example: member access [K, T], where K is a key presentation and T a text presentation,
        // gives T without the preference and K with it. Member access [K] alone forces the
        // preference, so K is returned.
        for (Presentation presentationForType : presentationsForType) {
            if (presentationForType.isTextPresentation() && !preferDisplayKeyIfAny) {
                presentation = presentationForType;
                break;
            } else if (presentationForType.isKeyPresentation() && preferDisplayKeyIfAny) {
                presentation = presentationForType;
                break;
            }
            presentationMemberAccess = presentationForType;
        }
        
        if (presentation == null) {
            // fall back to TEXT when the info object offers it outside member access
            IUnmodifiableList<Presentation> presentations = bicsInfoObject.getPresentations();
            if (presentations.contains(Presentation.TEXT) && !presentationsForType.contains(Presentation.TEXT)) {
                presentation = Presentation.TEXT;
            }
        }

        if (presentation == null) {
            presentation = presentationMemberAccess;
        }
        
        return presentation;
    }

    @Override
    public IQueryView getWorkingView(ICube cube, QueryViewState state) throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getWorkingView(cube, state)", cube.getName(), state.name());
        try {
            // Brings the working view to the requested state, creating the discovery view when
            // needed, and returns it.
            return synchronizeView(cube, state).getQueryView();
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Searches one characteristic or hierarchy scope for members that match a pattern. The hits
     * are returned as flat search-result members.
     */
    @Override
    public IOlapCollection<IMember> searchMembers(ICube cube, String scopeName, boolean searchInHierarchy,
            String searchPattern, boolean searchInKey) throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope(
                "BICSClient.searchMembers(cube, scopeName, searchInHierarchy, searchPattern, searchInKey)", cube.getName(),
                scopeName, searchInHierarchy, searchPattern, searchInKey);
        try {
            IQueryView qv = getInitialQueryView();
            IQueryView queryView = getWorkingView();
            
            // 1. replicate the variables to the InitialQueryView
            if (queryView.hasVariables()) {
                
                // A rejected submit of the copied variables ends the search with OlapException.
                IVariableProcessor resultProcessor = qv.getVariableProcessor();
                
                IVariableProcessor visVariableProcessor = queryView.getVariableProcessor();
                
                for (IProcessorVariable sourceVariable : visVariableProcessor.getInputVariables()) {
                    if (sourceVariable.supportsStringInput() && sourceVariable.hasInputString()) {
                        List<IProcessorVariable> candidates = resultProcessor
                                .getVariablesByTechnicalName(sourceVariable.getTechnicalName());
                        IProcessorVariable targetVariable = candidates.get(0);
                        String value = sourceVariable.getInputString();
                        
                        BICSHelpers.setInputStringStats(this, targetVariable, value);
                    }
                }
                boolean res = BICSHelpers.submitVariablesStats(this,resultProcessor);
                if(res==false)
                {
                    throw new OlapException("Wrong variable inputs");
                }
            }
            
            // 2. process the scope(s)
            if (this.isBicsAuthored()) {
                // BICS-authored views are searched in the working view itself instead of the
                // initial view.
                qv = queryView;
            }
            
            IQvCharacteristic characteristic = qv.getCharacteristic(scopeName);
            IMdHierarchy mdHierarchy = null;
            
            // When the scope names no characteristic, it is tried as a hierarchy name. The first
            // characteristic that offers a hierarchy of that name gets it assigned and activated.
            if (characteristic == null && searchInHierarchy) {
                // try hierarchies, too
                for (IQvCharacteristic candidate : qv.getCharacteristicsExt()) {
                    mdHierarchy = candidate.getMdHierarchy(scopeName);
                    if (mdHierarchy != null) {
                        characteristic = candidate;
                        this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
                        break;
                    }
                }
            }
            
            if (characteristic == null) {
                throw new BICSException("Scope not found: " + scopeName);
            }
            
            Presentation textPresentation = getTextPresentation(characteristic);
            
            ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
            if (!capabilities.supportsPattern()) {
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
            }
            
            List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog()
                    .getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties
                    .add(OlapEntityFactory.createOlapProperty("DIM_UNAM", characteristic.getName()));
            // HRY_UNAM is the scope name, whether that name belongs to a characteristic or a
            // hierarchy.
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", scopeName));
            
            // must create an intermediate Dimension object:
            IDimension dimension = OlapEntityHelpers.buildLovDimension(this, cube, characteristic.getName(), characteristic);
            
            String hierarchyCaption = (mdHierarchy == null) ? characteristic.getText() : mdHierarchy.getText();
            
            IQvHierarchy bicsHierarchy = null;
            IOlapEntity parent = null;
            // For a hierarchy search the scope name is also set as the characteristic's hierarchy.
            // setHierarchy treats a scope equal to the characteristic name as that
            // characteristic's active hierarchy.
            if (searchInHierarchy) {
                // must create an intermediate Hierarchy object:
                parent = OlapEntityHelpers.buildLovHierarchy(this, cube, dimension, characteristic.getName(), scopeName,
                        hierarchyCaption);
                bicsHierarchy = this.setHierarchy(characteristic, scopeName);
            } else {
                parent = dimension;
            }
            
            IOlapCollection<IMember> result = search(characteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, textPresentation);
            return result;
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Returns true when the characteristic supports pattern selection and getTextPresentation
     * finds a presentation. That presentation is null only when the characteristic has no member
     * access presentation and offers no TEXT presentation.
     */
    @Override
    public boolean isCaptionPresentationSupported(ICube cube, String scopeName) throws OlapException {
        IQueryView queryView = getDiscoveryView(cube);
        IQvCharacteristic characteristic = queryView.getCharacteristic(scopeName);
        // check for pattern search
        ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
        if (!capabilities.supportsPattern()) {
            return false;
        }
        // having a presentation is enough for the search to be supported
        Presentation presentation = getTextPresentation(characteristic);
        if (presentation != null) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isCaptionPresentationSupported(String catalogName, String schemaName, String cubeName, String scopeName) throws OlapException {
        ICube cube = getCube(catalogName, schemaName, cubeName);
        return isCaptionPresentationSupported(cube, scopeName);
    }

    /**
     * Pattern search within a BW variable's value list, read through the working view.
     */
    @Override
    public IOlapCollection<IMember> searchDimensionalLov(IVariable olapVariable, 
                                                         String searchPattern, 
                                                         boolean searchInKey) throws OlapException
    {
      StatisticSink.Scope scope = 
        getScopeManager().openScope(
          "BICSClient.searchDimensionalLov(olapVariable, searchPattern, searchInKey))",
          olapVariable.getName(), searchPattern, searchInKey);
      try
      {
        if (!(olapVariable instanceof BWVariable))
          throw new IllegalArgumentException(
            String.format(
                "Unexpected class type '%s' for the specified variable.", 
                olapVariable.getClass().getName()));
        BWVariable bwVariable = (BWVariable)olapVariable;
        ICube cube = bwVariable.getCube();  
        assertQueryViewConsistency(cube);
        ICharacteristicMemberVariable bicsVariable = 
          (ICharacteristicMemberVariable)workingQueryView.resolve(bwVariable);
        applyVariableAccessModeCmv( bicsVariable );
        ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
        variableCharacteristic.getMemberAccessAttributes().clear();
        String hierarchyName = 
          assignHierarchyToHierarchyNodeVariable(bwVariable);
        String referenceDimension = bwVariable.getReferenceCharacteristic();  
        if (referenceDimension.length() == 0)
          referenceDimension = variableCharacteristic.getBaseInfoObjectName();
        List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "DIM_UNAM", referenceDimension));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "HRY_UNAM", hierarchyName));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "LOV_VARIABLE", bwVariable.getName()));
        IDimension dimension = 
          OlapEntityHelpers.buildLovDimension(
            this, cube, referenceDimension, variableCharacteristic);
        com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy 
          bicsHierarchy = null;
        IOlapEntity parent = null;
        // With an assigned hierarchy, matches come from that hierarchy and get a value-list
        // hierarchy as parent. Otherwise they come from the flat characteristic with the
        // value-list dimension as parent.
        if (variableCharacteristic.isHierarchyAssigned())
        {
          bicsHierarchy = variableCharacteristic.getHierarchy();
          parent = 
            OlapEntityHelpers.buildLovHierarchy(
              this, cube, dimension, referenceDimension, hierarchyName, bicsHierarchy.getText());
        }
        else
          parent = dimension;
        Presentation presentationText = null;
        // The presentation follows the same rule as the value-list readers: the reference
        // characteristic for BICS-authored views, and the variable's own characteristic otherwise.
        if (isBicsAuthored())
        {
          String referenceCharacteristic = bwVariable.getReferenceCharacteristic();  
          if (referenceCharacteristic.length() == 0)
            referenceCharacteristic = variableCharacteristic.getBaseInfoObjectName();
          IQvCharacteristic characteristic = 
            workingQueryView.getQueryView().getCharacteristic(referenceCharacteristic);
          presentationText = getTextPresentation(characteristic);
        }
        else 
          presentationText = getTextPresentation(variableCharacteristic);
        return search( 
          variableCharacteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, presentationText);
      }
      finally 
      {
        getScopeManager().closeScope(scope);
      }
    }
    
    /**
     * Builds a CONTAINS_PATTERN range on one presentation and returns each hit as a flat
     * search-result member.
     */
    private IOlapCollection<IMember> search(ICharacteristic characteristic, 
                                            com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy 
                                              bicsHierarchy, 
                                            IOlapEntity parent, 
                                            String searchPattern, 
                                            boolean searchInKey, 
                                            List<IOlapProperty> sharedProperties, 
                                            Presentation presentationText) throws OlapException
    {
      ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
      if (!capabilities.supportsPattern())
        throw new BICSException(
          Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
      IRange range = 
        characteristic.createSelectionComponent(
          Selection.ComponentType.RANGE);
      ILiteralMember literalMember = characteristic.createPresentationLiteralMember(); 
      Presentation presentation = null;
      // Presentation choice: DISPLAY_KEY for a key search and the given text presentation
      // otherwise. If the characteristic lacks it, KEY or the same text presentation is tried, and
      // a second miss raises a localized error that names the kinds tried.
      if (searchInKey)
        presentation = Presentation.DISPLAY_KEY;
      else
        presentation = presentationText;
      IUnmodifiableList<Presentation> presList = characteristic.getPresentations();
      if (!presList.contains(presentation))
      {
        presentation = searchInKey ? Presentation.KEY : presentationText;
        if (!presList.contains(presentation))
        {
          // The message parameters put the preferred kind first, so a key search reports KEY
          // before CAPTION.
          Serializable[] params = searchInKey ? 
            new String[]{ "KEY", "CAPTION" } : 
            new String[]{ "CAPTION", "KEY" };
          throw new BICSException(
            Messages.getLocalizedMessage(
              Messages.BICS_SEARCH_MEMBERS_PRESENTATION, params));
        }
      }
      // Translates the search pattern into a BICS search pattern, chunk by chunk
      // between literal "\\" and "\?" separators.
      String bicsPattern = null;
      String[] split1 = 
        Pattern.compile("\\\\", Pattern.LITERAL).split(searchPattern, -1);
      for (String chunk1 : split1)
      {
        String[] split2 = 
            Pattern.compile("\\?", Pattern.LITERAL).split(chunk1, -1);
        String translation = null;
        for (String chunk2 : split2)
        {
          // Within a piece, '+' is escaped, an already escaped "\+" stays a single escape, and a
          // bare '?' becomes '+'. The "\?" separators come back as a plain '?'. Example: a?b+c\?d
          // becomes a+b\+c?d, and a double backslash survives unchanged.
          String translatedChunk = 
            chunk2.replace("+", "\\+").replace("\\\\+", "\\+").replace('?', '+');
          if (translation == null)
            translation = translatedChunk;
          else
            translation = translation + "?" + translatedChunk;
        }
        if (bicsPattern == null)
          bicsPattern = translation;
        else
          bicsPattern = bicsPattern + "\\\\" + translation; 
      }
      literalMember.setValue(presentation, bicsPattern);
      range.setLow(literalMember);
      range.setOperator(Selection.RangeOperator.CONTAINS_PATTERN);
      List<IInfoObjectMember> searchResult = null;
      // System messages are cleared first, so only messages produced by this search are examined
      // below.
      getAppContext().getMessageSink().clearSystemMessages();
      if (bicsHierarchy != null)
      {
        bicsHierarchy.getRootNodes();
        searchResult = bicsHierarchy.getMembers(range);
      }
      else
      {
        searchResult = characteristic.getMembers(range);
      }
      // Messages matter only when nothing was found. Error messages then raise BICSException with
      // the message text, and other messages are only traced.
      if (getAppContext().getMessageSink().hasSystemMessages() && searchResult.isEmpty())
      {
        String 
          msg = getAppContext().getMessageSink().getSystemMessages();
        if (getAppContext().getMessageSink().hasSystemErrorMessages())
        {
          DevTrace.Error(
            "Error messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());  
          throw new BICSException(msg);
        }
        else if (getAppContext().getMessageSink().hasSystemMessages())
        {
          DevTrace.Info(
            "Messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());      
        }  
      }
      IOlapCollection<IMember> result = 
        OlapEntityFactory.createOlapCollection();    
      for (IInfoObjectMember member : searchResult)
        result.add(
          buildSearchResultMember(
            (ICharacteristicMember)member, parent, sharedProperties, presentationText));
      return result;  
    }   

    /**
     * Adopts a view from outside as the final state. For a cube that is not current, the old
     * wrapper is fully disposed and a fully configured wrapper is built around the given view. For
     * the current cube, the existing wrapper stores the view's state.
     */
    @Override
    public void storeFinalState(IQueryView queryView) throws OlapException
    {
      StatisticSink.Scope scope = 
        getScopeManager().openScope("BICSClient.storeFinalState(queryView)");
      try
      {
        ICube cube = getCube(queryView);
        CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        if (getCubeCache().isCurrentCube(cubeKey) == false)
        {
          if (workingQueryView != null)
          {
            workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
          }
          getCubeCache().setCurrentCube(cubeKey, cube);
          workingQueryView = BICSQueryViewWrapperFactory.createFullyConfigured(this, cube, queryView);
        }
        else
        {
          workingQueryView.storeFinalState(queryView);
        }
      }
      finally
      {
        getScopeManager().closeScope(scope);
      }
    }
    
    /**
     * Looks the view's cube up by its view key and then by a key that includes the view text.
     * Otherwise a cube is built in the current cube's catalog and cached without being made
     * current.
     */
    @Override
    public ICube getCube(IQueryView queryView) throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube(queryView)");
      try
      {
        CubeKey cubeKeyByName = CubeKey.create(queryView);
        ICube result = getCubeCache().get(cubeKeyByName);
        if (result == null) 
        {
          CubeKey cubeKeyByText = CubeKey.create(queryView, queryView.getText());
          result = getCubeCache().get(cubeKeyByText);
        }
        if (result == null)
        {
          ICatalog catalog = getCube().getCatalog();
          result = OlapEntityHelpers.buildCubeWithText(
                      this, catalog, cubeKeyByName, queryView.getText());
          getCubeCache().put(cubeKeyByName, result);
        }
        return result;
      }
      finally
      {
        getScopeManager().closeScope(scope);
      }
    }
    
    /**
     * Returns the fully configured working view for the given cube. When no wrapper exists, or
     * another cube is current, a fresh view for this cube replaces the wrapper reference and the
     * cube becomes current.
     */
    IQueryView getDiscoveryView(ICube cube) throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDiscoveryView(cube)", cube.getName());
      try
      {
        CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        if (workingQueryView == null ||
                getCubeCache().isCurrentCube(cubeKey) == false)
        {
          IQueryView newQueryView = 
                QueryViewFactory.createQueryView(this, getAppContext(), getScopeManager(), cube);
          workingQueryView = BICSQueryViewWrapperFactory.create(this, cube, newQueryView);
          getCubeCache().setCurrentCube(cubeKey, cube);
        }
        return synchronizeView(cube, QueryViewState.FULLY_CONFIGURED).getQueryView();
      }
      finally
      {
        getScopeManager().closeScope(scope);
      }
    }
       
    /**
     * Clones the working view into the wrapper's grouping-set view, keeping only the statement's
     * characteristics and measures. removeEmptyRows is the inverse of the statement's
     * retrieve-empty-rows flag. The same grouping-set view object is reused across calls, and
     * disposeRowset recycles it.
     */
    @Override
    public IQueryView applyGroupingSet(BICSStatement.Statement queryDefinition) throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.applyGroupingSet(statement)");
      Scope.Scoper 
        timer = TraceLog.L.scope("BICSClient::apply GroupingSet");
      try
      {
        IQueryView queryView = getWorkingView();
        Set<String> groupByCharacteristics = getGroupByCharacteristicsSet(queryDefinition);
        Set<String> requiredKeyFigures = getRequiredKeyFiguresSet(queryDefinition);
        IQueryView result = workingQueryView.getGroupingSetView();
        QueryViewCloner qvCloner = workingQueryView.getClonerForGroupingSetView();
        boolean removeEmptyRows = queryDefinition.getRetrieveEmptyRows() == false;
        qvCloner.clone(result, queryView, 
                       groupByCharacteristics, requiredKeyFigures,
                       removeEmptyRows);
        return result;
      }
      finally
      {
        timer.close();
        getScopeManager().closeScope(scope);
      }
    }
    
    private static Set<String> getGroupByCharacteristicsSet(BICSStatement.Statement queryDefinition)
    {
      // A TreeSet keeps the names sorted and free of duplicates; the measure set below works the
      // same way.
      Set<String> groupByCharacteristics = new TreeSet<String>();
      for (final BICSStatement.ResultDimension dimension : queryDefinition.getDimensionList())
      {
        groupByCharacteristics.add(dimension.getCharacteristicName());
      }
      return groupByCharacteristics;
    }
    
    private static Set<String> getRequiredKeyFiguresSet(BICSStatement.Statement queryDefinition)
    {
      Set<String> requiredKeyFigures = new TreeSet<String>();
      for (final BICSStatement.ResultMeasure measure : queryDefinition.getMeasureList())
      {
        requiredKeyFigures.add(measure.getMeasureName());
      }
      return requiredKeyFigures;
    }
    
    private static String createPivotTable(IQueryView queryView)
    {
      IPivotTableManager ptm = queryView.createPivotTableManager();
      ptm.getSettings().setConverterMatrixFactory(null);
      ptm.getSettings().setIsComputeColWidthsEnabled(false);
      ptm.getSettings().setIsRowColumnMergeEnabled(false);
      ptm.getSettings().setHasScalingFactors(false);
      ptm.buildVirtualMatrix();

      StringBuffer buffer = new StringBuffer();
      if (ptm.getResultSetState() == ResultSet.State.DATA_AVAILABLE)
      {
        IMxGridMatrix matrix = ptm.getVirtualMatrix();
        matrix.initMatrix();
        
        int w = matrix.getColumnCount();
        int h = matrix.getRowCount();
        
        for (int y = 0; y < h; ++y)
        {
          for (int x = 0; x < w; ++x)
          {
            IMxGridCell cell = matrix.getCell(x, y);
            buffer.append(cell.toPlainText());
            buffer.append(" | ");
          }
          buffer.append("\r\n");
        }
      }
      else 
      {
        buffer.append(ptm.getResultSetState().toString());
      }
      return buffer.toString();
    }
    
    /**
     * Runs the view and wraps its result set in a rowset that stays cached until it is disposed.
     * For PQuery wrappers a cached rowset for the same view object is returned instead. Result set
     * states other than data and no data raise BICSException.
     */
    @Override
    public IRowset getRowset(IQueryView queryView, BICSStatement.Statement queryDefinition)
      throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getRowset(queryView, statement)");
      Scope.Scoper 
        timer = TraceLog.L.scope(
          "BICSClient::getRowset [" + queryView.getName() + "]");
      try
      {
        // hierarchiesMap returns this same map object, so callers see it emptied at the start of
        // every read.
        hierarchiesLinkedMap.clear();
        // PQuery reuse compares view identity, not content.
        if (isPQuery())
        {
          Iterator<IRowset> itCachedRowsets = cachedRowsets.iterator();
          while (itCachedRowsets.hasNext())
          {
            IRowset cached = itCachedRowsets.next();
            if (queryView == cached.getQueryView())
              return cached;
          }
        }
        // Zero suppression applies to every BICS-authored view, and to other views only after
        // setZeroSuppression, in both cases only when the runtime config enables it.
        if (getBicsRuntimeConfig().bicsZeroSupp() && isBicsAuthored())
          queryView.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.BASED_ON_ALL_DATA_CELLS);
        else if (getBicsRuntimeConfig().bicsZeroSupp() && isZeroSuppression)
          queryView.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.BASED_ON_ALL_DATA_CELLS);
        boolean needsFlattening = false;
        for (IQvCharacteristic characteristic: queryView.getRowsAxis().getCharacteristics())
        {
          // Totals are hidden on every row and column characteristic, except in PQuery mode or
          // when the statement uses existing totals.
          if (isPQuery() == false && queryDefinition.getUseExistingTotals() == false)
            characteristic.setResultVisibility(Visibility.HIDDEN);
          // A key-figure structure on rows that cannot swap axis makes flattening necessary.
          if (isMeasureCharacteristic(characteristic))
            needsFlattening = true;
        }
        for (IQvCharacteristic characteristic: queryView.getColumnsAxis().getCharacteristics())
        {
          if (isPQuery() == false && queryDefinition.getUseExistingTotals() == false)
            characteristic.setResultVisibility(Visibility.HIDDEN);
          // On columns the flag is overwritten for each key-figure structure. Flattening is then
          // needed only when other characteristics share the column axis: a structure alone gives
          // false, and a structure with one characteristic gives true.
          if (isMeasureCharacteristic(characteristic))
            needsFlattening = queryView.getColumnsAxis().getCharacteristics().size() > 1;
        }
        IResultSet resultSet = null;
        try
        {
          getAppContext().getMessageSink().clearSystemMessages();
          StatisticSink.Scope scopeGetResultSet = 
            getScopeManager().openScope("queryView.getResultSet", 
                                      queryDefinition.getDimensionList(), 
                                      new ResultVisibilityPrinter(
                                        queryView.getRowsAxis().getCharacteristicsExt()));
          IStatisticEvent stat = null;
          try
          {
            stat = startStatisticEvent(BICSClient.GETROWSET);
            // The runtime config controls whether the view is bookmarked before it is read.
            if (getBicsRuntimeConfig().bookmarkQueryView())
                getAppContext().bookmarkQueryView(queryView);
            resultSet = queryView.getResultSet();
            endStatisticEvent(stat);
            // The result set's up-to-dateness is kept for getUpdatedOn.
            lastUpdateDate = resultSet.getDataUpToDateness();
          }
          finally
          {
            getScopeManager().closeScope(scopeGetResultSet);
          }
        }
        catch (Exception e)
        {
          // The exception is matched by class name, not by type. The restart releases both views
          // and rebuilds the working view, so the retry runs on it, or on a grouping-set view
          // built again from it when one was passed in. There is no retry count, so it
          // recurses for as long as the restarted connection fails the same way. Only the nested
          // call caches its rowset.
          if (e.getClass().getName().contains("BicsHttpInaRuntimeException"))
          {
              boolean groupingSetView = queryView != workingQueryView.getQueryView();
              workingQueryView.restartCnxHttp();
              IQueryView retryView = workingQueryView.getQueryView();
              if (groupingSetView)
              {
                  retryView = applyGroupingSet(queryDefinition);
                  keepDimension(retryView, queryDefinition);
              }
              return  getRowset( retryView, queryDefinition);
          }
          DevTrace.Error(e, "Error when retrieving ResultSet");
          if (getAppContext().getMessageSink().hasSystemMessages())
            DevTrace.Error("BW System messages : " 
              + getAppContext().getMessageSink().getSystemMessages());  
          throw new BICSException(e);
        }

        if (resultSet != null)
        {
          if (getAppContext().getMessageSink().hasSystemErrorMessages())
            DevTrace.Error("Error messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());
          else if (getAppContext().getMessageSink().hasSystemMessages())
            DevTrace.Info("Messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());      
          // SIZE_LIMIT_EXCEEDED is reported with the current size and the limit in a localized
          // message. Any state other than data or no data is traced and rejected, and no data is
          // rejected only when the source reported errors.
          ResultSet.State ret = resultSet.getState();
          if (ret == ResultSet.State.SIZE_LIMIT_EXCEEDED)
          {
            long resultSetLimit = queryView.getResultSetSizeLimitResolved();
            long resultSetCurrent = queryView.getResultSet().getResultSetSize();    
            ILocalization localization = 
              getAppContext().getBICSApplication().getLocalizationService();
            String bicsMessage = localization.getLocalizedString(
              SharedText.class, 
              SharedText._TOO_MUCH_DATA_SELECTED3, 
              new Object[] {Long.toString(resultSetCurrent), Long.toString(resultSetLimit)});
            throw new BICSException(
              String.format("BW System %s: %s", getAppContext().getSystemID(), bicsMessage));
          }
          else if ((ret != ResultSet.State.DATA_AVAILABLE) && (ret != ResultSet.State.NO_DATA_AVAILABLE))
          {
            String traceMsg = 
              String.format("ResultSet retrieved from BW system %s has unexpected state '%s'",
                      getAppContext().getSystemID(), ret.getName());
            DevTrace.Error(traceMsg);
              throw new BICSException(formatResultSetStateErrorMsg(ret));
          }
          else if (ret == ResultSet.State.NO_DATA_AVAILABLE && getAppContext().getMessageSink().hasSystemErrorMessages() )
          {
            throw new BICSException(formatResultSetStateErrorMsg(ret));
          }
        }
        IRowset result = null;
        if (needsFlattening)
        {
          result = new DatasetToRowsetImpl(resultSet, queryDefinition, this);
        }
        else
          result = new NativeRowsetImpl(resultSet, queryDefinition, this);
        // Every rowset is cached so that getRowset(uuid) can find it and disconnect can release
        // it.
        cachedRowsets.add(result);
        return result;
      }
      finally
      {
        timer.close();
        getScopeManager().closeScope(scope);
      }
    }

    /**
     * Create a nicely formatted error string indicating to the user 1. what kind of result set error occurred and 2. if
     * there were any system messages that may help to further identify the problem
     * 
     * @param resultSetState
     *        The ResultSet.State value indicting what type of result set exception occurred
     * @return The error string
     */
    private String formatResultSetStateErrorMsg(ResultSet.State resultSetState)
    {
        // When system messages are present they are appended to the state name in the error text.
        String errorMsg;
        if (getAppContext().getMessageSink().hasSystemMessages())
        {
            // Provide more context
            errorMsg = String.format("BW System %s returned state '%s'. Message = %s", getAppContext().getSystemID(),
                resultSetState.getName(), getAppContext().getMessageSink().getSystemMessages());
        }
        else
        {
            errorMsg = String
                .format("BW System %s returned state '%s'.", getAppContext().getSystemID(), resultSetState.getName());
        }
        return errorMsg;
    }

    boolean isPQuery()
    {
        // The instanceof test already fails for null, so the first check only repeats it.
        return (workingQueryView != null) && (workingQueryView instanceof BICSQueryViewWrapperForPQuery);
    }

    /**
     * 
     * {@link BICSClient#getPQueryXML()}
     */
    @Override
    public String getPQueryXML()
    {
        return isPQuery() ? ((BICSQueryViewWrapperForPQuery) workingQueryView).getQueryViewDefinitionXML() : null;
    }

    /**
     * Finds a cached rowset by UUID. A null or unknown UUID raises IllegalStateException.
     */
    @Override
    public IRowset getRowset(String rowsetUUID) throws OlapException
    {
        if (rowsetUUID != null)
        {
            for (IRowset rowset : cachedRowsets)
            {
                if (rowsetUUID.equals(rowset.getUUID()))
                {
                    return rowset;
                }
            }
        }
        throw new IllegalStateException("Lost rowset");
    }

    /**
     * A characteristic is a measure characteristic only when it is a structure that contains key
     * figures and canSwapAxis does not allow it to swap.
     */
    private boolean isMeasureCharacteristic(final IQvCharacteristic characteristic) throws OlapException
    {
        if (!characteristic.isStructure())
        {
            return false;
        }
        else
        {
            return ((IStructure) characteristic).containsKeyfigures() && !canSwapAxis(characteristic.getName());
        }
    }

    @Override
    public boolean isInDiscoveryMode()
    {
        return discoveryMode;
    }

    /**
     * Both flags are set together. endDiscoveryMode clears only discoveryMode, so isLeanDatasource
     * keeps its last value.
     */
    @Override
    public void beginDiscoveryMode(boolean isLeanDatasource)
    {
        discoveryMode = true;
        this.isLeanDatasource = isLeanDatasource;
    }

    @Override
    public void endDiscoveryMode()
    {
        discoveryMode = false;
    }

    @Override
    public boolean isLeanDatasource()
    {
        return isLeanDatasource;
    }

    @Override
    public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException
    {
        return getBrowser().getCatalogs(dataSource);
    }

    /**
     * Returns false unless the runtime config enables reversing key-figure structures; the current
     * cube's AXIS_CONFIGURATION provider then decides.
     */
    @Override
    public boolean canSwapAxis(String keyFigureStructName) throws OlapException
    {
        boolean canSwapAxis = false;
        if (bicsRuntimeConfig.reverseKeyFigureStructure())
        {
            canSwapAxis =
                getMetadataBroker()
                    .getMetadataProvider(getCubeCache().getCurrentCube(),
                        OlapMetadataBroker.MetadataAccess.AXIS_CONFIGURATION)
                    .canSwapAxis(keyFigureStructName);
        }
        return canSwapAxis;
    }

    @Override
    public String getClientName()
    {
        return "BICS";
    }

    @Override
    public List<IDatabaseFunction> getFunctions() throws OlapException
    {

        return Collections.emptyList();
    }

    @Override
    public List<IDatabaseProperty> getDatabaseProperties() throws OlapException
    {
        return Collections.emptyList();
    }

    @Override
    public IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException
    {
        IOlapCollection<INamedSet> namedSets = OlapEntityFactory.createOlapCollection();
        return namedSets;
    }

    @Override
    public String getDescription(ICube cube) throws OlapException
    {
        return getMetadataBroker()
            .getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.QUERY_DESCRIPTION)
            .getDescription();
    }

    /**
     * Starts as true, and only setDatasetDone changes it.
     */
    @Override
    public boolean isDatasetDone()
    {
        return isDatasetDone;
    }

    @Override
    public void setDatasetDone(boolean done)
    {
        this.isDatasetDone = done;
    }

    /**
     * Finds the real hierarchy that an attribute hierarchy stands for. With stored answers, the
     * first non-skipped answer that names a hierarchy of a hierarchy variable, or belongs to a
     * date variable, decides, and the characteristic's assigned hierarchy takes precedence over
     * the answer text. Without answers, the first default of the last matching hierarchy variable
     * is used, and the active hierarchy is the final fallback. No working view gives null.
     */
    private String resolveHierarchyUniqueNameForFakeHierarchy(IHierarchy hierarchy) throws OlapException
    {
        if (workingQueryView == null)
        {
            return null;
        }
        IOlapCollection<IVariable> variables = getVariables(getCube());
        IDimension currentDimension = hierarchy.getDimension();
        String resolvedHierarchyUniqueName = null;
        Collection<IAnswer> previousAnswers = workingQueryView.getPreviousAnswers();
        if (!previousAnswers.isEmpty())
        {
            Set<String> hierarchiesWithHVs =
                getHierarchiesWithHVs(Collections.singletonList(currentDimension));
            for (IAnswer answer : previousAnswers)
            {
                if (answer.isSkipped())
                {
                    continue;
                }
                String variableName = answer.getVariableName();
                IVariable olapVariable = variables.get(variableName);
                boolean isTimeDependent = false;
                if (olapVariable instanceof BWVariable)
                {
                    isTimeDependent = ((BWVariable) olapVariable).isDateVariable();
                }
                boolean isHierarchyVariable = false;
                // Example: answers [skipped, date variable, hierarchy H2]. The date answer
                // resolves to the characteristic's assigned hierarchy and stops the loop if one is
                // assigned; otherwise H2 is tried next.
                if (hierarchiesWithHVs.contains(answer.getInputString())
                    && olapVariable != null
                    && VariableType.HIERARCHY.equals(olapVariable.getVariableType()))
                {
                    resolvedHierarchyUniqueName = answer.getInputString();
                    isHierarchyVariable = true;
                }
                if (isTimeDependent || isHierarchyVariable)
                {
                    IQvCharacteristic characteristic =
                        workingQueryView.getQueryView().getCharacteristic(currentDimension.getUniqueName());
                    IQvHierarchy chosenHierarchy = characteristic.getHierarchy();
                    if (chosenHierarchy != null)
                    {
                        resolvedHierarchyUniqueName = chosenHierarchy.getName();
                    }
                }
                if (resolvedHierarchyUniqueName != null)
                {
                    break;
                }
            }
        }
        else
        {
            for (IVariable variable : variables)
            {
                // The loop does not stop at a match, so a later matching hierarchy variable with a
                // default overrides an earlier one.
                BWVariable bwVariable = (BWVariable) variable;
                if (bwVariable.isHierarchyVariable()
                    && currentDimension.getUniqueName().equals(bwVariable.getReferenceCharacteristic()))
                {
                    List<DefaultAnswer> defaultAnswers = bwVariable.getDefaultAnswers();
                    if (!defaultAnswers.isEmpty())
                    {
                        resolvedHierarchyUniqueName = defaultAnswers.get(0).getLowAnswerKey();
                    }
                }
            }
        }
        // The active hierarchy is used only when nothing was resolved above.
        if (resolvedHierarchyUniqueName == null && hasActiveHierarchy(currentDimension))
        {
            IHierarchy activeHierarchy = getActiveHierarchy(currentDimension);
            if (activeHierarchy != null)
            {
                resolvedHierarchyUniqueName = activeHierarchy.getUniqueName();
            }
        }
        return resolvedHierarchyUniqueName;
    }

    /**
     * {@link com.torvevia.mds.olap.protocol.bics.BICSClient#getQueryViewState() }
     */
    @Override
    public QueryViewState getQueryViewState()
    {
        return workingQueryView.getQueryViewState();
    }

    /**
     * {@link com.torvevia.mds.olap.protocol.bics.BICSClient#getPreviousAnswers() }
     */
    @Override
    public Collection<IAnswer> getPreviousAnswers()
    {
        return workingQueryView.getPreviousAnswers();
    }

    /**
     * {@link BICSClient#isHierarchyVersionVariable(String)}
     */
    @Override
    public boolean isHierarchyVersionVariable(String referenceDimension)
    {
        // Lookup failures are traced at debug level and reported as false.
        try
        {
            return getMetadataBroker()
                .getMetadataProvider(getCube(), OlapMetadataBroker.MetadataAccess.VARIABLE_PROPERTIES)
                .isHierarchyVersionVariable(referenceDimension);
        }
        catch (OlapException e)
        {
            DevTrace.Debug(e, "Exeption raised while trying to retrieve the OlapMetadataProvider");
            return false;
        }
    }

    /**
     * Applies the runtime config's variable member access mode to the variable's characteristic
     * when the characteristic offers a mode with that name. Returns whether a mode was applied.
     */
    private boolean applyVariableAccessModeCmv(final ICharacteristicMemberVariable characteristicMemberVariable)
    {
        boolean retVal = false;
        final ICharacteristic variableCharacteristic = characteristicMemberVariable.getCharacteristic();

        // Which access mode has to be applied in general
        String variableMemberAccessMode = getBicsRuntimeConfig().variableMemberAccessMode().getBicsName();

        if (null != variableMemberAccessMode)
        {
            IUnmodifiableList<IMemberAccessMode> memberAccessModes = variableCharacteristic.getMemberAccessModes();

            // Find access mode with relevant name
            final IMemberAccessMode memberAccessModeSetting = findAccessMode(memberAccessModes, variableMemberAccessMode);
            if (null != memberAccessModeSetting)
            {
                variableCharacteristic.setMemberAccessMode(memberAccessModeSetting);
                retVal = true;
            }

        }
        return retVal;
    }

    private boolean applyVariableAccessModeToHnv(final ICharacteristicMemberVariable hierarchyVariable)
    {
        boolean retVal = false;

        IMdHierarchy hierarchyOfVar = null;
        if (hierarchyVariable.getCharacteristic().isHierarchyAssigned())
        {
            hierarchyOfVar = hierarchyVariable.getCharacteristic().getHierarchy();
        }
        else
        {
            if (hierarchyVariable.getCharacteristic().getMdHierarchies().size() == 1)
            {
                hierarchyOfVar = hierarchyVariable.getCharacteristic().getMdHierarchies().get(0);
            }
            else
            {
                throw new RuntimeException("Expected assigned hierarchy on" + hierarchyVariable.getName());
            }
        }

        hierarchyVariable.getCharacteristic().setHierarchy(hierarchyOfVar);

        final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy hierarchy =
            hierarchyVariable.getCharacteristic().getHierarchy();

        IUnmodifiableList<IMemberAccessMode> memberAccessModes =
            hierarchyVariable.getCharacteristic().getHierarchy().getMemberAccessModes();

        // Which access mode has to be applied in general
        String variableMemberAccessMode = getBicsRuntimeConfig().variableMemberAccessMode().getBicsName();
        // Find access mode with relevant name
        final IMemberAccessMode memberAccessModeSetting = findAccessMode(memberAccessModes, variableMemberAccessMode);
        if (null != memberAccessModeSetting)
        {
            hierarchy.setMemberAccessMode(memberAccessModeSetting);
            retVal = true;
        }
        return retVal;
    }

    /**
     * Finds access mode with given name in access modes list
     * 
     * @param memberAccessModes
     * @param accessModeName
     * @return the matching access mode, or null if none matches
     */
    private static IMemberAccessMode findAccessMode(final Iterable<IMemberAccessMode> memberAccessModes,
        final String accessModeName)
    {
        IMemberAccessMode retVal = null;

        if (null != accessModeName)
        {
            for (final IMemberAccessMode memberAccessMode : memberAccessModes)
            {
                if (memberAccessMode.getName().equals(accessModeName))
                {
                    retVal = memberAccessMode;
                    break;
                }
            }
        }

        return retVal;
    }

    /**
     * {@link BICSClient#getPresentations(String)}
     */
    @Override
    public List<String> getPresentations(String TechName)
    {
        IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(TechName);

        IUnmodifiableList<Presentation> presentations = characteristic.getPresentations();
        List<String> ret = new ArrayList<String>();
        for (Presentation p : presentations)
        {
            // TEXT presentation is only offered for HTTP connections
            if ((p == Presentation.TEXT) && (getConnectionSpecification().getTARGET_PROVIDER() != TARGET_PROVIDER.HTTP))
            {
                continue;
            }
            ret.add(p.getName());
        }
        return ret;
    }

    /**
     * {@link BICSClient#setPresentation(String, String)}
     */
    @Override
    public void setPresentation(String TechName, String presentataion)
    {
        IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(TechName);

        // Both lists are cleared and given the same single presentation, so the result set and
        // member access stay in agreement. The view definition XML is then regenerated to include
        // the change, and kept as it was if the view cannot be serialized.
        characteristic.getResultSetPresentations().clear();
        characteristic.getMemberAccessPresentations().clear();

        characteristic.getMemberAccessPresentations().add(Presentation.get(presentataion));
        characteristic.getResultSetPresentations().add(Presentation.get(presentataion));

        String xml = getQueryViewAsXml();
        if (xml.length() > 0)
        {
            workingQueryView.setQueryViewDefinitionXML(xml);
        }

    }

    /**
     * {@link BICSClient#getCurrentPresentation(String)}
     */
    @Override
    public String getCurrentPresentation(String TechName)
    {
        // Besides reporting the first result set presentation, this rewrites both presentation
        // lists to that single choice, so reading the value also changes the view.
        IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(TechName);

        Presentation pToReturn = (Presentation) characteristic.getResultSetPresentations().get(0);

        // TEXT presentation is only valid for HTTP connections, so for other connections
        // a TEXT presentation is replaced by another one (if any)
        if (getConnectionSpecification().getTARGET_PROVIDER() != TARGET_PROVIDER.HTTP)
        {
            // Example on a non-HTTP connection: result set list [TEXT, KEY] returns KEY. List
            // [TEXT] with characteristic presentations [TEXT, KEY] also returns KEY, found by
            // scanning for the first presentation that is not TEXT.
            if ((pToReturn == Presentation.TEXT) && (characteristic.getResultSetPresentations().size() > 1))
            {
                pToReturn = (Presentation) characteristic.getResultSetPresentations().get(1);
            }
            else
                if ((pToReturn == Presentation.TEXT) && (characteristic.getPresentations().size() > 1))
            {
                for (Presentation p : characteristic.getPresentations())
                {
                    if (p != Presentation.TEXT)
                    {
                        pToReturn = p;
                        break;
                    }
                }
            }
        }

        characteristic.getResultSetPresentations().clear();
        characteristic.getMemberAccessPresentations().clear();

        characteristic.getMemberAccessPresentations().add(pToReturn);
        characteristic.getResultSetPresentations().add(pToReturn);

        return pToReturn.getName();
    }

    /**
     * {@link BICSClient#getQueryViewAsXml()}
     */
    @Override
    public String getQueryViewAsXml()
    {
        // Serializes the working view through toString, which may first build the view. It drops
        // the first Object wrapper, renames the first QVIW element to BICS_VIEW and prefixes an
        // XML declaration, and any failure returns an empty string, which setPresentation checks.
        String qv = null;
        try
        {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
            qv = getWorkingView().toString();
            qv =
                qv.replaceFirst("<Object>", "").replaceFirst("</Object>", "").replaceFirst("<QVIW", "<BICS_VIEW")
                    .replaceFirst("</QVIW>", "</BICS_VIEW>");

            qv = xml + qv;
        }
        catch (Exception e)
        {
            DevTrace.Error(e, "Unable to serialize the working view");
            qv = "";
        }

        return qv;
    }

    /**
     * {@link BICSClient#isBicsAuthored()}
     */
    @Override
    public boolean isBicsAuthored()
    {
        // A view counts as BICS-authored whenever its wrapper holds definition XML, even an empty
        // string.
        if (workingQueryView == null)
        {
            return false;
        }
        else
        {
            return workingQueryView.getQueryViewDefinitionXML() != null;
        }
    }

    /**
     * Enable Zero Suppression
     */
    @Override
    public void setZeroSuppression()
    {
        isZeroSuppression = true;
    }

    /**
     * Whether zero suppression is enabled
     */
    public boolean getZeroSuppression()
    {
        return isZeroSuppression;
    }

    /**
     * Clear the cache on Client side
     */
    @Override
    public void clearCache()
    {
        // Only the cube cache is emptied; the working view and the cached rowsets are left as they
        // are.
        cubeCache.clear();
    }

    /**
     * Reset into these characteristics the initial presentation value
     */
    @Override
    public void resetPresentation()
    {
        // Restores each remembered characteristic's result set and member access lists to the
        // single presentation recorded when the view was loaded from universe XML. Both lists get
        // the same value.
        for (String c : characteristicToReset.keySet())
        {
            IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(c);

            workingQueryView.getQueryView().getCharacteristic(c).getResultSetPresentations().clear();
            characteristic.getResultSetPresentations().add(characteristicToReset.get(c));

            workingQueryView.getQueryView().getCharacteristic(c).getMemberAccessPresentations().clear();
            characteristic.getMemberAccessPresentations().add(characteristicToReset.get(c));
        }
    }

    /**
     * {@link BICSClient#isXMLLoaded()}
     */
    @Override
    public boolean isXMLLoaded()
    {
        // Requires non-empty definition XML and a view state other than INITIAL, which is stricter
        // than isBicsAuthored.
        if ((workingQueryView != null) && (workingQueryView.getQueryViewState() != QueryViewState.INITIAL))
        {
            if ((workingQueryView.getQueryViewDefinitionXML() != null)
                && (workingQueryView.getQueryViewDefinitionXML().length() > 0))
            {
                return true;
            }
        }

        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BICSClient#setQueryViewState(QueryViewState)
     */
    @Override
    public void setQueryViewState(QueryViewState state) throws BICSException
    {
        this.workingQueryView.setQueryViewState(state);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BICSClient#resetWorkingView()
     */
    @Override
    public void resetWorkingView()
    {

        try
        {
            // A failure while restoring default answers is only traced at debug level and does not
            // reach the caller.
            workingQueryView.resetAnswersToDefaults();
        }
        catch (OlapException e)
        {
            DevTrace.Debug(e, "Exception raised resetWorkingView");

        }

    }

    /**
     * {@link BICSClient#startStatisticEvent(StatisticEventType)}
     */
    @Override
    public IStatisticEvent startStatisticEvent(StatisticEventType event)
    {
        // Returns null when statistics are disabled. endStatisticEvent ignores null, so callers
        // can pair the two calls without checking.
        if (getBicsRuntimeConfig().statisticsEnabled())
        {
            IStatisticEvent result = appContext.getStatisticManager().startEvent(event);
            return result;
        }
        else
        {
            return null;
        }
    }

    /**
     * {@link BICSClient#endStatisticEvent(IStatisticEvent)}
     */
    @Override
    public void endStatisticEvent(IStatisticEvent event)
    {
        // Ending the event and closing the step are guarded separately, so a failure in the first
        // still lets the step close. Neither failure reaches the caller.
        if (event != null)
        {
            try
            {
                appContext.getStatisticManager().endEvent(event);
            }
            catch (Exception e)
            {
                DevTrace.Debug(e, " raised by endStatisticEvent");
            }
            try
            {
                appContext.getStatisticManager().stepClose();
            }
            catch (Exception e)
            {
                DevTrace.Debug(e, " raised by endStatisticEvent");
            }
        }
    }

    @Override
    public Map<String, BICSClient.tuple> hierarchiesMap()
    {
        return hierarchiesLinkedMap;
    }

    @Override
    public String getUpdatedOn()
    {
        // Returns the last result set's up-to-dateness as epoch milliseconds in decimal, or an
        // empty string before any getRowset call.
        if (lastUpdateDate != null)
        {
            Long ret = new Long(lastUpdateDate.getTime());
            return ret.toString();
        }
        else
        {
            return "";
        }
    }

    @Override
    public List<ICube> searchBrowsing(String pattern)
    {
        return browser.findSource(pattern);
    }
}
