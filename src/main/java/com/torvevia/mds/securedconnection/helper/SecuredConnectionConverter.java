/*
 * Converts between secured connection DTOs and runtime relational and OLAP connection objects, in
 * both directions. Relational conversions copy fields directly. OLAP conversions go through a CMS
 * connection specification that ConnectionManager builds or parses, so the connection string,
 * network layer and target provider are derived rather than copied. A static server-context flag,
 * shared by all callers, is read only when building a relational connection, so
 * setServerMiddleware must be called before that conversion for it to take effect. Failures from
 * ConnectionManager or from reading the session token are rethrown as SecuredConnectionException.
 */
package com.torvevia.mds.securedconnection.helper;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.impl.RelationalConnectionImpl;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SecuredConnectionConverter {


	/**
	 * Flag to indicate the context : server or desktop
	 */
	private static boolean isServerMiddleware = false;

	/**
	 * This creates a runtime connection from a {@code RelationalSecuredConnectionDTO}
	 * @param securedConnection the secured connection to convert
	 * @return an MDS <code>RelationalConnection</code>
	 */
	public static RelationalConnection createStaticConnectionFromRelationalConnectionDTO (RelationalSecuredConnectionDTO 
			securedConnection) {
		//create empty static Connection by passing RelationalConnection
		RelationalConnection connection = ConnectionPackage.eINSTANCE.getConnectionFactory().createRelationalConnection();

		// The DTO name becomes the business name, and the reverse conversion reads the business
		// name back as the DTO name.
		connection.setBusinessName(securedConnection.getName());
		connection.setDescription(securedConnection.getDescription());
		connection.setDataBase(securedConnection.getDataBase());
		connection.setNetworkLayer(securedConnection.getNetworkLayer());
		// The DTO's availability is ANDed with the negated server flag, so in a server context the
		// connection is always marked unavailable: DTO true and server true gives true & false =
		// false, while on desktop the DTO value passes through unchanged. The casts below require
		// the factory to return a RelationalConnectionImpl, otherwise they throw
		// ClassCastException.
		boolean isConnectionAvailable = securedConnection.isConnectionAvailable();
		
		/* the connection is marked as unavailable when running on server */
		isConnectionAvailable &= !isServerMiddleware();
		((RelationalConnectionImpl) connection).setConnectionAvailable(isConnectionAvailable);
		((RelationalConnectionImpl) connection).setConnectionUri(securedConnection.getConnectionUri());

		// Client parameters are added to the connection's internal map only when the DTO map is
		// not null. A null map leaves the internal map untouched, and putAll overwrites any key
		// already present with the DTO's value.
		Map<String, String> clientParams= securedConnection.getClientParams();
		if(clientParams != null && clientParams.entrySet()!= null){
			((RelationalConnectionImpl) connection).getInternalClientParams().putAll(clientParams);
		}
		
		/*
		 * do not set connectionString and parameterString if the
		 * secured connection is unavailable
		 */
		if (securedConnection.isConnectionAvailable()) {
			// This test uses the DTO's own flag, not the server-adjusted one. On server, an
			// available DTO therefore still gets its connect and parameter strings copied even
			// though the connection itself is marked unavailable, while an unavailable DTO leaves
			// both strings unset.
			connection.setConnectionString(securedConnection.getConnectString());
			connection.setParameterString(securedConnection.getParamString());
		}

		return connection;
	}

	/**
	 * This method creates a {@code RelationalSecuredConnectionDTO}
	 * from a runtime {@code RelationalConnection} object
	 *  
	 * @param connection a persisted {@code RelationalConnection}
	 * @return a corresponding <code>RelationalSecuredConnectionDTO</code>
	 */
	public static RelationalSecuredConnectionDTO createRelationalConnectionDTOFromStaticConnection (RelationalConnection connection) {
		// The business name is passed to the factory as the DTO name. Only description, connect
		// string, database, network layer and parameter string are copied after it, so
		// availability, connection URI and client parameters are not carried back by this
		// conversion.
		String connName = connection.getBusinessName();
		RelationalSecuredConnectionDTO createdSecuredConnectionDTO = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(connName);

		createdSecuredConnectionDTO.setDescription(connection.getDescription());
		createdSecuredConnectionDTO.setConnectString(connection.getConnectionString());
		createdSecuredConnectionDTO.setDataBase(connection.getDataBase());
		createdSecuredConnectionDTO.setNetworkLayer(connection.getNetworkLayer());
		createdSecuredConnectionDTO.setParamString(connection.getParameterString());

		return createdSecuredConnectionDTO;
	}

	/**
	 * Creates an <code>OlapConnection</code> object from a <code>OlapSecuredConnectionDTO</code> object.
	 * @param securedConnection the <code>OlapSecuredConnectionDTO</code> object from which connection is built
	 * @param session the session whose logon token is used, may be null
	 * 
	 * @return <code>OlapConnection</code>
	 * @throws SecuredConnectionException
	 */
	public static OlapConnection createOlapConnectionFromOlapDTO (OlapSecuredConnectionDTO securedConnection, ManagedSession session) throws SecuredConnectionException {
		OlapConnection connection = null;
		String name = securedConnection.getName();
		String description = securedConnection.getDescription();
		// The returned map's entry set is iterated directly, so getConnectionParameters must not
		// return null here.
		HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connParameters = securedConnection.getConnectionParameters();
		HashMap<String, String> connProperties = new HashMap<String, String>();

		//copy the parameters keyed by the property names
		Iterator<Map.Entry<DTO_OLAP_CONNECTION_PROPERTY, String>> iter = connParameters.entrySet().iterator();
		while (iter.hasNext()){
			Map.Entry<DTO_OLAP_CONNECTION_PROPERTY, String> ent = iter.next();
			DTO_OLAP_CONNECTION_PROPERTY key = ent.getKey();
			String value = ent.getValue();
			// String.valueOf on an enum constant without a toString override yields its name, so
			// PROVIDER becomes the key "PROVIDER", which matches
			// SecuredConnectionHelper.PROVIDER_PROPERTY used just below. A null value is stored as
			// is.
			connProperties.put(String.valueOf(key), value);
		}
		// map the SSAS ODA provider ids to provider names
		if (SecuredConnectionHelper.ODA_MSAS_2005.equals(connProperties.get(SecuredConnectionHelper.PROVIDER_PROPERTY))) {
			// Only the two ODA provider ids are rewritten: a PROVIDER of MSOLAP.3 becomes SSAS2005
			// and MSOLAP.4 becomes SSAS2008. Any other value, or an absent one, is left unchanged.
			connProperties.put(SecuredConnectionHelper.PROVIDER_PROPERTY, "SSAS2005");
		} else if (SecuredConnectionHelper.ODA_MSAS_2008.equals(connProperties.get(SecuredConnectionHelper.PROVIDER_PROPERTY))) {
			connProperties.put(SecuredConnectionHelper.PROVIDER_PROPERTY, "SSAS2008");
		}

		CmsConnectionSpecification cmsConnectionSpecification = new CmsConnectionSpecification();
		// The DTO name serves both as the CMS SI name here and as the connection's business name
		// later.
		String siName = securedConnection.getName();
		cmsConnectionSpecification.setSiName(siName);
		String siProviderCaption = securedConnection.getProviderCaption();
		cmsConnectionSpecification.setSiProviderCaption(siProviderCaption);
		String siServer = securedConnection.getServer();
		cmsConnectionSpecification.setSiServer(siServer);
		String mdUserName = securedConnection.getUserName();
		cmsConnectionSpecification.setSiMdUserName(mdUserName);
		String mdPassword = securedConnection.getPassword();
		cmsConnectionSpecification.setSiMdPassword(mdPassword);
		String siConnectionType = securedConnection.getConnectionType();
		cmsConnectionSpecification.setSiConnectionType(siConnectionType);

		//DTO to cms conn spec
		if (session != null) {
			// The logon token is set only when a session is given, so with a null session the
			// specification carries no token. A SessionException from reading the token is wrapped
			// in SecuredConnectionException.
			try {
				String logonToken = session.getLogonToken();
				cmsConnectionSpecification.setSessionToken(logonToken);
			} catch (SessionException e) {
				throw new SecuredConnectionException(e);
			}
		}

		// The parameters are merged after the fixed SI fields, so ConnectionManager sees both the
		// fields and every converted parameter, including the rewritten provider.
		cmsConnectionSpecification.getSiConnectionParameters().putAll(connProperties);

		ConnectionSpecification connectionSpecification = null;
		// using ConnectionManager to create ConnectionString and NetworkLayer from connProperties
		try {

			// ConnectionManager derives the connection string, target provider, network layer,
			// cube and catalog from the CMS specification. Any OlapException raised here or below
			// is rethrown as SecuredConnectionException.
			connectionSpecification = ConnectionManager.createConnectionSpecificationFromCms(cmsConnectionSpecification);
			String connectionString = connectionSpecification.getConnectionString();
			String targetProvider = connectionSpecification.getTargetProvider();
			String networkLayer = connectionSpecification.getNetworkLayer();

			String cube = connectionSpecification.getCube();
			String catalog = connectionSpecification.getCatalog();

			{
				connection = ConnectionPackage.eINSTANCE.getConnectionFactory().createOlapConnection();
				connection.setBusinessName(name);
				connection.setDescription(description);
				connection.setConnectionString(connectionString);
				connection.setNetworkLayer(networkLayer);
				// The target provider string from the specification is stored in the connection's
				// database field.
				connection.setDataBase(targetProvider);
				connection.setCube(cube);
				connection.setCatalog(catalog);
			} 
		} catch (OlapException e1) {
			throw new SecuredConnectionException(e1);
		} 
		return connection;
	}

	public static OlapConnection createOlapConnectionFromOlapDTO (OlapSecuredConnectionDTO securedConnection, ManagedSession session, boolean isBics) throws SecuredConnectionException {
		// isBics selects the BICS protocol; otherwise the protocol is BAPI.
		String protocol = isBics?SecuredConnectionHelper.PROTOCOL_BICS : SecuredConnectionHelper.PROTOCOL_BAPI;
		String provider = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);
		// Both puts go into the map returned by the DTO's getConnectionParameters(), and the
		// protocol replaces any PROTOCOL value already there. The provider is read first and
		// written back under the same key. The two-argument overload then performs the conversion.
		securedConnection.getConnectionParameters().put(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocol);
		securedConnection.getConnectionParameters().put(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, provider);
		return createOlapConnectionFromOlapDTO (securedConnection, session);
	}

	/**
	 * This method creates a {@code OlapSecuredConnectionDTO}
	 * from a runtime {@code OlapConnection} object
	 *  
	 * @param connection a persisted {@code OlapConnection}
	 * @return a corresponding <code>OlapSecuredConnectionDTO</code>
	 * @throws SecuredConnectionException 
	 */
	public static  OlapSecuredConnectionDTO createOlapDTOFromOlapConnection (OlapConnection connection, ManagedSession session) throws SecuredConnectionException {
		OlapSecuredConnectionDTO createdSecuredConnectionDTO =  null;
		ConnectionSpecification connectionSpecification = null;

		String connName = connection.getBusinessName();
		String connDesc = connection.getDescription();
		String connString = connection.getConnectionString();


		try {
			// The stored connection string is parsed back into a specification. ConnectionManager
			// then expands it into a CMS specification named after the business name, and every
			// DTO field below is read from that CMS specification.
			connectionSpecification = ConnectionManager.createConnectionSpecification(connString);
			CmsConnectionSpecification cmsConnectionSpecification =  ConnectionManager.createCmsConnectionSpecification(connectionSpecification, connName);

			String siName = cmsConnectionSpecification.getSiName();
			String siProviderCaption = cmsConnectionSpecification.getSiProviderCaption();
			String siServer = cmsConnectionSpecification.getSiServer();
			String mdUserName = cmsConnectionSpecification.getSiMdUserName();
			String mdPassword= cmsConnectionSpecification.getSiMdPassword();
			String siConnectionType = cmsConnectionSpecification.getSiConnectionType();

			String siServerType = cmsConnectionSpecification.getServerType();
			String siAuthenType = cmsConnectionSpecification.getAuthenType();
			String siCatalog = cmsConnectionSpecification.getCatalog();
			String siCube = cmsConnectionSpecification.getCube();
			String siProvider = cmsConnectionSpecification.getProvider();
			String siProtocol = cmsConnectionSpecification.getProtocol();
			String siSysId = cmsConnectionSpecification.getSysId();
			String siAsHost = cmsConnectionSpecification.getAsHost();
			String siMsHost = cmsConnectionSpecification.getMsHost();
			String siSysNr = cmsConnectionSpecification.getSysNr();
			String siGroup = cmsConnectionSpecification.getGroup();
			String siClient = cmsConnectionSpecification.getClient();
			String siLang = cmsConnectionSpecification.getLang();
			String siSaveLang = cmsConnectionSpecification.getSaveLang();
			int siMaxParallelQueries = cmsConnectionSpecification.getMaxParallelQueries();
			String siDataSource = cmsConnectionSpecification.getDataSource();

			
			// The DTO is created with the business name, then its name is set to the SI name read
			// from the CMS specification.
			createdSecuredConnectionDTO = SecuredConnectionDTOFactory.createOlapSecuredConnectionDTO(connName);

			//cms to DTO connection
			createdSecuredConnectionDTO.setName(siName);
			createdSecuredConnectionDTO.setDescription(connDesc);
			createdSecuredConnectionDTO.setProviderCaption(siProviderCaption);
			createdSecuredConnectionDTO.setServer(siServer);
			createdSecuredConnectionDTO.setUserName(mdUserName);
			createdSecuredConnectionDTO.setPassword(mdPassword);
			createdSecuredConnectionDTO.setConnectionType(siConnectionType);
			// Port, server, auto-reconnect, SSL, fetch size, data source, max cells and query
			// timeout are written only for HANA1_0 and HTTP targets, and other targets leave these
			// keys unset here. Numbers and booleans are stored as decimal or true/false text, so a
			// port of 30015 becomes "30015" and SSL on becomes "true".
			if(connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0 || connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
				int siPort = cmsConnectionSpecification.getPort();
				boolean siAutoReconnect = cmsConnectionSpecification.getAutoReconnect();
				boolean siUseSSL = cmsConnectionSpecification.getUseSSL();
				int siFetchSize = cmsConnectionSpecification.getFetchSize();
				int siMaxCells = cmsConnectionSpecification.getMaxCells();
				int siQueryExecutionTimeout = cmsConnectionSpecification.getQueryExecutionTimeout();

				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT, Integer.toString(siPort));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER, siServer);
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT, Boolean.toString(siAutoReconnect));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL, Boolean.toString(siUseSSL));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE, Integer.toString(siFetchSize));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.DATASOURCE, siDataSource);
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAX_CELLS, Integer.toString(siMaxCells));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.QUERY_TIMEOUT, Integer.toString(siQueryExecutionTimeout));

			}
			

			// These parameters are written for every target, even when the CMS specification
			// returns null for them. Max parallel queries is an int turned into decimal text the
			// same way.
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, siServerType);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, siAuthenType);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, siCatalog);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, siCube);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, siProvider);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, siProtocol);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, siSysId);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, siAsHost);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, siMsHost);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, siSysNr);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, siGroup);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, siClient);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, siSaveLang);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, siLang);
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAXPARALLELQUERIES, Integer.toString(siMaxParallelQueries));

			// equals is called on siProtocol, so it must not be null here. Captions are set for
			// the BAPI or BICS protocols on any target except HANA1_0, so an HTTP target using
			// BICS also gets captions; in every other case the captions stay unset.
			if((siProtocol.equals(SecuredConnectionHelper.PROTOCOL_BAPI) || siProtocol.equals(SecuredConnectionHelper.PROTOCOL_BICS)) && connectionSpecification.getTARGET_PROVIDER() != TARGET_PROVIDER.HANA1_0) {
				// SAP BW connections use catalog and cube as captions
				createdSecuredConnectionDTO.setCatalogCaption(siCatalog);
				createdSecuredConnectionDTO.setCubeCaption(siCube);

			}
		} catch (OlapException e) {
			// OlapException from parsing or expanding the connection string is wrapped, so callers
			// only handle SecuredConnectionException.
			throw new SecuredConnectionException(e);
		}

		return createdSecuredConnectionDTO;
	}


	/**
	 * Sets the flag telling whether the code runs in a server context.
	 * The flag is used to mark relational connections as unavailable on server.
	 * 
	 * @param isServerMiddleware
	 */
	public static void setServerMiddleware(boolean isServerMiddleware) {
		// The flag is static, so one call applies to every later relational conversion made
		// through this class.
		SecuredConnectionConverter.isServerMiddleware = isServerMiddleware;
	}

	/**
	 * This method returns whether the method is called from a server context
	 * @return true in a server context
	 */
	public static boolean isServerMiddleware(){
		// The flag defaults to false, so until the setter is called, relational connections keep
		// the DTO's availability.
		return SecuredConnectionConverter.isServerMiddleware;
	}

}
