package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.NetworkLayer;
import com.torvevia.mds.olap.configuration.TargetProvider;
import com.torvevia.mds.olap.configuration.enums.MANAGED_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.internal.MdsOlapError;
import com.torvevia.mds.olap.internal.StatusOlapException;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

/**
 * OLAP client factory.
 */
public final class OlapClientFactory {

    /**
     * Debug messages below show the Essbase paths, and each error names the missing jar.
     */
    private static GenericLogger logger = LoggingHelper.getLogger(OlapClientFactory.class);

    private static final String ESSBASE_API_DIR_PROPERTY    = "essbase.api.dir";

    private static final String ESSBASE_LOGGER_DIR_PROPERTY = "essbase.logger.dir";

    private static final String USE_VARIABLE_GUESSER_SESSION_PROPERTY = "UseVariableGuesser";

    private static final String PROPERTY_VARIABLE_COMPLEX_SELECTION_USE = "variableComplexSelectionUse";

    private static final String UNSUPPORTED_OLAP_PROVIDER   = "[Internal] Unsupported Olap Provider: {0}";

    /**
     * Specifies the type of session to use.
     */
    public static final String SESSION_MANAGED_MODE_SESSION_PROPERTY = "SESSION_MANAGED_MODE";

    /**
     * Creates an OLAP client for the underlying OLAP engine specified in the
     * connectionSpecification.
     * 
     * @param connectionSpecification
     *            Client configuration object that specifies the details
     *            required to connect to the underlying olap engine
     * @param sessionProvider
     *            Session provider that will be used to obtain an authentication
     *            token.
     * @return an interface of an olap client that can access the specified
     *         olapengine using specified session
     * @throws OlapException
     */
    public static IOlapClient Create(ConnectionSpecification connectionSpecification, ISessionProvider sessionProvider)
            throws OlapException {
        return createOlapClient(connectionSpecification, sessionProvider, (CmsSession) null, (IQueryRunner) null);
    }

    /**
     * Creates an OLAP client for the underlying OLAP engine specified in the
     * connectionSpecification using the specified sessionProvider to obtain
     * authentication token if needed. Uses the queryRunner if specified instead
     * of the normal ones.
     * 
     * @param connectionSpecification
     *            Client configuration object that specifies the details
     *            required to connect to the underlying olap engine
     * @param sessionProvider
     *            Session provider that will be used to obtain an authentication
     *            token.
     * @param queryRunner
     *            used to execute queries against the backend.
     * @return an interface of an olap client that can access the specified
     *         olapengine using specified session
     * @throws OlapException
     */
    public static IOlapClient Create(ConnectionSpecification connectionSpecification,
            ISessionProvider sessionProvider, IQueryRunner queryRunner) throws OlapException {
        return createOlapClient(connectionSpecification, sessionProvider, (CmsSession) null, queryRunner);
    }

    /**
     * Creates an OLAP client for the underlying OLAP engine specified in the
     * connectionSpecification using the specified cmsSession to obtain
     * authentication token if needed.
     * 
     * @param connectionSpecification
     *            Client configuration object that specifies the details
     *            required to connect to the underlying olap engine
     * @param cmsSession
     *            The session to use for the connection. It is used to obtain an
     *            authentication token.
     * @return an interface of an olap client that can access the specified
     *         olapengine using specified cms session
     * @throws OlapException
     */
    public static IOlapClient Create(ConnectionSpecification connectionSpecification, CmsSession cmsSession)
            throws OlapException {
        return createOlapClient(connectionSpecification, (ISessionProvider) null, cmsSession, (IQueryRunner) null);
    }

