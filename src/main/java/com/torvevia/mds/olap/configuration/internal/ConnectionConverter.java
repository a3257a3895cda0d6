/*
 * Translates connection settings between CmsConnectionSpecification, whose fields are plain
 * strings and codes, and the internal ConnectionSpecification. convertFromCms maps the protocol
 * and provider strings to NETWORK_LAYER and TARGET_PROVIDER and lets ConnectionManager create a
 * JCo or plain specification from them. It then fills the common fields, authentication and
 * language, followed by either JCo logon details or server and property details, and finishes with
 * the cube type. convertToCms walks the same fields the other way, turning enums back into strings
 * and deriving the connection type from catalog, cube and network layer. Both methods are static,
 * keep no state, and throw OlapException when a protocol, provider or authentication value has no
 * mapping.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.SapLanguageConfiguration;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.SI_CONNECTION_TYPE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.Locale;

/**
 * ConnectionConverter provides helper methods for converting the connection information from and into a CmsConnectionSpecification object
 *
 */
public final class ConnectionConverter {

	/**
	 * Converts a valid CMS connection specification into a valid internal connection object
	 *
	 * @param connectionParameters The connection parameter read from CMS
	 * @return Correspondent internal connection representation
	 */
	public static ConnectionSpecification convertFromCms(CmsConnectionSpecification connectionParameters) throws OlapException {

		// First detect the Network Layer implementation
		ConnectionSpecification connectionSpecification = null;
		// The network layer is first set from the protocol, but the provider step below can still
		// replace it. The switch that creates the specification must therefore run only after both
		// mappings are done.
		NETWORK_LAYER networkLayer = null;

		// Detect the Network Layer (protocol)
		String protocol = connectionParameters.getProtocol();

		// Protocol strings are matched exactly and case-sensitively. Anything outside the five
		// accepted values stops the conversion before the provider is even read.
		if (protocol.equals("BAPI")) {
			networkLayer = NETWORK_LAYER.SAPBW_BAPI;
		} else if (protocol.equals("BICS")) {
			networkLayer = NETWORK_LAYER.SAPBW_BICS;
		} else if (protocol.equals("XMLA")) {
			networkLayer = NETWORK_LAYER.XMLA;
		} else if (protocol.equals("ESSBASE")) {
			networkLayer = NETWORK_LAYER.ESS_JAPI;
		} else if (protocol.equals("JDBC")) {
			networkLayer = NETWORK_LAYER.JDBC_NEWDB;
		} else {
			throw new OlapException("Unsupported Protocol: " + protocol);
		}

		// Determine the Target Provider
		String provider = connectionParameters.getProvider();
		TARGET_PROVIDER targetProvider = null;

		// Provider names must also match exactly. "SAPBW3.5" and "SAPBW" both yield SAPBW3X, so
		// convertToCms writes either form back as "SAPBW3.5".
		if (provider.equals("SSAS2005")) {
			targetProvider = TARGET_PROVIDER.SSAS2005;
		} else if (provider.equals("SSAS2008")) {
			targetProvider = TARGET_PROVIDER.SSAS2008;
		} else if (provider.equals("SSAS2012")) {
			targetProvider = TARGET_PROVIDER.SSAS2012;
		} else if (provider.equals("ESSBASE9.X")) {
			targetProvider = TARGET_PROVIDER.ESSBASE9;
		} else if (provider.equals("ESSBASE11.X")) {
			targetProvider = TARGET_PROVIDER.ESSBASE11;
		} else if (provider.equals("SAPBW7.0")) {
			targetProvider = TARGET_PROVIDER.SAPNETWEAVER7X;
		} else if (provider.equals("SAPBW3.5")) {
			targetProvider = TARGET_PROVIDER.SAPBW3X;
		} else if (provider.equals("SAPBW")) {
			targetProvider = TARGET_PROVIDER.SAPBW3X;
		} else if (provider.equals("BPCMDX.4")) {
			targetProvider = TARGET_PROVIDER.BPC7_5_SSAS;
		} else if (provider.equals("BPCMDX.5")) {
			targetProvider = TARGET_PROVIDER.BPC10_SSAS;
		} else if (provider.equals("EA.10.0")) {
			targetProvider = TARGET_PROVIDER.BFC10_SSAS;
		} else if (provider.equals("EPMMDX.5")) {
			targetProvider = TARGET_PROVIDER.BPCM10;
		} else if (provider.equals("SSMPROVIDER.1")) {
			targetProvider = TARGET_PROVIDER.BSM10;
		} else if (provider.equals("HANA") || provider.equals("BAE")) {
			// "HANA" and "BAE" override whatever protocol was mapped above. For example, protocol
			// "BICS" with provider "BAE" ends up on JDBC_NEWDB, which is how the "BICS"/"BAE" pair
			// that convertToCms writes for HANA1_0 reads back as a JDBC_NEWDB, HANA1_0
			// specification.
			networkLayer = NETWORK_LAYER.JDBC_NEWDB;
			targetProvider = TARGET_PROVIDER.HANA1_0;
		} else {
			throw new OlapException("Unsupported Provider: " + provider);
		}

		// Create the right kind of ConnectionSpecification object based on the Network Layer
		switch (networkLayer) {
			// SAPBW_BAPI always gets a JCo specification whatever the provider, because providers
			// "HANA" and "BAE" have already moved the layer to JDBC_NEWDB.
			case SAPBW_BAPI:
				connectionSpecification = ConnectionManager.createJCoConnectionSpecification();
				break;
			// SAPBW_BICS needs a JCo specification only for the three provider strings tested
			// below. Other providers on this layer get a plain one, which later sends them through
			// the non-JCo branch.
			case SAPBW_BICS:
				// Check on the provider. If it's SAP, then also need to specify a JCo connection
				if (provider.equals("SAPBW7.0") || provider.equals("SAPBW3.5") || provider.equals("SAPBW")) {
					connectionSpecification = ConnectionManager.createJCoConnectionSpecification();
				} else {
					connectionSpecification = ConnectionManager.createConnectionSpecification();
				}

				break;
			case XMLA:
			case ESS_JAPI:
			case JDBC_NEWDB:
				connectionSpecification = ConnectionManager.createConnectionSpecification();
				break;
			default:
				throw new OlapException("Unsupported NetworkLayer: " + networkLayer);
		}

		// Set the Network Layer and the Target Provider
		connectionSpecification.setNetworkLayer(networkLayer);
		connectionSpecification.setTargetProvider(targetProvider);

		// Get the Catalog and Cube where to connect
		String catalog = connectionParameters.getCatalog();
		connectionSpecification.setCatalog(catalog);
		// For HANA1_0 and HTTP targets this cube may be shortened further down, where a leading
		// catalog segment is stripped.
		String cube = connectionParameters.getCube();
		connectionSpecification.setCube(cube);

		// Set the Authentication Mode and credentials 
		String authenType = connectionParameters.getAuthenType();
		AUTHENTICATION_MODE authenticationMode = null;

		// Codes "2" and "5" both map to SSO, so the difference between them is lost here;
		// convertToCms later picks between them through ConnectionManager.isEPMDriver. Only code
		// "3" copies user name and password into the specification.
		if (authenType.equals("1")) {
			// Prompt For Credentials (normal login) at run time
			authenticationMode = AUTHENTICATION_MODE.CredentialsPrompt;
		} else if (authenType.equals("2")) {
			// Single Sign-on
			authenticationMode = AUTHENTICATION_MODE.SSO;
		} else if (authenType.equals("3")) {
			// Specific credentials
			authenticationMode = AUTHENTICATION_MODE.Credentials;

			// Now get the user name and password
			String userName = connectionParameters.getSiMdUserName();
			connectionSpecification.setUserName(userName);
			String password = connectionParameters.getSiMdPassword();
			connectionSpecification.setPassword(password);
		} else if (authenType.equals("4")) {
			// Obtain credentials using Single Sign On and a login mapping
			authenticationMode = AUTHENTICATION_MODE.CredentialsMapping;
		} else if (authenType.equals("5")) {
			// Windows Sign in		
			authenticationMode = AUTHENTICATION_MODE.SSO;
		} else {
			throw new OlapException("Unsupported Authentype value : " + authenType);
		}

		// Put above information into cs symmary
		connectionSpecification.setAuthenticationMode(authenticationMode);

		// Get SessionToken if there is
		String logonToken = connectionParameters.getSessionToken();
		// An empty or null token leaves the specification's session token untouched rather than
		// overwriting it with an empty value.
		if (!StringHelper.StringIsNullOrEmpty(logonToken)) {
			connectionSpecification.setSessionToken(logonToken);
		}

		// Get the language culture name 
		String language = connectionParameters.getLang();
		// A null or empty language skips setLanguage entirely, while a JCo language that has no
		// mapping is stored as an empty string.
		if (!StringHelper.StringIsNullOrEmpty(language)) {
			if (connectionSpecification instanceof JCoConnectionSpecification) {
				// Uppercasing with Locale.ENGLISH keeps the lookup key independent of the JVM
				// default locale, whose casing rules (Turkish "i", for example) could otherwise
				// change the key. For a JCo specification the stored value is the ISO form
				// returned by SapLanguageConfiguration, not the raw input.
				String isolanguage = SapLanguageConfiguration.getISOLanguage(language.toUpperCase(Locale.ENGLISH));
				if (!StringHelper.StringIsNullOrEmpty(isolanguage))
					language = isolanguage;
				else
					language = "";
			}
			connectionSpecification.setLanguage(language);
		}

		// Now, depending on the Network Layer,look for more specific information
		if (connectionSpecification instanceof JCoConnectionSpecification) {
			JCoConnectionSpecification jcoConnectionSpecification = (JCoConnectionSpecification) connectionSpecification;

			//both provider type, server name comes from SI_SERVER
			String siServer = connectionParameters.getSiServer();
			// For JCo specifications the data source always comes from SiServer. The DataSource,
			// Server and Port values used for HANA1_0 and HTTP are ignored here.
			connectionSpecification.setDataSource(siServer);

			// Get the client attribute
			String sapClient = connectionParameters.getClient();

			// Only null is skipped in this block, so an empty string from the parameters is still
			// passed on to the JCo setter.
			if (sapClient != null) {
				jcoConnectionSpecification.setJcoClient(sapClient);
			}

			// Get the SaveLanguage Attribute
			String sapSaveLang = connectionParameters.getSaveLang();
			// Boolean.parseBoolean gives true only for "true" in any letter case. Null, "yes" or
			// "1" all leave save-language false.
			Boolean bSaveLang = false;

			if (sapSaveLang != null) {
				bSaveLang = Boolean.parseBoolean(sapSaveLang);
			}

			connectionSpecification.setSaveLanguage(bSaveLang);

			// Now determine SAP Logon mode (Server or Group)
			String sapServerType = connectionParameters.getServerType();

			// Without a server type, neither the system ID nor a login mode is set. A value other
			// than "SERVER" or "GROUP" (matched case-sensitively) still sets the system ID but
			// leaves the login mode at whatever the factory gave it.
			if (sapServerType != null) {
				//System ID is required in either case
				String sapSysId = connectionParameters.getSysId();

				if (sapSysId != null) {
					jcoConnectionSpecification.setJcoR3name(sapSysId);
				}

				if (sapServerType.equals("SERVER")) {
					// Direct SAP Server Logon
					jcoConnectionSpecification.setSapLoginMode(0);

					// Get the System Number
					String sapSystemNumber = connectionParameters.getSysNr();

					if (sapSystemNumber != null) {
						jcoConnectionSpecification.setJcoSysnr(sapSystemNumber);
					}

					// Optional: Get the address in case it is required
					String sapApplicationServer = connectionParameters.getAsHost();

					if (sapApplicationServer != null) {
						jcoConnectionSpecification.setJcoAshost(sapApplicationServer);
					}
				} else if (sapServerType.equals("GROUP")) {
					// Load Balancing System Group Logon
					jcoConnectionSpecification.setSapLoginMode(1);

					// Get the System Number
					String sapSystemNumber = connectionParameters.getSysNr();

					if (sapSystemNumber != null) {
						jcoConnectionSpecification.setJcoSysnr(sapSystemNumber);
					}

					// Get the message server to use
					String sapMessageServer = connectionParameters.getMsHost();

					// Get the Group to use
					String jcoGroup = connectionParameters.getGroup();

					// The group is copied only when a message server is present, and the group
					// itself may be null. Without a message server, neither field is set.
					if (sapMessageServer != null) {
						jcoConnectionSpecification.setJcoGroup(jcoGroup);
						jcoConnectionSpecification.setJcoMshost(sapMessageServer);
					}
				}
			}

		} else {

			// any None-JCo driver.
			if (connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0 || connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
				String dataSource = connectionParameters.getDataSource();
				if (!StringHelper.StringIsNullOrEmpty(dataSource)) {
					connectionSpecification.setDataSource(dataSource);
				} else {
					String server = connectionParameters.getServer();

					if (StringHelper.StringIsNullOrEmpty(server)) {
						String siServer = connectionParameters.getSiServer();
						connectionSpecification.setDataSource(siServer);
					} else {

						// A server that already contains a colon is taken as host plus port and
						// used as-is. Otherwise the port is appended, so server "srv" with port
						// 123 becomes "srv:123", and a port of 0 would give "srv:0".
						if (server.contains(":")) {
							dataSource = server;
						} else {
							int port = connectionParameters.getPort();

							dataSource = String.format("%s:%d", server, port);
						}
						connectionSpecification.setDataSource(dataSource);
					}
				}
				
				// Removes a catalog prefix from the cube, so "sales/orders" becomes "orders". A
				// slash at index 0 is not treated as a separator, so "/orders" stays unchanged,
				// and "sales/" leaves an empty cube name.
				int indexOfSlash = cube.indexOf("/");
				if (indexOfSlash > 0 && indexOfSlash != cube.length()) {
					String cubeName = cube.substring(indexOfSlash + 1);
					connectionSpecification.setCube(cubeName);					
				}

				// These five properties are stored as strings under fixed keys, and convertToCms
				// reads them back by the same keys. Renaming a key here requires the same change
				// there.
				connectionSpecification.setProperty("AutoReconnect", Boolean.toString(connectionParameters.getAutoReconnect()));
				connectionSpecification.setProperty("UseSSL", Boolean.toString(connectionParameters.getUseSSL()));
				connectionSpecification.setProperty("FetchSize", Integer.toString(connectionParameters.getFetchSize()));
				connectionSpecification.setProperty("MaxCells", Integer.toString(connectionParameters.getMaxCells()));				
				connectionSpecification.setProperty("QueryExecutionTimeout", Integer.toString(connectionParameters.getQueryExecutionTimeout()));
			} else {
				// Other non-JCo specifications, such as those on the XMLA and ESS_JAPI layers,
				// take the data source from SiServer only.
				String siServer = connectionParameters.getSiServer();
				connectionSpecification.setDataSource(siServer);
			}
		}

		// Get the Max Parallel Queries
		int maxParallelQueries = connectionParameters.getMaxParallelQueries();
		// The value is copied without a range check, so zero or negative counts reach the
		// specification unchanged.
		connectionSpecification.setMaxParallelQueries(maxParallelQueries);

		// get connection type which is required to determined cube type
		String strConnectionType = connectionParameters.getSiConnectionType();
		SI_CONNECTION_TYPE connectionType;

		// Enum valueOf matches the exact constant name. It throws IllegalArgumentException for an
		// unknown name and NullPointerException for null, and both become OlapException. A null
		// here is what convertToCms writes when only one of catalog and cube is set.
		try {
			connectionType = SI_CONNECTION_TYPE.valueOf(strConnectionType);
		} catch (IllegalArgumentException | NullPointerException ex) {
			throw new OlapException("Invalid SI_CONNECTION_TYPE: [" + strConnectionType + "]");
		}

		CubeType cubeType;
		// BW_INFOPROVIDER and CUBE both become CubeType.Cube. Because of this, convertToCms cannot
		// tell them apart by cube type alone and decides from the network layer instead.
		switch (connectionType) {
			case BW_INFOPROVIDER:	// common logic
			case CUBE:
				cubeType = CubeType.Cube;
				break;
			case BW_QUERY:
				cubeType = CubeType.Query;
				break;
			case SYSTEM:
				cubeType = CubeType.Unknown;
				break;
			default:
				throw new OlapException("Unsupported SI_CONNECTION_TYPE: [" + strConnectionType + "]");
		}
		connectionSpecification.setCubeType(cubeType);

		return connectionSpecification;
	}

