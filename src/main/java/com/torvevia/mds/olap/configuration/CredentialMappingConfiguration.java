package com.torvevia.mds.olap.configuration;

/**
 * The database user and password mapped to the platform user.
 */
public interface CredentialMappingConfiguration {

	public String getUserName();

	public String getPassword();
}
