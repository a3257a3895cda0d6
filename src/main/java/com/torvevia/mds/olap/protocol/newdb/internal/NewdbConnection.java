/*
 * Opens and holds one read-only JDBC connection for an OLAP client. The constructor reads the
 * failover, SAML, class-loader and display-info flags. Open loads the driver, first through this
 * class's class loader and otherwise from a jar in a directory named by a system property. It then
 * builds the URL and driver properties from the ConnectionSpecification and passes them to one of
 * three authentication methods, which set db_connection when they succeed. Statements and metadata
 * come from that connection. Close releases the connection, then the driver wrapper, then the
 * Kerberos session, so another Open can follow.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.CmsSessionKerberos;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.JarLoader;
import com.torvevia.mds.olap.configuration.OlapClientConfigurationFile;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class NewdbConnection {

	/************************************************************/
	/* Private members                */
	/************************************************************/
	private static GenericLogger logger = LoggingHelper.getLogger(NewdbConnection.class);

	private static final String SAP_HANA_JDBC_DRIVER_PREFIX = "jdbc:sap://";
	private static final String SAP_HANA_JDBC_DRIVER_CLASSNAME = "com.sap.db.jdbc.Driver";
	/**
	 * Path template: %s takes the connectivity directory and Open turns each @ into
	 * File.separator, so "/opt/conn" gives "/opt/conn/jdbc/drivers/newdb/ngdbc.jar" on Unix.
	 */
	private static final String SAP_HANA_JDBC_DRIVER_URL = "%s@jdbc@drivers@newdb@ngdbc.jar";
	/**
	 * JVM system property that Open reads for the driver directory when the class-loader attempt
	 * is disabled or fails.
	 */
	private static final String CS_DRIVER_DIRECTORY = "businessobjects.connectivity.directory";

	private ConnectionSpecification m_pConnectionSpecification = null;
	private NewdbClient m_pNewdbClient = null;
	/**
	 * isConnected tests only this field for null; the authentication methods assign it and Close
	 * resets it.
	 */
	private Connection db_connection = null;
	/**
	 * Kerberos session that only the SSO path sets and keeps until Close; the SAML and
	 * credential-mapping sessions are disposed right after use.
	 */
	private CmsSessionKerberos m_pSession = null;

	/**
	 * True when the data source has a ';' after its first character, e.g.
	 * "host1:30015;host2:30015"; in that mode SSO skips SAML and goes straight to Kerberos.
	 */
	private boolean m_bFailOverMode;
	/**
	 * These initial values stay in force when the configuration file cannot be read, because the
	 * constructor then only logs the error.
	 */
	private boolean m_bUseSamlAuthentication = true;
	private boolean m_bTryOsgiClassLoader = true;
	private boolean m_bUseDisplayInfo = false;
	
	/**
	 * Wrapper around the loaded driver instance; the Kerberos path passes it to the session, and
	 * Close deregisters it from DriverManager.
	 */
	private FakeDriver myFakeDriver = null;

	protected NewdbConnection(ConnectionSpecification connectionSpecification, NewdbClient newdbClient) {
		// Only the specification is required; the client is stored as given and used later for the
		// version and the query runner.
		if (connectionSpecification == null)
			throw new NullPointerException("connectionSpecification");

		m_pConnectionSpecification = connectionSpecification;
		m_pNewdbClient = newdbClient;

		// Check delimiter for host list of Fail-Over Servers
		m_bFailOverMode = m_pConnectionSpecification.getDataSource().indexOf(';') > 0;
		OlapClientConfigurationFile config;
		// Each getBool call passes the same default as the field initializer. If the constructor
		// throws OlapException, no key is read and the initializers apply.
		try {
			config = new OlapClientConfigurationFile();
			m_bUseSamlAuthentication = config.getBool("SQLDBCHDB.SSO.UseSAML", true);
			m_bTryOsgiClassLoader = config.getBool("SQLDBCHDB.TryOsgiClassLoader", true);
			m_bUseDisplayInfo = config.getBool("SQLDBCHDB.MDX.UseDisplayInfo", false);
		} catch (OlapException e) {
			logger.logError(e);
		}

		// Logged after the try so that the effective values are recorded whether or not the
		// configuration loaded.
		logger.logDebug("FailOverMode=" + m_bFailOverMode);
		logger.logDebug("UseSamlAuthentication=" + m_bUseSamlAuthentication);
		logger.logDebug("TryOsgiClassLoader=" + m_bTryOsgiClassLoader);
		logger.logDebug("UseDisplayInfo=" + m_bUseDisplayInfo);
	}

	/************************************************************/
	/*													*/
	/* Factory method to create a new NewdbConnection instance		*/
	/*													*/
	/************************************************************/
	public static NewdbConnection createNewConnection(ConnectionSpecification connectionSpecification, NewdbClient newdbClient) throws NewdbException {

		// Adds nothing beyond the constructor, whose only check is the NullPointerException for a
		// null specification.
		return new NewdbConnection(connectionSpecification, newdbClient);
	}

	/************************************************************/
	/*                                                          */
	/* Dispose method for this instance.                        */
	/*                                                          */
	/************************************************************/
	public void dispose() {
		// Same as Close, so disposing an instance that is already closed finds every field null
		// and does nothing.
		Close();
	}

	/**
	 * Order matters: the driver must be in myFakeDriver before authentication, and the URL and
	 * properties must be complete before one of the three methods reads them. Directory loading
	 * failures and unsupported modes throw NewdbException.
	 */
	public void Open() throws NewdbException {

		// Close() must be previously called, if Open it will throw an exception
		if (isConnected()) {
			throw new NewdbException("Already connected");
		}

		// Set only by whichever loading step succeeds; any failure in the class-loader step leaves
		// it false, so the directory step runs.
		boolean jarLoaded = false;
		
		
		if (m_bTryOsgiClassLoader) {
			logger.logDebug("Try to load Hana JDBC driver through OSGI...");

			try {
				// Class.forName uses this class's own loader; ClassNotFoundException is logged as
				// a warning and any other exception as an error, and in both cases control falls
				// through to the directory step.
				Driver d = (Driver) Class.forName(SAP_HANA_JDBC_DRIVER_CLASSNAME).newInstance();
				myFakeDriver = new FakeDriver(d);
				logger.logDebug("Hana JDBC driver successfully loaded through OSGI.");
				jarLoaded = true;
			} catch (ClassNotFoundException e) {
				logger.logWarn(String.format("Class %s not found due to OSGI mode. Fallback to System Class Loader.", SAP_HANA_JDBC_DRIVER_CLASSNAME));
			} catch (Exception e) {
				logger.logError(e);
			}
		}

		if (!jarLoaded) {
			// Defaults to empty, so a missing property and an empty value both reach the exception
			// below.
			String csDIR = System.getProperty(CS_DRIVER_DIRECTORY, "");
			logger.logDebug("Property " + CS_DRIVER_DIRECTORY + "=" + csDIR);

			if (StringHelper.StringIsNullOrEmpty(csDIR))
				throw new NewdbException("Property '" + CS_DRIVER_DIRECTORY + "' not set");

			// Get the Newdb driver library through system property
			//  businessobjects.connectivity.directory
			try {
				String pathJDBC = String.format(SAP_HANA_JDBC_DRIVER_URL, csDIR).replace("@", File.separator);
				logger.logDebug(String.format("Try to load HANA JDBC Driver from %s", pathJDBC));
				// The jar is added to JarLoader first so that GetObject can then find the driver
				// class by name.
				JarLoader.addFile(pathJDBC);
				
				Driver d = (Driver) JarLoader.GetObject(SAP_HANA_JDBC_DRIVER_CLASSNAME);
				myFakeDriver = new FakeDriver(d);
				// Registration lets DriverManager.getConnection pick this driver in the
				// credentials, mapping and SAML paths.
				DriverManager.registerDriver(myFakeDriver);				
				logger.logDebug("Hana JDBC driver successfully loaded from path.");
				jarLoaded = true;
			} catch (SQLException e) {
				// Both catch blocks wrap the cause in NewdbException, so Open stops before any
				// connection properties are built.
				logger.logError(e);
				throw new NewdbException(e);
			} catch (Exception e) {
				logger.logError(e);
				throw new NewdbException(e);
			}
		}

		// Driver properties: locale, instanceNumber and databaseName are added only when
		// non-empty, encrypt is always added, and user and password are added later by the chosen
		// authentication method.
		Properties properties = new Properties();

		if (!StringHelper.StringIsNullOrEmpty(getConnectionSpecification().getLanguage())) {
			properties.put("locale", getConnectionSpecification().getLanguage());
		}

		// The data source is appended as is: single hostname (Server[:Port]) or multiple servers for failover ("Server1[:Port1];Server2[:Port2]")
		String url = String.format("%s%s", SAP_HANA_JDBC_DRIVER_PREFIX, getConnectionSpecification().getDataSource());

		// Handle AutoReconnect when connection dropped
		if(getConnectionSpecification().getPropertyBool("AutoReconnect", true))
		{
			// Example: data source "srv:30015" with AutoReconnect unset gives the prefix plus
			// "srv:30015?reconnect=true"; setting AutoReconnect to false leaves the query string
			// off.
			url += "?reconnect=true";
		}
		
		boolean bUseSSL = getConnectionSpecification().getPropertyBool("UseSSL", false);
		// Stored as a Boolean object, false when UseSSL is absent.
		properties.put("encrypt", bUseSSL);		
		
		//We are getting instance number
		String instanceNumber = getConnectionSpecification().getPropertyString("Instance Number", "");
		
		// Empty or missing Instance Number and Database Name values are left out instead of being
		// sent as empty strings.
		if(!StringHelper.StringIsNullOrEmpty(instanceNumber))	
			properties.put("instanceNumber",instanceNumber);
		
		//We are getting database name
		String databaseName = getConnectionSpecification().getPropertyString("Database Name", "");
		if(!StringHelper.StringIsNullOrEmpty(databaseName))	
			properties.put("databaseName",databaseName);

		// A mode outside these three cases fails before any connection attempt.
		switch (getConnectionSpecification().getAuthenticationMode()) {

		case SSO:
			authenticateWithSingleSignOn(url, properties);
			break;
		case Credentials:
			authenticateWithCredentials(url, properties);
			break;
		case CredentialsMapping:
			authenticateWithCredentialsMapping(url, properties);
			break;
		default:
			throw new NewdbException("Unsupported Authentication Mode");
		}

	}

	// Authenticate using SingleSignOn mode, either Kerberos/Windows or SAML
	private void authenticateWithSingleSignOn(String url, Properties properties) throws NewdbException {
		// Both SAML and the Kerberos fallback need the session token, so an empty token fails at
		// once.
		String sessionToken = getConnectionSpecification().getSessionToken();

		if (StringHelper.StringIsNullOrEmpty(sessionToken))
		{
			String error = "[Internal] SSO is requested but SessionToken is missing from ConnectionSpecification Properties.";
			logger.logError(error);
			throw new NewdbException(error);
		}
		
		//  If running in single server mode, try to pass BI Platform SAML cookie
		if (!m_bFailOverMode) {
			// Only SAML uses this session; the finally block disposes it on every exit, including
			// the early return after a successful connection.
			CmsSession tempSession = null;
			try {
				if (m_bUseSamlAuthentication) {
					logger.logInfo("Try to use SAML to authenticate...");

					tempSession = CmsSessionFactory.create(sessionToken);

					String hostname = getConnectionSpecification().getPropertyString("Server");
					int port = getConnectionSpecification().getPropertyInt("Port", 0);
					// The SAML response is requested for the Server and Port properties, with Port
					// 0 when absent, and is then sent as the password.
					String hanaSsoToken = tempSession.getSAMLSSOResponseByHostAndPort(hostname, port);

					// The SAML token is passed as password with an empty user
					properties.put("user", "");
					properties.put("password", hanaSsoToken);

					// Define the new Database connection
					db_connection = DriverManager.getConnection(url, properties);
					db_connection.setReadOnly(true);
					// End of connection setup
					return;
				} else {
					logger.logWarn("NOT USING SAML authentication.");
				}
			} catch (OlapException e) {
				// A SAML OlapException, from creating the session or getting the token, is only
				// logged, so control falls through to Kerberos; a SQLException from the driver
				// ends authentication instead.
				logger.logError(e);
			} catch (SQLException e) {
				logger.logError(e);
				throw new NewdbException(e);
			} finally {
				if (tempSession != null) {
					tempSession.dispose();
					tempSession = null;
				}
			}
		}

		// Try to authenticate with Kerberos
		try
		{
			// Reached in failover mode, when SAML is disabled, or after a SAML OlapException; the
			// session is kept in m_pSession because the connection is obtained through it.
			logger.logWarn("Try to use Kerberos session to authenticate...");
			// Setup a new secured BI Platform Kerberos Session
			m_pSession = CmsSessionFactory.createKerberosSession(sessionToken);

			// Pass properties to driver
			db_connection = m_pSession.getConnection(url, properties, myFakeDriver);
			// A null connection is turned into OlapException so that the catch below reports it as
			// NewdbException.
			if (db_connection == null)
				throw new OlapException("Could not get a secured kerberos connection for Hana driver.");

			try
			{
				// Unlike the other paths, a failure to mark this connection read-only is only
				// logged and the connection is kept.
				db_connection.setReadOnly(true);
			} catch (SQLException e) {
				logger.logError(e);
			}
		}
		catch(OlapException e)
		{
			logger.logError(e);
			throw new NewdbException(e);
		}
	}

	// Here we have plain credentials
	private void authenticateWithCredentials(String url, Properties properties) throws NewdbException {

		properties.put("user", getConnectionSpecification().getUserName());
		properties.put("password", getConnectionSpecification().getPassword());
		// Create the connection
		try {
			// A SQLException from connecting or from setReadOnly is wrapped in NewdbException.
			db_connection = DriverManager.getConnection(url, properties);
			db_connection.setReadOnly(true);
		} catch (SQLException e) {
			logger.logError(e);
			throw new NewdbException(e);
		}
	}

	// Here we have a token, we need it to get credentials in clear
	private void authenticateWithCredentialsMapping(String url, Properties properties) throws NewdbException {

		String sessionToken = getConnectionSpecification().getSessionToken();

		// Credential mapping needs the token to look up the current user's mapped credentials, so
		// an empty token fails at once.
		if (StringHelper.StringIsNullOrEmpty(sessionToken))
		{
			String error = "[Internal] CredentialMapping is requested but SessionToken is missing from ConnectionSpecification Properties.";
			logger.logError(error);
			throw new NewdbException(error);
		}

		CmsSession session = null;
		try {
			// The session serves only to read the mapped user name and password and is disposed in
			// finally, whether or not the connection succeeds.
			session = CmsSessionFactory.create(sessionToken);

			// Set credentials that are mapped for current user
			CredentialMappingConfiguration cmConfiguration = session.getCredentialMappingConfiguration();
			properties.put("user", cmConfiguration.getUserName());
			properties.put("password", cmConfiguration.getPassword());

			try {
				db_connection = DriverManager.getConnection(url, properties);
				db_connection.setReadOnly(true);
			} catch (SQLException e) {
				logger.logError(e);
				throw new NewdbException(e);
			}

		} catch (OlapException e) {
			logger.logError(e);
			throw new NewdbException(e);
		} finally {
			if (session != null)
				session.dispose();
		}
	}

	/************************************************************/
	/*                                 */
	/* Close the Olap connection                      */
	/*                                 */
	/************************************************************/
	public void Close() {
		
		// Each release step has its own try, so a failed close or deregistration still lets the
		// later steps run; the finally blocks null the fields so that isConnected returns false
		// and Open may run again.
		try {
			if (isConnected())
				db_connection.close();
		} catch (SQLException e) {
			logger.logError(e);
		} finally {
			db_connection = null;
		}
		
		// Deregister our driver from the DriverManager
		try {
			// Deregistration is attempted whenever a wrapper exists, whichever loading step
			// created it.
			if( myFakeDriver != null )
				DriverManager.deregisterDriver(myFakeDriver);
		} catch (SQLException e) {
			logger.logError(e);
		}
		finally{
			myFakeDriver = null;
		}
		
		// Dispose this instance of the BI Platform Session
		if (m_pSession != null) {
			// The Kerberos session is disposed only after the connection obtained through it has
			// been closed above.
			m_pSession.dispose();
			m_pSession = null;
		}
	}

	/************************************************************/
	/*                                 */
	/* Create a Statement object                      */
	/*                                 */
	/************************************************************/
	public Statement createStatement() throws SQLException {

		Statement db_statement;

		// Requires a successful Open; db_connection is null otherwise.
		db_statement = db_connection.createStatement();

		// FetchSize defaults to 7000; zero or a negative value skips both settings and leaves the
		// driver's defaults.
		int fetchSize = getConnectionSpecification().getPropertyInt("FetchSize", 7000);
		if (fetchSize > 0) {
			// Apply Fetch properties to the statement
			db_statement.setFetchDirection(ResultSet.FETCH_FORWARD);
			db_statement.setFetchSize(fetchSize);
		}

		return db_statement;
	}

	/************************************************************/
	/*                                 */
	/* Create a Metadata object                      */
	/*                                 */
	/************************************************************/
	public DatabaseMetaData createDatabaseMetadata() throws SQLException {
		DatabaseMetaData metadata;

		// Returns the driver's own metadata object; like createStatement, it requires an open
		// connection.
		metadata = db_connection.getMetaData();

		return metadata;
	}

	/************************************************************/
	/*                                 */
	/* Get the Connection specification we used during creation     */
	/*                                 */
	/************************************************************/
	public final ConnectionSpecification getConnectionSpecification() {
		return m_pConnectionSpecification;
	}

	private final NewdbClient getNewdbClient() {
		return m_pNewdbClient;
	}

	/************************************************************/
	/*                                 */
	/* Check if Connection exists                     */
	/*                                 */
	/************************************************************/
	public boolean isConnected() {
		// Checks only the stored reference and does not ask the driver whether the connection is
		// still usable.
		return db_connection != null;
	}

	/************************************************************/
	/*                                 */
	/* Get the connection information                    */
	/*                                 */
	/************************************************************/
	public Properties getConnectionInformation() {
		Properties props = new Properties();
		// Any exception, including one from a null connection or client, is logged and the
		// properties set before it are returned, so the result may be partial or empty.
		try {
			props.setProperty("Server Name", db_connection.getMetaData().getDatabaseProductName());
			props.setProperty("Server Release", db_connection.getMetaData().getDatabaseProductVersion());
			props.setProperty("Driver Release", db_connection.getMetaData().getDriverVersion());
			// Service Pack comes from the name of the client's version enum, not from JDBC
			// metadata.
			props.setProperty("Service Pack", getNewdbClient().getHanaVersion().name());
		} catch (Exception e) {
			logger.logError(e);
		}

		return props;
	}
	
	/**
	 * Return the configured flag which tells if we want to use DisplayInfo or not
	 */
	public boolean getUseDisplayInfo(){
		// Read from SQLDBCHDB.MDX.UseDisplayInfo in the constructor; false by default or when the
		// configuration file cannot be read.
		return m_bUseDisplayInfo;
	}
	
	
	/**
	 * Removes the DISPLAY_INFO Dimension Property from the mandatory MDX properties of the current session.
	 */
	public void GlobalSessionDisableDisplayInfoDimensionProperty(){
		logger.logDebug("Disabling the DISPLAY_INFO Dimension Property on the current session");
		try{
			String sql_disable_displayinfo="MDX MANDATORY PROPERTIES OFF DISPLAY_INFO";
			
			// Runs through the client's query runner, not directly on db_connection; an
			// OlapException is logged by its message only and the method returns normally.
			getNewdbClient().getQueryRunner().executeNoQuery(sql_disable_displayinfo);
		}
		catch(OlapException e)
		{
			logger.logError(e.getMessage());
		}
		
	}

}
