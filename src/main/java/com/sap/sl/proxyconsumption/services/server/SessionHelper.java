package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.LifeCycleManager;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.google.protobuf.RpcController;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class SessionHelper {

	private static final String FS_SCHEME 			= "mdsfs";
	
	private static final String AUTHORING_ROOT_PATH = "authoringRootPath";
	
	private static final String PUBLISHING_ROOT_PATH = "publishingRootPath";
	
	private static final String EMPTY_SESSION_IDENTIFIER = "";
	
	/**
	 * Manages associations between Session and ProxyConsumption 'Client context' (defined as couples of 'ClientId, ResourceId")
	 * 
	 * In charge of monitoring session creation and destruction for the lifecycleManager.
	 */
	public static class LifeCycle {
		
		/**
		 * Maps a Session identifier (here a logonToken) to a ManagedSession.
		 */
		private static final Map<String, ManagedSession> sessionsByToken = new HashMap<>();
		
		/**
		 * Maps the identifier of a client (here a client context) to an entry in the above Map (here a logon token).
		 * must always be maintained consistent with the above Map
		 */
		private static final Map<ResourceContext, String> tokenByResContext = new HashMap<>();
		
		private static Object mapsLock = new Object();

		/**
		 * register(s) this newly created session in the current session maps (if it was unknown) and declares a new 'R,C' for LifeCycle monitoring
		 * Add a new entry to the Managers maps to associate the newly created session
		 * @param monitoredManager the manager that implements the new RC started by token
		 * @param resourceContext the created resourceContext
		 * @param session the newly created session
		 * @throws BaseException if monitoring by the LifeCycleManager cannot be started
		 */
		public static void monitorCreateSession(
				final IMonitoredResource monitoredManager,
				final ResourceContext resourceContext,
				final ManagedSession session
				) throws BaseException {
			
			final String tracePrefix = "SessionHelper.LifeCycle::monitorCreateSession()";
			
			final String sessionToken = session.getLogonToken();
			
			// --- register this Session into the maps
			synchronized (mapsLock) {
				// an already known session may be registered again
				ManagedSession _sessionExisting = sessionsByToken.put(sessionToken, session);
				
				// register the clients session if resourceContext is not null
				if ( resourceContext != null ) {
					tokenByResContext.put(resourceContext, sessionToken);
				}
				
				// session count metrics
				if ( _sessionExisting == null  ) {
					// newly created session
					DSLServiceMetricsManager.getInstance().sessionCreated();
					TraceLog.M("%s Session created with sessionToken = %s", tracePrefix, sessionToken );
				} else {
					TraceLog.M("%s Session exists with sessionToken = %s", tracePrefix, sessionToken );
				}
			}
			
			long nCount = DSLServiceMetricsManager.getInstance().getSessionCount();
			TraceLog.M( "%s [SessionCount = %d].", tracePrefix, Long.valueOf(nCount) );
			
			// ---- monitoring step : warn the lifecycle manager of the new RC
			if ( monitoredManager != null && resourceContext != null ) {
				try {
					LifeCycleManager.getInstance().startMonitoring();
				} catch ( Throwable exc )	{
					MonitoringByLifeCycleManagerNotAvailable wrappedExc = new MonitoringByLifeCycleManagerNotAvailable(tracePrefix);
					wrappedExc.initCause(exc);
					throw wrappedExc;
				}
				LifeCycleManager.getInstance().registerResourceContext(monitoredManager, resourceContext);
			}
		}
		
		/**
		 * unregister this session from maps and any possible resourceContext linked to it.
		 * @param monitoredManager the manager instance in charge of the R,C couple.
		 * @param lastClosedRC the last closed Resource Context, if it has been determined (may be null)
		 * @param session the ManagedSession instance
		 * @param sessionToken the session token retrieved from {@code ManagedSession.getLogonToken()}
		 * @param sendRCUnregisterToLifeCycleManager if true, unregister of the RC in the LifeCycleManager is done. If false, assumes the RC was already unregistered, and won't send unregister of any RC
		 */
		public static void monitorCloseSession(
				final IMonitoredResource monitoredManager,
				final ResourceContext lastClosedRC,
				final ManagedSession session,
				final String sessionToken,
				final boolean sendRCUnregisterToLifeCycleManager ) {

			final String tracePrefix = "SessionHelper.LifeCycle::monitorCloseSession()";
			
			synchronized (mapsLock) {
				// remove the closed resource context from the RC map (if not null)
				if ( lastClosedRC != null ) {
					tokenByResContext.remove(lastClosedRC);
				}
				
				// the session is closed only when it is no longer referenced
				if ( session.getReferenceCount() == 0 ) {
					
					SolverUtility.disposeConnectionSolver(session);
					
					// update the session counter
					DSLServiceMetricsManager.getInstance().sessionClosed();
					
					sessionsByToken.remove(sessionToken);
					
					TraceLog.M("%s closing session with reference count = 0 : %s", tracePrefix, sessionToken );
					
					// clean all resource contexts still linked to this session
					if ( tokenByResContext.containsValue( sessionToken ) ) {
						TraceLog.L("%s ResourceContext(s) still present for session %s (cleaning now)",
								tracePrefix, sessionToken );
						Iterator<Map.Entry<ResourceContext, String>> iter = tokenByResContext.entrySet().iterator();
						while( iter.hasNext() ) {
							Map.Entry<ResourceContext, String> mapEntry = iter.next();
							if ( mapEntry.getValue().equals(sessionToken) ) {
								// notify the LifeCycleManager only if requested
								if ( sendRCUnregisterToLifeCycleManager ) {
									LifeCycleManager.getInstance().unregisterResourceContext(monitoredManager,mapEntry.getKey());
								}
								iter.remove();
							}
						}
					}
				}
			}
			long nCount = DSLServiceMetricsManager.getInstance().getSessionCount();
			TraceLog.M( "%s [SessionCount = %d].", tracePrefix, Long.valueOf(nCount) );
			
			// unregister the closed resource context from the LifeCycleManager if requested
			if ( sendRCUnregisterToLifeCycleManager && lastClosedRC != null ) {
				LifeCycleManager.getInstance().unregisterResourceContext(monitoredManager,lastClosedRC);
			}
		}

		/**
		 * find the session registered for the given resourceContext
		 * @param resourceContext resource context of the searched session
		 * @return the session registered for current resource context, or null if none
		 */
		public static ManagedSession getSessionByContext(ResourceContext resourceContext) {
			String token;
			ManagedSession managedSession; 
			
			synchronized (mapsLock) {
				token = tokenByResContext.get(resourceContext);
				if ( token == null ) {
					// if token == null that means the session was already closed
					TraceLog.L("No session found for context %s. (maybe already cleaned ?)", resourceContext );
					return null;
				}
				managedSession = sessionsByToken.get(token);
			}
			if ( managedSession == null ) {
				// this would be an incorrect state
				DevTrace.Error("Incorrect state for local Session maps : no session found for token %s", token );
			}
			return managedSession;
		}

		/**
		 * return the session associated to the given token, found in the current known sessions maps.
		 * @param token
		 * @return the session found in the current maps, if it exists. If otherwise, null
		 */
		public static ManagedSession getSessionByToken(String token) {
			synchronized (mapsLock) {
				ManagedSession managedSession = sessionsByToken.get(token);
				if ( managedSession == null ) {
					// no session for this token : it was probably already closed
					TraceLog.L("No session found for token %s. (maybe already closed ?)", token );
					return null;
				}
				return managedSession;
			}
		}
		
		/**
		 * @param resourceContext the context received by a client
		 * @return the sessionToken (ManagedSession.getLogonToken()) corresponding to the input resourceContext. Return an unique identifier for an empty session otherwise.
		 */
		public static String getTokenByContext(ResourceContext resourceContext) {
			synchronized (mapsLock) {
				String token = tokenByResContext.get(resourceContext);
				if ( token == null ) {
					// if token == null that means the session was already closed
					TraceLog.L("No session found for context %s. (maybe already cleaned ?)", resourceContext );
					return SessionHelper.EMPTY_SESSION_IDENTIFIER;
				}
				return token;
			}
		}

		/**
		 * Will get the client id and the session id from the input headers coming from ProxyConsumption client
		 * @param controller the containing controller
		 * @return the resource context from the received controller
		 */
		public static ResourceContext getResourceContext(DSLBridge.DSLRpcController controller) {
			if ( controller != null ) {
				Map<String,String> inputHeaders = controller.getInputHeaders();
				String clientId = inputHeaders.get("client_context.client_id"  );
				if ( clientId != null && clientId.length() != 0 ) {
					String sessionId = inputHeaders.get("client_context.session_id");
					return new ResourceContext( clientId, sessionId == null ? SessionHelper.EMPTY_SESSION_IDENTIFIER : sessionId );
				}
			}
			return null;
		}
		
		public static final class MonitoringByLifeCycleManagerNotAvailable extends BaseException {
			private static final long serialVersionUID = 1L;

			public MonitoringByLifeCycleManagerNotAvailable( String traceMsg ) {
				super( Messages.MONITORING_BY_LIFECYCLEMANAGER_NOT_AVAILABLE, new Serializable[]{ traceMsg } );
			}
			
		}
	}
	
	/**
	 * get or create a reference counted managed session according to scheme and query parameters contained in the session URI.
	 *
	 * @param monitoredManager scheduler implementation in charge of monitoring the new R,C
	 * @param resourceContext the new client resource context binding
	 * @param requestedScheme name of the session scheme
	 * @param requestedConnectionMode connection mode to the data source
	 * @param requestedLogonToken a logon token of a valid or soon to be created session
	 * @param requestedLocale locale the session should use
	 * @return the newly created or retrieved managed session
	 * @throws SessionException if a session cannot be created with given parameters
	 */
	public static ManagedSession getManagedSession(
			final IMonitoredResource monitoredManager,
			final ResourceContext resourceContext,
			final String requestedScheme,
			final String requestedConnectionMode,
			final String requestedLogonToken,
			final Locale requestedLocale) 
			throws SessionException {
		
		ManagedSession managedSession = null;
		
		if (requestedLogonToken != null && requestedLogonToken.length() != 0) {
			SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(requestedScheme, null, requestedConnectionMode);
			try {
				managedSession = sessionManager.findByLogonToken(requestedLogonToken);
			} catch (SessionException.SessionNotFoundException ex) {
				managedSession = sessionManager
						.createByLogonToken(requestedLogonToken,
								requestedLocale);
			}
			try {
				LifeCycle.monitorCreateSession(monitoredManager, resourceContext, managedSession);
			} catch ( BaseException bex ) {
				DevTrace.Error(bex, "Problem when registering new session : ");
			}
		} else if (requestedConnectionMode != null && requestedConnectionMode.compareTo("*") == 0) {
			managedSession = getFileSystemSession();
		} else {
			throw new SessionException.LogonTokenMissingException();
		}
		
		return managedSession;
	}
	
	private static ManagedSession getFileSystemSession() throws SessionException {
		ManagedSession managedSession = null;
		
		SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(FS_SCHEME);
		SessionParameters sessionParameters = sessionManager.getSessionParameters();
		sessionParameters.setParameterValueByName(AUTHORING_ROOT_PATH, ".");
		sessionParameters.setParameterValueByName(PUBLISHING_ROOT_PATH, ".");
		
		managedSession = sessionManager.createSession(sessionParameters, null);
		
		return managedSession;
	}
	
	private static void printExceptionSourceLocation(Throwable exc, PrintWriter printWriter) {
		StackTraceElement[] stack = exc.getStackTrace();
		
		if (stack.length != 0) {
			StackTraceElement thrower = stack[0];
			printWriter.println(thrower);
		}
	}
	
	private static void printExceptionMessage(
			Throwable exc, 
			Locale locale, 
			PrintWriter printWriter) 
	{
		String message;
		
		if (exc instanceof MessageHandler) {
			message = ((MessageHandler)exc).getLocalizedMessage(locale);
		} else {
			message = exc.getLocalizedMessage();
		}
		
		printWriter.println(message);
	}
	
	public static String exceptionToMessageString(Throwable exc, Locale locale) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
				
		for (Throwable exception = exc; exception != null; exception = exception.getCause()) {
			printExceptionMessage(exception, locale, printWriter);
			printWriter.println();
		}
		
		return stringWriter.toString();
	}
	
	public static String exceptionToString(Throwable exc, Locale locale) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
				
		for (Throwable exception = exc; exception != null; exception = exception.getCause()) {
			printWriter.print("*** ");
			printExceptionSourceLocation(exception, printWriter);	
			printExceptionMessage(exception, locale, printWriter);
			printWriter.println();
		}
		
		exc.printStackTrace(printWriter);
		
		return stringWriter.toString();
	}
	
	public static void setFailed(RpcController controller, Throwable cause) {	
		((DSLBridge.DSLRpcController)controller).setCause(cause);
	}
}
