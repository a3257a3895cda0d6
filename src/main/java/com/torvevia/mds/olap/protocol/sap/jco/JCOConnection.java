/*
 * Manages one client connection from Java to an ABAP system through SAP JCo and the BI application
 * layer. A static initializer prepares the object factory once per class load, and each instance
 * gets a process-unique client id that serves as JCo destination name, landscape system alias and
 * session id. connect() turns the connection specification into JCo properties and may swap static
 * SSO data for a dynamic credential provider. It then registers the destination, creates the BI
 * application and takes the destination, repository and attributes from its connection pool.
 * getFunction() and execute() then run remote function modules against that destination, and
 * disconnect() releases the application, credentials and destination again.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.SapLanguageConfiguration;
import com.torvevia.mds.olap.configuration.enums.MANAGED_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.util.Win32Helper;
import com.sap.bip.jco.JCoManager;
import com.sap.bip.jco.PropertiesWithDynamicCreds;
import com.sap.conn.jco.JCoAttributes;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRepository;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.ConnectionParameter;
import com.sap.ip.bi.base.service.connection.IConnectionContainer;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.objectfactory.ObjectFactoryService;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class for handling JCO connections from Java to ABAP
 **/
public class JCOConnection {

	/**
	 * ABAP languages for which the JCO_LANG property is passed on to the JCo client.
	 */
	private static String languageMapException[] = {"SH"};
	private static GenericLogger logger = LoggingHelper.getLogger(JCOConnection.class);
	private final JCoConnectionSpecification cs;
	/**
	 * Built in connect() and reused by UpdateThreadContext and by the Locale overload of
	 * connect(), which expects it as connect() left it; null until connect() runs.
	 */
	IApplicationServiceDescription appServiceDesc;
	/**
	 * Raw JCO_* properties from JCOConnectionHelper, replaced on each connect() and then renamed
	 * by createConnectionParameters.
	 */
	private Properties properties = new Properties();
	private IOsConsumerGateway objectService;
	private IOsConsumerNodeSystem systemNode;
	private IApplicationBase application;
	private IConnectionPool connectionPool;
	/**
	 * One random id per class load, shared by all instances as the prefix of clientId and as the
	 * lock object guarding bicsInitDone.
	 */
	private final static String processUUID = UUID.randomUUID().toString();
	/**
	 * Gives each instance a distinct suffix, so the first two instances created get ids ending in
	 * _0 and _1.
	 */
	private final static AtomicInteger uniqueIdSeed = new AtomicInteger(0);
	/**
	 * Set once the first BI application in the process has been created; the connect methods read
	 * and write it only while holding the processUUID lock.
	 */
	private static boolean bicsInitDone;
	/**
	 * Fixed at construction, so the same id is reused when the instance disconnects and connects
	 * again.
	 */
	private final String clientId = processUUID + "_" + uniqueIdSeed.getAndIncrement();
	private JCoDestination jcoDestination;
	private JCoRepository jcoRepository;
	private boolean connOpen;
	private JCoAttributes jcoAttributes;
	/**
	 * Caches the result of the probe in getFunction; serverSupportCheck records that the probe has
	 * already run for this instance.
	 */
	private boolean serverSupports1mAPIs;
	private boolean serverSupportCheck;
	/**
	 * Read only in connect(), so it must be set before connecting to take effect.
	 */
	private boolean setProfilingMode;
	/**
	 * Present only when SSO properties were converted to dynamic credentials; disposed in
	 * disconnect().
	 */
	private SSOCredentialProvider credentialProvider;
	private boolean isServerMode;

