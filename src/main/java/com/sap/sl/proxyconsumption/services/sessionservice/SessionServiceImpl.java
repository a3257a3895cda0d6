/*
 * Serves the protobuf session RPCs: createSession turns a msgSessionParameters request into a
 * ManagedSession, closeSession logs a session off by its token, and onCleanup logs off the session
 * tied to a ResourceContext. Creation first maps the request's scheme and connection-mode enums to
 * strings, then builds the session in one of three ways: from a URI, from a logon token plus
 * serialized session, or from named parameters passed to a SessionManager. It then adds entries to
 * the session's properties and reports the session to SessionHelper's lifecycle monitoring.
 * Results go both into the response message and into the DSLBridge controller's output headers.
 * The monitored resource is shared state set through setMonitoredResource and handed to every
 * monitoring call.
 */
package com.sap.sl.proxyconsumption.services.sessionservice;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.configuration.DynamicConfiguration;
import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.SessionConnectionMode;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.SessionScheme;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.msgSessionParameter;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.olap.configuration.enums.MANAGED_MODE;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.IMonitoredService;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Core implementation of the SessionService service.
 * <br>It provides implementations of some simple session related operations.
 * <br>A session can be created from an enterprise CMS, the file system, a logon token
 * or an URI.
 * @see IMonitoredService
 * @see ISLCleanableService
 */
