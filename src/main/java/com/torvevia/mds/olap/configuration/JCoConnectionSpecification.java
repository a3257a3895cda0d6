/*
 * Holds the settings of an SAP JCo connection as named string properties in the store inherited
 * from ConnectionSpecification. Each tag constant is a property key, and each getter and setter
 * pair reads or writes one key through the inherited getPropertyString, getPropertyBool,
 * getPropertyInt and setProperty. Booleans and ints are turned into strings on the way in and read
 * back through the typed inherited getters. Every other value, including peak limit, pool capacity
 * and expiration settings, is stored and returned as the string given. The no-argument constructor
 * fixes target provider and network layer, while the string constructor leaves setup to the base
 * class. CheckProperties must run after the properties are filled in: it derives the data source
 * from the login mode and the JCo language from the ISO language, and only then hands over to the
 * base class check.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.util.StringHelper;

public class JCoConnectionSpecification extends ConnectionSpecification
{
	/**
	 * The string values, not the constant names, are the keys under which the inherited property
	 * store holds each setting, so changing a value makes its accessor pair read and write a
	 * different key.
	 */
	public static final String TAG_SSO_USE_SNC_IF_AVAILABLE = "SapSsoUseSncIfAvailable";
	public static final String TAG_SAP_LOGIN_MODE = "SapLoginMode";
	public static final String TAG_JCO_SNC_SSO = "JCO_SNC_SSO";
	public static final String TAG_JCO_CLIENT = "JCO_CLIENT";
	public static final String TAG_JCO_USER = "JCO_USER";
	public static final String TAG_JCO_ALIAS_USER = "JCO_ALIAS_USER";
	public static final String TAG_JCO_PASSWD = "JCO_PASSWD";
	public static final String TAG_JCO_LANG = "JCO_LANG";
	public static final String TAG_JCO_CODEPAGE = "JCO_CODEPAGE";
	public static final String TAG_JCO_PCS = "JCO_PCS";
	// application server connection string
	public static final String TAG_JCO_ASHOST = "JCO_ASHOST";
	public static final String TAG_JCO_SYSNR = "JCO_SYSNR";
	public static final String TAG_JCO_R3NAME = "JCO_R3NAME";
	// message server connection string
	public static final String TAG_JCO_MSHOST = "JCO_MSHOST";
	public static final String TAG_JCO_MSSERV = "JCO_MSSERV";
	public static final String TAG_JCO_GROUP = "JCO_GROUP";
	public static final String TAG_JCO_SAPROUTER = "JCO_SAPROUTER";
	public static final String TAG_JCO_MYSAPSSO2 = "JCO_MYSAPSSO2";
	public static final String TAG_JCO_GETSSO2 = "JCO_GETSSO2";
	public static final String TAG_JCO_X509CERT = "JCO_X509CERT";
	public static final String TAG_JCO_LCHECK = "JCO_LCHECK";
	public static final String TAG_JCO_SNC_PARTNERNAME = "JCO_SNC_PARTNERNAME";
	public static final String TAG_JCO_SNC_QOP = "JCO_SNC_QOP";
	public static final String TAG_JCO_SNC_MYNAME = "JCO_SNC_MYNAME";
	public static final String TAG_JCO_SNC_MODE = "JCO_SNC_MODE";
	public static final String TAG_JCO_SNC_LIBRARY = "JCO_SNC_LIBRARY";
	public static final String TAG_JCO_DEST = "JCO_DEST";
	// pool parameters
	public static final String TAG_JCO_PEAK_LIMIT = "JCO_PEAK_LIMIT";
	public static final String TAG_JCO_POOL_CAPACITY = "JCO_POOL_CAPACITY";
	// destination parameters
	public static final String TAG_JCO_EXPIRATION_TIME = "JCO_EXPIRATION_TIME";
	public static final String TAG_JCO_EXPIRATION_PERIOD = "JCO_EXPIRATION_PERIOD";
	public static final String TAG_JCO_MAX_GET_TIME = "JCO_MAX_GET_TIME";
	// repository
	public static final String TAG_JCO_REPOSITORY_DEST = "JCO_REPOSITORY_DEST";
	public static final String TAG_JCO_REPOSITORY_USER = "JCO_REPOSITORY_USER";
	public static final String TAG_JCO_REPOSITORY_PASSWD = "JCO_REPOSITORY_PASSWD";
	public static final String TAG_JCO_REPOSITORY_SNC = "JCO_REPOSITORY_SNC";
	// trace options
	public static final String TAG_JCO_CPIC_TRACE = "JCO_CPIC_TRACE";
	public static final String TAG_JCO_TRACE = "JCO_TRACE";
	// registration parameters
	public static final String TAG_JCO_GWHOST = "JCO_GWHOST";
	public static final String TAG_JCO_GWSERV = "JCO_GWSERV";
	public static final String TAG_JCO_TPHOST = "JCO_TPHOST";
	public static final String TAG_JCO_TPNAME = "JCO_TPNAME"; // The program ID that is registered with the gateway
	public static final String TAG_JCO_TYPE = "JCO_TYPE";
	public static final String TAG_JCO_USE_SAPGUI = "JCO_USE_SAPGUI";
	// Single Sign-On properties
	public static final String BOE_LOGON_TOKEN = "boeLogonToken";
	public static final String SYSTEMID_CREDENTIAL = "systemIDForCredential";
	/**
	 * Reads the flag with false as the fallback argument passed to the inherited boolean getter.
	 */
	public Boolean getUseSncIfAvailable()	{
		return (this.getPropertyBool(JCoConnectionSpecification.TAG_SSO_USE_SNC_IF_AVAILABLE, false));
	}
	/**
	 * Stores the Boolean as its string form, "true" or "false"; a null argument throws
	 * NullPointerException on toString before anything is stored.
	 */
	public void setUseSncIfAvailable(Boolean bSsoUseSncIfAvailable) {
		 setProperty(JCoConnectionSpecification.TAG_SSO_USE_SNC_IF_AVAILABLE, bSsoUseSncIfAvailable.toString());
	}
	
	/**
	 * Reads the mode with 0 as the fallback argument. CheckProperties treats 0 as application
	 * server login, so a specification without this key takes its data source from JCO_ASHOST.
	 */
	public int getSapLoginMode() {
		return this.getPropertyInt(JCoConnectionSpecification.TAG_SAP_LOGIN_MODE, 0);
	}
	/**
	 * Stores the int as its decimal string, e.g. 1 becomes "1", which getSapLoginMode reads back
	 * through the inherited integer getter.
	 */
	public void setSapLoginMode(int sapLoginMode) {
		setProperty(JCoConnectionSpecification.TAG_SAP_LOGIN_MODE, Integer.toString(sapLoginMode));
	}

    /**
     * Like every other string getter below, returns whatever the inherited string getter yields
     * for the key, with no check or conversion here.
     */
    public String getJcoClient() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_CLIENT);
    }
    /**
     * Like every other string setter below, passes the argument through unchanged; no format is
     * enforced, so a value such as a client number is kept exactly as given.
     */
    public void setJcoClient(String jcoClient) {
    	setProperty(JCoConnectionSpecification.TAG_JCO_CLIENT, jcoClient);
    }

    public String getJcoUser() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_USER);
    }
    public void setJcoUser(String jcoUser) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_USER, jcoUser);
    }
    
    public String getJcoAliasUser() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_ALIAS_USER);
    }
    public void setJcoAliasUser(String jcoAliasUser) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_ALIAS_USER, jcoAliasUser);
    }

    public String getJcoPasswd() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_PASSWD);
    }
    public void setJcoPasswd(String jcoPasswd) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_PASSWD, jcoPasswd);
    }
    
    /**
     * The value read here may have been replaced by CheckProperties, which overwrites JCO_LANG
     * from the ISO language whenever that language is non-empty.
     */
    public String getJcoLang()  {
    	String strLang = getPropertyString(JCoConnectionSpecification.TAG_JCO_LANG);
    	return strLang;
    }
    public void setJcoLang(String jcoLang) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_LANG, jcoLang);
    }
    
    public String getJcoCodepage() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_CODEPAGE);
    }
    public void setJcoCodepage(String jcoCodepage) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_CODEPAGE, jcoCodepage);
    }
    
    public String getJcoPcs() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_PCS);
    }
    public void setJcoPcs(String jcoPcs) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_PCS, jcoPcs);
    }
     
    /**
     * CheckProperties copies this value into the data source when the login mode is 0.
     */
    public String getJcoAshost()  {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_ASHOST);
    }
    public void setJcoAshost(String jcoAshost) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_ASHOST, jcoAshost);
    }
    
    public String getJcoSysnr() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_SYSNR);
    }
    public void setJcoSysnr(String jcoSysnr) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_SYSNR, jcoSysnr);
    }
    
    public String getJcoR3name() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_R3NAME);
    }
    public void setJcoR3name(String jcoR3name) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_R3NAME, jcoR3name);
    }
    
    /**
     * CheckProperties copies this value into the data source when the login mode is 1.
     */
    public String getJcoMshost() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_MSHOST);
    }
    public void setJcoMshost(String jcoMshost) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_MSHOST, jcoMshost);
    }
    
    public String getJcoMsserv() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_MSSERV);
    }
    public void setJcoMsserv(String jcoMsserv) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_MSSERV, jcoMsserv);
    }
    
    public String getJcoGroup() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_GROUP);
    }
    public void setJcoGroup(String jcoGroup) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_GROUP, jcoGroup);
    }
    
    public String getJcoSaprouter() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_SAPROUTER);
    }
    public void setJcoSaprouter(String jcoSaprouter) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_SAPROUTER, jcoSaprouter);
    }
    
    public String getJcoMysapsso2() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_MYSAPSSO2);
    }
    public void setJcoMysapsso2(String jcoMysapsso2) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_MYSAPSSO2, jcoMysapsso2);
    }
    
    public String getJcoGetsso2() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_GETSSO2);
    }
    public void setJcoGetsso2(String jcoGetsso2) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_GETSSO2, jcoGetsso2);
    }
    
    public String getJcoX509cert() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_X509CERT);
    }
    public void setJcoX509cert(String jcoX509cert) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_X509CERT, jcoX509cert);
    }
    
    public String getJcoLcheck() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_LCHECK);
    }
    public void setJcoLcheck(String jcoLcheck) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_LCHECK, jcoLcheck);
    }
    
    public String getJcoSncPartnername() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_SNC_PARTNERNAME);
    }
    public void setJcoSncPartnername(String jcoSncPartnername) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_SNC_PARTNERNAME, jcoSncPartnername);
    }
    
    public String getJcoSncQop() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_SNC_QOP);
    }
    public void setJcoSncQop(String jcoSncQop) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_SNC_QOP, jcoSncQop);
    }
    
    public String getJcoSncMyname() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_SNC_MYNAME);
    }
    public void setJcoSncMyname(String jcoSncMyname) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_SNC_MYNAME, jcoSncMyname);
    }
    
    public String getJcoSncMode() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_SNC_MODE);
    }
    public void setJcoSncMode(String jcoSncMode) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_SNC_MODE, jcoSncMode);
    }
    
    public String getJcoSncLibrary() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_SNC_LIBRARY);
    }
    public void setJcoSncLibrary(String jcoSncLibrary) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_SNC_LIBRARY, jcoSncLibrary);
    }
    
    public String getJcoDest() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_DEST);
    }
    public void setJcoDest(String jcoDest) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_DEST, jcoDest);
    }
    
    /**
     * Pool limits are kept as strings; this class does no parsing or range check, so a non-numeric
     * value is stored unchanged.
     */
    public String getJcoPeakLimit() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_PEAK_LIMIT);
    }
    public void setJcoPeakLimit(String jcoPeakLimit) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_PEAK_LIMIT, jcoPeakLimit);
    }
    
    public String getJcoPoolCapacity() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_POOL_CAPACITY);
    }
    public void setJcoPoolCapacity(String jcoPoolCapacity) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_POOL_CAPACITY, jcoPoolCapacity);
    }
    
    /**
     * Expiration and wait settings are likewise stored as plain strings, with no unit or number
     * check here.
     */
    public String getJcoExpirationTime() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_EXPIRATION_TIME);
    }
    public void setJcoExpirationTime(String jcoExpirationTime) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_EXPIRATION_TIME, jcoExpirationTime);
    }
    
    public String getJcoExpirationPeriod() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_EXPIRATION_PERIOD);
    }
    public void setJcoExpirationPeriod(String jcoExpirationPeriod) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_EXPIRATION_PERIOD, jcoExpirationPeriod);
    }
    
    public String getJcoMaxGetTime() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_MAX_GET_TIME);
    }
    public void setJcoMaxGetTime(String jcoMaxGetTime) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_MAX_GET_TIME, jcoMaxGetTime);
    }
    
    /**
     * Repository settings live under their own keys; setting JCO_USER or JCO_PASSWD does not fill
     * JCO_REPOSITORY_USER or JCO_REPOSITORY_PASSWD.
     */
    public String getJcoRepositoryDest() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_REPOSITORY_DEST);
    }
    public void setJcoRepositoryDest(String jcoRepositoryDest) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_REPOSITORY_DEST, jcoRepositoryDest);
    }
    
    public String getJcoRepositoryUser() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_REPOSITORY_USER);
    }
    public void setJcoRepositoryUser(String jcoRepositoryUser) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_REPOSITORY_USER, jcoRepositoryUser);
    }
    
    public String getJcoRepositoryPasswd() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_REPOSITORY_PASSWD);
    }
    public void setJcoRepositoryPasswd(String jcoRepositoryPasswd) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_REPOSITORY_PASSWD, jcoRepositoryPasswd);
    }
    
    public String getJcoRepositorySnc() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_REPOSITORY_SNC);
    }
    public void setJcoRepositorySnc(String jcoRepositorySnc) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_REPOSITORY_SNC, jcoRepositorySnc);
    }
    
    public String getJcoCpicTrace() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_CPIC_TRACE);
    }
    public void setJcoCpicTrace(String jcoCpicTrace) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_CPIC_TRACE, jcoCpicTrace);
    }
    
    public String getJcoTrace() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_TRACE);
    }
    public void setJcoTrace(String jcoTrace) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_TRACE, jcoTrace);
    }
    
    public String getJcoGwhost() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_GWHOST);
    }
    public void setJcoGwhost(String jcoGwhost) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_GWHOST, jcoGwhost);
    }
    
    public String getJcoGwserv() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_GWSERV);
    }
    public void setJcoGwserv(String jcoGwserv) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_GWSERV, jcoGwserv);
    }
    
    public String getJcoTphost() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_TPHOST);
    }
    public void setJcoTphost(String jcoTphost) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_TPHOST, jcoTphost);
    }
    
    public String getJcoTpname() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_TPNAME);
    }
    public void setJcoTpname(String jcoTpname) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_TPNAME, jcoTpname);
    }
    
    public String getJcoType() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_TYPE);
    }
    public void setJcoType(String jcoType) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_TYPE, jcoType);
    }
    
    public String getJcoUseSapgui() {
    	return getPropertyString(JCoConnectionSpecification.TAG_JCO_USE_SAPGUI);
    }
    public void setJcoUseSapgui(String jcoUseSapgui) {
   	setProperty(JCoConnectionSpecification.TAG_JCO_USE_SAPGUI, jcoUseSapgui);
    }
    
	/**
	 * Sets provider and network layer through inherited setters and leaves every JCo key unset, so
	 * getSapLoginMode yields 0 until a mode is stored.
	 */
	protected JCoConnectionSpecification(){
		setTargetProvider(TARGET_PROVIDER.SAPNETWEAVER7X);
		setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);
		
	}
	/**
	 * Leaves all setup to the base constructor. Unlike the no-argument constructor it sets no
	 * target provider or network layer here, and any OlapException from the base constructor
	 * propagates to the caller.
	 */
	protected JCoConnectionSpecification(String connectionString) throws OlapException{
		  super(connectionString);
	}
	/**
	 * Derives values that depend on other keys, so it must be called after the JCo properties and
	 * the language have been stored.
	 */
	protected void CheckProperties() throws OlapException {
		   // Mode 0 takes the data source from the application server host and mode 1 from the
		   // message server host; any other mode leaves the data source as it was.
		   int sapLoginMode = getSapLoginMode();
		   // 0: application server login, 1: message server login
		   if( sapLoginMode == 0 ) {
		 	setDataSource(this.getJcoAshost());
      	   } else if( sapLoginMode == 1 ) {
			setDataSource(this.getJcoMshost());
      	   }
      	   
		// The language comes from the inherited getLanguage. A null or empty value leaves JCO_LANG
		// untouched, while any non-empty one replaces JCO_LANG with the result of
		// SapLanguageConfiguration.getSAPLanguage, discarding a value set earlier through
		// setJcoLang.
		String isoLanguage = getLanguage();
			if( !StringHelper.StringIsNullOrEmpty(isoLanguage) ) {
				setJcoLang(SapLanguageConfiguration.getSAPLanguage(isoLanguage));
			}
			// Called last so the base class check sees the data source and JCo language derived
			// above.
			super.CheckProperties();
	}
}
