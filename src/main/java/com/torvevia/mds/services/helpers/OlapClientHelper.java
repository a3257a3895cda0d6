/*
 * Creates, caches and disposes OLAP clients for managed sessions, and builds connection
 * specifications and looks up cubes for them. Clients are stored as session properties named by
 * OLAP_CLIENT_KEY_PREFIX plus a data source name, and the current key and client are also held in
 * per-thread slots that the creation paths consult first. Named creation reuses the thread-local
 * client, then the session's client, when the network layer and cube names match; otherwise it
 * disposes that client and builds a new one through OlapClientFactory. It then stores the new
 * client in the session and registers a subscriber that disposes all of the session's clients when
 * a SessionClosedEvent arrives. Other methods derive ConnectionSpecification objects from
 * connection strings, universes or data sources, with catalog, cube and language overrides, and
 * find cubes, the measures dimension and measures on a client.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Job;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.MANAGED_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.services.hams.cs.ConnectionServerQueryRunner;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Static helper methods for creation of OLAP clients.
 */
public final class OlapClientHelper
{
    /**
     * Session property name read by getPvl; its value, looked up as a Locale, takes precedence
     * over the session principal's locale.
     */
    private static final String PVL_SESSION_PROPERTY  = "PVL";

    /**
     * Data source name shared by createUnnamedOlapClient and disposeUnnamedOlapClient, so an
     * unnamed client occupies one session slot like a named one, and a second unnamed creation on
     * the same session can reuse or replace it.
     */
    private static final String FAKE_DATA_SOURCE_NAME = "FAKE_DATA_SOURCE_NAME";

    /**
     * The OLAP client is stored as a session attribute with this prefix.
     */
    public static final String OLAP_CLIENT_KEY_PREFIX = OlapClientHelper.class.getName() + ':';

    /**
     * The thread local holding current key used to create the OLAP client
     */
    private static final ThreadLocal<OlapClientKey> LOCAL_OLAPCLIENT_KEY = new ThreadLocal<OlapClientKey>();

    /**
     * The thread local holding current OLAP client
     */
    private static final ThreadLocal<IOlapClient> LOCAL_OLAPCLIENT = new ThreadLocal<IOlapClient>();

    /**
     * Stores the OLAP client key and the OLAP client found in the managed session into the
     * thread local context.
     * 
     * @param session The managed session
     * @param dataSourceName The name of the data source used to compute the OLAP client key
     */
    private static void setDataProviderSession(ManagedSession session, String dataSourceName)
    {
        // Both checks run before any lookup, so a null session or a null or empty name throws
        // IllegalArgumentException and leaves both thread-local slots unchanged.
        if (session == null)
        {
        	String msg = "No managed session has been set";
        	DevTrace.Error("No managed session has been set");
            throw new IllegalArgumentException("No managed session has been set");
        }
        if (isEmpty(dataSourceName))
        {
            String msg = "No datasource name has been set";
        	DevTrace.Error("No datasource name has been set");
            throw new IllegalArgumentException("No datasource name has been set");
        }

        // Retrieve the IOlapClient

        OlapClientKey olapClientKey = new OlapClientKey(session, dataSourceName);
        // The lookup returns null when nothing is stored; storing that null makes later named
        // creation on this thread skip the thread-local reuse check and go on to the session
        // lookup or the factory.
        IOlapClient olapClient = getOlapClientFromSession(session, dataSourceName);

        // Set the local context

        LOCAL_OLAPCLIENT_KEY.set(olapClientKey);
        // Once the key is set, the private createOlapClient overload that takes no specification
        // routes calls on this thread through createNamedOlapClient with this key's session and
        // data source name, so the result lands in that session.
        LOCAL_OLAPCLIENT.set(olapClient);
    }

    /**
     * Cleans up the thread local context.
     * 
     * @param session The managed session
     * @param dataSourceName The name of the data source used to compute the OLAP client key
     */
    public static void clearDataProviderSession(ManagedSession session, String dataSourceName)
    {
        // The key is rebuilt only for comparison; equality goes through OlapClientKey.compareTo,
        // so the names must match and the sessions must compare equal by logon token or serialized
        // session, or either session must be closed.
        OlapClientKey olapClientKey = new OlapClientKey(session, dataSourceName);
        OlapClientKey localOlapClientKey = LOCAL_OLAPCLIENT_KEY.get();
        if (localOlapClientKey != null)
        {
            // A mismatch is only logged; the key slot is still cleared, so a clear from a
            // different session or name wipes the context set by another caller on this thread.
            if (!localOlapClientKey.equals(olapClientKey))
            {
                DevTrace.Error("OLAP client key mismatch; expected %s, found %s", localOlapClientKey, olapClientKey);
            }
            
            LOCAL_OLAPCLIENT_KEY.set(null);
        }

        // The client slot is cleared even when no key was set on this thread.
        LOCAL_OLAPCLIENT.set(null);
    }

    /**
     * Dispose the session property that stores OLAP client.
     * 
     * @param session The managed session
     * @param dataSourceName The name of the data source used to compute the OLAP client key
     */
    public static void clearOlapSessionProperty(ManagedSession session, String dataSourceName)
    {
        // The client is read before its property is removed so it can still be disposed
        // afterwards; when nothing was stored, only the thread-local key is reset.
        IOlapClient client = getOlapClientFromSession(session, dataSourceName);
        removeOlapClientFromSession(session, dataSourceName);
        
        if (client != null)
        {
            client.dispose();
            DevTrace.Info("IOlapClient name=\"%s\" object=\"%s\" disposed from session \"%s\"", client.getClientName(), client, session);
            // Identity comparison: the thread-local client is dropped only if it is the very
            // object just disposed, so a different client cached on this thread stays.
            if (LOCAL_OLAPCLIENT.get() == client)
            {
                LOCAL_OLAPCLIENT.set(null);
            }
        }        

        // The key is reset here; the thread-local client is reset only when it was the one disposed.
        LOCAL_OLAPCLIENT_KEY.set(null);
    }

