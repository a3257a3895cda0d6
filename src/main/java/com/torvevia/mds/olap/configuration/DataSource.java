package com.torvevia.mds.olap.configuration;

import java.util.Properties;

/**
 * An environment data source (a logon pad entry): a name and the properties read for it.
 */
public class DataSource {

	public static final String NAME = "Name";

	private final Properties properties;

	public DataSource(Properties properties) {
		this.properties = properties;
	}

	public String getName() {
		return this.properties.getProperty(NAME, "");
	}

	public String getProperty(String key) {
		return this.properties.getProperty(key);
	}

	public Properties getProperties() {
		return this.properties;
	}

	@Override
	public String toString() {
		return this.properties.toString();
	}
}
