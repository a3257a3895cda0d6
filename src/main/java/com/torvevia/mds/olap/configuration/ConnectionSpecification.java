package com.torvevia.mds.olap.configuration;

import static com.torvevia.mds.olap.util.StringHelper.StringIsNullOrEmpty;

import com.torvevia.dsl.commons.configuration.DynamicConfiguration;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.MANAGED_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;
import com.torvevia.mds.olap.xml.XmlTextReader.XmlNodeType;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class used to store the link specifications to connect to an OLAP data source.
 */
public class ConnectionSpecification {
	private static GenericLogger logger = LoggingHelper.getLogger(ConnectionSpecification.class);
	private static final String TAG_XML = "<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?>";
	/**
	 * Element names written by getConnectionString have each space replaced by this token, and the
	 * XML parser turns the token back into a space. A key that itself contains this token is
	 * therefore read back with a space in its place.
	 */
	private static final String TAG_UNDERSCORE_REPLACEMENT = "0x_0x";
	/**
	 * Group 1 is an optional http or https scheme. Group 2 is the host, either unbracketed or a
	 * bracketed literal with the brackets kept. Group 3 is the port digits. A colon and a trailing
	 * semicolon are optional. For example, "host:30015" yields group 2 "host" and group 3 "30015".
	 */
	private static final String DATASOURCE_PROPERTY_FORMAT = 
			"(https?://)?"
			+ "([a-zA-Z0-9\\-._~%]+|\\[[a-zA-Z0-9\\-._~%!$&'()*+,;=:]+\\]):?"
			+ "([0-9]+)?;?";
	public static final Pattern DATASOURCE_PROPERTY_FORMAT_PATTERN = Pattern.compile(DATASOURCE_PROPERTY_FORMAT);
	public static final String ERROR_INVALID_DATASOURCE_PROPERTY_FORMAT = "DataSource must be like: hostname:port";

	/** Name of the Provider to be loaded. */
	public static final String TAG_PROVIDER = "Provider";
	/** Mandatory. Properties which depends on the provider. */
	public static final String TAG_DATASOURCE = "Data Source";
	/** Optional (depends on the DataSource). Login of the user. */
	public static final String TAG_USERID = "User ID";
	/** Optional (depends on the DataSource). Password of the user. */
	public static final String TAG_PASSWORD = "Password";
	/** Optional. Catalog of the DataSource. */
	public static final String TAG_CATALOG = "Initial Catalog";
	/** Optional. Cube of the selected Catalog. */
	public static final String TAG_CUBE = "Initial Cube";
	/** Optional. Set the cube type explicitly. */
	public static final String TAG_CUBE_TYPE = "Cube Type";
	/** Mandatory. Network layer used for the connection. */
	public static final String TAG_NETWORKLAYER = "NetworkLayer";
	/** Mandatory when connecting. Designates the target OLAP server type. */
	public static final String TAG_TARGETPROVIDER = "TargetProvider";
	/** OLAP server name. */
	public static final String TAG_SERVER = "Server";
	/** OLAP server port. */
	public static final String TAG_PORT = "Port";
	/** Optional. OLAP server language (ISO code). */
	public static final String TAG_LANGUAGE = "Language";
	/** Optional. Save the language in the session (ISO code). */
	public static final String TAG_SAVELANGUAGE = "SaveLanguage";

	/** Optional. Authentication mode. */
	public static final String TAG_AUTHENTICATION_MODE = "Authentication Mode";

	/** Optional. Managed mode. */
	public static final String TAG_MANAGED_MODE = "ManagedMode";
	
	/** Optional. Max number of parallel queries. */
	public static final String TAG_MAX_PARALLEL_QUERIES = "MaxParallelQueries";
	/** Default number of maximum parallel queries. */
	public static final int TAG_MAX_PARALLEL_QUERIES_DEFAULT = 4;

	/** Optional. HANA custom driver property. Maximum number of cells returned by a single query. */
	public static final String TAG_HANA_MAX_CELLS = "MaxCells";
	/** Default value for the maximum number of cells (not set). */
	public static final int TAG_HANA_MAX_CELLS_DEFAULT = -1;
	/** Optional. HANA custom driver property. Query execution timeout. */
	public static final String TAG_HANA_QUERY_EXECUTION_TIMEOUT = "QueryExecutionTimeout";
	/** Default value for the query execution timeout (not set). */
	public static final int TAG_HANA_QUERY_EXECUTION_TIMEOUT_DEFAULT = -1;

	/** Optional. Timeout in seconds. */
	public static final String TAG_TIMEOUT = "Timeout";

