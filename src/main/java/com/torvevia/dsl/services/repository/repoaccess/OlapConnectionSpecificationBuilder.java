package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.QueryDescription;
import com.bo.repo_proxy.serialization.QueryDescriptionList;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.PQuerySpecificationFactory;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class for creating Connection Specification objects adapting connection resources.
 */
public class OlapConnectionSpecificationBuilder {
    /** QueryView. */
    private static final String QUERY_VIEW_TYPE = "QueryView";

    /** Authentication type. */
    private static final String AUTHENTYPE_CONNECTION_PROPERTY = "AUTHENTYPE";

    /** Reconnect. */
    private static final String AUTORECONNECT_CONNECTION_PROPERTY = "AUTORECONNECT";

    /** Catalog. */
    private static final String CATALOG_CONNECTION_PROPERTY = "CATALOG";

    /** Cube. */
    private static final String CUBE_CONNECTION_PROPERTY = "CUBE";

    /** FetchSize. */
    private static final String FETCHSIZE_CONNECTION_PROPERTY = "FETCHSIZE";

    /** Language. */
    private static final String LANG_CONNECTION_PROPERTY = "LANG";

    /** Port. */
    private static final String PORT_CONNECTION_PROPERTY = "PORT";

    /** Protocol. */
    private static final String PROTOCOL_CONNECTION_PROPERTY = "PROTOCOL";

    /** Provider. */
    private static final String PROVIDER_CONNECTION_PROPERTY = "PROVIDER";

    /** Server. */
    private static final String SERVER_CONNECTION_PROPERTY = "SERVER";

    /** USESSL. */
    private static final String USESSL_CONNECTION_PROPERTY = "USESSL";

    /**
     * Build a PQuerySpecification object for later PQuery query creation.
     *
     * @param cmsPQuery PQuery resource.
     * @param commonConnection Connection resource, may be null.
     * @param catalogId Catalog ID.
     * @param cubeId Cube ID.
     * @return The new PQuerySpecification object for later PQuery query creation.
     */
    public static PQuerySpecification buildPQuerySpecification(PQuery cmsPQuery,
            CommonConnection commonConnection, String catalogId, String cubeId) {
        // With no connection resource, the CUID recorded in the PQuery is used and only a warning
        // is logged. The specification is still built, but without a connection specification
        // attached.
        String connectionCuid;
        if (commonConnection == null) {
            connectionCuid = cmsPQuery.getConnectionCuid();
            // The exception is created only to produce its localized message for the trace; it is
            // never thrown.
            final PQueryConnectionLoadFailedException e = new PQueryConnectionLoadFailedException(connectionCuid,
                cmsPQuery.getName(), cmsPQuery.getCuid());
            TraceLog.Warning(e.getLocalizedMessage());
        } else {
            connectionCuid = commonConnection.getCuid();
        }

        // Inspect PQuery resource, descriptions attribute to find a query view type
        final QueryDescriptionList cmsQueries = cmsPQuery.getQueries();
        final Iterator cmsQueryIterator = cmsQueries.getIterator();
        PQuerySpecification pQuerySpecification = null;
        while (cmsQueryIterator.hasNext()) {
            QueryDescription cmsQueryDescription = (QueryDescription) cmsQueryIterator.next();
            final String cmdQueryType = cmsQueryDescription.getType();
            // Only the first description of type QueryView is used; the break below ignores any
            // later ones.
            if (cmdQueryType.equals(QUERY_VIEW_TYPE)) {
                final String queryView = cmsQueryDescription.getValue();
                final PQuerySpecificationFactory pQuerySpecFactory = PQuerySpecificationFactory.INSTANCE;
                pQuerySpecification = pQuerySpecFactory.createPQuerySpecification(connectionCuid, catalogId, cubeId, queryView);

                // If a connection resource was specified
                // Add connection specification to the PQuery specification
                if (commonConnection != null) {
                    // The catalog and cube given here override those of the connection resource in
                    // the connection string.
                    final ConnectionSpecification connectionSpec = buildConnectionSpecification(commonConnection, catalogId, cubeId);
                    pQuerySpecification.setConnectionSpecification(connectionSpec);
                }

                break;
            }
        }

        // If a query view was not found, then we can't create a PQuerySpecification
        if (pQuerySpecification == null) {
            // Also reached when the PQuery has no query descriptions at all.
            throw new PQueryRepositoryNodeBuilder.QueryViewTypeNoFoundInPQueryResourceException(cmsPQuery.getCuid());
        }

        return pQuerySpecification;
    }