    /**
     * Gets the list of datasources available for the given NetworkLayer
     * and the given TargetProvider.
     * 
     * @param networkLayer
     *            adapter to select
     * @param targetProvider
     *            target provider of the environment
     * @return A list of dataSource.
     * @throws OlapException
     */
    public static List<DataSource> getEnvironmentDataSources(NetworkLayer networkLayer, TargetProvider targetProvider)
            throws OlapException {
        IOlapClient olapClient = null;
        List<DataSource> dataSources = null;

        // The layer name must match a NETWORK_LAYER constant exactly, case included.
        NETWORK_LAYER nl = toNetworkLayer(networkLayer.getName());

        // valide the enum
        if (nl == null)
            throw new OlapException(MessageFormat.format(UNSUPPORTED_OLAP_PROVIDER, networkLayer.getName()));

        // if essbase, check the require
        if (nl == NETWORK_LAYER.ESS_JAPI)
            SetEssbaseProperties();

        // Data sources are read straight from the new client, with no session or connection
        // specification.
        olapClient = OlapClientProvider.createOlapClient(nl);

        if (olapClient != null) {

            // The target provider name must likewise match a TARGET_PROVIDER constant exactly.
            TARGET_PROVIDER tp = TARGET_PROVIDER.valueOf(targetProvider.getName());
            dataSources = ((AbstractOlapClient) olapClient).getEnvironmentDataSources(tp);
        }

        return dataSources;
    }

    /**
     * Get information allowing to identify the backend this client is connected
     * to.
     * 
     * @param connectionSpecification
     *            connection details to the backend.
     * @param sessionProvider
     *            session to use to connect.
     * @return Information about the backend.
     * @throws OlapException
     */
    public static String pingInfo(ConnectionSpecification connectionSpecification, ISessionProvider sessionProvider)
            throws OlapException {
        IOlapClient olapClient = null;

        try {
            // Goes through the public Create, so no query runner is used and the session provider
            // supplies the token.
            olapClient = Create(connectionSpecification, sessionProvider);
            // The client exists only to answer this one call and is disposed in the finally block.
            return ((AbstractOlapClient) olapClient).getConnectionInformation();
        }
        finally {
            // If Create throws, olapClient is still null and there is nothing to dispose.
            if (olapClient != null) {
                olapClient.dispose();
            }
        }
    }

    /**
     * Get information allowing to identify the backend this client is connected
     * to.
     * 
     * @param connectionSpecification
     *            connection details to the backend.
     * @param cmsSession
     *            session to use to connect.
     * @return Information about the backend.
     * @throws OlapException
     */
    public static String pingInfo(ConnectionSpecification connectionSpecification, CmsSession cmsSession)
            throws OlapException {
        IOlapClient olapClient = null;

        try {
            // Passes a null session provider so the token comes from cmsSession.
            olapClient = createOlapClient(connectionSpecification, (ISessionProvider) null, cmsSession,
                    (IQueryRunner) null);
            return ((AbstractOlapClient) olapClient).getConnectionInformation();
        }
        finally {
            if (olapClient != null) {
                olapClient.dispose();
            }
        }
    }

    /**
     * Makes sure the Essbase jar and logger directories are known and hold the needed jars, or
     * throws OlapException.
     */
    private static void SetEssbaseProperties() throws OlapException {

        logger.logDebug(String.format("essbase.api.dir=%s", System.getProperty(ESSBASE_API_DIR_PROPERTY)));
        logger.logDebug(String.format("essbase.logger.dir=%s", System.getProperty(ESSBASE_LOGGER_DIR_PROPERTY)));

        logger.logDebug(String.format("HYPERION_HOME=%s", System.getenv("HYPERION_HOME")));
        logger.logDebug(String.format("EPM_ORACLE_HOME=%s", System.getenv("EPM_ORACLE_HOME")));

        // The two paths are derived together, and only when essbase.api.dir is unset. If
        // essbase.api.dir is preset, essbase.logger.dir must be preset too, or the ojdl.jar check
        // below fails.
        if (System.getProperty(ESSBASE_API_DIR_PROPERTY) == null) {
            
            // On some computer, HYPERION_HOME not defined; fall back to EPM_ORACLE_HOME.

            String HYPERION_HOME = System.getenv("HYPERION_HOME");
            
            // HYPERION_HOME wins when both variables are set.
            if (HYPERION_HOME == null)
                HYPERION_HOME = System.getenv("EPM_ORACLE_HOME");
                      
            if (HYPERION_HOME == null) {
                throw new OlapException("The Essbase Client middleware is not installed.");
            }

            String ESSBASE_API_DIR = String.format("%s/common/EssbaseJavaAPI/11.1.2.0/lib", HYPERION_HOME);
            // System properties are JVM-wide, so later calls find them set and skip this
            // derivation.
            System.setProperty(ESSBASE_API_DIR_PROPERTY, ESSBASE_API_DIR);

            String ESSBASE_LOGGER_DIR = String.format("%s/common/loggers/ODL/1.0.0/lib", HYPERION_HOME);
            System.setProperty(ESSBASE_LOGGER_DIR_PROPERTY, ESSBASE_LOGGER_DIR);
        }

        // Read back so preset and derived values are checked the same way.
        String jarDir = System.getProperty(ESSBASE_API_DIR_PROPERTY);
        String loggerDir = System.getProperty(ESSBASE_LOGGER_DIR_PROPERTY);

        logger.logDebug(String.format("Using essbase.api.dir=%s", jarDir));
        logger.logDebug(String.format("Using essbase.logger.dir=%s", loggerDir));

        // All three jars must be present; the first one missing stops the check.
        if (!checkIfFileExist(jarDir, "ess_japi.jar"))
            throw new OlapException(
                    "The Essbase Client middleware is not installed or the version mismatch the required version: ess_japi.jar could not be found");

        if (!checkIfFileExist(jarDir, "ess_es_server.jar"))
            throw new OlapException(
                    "The Essbase Client middleware is not installed or the version mismatch the required version: ess_es_server.jar could not be found");

        if (!checkIfFileExist(loggerDir, "ojdl.jar"))
            throw new OlapException(
                    "The Essbase Client middleware is not installed or the version mismatch the required version: ojdl.jar could not be found");

    }