	/** Optional. OLAP server URI. */
	public static final String TAG_OLAPSERVERURI = "OlapServerUri";
	/** Optional. When false, the TargetProvider property is not required. */
	public static final String TAG_CONNECT = "Connect";
	/** Optional. Essbase specific property. */
	public static final String TAG_ESSBASE_USEGENERATION = "UseGeneration";
	/** Optional. Essbase specific property. */
	public static final String TAG_ESSBASE_ALIASTABLE = "AliasTable";
	/** Optional. Essbase specific property. */
	public static final String TAG_ESSBASE_ACCOUNTDIMENSION = "AccountDimension";
	/** Optional. HANA specific property. */
	public static final String TAG_HANA_INSTANCE_NUMBER = "Instance Number";
	/** Optional. HANA specific property. */
	public static final String TAG_HANA_DATABASE_NAME = "Database Name";
	/** Optional. HANA specific property. */
	public static final String TAG_HANA_CONTAINER_MODE = "Container Mode";
	/** Optional. HANA specific property: fetch size. */
	public static final String TAG_HANA_FETCH_SIZE = "FetchSize";
	/** Default fetch size value. */
	public static final int TAG_HANA_FETCH_SIZE_DEFAULT = 7000;
	/** Optional. HANA specific property: auto reconnect. */
	public static final String TAG_HANA_AUTORECONNECT = "AutoReconnect";
	/** Default value of auto reconnect property. */
	public static final boolean TAG_HANA_AUTORECONNECT_DEFAULT = true;
	/** Optional. HANA specific property: use SSL. */
	public static final String TAG_HANA_USESSL = "UseSSL";
	/** Default value of use SSL. */
	public static final boolean TAG_HANA_USESSL_DEFAULT = false;

	/**
	 * This is null until setTargetProvider or CheckProperties has run.
	 */
	private PrmProperties prmProperties;

	/**
	 * Keys in this list are written under Properties; every other key, including the HANA,
	 * Essbase, ManagedMode and Connect keys, goes under ExtendedProperties.
	 */
	private static ArrayList<String> supportedProperties = null;

	static {
		supportedProperties = new ArrayList<String>();
		supportedProperties.add(TAG_PROVIDER);
		supportedProperties.add(TAG_DATASOURCE);
		supportedProperties.add(TAG_USERID);
		supportedProperties.add(TAG_PASSWORD);
		supportedProperties.add(TAG_CATALOG);
		supportedProperties.add(TAG_CUBE);
		supportedProperties.add(TAG_CUBE_TYPE);
		supportedProperties.add(TAG_NETWORKLAYER);
		supportedProperties.add(TAG_TARGETPROVIDER);
		supportedProperties.add(TAG_SERVER);
		supportedProperties.add(TAG_PORT);
		supportedProperties.add(TAG_LANGUAGE);
		supportedProperties.add(TAG_SAVELANGUAGE);
		supportedProperties.add(TAG_AUTHENTICATION_MODE);
		supportedProperties.add(TAG_TIMEOUT);
		supportedProperties.add(TAG_MAX_PARALLEL_QUERIES);
	}
	
	/**
	 * Is the property to be known as extended ?
	 * @param propertyName the property name
	 * @return true if it is not one of the supported properties
	 */
	private static boolean isExtendedProperty(String propertyName) {
		// The comparison is exact and case-sensitive, so a key differing only in case is extended.
		for (String key : supportedProperties) {
			if (key.compareTo(propertyName) == 0) {
				return false;
			}
		}		
		return true;
	}
	
	/**
	 * Get the PRM properties for this connection's target provider.
	 * @return the PRM properties for this connection.
	 */
	public PrmProperties getPrmProperties() {
		return this.prmProperties;
	}
	
	/**
	 * SerializedSession content.
	 */
	private String entepriseSerializedSession = "";
	/**
	 * Session token string.
	 */
	private String sessionToken = "";
	/**
	 * Value of the authenticated Principal.
	 */
	private String principal = "";
	/**
	 * CUID of the authenticated user
	 */
	private String userCUID = "";
	/**
	 * Value of the Begin Range property.
	 */
	private int beginRange = -1;
	/**
	 * Value of the End Range property.
	 */
	private int endRange = -1;


	/**
	 * Timeout value (in seconds).
	 */
	private int timeout = -1;

	/**
	 * This map backs all tagged settings. The session token, serialized session, principal, CUID,
	 * ranges and timeout field are not in it, so they never appear in the connection string.
	 */
	private Properties properties = new Properties();

	/**
	 * Set the Authentication mode.
	 * @param authenticationMode Authentication mode
	 */
	public void setAuthenticationMode(AUTHENTICATION_MODE authenticationMode) {
		if (authenticationMode == null) throw new NullPointerException();
		// The enum is stored as its ordinal. Reordering AUTHENTICATION_MODE constants changes the
		// meaning of every stored value.
		this.setProperty(TAG_AUTHENTICATION_MODE, Integer.toString(authenticationMode.ordinal()));
	}