    /**
     * Build connection specification with (null) Catalog and Cube.
     * @param connection Where to get connection information.
     * @return Connection specification.
     */
    public static ConnectionSpecification buildConnectionSpecification(CommonConnection connection) {
        // Null catalog and cube keep the values stored in the connection resource.
        return buildConnectionSpecification(connection, null, null);
    }

    /**
     * Build connection specification as defined in DSL.
     * @param connection Where to get connection information.
     * @param catalogId Catalog id. If null or empty, the value of the CMS resource is kept.
     * @param cubeId Cube id. If null or empty, the value of the CMS resource is kept.
     * @return Connection specification.
     */
    public static ConnectionSpecification buildConnectionSpecification(CommonConnection connection, String catalogId, String cubeId) {
        final ConnectionSpecificationFactory factory = ConnectionSpecificationFactory.INSTANCE;

        // Create a basic connection specification.
        final String connectionString;
        try {
            // A checked OlapException is wrapped into a runtime exception that carries the
            // connection CUID.
            connectionString = buildConnectionString(connection, catalogId, cubeId);
        } catch (OlapException e) {
            throw new ConnectionResourceAdatpationFailed(connection.getCuid(), e);
        }
        // Create a backend connection object from the connection resource.
        final com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification = createConnectionSpecification(connection);
        final ConnectionSpecification connectionSpec =
            factory.createConnectionSpecification(
                connectionString, connectionSpecification.getCatalog(),connectionSpecification.getCubeName(),
                connectionSpecification.getNetworkLayer(),connectionSpecification.getTargetProvider(), connectionSpecification.getLanguage(),
                connectionSpecification.getServer(), connectionSpecification.getUserName(), connectionSpecification.getPassword());

        return connectionSpec;
    }

    /**
     * Build connection string.
     * @param connection Where to get connection information.
     * @param catalogId Catalog id. If null or empty, the value of the CMS resource is kept.
     * @param cubeId Cube id. If null or empty, the value of the CMS resource is kept.
     * @return Connection string.
     */
    public static String buildConnectionString(CommonConnection connection, String catalogId, String cubeId) throws OlapException {
        com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification = createConnectionSpecification(connection);

        // Retrieve user name and password from connection if it wasn't set in specification
        String s = connectionSpecification.getUserName();
        // User name and password from the resource are used only when the specification leaves
        // them null or empty.
        if ((s == null) || (s.length() == 0)) {
            s = connection.getUserName();
            connectionSpecification.setUserName(s);
        }
        s = connectionSpecification.getPassword();
        if ((s == null) || (s.length() == 0)) {
            s = connection.getPassword();
            connectionSpecification.setPassword(s);
        }

        // Retrieve the data source from connection if it wasn't set in specification
        s = connectionSpecification.getDataSource();
        if ((s == null) || (s.length() == 0)) {
            s = connection.getServer();
            String portStr = connection.getConnectionParameter(PORT_CONNECTION_PROPERTY);
            // The port is appended only when server and port are both non-empty and the server has
            // no ':' yet. For example, server "host" with port "3300" gives "host:3300", while
            // "host:3300" with port "3300" stays "host:3300".
            if ((s != null) && (s.length() > 0) && (portStr != null) && (portStr.length() > 0) && s.indexOf(':') < 0) {
                s = String.format("%s:%s", s, portStr);
            }
            connectionSpecification.setDataSource(s);
        }

        // Set catalog if provided.
        if ((catalogId != null) && (catalogId.length() != 0)) {
            connectionSpecification.setCatalog(catalogId);
        }

        // Set cube if provided.
        if ((cubeId != null) && (cubeId.length() != 0)) {
            connectionSpecification.setCube(cubeId);
        }

        // The provider caption is used only when no target provider is set at all; an empty
        // provider is kept.
        if (connectionSpecification.getTARGET_PROVIDER() == null) {
            s = connection.getProviderCaption();
            connectionSpecification.setTargetProvider(s);
        }

        // Now connection string is built from specification.
        String connString = connectionSpecification.getConnectionString();
        try {
            // The string is parsed back into a specification so that the language check below sees
            // the values exactly as the string carries them.
            connectionSpecification = ConnectionManager.createConnectionSpecification(connString);
        } catch (OlapException e) {
            throw new CreateSpecificationFailed(e);
        }
        String language = connectionSpecification.getLanguage();
        // English ("en") is forced only when no language was saved and none is present; the string
        // is then rebuilt so it carries the language.
        if (!connectionSpecification.isLanguageSaved() && (language == null || language.length() == 0)) {
            connectionSpecification.setLanguage(Locale.ENGLISH.getLanguage());
            connString = connectionSpecification.getConnectionString();
        }
        return connString;
    }

