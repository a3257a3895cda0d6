/*
 * Holds connection settings as string pairs in two maps, each reached through the TAG_* keys. One
 * map holds the common SI_* values plus the session token, and the other holds session-level
 * settings. Getters and setters read and write those maps directly, and typed getters parse the
 * stored text and supply a default when a key is absent or empty. determineServerAndPort derives
 * SERVER, PORT and DATASOURCE from SI_SERVER, so SI_SERVER must be set before it runs. getPort
 * depends on PORT or SERVER being present.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.SI_CONNECTION_TYPE;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.HashMap;
import java.util.regex.Matcher;

public class CmsConnectionSpecification {
	/**
	 * Common values keyed by the SI_* tags and SESSIONTOKEN. The map starts empty, so each getter
	 * on it returns null until the matching setter runs.
	 */
	private HashMap<String,String> commonConnectionParameters = new HashMap<String,String>();
	
		// Common parameters
		public static final String TAG_SI_NAME = "SI_NAME";
		public static final String TAG_SI_PROVIDER_CAPTION = "SI_PROVIDER_CAPTION";
		public static final String TAG_SI_SERVER = "SI_SERVER";
		public static final String TAG_SI_MD_USERNAME = "SI_MD_USERNAME";
		public static final String TAG_SI_MD_PASSWORD = "SI_MD_PASSWORD";
		public static final String TAG_SI_CONNECTIONTYPE = "SI_CONNECTION_TYPE";
		/**
		 * These values are the enum constant names, so they always equal SI_CONNECTION_TYPE
		 * constant names.
		 */
		public static final String TAG_SI_CONNECTIONTYPE_VALUE_SYSTEM = SI_CONNECTION_TYPE.SYSTEM.name();
		public static final String TAG_SI_CONNECTIONTYPE_VALUE_CUBE = SI_CONNECTION_TYPE.CUBE.name();
		public static final String TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER = SI_CONNECTION_TYPE.BW_INFOPROVIDER.name();
		public static final String TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY = SI_CONNECTION_TYPE.BW_QUERY.name();
		
		// Session parameters
		private HashMap<String,String> siConnectionParameters = new HashMap<String,String>();
		public static final String TAG_SERVERTYPE = "SERVERTYPE";
		public static final String TAG_SERVERTYPE_VALUE_SERVER = "SERVER";
		public static final String TAG_SERVERTYPE_VALUE_GROUP = "GROUP";
		public static final String TAG_SERVERTYPE_VALUE_FILE = "FILE";
		public static final String TAG_SERVERTYPE_VALUE_URL = "URL";
		public static final String TAG_AUTHENTYPE = "AUTHENTYPE";
		public static final String TAG_AUTHENTYPE_VALUE_1 = "1";
		
		public static final String TAG_AUTHENTYPE_VALUE_2 = "2";
		
		public static final String TAG_AUTHENTYPE_VALUE_3 = "3";
		
		public static final String TAG_AUTHENTYPE_VALUE_4 = "4";
		
		public static final String TAG_AUTHENTYPE_VALUE_5 = "5";
		
		public static final String TAG_CATALOG = "CATALOG";
		public static final String TAG_CUBE = "CUBE";
		
		public static final String TAG_PROVIDER = "PROVIDER";
		public static final String TAG_PROVIDER_VALUE_SSAS2005 = "SSAS2005";
		public static final String TAG_PROVIDER_VALUE_SSAS2008 = "SSAS2008";
		public static final String TAG_PROVIDER_VALUE_SSAS2012 = "SSAS2012";

		public static final String TAG_PROVIDER_VALUE_SAPBW = "SAPBW";
		public static final String TAG_PROVIDER_VALUE_SAPBW3_5 = "SAPBW3.5";
		public static final String TAG_PROVIDER_VALUE_SAPBW7_0 = "SAPBW7.0";
		
		public static final String TAG_PROVIDER_VALUE_ESSBASE9_X = "ESSBASE9.X";
		public static final String TAG_PROVIDER_VALUE_ESSBASE11_X = "ESSBASE11.X";
		
		public static final String TAG_PROVIDER_VALUE_BPC7_5_SSAS = "BPCMDX.4";
		public static final String TAG_PROVIDER_VALUE_BPC10_SSAS = "BPCMDX.5";
		public static final String TAG_PROVIDER_VALUE_BFC10_SSAS = "EA.10.0";
		public static final String TAG_PROVIDER_VALUE_BPCM10 = "EPMMDX.5";
		public static final String TAG_PROVIDER_VALUE_BSM10 = "SSMPROVIDER.1";
		
		public static final String TAG_PROVIDER_VALUE_HANA = "HANA";
		public static final String TAG_PROVIDER_VALUE_BAE = "BAE";
		public static final String TAG_PROVIDER_VALUE_INA_HTTP = "HTTP";
		
		public static final String TAG_PROTOCOL = "PROTOCOL";
		public static final String TAG_PROTOCOL_VALUE_BICS = "BICS";
		public static final String TAG_PROTOCOL_VALUE_BAPI = "BAPI";
		public static final String TAG_PROTOCOL_VALUE_XMLA = "XMLA";
		public static final String TAG_PROTOCOL_VALUE_ESSBASE = "ESSBASE";
		public static final String TAG_PROTOCOL_VALUE_JDBC = "JDBC";
		
		public static final String TAG_SYSID= "SYSID";
		public static final String TAG_ASHOST= "ASHOST";
		public static final String TAG_MSHOST= "MSHOST";
		public static final String TAG_SYSNR= "SYSNR";
		/**
		 * TAG_GROUP and TAG_SERVERTYPE_VALUE_GROUP hold the same text, as do TAG_SERVER and
		 * TAG_SERVERTYPE_VALUE_SERVER. In each pair, the first is used as a map key and the second
		 * as a SERVERTYPE value.
		 */
		public static final String TAG_GROUP= "GROUP";
		public static final String TAG_CLIENT= "CLIENT";
		public static final String TAG_LANG= "LANG";
		public static final String TAG_SAVELANG= "SAVELANG";
		
		/**
		 * Despite sitting among the session tags, the session token is stored in the common map by
		 * setSessionToken.
		 */
		public static final String TAG_SESSIONTOKEN = "SESSIONTOKEN";
		
		public static final String TAG_SERVER = "SERVER";
		public static final String TAG_DATASOURCE = "DATASOURCE";
		public static final String TAG_PORT = "PORT";
		public static final String TAG_AUTORECONNECT = "AUTORECONNECT";
		public static final String TAG_USESSL = "USESSL";
		
		public static final String TAG_FETCHSIZE = "FETCHSIZE";
		public static final String TAG_MAX_PARALLEL_QUERIES = "MAXPARALLELQUERIES";
		public static final String TAG_HANA_MAX_CELLS = "MAX_CELLS";
		public static final String TAG_HANA_QUERY_EXECUTION_TIMEOUT = "QUERY_TIMEOUT";
	
	/**
	 * Returns the live map rather than a copy, so a caller's put or remove changes what the
	 * getters below return.
	 */
	public HashMap<String, String> getCommonParameters() {
		return commonConnectionParameters;
	}

	public HashMap<String, String> getSiConnectionParameters() {
		return siConnectionParameters;
	}
	
	public String getSiName() {
		return commonConnectionParameters.get(TAG_SI_NAME);
	}
	/**
	 * put replaces any earlier value for the key. A null value is stored as is, after which the
	 * getter returns null.
	 */
	public void setSiName(String value) {
		this.commonConnectionParameters.put(TAG_SI_NAME, value);
	}
	
	public String getSiProviderCaption() {
		return commonConnectionParameters.get(TAG_SI_PROVIDER_CAPTION);
	}
	public void setSiProviderCaption(String value) {
		this.commonConnectionParameters.put(TAG_SI_PROVIDER_CAPTION, value);
	}
	
	public String getSiServer() {
		return commonConnectionParameters.get(TAG_SI_SERVER);
	}
	public void setSiServer(String value) {
		this.commonConnectionParameters.put(TAG_SI_SERVER, value);
	}
	
	public String getSiMdUserName() {
		return commonConnectionParameters.get(TAG_SI_MD_USERNAME);
	}
	public void setSiMdUserName(String value) {
		this.commonConnectionParameters.put(TAG_SI_MD_USERNAME, value);
	}
	
	public String getSiMdPassword() {
		return commonConnectionParameters.get(TAG_SI_MD_PASSWORD);
	}
	public void setSiMdPassword(String value) {
		this.commonConnectionParameters.put(TAG_SI_MD_PASSWORD, value);
	}
	
	public String getSiConnectionType() {
		return commonConnectionParameters.get(TAG_SI_CONNECTIONTYPE);
	}
	/**
	 * The setter accepts any text; nothing here checks it against the TAG_SI_CONNECTIONTYPE_VALUE
	 * constants.
	 */
	public void setSiConnectionType(String value) {
		this.commonConnectionParameters.put(TAG_SI_CONNECTIONTYPE, value);
	}
	
	public String getSessionToken() {
		return commonConnectionParameters.get(TAG_SESSIONTOKEN);
	}
	public void setSessionToken(String value) {
		this.commonConnectionParameters.put(TAG_SESSIONTOKEN, value);
	}
	
	public String getServerType() {
		return siConnectionParameters.get(TAG_SERVERTYPE);
	}
	
	public void setServerType(String value) {
		this.siConnectionParameters.put(TAG_SERVERTYPE, value);
	}

	/**
	 * Does nothing once SERVER is set, so a second call leaves earlier results alone. Otherwise it
	 * parses SI_SERVER with the pattern from ConnectionSpecification, taking group 2 as host and
	 * group 3 as port. When the pattern finds no match, or either group is empty, it throws
	 * OlapException.
	 */
	public void determineServerAndPort() throws OlapException {
	    String dataSource = getDataSource();
	    String server = this.getServer();
	    if (StringHelper.StringIsNullOrEmpty(server)) 
	    {
	      String siServer = this.getSiServer();
	      // DATASOURCE is filled from SI_SERVER before SI_SERVER is overwritten below, so it keeps
	      // the full text, and an existing DATASOURCE is left as is. For example, if SI_SERVER
	      // reads host1:3015 and the pattern yields host1 and 3015, then DATASOURCE becomes
	      // host1:3015, SERVER and SI_SERVER become host1, and PORT becomes 3015.
	      if (StringHelper.StringIsNullOrEmpty(dataSource))
	      {
	        setDataSource(siServer);
	      }
	      Matcher matcher = ConnectionSpecification.DATASOURCE_PROPERTY_FORMAT_PATTERN.matcher(siServer);
	      if (!matcher.find())
	      {
	        throw new OlapException("[Internal] Invalid datasource property format: "+siServer);
	      }
	      String hostnameProperty = matcher.group(2);
	      String portProperty = matcher.group(3);
	      if (StringHelper.StringIsNullOrEmpty(hostnameProperty) || StringHelper.StringIsNullOrEmpty(portProperty)) 
	      {
	        throw new OlapException("DataSource must be like: hostname:port");
	      }           
	      setServer(hostnameProperty);
	      // Keep SI_SERVER in sync with the parsed host name
	      this.setSiServer(hostnameProperty);
	      // Group 3 is parsed as an int. Text the pattern accepts but parseInt rejects, such as a
	      // value beyond int range, throws NumberFormatException rather than OlapException.
	      int port = Integer.parseInt(portProperty);
	      setPort(port);
	    }
	}
	
	public String getDataSource() {
		return siConnectionParameters.get(TAG_DATASOURCE);
	}
	public void setDataSource(String value) {
		this.siConnectionParameters.put(TAG_DATASOURCE, value);
	}
	
	public String getServer() {
		return siConnectionParameters.get(TAG_SERVER);
	}
	public void setServer(String value) {
		this.siConnectionParameters.put(TAG_SERVER, value);
	}
	
	/**
	 * An explicit PORT wins. Otherwise the port is the text after the last colon of SERVER, so
	 * host1:3015 gives 3015. With no colon, lastIndexOf gives -1 and the whole SERVER text is
	 * parsed, and a non-numeric result throws NumberFormatException.
	 */
	public int getPort() {
		String port = siConnectionParameters.get(TAG_PORT);
		if (null != port)
		{
			return Integer.parseInt(siConnectionParameters.get(TAG_PORT));
		}
		port = siConnectionParameters.get(TAG_SERVER);
		port = port.substring(port.lastIndexOf(':') + 1);
		return Integer.parseInt(port);
	}
	
	public void setPort(int value) {
		this.siConnectionParameters.put(TAG_PORT, Integer.toString(value));
	}
	
	/**
	 * Defaults to true when unset or empty. Any other text is read by Boolean.parseBoolean, so
	 * only true in any letter case gives true; yes, for example, gives false.
	 */
	public boolean getAutoReconnect() {
		String value = siConnectionParameters.get(TAG_AUTORECONNECT);
		return (!StringHelper.StringIsNullOrEmpty(value)) ? Boolean.parseBoolean(value) : true;
	}
	
	public void setAutoReconnect(boolean value) {
		this.siConnectionParameters.put(TAG_AUTORECONNECT, Boolean.toString(value));
	}
	
	/**
	 * Defaults to false when unset or empty, and is parsed the same way as AUTORECONNECT.
	 */
	public boolean getUseSSL() {
		String value = siConnectionParameters.get(TAG_USESSL);
		return (!StringHelper.StringIsNullOrEmpty(value)) ? Boolean.parseBoolean(value) : false;
	}
	public void setUseSSL(boolean value) {
		this.siConnectionParameters.put(TAG_USESSL, Boolean.toString(value));
	}
	
	/**
	 * Falls back to 7000 when unset or empty. Stored text that is not a valid int throws
	 * NumberFormatException.
	 */
	public int getFetchSize() {
		String value = siConnectionParameters.get(TAG_FETCHSIZE);
		return !StringHelper.StringIsNullOrEmpty(value) ? Integer.parseInt(value) : 7000;
	}
	public void setFetchSize(int value) {
		this.siConnectionParameters.put(TAG_FETCHSIZE, Integer.toString(value));
	}
	
	/**
	 * Falls back to 4 when unset or empty.
	 */
	public int getMaxParallelQueries() {
		String value = siConnectionParameters.get(TAG_MAX_PARALLEL_QUERIES);
		return !StringHelper.StringIsNullOrEmpty(value) ? Integer.parseInt(value) : 4;
	}
	public void setMaxParallelQueries(int value) {
		this.siConnectionParameters.put(TAG_MAX_PARALLEL_QUERIES, Integer.toString(value));
	}
	
	/**
	 * Returns -1 when unset or empty, and also -1 when -1 was stored, so the two cases cannot be
	 * told apart.
	 */
	public int getMaxCells() {
		String value = siConnectionParameters.get(TAG_HANA_MAX_CELLS);
		return !StringHelper.StringIsNullOrEmpty(value) ? Integer.parseInt(value) : -1;
	}
	public void setMaxCells(int value) {
		this.siConnectionParameters.put(TAG_HANA_MAX_CELLS, Integer.toString(value));
	}
	
	/**
	 * Uses the same default of -1 as MAX_CELLS, under the key QUERY_TIMEOUT.
	 */
	public int getQueryExecutionTimeout() {
		String value = siConnectionParameters.get(TAG_HANA_QUERY_EXECUTION_TIMEOUT);
		return !StringHelper.StringIsNullOrEmpty(value) ? Integer.parseInt(value) : -1;
	}
	public void setQueryExecutionTimeout(int value) {
		this.siConnectionParameters.put(TAG_HANA_QUERY_EXECUTION_TIMEOUT, Integer.toString(value));
	}
	
	/**
	 * Returned as stored text; no check ties it to the TAG_AUTHENTYPE_VALUE constants.
	 */
	public String getAuthenType() {
		return siConnectionParameters.get(TAG_AUTHENTYPE);
	}
	public void setAuthenType(String value) {
		this.siConnectionParameters.put(TAG_AUTHENTYPE, value);
	}
	
	public String getCatalog() {
		return siConnectionParameters.get(TAG_CATALOG);
	}
	public void setCatalog(String value) {
		this.siConnectionParameters.put(TAG_CATALOG, value);
	}
	
	public String getCube() {
		return siConnectionParameters.get(TAG_CUBE);
	}
	public void setCube(String value) {
		this.siConnectionParameters.put(TAG_CUBE, value);
	}
	
	/**
	 * Raw text; nothing here checks it against the TAG_PROVIDER_VALUE constants.
	 */
	public String getProvider() {
		return siConnectionParameters.get(TAG_PROVIDER);
	}
	public void setProvider(String value) {
		this.siConnectionParameters.put(TAG_PROVIDER, value);
	}
	
	public String getProtocol() {
		return siConnectionParameters.get(TAG_PROTOCOL);
	}
	public void setProtocol(String value) {
		this.siConnectionParameters.put(TAG_PROTOCOL, value);
	}
	
	public String getSysId() {
		return siConnectionParameters.get(TAG_SYSID);
	}
	public void setSysId(String value) {
		this.siConnectionParameters.put(TAG_SYSID, value);
	}
	
	public String getAsHost() {
		return siConnectionParameters.get(TAG_ASHOST);
	}
	public void setAsHost(String value) {
		this.siConnectionParameters.put(TAG_ASHOST, value);
	}
	
	public String getMsHost() {
		return siConnectionParameters.get(TAG_MSHOST);
	}
	public void setMsHost(String value) {
		this.siConnectionParameters.put(TAG_MSHOST, value);
	}
	
	public String getSysNr() {
		return siConnectionParameters.get(TAG_SYSNR);
	}
	public void setSysNr(String value) {
		this.siConnectionParameters.put(TAG_SYSNR, value);
	}
	
	public String getGroup() {
		return siConnectionParameters.get(TAG_GROUP);
	}
	public void setGroup(String value) {
		this.siConnectionParameters.put(TAG_GROUP, value);
	}
	
	public String getClient() {
		return siConnectionParameters.get(TAG_CLIENT);
	}
	public void setClient(String value) {
		this.siConnectionParameters.put(TAG_CLIENT, value);
	}
	
	public String getLang() {
		return siConnectionParameters.get(TAG_LANG);
	}
	public void setLang(String value) {
		this.siConnectionParameters.put(TAG_LANG, value);
	}
	
	/**
	 * Stored and returned as text with no parsing or default, like the other string settings from
	 * SYSID on.
	 */
	public String getSaveLang() {
		return siConnectionParameters.get(TAG_SAVELANG);
	}
	public void setSaveLang(String value) {
		this.siConnectionParameters.put(TAG_SAVELANG, value);
	}
	
}