    /**
     * Logs and returns whether basedir/filename exists. A null basedir gives the path
     * "null/filename", which is reported as missing.
     */
    private static boolean checkIfFileExist(String basedir, String filename) {
        String fullpath = String.format("%s/%s", basedir, filename);

        File f = new File(fullpath);

        // A missing file and one that cannot be reached both give false, hence the wording of the
        // error log.
        boolean bFileExist = f.exists();

        if (bFileExist == false) {
            logger.logError(String.format("File %s DO NOT EXIST or ACCESS IS DENIED", fullpath));
        }

        else {
            logger.logDebug(String.format("File %s exist", fullpath));
        }

        return bFileExist;
    }

    /**
     * The NETWORK_LAYER constant of that exact name, or null when there is none.
     */
    private static NETWORK_LAYER toNetworkLayer(String name) {
        for (NETWORK_LAYER networkLayer : NETWORK_LAYER.values()) {
            if (networkLayer.name().equals(name))
                return networkLayer;
        }
        return null;
    }

    /**
     * Shared path for all Create overloads and pingInfo. The session steps below change
     * connectionSpecification, so they must run before initialize reads it.
     */
    private static IOlapClient createOlapClient(ConnectionSpecification connectionSpecification,
            ISessionProvider sessionProvider, CmsSession cmsSession, IQueryRunner queryRunner) throws OlapException {

        // Checked first, because every later step reads the specification.
        if (connectionSpecification == null)
            throw new NullPointerException("connectionSpecification");

        // resolve enum type
        NETWORK_LAYER networkLayer = toNetworkLayer(connectionSpecification.getNetworkLayer());
        if (networkLayer == null)
            throw new OlapException(MessageFormat.format(UNSUPPORTED_OLAP_PROVIDER,
                    connectionSpecification.getNetworkLayer()));

        // if essbase, check the require
        if (networkLayer == NETWORK_LAYER.ESS_JAPI)
            SetEssbaseProperties();

        // create the olap client
        IOlapClient olapClient = OlapClientProvider.createOlapClient(networkLayer);

        // assign the session properties
        handleSingleSignOn(connectionSpecification, sessionProvider, cmsSession);

        // assign the session properties for BICS
        if (networkLayer == NETWORK_LAYER.SAPBW_BICS)
            handleCustomProperties(connectionSpecification, sessionProvider);

        // The managed mode from the session overrides the specification's only when the session
        // holds that property.
        if (sessionProvider != null && sessionProvider.hasSession() && sessionProvider.getSession() != null) {
            MANAGED_MODE managedMode = sessionProvider.getSession().getSessionProperties()
                    .getSessionProperty(SESSION_MANAGED_MODE_SESSION_PROPERTY, MANAGED_MODE.class);

            if (managedMode != null)
                connectionSpecification.setManagedMode(managedMode);
        }

        // initialize the client and return the olap client
        if (olapClient != null) {
            // Without a query runner the client uses its normal runners.
            if (queryRunner == null)
                ((AbstractOlapClient) olapClient).initialize(connectionSpecification);
            else
                ((AbstractOlapClient) olapClient).initialize(connectionSpecification, queryRunner);
        }

        return olapClient;

    }

