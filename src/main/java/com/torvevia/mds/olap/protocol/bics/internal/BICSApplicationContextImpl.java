package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.dsl.commons.event.EventListener;
import com.torvevia.dsl.commons.event.EventListenerFactoryRegistry;
import com.torvevia.dsl.commons.event.EventNotifier;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.StatisticSinkCollection;
import com.torvevia.mds.olap.protocol.bics.internal.tracing.BICSEvent;
import com.torvevia.mds.olap.protocol.bics.internal.tracing.BicsClientEventListenerFactory;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.ip.bi.base.application.ApplicationProperties;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.persistence.views.IViewPersistenceService;
import com.sap.ip.bi.bics.persistence.views.IViewPersistenceServiceDescription;
import com.sap.ip.bi.bics.persistence.views.ViewVisibility;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.EventInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * This class represents shareable data that are needed at several places within ROLAPicals.
 * It contains 1 instance of JCOConnection for the connection to the back-end system.
 *
 */
final class BICSApplicationContextImpl implements BICSApplicationContext, EventBasedScopeManager, EventNotifier
{
	/**
	 * Scope name for BICS additional statistics.
	 */
	private static final String APPLICATION_CONTEXT_SCOPENAME = "BICSApplicationContext";

	private IApplicationBase application;
	private final String systemAliasName;
	private final JCOConnection jcoConnection;
	private final BackendType backendType;
	private final boolean canUseDesignTimeServices;
	private BICSApplicationContextForDT appContextForDT;
	private IDesignTimeService designTimeService;
	private IApplicationBase designTimeServiceApplication;
	private final IStatisticManagerBase statisticManager;
	private final StatisticSink statisticSink;
	private final MessageSink messageSink;
	private String systemID;
	private final BicsClientEventListenerFactory bicsEventListenerFactory;
	private final List<EventListener> listeners = new ArrayList<>();
	private final StatisticSink.Scope applicationContextScope;
    /**
     * null means not yet loaded, and "" means no application properties were available.
     */
    private String userDateFormat = null;

	BICSApplicationContextImpl(IApplicationBase application, String systemAliasName, BackendType backendType)
	{
		this(application, null, systemAliasName, backendType);
	}

	BICSApplicationContextImpl(IApplicationBase application, JCOConnection jcoConnection, String systemAliasName, BackendType backendType)
	{
		this.application = application;
		this.systemAliasName = systemAliasName;
		this.jcoConnection = jcoConnection;
		this.backendType = backendType;
		// This runs before the statistic fields are set but after application, alias and
		// jcoConnection, which it reads through getSessionAnchor, getSystemAliasName and
		// getSystemID. The getSystemID call here fixes the cached system ID for the lifetime of
		// the object, so a context built without a JCO connection keeps "" from here on.
		this.canUseDesignTimeServices = evalDesignTimeServiceSupport();
		this.bicsEventListenerFactory = createBicsEventListerFactory();
		this.statisticManager = application.getStatisticManager();
		this.statisticSink = StatisticSink.Factory.create(application, StatisticSinkCollection.getInstance());
		this.messageSink = MessageSink.Factory.create(application);
		// Registration comes before the scope is opened because openScope notifies only the
		// listeners already in the list.
		EventListenerFactoryRegistry.Instance().onCreate(getEventNotifier());
		
		// The application context scope is only opened when RFC profiling is enabled
		if (BICSConfigManager.INSTANCE.getBicsRuntimeConfig().isRFCProfilingEnabled())
		{
		    // The scope is opened after statisticSink and the listener factory are set, because
		    // openScope uses both.
		    this.applicationContextScope = openScope(APPLICATION_CONTEXT_SCOPENAME);
		}
		else
		{
		    this.applicationContextScope = null;
		}
		
		if(this.application != null)
		{
            this.application.getServiceDescription().getPropertiesExt().put("BICS_INPUT_STRING_WITH_LEAF", "X");
        }
	}

