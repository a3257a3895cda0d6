/*
 * Builds one set of client settings from up to two property sources and serves typed values from
 * it. The resource next to this class in its package is loaded first. A file named by the system
 * property is loaded second, so its keys replace those of the resource. The typed getters all read
 * through getString, so their values are trimmed, and a missing or blank key gives the caller's
 * default.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The OLAP client settings: OlapClientConfiguration.properties on the class path, overridden by
 * the file the system property "olap.client.configuration" names.
 */
public class OlapClientConfigurationFile {

	public static final String CONFIGURATION_FILE_PROPERTY = "olap.client.configuration";

	private static final String RESOURCE = "OlapClientConfiguration.properties";

	private final Properties properties = new Properties();

	public OlapClientConfigurationFile() throws OlapException {
		try (InputStream stream = OlapClientConfigurationFile.class.getResourceAsStream(RESOURCE)) {
			// A missing resource is not an error, and the settings may then come from the file
			// alone.
			if (stream != null) {
				this.properties.load(stream);
			}
			String fileName = System.getProperty(CONFIGURATION_FILE_PROPERTY);
			if (fileName != null && fileName.length() > 0) {
				// A named file that does not exist raises an IOException here, which becomes an
				// OlapException.
				try (InputStream fileStream = new FileInputStream(fileName)) {
					this.properties.load(fileStream);
				}
			}
		}
		catch (IOException e) {
			throw new OlapException("Cannot read the OLAP client configuration", e);
		}
	}

	public String getString(String key, String defaultValue) {
		String value = this.properties.getProperty(key);
		return value == null ? defaultValue : value.trim();
	}

	public boolean getBool(String key, boolean defaultValue) {
		String value = getString(key, null);
		// Boolean.parseBoolean is true only for "true" in any letter case, so "yes" or "1" reads
		// as false rather than as the default.
		return value == null || value.length() == 0 ? defaultValue : Boolean.parseBoolean(value);
	}

	public int getInt(String key, int defaultValue) {
		String value = getString(key, null);
		if (value == null || value.length() == 0) {
			return defaultValue;
		}
		try {
			// The value is already trimmed, so " 42 " gives 42, while "4x" is caught and gives the
			// default.
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