final public class SessionServiceImpl extends com.torvevia.dsl.session.protobuf.generated.SessionService.sessionService
        implements ISLCleanableService, IMonitoredService {
    
    /**
     * Scheme name passed to the SessionManagerFactory for SessionToken and Cms requests; FS_SCHEME
     * is used for FileSystem requests.
     */
    private static final String CMS_SCHEME = "cms";
    private static final String FS_SCHEME = "mdsfs";
    
    /**
     * String forms of the SessionConnectionMode enum, produced by getConnectionModeFromRequest and
     * compared against when deriving the managed mode and when choosing how a token session is
     * built.
     */
    private static final String INPROC_CLIENT_MODE      = "INPROC_CLIENT_MODE";
    private static final String INPROC_SERVER_MODE      = "INPROC_SERVER_MODE";
    private static final String INPROC_APPSERVER_MODE   = "INPROC_APPSERVER_MODE";
    private static final String HTTP_MODE               = "HTTP_MODE";
    private static final String WORKGROUP_MODE          = "WORKGROUP_MODE";
    private static final String OFFLINE_MODE            = "OFFLINE_MODE";

    
    /**
     * Keys under which createSession stores values in the session's SessionProperties.
     */
    private static final String PVL_SESSION_PROPERTY         = "PVL";
    private static final String CLIENT_TYPE_SESSION_PROPERTY = "CLIENT_TYPE";
    
    /**
     * Request parameter key whose value is copied into the CLIENT_TYPE property; the key is
     * matched exactly, including case.
     */
    private static final String SESSION_HEADER_CLIENT_TYPE   = "session.clientType";

    private static final String SESSION_HEADER_BOUSER        = "session.bouser";
    private static final String BOUSER_SESSION_PROPERTY      = "BOUSER";
    
    private static final String SESSION_HEADER_DBUSER        = "session.dbuser";
    private static final String DBUSER_SESSION_PROPERTY      = "DBUSER";

    /**
     * Property key holding the configuration name, written by createSessionByToken and read back
     * by printSessionInfo.
     */
    private static final String CONFIG_NAME                  = "CONFIG_NAME";

    private static final String BUSINESS_SETS_ENABLED_SESSION_PROPERTY      = "BUSINESS_SETS_ENABLED";
    /**
     * Client type values that, when sent under session.clientType, also set BUSINESS_SETS_ENABLED
     * to TRUE.
     */
    private static final String CLIENTTYPE_WRC = "Interactive Analysis Desktop";
    private static final String CLIENTTYPE_APPLET = "Interactive Analysis RIA";
    private static final String CLIENTTYPE_DHTML = "Interactive Analysis Web";

    /**
     * Stays null until setMonitoredResource is called; createSession and closeSession read it
     * through the getter, onCleanup reads the field directly.
     */
    private IMonitoredResource monitoredResource;
    
    /**
     * Create a session within the server.
     * <br>The result carries the logon token and the serialized session.
     * <br>You can create the session from an URI, a logon token, the file system or an enterprise CMS.
     */
    @Override
    public void createSession(com.google.protobuf.RpcController controller, com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
            com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done) {
        com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.Builder responseBuilder =
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.newBuilder();
        try {
            //
            // We will read the session scheme and connection mode from the session parameters request.
            //
            String scheme = getSchemeFromRequest(request);
            // Both helpers throw for enum values they do not map, so an unsupported scheme or mode
            // fails the request before any session is built.
            String connectionMode = getConnectionModeFromRequest(request);

            SessionScheme requestedSessionType = request.getSessionScheme();
            String requestPvl = request.getPvl();
            // An unset protobuf string reads as empty, and parseLocale returns null for an empty
            // string, so a request without a PVL yields pvl == null and no PVL property is
            // written.
            Locale pvl = LocaleParser.parseLocale(requestPvl);
            String requestLocale = request.getLocale();
            // The parsed locale reaches the token, Cms and FileSystem builders; the URI path
            // passes a null locale to the manager instead.
            Locale locale = LocaleParser.parseLocale(requestLocale);

            final ManagedSession session;
            final String sessionToken;
            final String sessionSerialized;
            
                switch (requestedSessionType) {
                    case Uri :
                        // The URI's own scheme chooses the SessionManager, so the scheme from
                        // getSchemeFromRequest (null for Uri) plays no part here.
                        session                 = createSessionByUri(request.getSessionUri());
                        sessionToken            = session.getLogonToken();
                        sessionSerialized       = session.getSerializedSession();
                        break;
                    case SessionToken:
                        // The token handed to session creation, returned in the response and put
                        // into the output headers is the request token with the server magic token
                        // appended. An empty request token is passed on as is, so the emptiness
                        // check in createSessionByToken sees it.
                        sessionToken            = request.getSessionToken().length() == 0 ? ""
                                                  : request.getSessionToken() + DynamicConfiguration.getServerMagicToken();
                        // The serialized session is passed through unchanged and also becomes the
                        // value returned to the caller.
                        sessionSerialized       = request.getSessionSerialized();
                        
                        session                 = createSessionByToken (
                            scheme, connectionMode, request.getSessionConfigName(), sessionToken, sessionSerialized, locale);

                        break;
                    case Cms:
                        // Cms and FileSystem run the same code; they differ only in the scheme
                        // string, cms or mdsfs, chosen by getSchemeFromRequest.
                        session                 = createSession(scheme, connectionMode, request.getSessionParametersList(), locale);
                        sessionToken            = session.getLogonToken();
                        sessionSerialized       = session.getSerializedSession();
                        break;
                    case FileSystem:
                        session                 = createSession(scheme, connectionMode, request.getSessionParametersList(), locale);
                        sessionToken            = session.getLogonToken();
                        sessionSerialized       = session.getSerializedSession();
                        break;
                    default:
                        throw new UnsupportedRequestedSessionType(requestedSessionType.toString());
                }
                // Every builder above returns a session or throws, so session is non-null from
                // here on.
                SessionProperties   sessionProperties = session.getSessionProperties();
                
                // if pvl provided in the request, put it into session Properties 
                if (pvl != null) {
                    sessionProperties.putSessionProperty(PVL_SESSION_PROPERTY, pvl);
                }
                // Each parameter is checked against three exact keys; other keys are ignored here.
                // For Cms and FileSystem requests these same parameters were already handed to the
                // SessionManager by createSession.
                for (msgSessionParameter msgParameter : request.getSessionParametersList()) {
                	if (msgParameter.getKey().compareTo(SESSION_HEADER_CLIENT_TYPE) == 0) {
                		String clientType = msgParameter.getValue();
                		sessionProperties.putSessionProperty(CLIENT_TYPE_SESSION_PROPERTY, clientType);
            			// Only these three client types write BUSINESS_SETS_ENABLED; any other
            			// client type leaves the property unwritten rather than setting it to
            			// false.
            			if (CLIENTTYPE_APPLET.equals(clientType) ||
							CLIENTTYPE_DHTML.equals(clientType) ||
							CLIENTTYPE_WRC.equals(clientType))
						{
							//Business sets are enabled for the Interactive Analysis clients
							sessionProperties.putSessionProperty(BUSINESS_SETS_ENABLED_SESSION_PROPERTY, Boolean.TRUE);
						}           		
                	}
                	else if (msgParameter.getKey().compareTo(SESSION_HEADER_BOUSER) == 0) {
                		sessionProperties.putSessionProperty(BOUSER_SESSION_PROPERTY, msgParameter.getValue());               		
                	}
                	else if (msgParameter.getKey().compareTo(SESSION_HEADER_DBUSER) == 0) {
                		sessionProperties.putSessionProperty(DBUSER_SESSION_PROPERTY, msgParameter.getValue());               		
                	}
                }
                
				// Derives the managed mode from the connection mode: INPROC_SERVER_MODE,
				// INPROC_APPSERVER_MODE and HTTP_MODE give SERVER; INPROC_CLIENT_MODE,
				// OFFLINE_MODE and WORKGROUP_MODE give CLIENT; an empty or unmatched string stays
				// UNKNOWN. For example, a request with OfflineMode maps to OFFLINE_MODE and so to
				// CLIENT.
				MANAGED_MODE managedMode = MANAGED_MODE.UNKNOWN;
				{
					if (!StringHelper.StringIsNullOrEmpty(connectionMode)) {
						if ((connectionMode.equals(INPROC_SERVER_MODE)) 
							|| (connectionMode.equals(INPROC_APPSERVER_MODE))
							|| (connectionMode.equals(HTTP_MODE)))
						{
							managedMode = MANAGED_MODE.SERVER;
						}
						else if ((connectionMode.equals(INPROC_CLIENT_MODE)) 
							|| (connectionMode.equals(OFFLINE_MODE))
							|| (connectionMode.equals(WORKGROUP_MODE)))
						{
							managedMode = MANAGED_MODE.CLIENT;
						}
						else {
							managedMode = MANAGED_MODE.UNKNOWN;
						}	
					}
				}
				// Stored under a literal key rather than a named constant, so any reader must use
				// this exact string.
				sessionProperties.putSessionProperty("SESSION_MANAGED_MODE", managedMode);
            
            // Scheme and connection mode are read back from the session, so for a URI request they
            // reflect what the manager reports rather than anything computed from the request.
            final String sessionScheme = session.getScheme();
            final String sessionConnectionMode = session.getConnectionMode();
            // Monitoring runs after all properties are written, so the monitor sees the fully
            // decorated session. The controller must be a DSLBridge.DSLRpcController, or this cast
            // throws.
            SessionHelper.LifeCycle.monitorCreateSession(getMonitoredResource(),
                                                              SessionHelper.LifeCycle.getResourceContext((DSLBridge.DSLRpcController) controller),
                                                              session);
            
            responseBuilder.setSessionToken             (sessionToken);
            responseBuilder.setSessionSerialized        (sessionSerialized);
            responseBuilder.setSessionScheme            (sessionScheme);
            responseBuilder.setSessionConnectionMode    (sessionConnectionMode);
            // The output headers repeat the four response fields under session.* names, so callers
            // can read them from either place.
            Map<String,String> outputHeaders            = ((DSLBridge.DSLRpcController)controller).getOutputHeaders();
            outputHeaders.put                           ("session.token",          sessionToken);
            outputHeaders.put                           ("session.serialized",     sessionSerialized);
            outputHeaders.put                           ("session.scheme",         sessionScheme);
            outputHeaders.put                           ("session.connectionMode", sessionConnectionMode);
            
        } catch (BaseException eBase) {
            // The caught exceptions all arise before any response field is set, so a failed
            // request is answered with an empty msgSession and the error is recorded on the
            // controller.
            SessionHelper.setFailed (controller, eBase);          
        } catch (URISyntaxException eURISyntax) {
            SessionHelper.setFailed (controller, eURISyntax);
        }
        
        // Runs after both success and the two caught failure types; any other exception escapes
        // before the callback is invoked.
        done.run(responseBuilder.build());
    }
    
    /**
     * Close a server session that was previously created.
     */
    @Override
    public void closeSession(com.google.protobuf.RpcController controller, com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
            com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done) {
        com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.Builder responseBuilder =
                com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.newBuilder();
        
        // The token must match the one returned by createSession, which for token requests
        // includes the appended server magic token.
        String sessionToken = request.getSessionToken();
        
        ManagedSession session = SessionHelper.LifeCycle.getSessionByToken(sessionToken);
        
        // An unknown token is not an error: nothing is logged off and an empty msgVoid is still
        // returned.
        if (session != null) {
            printSessionInfo(session, "closeSession");
            
            // Monitoring of the close sits in finally, so it is recorded even if logoff throws;
            // this path passes true as the last argument, onCleanup passes false.
            try {
                session.logoff();
            } finally {
                SessionHelper.LifeCycle.monitorCloseSession(getMonitoredResource(),
                                                            SessionHelper.LifeCycle.getResourceContext((DSLBridge.DSLRpcController) controller),
                                                            session, 
                                                            sessionToken, true);
            }
        }
        
        done.run(responseBuilder.build());
    }
    
    /**
     * @see IMonitoredService#getMonitoredResource()
     */
    @Override
    public IMonitoredResource getMonitoredResource() {
        return monitoredResource;
    }

    /**
     * @see IMonitoredService#setMonitoredResource(IMonitoredResource)
     */
    @Override
    public void setMonitoredResource(IMonitoredResource monitoredResource) {
        this.monitoredResource = monitoredResource;
    }

    /**
     * Implementation of the session cleanup logic.
     */
    @Override
    public void onCleanup(ResourceContext resourceContext) throws Exception {
        // The trace scope is closed in the outer finally, so it ends even when lookup, logoff or
        // monitoring throws.
        Scope.Scoper s = TraceLog.M.scope("Clean session for Context %s",resourceContext);
        try {
            ManagedSession cleanableSession = SessionHelper.LifeCycle.getSessionByContext(resourceContext);
            // Called before the null check; printSessionInfo itself skips a null session.
            printSessionInfo(cleanableSession, "onCleanup");
            if (cleanableSession != null) {
                // The token is looked up by context rather than read from the session, and then
                // handed to monitoring along with the session.
                String sessionToken = SessionHelper.LifeCycle.getTokenByContext(resourceContext);
                try {
                    cleanableSession.logoff();
                } finally {
                    SessionHelper.LifeCycle.monitorCloseSession(monitoredResource,
                                                                resourceContext,
                                                                cleanableSession, sessionToken ,false);
                }
            }
        } finally {
            s.close();
        }
        
    }

    private void printSessionInfo(ManagedSession session, String action) {
        // All work, including the property lookups, is skipped unless DEBUG tracing is on.
        if (DevTrace.DEBUG.wouldTrace() && session != null) {
            String sessionKey           = session.getKey().toString();
            String sessionScheme        = session.getScheme();
            String sessionConnectionMode = session.getConnectionMode();
            String sessionConfigName    = (String) session.getSessionProperties().getSessionProperty(CONFIG_NAME);
            String sessionSerialized;
            String sessionToken;
            try {
                // Credentials are masked before tracing; if reading either one throws a
                // SessionException, both fields show the exception message instead.
                sessionSerialized       = mask(session.getSerializedSession());
                sessionToken            = mask(session.getLogonToken());
            } catch (SessionException eSession) {
                sessionSerialized       = eSession.getMessage();
                sessionToken            = eSession.getMessage();
            }
            DevTrace.Debug("SessionServiceImpl::%s \"%s\": scheme=\"%s\"; connectionMode=\"%s\"; configName=\"%s\"; token=\"%s\"; serialized=\"%s\".",
                           action, sessionKey, sessionScheme, sessionConnectionMode, sessionConfigName, sessionToken, sessionSerialized);
        }
    }

    /**
     * Hides a credential in trace output.
     */
    private static String mask(String secret) {
        // Any non-null value, even an empty string, becomes three asterisks, so neither the length
        // nor the content of the value reaches the trace; null stays null.
        return secret == null ? null : "***";
    }

    /**
     * Create a session from a parametrized URI string.
     * @see URI
     * @see SessionManagerFactory#retrieveSessionManager(String)
     */
    private static ManagedSession createSessionByUri    (String        uri)
    throws  InvalidSessionSchemeInUri,
            MissingSessionUri, SessionException, URISyntaxException {
        // Null and empty strings are rejected before parsing, giving MissingSessionUri instead of
        // a URISyntaxException.
        if (uri == null || uri.length() == 0) {
            throw new MissingSessionUri();
        }
            
        // Malformed input throws URISyntaxException, which createSession reports through
        // setFailed.
        URI loginUri = new URI(uri);
        String sessionScheme = loginUri.getScheme();
        // A relative string such as path/only parses but has no scheme, so it cannot select a
        // SessionManager.
        if (sessionScheme == null) {
            throw new InvalidSessionSchemeInUri(uri);
        }
        
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme);
        return sessionManager.createByUri(loginUri, (Locale) null);
    }
    
    private static ManagedSession createSessionByToken  (String     sessionScheme,
            String sessionConnectionMode,
            String configName,
            String sessionToken,
            String sessionSerialized,
            Locale locale)
    throws  SessionException {
        // An empty token reaches here as is, because createSession only appends the magic token to
        // a non-empty one.
        if (sessionToken == null || sessionToken.length() == 0) {
            throw new SessionException.LogonTokenMissingException();
        }
        
		DevTrace.Info("SessionServiceImpl::createSessionByToken() : scheme=%s connectionMode=%s configName=%s",
			sessionScheme,sessionConnectionMode,configName);
        
        final ManagedSession managedSession;
		// Only INPROC_SERVER_MODE builds from the logon token alone, with a manager looked up by
		// scheme only. Every other mode, including INPROC_APPSERVER_MODE and WORKGROUP_MODE, takes
		// the else branch, which restores the serialized session with the token and a manager
		// looked up by scheme and connection mode.
		if (sessionConnectionMode.compareTo(INPROC_SERVER_MODE) == 0) {
			DevTrace.Info("SessionServiceImpl::createSessionByToken() INPROC_SERVER_MODE");
			SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme);
			managedSession = sessionManager.createByLogonToken(sessionToken, locale);
		} else {
			DevTrace.Info("SessionServiceImpl::createSessionByToken() INPROC_CLIENT_MODE, HTTP_MODE OR OFFLINE_MODE");
	        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme, null, sessionConnectionMode);
	        managedSession = sessionManager.createBySerializedSession(sessionSerialized, sessionToken, locale);
		}
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        // Recorded here so the configuration name from the request can be read back later, for
        // instance in printSessionInfo.
        sessionProperties.putSessionProperty(CONFIG_NAME, configName);
        if (DevTrace.DEBUG.wouldTrace()) {
            String sessionKey           = managedSession.getKey().toString();
            DevTrace.Debug("SessionServiceImpl::createSessionByToken \"%s\": scheme=\"%s\"; " +
                    		"connectionMode=\"%s\"; configName=\"%s\"; token=\"%s\"; serialized=\"%s\".",
            sessionKey, sessionScheme, sessionConnectionMode, configName, mask(sessionToken), mask(sessionSerialized));
        }
        return managedSession;
    }
    
    /**
     * Internal logic to create a session in an enterprise model
     * @return Typically a CMS or FileSystem managed instance.
     */
    private static ManagedSession createSession (String     scheme,
                                                 String     connectionMode,
                                                 List<msgSessionParameter> msgParameters,
                                                 Locale     locale)
    throws  SessionException
    {
        // Format and arguments are built only when DEBUG tracing is on; parameter values are
        // masked, keys are not.
        if (DevTrace.DEBUG.wouldTrace()) {
            String traceFormat = buildTraceFormat(msgParameters);
            Object[] traceParameters = buildTraceParameters(scheme, connectionMode, msgParameters);
            DevTrace.Debug("SessionServiceImpl::createSession " + traceFormat, traceParameters);
        }
        // Unlike createSessionByUri, this lookup passes the connection mode, with null as the
        // middle argument.
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(scheme, null, connectionMode);
        SessionParameters sessionParameters = sessionManager.getSessionParameters();
        // Each request parameter is set on the manager's parameter object by name, in list order,
        // before the session is created.
        for (msgSessionParameter msgParameter : msgParameters) {
        	 sessionParameters.setParameterValueByName(msgParameter.getKey(), msgParameter.getValue());
        }
        return sessionManager.createSession(sessionParameters, locale);
    }
    
    /**
     * Read the session scheme from the request.
     */
    private static String getSchemeFromRequest(msgSessionParameters request) throws UnsupportedRequestedSessionType {
        final String scheme;
        
        SessionScheme requestedSessionType = request.getSessionScheme();
        // SessionToken and Cms both map to the cms scheme; Uri maps to null because the URI
        // carries its own scheme.
        switch (requestedSessionType) {
            case Uri :
                scheme = null;
                break;
            case SessionToken:
                scheme = CMS_SCHEME;
                break;
            case Cms:
                scheme = CMS_SCHEME;
                break;
            case FileSystem :
                scheme = FS_SCHEME;
                break;
            default:
                throw new UnsupportedRequestedSessionType(requestedSessionType.toString());
        }
        
        return scheme;
    }
    
    /**
     * Read the session connection mode from the request.
     */
    private static String getConnectionModeFromRequest(msgSessionParameters request) throws UnsupportedRequestedSessionConnectionMode {
        final String connectionMode;
        
        SessionConnectionMode requestedSessionConnectionMode = request.getSessionConnectionMode();
        // A one-to-one mapping from enum value to the string constants above; any value not listed
        // throws.
        switch (requestedSessionConnectionMode) {
            case InprocClientMode :
                connectionMode = INPROC_CLIENT_MODE;
                break;
            case InprocServerMode:
                connectionMode = INPROC_SERVER_MODE;
                break;
            case InprocAppserverMode:
                connectionMode = INPROC_APPSERVER_MODE;
                break;
            case HttpMode:
                connectionMode = HTTP_MODE;
                break;
            case WorkgroupMode:
                connectionMode = WORKGROUP_MODE;
                break;
            case OfflineMode:
                connectionMode = OFFLINE_MODE;
                break;
            default:
                throw new UnsupportedRequestedSessionConnectionMode(requestedSessionConnectionMode.toString());
        }
        
        return connectionMode;
    }
    
    /**
     * Builds one placeholder pair per parameter after the fixed scheme and connection-mode pair.
     * With two parameters the result is the fixed part followed by two copies of the key=value
     * placeholder, giving six %s in all, matching the six-element array from buildTraceParameters.
     */
    private static String buildTraceFormat(List<msgSessionParameter> msgParameters) {
        
        StringBuilder returnValue = new StringBuilder();
        returnValue.append("Create session: scheme=\"%s\"; connectionMode=\"%s\"");
        
        int count = msgParameters == null ? 0 : msgParameters.size();
        for (int cnt = 0; cnt < count; cnt++) {
            returnValue.append("; %s=\"%s\"");
        }
        
        return returnValue.toString();
    }
    
    private static Object[] buildTraceParameters(String scheme, String connectionMode,
            List<msgSessionParameter> msgParameters) {
        int count = msgParameters == null ? 0 : msgParameters.size();
        // The size is two slots for scheme and connection mode plus two per parameter. For two
        // parameters that is 6: parameter 0 fills indexes 2 and 3, parameter 1 fills indexes 4 and
        // 5.
        String[] traceParameters = new String[2*count + 2];
        
        traceParameters[0] = scheme;
        traceParameters[1] = connectionMode;
        
        if (msgParameters != null) {
            for (int cnt = 0; cnt < count; cnt++) {
                msgSessionParameter msgParameter = msgParameters.get(cnt);
                traceParameters[2*cnt + 2] = msgParameter.getKey();
                traceParameters[2*cnt + 3] = mask(msgParameter.getValue());
            }
        }
        
        return traceParameters;
    }
    
    /**
     * Utility class for LOCALE request parsing. 
     */
    private static final class LocaleParser {
        /**
         * Splits on at most two underscores: the first group takes text up to the first
         * underscore, the second up to the next, and the third takes the rest, underscores
         * included. For example, en_US gives en, US and an empty variant; de gives de with an
         * empty country and variant; a_b_c_d gives a, b and c_d.
         */
        private static final String LOCALE_REGEX = "([^_]*)_?([^_]*)_?(.*)";
        private static final int LANGUAGE_GROUP = 1;
        private static final int COUNTRY_GROUP = 2;
        private static final int VARIANT_GROUP = 3;
        
        private static final Pattern LOCALE_PATTERN = Pattern.compile(LOCALE_REGEX);
        
        /**
         * Construct a java.util.Locale instance from a compact, underscore-delimited string representation
         * @param localeString form is "language_country_variant".
         * @return java.util.Locale object
         */
        public static Locale parseLocale(String localeString) {
            // Null input gives null rather than an exception.
            if (localeString == null) {
                return null;
            }
            
            final Locale pvl;
            
            Matcher matcher = LOCALE_PATTERN.matcher(localeString);
            if (matcher.matches()) {
                String language = matcher.group(LANGUAGE_GROUP);
                String country  = matcher.group(COUNTRY_GROUP);
                String variant  = matcher.group(VARIANT_GROUP);
                
                // An input that yields three empty groups, such as an empty string, gives null
                // rather than an empty Locale; a string like _US still produces a Locale with an
                // empty language.
                if (language.length() <= 0 && country.length() <= 0 && variant.length() <= 0) {
                    pvl = null;
                } else {
                    pvl = new Locale(language, country, variant);
                }
            } else {
                // Input the pattern cannot match as a whole also gives null, so callers only need
                // to check for null.
                pvl = null;
            }
            
            return pvl;
        }
    }
    
    /**
     * Specific exception class that signals that the session URI carries no scheme.
     */
    final static public class InvalidSessionSchemeInUri extends BaseException {
        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * @param uriString The original session URI string that cannot be part of the current session creation operation.
         */
        public InvalidSessionSchemeInUri(String uriString) {
            // The rejected URI string is carried as the message argument for the
            // INVALID_SESSION_SCHEME_IN_URI message.
            super(Messages.INVALID_SESSION_SCHEME_IN_URI, new Serializable[] {uriString});
        }
    }

    /**
     * Specific exception class that signalizes that the session creation method expects a valid URI-like information.
     */
    final static public class MissingSessionUri extends com.torvevia.dsl.commons.exception.BaseException {
        private static final long serialVersionUID = 1L;

        /**
         * Constructor for missing session URI exception.
         */
        public MissingSessionUri() {
            // Takes no arguments; createSessionByUri throws it for a null or empty URI.
            super(Messages.MISSING_SESSION_URI);
        }
    }
    
    /**
     *  Specific exception class that signalizes that the requested session scheme is not supported.
     */
    final static public class UnsupportedRequestedSessionType extends BaseException {
        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * @param requestedSessionType the unsupported session scheme
         */
        public UnsupportedRequestedSessionType (String requestedSessionType) {
            // Carries the enum's string form; both createSession and getSchemeFromRequest throw it
            // for an unmapped scheme.
            super(Messages.UNSUPPORTED_REQUESTED_SESSION_TYPE, new Serializable[] {requestedSessionType});
        }
    }

    /**
     *  Specific exception class that signalizes that the requested session connection mode is not supported.
     */
    final static public class UnsupportedRequestedSessionConnectionMode extends BaseException {
        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * @param requestedSessionConnectionMode the unsupported session connection mode
         */
        public UnsupportedRequestedSessionConnectionMode (String requestedSessionConnectionMode) {
            // Carries the enum's string form; getConnectionModeFromRequest throws it for any
            // connection mode it does not map.
            super(Messages.UNSUPPORTED_REQUESTED_SESSION_CONNECTION_MODE, new Serializable[] {requestedSessionConnectionMode});
        }
    }

}
