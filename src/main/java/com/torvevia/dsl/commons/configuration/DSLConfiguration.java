/*
 * Holds one process-wide configuration object that a subclass registers through setInstance and
 * callers read through getInstance; the subclass supplies logon properties for an entitlement
 * token and user.
 */
package com.torvevia.dsl.commons.configuration;

import java.util.Properties;

public abstract class DSLConfiguration {
	private static DSLConfiguration _instance = null;
    
	protected static void setInstance(DSLConfiguration instance){
        _instance = instance;
    }

	/**
	 * Returns null until some subclass has called setInstance.
	 */
	public static DSLConfiguration getInstance(){
        return _instance;
    }

	/**
	 * Subclass will implement certain instances using information from Entitlement System 
	 */
	public abstract Properties queryEntitlementSystemPropsForLogon(final String entitlementToken, final String userName);
	
	public static String TAG_SSO_LOGON_USER = "USER";
	public static String TAG_SSO_LOGON_PASSWORD = "PASSWORD";
}