	static {
		bicsInitDone = false;
		// Runs once per class load: initializes the default BI layers and registers the INA
		// standalone connection factory and Java service as object factory mappings. Any failure
		// is logged and swallowed, so the class still loads.
		try {
			IObjectFactoryBase obj = ApplicationFactory.initializeDefaultLayers();
			Properties inaProps = new Properties();
			// register the INA connection factory and service
			inaProps.setProperty("OBJECT_TYPE.STANDALONE_CONNECTION_FACTORY.INA", "com.sap.ip.bi.conv" +
					".dac.res.ina.boe.service.StandaloneConnectionFactoryINA");

			inaProps.setProperty("SERVICE.INA_SERVICE.JAVA", "com.sap.ip.bi.conv.dac.res.ina.boe.service.InaJavaService");
			ObjectFactoryService.getInstanceBase().addMappings(inaProps);
			obj.toString();
		}
		catch(Exception exc) {
			logger.logError("Exception on ObjectFactory creation", exc);
		}
	}

	/**
	 * Main constructor for JCOConnection with the given ConnectionSpecification
	 *
	 * @param pCS The connection specification, for key information like authentication, etc
	 * @throws OlapException if CS is not valid for this JCO Connection
	 */
	public JCOConnection(ConnectionSpecification pCS) throws OlapException {
		serverSupports1mAPIs = false;
		serverSupportCheck = false;
		credentialProvider = null;
		application = null;
		objectService = null;
		systemNode = null;
		connectionPool = null;
		jcoDestination = null;
		jcoAttributes = null;
		jcoRepository = null;
		connOpen = false;
		// Server mode is read from the generic specification and later decides how
		// JCOConnectionHelper builds the JCo properties.
		isServerMode = pCS.getManagedMode() == MANAGED_MODE.SERVER;
		// Only JCoConnectionSpecification is accepted; any other subtype fails with an
		// OlapException naming both simple class names.
		if(!(pCS instanceof JCoConnectionSpecification))
			throw new OlapException(String.format("[Internal] ConnectionSpecification supported type = %s, received type =" +
					" %s.", JCoConnectionSpecification.class.getSimpleName(), pCS.getClass().getSimpleName()));
		cs = (JCoConnectionSpecification)pCS;
		setProfilingMode = false;
		appServiceDesc = null;
	}

	/**
	 * Returns true if the JCO Connection is currently connected
	 *
	 * @return true if currently connected
	 */
	public boolean getIsConnected() {
		return connOpen;
	}

	public IApplicationBase getApplication() {
		return application;
	}

	public IOsConsumerNodeSystem getSystemNode() {
		return systemNode;
	}

	public IOsConsumerGateway getObjectService() {
		return objectService;
	}

	public String getClientId() {
		return clientId;
	}

	public void setProfilingMode(boolean value) {
		setProfilingMode = value;
	}

	/**
	 * Opens this connection to the server specifying the bics properties to use
	 *
	 * @param pLocale          the requested Locale
	 * @param pBICSProperties  the BICS connection properties
	 * @param daPub            the session anchor
	 * @throws OlapException if there is an error while opening this connection to the server
	 */
	public void connect(Locale pLocale, Properties pBICSProperties, DefaultSessionAnchor daPub) throws OlapException {
		Scope.Scoper scope = TraceLog.L.scope("JCO::connect with Locale");
		try {
			// Repeats the later half of connect() with a caller-chosen locale, reusing the
			// properties and session anchor already built; connect() calls it with English after a
			// JCoException.
			appServiceDesc.setLocale(pLocale);
			appServiceDesc.setSessionId(clientId);
			IStandaloneConnectorLandscape connectorLandscape = new StandaloneConnectorLandscape();
			connectorLandscape.setSystem(clientId, pBICSProperties);
			connectorLandscape.setLandscapeMasterSystemAlias(clientId);
			// Registers the properties with JCoManager under clientId, the same name the landscape
			// and pool use for this system.
			JCoManager.addDestination(clientId, pBICSProperties);
			appServiceDesc.setConnectorLandscape((IConnectorLandscape)connectorLandscape);
			// Reset so the check after the lock can tell whether this call created the first
			// application inside the block.
			connectionPool = null;
			synchronized(processUUID) {
				if(bicsInitDone == false) {
					application = ApplicationFactory.createApplication(appServiceDesc);
					connectionPool = application.getConnectionPool();
					bicsInitDone = true;
				}
			}
			if(connectionPool == null) {
				// this code runs when we create a second connection in the same session
				application = ApplicationFactory.createApplication(appServiceDesc);
				connectionPool = application.getConnectionPool();
			}
			if(cs.getNETWORK_LAYER() == NETWORK_LAYER.SAPBW_BICS) {
				IOsConsumerGatewayDescription serviceDescription = (IOsConsumerGatewayDescription)IOsConsumerGateway
						.SERVICE_TYPE.createServiceDescription(daPub);
				// set the system alias
				application.getStatisticManager().setSystemAlias(clientId);
				objectService = application.createService(serviceDescription, application);
				systemNode = objectService.getSystemNode(clientId);
			}
			IConnectionContainer connectionContainer = connectionPool.getConnection(clientId, false);
			jcoDestination = connectionContainer.getConnection();
			jcoRepository = jcoDestination.getRepository();
			jcoAttributes = jcoDestination.getAttributes();
			logger.logInfo("Connected.");
			// Set last, so any exception before this point leaves it false and the finally block
			// rolls back the partial setup.
			connOpen = true;
		}
		catch(BIBaseRuntimeException bie) {
			logger.logError(bie);
			throw new JCOException(bie);
		}
		catch(JCoException jce) {
			logger.logError(jce);
			throw new JCOException(jce);
		}
		catch(Throwable e) {
			logger.logError(e);
			throw new JCOException(e);
		}
		finally {
			if(!connOpen)
				releaseFailedConnect();
			scope.close();
		}
	}

