/*
 * Manages relational secured connections stored as repository objects of one fixed kind: it reads
 * them with a query over the info store and turns them into DTOs, and it creates, updates and
 * removes them through a connectivity ConnectionManager. serviceCreate must run first, because it
 * sets the info store and the connection manager that every other method uses. It also registers a
 * session subscriber whose listener closes that manager when the session ends. Callers pass
 * resource IDs as CUIDs, and the code converts them to and from numeric repository IDs around each
 * manager call. Reads can also be limited to objects the current user holds a given right on.
 */
package com.torvevia.mds.securedconnection.cms.services.relational;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.occa.security.internal.SecurityIDs;
import com.sap.connectivity.cis.api.CISException;
import com.sap.connectivity.cis.api.ConnectionFactory;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectivityType;
import com.sap.tracelog.DevTrace;

import java.text.MessageFormat;
import java.util.Map;

public class RelationalCmsSecuredConnectionService extends
		AbstractCmsSecuredConnectionService implements
		RelationalSecuredConnectionService
{
	private static final long		serialVersionUID						= 6941419397632630706L;
	private static final String		RELATIONAL_CONNECTION_KIND				= "CCIS.DataConnection";
	private static final String		CONNECTION_RIGHT_PROPERTY_NAME			= "connectionRight";
	private static final String		INVALID_CONNECTION_MESSAGE_FORMAT		= "Invalid connection {0} (cuid: {1}), networkLayer: {2}, dataBase: {3}";
	/**
	 * Static fields are set up in the order they are written, so this delimiter must be declared
	 * before CCIS_PROPERTIES; if it came later it would still be null while buildCcisProperties
	 * runs, and the text "null" would be joined between the names.
	 */
	private static		 	 String		CCIS_PROPERTY_DELIMITER		= ", ";
	private static			 String		CCIS_PROPERTIES				= buildCcisProperties();

	/* Only the properties that are needed are queried.
	 */
	private static String buildCcisProperties() {
		// Joins nine property names into one list, giving "SI_CONNECTION_NETWORKLAYER,
		// SI_CONNECTION_DATABASE, ..." with no delimiter after the last name, so it fits straight
		// into the SELECT list.
		StringBuilder sb = new StringBuilder();
		sb.append("SI_CONNECTION_NETWORKLAYER");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_DATABASE");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_CONNECTSTRING");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_PARAMSTRING");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_CLIENTPARAMS");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_USES_SSO");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_IS_OLAP");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_TIMESTAMP");
		sb.append(CCIS_PROPERTY_DELIMITER);
		sb.append("SI_CONNECTION_USES_DBMAPPING");
		return sb.toString();
	}
	
	/**
	 * Has one %s placeholder, the CUID, inside single quotes, and limits the result to the
	 * relational connection kind. It depends on CCIS_PROPERTIES already being set, which the order
	 * of the fields above ensures.
	 */
	private static final String 	CONNECTION_QUERY							= 
			new StringBuilder().append(
					"SELECT SI_ID, SI_CUID, ")
								.append(
					"SI_PARENTID, SI_NAME, SI_DESCRIPTION, ")
								.append(
					"SI_KIND, SI_OWNERID, ")
								.append(
					CCIS_PROPERTIES)
    							.append(
					" FROM CI_APPOBJECTS WHERE SI_CUID = '%s' AND SI_KIND = '")				
    							.append(
  					RELATIONAL_CONNECTION_KIND)
    							.append(
  					"'")
    		.toString();
	/**
	 * Adds two more placeholders, so String.format gets three values in this order: CUID, user ID,
	 * right ID.
	 */
	private static final String 	CONNECTION_QUERY_WITH_SECURITY				= CONNECTION_QUERY + " AND IsAllowed(%s,%s)";

	/**
	 * Both fields are set only in serviceCreate; before that call they are null.
	 */
	private ConnectionManager		connectionManager;
	private IInfoStore				infoStore;

	@Override
	public void serviceCreate(ServiceContext serviceContext)
			throws SecurityBaseException, ServiceException
	{
		// The parent must be set up first, because getServiceContext() below reads the context it
		// stores.
		super.serviceCreate(serviceContext);

		this.infoStore = RepositoryHelper
				.getInfoStore(getServiceContext().getSession());

		ConnectionManagerFactory connectionManagerFactory = ConnectionManagerFactory
				.getInstance();

		ManagedSession session = getServiceContext().getSession();

		String serializedSession;

		try
		{
			serializedSession = session.getSerializedSession();
		}
		catch (SessionException eSession)
		{
			throw new ServiceException(eSession);
		}

		// A session with no serialized form falls back to a manager built from the session's logon
		// token.
		if (serializedSession == null)
		{
			this.connectionManager = createConnectionManagerFromLogonToken(
					session, connectionManagerFactory);
		}
		else
		{
			try
			{
				this.connectionManager = connectionManagerFactory
						.createFromSession(serializedSession);
			}
			catch (CISException eCIS)
			{
				throw SecuredConnectionError.UNABLE_TO_CONNECT_TO_CMS
						.createException(eCIS, getHostName(session));
			}
		}

		// this registers a listener that will be responsible for closing the
		// connection manager
		GenericEventSubscriber eventSubscriber = new RelationalCmsSecuredConnectionEventSubscriber(
				this.connectionManager);

		// Without this registration the connection manager is never closed when the session ends.
		try
		{
			session.register(eventSubscriber);
		}
		catch (SessionException eSession)
		{
			throw new ServiceException(eSession);
		}
	}

	@Override
	public void deleteSecuredConnection(ResourceID resourceID)
			throws SecuredConnectionException
	{
		try
		{
			// The manager works with numeric IDs, so the CUID is converted first.
			this.connectionManager.remove(RepositoryHelper.getIdForCuid(
					getServiceContext().getSession(), resourceID.value()));
		}
		catch (CISException e)
		{
			throw new SecuredConnectionException(e);
		}
        catch (CSException e)
        {
        	throw new SecuredConnectionException(e);
		}
	}

	@Override
	public RelationalSecuredConnectionDTO getRelationalSecuredConnection(
			ResourceID resourceID) throws SecuredConnectionException
	{
		// A null property bag means that no matching object raises an error instead of giving
		// null.
		return getRelationalSecuredConnection(resourceID, (Map) null);
	}

	@Override
	public RelationalSecuredConnectionDTO getRelationalSecuredConnection(
			ResourceID resourceID, Map<String, String> accessRightPropertyBag)
			throws SecuredConnectionException
	{
		IDataConnection connection;
		try
		{
			connection = getConnection(resourceID, accessRightPropertyBag);
		}
		catch (SDKException eSDK)
		{
			throw new SecuredConnectionException(eSDK);
		}

		// getConnection gives null only when a connectionRight value was supplied and no object
		// matched, and then this method also returns null.
		if (connection != null)
		{
			try
			{
				return buildRelationalSecuredConnectionDTO(resourceID,
						connection);
			}
			catch (SDKException eSDK)
			{
				throw new SecuredConnectionException(eSDK);
			}
			catch (CSException eCS)
			{
				throw new SecuredConnectionException(eCS);
			}
		}
		return null;
	}

	@Override
	public void updateRelationalSecuredConnection(ResourceID resourceID,
			RelationalSecuredConnectionDTO securedConnection)
			throws SecuredConnectionException
	{

		// Outside the try block because createConnection already wraps its own CSException.
		Connection connection = createConnection(securedConnection);

		ManagedSession session = getServiceContext().getSession();

		try
		{
			// Replaces the name, description and connection of the existing object whose CUID is
			// resolved to a numeric ID.
			this.connectionManager.update(RepositoryHelper.getIdForCuid(session,
					resourceID.value()), securedConnection.getName(),
					securedConnection.getDescription(), connection);
		}
		catch (CISException e)
		{
			throw new SecuredConnectionException(e);
		}
	}

	@Override
	public ResourceID createRelationalSecuredConnection(
			RelationalSecuredConnectionDTO securedConnection)
			throws SecuredConnectionException
	{
		int id;
		try
		{
			Connection connection = createConnection(securedConnection);
			String name = securedConnection.getName();
			String description = securedConnection.getDescription();

			// add returns the new object's numeric ID, which is turned back into a CUID for the
			// caller.
			id = this.connectionManager.add(name, description, connection);
		}
		catch (CISException e)
		{
			throw new SecuredConnectionException(e);
		}

		ManagedSession session = getServiceContext().getSession();
		return ResourceID.create(RepositoryHelper.getCuidForId(session, id));
	}

	@Override
	public ResourceID getCurrentFolder()
	{
		ManagedSession session = getServiceContext().getSession();
		// The current folder is kept by the manager as a numeric ID and given back as a CUID;
		// setCurrentFolder does the reverse.
		return ResourceID.create(RepositoryHelper.getCuidForId(session,
				this.connectionManager.getCurrentFolder()));
	}

	@Override
	public void setCurrentFolder(ResourceID resourceID)
	{
		ManagedSession session = getServiceContext().getSession();
		this.connectionManager.setCurrentFolder(RepositoryHelper.getIdForCuid(
				session, resourceID.value()));
	}

	/**
	 * Hands the session the listener below and names itself with its class name, so the name is
	 * the same for every instance.
	 */
	private static final class RelationalCmsSecuredConnectionEventSubscriber implements
			GenericEventSubscriber
	{
		private final GenericEventListener	eventListener;

		public RelationalCmsSecuredConnectionEventSubscriber(
				ConnectionManager connectionManager)
		{
			this.eventListener = new RelationalCmsSecuredConnectionEventListener(
					connectionManager);
		}

		@Override
		public GenericEventListener getEventListener()
		{
			return this.eventListener;
		}

		@Override
		public String getName()
		{
			return RelationalCmsSecuredConnectionEventSubscriber.class
					.getName();
		}
	}

	private static final class RelationalCmsSecuredConnectionEventListener implements
			GenericEventListener
	{
		private final ConnectionManager	connectionManager;

		public RelationalCmsSecuredConnectionEventListener(
				ConnectionManager connectionManager)
		{
			this.connectionManager = connectionManager;
		}

		@Override
		public void onEvent(GenericEvent event)
		{
			// isAssignableFrom also accepts subclasses of SessionClosedEvent; every other event,
			// and null, is ignored.
			if ((event != null)
					&& SessionClosedEvent.class.isAssignableFrom(event
							.getClass()))
			{
				if (this.connectionManager != null)
					this.connectionManager.close();
			}
		}
	}

	/**
	 * Reads an optional connectionRight value from the bag, picks the plain query or the
	 * rights-checked query, runs it, and returns the first match. With no match it either throws
	 * or returns null, depending on whether a right value was supplied.
	 */
	protected IDataConnection getConnection(ResourceID resourceID,
			Map<String, String> accessRightPropertyBag) throws SDKException,
			SecuredConnectionException
	{
		String connectionRightValue = accessRightPropertyBag == null ? null
				: accessRightPropertyBag
						.get(RelationalCmsSecuredConnectionService.CONNECTION_RIGHT_PROPERTY_NAME);

		// Integer.MIN_VALUE marks "no usable right", so a missing or unparseable value always
		// leads to the unrestricted query.
		int connectionRight = Integer.MIN_VALUE;

		if (connectionRightValue != null)
		{
			try
			{
				// For example, "abc" fails to parse: the error is only traced, connectionRight
				// stays at MIN_VALUE, but connectionRightValue is still non-null, so a missing
				// object later gives null instead of an exception.
				connectionRight = Integer.parseInt(connectionRightValue);
			}
			catch (NumberFormatException eNumberFormat)
			{
				DevTrace.Debug(
						eNumberFormat,
						"RelationalCmsSecuredConnectionService.getConnection(resourceID='%s', connectionRight='%s')",
						new Object[] { resourceID.value(), connectionRightValue });
			}
		}

		String query;
		// only base right 9 restricts the query to what the current user is allowed to see
		if (connectionRight == 9)
		{
			ManagedSession session = getServiceContext().getSession();

			// The principal ID of the session's user becomes the first IsAllowed argument.
			int userId = session.getPrincipalIdentifier();

			IPluginMgr pluginManager = this.infoStore.getPluginMgr();

			IPluginInfo pluginInfo = pluginManager
					.getPluginInfo(RelationalCmsSecuredConnectionService.RELATIONAL_CONNECTION_KIND);

			int pluginType = pluginInfo.getType();

			// Only a positive plugin type is used to build a right ID; otherwise the query falls
			// back to the unrestricted form, even though right 9 was asked for.
			if (pluginType > 0)
			{
				int rightId = SecurityIDs
						.getAuthenticRightID(connectionRight, pluginType);

				// For example, with user 12 and rightId 340, the query ends in "AND
				// IsAllowed(12,340)" after the quoted CUID.
				query = String
						.format(CONNECTION_QUERY_WITH_SECURITY,
								resourceID.value(), Integer.toString(userId),
								Integer.toString(rightId));
			}
			else
			{
				query = String.format(CONNECTION_QUERY, resourceID.value());
			}
		}
		else
		{
			query = String.format(CONNECTION_QUERY, resourceID.value());
		}

		IDataConnection connection;

		// a CUID that would end the quoted literal cannot match any object
		IInfoObjects objects = containsLiteralDelimiter(resourceID.value()) ? null
				: this.infoStore.query(query);

		// A skipped query is handled like an empty result.
		int size = objects == null ? 0 : objects.size();

		switch (size)
		{
		case 0:
			// With no property bag, or one without connectionRight, a missing object is an error;
			// when a right value was supplied, no match, which may be due to missing rights, gives
			// null.
			if (connectionRightValue == null)
				throw SecuredConnectionError.UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS
						.createException(/*cause*/ null, resourceID);
			connection = null;
			break;
		default:
			// When more than one object matches, only the first is used.
			connection = (IDataConnection) objects.get(0);
		}
		return connection;
	}

	/**
	 * Used when the session has no serialized form. Token and connect failures become service
	 * exceptions, and a connect failure names the session's host.
	 */
	private static ConnectionManager createConnectionManagerFromLogonToken(
			ManagedSession session,
			ConnectionManagerFactory connectionManagerFactory)
			throws ServiceException
	{
		String logonToken;
		try
		{
			logonToken = session.getLogonToken();
		}
		catch (SessionException eSession)
		{
			throw new ServiceException(eSession);
		}

		try
		{
			ConnectionManager connectionManager = connectionManagerFactory
					.createFromToken(logonToken);
			return connectionManager;
		}
		catch (CISException eCIS)
		{
			throw SecuredConnectionError.UNABLE_TO_CONNECT_TO_CMS
					.createException(eCIS, getHostName(session));
		}
	}

	private static String getHostName(ManagedSession session)
	{
		String hostname;
		try
		{
			hostname = session.getSessionParameters()
					.getParameterValueByName("host");
		}
		catch (SessionException eSession)
		{
			// Falls back to an empty host name, so the connect error can still be built when the
			// parameters cannot be read.
			hostname = "";
		}
		return hostname;
	}

	/**
	 * Builds a connection from the DTO's network layer, database, connect string and parameter
	 * string, in the order the factory expects, and wraps factory errors.
	 */
	private static Connection createConnection(
			RelationalSecuredConnectionDTO securedConnection)
			throws SecuredConnectionException
	{
		String connectString = securedConnection.getConnectString();
		String paramString = securedConnection.getParamString();
		String networkLayerClassName = securedConnection.getNetworkLayer();
		String connectionClassName = securedConnection.getDataBase();

		try
		{
			ConnectionFactory connectionFactory = ConnectionFactory
					.getInstance();
			Connection connection = connectionFactory.createConnection(
					networkLayerClassName, connectionClassName, connectString,
					paramString);
			return connection;
		}
		catch (CSException e)
		{
			throw new SecuredConnectionException(e);
		}
	}

	/**
	 * Copies the object's title, URI, description and client parameters into a new DTO. The
	 * database, network layer, SSO and OLAP flags come from the live connection when it is
	 * available and from the client parameters when it is not; the result is rejected if the
	 * network layer or the database is empty.
	 */
	private static RelationalSecuredConnectionDTO buildRelationalSecuredConnectionDTO(
			ResourceID resourceID, IDataConnection infoObject)
			throws CSException, SDKException
	{
		String connectionName = infoObject.getTitle();
		String connectionUri = infoObject.getURI().toString();
		Map<String, String> clientParameters = infoObject.getClientParams();
		String description = infoObject.getDescription();

		// The cast to the implementation class gives access to its setters; the factory only takes
		// the name.
		RelationalSecuredConnectionDTOImpl connectionDTO = (RelationalSecuredConnectionDTOImpl) SecuredConnectionDTOFactory
				.createRelationalSecuredConnectionDTO(connectionName);

		connectionDTO.setDescription(description);
		connectionDTO.setConnectionUri(connectionUri);
		connectionDTO.setClientParams(clientParameters);

		boolean connectionAvailable = infoObject.isConnectionAvailable();
		connectionDTO.setConnectionAvailable(connectionAvailable);

		String dataBase;
		String networkLayer;
		if (connectionAvailable)
		{
			Connection connection = infoObject.getConnection();

			dataBase = connection.DataBase();
			networkLayer = connection.NetworkLayer();

			connectionDTO.setDataBase(dataBase);
			connectionDTO.setNetworkLayer(networkLayer);

			String connectString = connection.ConnectString();
			connectionDTO.setConnectString(connectString);

			String paramString = connection.ParamString();
			connectionDTO.setParamString(paramString);

			Connection.PropertySet connectionProperties = connection
					.Properties();

			// Here the property holds an enum object, so it is compared by identity with
			// CallerImpersonation.
			boolean sso = (AuthenticationMode.CallerImpersonation == connectionProperties
					.get("AUTHENTICATION_MODE").ObjectValue());

			boolean olap = (ConnectivityType.OLAP.name()
					.equals(connectionProperties
							.get("CONNECTIVITY_TYPE")
							.StringValue()));

			connectionDTO.setSSO(sso);
			connectionDTO.setOlap(olap);
		}
		else
		{
			dataBase = clientParameters.get("DBMS");
			networkLayer = clientParameters.get("NETWORKLAYER");

			connectionDTO.setDataBase(dataBase);
			connectionDTO.setNetworkLayer(networkLayer);

			// Here the client parameters hold strings, so the enum's name is compared with equals;
			// a missing key gives false.
			boolean sso = (AuthenticationMode.CallerImpersonation.name()
					.equals(clientParameters
							.get("AUTHENTICATION_MODE")));
			boolean olap = (ConnectivityType.OLAP.name().equals(
					clientParameters.get("CONNECTIVITY_TYPE")));

			connectionDTO.setSSO(sso);
			connectionDTO.setOlap(olap);
		}

		// Checked on both paths, so an unavailable connection whose client parameters lack DBMS or
		// NETWORKLAYER is reported as invalid instead of being returned.
		if (isEmpty(networkLayer) || isEmpty(dataBase))
		{
			throw new SecuredConnectionException(
					MessageFormat
							.format(RelationalCmsSecuredConnectionService.INVALID_CONNECTION_MESSAGE_FORMAT,
									connectionName, resourceID, networkLayer,
									dataBase));
		}

		return connectionDTO;
	}

	private static boolean isEmpty(String string)
	{
		return (string == null) || (string.length() == 0);
	}

	private static boolean containsLiteralDelimiter(String value)
	{
		// Null gives false. A single quote or a backslash in the CUID gives true, so getConnection
		// skips the query.
		return (value != null)
				&& ((value.indexOf('\'') >= 0) || (value.indexOf('\\') >= 0));
	}
}