	private boolean evalDesignTimeServiceSupport()
	{
		boolean dtSupported = checkDesignTimeServiceSupport();
		boolean dtEnabled = BICSConfigManager.INSTANCE.getBicsRuntimeConfig().useDesignTimeServices();
		boolean canUseDT = dtEnabled && dtSupported;

		debugTraceDesignTimeServiceUsage(getSystemID(), dtSupported, canUseDT);

		return canUseDT;
	}

	void setContextForDesignTimeServices(BICSApplicationContextForDT context)
	{
		this.appContextForDT = context;
	}

	private BicsClientEventListenerFactory createBicsEventListerFactory()
	{
		BicsClientEventListenerFactory eventListenerFactory = null;
		if(BICSConfigManager.INSTANCE.getBicsRuntimeConfig().isRFCProfilingEnabled())
		{
			BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat = BICSConfigManager.INSTANCE.getBicsRuntimeConfig().getRFCProfilingFormat();
			// Format NONE yields a null factory even with profiling enabled; disposeScopeManager
			// then closes only the scope.
			if(rfcProfilingFormat != BICSRuntimeConfig.RfcProfilingFormat.NONE)
			{
				eventListenerFactory = createEventListenerFactory(rfcProfilingFormat);
			}
		}
		return eventListenerFactory;
	}

	private BicsClientEventListenerFactory createEventListenerFactory(BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat)
	{
		String baseFileName = buildRfcTraceBaseFileName();
		BicsClientEventListenerFactory listenerFactory = new BicsClientEventListenerFactory(baseFileName, rfcProfilingFormat);
		EventListenerFactoryRegistry.Instance().addEventListenerFactory(listenerFactory);
		return listenerFactory;
	}

	private String buildRfcTraceBaseFileName()
	{
		String systemId = getSystemID();
		if(systemId == null || systemId.isEmpty())
		{
			systemId = "NoSystemID";
		}
		String alias = getSystemAliasName();
		if(alias == null || alias.isEmpty())
		{
			alias = "NoAlias";
		}

		// With system "ABC" and alias "ALIAS1" this gives "ABC-ALIAS1". With neither available it
		// gives "NoSystemID-NoAlias".
		return String.format("%s-%s", systemId, alias);
	}