	/**
	 * Opens this connection to the server
	 *
	 * @throws OlapException if this connection is currently open or if there is an error while opening this
	 * connection to the server
	 */
	public void connect() throws OlapException {
		// Refuses a second open on the same instance; disconnect() must run first.
		if(connOpen == true)
			throw new JCOException("Already Connected");
		Scope.Scoper scope = TraceLog.L.scope("JCO::connect");
		Properties bicsProperties = null;
		DefaultSessionAnchor daPub = null;
		try {
			logger.logDebug("Prepare connection properties with authentication type = " + cs.getAuthenticationMode()
					.name());
			properties = JCOConnectionHelper.getJCOConnectionProperties(cs, isServerMode);
			logger.logInfo("About to open connection...");
			// Translates raw JCO_* names to jco.client.* keys with pooling disabled, then may
			// replace the SSO ticket and logon token with a credential provider.
			bicsProperties = createConnectionParameters(properties);
			bicsProperties.setProperty("jco.destination.pool_capacity", "0");
			bicsProperties = overridePropertiesForSSOIfNeeded(bicsProperties);
			// When both a system id and a client number are present, repository credentials are
			// queried from the entitlement store and added only if user and password both come
			// back; otherwise a warning is traced and no repository credentials are added.
			String systemID = bicsProperties.getProperty("systemIDForCredential");
			String clientID = bicsProperties.getProperty("jco.client.client");
			if(!StringHelper.StringIsNullOrEmpty(systemID) && !StringHelper.StringIsNullOrEmpty(clientID)) {
				Properties props = SAPAuthenticationProvider.queryEntitlementSystemPropsForLogon(systemID, clientID);
				if(props.containsKey(SAPAuthenticationProvider.TAG_SSO_LOGON_USER) && props.containsKey
						(SAPAuthenticationProvider.TAG_SSO_LOGON_PASSWORD)) {
					AdminLog.Info("Success retrieving SAP Authentication credentials from CMS");
					bicsProperties.put("jco.destination.repository.user", props.getProperty(SAPAuthenticationProvider
							.TAG_SSO_LOGON_USER));
					bicsProperties.put("jco.destination.repository.passwd", props.getProperty
							(SAPAuthenticationProvider.TAG_SSO_LOGON_PASSWORD));
				}
				else
					TraceLog.Warning("Could not retrieve SAP Authentication credentials from CMS");
			}
			// The helper key is dropped before the properties reach JCo and the landscape.
			bicsProperties.remove("systemIDForCredential");
			// Logs every property except repository user and password, which are skipped entirely;
			// the client password and SSO ticket appear masked as *****.
			for(Object oKey : bicsProperties.keySet()) {
				String key = (String)oKey;
				if((!key.equals("jco.destination.repository.user") && !key.equals
						("jco.destination.repository.passwd"))) {
					boolean isPassword = key.equals("jco.client.passwd") || key.equals("jco.client.mysapsso2");
					String value = isPassword ? "*****" : bicsProperties.getProperty(key);
					logger.logInfo("Connection property: " + key + "=" + value);
				}
			}
			// Does nothing on a first connect because appServiceDesc is only built below; after an
			// earlier connect it stamps the previous description.
			UpdateThreadContext();
			daPub = new DefaultSessionAnchor(clientId);
			if(setProfilingMode)
				daPub.setProfilingMode(true);
			appServiceDesc = ApplicationFactory.createApplicationServiceDescription(daPub);
			appServiceDesc.setMasterSystemAlias(clientId);
			// Any JCoException raised from here on leads the catch below to roll back and retry
			// with an English locale.
			String localeString = cs.getLanguage();
			Locale locale = SapLanguageConfiguration.getLocaleFromLanguage(localeString);
			logger.logInfo("Locale used for JCo connection: " + locale);
			appServiceDesc.setLocale(locale);
			appServiceDesc.setSessionId(clientId);
			IStandaloneConnectorLandscape connectorLandscape = new StandaloneConnectorLandscape();
			connectorLandscape.setSystem(clientId, bicsProperties);
			connectorLandscape.setLandscapeMasterSystemAlias(clientId);
			JCoManager.addDestination(clientId, bicsProperties);
			appServiceDesc.setConnectorLandscape((IConnectorLandscape)connectorLandscape);
			connectionPool = null;
			// Only the first connection in the process creates its application inside the lock;
			// later ones find bicsInitDone set and create theirs after the lock, so only the first
			// creation is serialized.
			synchronized(processUUID) {
				if(bicsInitDone == false) {
					application = ApplicationFactory.createApplication(appServiceDesc);
					connectionPool = application.getConnectionPool();
					bicsInitDone = true;
				}
			}
			if(connectionPool == null) {
				// this code runs when we create a second connection in the same session
				application = ApplicationFactory.createApplication(appServiceDesc);
				connectionPool = application.getConnectionPool();
			}
			// The object-services gateway and system node are created only for the SAPBW_BICS
			// network layer; otherwise they stay null.
			if(cs.getNETWORK_LAYER() == NETWORK_LAYER.SAPBW_BICS) {
				// set the system alias
				application.getStatisticManager().setSystemAlias(clientId);
				IOsConsumerGatewayDescription serviceDescription = (IOsConsumerGatewayDescription)IOsConsumerGateway
						.SERVICE_TYPE.createServiceDescription(daPub);
				objectService = application.createService(serviceDescription, application);
				systemNode = objectService.getSystemNode(clientId);
			}
			IConnectionContainer connectionContainer = connectionPool.getConnection(clientId, false);
			jcoDestination = connectionContainer.getConnection();
			jcoRepository = jcoDestination.getRepository();
			jcoAttributes = jcoDestination.getAttributes();
			logger.logInfo("Connected.");
			connOpen = true;
		}
		catch(BIBaseRuntimeException bie) {
			logger.logError(bie);
			// Rollback runs before rethrowing so no destination or application from this attempt
			// is left registered.
			releaseFailedConnect();
			throw new JCOException(bie);
		}
		catch(JCoException jce) {
			logger.logError(jce);
			releaseFailedConnect();
			// After rolling back, the Locale overload reconnects with English, reusing the
			// properties and anchor built above; that overload wraps its own failures in
			// JCOException.
			connect(new Locale("en"), bicsProperties, daPub);
		}
		catch(Throwable e) {
			logger.logError(e);
			releaseFailedConnect();
			throw new JCOException(e);
		}
		finally {
			scope.close();
		}
	}