    /**
     * Create a connection specification instance from connection resource.
     * @param connection Where to get connection information.
     * @return Created connection specification instance.
     */
    private static com.torvevia.mds.olap.configuration.ConnectionSpecification createConnectionSpecification(CommonConnection connection) {
        // Create a CmsConnectionSpecification instance from the connection object.
        CmsConnectionSpecification cmsConnectionSpecification = new CmsConnectionSpecification();
        cmsConnectionSpecification.setSiName(connection.getName());
        cmsConnectionSpecification.setSiProviderCaption(connection.getProviderCaption());
        cmsConnectionSpecification.setSiServer(connection.getServer());
        cmsConnectionSpecification.setSiMdUserName(connection.getUserName());
        cmsConnectionSpecification.setSiMdPassword(connection.getPassword());
        cmsConnectionSpecification.setSiConnectionType(connection.getConnectionType());
        final Map<String, String> sites = connection.getConnectionParameters().items;
        // A USESSL value of "-1" is rewritten to "true" before the parameters are copied into the
        // specification; any other value is kept.
        if (sites.get(USESSL_CONNECTION_PROPERTY) != null && sites.get(USESSL_CONNECTION_PROPERTY).equals("-1")) {
            sites.put(USESSL_CONNECTION_PROPERTY, "true");
        }
        cmsConnectionSpecification.getSiConnectionParameters().putAll(sites);

        // Retrieve the port number from connection parameters and validate it
        String portStr = sites.get(PORT_CONNECTION_PROPERTY);
        // A missing or empty port leaves the port unset. A non-numeric port such as "33a0" fails
        // the whole build with CreateSpecificationFailed.
        if ((portStr != null) && (portStr.length() > 0)) {
            try {
                int portNum = Integer.parseInt(portStr);
                cmsConnectionSpecification.setPort(portNum);
            } catch (NumberFormatException nfe) {
                throw new CreateSpecificationFailed(nfe);
            }
        }

        // Create a backend connection object from connection.
        com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification = null;
        try {
            // Checked OlapException is wrapped so callers deal only with runtime exceptions.
            connectionSpecification = ConnectionManager.createConnectionSpecificationFromCms(cmsConnectionSpecification);
        } catch (OlapException e) {
            throw new CreateSpecificationFailed(e);
        }

        return connectionSpecification;
    }

    /**
     * Indicates a connection resource could not be adapted.
     *
     */
    public final static class ConnectionResourceAdatpationFailed extends BaseRuntimeException {
        /** Serialization version. */
        private static final long serialVersionUID = 1L;

        public ConnectionResourceAdatpationFailed(String connnectionCuid, final Throwable throwable) {
            // The connection CUID is the single message argument.
            super(Messages.CONNECTION_ADAPTATION_FAILED, new Serializable[] { connnectionCuid }, throwable);
        }

    }

    /**
     * Creating a connection specification failed.
     */
    public final static class CreateSpecificationFailed extends BaseRuntimeException {
        /** Serialization version. */
        private static final long serialVersionUID = 1L;

        public CreateSpecificationFailed(final Throwable throwable) {
            // No message key of its own; the message comes from the wrapped cause.
            super(throwable);
        }

    }

    /**
     * Indicates the connection resource of a PQuery resource could not be loaded
     *
     */
    public final static class PQueryConnectionLoadFailedException extends BaseRuntimeException {
        /** Serialization version. */
        private static final long serialVersionUID = 1L;

        public PQueryConnectionLoadFailedException(String connnectionCuid, String pQueryName, String pQueryCuid) {
            // Arguments are ordered connection CUID, PQuery name, PQuery CUID, matching the key's
            // placeholders.
            super(Messages.PQUERY_CONNECTION_LOAD_FAILED, new Serializable[] { connnectionCuid, pQueryName, pQueryCuid });
        }

        /**
         * Resolves the key against this package's messages bundle.
         */
        @Override
        public Localizer getLocalizer() {
            return Messages.getLocalizer();
        }
    }
}