    private static void debugTraceDesignTimeServiceUsage(String systemID, boolean dtSupported, boolean dtUsed)
    {
        if (dtUsed)
        {
            // DEBUG level
            DevTrace.DEBUG.println(String.format("The Design-Time Services are currently leveraged by the Semantic Layer when using '%s'.", systemID));
        }
        else if (dtSupported)
        {
            DevTrace.DEBUG.println("The Design-Time Services are not leveraged by the Semantic Layer because they're disabled at the SL level.");
        }
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BackendType getBackendType()
	{
		return backendType;
	}

	@Override
	public IApplicationBase getBICSApplication()
	{
		return application;
	}

	@Override
	public IDesignTimeService getOrCreateDesignTimeService()
	{
		ISessionAnchor sessionAnchor;
		String aliasName;
		IApplicationBase bicsApplication;
		// The session anchor, alias and application are taken from the design-time context when
		// one is set, otherwise from this context.
		if (appContextForDT == null)
		{
			// no instance for design time service, we take this
			sessionAnchor = getSessionAnchor();
			aliasName = getSystemAliasName();
			bicsApplication = getBICSApplication();
		}
		else
		{
			// we have a separate instance for design time service let's take that
			sessionAnchor = appContextForDT.getSessionAnchor();
			aliasName = appContextForDT.getSystemAliasName();
			bicsApplication = appContextForDT.getBICSApplication();
		}

		// The service is created once and cached, so the application and alias chosen on the first
		// call stick even if a design-time context is set later. If creation returns null the
		// field stays null and the next call tries again.
		if (designTimeService == null)
		{
			IDesignTimeServiceDescription dtServiceDescription =
				(IDesignTimeServiceDescription) IDesignTimeService.SERVICE_TYPE.createServiceDescription(sessionAnchor);
			dtServiceDescription.setSystemAlias(aliasName);

			IDesignTimeService dtService = dtServiceDescription.createService(bicsApplication, bicsApplication);

			this.designTimeService = dtService;
			this.designTimeServiceApplication = bicsApplication;

			IDesignTimeServiceDescription newServiceDescription = dtService == null ? null : dtService.getServiceDescription();
		}
		return this.designTimeService;
	}


	@Override
	public void releaseDesignTimeService()
	{
		// The service is released to the same application that getOrCreateDesignTimeService used
		// to create it.
		IApplicationBase bicsApplication = this.designTimeServiceApplication;
		if (this.designTimeService != null)
		{
			bicsApplication.releaseService(this.designTimeService, bicsApplication);
			this.designTimeService = null;
		}
	}

	/*
	 * Get the Result Set Size limit for a query view
	 *
	 * Returns:
	 * 		Size limit as a string or Integer.MAX as a string in default
	 */
	@Override
	public String getResultSetLimit()
	{
		String resultSetSizeLimit = Integer.toString(Integer.MAX_VALUE);

		IApplicationBase app = getBICSApplication();
		if (null != app && null != app.getProperties())
		{
			String propertyValue =
					app.getProperties().getStringValue(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX, resultSetSizeLimit);
			// An empty stored value keeps the default of "2147483647".
			if (0 < propertyValue.length())
			{
				resultSetSizeLimit = propertyValue;
			}
		}

		return resultSetSizeLimit;

	}

	/*
	 * Bookmark the given Query View
	 *
	 * @param queryView The query view to bookmark
	 */
	@Override
	public void bookmarkQueryView(IQueryView queryView)
	{
	    // Bookmarking only happens when XS tracing is active. Otherwise this method does nothing.
	    boolean isXS = EventInfo.XS.wouldTrace();
	    if ( isXS )
	    {
	        IViewPersistenceServiceDescription viewPersistenceServiceDescription =
	            (IViewPersistenceServiceDescription) IViewPersistenceService.SERVICE_TYPE.createServiceDescription(getBICSApplication());
	        viewPersistenceServiceDescription.setSystemAlias(getSystemAliasName());

	        IViewPersistenceService viewPersistenceService = viewPersistenceServiceDescription.createService(getBICSApplication(), this);

	        String viewId;
	        try
	        {
	            // A failed save is logged and not rethrown, so callers never see bookmarking
	            // errors.
	            viewId = viewPersistenceService.saveView(queryView, ViewVisibility.BROADCASTER_TEMPORARY);
	            DevTrace.Info("BookMarked QueryView, use RSRT1 to use this token: " + viewId);
	        }
	        catch (Exception e)
	        {
	            DevTrace.Error(e, "Bookmark BICS QV : problem occured. ");
	            viewId = null;
	        }
	        finally
	        {
	            if (viewPersistenceService != null)
	            {
	                getBICSApplication().releaseService(viewPersistenceService, getBICSApplication());
	            }
	        }
	    }
	}

	/* **************************************************************************************
	 * JCO Connection stuff (no other side effect expected on this class)
	 * *************************************************************************************/

	private JCOConnection getJCOConnection()
	{
		return this.jcoConnection;
	}

	private boolean hasJCOConnection()
	{
		return getJCOConnection() != null;
	}

	/* **************************************************************************************
	 * specific methods to retrieve the ONLY shareable objects
	 * *************************************************************************************/

	@Override
	public Properties getConnectionInformation()
	{
		// Without JCO the parameters come from the application's connection pool entry for the
		// current alias.
		if (hasJCOConnection())
		{
			// Connection from JCO
			return getJCOConnection().getConnectionInformation();
		}
		else
		{
			// Connection from scratch
			return getBICSApplication().getConnectionPool().getConnection(getSystemAliasName(), false).getSystemDescription().getParameters();
		}
	}

	@Override
	public ISessionAnchor getSessionAnchor()
	{
		return this.application.getSessionAnchor();
	}

	@Override
	public String getSystemAliasName()
	{
		// When a JCO connection exists its client ID replaces the alias given to the constructor,
		// so everything keyed by alias follows the connection.
		return hasJCOConnection()? this.jcoConnection.getClientId() : this.systemAliasName;
	}

	@Override
	public boolean canUseDesignTimeServices()
	{
		return canUseDesignTimeServices;
	}

	@Override
	public IStatisticManagerBase getStatisticManager()
	{
		return statisticManager;
	}

	@Override
	public StatisticSink getStatisticSink()
	{
		return statisticSink;
	}

	@Override
	public MessageSink getMessageSink()
	{
		return messageSink;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUserDateFormat()
    {
        // The value is read once and then cached. If the application or its properties are
        // missing, "" is cached and never re-read, even after checkConnection swaps the
        // application.
        if (this.userDateFormat == null)
        {
            IApplicationBase app = getBICSApplication();
            if (null != app && null != app.getProperties())
            {
                this.userDateFormat = app.getProperties().getStringValue(ApplicationProperties.PROPERTY_DATE_FORMAT_MASK);
            }
            else
            {
                this.userDateFormat = "";
            }
        }
        return this.userDateFormat;
    }

	/* **************************************************************************************
	 * specific methods to change the status "isConnected"
	 * *************************************************************************************/

	/**
	 * Is the application context currently connected?
	 * @return <code>true</code> when a JCO connection exists and is connected to the back-end.
	 * Otherwise, <code>false</code> is returned.
	 */
	@Override
	public boolean isConnected()
	{
		return hasJCOConnection() && getJCOConnection().getIsConnected();
	}

	/**
	 * Disconnects the JCO connections of this context and of the design time context, if any.
	 */
	@Override
	public void disconnect()
	{
		if (hasJCOConnection())
		{
			getJCOConnection().disconnect();
		}
		// The design-time context's JCO connection is closed here as well, since it may hold its
		// own connection.
		if (this.appContextForDT != null && this.appContextForDT.hasJCOConnection())
		{
			this.appContextForDT.getJCOConnection().disconnect();
		}
	}

	/**
	 * Checks the connection state of its application context.
	 * @throws OlapException
	 */
	@Override
	public void checkConnection() throws OlapException
	{
		// Contexts without a JCO connection have nothing to reconnect and are treated as fine.
		if (!hasJCOConnection())
		{
			return;
		}

		if (!isConnected())
		{
			getJCOConnection().connect();
			// After a reconnect the application is replaced by the connection's application, so
			// getBICSApplication can return a different object than at construction.
			// statisticManager, statisticSink, messageSink and a cached designTimeService stay
			// bound to the earlier application.
			this.application = getJCOConnection().getApplication();
		}
	}

	@Override
	public String getSystemID()
	{
		// can be retrieved once there's a valid JCO connection.
		if (this.systemID == null)
		{
			// The ID is cached after the first lookup. Without a JCO connection "" is cached and
			// never re-read. A null from the JCO attributes leaves the cache empty, so the next
			// call asks again.
			if (hasJCOConnection())
			{
				this.systemID = getJCOConnection().getJcoAttributes().getSystemID();
			}
			else
			{
				this.systemID = "";
			}
		}
		return this.systemID == null? "" : this.systemID;
	}

	/**
	 * Retrieve the system node.
	 *
	 * @return {@link IOsConsumerNodeSystem} - the system node.
	 */
	@Override
	public
	IOsConsumerNodeSystem getSystemNode()
	{
		return hasJCOConnection()? getJCOConnection().getSystemNode() : getSystemNodeNoJco();
	}

	/**
	 * Retrieve the node representing the system on which we connect.
	 * The system is determined by its system alias name.
	 * @return the system instance representing the system for the system alias name.
	 */
	public IOsConsumerNodeSystem getSystemNodeNoJco()
	{
		IOsConsumerGateway objectService = getConsumerGateway();

		String systemAliasName = getSystemAliasName();

		IOsConsumerNodeSystem systemNode = objectService.getSystemNode(systemAliasName);

		// An alias with no matching system node fails with IllegalArgumentException instead of
		// returning null.
		if (systemNode == null)
		{
			throw new IllegalArgumentException(
					"No system nodes found on specified system types.");
		}

		return systemNode;
	}

	/**
	 * @see com.torvevia.mds.olap.protocol.bics.BICSApplicationContext#openScope(java.lang.String, java.lang.Object[])
	 */
	@Override
    public StatisticSink.Scope openScope(String scopeName, Object... details)
	{
		StatisticSink.Scope scope = getStatisticSink().createScope(scopeName, details);
		// createScope returns a null-object scope rather than null, and no event is sent for such
		// a scope.
		if(!scope.isNull())
		{
			notify(BICSEvent.createFromScope(getSystemID(), scope));
		}
		return scope;
	}

	/**
	 * Notify all registered listeners.
	 */
	@Override
    public void notify(BICSEvent event)
	{
		for (EventListener listener : this.listeners)
		{
			listener.onEvent(event);
		}
	}

	/**
	 * Close the given scope and notify the listeners.
	 */
	@Override
    public void closeScope(StatisticSink.Scope scope)
	{
		// The scope is closed first so the event is built from its closed state. A null-object
		// scope is still closed but sends no event.
		scope.close();
		if(!scope.isNull())
		{
			notify(BICSEvent.createFromScope(getSystemID(), scope));
		}
	}

	/**
	 * Close any resources held by the scope manager.
	 */
	@Override
	public void disposeScopeManager()
	{
		// The scope is closed whenever it was opened, and the listener factory is closed only
		// when it exists. When profiling is disabled the scope is null and must not reach
		// closeScope.
		if (this.applicationContextScope != null)
		{
		    closeScope(this.applicationContextScope);
		}
		if (BICSConfigManager.INSTANCE.getBicsRuntimeConfig().isRFCProfilingEnabled() && bicsEventListenerFactory != null)
		{
			bicsEventListenerFactory.close();
		}
	}

	/**
	 * Register an event listener to be notified when BICS events are generated.
	 * Note: the listener will be maintained until the scope manager instance
	 * is garbage collected.
	 * @param listener the listener to be notified.
	 */
	@Override
    public void addListener(final EventListener listener)
	{
		// Listeners are never removed or deduplicated, so adding the same one twice notifies it
		// twice.
		this.listeners.add(listener);
	}

	private boolean checkDesignTimeServiceSupport()
	{
		// No DT Services except for BW systems
		if (getBackendType() != BackendType.BW)
		{
			return false;
		}

		// The system supports DT services if the creation of the DT service succeeds;
		// the outcome is logged at INFO level
		IDesignTimeServiceDescription dtServiceDescription =
			(IDesignTimeServiceDescription) IDesignTimeService.SERVICE_TYPE.createServiceDescription(getSessionAnchor());
		dtServiceDescription.setSystemAlias(getSystemAliasName());

		// Try to create the DT service. If it fails, we know that the BW system does not support DT services!
		// getBICSApplication() and application are the same
		IDesignTimeService dtService = (IDesignTimeService) dtServiceDescription.createService(getBICSApplication(), this);

		ServiceCreationResult lastCreationAttemptResult = null;
		if (dtService == null)
		{
			lastCreationAttemptResult = dtServiceDescription.getLastCreationAttemptResult();
			DevTrace.Info("The BW system '%s' does not support the Design-Time Services. Error: %s",
				new Object[] { getSystemID(), lastCreationAttemptResult.toString() } );
		}
		else
		{
			DevTrace.Info("The BW system '%s' supports the Design-Time Services.",
					new Object[] { getSystemID() } );
			getBICSApplication().releaseService(dtService, getBICSApplication());
		}

		return dtService != null;
	}

	/**
	 * Return an event notifier to be passed to services.
	 */
	private EventNotifier getEventNotifier()
	{
		return this;
	}

	/**
	 * Retrieve the {@link IOsConsumerGateway}
	 *
	 * @return the consumer gateway.
	 */
	protected IOsConsumerGateway getConsumerGateway()
	{
		// A new gateway service is requested on every call, and a null result is turned into an
		// IllegalArgumentException.
		IOsConsumerGateway objectService =
				(IOsConsumerGateway) IOsConsumerGateway.SERVICE_TYPE.createService(getBICSApplication(), this);
		if (objectService == null)
		{
			throw new IllegalArgumentException("The consumer gateway cannot be found.");
		}
		return objectService;
	}

}
