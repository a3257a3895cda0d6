/*
 * Declares typed reads and updates by name over a list of name/value properties; OlapEntityImpl
 * implements it by delegating to a separate instance.
 */
package com.torvevia.mds.olap.common;

import java.util.List;

/**
 * Typed access to a list of properties.
 */
public interface IOlapProperties {

	public List<IOlapProperty> getProperties();

	/**
	 * Looks the property up by its name.
	 */
	public void setPropertyValue(String propertyName, String propertyValue);

	public String getStringProperty(String propertyName);

	public boolean getBooleanProperty(String propertyName);

	public short getShortProperty(String propertyName);

	public int getIntProperty(String propertyName);

	public long getLongProperty(String propertyName);

	public boolean propertyExists(String propertyName);
}
