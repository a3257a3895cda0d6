package com.torvevia.mds.olap.configuration;

/**
 * SAP secure network communication settings for a SAP system.
 */
public interface SapSncConfiguration extends SapSsoConfiguration {

	public boolean isSncAvailable();

	public String getSapSncLib();

	public String getSapSncMyName();

	public String getSapSncParnerName();

	public String getSapSncQop();
}