    /**
     * Dispose the session properties that store OLAP client.
     * 
     * @param session The managed session
     */
    protected static void clearOlapSessionProperties(ManagedSession session)
    {
        // Names come from session properties carrying OLAP_CLIENT_KEY_PREFIX; the list is built
        // before the loop, so removing each property while disposing its client does not disturb
        // the iteration.
        List<String> dataSourceNameList = OlapClientHelper.getDataSourceNamesFromSession(session);

        for (String dataSourceName : dataSourceNameList)
        {
            OlapClientHelper.clearOlapSessionProperty(session, dataSourceName);
        }

        // Both slots are reset at the end, including a thread-local client that was not among this
        // session's stored clients.
        LOCAL_OLAPCLIENT_KEY.set(null);
        LOCAL_OLAPCLIENT.set(null);
    }
    
    /**
     * The thread-local key chooses the path: with no key on this thread, the client is built
     * without being stored in any session; with a key, creation goes through createNamedOlapClient
     * with the key's session and data source name, which may reuse a cached client and stores a
     * new one.
     */
    private static IOlapClient createOlapClient(String connectionString,IConnectionSolver solver, String catalog, String cube, Locale pvl) throws OlapException
    {
    	OlapClientKey olapClientKey = LOCAL_OLAPCLIENT_KEY.get();
    	IOlapClient olapClient;
    	if(olapClientKey == null)
    	{    		
    		olapClient = OlapClientHelper.createOlapClientNoSession(connectionString,solver, catalog, cube, pvl);
    	}
    	else
    	{
    		ManagedSession session = olapClientKey.getManagedSession();
    		String dsName = olapClientKey.getDsName();
    		olapClient = OlapClientHelper.createNamedOlapClient(session, dsName, connectionString, solver, catalog, cube, pvl);
    	}
    	return olapClient;    	
    }
    
    /**
     * When the solver has a session, the thread-local context is reset to it, keeping the current
     * key's data source name or using "IDT" when the thread has no key. A client then found in the
     * thread-local slot is returned as is, without comparing it with connectionString, catalog or
     * cube.
     */
    private static IOlapClient createOlapClientNoSession(String connectionString,IConnectionSolver solver, String catalog, String cube, Locale pvl) throws OlapException
    {
    	ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
    	
    	if (solver.hasSession() )
    	{
    	    OlapClientKey olapClientKey = LOCAL_OLAPCLIENT_KEY.get();    		
	        if ( olapClientKey != null )
	        {
	            OlapClientHelper.setDataProviderSession(solver.getSession(), olapClientKey.getDsName());
	        }
	        else
	        {
	            OlapClientHelper.setDataProviderSession(solver.getSession(), "IDT");	            
	        }    	
    	}    	
        // When the solver has no session, whatever client is already in this thread's slot is
        // returned; the connection string and catalog and cube arguments are then not used.
        IOlapClient client = LOCAL_OLAPCLIENT.get();
    	if (client != null)
        {
    		DevTrace.Debug("Retrieve local OlapClient : connectionString = %s",client.getConnectionSpecification().toString());
        	return client;
        }
    	// The client built here is put neither in a session nor in the thread-local slot, so every
    	// call that reaches this point gets a new client.
    	client = OlapClientHelper.createOlapClient(connectionString,solver, connectionSpecification, catalog, cube, pvl);    		
    	DevTrace.Info("OlapClient created with ConnectionSpecification : %s",client.getConnectionSpecification().toString());
        return client;    	    		
    }
    
    /**
     * Setting the thread-local context first lets the named creation reuse the client already
     * stored under dsName as the thread-local client when the network layer and cube names match;
     * catalog and cube are passed as null, and the locale comes from the session's connection
     * solver.
     */
    public static IOlapClient createNamedOlapClient( String connectionString, ManagedSession managedSession, String dsName) throws OlapException
    {   	
        setDataProviderSession(managedSession, dsName);
        IConnectionSolver solver = getConnectionSolverFromManagedSession(managedSession);
        return createNamedOlapClient(managedSession, dsName, connectionString, solver, null, null,solver.getPVL());
    }
    
