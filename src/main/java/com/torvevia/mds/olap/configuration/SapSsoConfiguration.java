package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * SAP single sign-on settings of the platform user for a SAP system: the assertion ticket, or
 * the user and password of the user's SAP alias.
 */
public interface SapSsoConfiguration {

	public String getUserName();

	public String getPassword();

	public String getSSO2Token();

	public String getLogicalSystemName();

	public String getUserName(String targetSystem) throws OlapException;
}