	/**
	 * Return the Authentication mode.
	 * @return Authentication mode.
	 */
	public AUTHENTICATION_MODE getAuthenticationMode() {
		int authenticationMode = this.getPropertyInt(TAG_AUTHENTICATION_MODE, AUTHENTICATION_MODE.Credentials.ordinal());
		// A non-numeric value throws NumberFormatException, and an out-of-range ordinal throws
		// ArrayIndexOutOfBoundsException. The default is Credentials.
		return AUTHENTICATION_MODE.values()[authenticationMode];
	}

	/**
	 * Set the Enterprise serialized session.
	 * @param s the enterprise serialized session content
	 */	
	public void setEnterpriseSerializedSession(String s) {
		entepriseSerializedSession = s;		
	}
	
	/**
	 * Get the enterprise serialized session content.
	 * @return the Enterprise serialized session, or empty String
	 */
	public String getEnterpriseSerializedSession() {
		return entepriseSerializedSession;
	}
	
	/**
	 * Set the session token. The server magic token is appended if it is missing.
	 * @param token the session token
	 */
	public void setSessionToken(String token) {
		// The stored token always ends with the server magic token, and a null token throws
		// NullPointerException.
		if (!token.endsWith(DynamicConfiguration.getServerMagicToken()))
			sessionToken = token + DynamicConfiguration.getServerMagicToken();
		else
			this.sessionToken = token;
	}

	/**
	 * Get the Session token.
	 * @return the session token.
	 */
	public String getSessionToken() {
		return this.sessionToken;
	}

	/**
	 * Set the user CUID.
	 * @param cuid the CUID value.
	 */
	public void setUserCUID(String cuid) {
		this.userCUID = cuid;		
	}	
	
	/**
	 * Get the Session user authenticated CUID.
	 * @return the CUID.
	 */
	public String getUserCUID() {
		return this.userCUID;
	}

	/**
	 * Set the authenticated Principal value.
	 * @param principal the principal
	 */
	public void setPrincipal(String principal) {
		this.principal = principal;
	}
	
	/**
	 * Get the Principal authenticated value.
	 * @return the Principal.
	 */
	public String getPrincipal() {
		return this.principal;
	}

	/**
	 * Set the Begin Range property.
	 * @param begin begin range value.
	 */
	public void setBeginRange(int begin) {
		this.beginRange = begin;		
	}

	/**
	 * Get the Begin Range property.
	 * @return the begin range value
	 */
	public int getBeginRange() {
		return beginRange;
	}

	/**
	 * Set the timeout value in seconds.
	 * @param timeout timeout value in seconds
	 */
	public void setTimeout(int timeout) {
		// This sets only the field. The Timeout property is unchanged, so the value is not written
		// by toString.
		this.timeout = timeout;
	}

	/**
	 * Get the timeout value in seconds. 
	 * @return timeout the timeout value in seconds.
	 */
	public int getTimeout() {
		return timeout;
	}
	
	/**
	 * Set the End Range property.
	 * @param end end range value
	 */
	public void setEndRange(int end) {
		this.endRange = end;		
	}