	/**
	 * Undoes a partial connect by releasing the gateway before destroying the application, then
	 * removing the JCo destination. Errors are only logged, the gateway and application references
	 * are cleared regardless, and connOpen is left as it was.
	 */
	private void releaseFailedConnect() {
		try {
			if(application != null) {
				if(objectService != null)
					application.releaseService(objectService, application);
				application.destroy();
			}
			JCoManager.removeDestination(clientId);
		}
		catch(Throwable e) {
			logger.logError(e);
		}
		finally {
			objectService = null;
			application = null;
		}
	}

	/**
	 * When both an SSO ticket and a logon token are present, both are removed and a credential
	 * provider is built from the token and system id. auth_type becomes CURRENT_USER, and the
	 * entries are copied into a PropertiesWithDynamicCreds carrying that provider. Without both
	 * keys the same object is returned unchanged.
	 */
	private Properties overridePropertiesForSSOIfNeeded(Properties bicsProperties) {
		if(bicsProperties.containsKey("jco.client.mysapsso2") && bicsProperties.containsKey("boeLogonToken")) {
			String sessionToken = bicsProperties.getProperty("boeLogonToken");
			String systemID = bicsProperties.getProperty("systemIDForCredential");
			bicsProperties.remove("jco.client.mysapsso2");
			bicsProperties.remove("boeLogonToken");
			this.credentialProvider = SSOCredentialProvider.getCredentialProvider(sessionToken, systemID, bicsProperties);
			bicsProperties.put("jco.destination.auth_type", "CURRENT_USER");
			PropertiesWithDynamicCreds propertiesWithDynamicCreds = new PropertiesWithDynamicCreds();
			propertiesWithDynamicCreds.putAll(bicsProperties);
			propertiesWithDynamicCreds.setCredentialProvider(this.credentialProvider);
			return propertiesWithDynamicCreds;
		}
		return bicsProperties;
	}

