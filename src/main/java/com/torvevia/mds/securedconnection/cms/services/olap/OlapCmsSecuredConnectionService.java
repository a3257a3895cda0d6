/*
 * Reads, deletes, creates and updates OLAP secured connections that are stored as CMS info
 * objects, working through the session's InfoStore. serviceCreate must run first, because it loads
 * the InfoStore and the ConnectionParametersPersistence helper that the read, delete, create and
 * update operations use. A read maps a CUID to a numeric id, queries CI_APPOBJECTS for that single
 * object, and copies both its top-level properties and its nested SI_CONNECTION_PARAMETERS entries
 * into an OlapSecuredConnectionDTO as strings. Create and update are handed to
 * ConnectionParametersPersistence. Create places the new object under the folder id held in
 * parentFolderId, which setCurrentFolder and getCurrentFolder convert to and from a CUID.
 */
package com.torvevia.mds.securedconnection.cms.services.olap;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence.ConnectionParametersPersistence;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.crystaldecisions.celib.stringhandler.StringHandler;
import com.crystaldecisions.celib.stringhandler.StringHandlerFactory;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.Iterator;
import java.util.Set;

/**
 * An implementation of the {@link OlapSecuredConnectionService} Service Component
 *
 *
 */
public class OlapCmsSecuredConnectionService extends AbstractCmsSecuredConnectionService implements OlapSecuredConnectionService
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 120084633720361663L;
    /**
     * Set by init during serviceCreate and used by getConnectionObject for every lookup, so
     * lookups only work after serviceCreate has run.
     */
    private IInfoStore infoStore;
    /**
     * Numeric InfoStore id of the folder that new connections are created under. It stays -1 until
     * setCurrentFolder is called, and createOlapSecuredConnection passes whatever value it holds
     * at that moment.
     */
    private int parentFolderId = -1;
    /**
     * Created in init with the service session. It does the actual writes for
     * createOlapSecuredConnection and updateOlapSecuredConnection.
     */
    private ConnectionParametersPersistence connectionPersistence;

    /**
     * The infoStore and connectionPersistence fields stay null here. They are only filled once
     * serviceCreate runs init.
     */
    public OlapCmsSecuredConnectionService()
    {
        super();
    }

    @Override
    public void serviceCreate(ServiceContext ctx) throws SecurityBaseException, ServiceException
    {
        // The base class must store the context first, since init reads the session through
        // getServiceContext.
        super.serviceCreate(ctx);

        try
        {
            init();
        }
        catch (SecuredConnectionException e)
        {
            // When init fails, the session's "host" parameter is passed to
            // UNABLE_TO_CONNECT_TO_CMS along with the cause. If reading that parameter throws a
            // SessionException, an empty host string is passed instead, so the original failure is
            // still reported.
            ManagedSession session = getServiceContext().getSession();
            String hostName;
            try
            {
                hostName = session.getSessionParameters().getParameterValueByName("host");
            }
            catch (SessionException eSession)
            {
                hostName = "";
            }
            throw SecuredConnectionError.UNABLE_TO_CONNECT_TO_CMS.createException(e, hostName);
        }
    }

    /**
     * Looks up the connection by CUID and deletes it. getConnectionObject throws when there is not
     * exactly one match, so an unknown id surfaces as a SecuredConnectionException. SDK and
     * session failures are wrapped the same way.
     */
    @Override
    public void deleteSecuredConnection(ResourceID resourceID) throws SecuredConnectionException
    {
        IInfoObject connection = null;
        try
        {
            connection = getConnectionObject(resourceID);
            if (connection != null)
            {
                connection.deleteNow();
            }
        }
        catch (SDKException e)
        {
            throw new SecuredConnectionException(e);
        }
        catch (SessionException e)
        {
            throw new SecuredConnectionException(e);
        }

    }

    /**
     * The query used to get information about a connection from CMS.
     */
    public static final String OLAP_CONNECTION_QUERY = "SELECT SI_NAME,SI_DESCRIPTION,SI_PROVIDER_CAPTION,"
            + "SI_MD_USERNAME,SI_MD_PASSWORD,SI_CATALOG_CAPTION,SI_CUBE_CAPTION,SI_SERVER,SI_CONNECTION_TYPE,SI_CONNECTION_PARAMETERS FROM CI_APPOBJECTS"
            + " WHERE SI_ID = %s AND SI_PROGID = 'CrystalEnterprise.CommonConnection'";

    /**
     * Resolves a ResourceID to its single CMS connection object, which carries only the properties
     * named in OLAP_CONNECTION_QUERY.
     */
    protected IInfoObject getConnectionObject(ResourceID resourceID) throws SDKException, SessionException, SecuredConnectionException
    {
        // ResourceID holds a CUID, but the query filters on the numeric SI_ID, so the CUID is
        // mapped to an id first.
        int id = RepositoryHelper.getIdForCuid(getServiceContext().getSession(), resourceID.value());

        // For example, id 4312 gives a query ending in "WHERE SI_ID = 4312 AND SI_PROGID =
        // 'CrystalEnterprise.CommonConnection'", so an object of another kind with that id is not
        // matched.
        String query = String.format(OLAP_CONNECTION_QUERY, id);
        IInfoObjects objects = infoStore.query(query);

        // Zero matches and more than one match both fall through to the INVALID_CMS_QUERY
        // exception below.
        if (objects.size() == 1)
        {
            return objects.get(0);
        }

        throw SecuredConnectionError.INVALID_CMS_QUERY.createException(null);
    }

    @Override
    public void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection) throws SecuredConnectionException
    {
        try
        {
            // The persistence helper performs the whole update. Only its SDKException is
            // translated here.
            this.connectionPersistence.updateOlapSecuredConnection(resourceID, securedConnection);
        }
        catch (SDKException e)
        {
            throw new SecuredConnectionException(e);
        }
    }

    @Override
    public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection) throws SecuredConnectionException
    {

        ResourceID resID = null;
        // If setCurrentFolder was never called, parentFolderId is still -1 and that value is
        // passed as the parent folder.
        resID = this.connectionPersistence.createOlapSecuredConnection(securedConnection, this.parentFolderId);

        return resID;
    }

    private void init() throws SecuredConnectionException
    {
        // Load the infoStore and connection persistence stateful fields
        infoStore = RepositoryHelper.getInfoStore(getServiceContext().getSession());
        // Both fields come from the same service session, so they must be rebuilt if the session
        // changes.
        this.connectionPersistence = new ConnectionParametersPersistence(getServiceContext().getSession());
    }

    /**
     * null is not a valid ResourceID
     */
    @Override
    public OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID) throws SecuredConnectionException
    {
        try
        {
            // Throws instead of returning when the ResourceID does not match exactly one
            // connection, so connProps below is never read from a missing object.
            IInfoObject connection = getConnectionObject(resourceID);

            IProperties connProps = connection.properties();

            IProperty property = connProps.getProperty("SI_NAME");
            // A property absent from the object becomes an empty string rather than null. The same
            // rule applies to each top-level field read below.
            String name = (property != null) ? (String) property.getValue() : "";

            property = connProps.getProperty("SI_DESCRIPTION");
            String description = (property != null) ? (String) property.getValue() : "";

            property = connProps.getProperty("SI_PROVIDER_CAPTION");
            String providerCaption = (property != null) ? (String) property.getValue() : "";

            property = connProps.getProperty("SI_MD_USERNAME");
            String userName = (property != null) ? (String) property.getValue() : "";

            property = connProps.getProperty("SI_MD_PASSWORD");
            String cryptedPassword = (property != null) ? (String) property.getValue() : "";

            // A password that is absent arrives here as an empty string, not null, so it still
            // goes through unpack.
            String password = null;
            if (cryptedPassword != null)
            {
                // The stored SI_MD_PASSWORD value is passed through the default StringHandler's
                // unpack, and the unpacked result is what the DTO receives.
                StringHandler handler = StringHandlerFactory.getDefaultStringHandler();
                password = handler.unpack(cryptedPassword);
            }

            property = connProps.getProperty("SI_CATALOG_CAPTION");
            String catalogCaption = (property != null) ? (String) property.getValue() : "";

            property = connProps.getProperty("SI_CUBE_CAPTION");
            String cubeCaption = (property != null) ? (String) property.getValue() : "";

            property = connProps.getProperty("SI_SERVER");
            String server = (property != null) ? (String) property.getValue() : "";

            property = connProps.getProperty("SI_CONNECTION_TYPE");
            String connectionType = (property != null) ? (String) property.getValue() : "";

            // The DTO is created from the name, and the other fields are then set on it one by
            // one.
            OlapSecuredConnectionDTO securedConnectionDTO = SecuredConnectionDTOFactory.createOlapSecuredConnectionDTO(name);
            securedConnectionDTO.setDescription(description);
            securedConnectionDTO.setProviderCaption(providerCaption);
            securedConnectionDTO.setCatalogCaption(catalogCaption);
            securedConnectionDTO.setUserName(userName);
            securedConnectionDTO.setPassword(password);
            securedConnectionDTO.setCubeCaption(cubeCaption);
            securedConnectionDTO.setServer(server);
            securedConnectionDTO.setConnectionType(connectionType);

            // The nested connection parameters are added last. If SI_CONNECTION_PARAMETERS is
            // absent, the DTO keeps only the fields set above.
            populateConnectionProperties(securedConnectionDTO, connProps);

            return securedConnectionDTO;

        }
        catch (SDKException e)
        {
            throw new SecuredConnectionException(e);
        }
        catch (SessionException e)
        {
            throw new SecuredConnectionException(e);
        }

    }

    /**
     * Copies named entries from the nested SI_CONNECTION_PARAMETERS collection into the DTO's
     * connection parameter map, converting each value to a string. Every lookup goes through
     * getParameterValue, which rescans the whole collection on each call.
     */
    private void populateConnectionProperties(OlapSecuredConnectionDTO securedConnectionDTO, IProperties connProps) throws SecuredConnectionException
    {
        IProperty property = connProps.getProperty("SI_CONNECTION_PARAMETERS");
        if (property == null)
            return;
        // The value of SI_CONNECTION_PARAMETERS is itself a property bag. Each of its entries
        // holds an SI_NAME and an SI_VALUE.
        IProperties connectionParameters = (IProperties) property.getValue();
        // PROVIDER, SERVERTYPE, CATALOG, CUBE and PROTOCOL are set even when absent, so the DTO
        // receives null for a missing one. The casts require these values to be strings.
        String providerValue = (String) getParameterValue(connectionParameters, "PROVIDER");
        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, providerValue);


        String serverTypeValue = (String) getParameterValue(connectionParameters, "SERVERTYPE");
        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, serverTypeValue);
        String catalogValue = (String) getParameterValue(connectionParameters, "CATALOG");
        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, catalogValue);
        String cubeValue = (String) getParameterValue(connectionParameters, "CUBE");
        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, cubeValue);
        String protocolValue = (String) getParameterValue(connectionParameters, "PROTOCOL");
        securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocolValue);

        // Entries that may be stored either as numbers or as text are accepted in both forms. For
        // example, an Integer 2 becomes "2", while a String is copied unchanged. A value of any
        // other type is not copied.
        Object authenTypeValue = getParameterValue(connectionParameters, "AUTHENTYPE");
        if (authenTypeValue != null)
        {
            if (authenTypeValue instanceof Integer)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, authenTypeValue.toString());
            else if (authenTypeValue instanceof String)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, (String) authenTypeValue);
        }

        // From SYSID through PORT, an entry is only put into the DTO when it is present. Its value
        // must be a String for the cast to succeed.
        String sysIdValue = (String) getParameterValue(connectionParameters, "SYSID");
        if (sysIdValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, sysIdValue);
        String asHostValue = (String) getParameterValue(connectionParameters, "ASHOST");
        if (asHostValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, asHostValue);
        String msHostValue = (String) getParameterValue(connectionParameters, "MSHOST");
        if (msHostValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, msHostValue);
        String groupValue = (String) getParameterValue(connectionParameters, "GROUP");
        if (groupValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, groupValue);
        String sysNrValue = (String) getParameterValue(connectionParameters, "SYSNR");
        if (sysNrValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, sysNrValue);
        String clientValue = (String) getParameterValue(connectionParameters, "CLIENT");
        if (clientValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, clientValue);
        String langValue = (String) getParameterValue(connectionParameters, "LANG");
        if (langValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, langValue);
        String saveLangValue = (String) getParameterValue(connectionParameters, "SAVELANG");
        if (saveLangValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, saveLangValue);
        String serverValue = (String) getParameterValue(connectionParameters, "SERVER");
        if (serverValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER, serverValue);
        String portValue = (String) getParameterValue(connectionParameters, "PORT");
        if (portValue != null)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT, portValue);

        // AUTORECONNECT and USESSL accept either a Boolean, which becomes "true" or "false", or a
        // String.
        Object autoReconnectValue = getParameterValue(connectionParameters, "AUTORECONNECT");
        if (autoReconnectValue != null)
        {
            if (autoReconnectValue instanceof Boolean)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT, autoReconnectValue.toString());
            else if (autoReconnectValue instanceof String)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT, (String) autoReconnectValue);
        }
        Object useSSLValue = getParameterValue(connectionParameters, "USESSL");
        if (useSSLValue != null)
        {
            if (useSSLValue instanceof Boolean)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL, useSSLValue.toString());
            else if (useSSLValue instanceof String)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL, (String) useSSLValue);
        }

        // FETCHSIZE, MAX_PARALLEL_QUERIES, MAX_CELLS and QUERY_TIMEOUT each accept an Integer,
        // converted with toString, or a String. Note that MAX_PARALLEL_QUERIES is stored under the
        // key MAXPARALLELQUERIES.
        Object fetchSizeValue = getParameterValue(connectionParameters, "FETCHSIZE");
        if (fetchSizeValue != null)
        {
            if (fetchSizeValue instanceof Integer)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE, fetchSizeValue.toString());
            else if (fetchSizeValue instanceof String)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE, (String) fetchSizeValue);
        }
        // Maximum number of parallel queries
        Object maxParallelQueriesValue = null;
        maxParallelQueriesValue = getParameterValue(connectionParameters, "MAX_PARALLEL_QUERIES");
        if (maxParallelQueriesValue != null)
        {
            if (maxParallelQueriesValue instanceof Integer)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAXPARALLELQUERIES, maxParallelQueriesValue.toString());
            else if (maxParallelQueriesValue instanceof String)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAXPARALLELQUERIES, (String) maxParallelQueriesValue);
        }

        Object dataSourceValue = null;
        dataSourceValue = getParameterValue(connectionParameters, "DATASOURCE");
        // DATASOURCE is copied only when it is a String. Any other type is ignored.
        if (dataSourceValue != null && dataSourceValue instanceof String)
            securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.DATASOURCE, (String) dataSourceValue);


        // Maximum number of cells
        Object maxCellsValue = null;
        maxCellsValue = getParameterValue(connectionParameters, "MAX_CELLS");
        if (maxCellsValue != null)
        {
            if (maxCellsValue instanceof Integer)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAX_CELLS, maxCellsValue.toString());
            else if (maxCellsValue instanceof String)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAX_CELLS, (String) maxCellsValue);
        }

        // Query execution timeout
        Object queryExecutionTimeoutValue = null;
        queryExecutionTimeoutValue = getParameterValue(connectionParameters, "QUERY_TIMEOUT");
        if (queryExecutionTimeoutValue != null)
        {
            if (queryExecutionTimeoutValue instanceof Integer)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.QUERY_TIMEOUT, queryExecutionTimeoutValue.toString());
            else if (queryExecutionTimeoutValue instanceof String)
                securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.QUERY_TIMEOUT, (String) queryExecutionTimeoutValue);
        }
        

    }

    /**
     * Linear search of the parameter bag for the entry whose SI_NAME equals desiredParameter,
     * ignoring case. It returns that entry's SI_VALUE value, or null when no entry matches or the
     * matching entry has no SI_VALUE.
     */
    private Object getParameterValue(IProperties connectionParameters, String desiredParameter)
    {

        Set<IProperty> parameterKeys = connectionParameters.keySet();
        // The SI_TOTAL key is removed from the key set before iterating, so it is not read as a
        // parameter entry.
        parameterKeys.remove(PropertyIDs.SI_TOTAL);

        for (Iterator<IProperty> keyIterator = parameterKeys.iterator(); keyIterator.hasNext();)
        {
            IProperty connectionParameter = connectionParameters.get(keyIterator.next());
            // Each remaining key maps to a property whose value is a nested bag describing one
            // parameter.
            IProperties connectionParameterProperties = (IProperties) connectionParameter.getValue();

            // The code assumes every parameter entry has an SI_NAME. An entry without one would
            // cause a NullPointerException here.
            String name = (String) connectionParameterProperties.getProperty("SI_NAME").getValue();


            // The first name that matches wins. For example, a stored "Cube" is found when asking
            // for "CUBE", and any later duplicate name is never reached.
            if (name.equalsIgnoreCase(desiredParameter))
            {
                IProperty property = connectionParameterProperties.getProperty("SI_VALUE");
                Object value = null;
                if (null != property)
                {
                    value = property.getValue();
                }

                return value;
            }
        }
        // Reached when no entry matches. For the always-set parameters, this null is what goes
        // into the DTO.
        return null;
    }

    /**
     * {@inheritDoc} Note that the ResourceID holds the CUID whereas CMS uses the id from the InfoStore
     */
    @Override
    public ResourceID getCurrentFolder()
    {
        // Converts the stored numeric folder id back into a CUID. Before setCurrentFolder has been
        // called, that id is still -1.
        return ResourceID.create(RepositoryHelper.getCuidForId(getServiceContext().getSession(), this.parentFolderId));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCurrentFolder(ResourceID resourceID)
    {
        // Only the numeric id is kept. The CUID is mapped again on each getCurrentFolder call.
        this.parentFolderId = RepositoryHelper.getIdForCuid(getServiceContext().getSession(), resourceID.value());
    }
}