	/**
	 * Get the End Range property.
	 * @return the end range value
	 */
	public int getEndRange() {
		return endRange;
	}

	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		if (dataSource == null) throw new NullPointerException();
		this.setProperty(TAG_DATASOURCE, dataSource);
	}
	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return getPropertyString(TAG_DATASOURCE);
	}

	/**
	 * @param targetProvider the target provider name to set
	 * @throws OlapException 
	 */
	public void setTargetProvider(String targetProvider) throws OlapException {
		if (targetProvider == null) throw new NullPointerException();
		// Enum.valueOf is case-sensitive and throws IllegalArgumentException for a name that is
		// not a constant.
		TARGET_PROVIDER eTargetProvider = null;
		try {
			eTargetProvider = TARGET_PROVIDER.valueOf(targetProvider);
		} catch (IllegalArgumentException e) {
			// Left null so the check below reports the invalid name.
		}
		if (eTargetProvider == null) {
			throw new OlapException("[Internal] Invalid target provider: " + targetProvider);
		}
		this.setTargetProvider(eTargetProvider);
	}
	
	public void setTargetProvider(TARGET_PROVIDER targetProvider) {
		if (targetProvider == null) throw new NullPointerException();
		this.setProperty(TAG_TARGETPROVIDER, targetProvider.name());
		// The property must be set first, because the provider is resolved from the stored
		// property.
		this.prmProperties = new PrmProperties(this.getTARGET_PROVIDER());
	}
	
	/**
	 * @return the target provider
	 */
	public String getTargetProvider() {
		return this.getPropertyString(TAG_TARGETPROVIDER);
	}
	
	public TARGET_PROVIDER getTARGET_PROVIDER() {
		return ConnectionManager.getTARGET_PROVIDER(this);
	}

	/**
	 * Set the network layer used by the system to connect to the data source.
	 * @param networkLayer the network layer to use.
	 * @throws OlapException in case the specified network layer is invalid.
	 */
	public void setNetworkLayer(String networkLayer) throws OlapException {
		if (networkLayer == null) throw new NullPointerException();

		try {
			if (NETWORK_LAYER.valueOf(networkLayer) == null) {
				throw new OlapException("[Internal] Invalid network layer: " + networkLayer);
			}
		} catch (IllegalArgumentException e) {
			throw new OlapException("[Internal] Invalid network layer: " + networkLayer);
		}
		this.setProperty(TAG_NETWORKLAYER, networkLayer);
	}
	
	public void setNetworkLayer(NETWORK_LAYER networkLayer) {
		if (networkLayer == null) throw new NullPointerException();
		this.setProperty(TAG_NETWORKLAYER, networkLayer.name());
	}
		
	/**
	 * Get the network layer used by the system to connect to the data source.
	 * @return the network layer to used for the communication.
	 */
	public String getNetworkLayer() {
		return this.getPropertyString(TAG_NETWORKLAYER);
	}
	
	public NETWORK_LAYER getNETWORK_LAYER() {
		return ConnectionManager.getNETWORK_LAYER(this);
	}

	/**
	 * @param catalog the catalog to set
	 */
	public void setCatalog(String catalog) {
		if (catalog == null) throw new NullPointerException();
		this.setProperty(TAG_CATALOG, catalog);
	}
	
	/**
	 * @return the catalog
	 */
	public String getCatalog() {
		return this.getPropertyString(TAG_CATALOG);
	}

	public final Properties getProperties() {
		return this.properties;
	}
	
	/**
	 * @param cube the cube to set
	 */
	public void setCube(String cube) {
		if (cube == null) throw new NullPointerException();
		this.setProperty(TAG_CUBE, cube);
	}
	/**
	 * @return the cube
	 */
	public String getCube() {
		return this.getPropertyString(TAG_CUBE);
	}
	
	/**
	 * @param cubeType the cubeType to set
	 */
	public void setCubeType(CubeType cubeType) {
		if (cubeType == null) throw new NullPointerException();
		this.setProperty(TAG_CUBE_TYPE, cubeType.name());
	}
	
	/**
	 * @return the cube type, or Unknown if not set or invalid
	 */
	public CubeType getCubeType() {
		try {
			return CubeType.valueOf(getPropertyString(TAG_CUBE_TYPE));
		} catch (IllegalArgumentException e) {
			return CubeType.Unknown;
		}
	}

	/**
	 * Return the cube name.
	 * @return the cube property without its enclosing square brackets, if any.
	 */
	public String getCubeName() {
		String cubeUniqueName = this.getPropertyString(TAG_CUBE);
		// The brackets are stripped only when both are present, so "[Sales]" gives "Sales" and
		// "[]" gives "".
		if (cubeUniqueName.startsWith("[") && cubeUniqueName.endsWith("]")) {
			return cubeUniqueName.substring(1, cubeUniqueName.length() - 1);
		}
		return cubeUniqueName;
	}
	
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		if (userName == null) throw new NullPointerException();
		this.setProperty(TAG_USERID, userName);
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return this.getPropertyString(TAG_USERID);
	}
	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		if (password == null) throw new NullPointerException();
		else this.setProperty(TAG_PASSWORD, password);
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return this.getPropertyString(TAG_PASSWORD);
	}

	/**
	 * @return the password as a char array
	 */
	public char[] getPasswordCA() {
		// When no password is set, this returns an empty array.
		return this.getPropertyString(TAG_PASSWORD).toCharArray();
	}

	/**
	 * @param provider the provider to set
	 */
	public void setProvider(String provider) {
		if (provider == null) throw new NullPointerException();
		this.setProperty(TAG_PROVIDER, provider);
	}
	/**
	 * @return the provider
	 */
	public String getProvider() {
		return this.getPropertyString(TAG_PROVIDER);
	}
	/**
	 * @param isoLanguageCode the ISO language code to set
	 */
	public void setLanguage(String isoLanguageCode) {
		if (isoLanguageCode == null) throw new NullPointerException();
		try {
			checkLanguage(isoLanguageCode);
			this.setProperty(TAG_LANGUAGE, isoLanguageCode);			
		} catch (OlapException e) {
			logger.logError(e);
			// The checked error is rethrown unchecked with its message only, and the property is
			// left unchanged.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * @return the ISO language code
	 */
	public String getLanguage() {
		return this.getPropertyString(TAG_LANGUAGE);		
	}

	/**
	 * @return true if the language is to be saved
	 */
	public boolean isLanguageSaved() {
		return this.getPropertyBool(TAG_SAVELANGUAGE, false);
	}

	/**
	 * Set value for property "Save Language."
	 */
	public void setSaveLanguage(Boolean bSaveLang) {
		// Passing a null Boolean fails on unboxing with NullPointerException.
		this.setProperty(TAG_SAVELANGUAGE, Boolean.toString(bSaveLang));
	}

	/**
	 * Set value for property "Max parallel queries".
	 */
	public void setMaxParallelQueries(int value) {
		this.setProperty(TAG_MAX_PARALLEL_QUERIES, Integer.toString(value));			
	}

	/**
	 * Return the value of the property "Max parallel queries". 
	 * @return the property value (or default)
	 */
	public int getMaxParallelQueries() {
		return this.getPropertyInt(TAG_MAX_PARALLEL_QUERIES, TAG_MAX_PARALLEL_QUERIES_DEFAULT);
	}

	/**
	 * Set value for property "Max cells". Maximum number of cells returned by a single query
	 */
	public void setMaxCells(int value) {
		this.setProperty(TAG_HANA_MAX_CELLS, Integer.toString(value));			
	}

	/**
	 * Return the value of the property "Max cells". 
	 * @return the property value (or default)
	 */
	public int getMaxCells() {
		return this.getPropertyInt(TAG_HANA_MAX_CELLS, TAG_HANA_MAX_CELLS_DEFAULT);
	}

	/**
	 * Set value for property "Query execution timeout". 
	 */
	public void setQueryExecutionTimeout(int value) {
		this.setProperty(TAG_HANA_QUERY_EXECUTION_TIMEOUT, Integer.toString(value));			
	}

	/**
	 * Return the value of the property "Query execution timeout". 
	 * @return the property value (or default)
	 */
	public int getQueryExecutionTimeout() {
		return this.getPropertyInt(TAG_HANA_QUERY_EXECUTION_TIMEOUT, TAG_HANA_QUERY_EXECUTION_TIMEOUT_DEFAULT);
	}
	
	/**
	 * Set value for property "Port". OLAP server port value.
	 */
	public void setPort(int port) {
		this.setProperty(TAG_PORT, Integer.toString(port));
	}

	/**
	 * Return the value of the property "Port".
	 * @return the property value (or default)
	 */
	public int getPort() {
		// When no port is set, 0 is returned.
		return this.getPropertyInt(TAG_PORT, 0);
	}

	/**
	 * Set value for property "Server". OLAP server name or address.
	 */
	public void setServer(String server) {
		if (server == null) throw new NullPointerException();
		this.setProperty(TAG_SERVER, server);
	}

	/**
	 * Return the value of the property "Server".
	 * @return the property value (or default)
	 */
	public String getServer() {
		return getPropertyString(TAG_SERVER);
	}

	public void setAccountDimension(String accountDimension) {
		if (accountDimension == null) throw new NullPointerException();
		this.setProperty(TAG_ESSBASE_ACCOUNTDIMENSION, accountDimension);
	}

	public String getAccountDimension() {
		return getPropertyString(TAG_ESSBASE_ACCOUNTDIMENSION);
	}

	public void setAliasTable(String aliasTable) {
		if (aliasTable == null) throw new NullPointerException();
		this.setProperty(TAG_ESSBASE_ALIASTABLE, aliasTable);
	}

	public String getAliasTable() {
		return getPropertyString(TAG_ESSBASE_ALIASTABLE);
	}

	public void setUseGeneration(boolean useGeneration) {
		this.setProperty(TAG_ESSBASE_USEGENERATION, Boolean.toString(useGeneration));
	}

	public boolean getUseGeneration() {
		// When not set, generation is used by default.
		return this.getPropertyBool(TAG_ESSBASE_USEGENERATION, true);
	}
	
	public boolean requireManagedSession() {
		boolean bRequire = false;
		
		// The mode is re-read and re-parsed for each comparison.
		if (this.getAuthenticationMode() == AUTHENTICATION_MODE.SSO ||
			this.getAuthenticationMode() == AUTHENTICATION_MODE.SNC || 
			this.getAuthenticationMode() == AUTHENTICATION_MODE.CredentialsMapping) {
			bRequire = true;
		}

		return bRequire;
	}

	/**
	 * Get the associated managed mode, or UNKNOWN if not set.
	 * @return the managed mode, or UNKNOWN if not set.
	 */
	public MANAGED_MODE getManagedMode() {
		MANAGED_MODE managedMode = MANAGED_MODE.UNKNOWN;
		if (!this.hasProperty(TAG_MANAGED_MODE)) return managedMode;
		String value = getPropertyString(TAG_MANAGED_MODE);
		if (StringIsNullOrEmpty(value)) return managedMode;
		// An unrecognised or differently cased value throws IllegalArgumentException.
		managedMode = MANAGED_MODE.valueOf(value);		
		return managedMode;
	}

	/**
	 * Set the ManagedMode property. When not set, the managed mode is UNKNOWN.
	 * @param managedMode the managedMode to set
	 */
	public void setManagedMode(MANAGED_MODE managedMode) {
		// A null mode throws NullPointerException.
		this.setProperty(TAG_MANAGED_MODE, managedMode.name());
	}

	/**
	 * This builds an empty specification on which no checks are run.
	 */
	protected ConnectionSpecification() {
		
	}

	protected ConnectionSpecification(String connectionString) throws OlapException {
		// Only a string that starts with this exact XML declaration, compared case-insensitively,
		// is parsed as XML. Any other text is parsed as the semicolon format.
		if (connectionString.regionMatches(true, 0, TAG_XML, 0, TAG_XML.length())) {
			this.ParseXmlConnectionString(connectionString);			
		}
		else this.ParseOldConnectionString(connectionString);
		// Validation and normalisation run after either parser, so both formats obey the same
		// rules.
		this.CheckProperties();
	}

	private void ParseOldConnectionString(String connectionString) throws OlapException {
		// The old format is "key=value;key=value". Each field must contain '=', otherwise
		// substring(0, -1) throws StringIndexOutOfBoundsException. The value is everything after
		// the first '=', so a value may contain '=' but never ';'. An empty key makes setProperty
		// throw.
		String[] fields = connectionString.split(";");
		for(String field:fields) {
			int index = field.indexOf("=");
			String key = field.substring(0,index);
			String value = field.substring(index + 1);
			this.setProperty(key, value);
		}		
	}

	private static final String TAG_CONNECTIONSTRING_ELEMENT = "ConnectionString";
	private static final String TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT = "Properties";	
	private static final String TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT = "ExtendedProperties";	
		
	private void ParseXmlConnectionString(String connectionString) throws OlapException {	
		InputStream in;
		try {
			in = new ByteArrayInputStream(connectionString.getBytes("UTF-8"));
		} catch (Exception e) {
			logger.logError(e);
			throw new OlapException(e);
		}		
		XmlTextReader xmlTextReader = XmlTextReader.CreateXmlTextReader(in);
		while (xmlTextReader.read()) {
			if (xmlTextReader.getNodeType() == XmlNodeType.EndElement &&
				xmlTextReader.getName().compareToIgnoreCase(TAG_CONNECTIONSTRING_ELEMENT) == 0) break;
			
			if (xmlTextReader.getNodeType() != XmlNodeType.Element) continue;
			String nodeName = xmlTextReader.getName().replaceAll(TAG_UNDERSCORE_REPLACEMENT, " ");
			
			if (nodeName.compareToIgnoreCase(TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT) == 0 ||
				nodeName.compareToIgnoreCase(TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT) == 0) {
				
				boolean bExtendedProperty = nodeName.compareToIgnoreCase(TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT) == 0;
				
				while (xmlTextReader.read()) {
					if (xmlTextReader.getNodeType() == XmlNodeType.EndElement &&
							(xmlTextReader.getName().compareToIgnoreCase(TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT) == 0 || xmlTextReader.getName().compareToIgnoreCase(TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT) == 0) ) break;

					if (xmlTextReader.getNodeType() != XmlNodeType.Element) continue;
					String key = xmlTextReader.getName().replaceAll(TAG_UNDERSCORE_REPLACEMENT, " ");
					String value = xmlTextReader.readString();
					if (key.compareTo(TAG_PASSWORD) == 0) {
						// Parsed values go straight into the map without setProperty, so they are
						// not trimmed here.
						properties.setProperty(key, value);		
						value = "*********";
					}
					else {
						// Both sections land in the same map, so the section a key was read from
						// is not kept. On output, the section is chosen again by
						// isExtendedProperty.
						if (bExtendedProperty)
							properties.setProperty(key, value);
						else
							properties.setProperty(key, value);		
					}
				}
			}
		}
	}

	private static void checkLanguage(String language) throws OlapException {
		// A language is accepted only when LocaleDatabase returns a locale for it.
		if (LocaleDatabase.getLocale(language) == null) {
			throw new OlapException("Invalid Language in ConnectionSpecification: '" +  language + "'");
		}
	}

	protected void CheckProperties() throws OlapException {
		// This is built before any check so the field is never null after parsing. It is rebuilt
		// by setTargetProvider if the provider is upgraded below.
		this.prmProperties = new PrmProperties(this.getTARGET_PROVIDER());
		
		int _timeout = this.getPropertyInt(TAG_TIMEOUT, -1);
		// Only a positive Timeout property is copied into the field. Zero or negative leaves the
		// field as it was, and a non-numeric value throws NumberFormatException.
		if (_timeout > 0) this.setTimeout(_timeout);
				
		//NetworkLayer parameter is mandatory
		String networkLayer = this.getPropertyString(TAG_NETWORKLAYER);
		if (StringIsNullOrEmpty(networkLayer)) {
			logger.logFatal("ConnectionSpecification::ParseConnectionString() Missing NetworkLayer property.");
			throw new OlapException("Missing NetworkLayer property");
		}
		
		// Connect defaults to true when absent. Any value other than "true", ignoring case, counts
		// as false.
		boolean bConnect = this.getPropertyBool(TAG_CONNECT, true);
		
		//TargetProvider parameter is mandatory only if the connection is actually done with the OLAP system		
		String targetProvider = this.getPropertyString(TAG_TARGETPROVIDER);
		if (bConnect && StringIsNullOrEmpty(targetProvider)) {
			logger.logFatal("ConnectionSpecification::ParseConnectionString() Missing TargetProvider property.");
			throw new OlapException("Missing TargetProvider property.");
		}
		
		// The missing check runs first so that an empty value and an unrecognised value report
		// different errors.
		if (bConnect && this.getTARGET_PROVIDER() == TARGET_PROVIDER.UNKNOWN) {
			String errorMessage = "Invalid TargetProvider value: " + this.getTargetProvider();
			logger.logFatal(errorMessage);
			throw new OlapException(errorMessage);
		}
		
		if (this.getNETWORK_LAYER() == NETWORK_LAYER.UNKNOWN) {
			String errorMessage = "Invalid NetworkLayer value: " + this.getNetworkLayer();
			logger.logFatal(errorMessage);
			throw new OlapException(errorMessage);
		}
				
		// For SAP drivers, an empty DataSource falls back to JCO_ASHOST, then JCO_MSHOST. This
		// must run before the final empty DataSource check.
		if (StringIsNullOrEmpty(this.getDataSource()) && ConnectionManager.isSAPDriver(this.getTARGET_PROVIDER(), this.getNETWORK_LAYER())) {
			String dataSource = this.getPropertyString("JCO_ASHOST");  
			if (StringIsNullOrEmpty(dataSource)) dataSource = this.getPropertyString("JCO_MSHOST");  
			if (!StringIsNullOrEmpty(dataSource)) {
				this.setDataSource(dataSource);
			}
		}
		
		//Check that the provided language is a valid one
		if (!StringIsNullOrEmpty(this.getLanguage())) {
			checkLanguage(this.getLanguage());
		}	
		
		// SSAS2000 and SSAS2005 are stored as SSAS2008, which also rebuilds prmProperties.
		if (getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000 || getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2005) {
			this.setTargetProvider(TARGET_PROVIDER.SSAS2008);
		} else if (getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0
				|| getTARGET_PROVIDER() == TARGET_PROVIDER.HANA2_0
				|| getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
			String datasourceProperty = getDataSource();
			if (!StringIsNullOrEmpty(datasourceProperty)) {
				// find() is used rather than matches(), so the pattern only needs to match a
				// prefix of the DataSource; anything after the port is ignored.
				Matcher matcher = DATASOURCE_PROPERTY_FORMAT_PATTERN.matcher(datasourceProperty);				
				if (!matcher.find())
					throw new OlapException("[Internal] Invalid datasource property format: " + datasourceProperty);
				
				String hostnameProperty = matcher.group(2);
				String portProperty = matcher.group(3);
				if (StringIsNullOrEmpty(hostnameProperty) 
						|| StringIsNullOrEmpty(portProperty))
					throw new OlapException(ERROR_INVALID_DATASOURCE_PROPERTY_FORMAT);
				
				this.setProperty(TAG_PORT, portProperty);
				this.setProperty(TAG_SERVER, hostnameProperty);			
			} else {			
				// Without a DataSource, both port and DataSource are derived from Server and the
				// instance number. For example, instance "5" is padded to "05", which gives port
				// 30515 and DataSource "server:30515".
				String server = this.getServer();
				String instanceNumber = this.getPropertyString(TAG_HANA_INSTANCE_NUMBER);				
				if (!StringHelper.isNumericString(instanceNumber)) {
					throw new OlapException("[Internal] Hana Instance Number must be on 2 digits (00->99)");
				}
						
				// The instance number must have at most two digits; for example, "123" is
				// rejected.
				if (instanceNumber.length() > 2)
					throw new OlapException("[Internal] Hana Instance Number must on 2 digits (00->99)");			

				if (instanceNumber.length() < 2)
					instanceNumber = "0" + instanceNumber;
	
				// Port is built as 3<instance number>15
				
				String portStr = String.format("3%s15", instanceNumber);
				int port = Integer.parseInt(portStr); 
				this.setPort(port);
				
				String dataSource = String.format("%s:3%s15", server, instanceNumber);
				this.setDataSource(dataSource);
			} 
		}
		
		//Datasource cannot be empty
		if (StringIsNullOrEmpty(this.getDataSource())) {
			String errorMessage = "[Internal] DataSource cannot be empty.";
			logger.logFatal(errorMessage);
			throw new OlapException(errorMessage);
		}

	}
	
	public final String getConnectionString() {
		// Writes the real password and encodes spaces in names.
		return this.toString(false);
	}

	@Override
	public String toString() {
		// Masks the password and writes names with their spaces unchanged.
		return this.toString(true);
	}

	private String toString(boolean bHidePwd) {
		try {
			//Standard properties
			
			XmlTextWriter writer = XmlTextWriter.CreateXmlTextWriter();
			writer.addDocument();

			writer.addStartElement(TAG_CONNECTIONSTRING_ELEMENT);
			writer.addStartElement(TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT);

			// Properties is a Hashtable, so the element order in the output is not stable. This
			// loop writes only supported keys, and the next loop writes only extended keys.
			for(Object key:properties.keySet()) {
				String value = (String)properties.get(key);	
				if (isExtendedProperty((String)key)) continue;
				// When hidden, an empty password stays empty and a set one becomes nine asterisks,
				// so whether a password exists remains visible.
				if (bHidePwd && key.equals(TAG_PASSWORD)) {
					if (StringIsNullOrEmpty(value))	writer.addElement((String)key, "");
					else									writer.addElement((String)key, "*********");
				} else {
					String nodeName = bHidePwd?(String)key:((String)key).replaceAll(" ", TAG_UNDERSCORE_REPLACEMENT);
					String nodeValue = value;					
					writer.addElement(nodeName, nodeValue);
				}				
			}
			
			writer.addEndElement(TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT);
			writer.addStartElement(TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT);
			
			for(Object key:properties.keySet()) {
				String value = (String)properties.get(key);		
				if (!isExtendedProperty((String)key)) continue;
				String nodeName = bHidePwd?(String)key:((String)key).replaceAll(" ", TAG_UNDERSCORE_REPLACEMENT);
				String nodeValue = value;
				writer.addElement(nodeName, nodeValue);				
			}
			
			writer.addEndElement(TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT);
			writer.addEndElement(TAG_CONNECTIONSTRING_ELEMENT);
			writer.endDocument();
			return writer.getBuffer();
		} catch (OlapException e) {
			logger.logError(e);
			return "";
		}
	}
	
	/**
	 * Sets a property value. Key and value are trimmed.
	 * @param key
	 * @param value The programmer MUST ensure value is not null .
	 */
	public void setProperty(String key, String value) {
		if (StringIsNullOrEmpty(key)) throw new IllegalArgumentException("Key must not be null or empty.");

		String valueTrim = value != null ? value.trim() : null;

		// Keys are trimmed only when stored. hasProperty and the getters look up the key as given,
		// so callers must pass the trimmed key. Hashtable rejects null values, so a null value
		// fails here with NullPointerException.
		properties.put(key.trim() , valueTrim);
	}

	/**
	 * True if has property.
	 * @param key
	 * @return true if the property is set
	 */
	public boolean hasProperty(String key) {		
		if (StringIsNullOrEmpty(key)) throw new IllegalArgumentException("Key must not be null or empty.");

		return properties.containsKey(key);		
	}

	public String getPropertyString(String key) {
		return getPropertyString(key, "");
	}

	public String getPropertyString(String key, String defaultValue) {
		// The default applies only when the key is absent; a stored empty value returns "".
		if (!properties.containsKey(key)) return defaultValue;
		return properties.getProperty(key);
	}

	/**
	 * Returns the integer for a given property.
	 * Returns defaultValue if the property does not exist.
	 * @param key
	 * @param defaultValue
	 * @return the property value parsed as an integer
	 */
	public int getPropertyInt(String key, int defaultValue) {
		if (!properties.containsKey(key)) return defaultValue;		
		String S = properties.getProperty(key);
		// A stored value must parse. An empty or non-numeric value throws NumberFormatException
		// rather than returning the default.
		return Integer.parseInt(S);
	}
	/**
	 * Returns the boolean for a given property.
	 * Returns defaultValue if the property does not exist.
	 * @param key
	 * @param defaultValue
	 * @return the property value parsed as a boolean
	 */
	public Boolean getPropertyBool(String key, Boolean defaultValue) {
		if (!properties.containsKey(key)) return defaultValue;		
		String S = properties.getProperty(key);
		// Any stored value other than "true", ignoring case, gives false.
		return Boolean.parseBoolean(S);
	}

}