	public JCoAttributes getJcoAttributes() {
		return jcoAttributes;
	}

	/**
	 * Closes the connection and disposes resources associated to this session.
	 */
	public void disconnect() {
		// Returns at once when not connected, so a second call does nothing.
		if(connOpen == false)
			return;
		Scope.Scoper scope = TraceLog.L.scope("JCO: Close connection from server");
		try {
			logger.logInfo("About to close connection...");
			UpdateThreadContext();
			// Same release order as releaseFailedConnect: gateway first, then the application.
			if(application != null) {
				if(objectService != null)
					application.releaseService(objectService, application);
				application.destroy();
			}
			if(credentialProvider != null)
				credentialProvider.dispose();
			JCoManager.removeDestination(clientId);
			// connectionPool is set here because connOpen only becomes true after the pool was
			// obtained.
			connectionPool.clearVirtualSystem(clientId);
		}
		catch(Throwable e) {
			logger.logError(e);
		}
		finally {
			// Fields are reset even if a release step threw, so the instance can connect again.
			logger.logInfo("Disconnected.");
			objectService = null;
			application = null;
			connectionPool = null;
			credentialProvider = null;
			jcoAttributes = null;
			connOpen = false;
			scope.close();
		}
	}

	@Deprecated
	public void UpdateThreadContext() {
		if(appServiceDesc != null)
			appServiceDesc.setSessionId(clientId);
	}

	/**
	 * Reads the attributes lazily if they are not cached; on any failure it logs and returns
	 * whatever entries were set before the error, possibly none.
	 */
	public Properties getConnectionInformation() {
		Properties props = new Properties();
		try {
			if(jcoAttributes == null)
				jcoAttributes = jcoDestination.getAttributes();
			props.setProperty("Kernel Release", jcoAttributes.getKernelRelease());
			props.setProperty("JCO Release", jcoAttributes.getRelease());
			props.setProperty("Partner Host", jcoAttributes.getPartnerHost());
			props.setProperty("Partner Release", jcoAttributes.getPartnerRelease());
			props.setProperty("ISO Language", jcoAttributes.getISOLanguage());
		}
		catch(Exception e) {
			logger.logError(e);
		}
		return props;
	}