    /**
     * Fills the session token and serialized session into the specification when a managed session
     * is required and no token is there yet.
     */
    private static void handleSingleSignOn(ConnectionSpecification connectionSpecification,
            ISessionProvider sessionProvider, CmsSession cmsSession) throws OlapException {

        // Check if a managed session is required
        boolean managedSessionRequired = connectionSpecification.requireManagedSession();

        // check if the token already exist, if yes no need to do something else
        if (managedSessionRequired && StringHelper.StringIsNullOrEmpty(connectionSpecification.getSessionToken())) {
            // BICS is the only layer allowed to go on without a managed session.
            NETWORK_LAYER networkLayer = NETWORK_LAYER.valueOf(connectionSpecification.getNetworkLayer());
            String sessionToken;
            String enterpriseSerializedSession;

            // cmsSession is consulted only when sessionProvider is null.
            if (sessionProvider != null) {
                ManagedSession managedSession = sessionProvider.getSession();
                if (managedSession == null) {
                    if (networkLayer != NETWORK_LAYER.SAPBW_BICS) {	
                        throw new StatusOlapException(MdsOlapError.SSO_REQUIRES_MANAGED_SESSION, (Throwable) null);
                    }

                    // For BICS the token stays empty and the client is still created.
                    return;
                }

                try {
                    sessionToken = managedSession.getLogonToken();
                    enterpriseSerializedSession = managedSession.getSerializedSession();
                }
                catch (SessionException eSession) {
                    // Wrapped so callers only deal with OlapException.
                    throw new OlapException(eSession);
                }
            }
            else {
                if (cmsSession == null)
                    throw new StatusOlapException(MdsOlapError.SSO_REQUIRES_MANAGED_SESSION, (Throwable) null);

                // A missing token is an error, but a missing serialized session is passed on as
                // null.
                sessionToken = cmsSession.getDefaultToken();
                if (sessionToken == null)
                    throw new StatusOlapException(MdsOlapError.SSO_REQUIRES_MANAGED_SESSION, (Throwable) null);

                enterpriseSerializedSession = cmsSession.getSerializedSession();
            }

            if (logger.isDebug()) {
                // Only whether each value is present is logged, never the value itself.
                logger.logDebug("SessionToken=" + (sessionToken == null ? "null" : "***"));
                logger.logDebug("EnterpriseSerializedToken=" + (enterpriseSerializedSession == null ? "null" : "***"));
            }

            connectionSpecification.setSessionToken(sessionToken);
            connectionSpecification.setEnterpriseSerializedSession(enterpriseSerializedSession);
        }
    }

    /**
     * Copies the two BICS variable settings from the session into the specification. A setting
     * absent from the session leaves the specification unchanged.
     */
    private static void handleCustomProperties(ConnectionSpecification connectionSpecification,
            ISessionProvider sessionProvider) {
        ManagedSession managedSession = null;

        if (sessionProvider != null && sessionProvider.hasSession())
            managedSession = sessionProvider.getSession();

        SessionProperties sessionProperties = (managedSession == null) ? null : managedSession.getSessionProperties();

        if (sessionProperties != null) {
            // the property type has to be given to read the value
            Boolean bicsguesser = sessionProperties.getSessionProperty(USE_VARIABLE_GUESSER_SESSION_PROPERTY,
                    Boolean.class);
            // Boolean.toString stores these as "true" or "false".
            Boolean useComplex = sessionProperties.getSessionProperty(PROPERTY_VARIABLE_COMPLEX_SELECTION_USE,
                    Boolean.class);

            if (bicsguesser != null)
                connectionSpecification.setProperty(USE_VARIABLE_GUESSER_SESSION_PROPERTY, bicsguesser.toString());

            if (useComplex != null)
                connectionSpecification.setProperty(PROPERTY_VARIABLE_COMPLEX_SELECTION_USE, useComplex.toString());
        }
    }

}
