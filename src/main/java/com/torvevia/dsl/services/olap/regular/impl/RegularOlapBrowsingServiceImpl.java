/*
 * Implements the browsing service that opens sessions over OLAP connections and lets callers walk
 * their catalogs and cubes. openSession parses the connection string and creates a client. It
 * pairs the returned session object, identified by a random token, with an InternalSession in a
 * map ordered by token. Each later call checks for a non-null session, requires the OPENED state,
 * and looks up its InternalSession before delegating; closeSession disposes it and removes the
 * entry. serviceCreate subscribes to the hosting session, and a SessionClosedEvent closes every
 * open browsing session through serviceClose.
 */
package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.impl.RegularOlapBrowsingSessionImpl;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;
import com.sap.sl.olap.regular.service.exception.GetChildNodeFailedException;
import com.sap.sl.olap.regular.service.exception.InternalErrException;
import com.sap.sl.olap.regular.service.exception.InvalidSessionStateException;
import com.sap.sl.olap.regular.service.exception.OpenRegularOlapBrowsingSessionFailedException;
import com.sap.sl.olap.regular.service.exception.SessionNotExistException;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class RegularOlapBrowsingServiceImpl extends
		AbstractManagedService implements RegularOlapBrowsingService {

	private final static GenericLogger LOGGER = LoggingHelper.getLogger(RegularOlapBrowsingServiceImpl.class);
	private static final long serialVersionUID = 1L;

	/**
	 * Keys are compared only by token through SessionComparator, so any session object with the
	 * same token finds the entry. Each call is synchronized, and serviceClose holds the map's lock
	 * explicitly while iterating.
	 */
	private final Map<RegularOlapBrowsingSessionImpl, InternalSession> sessionTokenToInternalSessionMap;
	
    public RegularOlapBrowsingServiceImpl(){
    	this.sessionTokenToInternalSessionMap = Collections.synchronizedMap(new TreeMap<RegularOlapBrowsingSessionImpl, InternalSession>(
				new SessionComparator()));
    }
    
	/**
	 * This registration is what lets a closing hosting session dispose the clients; a registration
	 * failure is logged and rethrown as InternalErrException.
	 */
	@Override
	public void serviceCreate(ServiceContext context)
			throws ServiceException, SecurityBaseException {
        final GenericEventSubscriber eventSubscriber = new ManagedSessionEventSubscriber(this);

        try {
			context.getSession().register(eventSubscriber);
		} catch (SessionException eSession) {
			LOGGER.logError(eSession);
			throw new InternalErrException(eSession);
		}
	}

	/**
	 * Both failure points, parsing the connection string and creating the client, are logged and
	 * wrapped in OpenRegularOlapBrowsingSessionFailedException. No server metadata is read here;
	 * roots are fetched on the first browse call.
	 */
	@Override
	public RegularOlapBrowsingSession openSession(
			ConnectionSpecification connectionSpecification) {
        checkNullArgument(connectionSpecification, "connectionSpecification");
        
		com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification = null;
		
        try {
			mdsConnSpecification = ConnectionManager.createConnectionSpecification(connectionSpecification.getConnectionString());
		} catch (OlapException exception) {
			LOGGER.logError(exception);
			throw new OpenRegularOlapBrowsingSessionFailedException(connectionSpecification, exception);
		}
        
		IOlapClient olapClient = null;
		
        try{
            final ISessionProvider sessionProvider = SolverUtility.getOrCreateSessionProvider(this);
            olapClient = OlapClientFactory.Create(mdsConnSpecification, sessionProvider);
        }
        catch(OlapException exception){
        	LOGGER.logError(exception);
        	throw new OpenRegularOlapBrowsingSessionFailedException(connectionSpecification, exception);
        }

        final RegularOlapBrowsingSessionImpl retVal =
        	(RegularOlapBrowsingSessionImpl) RegularFactory.eINSTANCE.createRegularOlapBrowsingSession();

        // A random UUID string keeps tokens distinct, which the token-ordered map relies on to
        // keep sessions apart.
        final String sessionToken = UUID.randomUUID().toString();
        
        retVal.setToken(sessionToken);
        retVal.setState(RegularOlapBrowsingSessionState.OPENED);
        
        final InternalSession internalSession = InternalSession.newSession(olapClient, mdsConnSpecification, connectionSpecification);
        
        // The pair is registered only after everything above succeeded, so a failure earlier
        // leaves no map entry.
        sessionTokenToInternalSessionMap.put(retVal, internalSession);
        
        return retVal;
	}

	@Override
	public RegularOlapBrowsingSession openSession(OlapConnectionItem conItem) {
		// Delegates with the item's connection specification, so the same checks and failures
		// apply.
		return openSession(conItem.getConnectionSpecification());
	}

	/**
	 * The state check must pass before disposing, and the entry is removed last. If dispose
	 * throws, the session stays OPENED and registered. A second close fails the OPENED check with
	 * InvalidSessionStateException.
	 */
	@Override
	public void closeSession(RegularOlapBrowsingSession session) {
		checkNullArgument(session, "session");
        validateSession(session, RegularOlapBrowsingSessionState.OPENED);
        
        final InternalSession internalSession = getInternalSession(session);
        internalSession.dispose();
		
        ((RegularOlapBrowsingSessionImpl)session).setState(RegularOlapBrowsingSessionState.CLOSED);
        
        sessionTokenToInternalSessionMap.remove(session);
	}

	/**
	 * A null parent returns the roots and a catalog parent returns its cubes. Any other node, such
	 * as a source, returns null because cubes have no children here. Client errors become
	 * GetChildNodeFailedException, which carries the parent when there is one.
	 */
	@Override
	public List<RegularOlapNode> getChildNodes(
			RegularOlapBrowsingSession session, RegularOlapNode parentNode) {
		checkNullArgument(session, "session");
        validateSession(session, RegularOlapBrowsingSessionState.OPENED);
        
        final InternalSession internalSession = getInternalSession(session);
        List<RegularOlapNode> retVal;
        
		if(parentNode != null){//If parent node isn't null, get its children nodes, else get root nodes
			try{
				if(parentNode instanceof RegularOlapCatalog){
					final List<IOlapEntity> childrenNodes = internalSession.getChildren((RegularOlapCatalog) parentNode);
					retVal = OlapToSdkNodeConverter.createSdkNodesFromOlapNodes(childrenNodes, internalSession.getSdkConSpec());
			    }else{
			    	retVal = null;
			    }
			}catch(OlapException e){
				throw new GetChildNodeFailedException(parentNode, e);
			}
		}else{
			try{
			    final List<IOlapEntity> childrenNodes = internalSession.getRoots();
				retVal = OlapToSdkNodeConverter.createSdkNodesFromOlapNodes(childrenNodes, internalSession.getSdkConSpec());
			}catch(OlapException exception){
				throw new GetChildNodeFailedException(exception);
			}
	    }
		
		return retVal;
	}

	@Override
	public List<RegularOlapNode> getRootNodes(RegularOlapBrowsingSession session) {
		final List<RegularOlapNode> retVal;
		
		// Passing null selects the root branch of getChildNodes, so the same session checks apply.
		retVal = getChildNodes(session, null);
		
		return retVal;
	}

	/**
	 * Also invoked by ManagedSessionEventListener when the hosting session closes. Holding the
	 * map's lock keeps other calls out during iteration. A failure while disposing one session is
	 * logged and does not stop the others, and the map is emptied at the end in every case.
	 */
	@Override
	public void serviceClose() {
		synchronized (sessionTokenToInternalSessionMap) {
		final Set<RegularOlapBrowsingSessionImpl> sessionKess = sessionTokenToInternalSessionMap.keySet();
		
		for(final Iterator<RegularOlapBrowsingSessionImpl> iterator = sessionKess.iterator(); iterator.hasNext(); ){
			final RegularOlapBrowsingSessionImpl key = iterator.next();
			
			try{
				final InternalSession session = sessionTokenToInternalSessionMap.get(key);
				
				session.dispose();
				// The state becomes CLOSED only after dispose succeeds, so a session whose dispose
				// failed stays OPENED even though its entry is removed.
				key.setState(RegularOlapBrowsingSessionState.CLOSED);
			}catch(Throwable e){
				LOGGER.logError(e);
			}
		}

		sessionTokenToInternalSessionMap.clear();
		}
	}
	
	/**
	 * A token absent from the map yields SessionNotExistException even when the session object
	 * itself is still OPENED.
	 */
	private InternalSession getInternalSession(final RegularOlapBrowsingSession session){
        final InternalSession retVal = this.sessionTokenToInternalSessionMap.get(session);
        
        if(null == retVal){
        	throw new SessionNotExistException();
        }

        return retVal;
	}

	/**
	 * Any state other than the expected one throws InvalidSessionStateException naming both
	 * states.
	 */
	private static void validateSession(final RegularOlapBrowsingSession session, final RegularOlapBrowsingSessionState expectedState){
		final RegularOlapBrowsingSessionState actualState = session.getState();
		
		if (!actualState.equals(expectedState)) {
			throw new InvalidSessionStateException(actualState, expectedState);
		}
	}
  
	private void checkNullArgument(final Object obj, final String argName){
        if(null == obj){
            throw new IllegalArgumentException("The argument '" + argName + "' is required.");
        }
    }
	
    /**
     * Supplies the listener that the hosting session notifies; its name is the class name.
     */
    private final static class ManagedSessionEventSubscriber implements GenericEventSubscriber{
        private final GenericEventListener eventListener;

        public ManagedSessionEventSubscriber(final RegularOlapBrowsingServiceImpl service){
            this.eventListener = new ManagedSessionEventListener(service);
        }

        @Override
        public GenericEventListener getEventListener(){
            return this.eventListener;
        }

        @Override
        public String getName(){
            return ManagedSessionEventSubscriber.class.getName();
        }
    }
    
    /**
     * Any SessionClosedEvent, including subclasses, closes all browsing sessions of the service;
     * other events and null are ignored.
     */
    private final static class ManagedSessionEventListener implements GenericEventListener{
        private RegularOlapBrowsingServiceImpl service;
        
        public ManagedSessionEventListener(final RegularOlapBrowsingServiceImpl service){
            this.service = service;
        }

        @Override
        public void onEvent(GenericEvent event){
            if((event != null) && (SessionClosedEvent.class.isAssignableFrom(event.getClass()))){
            	this.service.serviceClose();
            }
        }
    }
    
	/**
	 * Orders sessions by token string alone; no other session field takes part.
	 */
	private final static class SessionComparator implements Comparator<RegularOlapBrowsingSession>{
		@Override
		public int compare(RegularOlapBrowsingSession o1,
				RegularOlapBrowsingSession o2) {
			return o1.getToken().compareTo(o2.getToken());
		}
	}

	@Override
	public boolean isSearchSourceSupported(RegularOlapBrowsingSession session) {
		checkNullArgument(session, "session");
		validateSession(session, RegularOlapBrowsingSessionState.OPENED);
		InternalSession internalSession = getInternalSession(session);
		return internalSession.isSearchSourceSupported();
	}

	@Override
	public List<RegularOlapSource> searchSources(RegularOlapBrowsingSession session,
			String namePattern, String descriptionPattern,
			boolean andBetweenCriterion) {
		checkNullArgument(session, "session");
		validateSession(session, RegularOlapBrowsingSessionState.OPENED);
		InternalSession internalSession = getInternalSession(session);
		List<RegularOlapSource> retVal = internalSession.searchSources(namePattern, descriptionPattern, andBetweenCriterion);
		return retVal;
	}
}