	/**
	 * Copies only keys present in source, renaming JCO_* names to jco.client.* names and passing
	 * the logon token and credential system id through for the later connect steps. The connection
	 * type is always JCO and pool capacity is set to 0.
	 */
	private static Properties createConnectionParameters(Properties source) {
		Properties result = new Properties();
		result.put(ConnectionParameter.CONNECTION_TYPE.getName(), "JCO");
		// JCO_LANG is copied to jco.client.lang only when its value occurs within an entry of
		// languageMapException; for example SH is copied while EN is not.
		for(int i = 0; i < languageMapException.length; i++)
			if(languageMapException[i].contains(source.getProperty("JCO_LANG")))
				translate(result, "jco.client.lang", source, "JCO_LANG");
		translate(result, "jco.client.user", source, "JCO_USER");
		translate(result, "jco.client.passwd", source, "JCO_PASSWD");
		translate(result, "jco.client.mysapsso2", source, "JCO_MYSAPSSO2");
		translate(result, "boeLogonToken", source, "boeLogonToken");
		translate(result, "systemIDForCredential", source, "systemIDForCredential");
		translate(result, "jco.client.ashost", source, "JCO_ASHOST");
		translate(result, "jco.client.client", source, "JCO_CLIENT");
		translate(result, "jco.client.sysnr", source, "JCO_SYSNR");
		translate(result, "jco.client.r3name", source, "JCO_R3NAME");
		translate(result, "jco.client.mshost", source, "JCO_MSHOST");
		translate(result, "jco.client.group", source, "JCO_GROUP");
		translate(result, "jco.client.saprouter", source, "JCO_SAPROUTER");
		translate(result, "jco.client.gwhost", source, "JCO_GWHOST");
		translate(result, "jco.client.snc_sso", source, "JCO_SNC_SSO");
		translate(result, "jco.client.snc_mode", source, "JCO_SNC_MODE");
		translate(result, "jco.client.snc_qop", source, "JCO_SNC_QOP");
		translate(result, "jco.client.snc_lib", source, "JCO_SNC_LIBRARY");
		translate(result, "jco.client.snc_partnername", source, "JCO_SNC_PARTNERNAME");
		translate(result, "jco.client.snc_myname", source, "JCO_SNC_MYNAME");
		// With a non-empty application server host, the r3name and group keys are removed and not
		// passed on; mshost is left in place.
		if(result.getProperty("jco.client.ashost") != null && result.getProperty("jco.client.ashost").length() != 0) {
			result.remove("jco.client.r3name");
			result.remove("jco.client.group");
		}
		result.setProperty("jco.destination.pool_capacity", "0");
		return result;
	}

	/**
	 * Copies the value object as stored; an absent source key leaves result untouched, so no empty
	 * entries are created.
	 */
	private static final void translate(Properties result, String resultPropertyName, Properties source,
										String sourcePropertyName) {
		if(source.containsKey(sourcePropertyName))
			result.put(resultPropertyName, source.get(sourcePropertyName));
	}

	/**
	 * Looks up a landscape system by alias in the current pool and returns null for an unknown
	 * alias; needs an open connection because the pool is null otherwise.
	 */
	public Properties getProperties(String pVirtualSystem) {
		ISystemDescription sysDesc = connectionPool.getSystemDescription(pVirtualSystem);
		if(sysDesc == null)
			return null;
		return sysDesc.getParameters();
	}

	/**
	 * Maps RSR_MDX function modules to their BAPI_MDDATASET counterparts for servers that lack the
	 * former.
	 */
	private static HashMap<String, String> mapQueryFunctions;

	static {
		mapQueryFunctions = new HashMap<String, String>();
		mapQueryFunctions.put("RSR_MDX_CREATE_OBJECT", "BAPI_MDDATASET_CREATE_OBJECT");
		mapQueryFunctions.put("RSR_MDX_GET_AXIS_INFO", "BAPI_MDDATASET_GET_AXIS_INFO");
		mapQueryFunctions.put("RSR_MDX_GET_AXIS_DATA", "BAPI_MDDATASET_GET_AXIS_DATA");
		mapQueryFunctions.put("RSR_MDX_GET_CELL_DATA", "BAPI_MDDATASET_GET_CELL_DATA");
	}