	/**
	 * Builds a new CmsConnectionSpecification from the internal specification, setting the name
	 * first and then each field in the order below. The target provider is checked up front, so an
	 * unsupported provider fails before anything but the name is copied.
	 */
	public static CmsConnectionSpecification convertToCms(ConnectionSpecification connectionSpecification, String connectionName) throws OlapException {

		CmsConnectionSpecification connectionParameters = new CmsConnectionSpecification();

		// First set the connection name
		connectionParameters.setSiName(connectionName);

		// SSAS2000 and MONDRIAN pass this check but have no case in the provider-string switch
		// further down. That switch throws for them after the earlier fields have been filled.
		switch (connectionSpecification.getTARGET_PROVIDER()) {
			case SSAS2000:
			case SSAS2005:
			case SSAS2008:
			case SSAS2012:
			case SAPBW3X:
			case SAPNETWEAVER7X:
			case ESSBASE9:
			case ESSBASE11:
			case MONDRIAN:
			case BPC7_5_SSAS:
			case BPC10_SSAS:
			case BFC10_SSAS:
			case BPCM10:
			case BSM10:
			case HANA1_0:
			case HTTP:
				// The connection specification is valid 
				break;
			default:
				throw new OlapException("Unsupported Provider : " + connectionSpecification.getTargetProvider());
		}

		//Set the correspondent CMS Provider caption
		String providerCaption = ConnectionManager.getTargetProviderCaption(connectionSpecification.getTARGET_PROVIDER());
		connectionParameters.setSiProviderCaption(providerCaption);

		//Set MD Server Value
		String server = connectionSpecification.getDataSource();
		// SiServer receives the data source here for every target. The non-JCo branch below either
		// sets it again or calls determineServerAndPort after it.
		connectionParameters.setSiServer(server);

		// Set MD User Name
		String userName = connectionSpecification.getUserName();
		connectionParameters.setSiMdUserName(userName);

		// Set MD User Password
		String password = connectionSpecification.getPassword();
		connectionParameters.setSiMdPassword(password);
		String serverType = null;
		//Serer Type
		switch (connectionSpecification.getNETWORK_LAYER()) {
			case SAPBW_BAPI:
			case SAPBW_BICS:
				// An HTTP target on a BAPI or BICS layer is written as "SERVER" and skips the cast
				// to JCoConnectionSpecification below.
				if (connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
					// this is not a JCo connetion.
					serverType = "SERVER";
				} else {
					// For any other target on these layers, the specification must be a
					// JCoConnectionSpecification whose login mode is 0 or 1.
					JCoConnectionSpecification jcoCS = (JCoConnectionSpecification) connectionSpecification;
					if (jcoCS.getSapLoginMode() == 0) {
						// Direct SAP Server Logon
						serverType = "SERVER";
					} else if (jcoCS.getSapLoginMode() == 1) {
						// Load Balancing Logon
						serverType = "GROUP";
					} else {
						throw new OlapException("Invalid SapLoginMode value : " + Integer.toString(jcoCS.getSapLoginMode()));
					}
				}
				break;
			case XMLA:
				// XMLA writes "SERVER" for targets that ConnectionManager.isEPMDriver accepts and
				// "URL" for the rest. ESS_JAPI and JDBC_NEWDB always write "SERVER".
				if (ConnectionManager.isEPMDriver(connectionSpecification.getTARGET_PROVIDER()))
					serverType = "SERVER";
				else
					serverType = "URL";
				break;
			case ESS_JAPI:
				serverType = "SERVER";
				break;
			case JDBC_NEWDB:
				serverType = "SERVER";
				break;
			default:
				throw new OlapException("Unsupported ServerType : " + connectionSpecification.getNETWORK_LAYER().name());
		}

		connectionParameters.setServerType(serverType);

		// Set the Authentication Mode
		String authenType = null;

		// SSO and SNC share code "2" or "5", chosen by isEPMDriver. convertFromCms reads both
		// codes back as SSO, so an SNC mode does not survive a round trip.
		switch (connectionSpecification.getAuthenticationMode()) {
			case CredentialsPrompt:
				authenType = "1";
				break;
			case SSO:
			case SNC:
				if (ConnectionManager.isEPMDriver(connectionSpecification.getTARGET_PROVIDER()))
					// Windows Sign in
					authenType = "5";
				else
					authenType = "2";
				break;
			case Credentials:
				authenType = "3";
				break;
			case CredentialsMapping:
				// Obtain credentials using Single Sign On and a login mapping
				authenType = "4";
				break;
			default:
				throw new OlapException("Unsupported authenType value: " + connectionSpecification.getAuthenticationMode().name());
		}

		connectionParameters.setAuthenType(authenType);

		// Catalog and Cube
		String catalog = connectionSpecification.getCatalog();
		connectionParameters.setCatalog(catalog);
		String cube = connectionSpecification.getCube();
		connectionParameters.setCube(cube);

		//capture Provider information
		String provider = null;

		// Each provider is written in a string form that convertFromCms accepts, with "SAPBW3.5"
		// chosen for SAPBW3X and "BAE" for HANA1_0 among the accepted alternatives.
		switch (connectionSpecification.getTARGET_PROVIDER()) {
			case SSAS2005:
				provider = "SSAS2005";
				break;
			case SSAS2008:
				provider = "SSAS2008";
				break;
			case SSAS2012:
				provider = "SSAS2012";
				break;
			case SAPBW3X:
				provider = "SAPBW3.5";
				break;
			case SAPNETWEAVER7X:
				provider = "SAPBW7.0";
				break;
			case ESSBASE9:
				provider = "ESSBASE9.X";
				break;
			case ESSBASE11:
				provider = "ESSBASE11.X";
				break;
			case BPC7_5_SSAS:
				provider = "BPCMDX.4";
				break;
			case BPC10_SSAS:
				provider = "BPCMDX.5";
				break;
			case BFC10_SSAS:
				provider = "EA.10.0";
				break;
			case BPCM10:
				provider = "EPMMDX.5";
				break;
			case BSM10:
				provider = "SSMPROVIDER.1";
				break;
			case HANA1_0:
				provider = "BAE";
				break;
			case HTTP:
				provider = "HTTP";
				break;
			default:
				throw new OlapException("Unsupported Provider : " + connectionSpecification.getTargetProvider());
		}

		connectionParameters.setProvider(provider);

		//Get the Paramaters according to the Network Layer Specification
		String protocol = null;

		switch (connectionSpecification.getNETWORK_LAYER()) {
			case SAPBW_BAPI:
				protocol = "BAPI";
				break;
			case SAPBW_BICS:
				protocol = "BICS";
				break;
			case XMLA:
				protocol = "XMLA";
				break;
			case ESS_JAPI:
				//Nothing special to do if this is Essbase
				protocol = "ESSBASE";
				break;
			case JDBC_NEWDB:
				// JDBC_NEWDB is written as "BICS". Reading it back gives SAPBW_BICS first, and
				// then the "BAE" provider written for HANA1_0 moves it to JDBC_NEWDB again.
				protocol = "BICS";
				break;
			default:
				throw new OlapException("Unsupported protocol : " + connectionSpecification.getNETWORK_LAYER().name());
		}

		connectionParameters.setProtocol(protocol);

		// If this is JCO, obtain the additional attributes required
		if (connectionSpecification instanceof JCoConnectionSpecification) {
			JCoConnectionSpecification jcoCS = (JCoConnectionSpecification) connectionSpecification;

			String systemId = jcoCS.getJcoR3name();
			connectionParameters.setSysId(systemId);

			// Login mode 0 writes the system number and application host, and mode 1 writes the
			// message host, group and system number. Any other mode writes none of them.
			if (jcoCS.getSapLoginMode() == 0) {
				String systemNumber = jcoCS.getJcoSysnr();
				connectionParameters.setSysNr(systemNumber);
				String ashost = jcoCS.getJcoAshost();
				connectionParameters.setAsHost(ashost);
			} else if (jcoCS.getSapLoginMode() == 1) {
				String mshost = jcoCS.getJcoMshost();
				connectionParameters.setMsHost(mshost);
				String group = jcoCS.getJcoGroup();
				connectionParameters.setGroup(group);
				String systemNumber = jcoCS.getJcoSysnr();
				connectionParameters.setSysNr(systemNumber);
			}

			String client = jcoCS.getJcoClient();
			connectionParameters.setClient(client);

			// Only a non-empty language is translated with
			// SapLanguageConfiguration.getSAPLanguage; otherwise Lang stays unset. The non-JCo
			// branch below copies the language unchanged, even when it is null.
			String isolanguage = connectionSpecification.getLanguage();
			if (!StringHelper.StringIsNullOrEmpty(isolanguage)) {
				String sapLang = SapLanguageConfiguration.getSAPLanguage(isolanguage);
				connectionParameters.setLang(sapLang);
			}

			Boolean saveLang = connectionSpecification.isLanguageSaved();
			// toString gives "true" or "false", which is the form Boolean.parseBoolean in
			// convertFromCms reads back.
			connectionParameters.setSaveLang(saveLang.toString());
		} else {

			if (connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0 || connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
				// This is called only after SiServer has been filled from the data source at the
				// top of the method.
				connectionParameters.determineServerAndPort();

				// Rebuilds the combined "catalog/cube" form that convertFromCms strips: catalog
				// "sales" with cube "orders" or "sales/orders" both give "sales/orders". Only the
				// second segment survives, so "a/b/c" keeps "b". Because the local cube is
				// reassigned, "sales/" makes it empty, which changes the connection-type decision
				// below.
				if (!StringHelper.StringIsNullOrEmpty(catalog) && !StringHelper.StringIsNullOrEmpty(cube)) {
					if (cube.contains("/")) {
						String cubes[] = cube.split("/", -1);
						cube = cubes[1];
					}
					connectionParameters.setCube(String.format("%s/%s", catalog, cube));
				}
				// Uses the same five keys that convertFromCms writes for HANA1_0 and HTTP targets.
				connectionParameters.setAutoReconnect(connectionSpecification.getPropertyBool("AutoReconnect", true));
				connectionParameters.setUseSSL(connectionSpecification.getPropertyBool("UseSSL", false));
				connectionParameters.setFetchSize(connectionSpecification.getPropertyInt("FetchSize", 7000));
				connectionParameters.setMaxCells(connectionSpecification.getPropertyInt("MaxCells", -1));
				connectionParameters.setQueryExecutionTimeout(connectionSpecification.getPropertyInt("QueryExecutionTimeout", -1));
			} else {
				// Rewrites SiServer with the same data source that was set at the start of the
				// method.
				connectionParameters.setSiServer(connectionSpecification.getDataSource());
			}
			String language = connectionSpecification.getLanguage();
			connectionParameters.setLang(language);
		}

		//Get the Max Parallel Queries attribute
		int maxParallelQueries = connectionSpecification.getMaxParallelQueries();
		connectionParameters.setMaxParallelQueries(maxParallelQueries);

		// Get the connection type.
		String connectionType = null;
		// The decision uses catalog and cube after any rewrite of the cube above. Both present
		// picks a type by network layer, and both absent gives SYSTEM. Exactly one present leaves
		// the type null, which convertFromCms rejects as an invalid SI_CONNECTION_TYPE.
		boolean isCatalog = !StringHelper.StringIsNullOrEmpty(catalog);
		boolean isCube = !StringHelper.StringIsNullOrEmpty(cube);
		if (isCatalog && isCube) {
			switch (connectionSpecification.getNETWORK_LAYER()) {
				case SAPBW_BAPI:
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER;
					break;
				case SAPBW_BICS:
					// On BICS, Cube and Query map directly. Any other cube type, including
					// Unknown, falls back to a choice by target provider.
					switch (connectionSpecification.getCubeType()) {
						case Cube:
							connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER;
							break;
						case Query:
							connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY;
							break;
						default:
							TARGET_PROVIDER targetProvider = connectionSpecification.getTARGET_PROVIDER();
							// SSAS2012 is not in this first test but still reaches CUBE through
							// the final else. Only SAPNETWEAVER7X and SAPBW3X give BW_QUERY.
							if ((targetProvider == TARGET_PROVIDER.SSAS2000) || (targetProvider == TARGET_PROVIDER.SSAS2005) || (targetProvider == TARGET_PROVIDER.SSAS2008)) {
								connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
							} else if ((targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X) || (targetProvider == TARGET_PROVIDER.SAPBW3X)) {
								connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY;
							} else {
								connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
							}
							break;
					}
					break;
				case XMLA:
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
					break;
				case ESS_JAPI:
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_CUBE;
					break;
				case JDBC_NEWDB:
					// JDBC_NEWDB is recorded as BW_INFOPROVIDER, which convertFromCms maps back to
					// CubeType.Cube.
					connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER;
					break;
				default:
					throw new OlapException("Unsupported Network Layer : " + connectionSpecification.getNETWORK_LAYER().name());
			}
		} else if (!isCatalog && !isCube) {
			// no Catalog and no Cube indicates a system type connection
			connectionType = CmsConnectionSpecification.TAG_SI_CONNECTIONTYPE_VALUE_SYSTEM;
		}
		connectionParameters.setSiConnectionType(connectionType);

		return connectionParameters;
	}
}