    /**
     * Same as the connection-string overload, reading the string from the OlapConnection; its
     * separate catalog and cube fields are not applied.
     */
    public static IOlapClient createNamedOlapClient(OlapConnection olapConnection, ManagedSession managedSession, String dsName) throws OlapException
    {        
        setDataProviderSession(managedSession, dsName);
        IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);
        return createNamedOlapClient(managedSession, dsName, olapConnection.getConnectionString(), connectionSolver, null, null,connectionSolver.getPVL());
    }
    
    /**
     * Resolves the session's connection solver through SolverUtility and delegates to the overload
     * that takes the solver.
     */
    public static IOlapClient createNamedOlapClient(Universe universe, ManagedSession managedSession, String dsName) throws OlapException
    {
        IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);
        return createNamedOlapClient(universe, connectionSolver, managedSession, dsName);
    }
    
    public static IOlapClient createNamedOlapClient(Universe universe, IConnectionSolver connectionSolver, ManagedSession managedSession, String dsName) throws OlapException
    {
    	// A client already stored under dsName is returned without checking it against the
    	// universe's connection; with a null dsName the session is not consulted, and
    	// setDataProviderSession below then throws IllegalArgumentException.
    	if(dsName != null)
    	{
    		IOlapClient client = OlapClientHelper.getOlapClientFromSession(managedSession, dsName);
    		if(client != null)
    		{
    			return client;
    		}
    	}
        setDataProviderSession(managedSession, dsName);
        OlapConnection olapConnection = UniverseHelper.getOlapConnection(universe, connectionSolver);
        String connectionString = olapConnection.getConnectionString();
        // The catalog and cube from the universe's first binding set are folded into a rebuilt
        // specification, and its connection string, which carries them, is what the named creation
        // parses again.
        ConnectionSpecification connectionSpecification = createConnectionSpecification(connectionString, universe,connectionSolver.getPVL());
        IOlapClient retVal = createNamedOlapClient(managedSession, dsName, connectionSpecification.getConnectionString(), connectionSolver,null , null,connectionSolver.getPVL());
        return retVal;
    }
    
    /**
     * Uses FAKE_DATA_SOURCE_NAME as the key, so unnamed clients go through the same cache, reuse
     * checks and close listener as named ones.
     */
    public static IOlapClient createUnnamedOlapClient(OlapConnection olapConnection, ManagedSession managedSession) throws OlapException
    {
        return createNamedOlapClient(olapConnection, managedSession, FAKE_DATA_SOURCE_NAME);
    }
    
    /**
     * Disposes the client stored under FAKE_DATA_SOURCE_NAME, if any, and resets the thread-local
     * key.
     */
    public static void disposeUnnamedOlapClient(ManagedSession managedSession) 
    {
        clearOlapSessionProperty(managedSession, FAKE_DATA_SOURCE_NAME);
    }
    
    /**
     * Takes both the solver and the locale from the session's connection solver before delegating.
     */
    public static IOlapClient createNamedOlapClient(ManagedSession managedSession, String dsName, String connectionString, String catalog, String cube) throws OlapException
    {
    	IConnectionSolver solver = getConnectionSolverFromManagedSession(managedSession); 
    	Locale pvl = solver.getPVL();    	
        return createNamedOlapClient(managedSession, dsName, connectionString, solver, catalog, cube,pvl);
    }
    
    //the method that creates a named olap client 
    public static IOlapClient createNamedOlapClient(ManagedSession managedSession, String dsName, String connectionString,IConnectionSolver solver,String catalog, String cube, Locale pvl) throws OlapException
    {
    	// Resolution order: reuse the thread-local client, then the client stored in the session
    	// under dsName, and only then create a new client, store it in the session and register a
    	// close listener. A cached client must share the parsed specification's network layer and
    	// pass the cube-name tests below; one that fails is disposed before the next step.
    	ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
 	    // The thread-local context is reset only when the given managed session is already closed
 	    // and the solver holds a session; the solver's session then supplies the thread-local
 	    // client under dsName.
 	    if (solver.hasSession() && managedSession.isClosed() )
	    {
	        OlapClientHelper.setDataProviderSession(solver.getSession(), dsName);
	    }
		//use the session property to set the managed mode
		MANAGED_MODE managedMode = managedSession.getSessionProperties().getSessionProperty("SESSION_MANAGED_MODE", MANAGED_MODE.class);
	    // A SESSION_MANAGED_MODE session property overrides the managed mode parsed from the
	    // connection string; without it the parsed mode stands.
	    if ( managedMode != null )
	    {
	    	connectionSpecification.setManagedMode(managedMode);
	    }
 
    	// Only a thread-local client on the same network layer as the parsed specification is
    	// considered for reuse; otherwise this block is skipped and the thread-local slot is left
    	// as it is.
    	if (LOCAL_OLAPCLIENT.get() != null && connectionSpecification.getNETWORK_LAYER() == LOCAL_OLAPCLIENT.get().getConnectionSpecification().getNETWORK_LAYER()) //check local
        {    		
    		DevTrace.Debug("Retrieve local OlapClient : connectionString = %s",LOCAL_OLAPCLIENT.get().getConnectionSpecification().toString());
    		// A cube name of the form "catalog/cube" is cut to the segment after the first slash,
    		// so "Sales/Q1" and "Q1" compare equal here; split takes only the second segment, so
    		// "a/b/c" gives "b".
    		String CSCubeName=connectionSpecification.getCubeName();
    		//To manage the case default is catalog/cube
    		CSCubeName=CSCubeName.contains("/")?CSCubeName.split("/")[1]:CSCubeName;
    		String ClientCubeName=LOCAL_OLAPCLIENT.get().getConnectionSpecification().getCubeName();
    		//To manage the case default is catalog/cube
			ClientCubeName=ClientCubeName.contains("/")?ClientCubeName.split("/")[1]:ClientCubeName;
			
	    	// A cached client matches when both cube names are equal and non-empty, when its cube
	    	// name equals the requested cube, or, with no cube requested, when exactly one of the
	    	// two names is empty. Both names empty with no cube requested matches none of these.
	    	boolean CSEqualNonEmpty=CSCubeName.equals(ClientCubeName) && !CSCubeName.isEmpty() && !ClientCubeName.isEmpty();
	    	//since case of default is catalog/cube we check ClientCubeName==cube without problem
	    	boolean ClientCubeNonEmpty=ClientCubeName.equals(cube) && cube!=null;
			boolean CSVideMaisCubeNull = ((!CSCubeName.isEmpty()) && (ClientCubeName.isEmpty()) && (cube == null));
			boolean CSVideEtCS2NonVideMaisCubeNull = ((!ClientCubeName.isEmpty()) && (CSCubeName.isEmpty()) && (cube == null));
			// For HTTP targets with a non-empty client catalog, the requested cube is compared
			// instead with the upper-cased catalog, a slash and the client's uncut cube name, e.g.
			// catalog "sales" and cube "Q1" match a requested cube "SALES/Q1".
			if((LOCAL_OLAPCLIENT.get().getConnectionSpecification().getCatalog()!=null && !LOCAL_OLAPCLIENT.get().getConnectionSpecification().getCatalog().isEmpty()) && connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP)
			{
				String test = LOCAL_OLAPCLIENT.get().getConnectionSpecification().getCatalog().toUpperCase(Locale.ENGLISH);
				test+="/";
				test+=LOCAL_OLAPCLIENT.get().getConnectionSpecification().getCubeName();
				ClientCubeNonEmpty=test.equals(cube) && cube!=null;			
			}
			// A client reporting isXMLLoaded() is reused whatever its cube names.
			if(CSEqualNonEmpty || ClientCubeNonEmpty || CSVideMaisCubeNull || CSVideEtCS2NonVideMaisCubeNull || LOCAL_OLAPCLIENT.get().isXMLLoaded())
    		{
    			return LOCAL_OLAPCLIENT.get();
    		}
    		//otherwise we need to clear it
			else
			{
				 // Disposes the session-stored client for dsName and clears the thread-local key.
				 // The thread-local client is cleared too when it is the disposed one.
				 OlapClientHelper.clearOlapSessionProperty(managedSession, dsName);    				  				
			}
        }   
   			
    	// When the thread-local check disposed a client, the session entry for dsName is already
    	// gone, so the lookup below finds nothing and a new client is created.
    	IOlapClient client ;
    	
    	// With a null dsName the session is not searched, and the new client is stored under the
    	// prefix followed by the text "null" from string concatenation.
    	if(dsName != null)
        {
            client = OlapClientHelper.getOlapClientFromSession(managedSession, dsName);
    		// A client stored under "IDT", or one on a different network layer, is not reused
    		// here; it is disposed, and a new client takes its place.
    		if("IDT".compareTo(dsName) != 0 && client != null && connectionSpecification.getNETWORK_LAYER() == client.getConnectionSpecification().getNETWORK_LAYER())
    		{    			   				
    			DevTrace.Debug("Retrieve OlapClient from session for dskey = %s: connectionString = %s",dsName,client.getConnectionSpecification().toString());
    			// The same match tests as for the thread-local client, except that cube names are
    			// compared as stored, without cutting at the slash, so "Sales/Q1" and "Q1" do not
    			// match here.
    			boolean CSEqualNonEmpty=( connectionSpecification.getCubeName().equals(client.getConnectionSpecification().getCubeName())  && !(connectionSpecification.getCubeName().isEmpty()));
    		    boolean ClientCubeNonEmpty=( client.getConnectionSpecification().getCubeName().equals(cube)  && cube!=null);
    		    boolean CSVideMaisCubeNull = ((!connectionSpecification.getCubeName().isEmpty()) && (client.getConnectionSpecification().getCubeName().isEmpty()) && (cube == null));
    		    boolean CSVideEtCS2NonVideMaisCubeNull = ((!client.getConnectionSpecification().getCubeName().isEmpty()) && (connectionSpecification.getCubeName().isEmpty()) && (cube == null));
    		    if((client.getConnectionSpecification().getCatalog()!=null && !client.getConnectionSpecification().getCatalog().isEmpty()) && connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP)
    			{
    				String test = client.getConnectionSpecification().getCatalog().toUpperCase(Locale.ENGLISH);
    				test+="/";
    				test+=client.getConnectionSpecification().getCubeName();
    				ClientCubeNonEmpty=(test.equals(cube)  && cube!=null);
    			}
    			if(CSEqualNonEmpty || ClientCubeNonEmpty || CSVideMaisCubeNull || CSVideEtCS2NonVideMaisCubeNull || client.isXMLLoaded())
    	    	{
    	    		return client;
    	    	}
    			else
    			{    					
    				// Disposal also resets the thread-local key, and the client slot when it held
    				// this same client.
    				OlapClientHelper.clearOlapSessionProperty(managedSession, dsName);    					
    			}
    		}
    		else if(client != null)
    		{
    			OlapClientHelper.clearOlapSessionProperty(managedSession, dsName);    				  				
    		}
         }
        /* no catalog and cube are provided
         * So we need to get the default catalog/cube */  
        if(connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP && catalog==null && cube==null)
		{
			String cubeInit = connectionSpecification.getCube();
			//to manage case if only cube is provided in the port
			cube=cubeInit.contains("/")? cubeInit.split("/")[1]:cubeInit; 
			catalog=connectionSpecification.getCatalog(); 			
			if(catalog==null || catalog.isEmpty())
			{								
				catalog=cubeInit.contains("/")? cubeInit.split("/")[0]:"";
			}				
		}
        // The new client goes only into the session, not into the thread-local slot; it is stored
        // before the subscriber is registered, so a SessionException from registration surfaces as
        // OlapException while the client stays stored.
        client = OlapClientHelper.createOlapClient(connectionString,solver, connectionSpecification, catalog, cube, pvl);
        DevTrace.Info("OlapClient created with ConnectionSpecification : %s",client.getConnectionSpecification().toString());        
        OlapClientHelper.putOlapClientInSession(managedSession, dsName, client);
        // Each new client registers its own subscriber; on session close it disposes every client
        // stored in that session, not only this one.
        GenericEventSubscriber eventSubscriber = new OlapAccessEventSubscriber(managedSession);
        
        try
        {
            managedSession.register(eventSubscriber);
        }
        catch (SessionException eSession)
        {
            throw new OlapException(eSession);
        }
  		DevTrace.Info("IOlapClient name=\"%s\" object=\"%s\" created and stored in session \"%s\" for dskey=\"%s\"", client.getClientName(), client, managedSession, dsName);
        return client;
    }
    
    //the method that creates an olap client 
    private static IOlapClient createOlapClient(String connectionString,IConnectionSolver solver,ConnectionSpecification connectionSpecification,String catalog, String cube, Locale pvl) throws OlapException
    {
        // Mutates the given specification: the language is set from pvl only when none was saved,
        // and catalog and cube only when non-empty, so null or "" keep the parsed values. The
        // language here is Locale.toString, not the local mapping used by
        // createConnectionSpecification.
        if (!connectionSpecification.isLanguageSaved() && pvl != null ) 
            connectionSpecification.setLanguage(pvl.toString());
        if(catalog != null && catalog.length() > 0)
        {
            connectionSpecification.setCatalog(catalog);
        }
        if(cube != null && cube.length() > 0)
        {
            connectionSpecification.setCube(cube);
        }
        DevTrace.Debug("creating OlapClient: %s %s %s %s %s", connectionSpecification.toString(),solver,catalog, cube,pvl);
        return OlapClientFactory.Create(connectionSpecification,solver);    
    }

    /**
     * The locale comes from the session's connection solver; catalog and cube override the
     * string's values only when non-empty.
     */
    public static ConnectionSpecification createConnectionSpecification(ManagedSession managedSession, String connectionString, String catalog, String cube) throws OlapException
    {
        IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);
        return createConnectionSpecification(connectionString, catalog, cube, connectionSolver.getPVL());
    }

    /**
     * Create an ConnectionSpecification from a connection string & an Universe.
     * Catalog and cube names are imported from the universe and can thus be overriden
     * by explicitly specified catalogs/cube.
     * 
     * @param connectionString
     * @param universe The Universe whose OLAPBindingSet holds initial catalog/cube names
     * @param pvl The locale used as language when the specification has no saved language
     */
    public static ConnectionSpecification createConnectionSpecification(String connectionString, Universe universe, Locale pvl) throws OlapException
    {
        // Only the first binding set is read, and it must be an OLAPBindingSet; a null universe
        // leaves the catalog and cube parsed from the string in place.
        OLAPBindingSet olapBindingSet;
        OLAPDataSource olapDataSource = null;

        if (universe != null)
        {
            olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
            olapDataSource = olapBindingSet.getDataSource();
        }
        
        return createConnectionSpecification(connectionString, olapDataSource, pvl);
    }

    /**
     * Create an ConnectionSpecification from a connection string & a OLAPDataSource.
     * Catalog and cube names are imported from the OLAPDataSource and  can thus be overriden
     * by explicitly specified catalogs/cube.
     * 
     * @param connectionString
     * @param dataSource The OLAPDataSource holding initial catalog/cube names
     * @param pvl The locale used as language when the specification has no saved language
     */
    public static ConnectionSpecification createConnectionSpecification(String connectionString, OLAPDataSource dataSource, Locale pvl) throws OlapException
    {
        // A null data source, or a null or empty catalog or cube on it, leaves the parsed values
        // unchanged.
        String catalog = null;
        String cube = null;

        if (dataSource != null)
        {
            catalog = dataSource.getCatalog();
            cube = dataSource.getCube();
        }

        return createConnectionSpecification(connectionString, catalog, cube, pvl);
    }

    /**
     * Create an ConnectionSpecification from a connection string containing an optional catalog and cube.
     * Catalog and cube can thus be overriden by explicitly specified catalogs/cube.
     * 
     * @param connectionString
     * @param catalog
     * @param cube
     * @param pvl The locale used as language when the network layer is not XMLA and the specification
     * has no saved language
     */
    public static ConnectionSpecification createConnectionSpecification(String connectionString, String catalog, String cube, Locale pvl)
            throws OlapException
    {
        // Explicit catalog and cube win over the string's values only when non-empty, e.g. catalog
        // "" with cube "Q1" overrides the cube alone.
        boolean overrideCatalog = !isEmpty(catalog);
        boolean overrideCube = !isEmpty(cube);
        ConnectionSpecification specification = ConnectionManager.createConnectionSpecification(connectionString);
        if (overrideCatalog) specification.setCatalog(catalog);
        if (overrideCube) specification.setCube(cube);
        // For XMLA specifications the language is never set from pvl here.
        if (specification.getNETWORK_LAYER() != NETWORK_LAYER.XMLA)
        {
            if ((pvl != null) && !specification.isLanguageSaved())
            {
                // Uses the local toString mapping, so a locale with language "iw" is written as
                // "he".
                specification.setLanguage(toString(pvl));
            }
        }
        DevTrace.Info("createConnectionSpecification: %s %s %s %s",specification.toString(), catalog, cube,pvl);
        return specification;
    }
    
    // Builds a locale string, mapping the old language codes "iw", "ji" and "in" to "he", "yi" and "id".
    
    private static final String toString(Locale locale) 
    {    
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String variant = locale.getVariant();
        
        // Examples: language "iw" with country "IL" gives "he_IL"; language "en" with only variant
        // "POSIX" gives "en__POSIX", because the country separator is written whenever language
        // and variant are both present; country "US" alone gives "_US".
        boolean hasLanguage = language.length() > 0;
        boolean hasCountry = country.length() > 0;
        boolean hasVariant = variant.length() > 0;

        StringBuilder result = new StringBuilder();
        if (hasLanguage) 
        {
            if (language.equals("iw"))
            {
                result.append("he");
            }
            else if (language.equals("ji"))
            {
                result.append("yi");
            }
            else if (language.equals("in"))
            {
                result.append("id");
            }
            else 
            {
                result.append(language);
            }
        }
        if (hasCountry || (hasLanguage && hasVariant)) {
            result.append('_').append(country);
        }
        // A variant alone, with neither language nor country, yields an empty string.
        if (hasVariant && (hasLanguage || hasCountry)) {
            result.append('_').append(variant);
        }
        return result.toString();
    }

    /**
     * Only null and "" count as empty; a string of spaces does not.
     */
    private static boolean isEmpty(String string)
    {
        return (string == null) || (string.length() == 0);
    }
    
    /**
     * The PVL session property wins, then the session principal's locale; a null session yields
     * null.
     */
    public static Locale getPvl(ManagedSession session)
    {
        // Get the PVL from the session
        
        Locale locale = null;
        if (session != null)
        {
            locale = session.getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY, Locale.class);
            if (locale == null)
            {
                locale = session.getPrincipalLocale();
            }
        }
        return locale;
    }
    
    /**
     * Builds straight through the factory path, bypassing the thread-local slots and session
     * storage, so nothing in this class disposes the returned client. The connection's own catalog
     * and cube, when non-empty, override the string's values, and the null arguments passed on
     * leave those overrides in place.
     */
    public static IOlapClient createNonCachedOlapClient(OlapConnection connection, IConnectionSolver solver) throws OlapException
    {
        String connectionString = connection.getConnectionString();
        ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
        String catalogName = connection.getCatalog();
        String cubeName = connection.getCube();
        if(!StringHelper.StringIsNullOrEmpty(catalogName))
        {
            connectionSpecification.setCatalog(catalogName);
        }
        if(!StringHelper.StringIsNullOrEmpty(cubeName))
        {
            connectionSpecification.setCube(cubeName);        
        }
        return createOlapClient(connectionString,solver, connectionSpecification, null, null, solver.getPVL());
    }
    /**
     * Create an OlapClient from an OlapConnection and a connection solver.
     */
    public static IOlapClient createOlapClient(OlapConnection connection, IConnectionSolver solver) throws OlapException
    {
    	// Goes through the thread-local routing, so on a thread with a key set this returns a
    	// session-bound, possibly reused client; only the connection string is used, not the
    	// connection's separate catalog and cube fields.
    	String connectionString = connection.getConnectionString();
    	Locale pvl=solver.getPVL();
    	return createOlapClient(connectionString,solver, null, null, pvl);
    }
    
    /**
     * Create an OLAP client from a Universe and a connection solver
     */
    public static IOlapClient createOlapClient(Universe universe, IConnectionSolver solver) throws OlapException
    {
        // The universe's first binding set supplies catalog and cube, which are folded into the
        // connection string before routing.
        OlapConnection olapConnection = UniverseHelper.getOlapConnection(universe, solver);
        String connectionString = olapConnection.getConnectionString();
        Locale pvl = solver.getPVL();
        ConnectionSpecification connectionSpecification = createConnectionSpecification(connectionString, universe,pvl);
    	return createOlapClient(connectionSpecification.getConnectionString(),solver, null, null,pvl);
    }

    /**
     * Create an OLAP client from a Universe, a connection solver and a locale
     */
    public static IOlapClient createOlapClient(Universe universe, IConnectionSolver solver, Locale locale) throws OlapException
    {
        // Binding-set catalog and cube are used only when the solved connection has a null or
        // empty cube; otherwise the connection string stands as is. The given locale is used in
        // place of the solver's.
        OlapConnection olapConnection = UniverseHelper.getOlapConnection(universe, solver);
        String connectionString = olapConnection.getConnectionString();
        String catalog;
        String cube;
        if(olapConnection.getCube() == null || olapConnection.getCube().length() == 0)
        {
            OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
            OLAPDataSource olapDataSource = olapBindingSet.getDataSource();
            catalog = olapDataSource.getCatalog();
            cube = olapDataSource.getCube();
        }
        else
        {
            catalog = null;
            cube = null;
        }
        
        return createOlapClient(connectionString, solver, catalog, cube, locale);
    }
    
    /**
     * Create an OLAP client from an OLAP data source and a connection solver.
     * @param dataSource
     *          The OLAP data source solved into an OLAP connection.
     * @param solver
     *          The connection solver.
     * @return The OLAP client
     */
    public static IOlapClient createOlapClient(OLAPDataSource dataSource, IConnectionSolver solver)
    {
        String actualConnectionString;
        
        // This overload declares no checked exceptions, so an OlapException raised while building
        // the client is rethrown as an unchecked RuntimeException.
        OlapConnection connection = solver.solveOlap(dataSource);
        try
        {
            String connectionString = connection.getConnectionString();

            //Compute the actual connection string. Keep the connection string unchanged except the 
            // situation when the connection string does not contain cube name. 
            // In this special case the connection string with new cube name will be created
            
            if (connection.getCube().length() == 0)
            {
                Locale pvl = solver.getPVL();
                // With no cube on the solved connection, catalog and cube come from the data
                // source itself and are folded into the connection string.
                ConnectionSpecification cs = createConnectionSpecification(connectionString, dataSource, pvl); 
                actualConnectionString = cs.getConnectionString();
            }
            else
            {
                actualConnectionString = connectionString;
            }
            

            // Create the IOlapClient
            
            return createOlapClient(actualConnectionString, solver, null, null, solver.getPVL());
        }
        catch (OlapException ex)
        {
            throw new RuntimeException("Cannot create the olap connection", ex);
        }
    }
    
    /**
     * Overwrites five connection fields from the specification; the target provider is stored as
     * the connection's database.
     */
    public static void updateOlapConnection(OlapConnection connection, ConnectionSpecification connectionSpecification)
    {
        connection.setConnectionString(connectionSpecification.getConnectionString());
        connection.setNetworkLayer(connectionSpecification.getNetworkLayer());
        connection.setDataBase(connectionSpecification.getTargetProvider());
        connection.setCube(connectionSpecification.getCube());
        connection.setCatalog(connectionSpecification.getCatalog());
    }

    
    /**
     * Parses the connection string anew on each call; parsing errors surface as OlapException.
     */
    public static TARGET_PROVIDER getTargetProvider(OlapConnection olapConnection) throws OlapException
    {
        String connectionString = olapConnection.getConnectionString();
        ConnectionSpecification cs = ConnectionManager.createConnectionSpecification(connectionString);
        return cs.getTARGET_PROVIDER();
    }
    
    /**
     * Resolves the universe's connection through the session's connection solver and matches its
     * catalog and cube names.
     */
    public static ICube getCube(IOlapClient olapClient, Universe universe, ManagedSession managedSession) throws OlapException
    {
        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

        OlapConnection connection = UniverseHelper.getOlapConnection(universe, connectionSolver);

        return getCube(olapClient, connection);
    }

    /**
     * Scans data sources in order and returns the first cube whose unique name equals the
     * connection's cube, searched only in the first catalog per data source whose unique name
     * equals the connection's catalog. Matching uses String.equals, so it is exact and case
     * sensitive, and null is returned when nothing matches.
     */
    public static ICube getCube(IOlapClient olapClient, OlapConnection connection) throws OlapException
    {
        for (IDataSource dataSource : olapClient.getDataSources())
        {
            // Find the catalog
            ICatalog catalog = null;
            for (ICatalog c : dataSource.getCatalogs())
            {
                if (c.getUniqueName().equals(connection.getCatalog()))
                {
                    catalog = c;
                    break;
                }
            }
            // A data source that lacks the catalog is skipped. Later data sources are still
            // examined.
            if (catalog == null)
            {
                // Catalog not found
                continue;
            }

            // Find the cube in the catalog
            for (ICube cube : catalog.getCubes())
            {
                if (cube.getUniqueName().equals(connection.getCube()))
                {
                    return cube;
                }
            }
        }

        // Cube not found
        return null;
    }

    /**
     * Passes an empty string as the second argument of IOlapClient.getCube.
     */
    public static ICube getCube(IOlapClient olapClient, String catalogName, String cubeName) throws OlapException
    {
        return olapClient.getCube(catalogName, "", cubeName);
    }

    /**
     * Connection values take precedence, and binding-set values fill only null or empty ones; the
     * universe's first binding set is read and cast to OLAPBindingSet even when both connection
     * values are present.
     */
    public static ICube getCube(IOlapClient olapClient, Universe universe, IConnectionSolver solver) throws OlapException
    {
        ICube retVal;
        OlapConnection olapConnection = UniverseHelper.getOlapConnection(universe, solver);
        String cubeName = olapConnection.getCube();
        String catalogName = olapConnection.getCatalog();
        
        OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
        OLAPDataSource olapDataSource = olapBindingSet.getDataSource();

        
        if(catalogName == null || catalogName.length() == 0)
        {
            catalogName = olapDataSource.getCatalog();
        }
        
        if(cubeName == null || cubeName.length() == 0)
        {
            cubeName = olapDataSource.getCube();
        }
        
        retVal = olapClient.getCube(catalogName, "", cubeName);
        return retVal;
    }
    
    /**
     * Returns the first dimension of type Measure; an OlapException is logged to AdminLog and
     * yields null, the same result as having no measures dimension.
     */
    public static IDimension getMeasuresDimension(ICube cube)
    {
        try
        {
            for (IDimension dimension : cube.getDimensions())
            {
                if (dimension.getDimensionType() == DimensionType.Measure)
                {
                    return dimension;
                }
            }
        }
        catch (OlapException ex)
        {
            AdminLog.Error(ex, "OlapClientHelper.getMeasuresDimension");
        }
        return null;
    }
    
    /**
     * Measure dimensions without hierarchies are skipped, and the first hierarchy of the first
     * other one is returned; errors are logged and yield null as in getMeasuresDimension.
     */
    public static IHierarchy getMeasuresHierarchy(ICube cube)
    {
        try
        {
            for (IDimension dimension : cube.getDimensions())
            {
                if (dimension.getDimensionType() == DimensionType.Measure && dimension.getHierarchies().size() > 0)
                {
                    return dimension.getHierarchies().get(0);
                }
            }
        }
        catch (OlapException ex)
        {
            AdminLog.Error(ex, "OlapClientHelper.getMeasuresHierarchy");
        }
        return null;
    }

    /**
     * Concatenates the measures of each group in group order, keeping any duplicates; unlike the
     * two lookups above, OlapException propagates to the caller.
     */
    public static List<IMeasure> getMeasures(ICube cube) throws OlapException
    {
        List<IMeasure> measures = new ArrayList<IMeasure>();
        for (IMeasureGroup measureGroup : cube.getMeasureGroups())
        {
            measures.addAll(measureGroup.getMeasures());
        }
        return measures; 
    }
    
    /**
     * Strips the prefix from each matching property name, e.g. the prefix followed by "Sales"
     * yields "Sales"; the order follows the session's name set.
     */
    public static List<String> getDataSourceNamesFromSession(ManagedSession session)
    {
        Set<String> sessionPropertyNameSet = session.getSessionProperties().getSessionPropertyNameSet();
        List<String> dataSourceNameList = new ArrayList<String>();

        for (String sessionPropertyKey : sessionPropertyNameSet)
        {
            if (sessionPropertyKey.startsWith(OLAP_CLIENT_KEY_PREFIX))
            {
                String dataSourceName = sessionPropertyKey.substring(OLAP_CLIENT_KEY_PREFIX.length());
                dataSourceNameList.add(dataSourceName);
            }
        }

        return dataSourceNameList;
    }
    
    /**
     * Every session-based method here obtains its solver through this call.
     */
    public static final IConnectionSolver getConnectionSolverFromManagedSession(ManagedSession managedSession)
    {
    	return SolverUtility.getOrCreateConnectionSolver(managedSession);
    }

    /**
     * Returns null when nothing is stored under that name; this method and the put and remove
     * helpers below all build the same property name.
     */
    public static IOlapClient getOlapClientFromSession(ManagedSession session, String dataSourceName)
    {
        return session.getSessionProperties().getSessionProperty(OLAP_CLIENT_KEY_PREFIX + dataSourceName, IOlapClient.class);
    }

    private static void putOlapClientInSession(ManagedSession session, String dataSourceName, IOlapClient olapClient)
    {
        session.getSessionProperties().putSessionProperty(OLAP_CLIENT_KEY_PREFIX + dataSourceName, olapClient);
    }

    private static void removeOlapClientFromSession(ManagedSession session, String dataSourceName)
    {
        session.getSessionProperties().removeSessionProperty(OLAP_CLIENT_KEY_PREFIX + dataSourceName);
    }

    //////////////////////////////////////////////////////////////////////////////////
    //
    //     Private implementation
    //
    //////////////////////////////////////////////////////////////////////////////////

    private OlapClientHelper()
    {
    }

    /**
     * A compound key used to save the Olap client in session
     */
    private static final class OlapClientKey
        implements Comparable<OlapClientKey>
    {
        /**
         * Either field may be null; hashCode, compareTo and toString each handle a null name or
         * session.
         */
        public OlapClientKey(ManagedSession managedSession, String dsName)
        {
            this.managedSession = managedSession;
            this.dsName = dsName;
        }

        public ManagedSession getManagedSession()
        {
            return managedSession;
        }

        public String getDsName()
        {
            return dsName;
        }
        
        /**
         * Equality is compareTo returning 0, so two keys with the same name are equal when either
         * session is closed, or when their logon tokens or serialized sessions match.
         */
        @Override
        public boolean equals(Object other)
        {
            return (other instanceof OlapClientKey) ? (compareTo((OlapClientKey) other) == 0) : false;
        }

        /**
         * Adds the name's hash to the session object's own hashCode; a null part contributes 0.
         */
        @Override
        public int hashCode()
        {
            int code = 0;
            if (dsName != null)
            {
                code = dsName.hashCode();
            }
            if (managedSession != null)
            {
                code += managedSession.hashCode();
            }
            return code;
        }

        /**
         * Only the presence of a logon token or serialized session is reported, e.g.
         * "dsName=Sales;logonToken=<hidden>;"; a SessionException while reading either counts as
         * absent.
         */
        @Override
        public String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            
            // dsName

            if (dsName != null)
            {
                stringBuilder.append("dsName=" + dsName + ";");
            }

            // managedSession; the token values are not written out
            
            if (managedSession != null)
            {
                if (managedSession.isClosed())
                {
                    stringBuilder.append("session closed");
                }
                else
                {
                    String logonToken;
                    try
                    {
                        logonToken = managedSession.getLogonToken();
                    }
                    catch (SessionException eSession)
                    {
                        logonToken = null;
                    }
                    if (logonToken != null)
                    {
                        stringBuilder.append("logonToken=<hidden>;");
                    }
    
                    String serializedSession;
                    try
                    {
                        serializedSession = managedSession.getSerializedSession();
                    }
                    catch (SessionException eSession)
                    {
                        serializedSession = null;
                    }
                    if (serializedSession != null)
                    {
                        stringBuilder.append("serializedSession=<hidden>;");
                    }
                }
            }
            
            return stringBuilder.toString();
        }

        /**
         * Orders by data source name first, nulls before strings, then by session, e.g. names "A"
         * and "B" give a negative result whatever the sessions; a null argument makes this key
         * sort after it.
         */
        public int compareTo(OlapClientKey otherOlapClientKey)
        {
            int comparison;

            if (otherOlapClientKey == null)
            {
                comparison = 1;
            }
            else
            {
                // Compare the data set names
                
                comparison = compareStrings(dsName, otherOlapClientKey.getDsName());
                
                if (comparison == 0)
                {
                    // Compare the session objects
                    
                    ManagedSession otherManagedSession = otherOlapClientKey.getManagedSession();
                    
                    // A null session sorts before a non-null one; two null sessions compare equal.
                    if (managedSession == null)
                    {
                        comparison = (otherManagedSession == null) ? 0 : -1;
                    }
                    else if (otherManagedSession == null)
                    {
                        comparison = 1;
                    }
                    else
                    {
                        comparison = compareManagedSessions(managedSession, otherManagedSession);
                    }
                }
            }
            
            return comparison;
        }

        /**
         * A closed session on either side makes the two sessions compare equal, whatever their
         * tokens.
         */
        private static final int compareManagedSessions(ManagedSession managedSessionOne, ManagedSession managedSessionTwo)
        {
            int comparison;
            
            if (managedSessionOne.isClosed() || managedSessionTwo.isClosed())
            {
                comparison = 0;
            }
            else
            {
                comparison = compareOpenedManagedSessions(managedSessionOne, managedSessionTwo);
            }
            
            return comparison;
        }

        /**
         * Compares logon tokens when the first session has one; otherwise compares serialized
         * sessions, and when the first has neither, returns 0 whatever the second holds. A
         * SessionException while reading any value counts as null.
         */
        private static final int compareOpenedManagedSessions(ManagedSession managedSessionOne, ManagedSession managedSessionTwo)
        {
            int comparison;
            
            String logonTokenOne;
            try
            {
                logonTokenOne = managedSessionOne.getLogonToken();
            }
            catch (SessionException eSession)
            {
                logonTokenOne = null;
            }
            
            if (logonTokenOne == null)
            {
                String serializedSessionOne;
                try
                {
                    serializedSessionOne = managedSessionOne.getSerializedSession();
                }
                catch (SessionException eSession)
                {
                    serializedSessionOne = null;
                }
                
                if (serializedSessionOne == null)
                {
                    comparison = 0;
                }
                else
                {
                    String serializedSessionTwo;
                    try
                    {
                        serializedSessionTwo = managedSessionTwo.getSerializedSession();
                    }
                    catch (SessionException eSession)
                    {
                        serializedSessionTwo = null;
                    }
                    comparison = compareStrings(serializedSessionOne, serializedSessionTwo);
                }
            }
            else
            {
                String logonTokenTwo;
                try
                {
                    logonTokenTwo = managedSessionTwo.getLogonToken();
                }
                catch (SessionException eSession)
                {
                    logonTokenTwo = null;
                }
                comparison = compareStrings(logonTokenOne, logonTokenTwo);
            }
            
            return comparison;
        }

        /**
         * Null sorts before any string and two nulls are equal; otherwise String.compareTo gives
         * the lexical order, e.g. "a" before "b".
         */
        private static final int compareStrings(String stringOne, String stringTwo)
        {
            int comparison;
            if (stringOne == null)
            {
                comparison = (stringTwo == null) ? 0 : -1;
            }
            else if (stringTwo == null)
            {
                comparison = 1;
            }
            else
            {
                comparison = stringOne.compareTo(stringTwo);
            }
            
            return comparison;
        }
        
        private final ManagedSession managedSession;
        private final String         dsName;
    }
    
    /**
     * Wraps one listener per managed session; every instance reports the same name, the class
     * name.
     */
    private static final class OlapAccessEventSubscriber
        implements GenericEventSubscriber
    {
        public OlapAccessEventSubscriber(ManagedSession managedSession)
        {
            eventListener = new OlapAccessEventListener(managedSession);            
        }
        
        // GenericEventSubscriber implementation
        
        public GenericEventListener getEventListener()
        {
            return eventListener;
        }

        public String getName()
        {
            return OlapAccessEventSubscriber.class.getName();
        }

        
        private final GenericEventListener eventListener;
    }
    
    private static final class OlapAccessEventListener
        implements GenericEventListener
    {
        public OlapAccessEventListener(ManagedSession managedSession)
        {
            this.managedSession = managedSession;
        }
        
        // GenericEventListener implementation
        
        public void onEvent(GenericEvent event)
        {
            // Only SessionClosedEvent and its subclasses act; any other event, or null, is
            // ignored.
            if ((event != null) && SessionClosedEvent.class.isAssignableFrom(event.getClass()))
            {
                // Disposes every client stored in this session and clears the calling thread's
                // slots, then drops the session reference held by the listener.
                OlapClientHelper.clearOlapSessionProperties(managedSession); //dispose Olap sessions
                managedSession = null; //remove references.
            }
        }
        
        private ManagedSession managedSession;
    }
    
    /**
     * Builds a client that runs its queries through ConnectionServerQueryRunner on the provider's
     * internal job and dictionary, using an empty specification set to JDBC_NEWDB and HANA1_0 and
     * no solver. The factory result is cast to INewdbClient, and the client is stored neither in a
     * session nor in a thread-local slot.
     */
    public static INewdbClient createHanaOlapClient(SolverCsProvider solverProvider, boolean useStringDataBinding) throws OlapException
    {
        try
        {
            Job job = solverProvider.getJob().getInternalJob();
            Dictionary dictionary = solverProvider.getDictionary();
            IQueryRunner queryRunner = new ConnectionServerQueryRunner(job, dictionary, useStringDataBinding);
            ConnectionSpecification cs = ConnectionManager.createConnectionSpecification();
            cs.setNetworkLayer(NETWORK_LAYER.JDBC_NEWDB);
            cs.setTargetProvider(TARGET_PROVIDER.HANA1_0);
            INewdbClient olapClient = (INewdbClient) OlapClientFactory.Create(cs, null, queryRunner);
            
            return olapClient;
        }
        catch (CSException e)
        {
            // CSException from the job or dictionary lookup is wrapped in OlapException.
            throw new OlapException(e);
        }
    }
}
