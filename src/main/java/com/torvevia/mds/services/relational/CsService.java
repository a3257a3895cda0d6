package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.CORBAEnvironment;
import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.ConnectionManager;
import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.connectionserver.ConnectionServer.ImplementationID;
import com.torvevia.connectionserver.DbParameterSet.DateOperationSet;
import com.torvevia.connectionserver.DbParameterSet.Function;
import com.torvevia.connectionserver.DbParameterSet.FunctionSet;
import com.torvevia.connectionserver.DbParameterSet.OperationType;
import com.torvevia.connectionserver.DbParameterSet.Operator;
import com.torvevia.connectionserver.DbParameterSet.OperatorSet;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.DictionaryDescriptor;
import com.torvevia.connectionserver.DictionaryFactory;
import com.torvevia.connectionserver.DictionaryPropertySet;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.connectionserver.JobFactory;
import com.torvevia.connectionserver.JobPropertySet;
import com.torvevia.connectionserver.LocaleDescriptor;
import com.torvevia.connectionserver.ProcedureJob;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.PropertySet.IdentifierCase;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.SecuredDictionaryFactory;
import com.torvevia.connectionserver.SecuredJobFactory;
import com.torvevia.connectionserver.SubstituteValues;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.internal.MdsServiceException;
import com.torvevia.mds.services.platform.PlatformService;
import com.torvevia.mds.services.platform.PlatformServiceException;
import com.torvevia.mds.services.relational.catalog.CSCategory;
import com.torvevia.mds.services.relational.internal.SolvedRelationalConnectionImpl;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ConnectionFactory;
import com.sap.connectivity.foundation.api.MetaFactory;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class CsService {

    private static final String DEFAULT_CATALOG_SEPARATOR = ".";

    /**
     * Java system property to select the CS implementation
     */
    private static final String CS_IMPLEMENTATION_ID = "com.torvevia.mds.cs.ImplementationID";

    /**
     * Name of the connection property that can be filled by substituting a @prompt() block
     */
    private static final String CONNECT_INIT_PROPERTY_NAME = "CONNECT_INIT";

    /**
     * Default implementation id for cs
     */
    private static ImplementationID defaultImplementationID = ImplementationID.csEX;

    /**
     * Flag to be used if CsEX implementation is selected
     * By default this flag is set to false
     */
    private static boolean doCsExLogon = false;

    private Environment environment;

    /**
     * Was the session set on the default environment or not
     */
    private boolean environmentSessionSet;

    /**
     * secured environment created on demand
     */
    private Environment securedEnvironment;

    /**
     * cached serialized session
     */
    private String serializedSession;

    private AbstractConnectionSolver connectionSolver;

    private int jobCount;

    private int dictionaryCount;

    /**
     * Cache key for RuntimeConnectionInfo: two connections share an entry only when network layer,
     * database, parameter string and connection string all match.
     */
    private static final class ConnectionKey {

        private final String networkLayer;

        private final String database;

        private final String parameterString;

        private final String connectionString;

        private static boolean equals(
            String s1,
            String s2
        ) {
            // Null-safe comparison: two nulls are equal, a null and a non-null string are not.
            return s1 == s2 || s1 != null && s1.equals(s2);
        }

        public ConnectionKey(
            SolvedRelationalConnection connection
        ) {
            networkLayer = connection.getNetworkLayer();
            database = connection.getDataBase();
            String paramString = connection.getParameterString();
            // Empty parameter and connection strings are stored as null, so "" and null give equal
            // keys and the same hash; both sides of equals and hashCode rely on this.
            parameterString = isEmpty(paramString) ? null : paramString;
            String connectString = connection.getConnectionString();
            connectionString = isEmpty(connectString) ? null : connectString;
        }

        @Override
        public boolean equals(
            Object obj
        ) {

            if (!(obj instanceof ConnectionKey))
                return false;

            ConnectionKey connectionKey = (ConnectionKey) obj;

            if (!networkLayer.equals(connectionKey.networkLayer))
                return false;

            if (!database.equals(connectionKey.database))
                return false;

            if (!equals(parameterString, connectionKey.parameterString))
                return false;

            if (!equals(connectionString, connectionKey.connectionString))
                return false;

            return true;

        }

        @Override
        public int hashCode() {
            // Absent optional strings add nothing to the XOR, which matches equals treating two
            // nulls as equal. Network layer and database must be non-null here and in equals, or
            // both throw NullPointerException.
            int hashCode = networkLayer.hashCode() ^ database.hashCode();
            if (parameterString != null) {
                hashCode ^= parameterString.hashCode();
            }
            if (connectionString != null) {
                hashCode ^= connectionString.hashCode();
            }
            return hashCode;
        }

    }

    /**
     * Cache key for PrmProperties: only network layer and database count, so connections that
     * differ in their connection or parameter strings share one entry.
     */
    private static final class PrmKey {

        private final String networkLayer;

        private final String database;

        public PrmKey(
            RelationalConnection connection
        ) {
            networkLayer = connection.getNetworkLayer();
            database = connection.getDataBase();
        }

        @Override
        public boolean equals(
            Object obj
        ) {

            if (!(obj instanceof PrmKey))
                return false;

            PrmKey prmKey = (PrmKey) obj;

            if (!networkLayer.equals(prmKey.networkLayer))
                return false;

            if (!database.equals(prmKey.database))
                return false;

            return true;

        }

        @Override
        public int hashCode() {
            return networkLayer.hashCode() ^ database.hashCode();
        }

    }

    /**
     * get the authentication mode for a connection
     *
     * @param environment connection server environment
     * @param connection relational connection
     * @return a {@link AuthenticationMode} object or <code>null</code> if no authentication mode is set.
     * @throws CSException
     *             if a connection server error occurs
     */
    private static AuthenticationMode getAuthenticationMode(
        Environment environment,
        RelationalConnection connection
    ) throws CSException {

        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        ConnectionManager connectionManager = environment.CreateConnectionManager(networkLayer, dataBase);
        try {
            AuthenticationMode mode = null;
            if (connection.isConnectionAvailable()) {
                String connectString = connection.getConnectionString();
                Connection c = connectionManager.ExplodeConnection(connectString);
                Connection.PropertySet.Entry entry = c.Properties().get("AUTHENTICATION_MODE");
                mode = entry == null ? null : (AuthenticationMode) entry.ObjectValue();
            } else {
                String authenticationMode = connection.getClientParams().get("AUTHENTICATION_MODE");
                mode = authenticationMode == null ? null : AuthenticationMode.valueOf(authenticationMode);
            }
            return mode;
        } finally {
            connectionManager.close();
        }

    }

    /**
     * closes an environment
     *
     * @param environment a {@link Environment} object
     * @param closeSession whether the environment session has to be cleaned
     */
    private void closeEnvironment(
        Environment environment,
        boolean closeSession
    ) {

        if (serializedSession != null && closeSession) {
            closeEnvironmentSession(environment, closeSession);
        }
        environment.close();

    }

    /**
     * cleans the session of an environment
     *
     * @param environment a {@link Environment} object
     * @param closeSession whether the environment session has to be cleaned
     */
    private void closeEnvironmentSession(
        Environment environment,
        boolean closeSession
    ) {

        // A failure to clean the session is only traced, so closing the environment still goes
        // ahead.
        if (serializedSession != null && closeSession) {
            try {
                ((CORBAEnvironment) environment).cleanSessionFromCache(serializedSession);
            } catch (CSException ex) {
                DevTrace.Error(ex, ex.getMessage());
            }
        }

    }

    /**
     * fill a csEX property set with a list of properties
     *
     * @param propertySet
     *            property set to be filled
     * @param properties
     *            properties to fill the property set with
     * @throws CSException
     *             if CsEX fails
     */
    static void fillPropertySet(
        PropertySet propertySet,
        Map<String, Object> properties
    ) throws CSException {
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                propertySet.setStringProperty(name, (String) value);
            } else if (value instanceof Boolean) {
                propertySet.setBooleanProperty(name, (Boolean) value);
            } else if (value instanceof Integer) {
                propertySet.setIntProperty(name, (Integer) value);
            } else if (value instanceof Long) {
                propertySet.setLongProperty(name, (Long) value);
            } else if (value instanceof Short) {
                propertySet.setShortProperty(name, (Short) value);
            } else if (value instanceof LocaleDescriptor) {
                propertySet.Locale((LocaleDescriptor) value);
            } else {
                propertySet.setProperty(name, value);
            }
        }
    }

    /**
     * Set the default csEX implementation ID
     *
     * @param defaultImplementationID
     */
    public static void setDefaultImplementationID(
        ImplementationID defaultImplementationID
    ) {
        CsService.defaultImplementationID = defaultImplementationID;
    }

    /**
     * @return the default implementation id
     */
    public static ImplementationID getDefaultImplementationID() {
        return defaultImplementationID;
    }

    /**
     * do a logon for csEX.
     *
     * @return the doLogon
     */

    public static boolean doCsExLogon() {
        return doCsExLogon;
    }

    /**
     * do a logon for csEX.
     *
     * @param doCsExLogon
     *            boolean that indicates if csEX logon is required
     */
    public static void setDoCsExLogon(
        boolean doCsExLogon
    ) {
        CsService.doCsExLogon = doCsExLogon;
    }

    /**
     * Resolution order: explicit argument, then the Java system property, then the static default,
     * then csEX. An unknown system property value raises IllegalArgumentException whose message is
     * the property name, with the original exception as cause.
     */
    private static ImplementationID getImplementationID(
        ImplementationID implementationID
    ) {
        if (implementationID != null) {
            return implementationID;
        }

        String csImplementation = System.getProperty(CS_IMPLEMENTATION_ID);
        if (csImplementation != null) {
            try {
                implementationID = ImplementationID.valueOf(csImplementation);
                return implementationID;
            } catch(IllegalArgumentException e) {
                throw new IllegalArgumentException(CS_IMPLEMENTATION_ID,e);
            }
        }

        implementationID = getDefaultImplementationID();
        if (implementationID != null) {
            return implementationID;
        }

        return ImplementationID.csEX;
    }

    /**
     * Only a CMS session that is not in offline mode counts.
     */
    private static boolean isCmsSession(
        ManagedSession session
    ) {
        String scheme = session.getScheme();
        String connectionMode = session.getConnectionMode();
        return "cms".equals(scheme) && (!"OFFLINE_MODE".equals(connectionMode));
    }

    private static boolean isEmpty(
        String string
    ) {
        return string == null || string.length() == 0;
    }

    private Map<ConnectionKey, RuntimeConnectionInfo> connectionInfos = new HashMap<ConnectionKey, RuntimeConnectionInfo>();
    private Map<PrmKey, PrmProperties> prmPropertiesMap = new HashMap<PrmKey, PrmProperties>();

    /**
     * Create a new instance of the CS service
     *
     * @param connectionSolver the {@link com.torvevia.mds.services.solver.IConnectionSolver} used to solve connection information
     * @param implementationID id of the CS implementation
     * @throws CSException in case the CS cannot be instanciated
     */
    public CsService(
        AbstractConnectionSolver connectionSolver,
        ImplementationID implementationID
    ) throws CSException {

        if (connectionSolver == null) {
            throw new IllegalArgumentException();
        }

        implementationID = getImplementationID(implementationID);
        this.environment = (Environment) ConnectionServer.getInstance(implementationID);
        // A CORBA session is set up for csOCA, and for csEX only when doCsExLogon is enabled. The
        // cast assumes these implementations return a CORBAEnvironment.
        if (implementationID == ImplementationID.csOCA || (implementationID == ImplementationID.csEX && doCsExLogon())) {
            try {
                CORBAEnvironment environment = (CORBAEnvironment) this.environment;
                initializeCorbaEnvironment(environment, connectionSolver);
                environmentSessionSet = true;
            } catch (Exception e) {
                // The partly built instance is disposed so the environment is released. A failure
                // during disposal is only traced so the original cause is the one rethrown.
                try {
                    dispose();
                } catch (Exception ex) {
                    DevTrace.Error(ex, ex.getMessage());
                }
                throw NestedException.create(e);
            }
        }

        this.connectionSolver = connectionSolver;

    }

    /**
     * set the session on the corbaEnvironment
     *
     * @param environment corbaEnvironment
     * @param connectionSolver
     * @throws CSException if the session cannot be set on the environment
     */
    private void initializeCorbaEnvironment(
        CORBAEnvironment environment,
        IConnectionSolver connectionSolver
    ) throws CSException {
        if (connectionSolver.hasSession()) {
            if (serializedSession == null) {
                ManagedSession session = connectionSolver.getSession();
                if (isCmsSession(session)) {
                    try {
                        serializedSession = session.getSerializedSession();
                    } catch (SessionException e) {
                        throw new NestedException(e);
                    }
                }
            }
            if (serializedSession != null) {
                environment.sessionID(serializedSession);
            }
        }
    }

    /**
     * Reset the CS
     */
    public void resetCache() {
        checkDisposed();
        connectionInfos.clear();
        closeEnvironmentSession(environment, environmentSessionSet);
        // Cleared so that a later dispose does not clean the default environment's session a
        // second time.
        environmentSessionSet = false;
        if (securedEnvironment != null) {
            closeEnvironment(securedEnvironment, true);
            securedEnvironment = null;
        }
    }

    /**
     * Close and release the ressources held by the CS
     */
    public void dispose() {
        connectionSolver = null;
        if (environment != null) {
            closeEnvironment(environment,environmentSessionSet);
            environment = null;
        }
        if (securedEnvironment != null) {
            closeEnvironment(securedEnvironment, true);
            securedEnvironment = null;
        }
        // Cleared only after both environments are closed, because closing uses the serialized
        // session to clean the session cache.
        serializedSession = null;
    }

    /**
     * @return the {@link IConnectionSolver}
     */
    public IConnectionSolver getConnectionSolver() {
        checkDisposed();
        return connectionSolver;
    }

    /**
     * get the unSecuredEnvironment
     *
     * @return the unsecuredEnvironment
     */
    public Environment getEnvironment() {
        checkDisposed();
        return environment;
    }

    /**
     * @return the securedEnvironment
     * @throws CSException if the environment cannot be initialized
     */
    Environment getSecuredEnvironment() throws CSException {

        if (securedEnvironment == null) {
            Environment corbaEnv = (Environment) ConnectionServer.getInstance(ImplementationID.csOCA);
            boolean ok = false;
            connectionSolver.getSession();
            try {
                initializeCorbaEnvironment((CORBAEnvironment) corbaEnv, connectionSolver);
                ok = true;
            } finally {
                if (ok) {
                    securedEnvironment = corbaEnv;
                } else {
                    // in case of exception, close environment
                    corbaEnv.close();
                }
            }
        }

        return securedEnvironment;

    }

    /**
     * Add credential information to a connection
     *
     * @param localConnection
     *            connection information from the solver
     * @return a new SolvedRelationalConnection with credential information added
     * @throws CSException
     *             in case of error wrapping connection server exceptions
     */
    public SolvedRelationalConnection addCredentialInfo(
        com.torvevia.mds.connection.Connection source,
        RelationalConnection localConnection
    ) throws CSException {
        checkDisposed();
        if (localConnection == null || localConnection instanceof SolvedRelationalConnection) {
            throw new IllegalArgumentException();
        }
        checkConnection(localConnection);
        Environment environment = getEnvironment();
        AuthenticationMode authenticationMode = getAuthenticationMode(environment, localConnection);
        boolean isConnectionAvailable = localConnection.isConnectionAvailable();
        Map<String, Object> variablesMap = getVariablesOnConnection(environment, authenticationMode, localConnection);
        boolean hasVariable = variablesMap != null && !variablesMap.isEmpty();
        Map<String, Object> properties = createPropertyMap(authenticationMode, isConnectionAvailable);
        Map<String, String> newSubstitutePropValues = createSubstitutePropValuesMap(authenticationMode, hasVariable);

        // A live connection with a DBUSER variable has its connection and parameter strings
        // substituted in place. An offline connection gets its variables added to the property map
        // only when configured identity substitute values were produced.
        if (hasVariable && isConnectionAvailable) {
            substituteConnectDBUSERVariables(localConnection, null);
        } else if (hasVariable && !(variablesMap.isEmpty())) {
            if (newSubstitutePropValues.isEmpty()) {
                // Do nothing
            } else {
                if (properties.isEmpty()) {
                    // createPropertyMap may return the immutable Collections.emptyMap(), so it is
                    // swapped for a HashMap before putAll; adding to the empty map would throw
                    // UnsupportedOperationException.
                    properties = new HashMap<String, Object>();
                }
                properties.putAll(variablesMap);
            }
        }
        return new SolvedRelationalConnectionImpl(source, localConnection, properties, newSubstitutePropValues);
    }

    /**
     * Create a map of connection property for solved connection depending on the authentication mode
     * @param authenticationMode The authentication mode
     * @param isConnectionAvailable true when the specified authentication mode is on a live connection
     * @return The filled map or an emptyMap if not property required
     */
    public Map<String, Object> createPropertyMap(
        AuthenticationMode authenticationMode,
        boolean isConnectionAvailable
    ) {
        checkDisposed();
        Map<String, Object> properties = Collections.emptyMap();
        if(authenticationMode == null){
            return properties;
        }
        switch (authenticationMode) {
        case CallerImpersonation:
            try {
                properties = new HashMap<String, Object>();
                fillPropertySetForSSO(properties);
            } catch (SessionException e) {
                throw NestedException.create(e);
            }
            break;
        case DatabaseMapping:
            if(isConnectionAvailable){
                try {
                    properties = new HashMap<String, Object>();
                    fillPropertySetForDatabaseMapping(properties);
                } catch (ServiceNotFoundException e) {
                    throw NestedException.create(e);
                } catch (PlatformServiceException e) {
                    throw NestedException.create(e);
                }
            }
            break;
        default:
        break;
        }
        return properties;
    }

    /**
     * Create a map of variables substitute value for solved connection
     * @param authenticationMode The authentication mode
     * @param hasVariable true when the connection uses a variable
     * @return The filled map or an emptyMap if not property required
     */
    public Map<String, String> createSubstitutePropValuesMap(
        AuthenticationMode authenticationMode,
        boolean hasVariable
    ) {
        checkDisposed();
        Map<String, String> properties = Collections.emptyMap();
        if (authenticationMode != null && hasVariable) {
            switch (authenticationMode) {
                case ConfiguredIdentity:
                if(hasVariable){
                        try {
                            properties = new HashMap<String, String>();
                            fillPropertySetForDatabaseConfiguredIdentity(properties);
                        } catch (ServiceNotFoundException e) {
                            throw NestedException.create(e);
                        } catch (PlatformServiceException e) {
                            throw NestedException.create(e);
                        }
                    }
                    break;
                default:
                    break;
                }
                return properties;
        }
        return properties;
    }

    /**
     * fill the provided property set with the SSO token
     *
     * @param propertySet property set to fill
     * @throws SessionException
     *             if the SSO token cannot be retrieved
     */
    private void fillPropertySetForSSO(
        Map<String, Object> propertySet
    ) throws SessionException {
        ManagedSession session = connectionSolver.getSession();
        String serializedSession = session.getSerializedSession();
        String logonToken = session.getLogonToken();
        propertySet.put("SERIALIZED_SESSION", serializedSession);
        propertySet.put("SSO_TOKEN", logonToken);
    }

    /**
     * fill the specific dbconn2 properties for database mapping
     *
     * @param propertySet property set to fill
     * @throws PlatformServiceException thrown in case the platform service is not available
     * @throws ServiceNotFoundException thrown in case the platform service is not available
     */
    private void fillPropertySetForDatabaseMapping(
        Map<String, Object> propertySet
    ) throws PlatformServiceException, ServiceNotFoundException {
        ManagedSession managedSession = connectionSolver.getSession();
        PlatformService platformService = managedSession.getService(PlatformService.class);
        platformService.fillPropertySetForDatabaseMapping(propertySet);
    }

    private void fillPropertySetForDatabaseConfiguredIdentity(
        Map<String, String> newSubstitutePropValues
    ) throws PlatformServiceException, ServiceNotFoundException {
        ManagedSession managedSession = connectionSolver.getSession();
        PlatformService platformService = managedSession.getService(PlatformService.class);
        platformService.fillPropertySetForDatabaseConfiguredIdentity(newSubstitutePropValues);
    }

    /**
     * check that required properties are available on a connection
     *
     * @param connection connection to check
     * @throws ServiceException in case of missing property
     */
    public void checkConnection(
        RelationalConnection connection
    ) throws ServiceException {
        checkDisposed();
        if (connection == null) {
            throw new IllegalArgumentException();
        }
        if (isEmpty(connection.getDataBase()) || isEmpty(connection.getNetworkLayer()) || (isEmpty(connection.getConnectionString()) && connection.isConnectionAvailable())) {
            throw new MdsServiceException(MdsServiceError.INVALID_CONNECTION, null);
        }
    }

    /**
     * Get Variables from the connection if the DBUSER variable is found and if the authentication mode is configured identity
     * @param environment - the {@link Environment} CS object
     * @param connection - the {@link RelationalConnection} connection
     * @throws CSException a CSEx exception
     */
    private static Map<String, Object> getVariablesOnConnection(
        Environment environment,
        AuthenticationMode authenticationMode,
        RelationalConnection connection
    ) throws CSException{
        if (connection == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> properties = Collections.emptyMap();
        if(authenticationMode == null){
            return properties;
        }
        final String VARIABLE_DBPASS = "@Variable('DBPASS')";
        if (checkConnectionWithVariable(authenticationMode, connection, VARIABLE_DBPASS)) {
            throw new MdsServiceException(MdsServiceError.VARIABLE_OBSOLETED, null, connection.getBusinessName(), VARIABLE_DBPASS);
        }
        boolean hasVariable = false;
        switch (authenticationMode) {
        case ConfiguredIdentity:
            final String VARIABLE_DBUSER = "@Variable('DBUSER')";
            hasVariable = checkConnectionWithVariable(authenticationMode, connection, VARIABLE_DBUSER);
            if (hasVariable) {
                properties = fillVariablesMapWithConnectionProperties(environment, connection);
            }
            break;
        default:
            break;
        }
        return properties;
    }

     /**
     * Fill connection variable with USER if exists.
     * @param environment - the {@link Environment} CS object
     * @param connection - the {@link RelationalConnection} connection
     * @throws CSException a CSEx exception
     */
    private static Map<String, Object> fillVariablesMapWithConnectionProperties(
        Environment environment,
        RelationalConnection connection
    ) throws CSException {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        // The connection manager is closed in finally, so a failed explode does not leak it.
        ConnectionManager connectionManager = environment.CreateConnectionManager(networkLayer, dataBase);
        Map<String, Object> properties = Collections.emptyMap();
        try {
            String connectString = connection.getConnectionString();
            Connection conn = connectionManager.ExplodeConnection(connectString);

            final String USER = "USER";
            Connection.PropertySet.Entry entryUSER = conn.Properties().get(USER);
            if (entryUSER != null) {
                properties = new HashMap<String, Object>();
                String key = entryUSER.Key();
                String value = entryUSER.StringValue();
                properties.put(key, value);
            }
        } finally {
            connectionManager.close();
        }
        return properties;
    }

    /**
     * Check if the variable is not used anymore. Return true if the connection connection string is using this variable.
     * @param authenticationMode - the authentication mode
     * @param connection - the connection
     * @param VARIABLE_NAME - the variable name
     * @return returns true if the variable name is listed in the connection definition
     * @throws ServiceException a service exception
     */
    private static boolean checkConnectionWithVariable(
        AuthenticationMode authenticationMode,
        RelationalConnection connection,
        String VARIABLE_NAME
    ) throws ServiceException {
        if (connection == null) {
            throw new IllegalArgumentException();
        }
        boolean isVariable = false;
        if(authenticationMode == null){
            return isVariable;
        }
        switch (authenticationMode) {
        case ConfiguredIdentity:
            if(connection.isConnectionAvailable()){
                // English locale keeps the case folding independent of the JVM default locale, so
                // the match cannot fail under a locale with special casing rules such as Turkish
                // dotted and dotless i.
                String variableName = VARIABLE_NAME.toLowerCase(Locale.ENGLISH);
                String connectString = connection.getConnectionString();
                int beginPos = 0;
                if (connectString.toLowerCase(Locale.ENGLISH).indexOf(variableName, beginPos) > -1) {
                    isVariable = true;
                }
            }
            break;
        default:
            break;
        }
        return isVariable;
    }

    /**
     * The CONNECT_INIT property has to be substituted (variables like Prompt or date functions)
     *
     * @param propertySet the properties of the {@link Connection}, the related ConnectString property must be updated
     * @throws CSException if a variable or prompt is not valid
     */
    void substituteConnectInitVariables(
        PropertySet propertySet, Properties dataProviderProperties
    ) throws CSException {

        if (propertySet.isPropertyDefined(CONNECT_INIT_PROPERTY_NAME)) {
            String connectInit = propertySet.getStringProperty(CONNECT_INIT_PROPERTY_NAME);
            String substitutedConnectInit = SubstitutionAssistant.substituteVariables(connectInit, getConnectionSolver(), dataProviderProperties);
            propertySet.setStringProperty(CONNECT_INIT_PROPERTY_NAME, substitutedConnectInit);
        }

    }

    /**
     * substitute Connect string and parameter string if they contain some DBUSER variable
     * @param localConnection Connection
     * @param dataProviderProperties Data provider properties
     * @throws CSException
     */
    void substituteConnectDBUSERVariables(
        RelationalConnection localConnection, Properties dataProviderProperties
    ) throws CSException {
        if (localConnection == null) {
            return ;
        }
        String substitutedConnectString = SubstitutionAssistant.substituteVariables(localConnection.getConnectionString(), getConnectionSolver(), dataProviderProperties);
        String substitutedParameterString = SubstitutionAssistant.substituteVariables(localConnection.getParameterString(), getConnectionSolver(), dataProviderProperties);
        if (!substitutedConnectString.isEmpty()) {
            localConnection.setConnectionString(substitutedConnectString);
        }
        if (!substitutedParameterString.isEmpty()) {
            localConnection.setParameterString(substitutedParameterString);
        }
    }

    /**
     * create a Dictionary for the connection
     *
     * @param connection a {@link SolvedRelationalConnection}
     * @return a new Dictionary instance
     * @throws CSException if CS error occurs
     */
    public Dictionary createDictionary(
        SolvedRelationalConnection connection
    ) throws CSException {
        checkDisposed();
        Locale locale = getPVL();
        DictionaryPropertySet propertySet = createDictionaryPropertySet(connection);
        if (locale != null) {
            propertySet.Locale(new LocaleDescriptor(locale));
        }
        substituteConnectInitVariables(propertySet, null);
        Object dictionary = createSafeDictionary(connection, propertySet);
        dictionaryCount++;
        return (Dictionary) dictionary;
    }

    public int getDictionaryCount() {
        return dictionaryCount;
    }

    /**
     * Live connections use the unsecured environment and the connection string. Offline
     * connections go through the secured environment by connection URI, passing substitute values
     * only when the connection has some.
     */
    private Object createSafeDictionary(
        SolvedRelationalConnection connection,
        DictionaryPropertySet propertySet
    ) throws CSException {

        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        SubstituteValues newSubstitutePropValues = null;
        if (connection.hasSubstitutePropValues() && !connection.isConnectionAvailable()) {

            newSubstitutePropValues = new SubstituteValues();
            newSubstitutePropValues.putAll(connection.getSubstitutePropValues());
        }
        if (connection.isConnectionAvailable()) {
            // LIVE MODE

            String connectionString = connection.getConnectionString();
            DictionaryFactory factory = (DictionaryFactory) environment;
            return factory.CreateDictionary(connectionString, networkLayer, dataBase, propertySet);
        } else if (newSubstitutePropValues != null && !newSubstitutePropValues.isEmpty()) {
            // OFFLINE MODE SUBSTITUTION
            SecuredDictionaryFactory factory = (SecuredDictionaryFactory) getSecuredEnvironment();
            return factory.CreateSecuredDictionary(new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer, dataBase, propertySet, newSubstitutePropValues);
        } else {
            // OFFLINE MODE
            SecuredDictionaryFactory factory = (SecuredDictionaryFactory) getSecuredEnvironment();
            return factory.CreateSecuredDictionary(new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer, dataBase, propertySet);
        }
    }

    /**
     * Create the dictionary property set for the connection.
     *
     * @param connection
     *            the connection
     * @return a dictionary property set, as such dictionary can be created using unsecured environment or with a credential.
     * @throws CSException if CS error occurs
     */
    private DictionaryPropertySet createDictionaryPropertySet(
        SolvedRelationalConnection connection
    ) throws CSException {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        String paramString = connection.getParameterString();
        DictionaryDescriptor descriptor = null;
        DictionaryPropertySet propertySet = null;

        if (connection.isConnectionAvailable()) {
            // Use of the unsecured environment
            descriptor = getEnvironment().DictionaryProfile(networkLayer, dataBase);
            propertySet = descriptor.Properties();
            if (isEmpty(paramString)) {
                propertySet = descriptor.Properties();
            } else {
                propertySet = descriptor.Properties(paramString);
            }

        } else {
            // Use of the secured environment
            descriptor = getSecuredEnvironment().DictionaryProfile(networkLayer, dataBase);
            Map<String, String> clientParams = connection.getClientParams();
            propertySet = descriptor.Properties(clientParams);
        }
        // The connection's own properties are applied last, so they override the profile values
        // for the same names.
        fillPropertySet(propertySet, connection.getPropertySet());

        return propertySet;
    }

    /**
     * create a Job for the connection
     *
     * @param connection a {@link SolvedRelationalConnection}
     * @return a new {@link Job} instance
     * @throws CSException if CS error occurs
     */
    public Job createJob(
        SolvedRelationalConnection connection
    ) throws CSException {
        return createJob(connection, null);
    }

    /**
     * create a Job for the connection
     *
     * @param connection a {@link SolvedRelationalConnection}
     * @param dataProviderProperties a {@link Properties}
     * @return a new {@link Job} instance
     * @throws CSException if CS error occurs
     */
    public Job createJob(
        SolvedRelationalConnection connection,
        Properties dataProviderProperties
    ) throws CSException {
        checkDisposed();
        Job job = Job.create(this, connection, dataProviderProperties);
        jobCount++;
        return job;
    }

    /**
     * Create a Stored Procedure Job.
     *
     * @param connection the connection
     * @return the procedure job
     * @throws CSException  if CS error occurs
     */
    public ProcedureJob createProcedureJob(
        SolvedRelationalConnection connection
    ) throws CSException {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        ProcedureJob procedureJob = null;

        if (connection.isConnectionAvailable()) {
            String connectionString = connection.getConnectionString();
            JobFactory factory = (JobFactory) getEnvironment();
            procedureJob = (ProcedureJob) factory.CreateJob(connectionString, networkLayer, dataBase);
        } else {
            SecuredJobFactory factory = (SecuredJobFactory) getSecuredEnvironment();
            procedureJob = (ProcedureJob) factory.CreateSecuredJob(new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer, dataBase);
        }
        JobPropertySet jobPropertySet = procedureJob.Properties();
        jobPropertySet.Locale(new LocaleDescriptor(getPVL()));
        return procedureJob;
    }

    public int getJobCount() {
        return jobCount;
    }

    /**
     * Give the CsService the capability to convert a connection string.
     *
     * @param connection a RelationalConnection whose database, network layer, connection string and parameter string we want to change
     * @throws CSException if CS error occurs
     */
    public void convertConnectionString(
        RelationalConnection connection
    ) throws CSException {
        checkDisposed();
        ConnectionFactory connectionFactory = MetaFactory.getConnectionFactory();
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        String connectString = connection.getConnectionString();
        String paramString = connection.getParameterString();
        Connection csConnection = connectionFactory.createConnection(networkLayer, dataBase, connectString, paramString);
        connection.setNetworkLayer(csConnection.NetworkLayer());
        connection.setDataBase(csConnection.DataBase());
        connection.setConnectionString(csConnection.ConnectString());
        connection.setParameterString(csConnection.ParamString());
    }

    /**
     * Return the ping information for the connection. If the ping is successful the PingString is returned, else the result depends on the underlying database: either null or an
     * error message
     *
     * @param connection a {@link SolvedRelationalConnection}
     * @return the ping information
     */
    public String pingInfo(
        SolvedRelationalConnection connection
    ) {
        checkDisposed();
        Job job = null;
        try {
            job = createJob(connection);
            return job.pingInfo();
        } catch (CSException e) {
            throw new MdsServiceException(MdsServiceError.CONNECTION_SERVER, e);
        } finally {
            if (job != null) {
                job.close();
            }
        }
    }

    /**
     * get the rows count using a job
     *
     * @param job the job to use
     * @param sql the SQL query
     * @return the record count
     */
    public long getRowCount(
        Job job,
        String sql
    ) {
        checkDisposed();
        long count = -1;
        DescriptionSet descriptions = DescriptionSet.getInstance();
        ResultSet resultSet = null;
        try {
            descriptions.add(ColumnDescription.getInstance(JAVAType.JAVA_Long));
            resultSet = job.execute(sql, descriptions);
            RecordSet recordSet = resultSet.Records();
            int nRecords = recordSet.size();
            int nColumns = resultSet.Descriptions().size();
            if (nRecords != 1 || nColumns != 1) {
                throw new InvalidResultSetException(nRecords, nColumns);
            }
            Record record = resultSet.Records().iterator().next();
            Field field = record.get(0);
            count = field.getLong();
        } catch (Exception e) {
            AdminLog.Error(new QueryExecutionFailedException(sql, e));
            throw NestedException.create(e);
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (CSException e) {
                    // ignore
                    DevTrace.Error(e, e.getMessage());
                }
            }
        }
        return count;
    }

    /**
     * get the rows count using a job
     *
     * @param job the job to use
     * @param sql the SQL query
     * @return the record count
     */
    public long getRowCountMultiColumns(
        Job job,
        String sql
    ) {
        checkDisposed();
        long count = -1;
        DescriptionSet descriptions = DescriptionSet.getInstance();
        ResultSet resultSet = null;
        try {
            DescriptionSet descriptionSet = job.describe(sql);
            if (descriptionSet == null) {
                throw new InvalidResultSetException(0, 0);
            }
            for (int i = 0; i < descriptionSet.size(); i++) {
                descriptions.add(ColumnDescription.getInstance(JAVAType.JAVA_Long));
            }
            resultSet = job.execute(sql, descriptions);
            RecordSet recordSet = resultSet.Records();
            int nRecords = recordSet.size();
            int nColumns = resultSet.Descriptions().size();
            if (nRecords < 1 || nColumns < 1) {
                throw new InvalidResultSetException(nRecords, nColumns);
            }
            Record record = resultSet.Records().iterator().next();
            Field field = record.get(0);
            count = field.getLong();
        } catch (Exception e) {
            AdminLog.Error(new QueryExecutionFailedException(sql, e));
            throw NestedException.create(e);
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (CSException e) {
                    // ignore
                    DevTrace.Error(e, e.getMessage());
                }
            }
        }
        return count;
    }

    /**
     * return the catalog separator
     *
     * @param connection the connection
     * @return the catalog separator
     * @throws ServiceException if CS error occurs
     */
    public String getCatalogSeparator(
        RelationalConnection connection
    ) throws ServiceException {
        checkDisposed();
        return DEFAULT_CATALOG_SEPARATOR;
    }

    private String[] getCaseSensitiveDBPatterns() {
        return new String[] {
            "oracle",
            "data federator server"
        };
    }

    /**
     * get the connection information using a shared dictionary.
     *
     * @param dictionaryProvider the dictionary provider
     * @return the connection information
     * @throws CSException if CS error occurs
     */
    public RuntimeConnectionInfo getConnectionInfo(
        IDictionaryProvider dictionaryProvider
    ) throws CSException {

        checkDisposed();

        // find in cache

        SolvedRelationalConnection connection = dictionaryProvider.getSolvedConnection();
        ConnectionKey key = new ConnectionKey(connection);
        RuntimeConnectionInfo info = connectionInfos.get(key);
        if (info == null) {

            Dictionary dictionary = dictionaryProvider.getDictionary();

            // get the qualifiers and owners

            PropertySet propertySet = dictionary.Properties();
            boolean isQualifiersAvailable = propertySet.getBooleanProperty("QUALIFIERS_AVAILABLE");
            String currentQualifier = "";
            if (isQualifiersAvailable) {
                currentQualifier = dictionary.CurrentQualifier().toString();
            }
            boolean isOwnersAvailable = propertySet.getBooleanProperty("OWNERS_AVAILABLE");
            String currentOwner = "";
            if (isOwnersAvailable) {
                currentOwner = dictionary.CurrentOwner().toString();
            }

            // get the case sensitivity info

            IdentifierCase identifierCase = (IdentifierCase) dictionary.Properties().getProperty("IDENTIFIER_CASE");
            IdentifierCase quotedIdentifierCase = (IdentifierCase) dictionary.Properties().getProperty("QUOTED_IDENTIFIER_CASE");
            // Identifiers count as case sensitive when either plain or quoted identifiers are
            // mixed case or case sensitive.
            boolean caseSensitive = (IdentifierCase.MixedCase == identifierCase) ||
                                    (IdentifierCase.SensitiveCase == identifierCase) ||
                                    (IdentifierCase.MixedCase == quotedIdentifierCase) ||
                                    (IdentifierCase.SensitiveCase == quotedIdentifierCase);

            // get the delimit identifier info

            PrmProperties prmProperties = getPRMProperties(dictionaryProvider.getConnection());
            boolean isDelimited = prmProperties.isDelimitIdentifiers();

            // Find back the real case of string

            if (!caseSensitive && isQualifiersAvailable) {

                // On a database whose identifiers are not case sensitive, the current qualifier is
                // replaced by the spelling the dictionary lists. For example a current qualifier
                // "sales" becomes "Sales" if Qualifiers() returns "Sales". Only the first match is
                // used.
                for (QualifierType dbQualifier : dictionary.Qualifiers()) {
                    if (dbQualifier.toString().compareToIgnoreCase(currentQualifier) == 0) {
                        currentQualifier = dbQualifier.toString();
                        break;
                    }
                }

                dictionary.Abort();
            }

            // The table delimiter is taken from the PRM properties of the solved connection, while
            // isDelimited above comes from the provider's connection.
            info = new RuntimeConnectionInfo(isQualifiersAvailable, isOwnersAvailable, currentQualifier, currentOwner, getPRMProperties(connection).getTableDelimiter(), caseSensitive,
                isDelimited);

            connectionInfos.put(key, info);
        }

        return info;

    }

    /**
     * returns the current qualifier of the connection
     *
     * @param dictionaryProvider the dictionary provider
     * @return the current qualifier
     * @throws CSException if CS error occurs
     */

    public String getCurrentQualifier(
        IDictionaryProvider dictionaryProvider
    ) throws CSException {
        RuntimeConnectionInfo info = getConnectionInfo(dictionaryProvider);
        return info.getCurrentQualifier();
    }

    /**
     * returns the current owner of the connection
     *
     * @param dictionaryProvider the dictionary provider
     * @return the current owner
     * @throws CSException if CS error occurs
     */
    public String getCurrentOwner(
        IDictionaryProvider dictionaryProvider
    ) throws CSException {
        RuntimeConnectionInfo info = getConnectionInfo(dictionaryProvider);
        return info.getCurrentOwner();
    }

    /**
     * Give the CSService capability to auto detect the Sql functions available on a database.
     *
     * @param connection a RelationalConnection
     * @return a Functions object containing the Sql functions available
     * @throws CSException
     *             if CS error occurs
     */
    public Functions getSqlFunctions(
        RelationalConnection connection
    ) throws CSException {
        checkDisposed();
        Functions functions = new Functions();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        FunctionSet functionSet = jobDescriptor.DbParameters(Locale.getDefault()).Functions();
        for (Function function : functionSet.values()) {
            functions.add(function);
        }
        return functions;
    }

    /**
     * Give the CSService capability to auto detect the Sql functions available on a database and group them by operation type
     *
     * @param connection a RelationalConnection
     * @return a List of all functions grouped by their operation type
     * @throws CSException
     *             if CS error occurs
     */
    public GroupsOfFunctions getSqlFunctionsGroupedByType(
        RelationalConnection connection
    ) throws CSException {
        checkDisposed();
        GroupsOfFunctions groups = new GroupsOfFunctions();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        FunctionSet functionSet = jobDescriptor.DbParameters(Locale.getDefault()).Functions();

        // Handle special case for "ALL" category, add all functions into "ALL" category
        if (null != functionSet && !functionSet.isEmpty()) {
            List<Function> allFunctionsList = new ArrayList<Function>();
            allFunctionsList.addAll(functionSet.values());
            GroupOfFunctions allGroup = new GroupOfFunctions(OperationType.All, allFunctionsList);
            groups.add(allGroup);
        }

        // Add all functions into the corresponding operation group
        for (Function function : functionSet.values()) {
            OperationType opeType = function.ReturnType();
            boolean found = false;
            // Functions typed All are already in the "All" group, so they are marked as found and
            // not grouped again.
            if (!opeType.equals(OperationType.All)) {
                for (int i = 0; i < groups.size(); i++) {
                    GroupOfFunctions group = groups.get(i);
                    if (group.getOperationType().equals(opeType)) {
                        group.getFunctionsList().add(function);
                        found = true;
                        break;
                    }
                }
            } else {
                found = true;
            }
            if (!found) {
                List<Function> newFunctionsList = new ArrayList<Function>();
                newFunctionsList.add(function);
                GroupOfFunctions newGroup = new GroupOfFunctions(opeType, newFunctionsList);
                groups.add(newGroup);
            }
        }

        // Sort groups by operation type name
        Collections.sort(groups, new Comparator<GroupOfFunctions>() {

            @Override
            public int compare(
                GroupOfFunctions o1,
                GroupOfFunctions o2
            ) {
                String s1 = o1.getOperationType().name();
                String s2 = o2.getOperationType().name();
                return s1.compareTo(s2);
            }
        });

        // Sort functionsList in each group
        for (int i = 0; i < groups.size(); i++) {
            Collections.sort(groups.get(i).getFunctionsList(), new Comparator<Function>() {

                @Override
                public int compare(
                    Function o1,
                    Function o2
                ) {
                    String s1 = o1.Name();
                    String s2 = o2.Name();
                    return s1.compareTo(s2);
                }
            });
        }

        return groups;
    }

    /**
     * Give the CSService capability to auto detect the Sql operators available on a database.
     *
     * @param connection a RelationalConnection
     * @return an Operators object containing the Sql operators available
     * @throws CSException
     *             if CS error occurs
     */
    public Operators getSqlOperators(
        RelationalConnection connection
    ) throws CSException {
        checkDisposed();
        Operators operators = new Operators();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        OperatorSet operatorSet = jobDescriptor.DbParameters(Locale.getDefault()).Operators();
        for (Operator operator : operatorSet.values()) {
            operators.add(operator);
        }
        return operators;
    }

    /**
     * Give the CSService capability to auto detect function and operators by category.
     *
     * @param connection a Relational Connection
     * @return a List of categories that contains CsElments (Function or Operator)
     * @throws CSException
     *             if CS error occurs
     */
    public List<CSCategory> getFunctions(
        RelationalConnection connection
    ) throws CSException {
        checkDisposed();
        List<CSCategory> categories = new ArrayList<CSCategory>();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();

        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        CSCategory functionsCategory = new CSCategory("Functions");

        for (Function function : jobDescriptor.DbParameters(Locale.getDefault()).Functions().values()) {
            functionsCategory.addChild(function);
        }
        categories.add(functionsCategory);

        CSCategory dateFunctionsCategory = new CSCategory("Date functions");
        DateOperationSet dateOperationSet = jobDescriptor.DbParameters(Locale.getDefault()).DateOperations();
        for (String category : dateOperationSet.keySet()) {
            String name = dateOperationSet.get(category);
            dateFunctionsCategory.addChild(new DateOperation(category, name));
        }
        categories.add(dateFunctionsCategory);

        CSCategory operatorsCategory = new CSCategory("Operators");

        for (Operator operator : jobDescriptor.DbParameters(Locale.getDefault()).Operators().values()) {
            operatorsCategory.addChild(operator);
        }
        categories.add(operatorsCategory);

        return categories;
    }

    /**
     * Give the CSService capability to auto detect the Sql date operations available on a database.
     *
     * @param connection a RelationalConnection
     * @return a DateOperations object containing the available date operations.
     * @throws CSException
     *             if CS error occurs
     */
    public DateOperations getSqlDateOperations(
        RelationalConnection connection
    ) throws CSException {
        checkDisposed();
        DateOperations dateOperations = new DateOperations();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        DateOperationSet dateOperationSet = jobDescriptor.DbParameters(Locale.getDefault()).DateOperations();
        Object[] dateOperationKeyArray = dateOperationSet.keySet().toArray();
        for (int i = 0; i < dateOperationKeyArray.length; i++) {
            String category = (String) dateOperationKeyArray[i];
            String name = dateOperationSet.get(category);
            DateOperation dateOperation = new DateOperation(category, name);
            dateOperations.add(dateOperation);
        }
        return dateOperations;
    }

    /**
     * Returns the PRMProperties for a connection. These properties are read and stored in cache
     *
     * @param connection a {@link RelationalConnection}
     * @return a {@link PrmProperties}
     * @throws CSException if CS error occurs
     */
    public PrmProperties getPRMProperties(
        RelationalConnection connection
    ) throws CSException {

        checkConnection(connection);

        PrmKey prmKey = new PrmKey(connection);
        PrmProperties properties = prmPropertiesMap.get(prmKey);

        if (properties == null) {

            // not in cache => retrieve properties

            String networkLayer = connection.getNetworkLayer();
            String database = connection.getDataBase();

            if (connection.isConnectionAvailable()) {
                properties = new PrmProperties(getEnvironment(), networkLayer, database);

            } else {
                properties = new PrmProperties(getSecuredEnvironment(), networkLayer, database);
            }

            prmPropertiesMap.put(prmKey, properties);
        }

        return properties;
    }

    Locale getPVL() {
        return connectionSolver.getPVL();
    }

    /**
     * A null default environment marks this service as disposed.
     */
    private void checkDisposed() {
        if (environment == null) {
            throw com.torvevia.mds.services.internal.InternalError.DISPOSED.createException(null);
        }
    }

}
