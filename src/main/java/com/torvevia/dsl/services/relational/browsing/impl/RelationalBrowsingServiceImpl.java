/*
 * Manages relational browsing sessions. openSession creates a session object with a random UUID
 * token and the OPENED state, and pairs it with an InternalSession built from the connection
 * specification; the InternalSession does the browsing and searching. Every browsing call first
 * checks that the session is OPENED, then looks up its InternalSession in a shared synchronized
 * map and delegates to it. closeSession disposes one pair and marks it CLOSED. serviceClose
 * disposes all pairs, and a listener registered in serviceCreate calls it when the owning
 * framework session closes.
 */
package com.torvevia.dsl.services.relational.browsing.impl;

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
import com.torvevia.mds.services.helpers.SolverUtility;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.relational.browsing.exception.InternalErrException;
import com.sap.sl.relational.browsing.exception.InvalidSessionStateException;
import com.sap.sl.relational.browsing.exception.SessionNotExistException;
import com.sap.sl.relational.browsing.impl.RelationalBrowsingSessionImpl;
import com.sap.sl.relational.browsing.service.RelationalBrowsingService;
import com.sap.sl.repository.item.RelationalConnectionItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class RelationalBrowsingServiceImpl extends AbstractManagedService
		implements RelationalBrowsingService {

	/**
	 * Links framework events to this service; the back-reference lets a closed framework session
	 * shut down every browsing session the service holds.
	 */
	private static final class ManagedSessionEventListener implements
			GenericEventListener {

		private RelationalBrowsingServiceImpl service;

		public ManagedSessionEventListener(RelationalBrowsingServiceImpl service) {
			this.service = service;
		}

		@Override
		public void onEvent(GenericEvent event) {
			// isAssignableFrom matches SessionClosedEvent and any subclass of it; a null event or
			// any other event is ignored.
			if (event != null
					&& SessionClosedEvent.class.isAssignableFrom(event
							.getClass()))
				service.serviceClose();
		}

	}

	/**
	 * Hands the listener to the framework session in serviceCreate; getName returns the class
	 * name, so every instance has the same name.
	 */
	private static final class ManagedSessionEventSubscriber implements
			GenericEventSubscriber {
		private final GenericEventListener eventListener;

		public ManagedSessionEventSubscriber(
				RelationalBrowsingServiceImpl service) {
			eventListener = new ManagedSessionEventListener(service);
		}

		public GenericEventListener getEventListener() {
			return eventListener;
		}

		public String getName() {
			return ManagedSessionEventSubscriber.class.getName();
		}

	}

	/**
	 * Orders sessions by token string, so map lookups match any session object carrying the same
	 * token, not only the same instance; tokens must be non-null, which openSession ensures.
	 */
	private static final class SessoionComparator implements
			Comparator<RelationalBrowsingSession> {
		public int compare(RelationalBrowsingSession o1,
				RelationalBrowsingSession o2) {
			return o1.getToken().compareTo(o2.getToken());
		}
	}

	private static final GenericLogger LOGGER = LoggingHelper
			.getLogger(RelationalBrowsingServiceImpl.class);
	private static final long serialVersionUID = 1L;

	private static void checkNullArgument(Object obj, String argName) {
		if (null == obj)
			throw new IllegalArgumentException("The argument '" + argName
					+ "' is required.");
	}

	/**
	 * Throws IllegalArgumentException for a null session. Throws InvalidSessionStateException,
	 * carrying both states, when the state differs, for example a CLOSED session passed where
	 * OPENED is expected.
	 */
	private static void validateSession(RelationalBrowsingSession session,
			RelationalBrowsingSessionState expectedState) {

		checkNullArgument(session, "session");

		RelationalBrowsingSessionState actualState = session.getState();

		if (!actualState.equals(expectedState)) {
			throw new InvalidSessionStateException(actualState, expectedState);
		}
	}

	/**
	 * Keyed by the session object but compared by token. Collections.synchronizedMap synchronizes
	 * single calls, but iteration in serviceClose must hold the map's lock.
	 */
	private final Map<RelationalBrowsingSessionImpl, InternalSession> sessionTokenToInternalSessionMap = Collections
			.synchronizedMap(new TreeMap<RelationalBrowsingSessionImpl, InternalSession>(
					new SessoionComparator()));

	public void closeSession(RelationalBrowsingSession session) {

		validateSession(session, RelationalBrowsingSessionState.OPENED);

		InternalSession internalSession = getInternalSession(session);

		// Disposal happens before the state change and the removal, so if dispose throws, the
		// session stays OPENED and registered.
		internalSession.dispose();

		((RelationalBrowsingSessionImpl) session)
				.setState(RelationalBrowsingSessionState.CLOSED);
		sessionTokenToInternalSessionMap.remove(session);
	}

	public List<Node> getChildNodes(RelationalBrowsingSession session,
			Node parentNode) {

		validateSession(session, RelationalBrowsingSessionState.OPENED);

		InternalSession internalSession = getInternalSession(session);

		List<Node> retVal;

		// A null parent means the root level. A folder node is treated as a Schema and its
		// children are fetched. A non-folder node yields null rather than an empty list, so
		// callers must handle null.
		if (parentNode != null) {
			if (parentNode.isFolder()) {
				retVal = internalSession.getChildren((Schema) parentNode);
			} else {
				retVal = null;
			}
		} else {
			retVal = internalSession.getChildren(null);
		}

		return retVal;
	}

	private InternalSession getInternalSession(
			RelationalBrowsingSession session) {
		// The lookup goes through the token comparator, so an unknown or already removed token
		// gives SessionNotExistException.
		InternalSession retVal = sessionTokenToInternalSessionMap.get(session);
		if (null == retVal)
			throw new SessionNotExistException();
		return retVal;
	}

	/* (non-Javadoc) 
	 * @see com.sap.sl.relational.browsing.service.RelationalBrowsingService#getRootNodes( com.sap.sl.relational.browsing.RelationalBrowsingSession)
	 */
	public List<Node> getRootNodes(RelationalBrowsingSession session) {

		List<Node> retVal = getChildNodes(session, null);
		return retVal;

	}

	public boolean isSearchTableSupported(RelationalBrowsingSession session) {

		checkNullArgument(session, "session");

		validateSession(session, RelationalBrowsingSessionState.OPENED);

		InternalSession internalSession = getInternalSession(session);

		return internalSession.isSearchTableSupported();
	}

	public RelationalBrowsingSession openSession(
			ConnectionSpecification connectionSpecification) {
		checkNullArgument(connectionSpecification, "connectionSpecification");

		RelationalBrowsingSessionImpl retVal = (RelationalBrowsingSessionImpl) RelationalBrowsingFactory.eINSTANCE
				.createRelationalBrowsingSession();

		// A random UUID keeps tokens distinct; the token-ordered map depends on this, since two
		// sessions with equal tokens would share one entry.
		String sessionToken = UUID.randomUUID().toString();
		retVal.setToken(sessionToken);
		retVal.setState(RelationalBrowsingSessionState.OPENED);

		ISessionProvider sessionProvider = SolverUtility
				.getOrCreateSessionProvider(this);

		InternalSession internalSession = InternalSessionFactory
				.createInternalSession(connectionSpecification, sessionProvider);

		// The pair is registered as the last step, so a failure while creating the InternalSession
		// leaves nothing in the map.
		sessionTokenToInternalSessionMap.put(retVal, internalSession);
		return retVal;
	}

	public RelationalBrowsingSession openSession(RelationalConnectionItem conItem) {
		// Delegates with the item's connection specification; a null conItem throws
		// NullPointerException before the argument check is reached.
		return openSession(conItem.getConnectionSpecification());
	}

	public List<Table> searchTables(RelationalBrowsingSession session,
			String namePattern, String descriptionPattern, boolean andBetweenCriterion) {

		validateSession(session, RelationalBrowsingSessionState.OPENED);

		InternalSession internalSession = getInternalSession(session);

		List<Table> retVal = internalSession.searchTables(namePattern, descriptionPattern,
				andBetweenCriterion);
		return retVal;
	}

	@Override
	public void serviceClose() {
		// Holding the map's own lock is needed when iterating a Collections.synchronizedMap, and
		// it keeps other calls from adding or removing sessions during the loop.
		synchronized (sessionTokenToInternalSessionMap) {
			Set<RelationalBrowsingSessionImpl> sessionKess = sessionTokenToInternalSessionMap
					.keySet();
			Iterator<RelationalBrowsingSessionImpl> iterator = sessionKess
					.iterator();
			while (iterator.hasNext()) {
				RelationalBrowsingSessionImpl key = iterator.next();
				try {
					InternalSession session = sessionTokenToInternalSessionMap
							.get(key);
					session.dispose();
					key.setState(RelationalBrowsingSessionState.CLOSED);
				} catch (Throwable e) {
					LOGGER.logError(e);
				}
			}
			// All entries are dropped, including those whose dispose failed.
			sessionTokenToInternalSessionMap.clear();
		}
	}

	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException,
			SecurityBaseException {
		GenericEventSubscriber eventSubscriber = new ManagedSessionEventSubscriber(
				this);
		try {
			// Registering the subscriber ties this service's lifetime to the framework session:
			// when that session closes, the listener calls serviceClose.
			context.getSession().register(eventSubscriber);
		} catch (SessionException eSession) {
			LOGGER.logError(eSession);
			// A registration failure is logged and rethrown as InternalErrException, so service
			// creation fails instead of running without cleanup.
			throw new InternalErrException(eSession);
		}
	}

}