	public JCoFunction getFunction(String functionStr) throws JCOException {
		Scope.Scoper scope = TraceLog.L.scope("JCO: Retreive BAPI function description <%s>", new Object[]{functionStr});
		try {
			UpdateThreadContext();
			// The first call per instance probes for RSR_MDX_CREATE_OBJECT and caches whether it
			// exists; the flag is set before the probe, so a probe that throws is not repeated and
			// the RSR_MDX functions stay treated as missing. Without them, mapped names are
			// replaced, so RSR_MDX_GET_AXIS_DATA becomes BAPI_MDDATASET_GET_AXIS_DATA, while
			// unmapped names are looked up as given.
			if(!serverSupportCheck) {
				serverSupportCheck = true;
				JCoFunction f = jcoRepository.getFunction("RSR_MDX_CREATE_OBJECT");
				serverSupports1mAPIs = f != null;
			}
			if(!serverSupports1mAPIs && mapQueryFunctions.containsKey(functionStr)) {
				String newFunctionStr = mapQueryFunctions.get(functionStr);
				return jcoRepository.getFunction(newFunctionStr);
			}
			else
				return jcoRepository.getFunction(functionStr);
		}
		catch(JCoException jce) {
			throw new JCOException(jce);
		}
		finally {
			scope.close();
		}
	}

	/**
	 * Logs each import parameter whose string value is non-empty, then runs the function on this
	 * connection's destination; JCo errors are wrapped in JCOException.
	 */
	public void execute(JCoFunction function) throws JCOException {
		Scope.Scoper scope = TraceLog.L.scope("JCO: Execute BAPI function <%s>", new Object[]{function.getName()});
		try {
			UpdateThreadContext();
			JCoParameterList importList = function.getImportParameterList();
			if(importList != null) {
				JCoFieldIterator it = importList.getFieldIterator();
				while(it.hasNextField()) {
					JCoField field = it.nextField();
					String fieldName = field.getName();
					String fieldValue = field.getString();
					if(fieldValue != null && fieldValue.length() != 0) {
						logger.logInfo("Parameter " + fieldName + "='" + fieldValue + "'");
					}
				}
			}
			function.execute(jcoDestination);
		}
		catch(JCoException jce) {
			throw new JCOException(jce);
		}
		finally {
			scope.close();
		}
	}

	/**
	 * Keys read from each itemN section of SAPLOGON.INI into one DataSource.
	 */
	private static final String tags_SAPLOGIN_INI[] = {"Server", "Description", "MSSysName", "System", "MSSrvName",
			"MSSrvPort", "SncName", "SncChoice", "Codepage"};

	/**
	 * Returns an empty list outside Windows. SessManNewKey in the Configuration section is treated
	 * as one past the last item, so a value of 4 reads item1, item2 and item3, and the default 1
	 * reads none. Missing tags are stored as empty strings, and a non-numeric key makes parseInt
	 * throw NumberFormatException.
	 */
	public static List<DataSource> getEnvironmentDataSources(TARGET_PROVIDER target) throws OlapException {
		List<DataSource> list = new ArrayList<DataSource>();
		if(!Win32Helper.isRunningOnWin32Platform())
			return list;
		String strItemNew = Win32Helper.getPrivateProfileString("Configuration", "SessManNewKey", "1", "SAPLOGON.INI");
		int dwItem = Integer.parseInt(strItemNew);
		for(int index = 1; index < dwItem; index++) {
			String section = "item" + index;
			Properties props = new Properties();
			for(String tag : tags_SAPLOGIN_INI) {
				String value = Win32Helper.getPrivateProfileString(section, tag, "", "SAPLOGON.INI");
				props.setProperty(tag, value);
			}
			list.add(new DataSource(props));
		}
		return list;
	}
}
