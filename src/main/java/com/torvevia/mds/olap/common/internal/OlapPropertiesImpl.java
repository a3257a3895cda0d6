package com.torvevia.mds.olap.common.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.List;

/**
 * Class represents a collection of IOlapProperty entities.
 */
public class OlapPropertiesImpl implements IOlapProperties {

	/** The properties. */
	private List<IOlapProperty> properties = null;

	/** The logger. */
	private static GenericLogger logger = LoggingHelper.getLogger(OlapPropertiesImpl.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IOlapProperty> getProperties() {
		return this.properties;
	}

	/**
	 * Instantiates a new olap properties collection.
	 */
	public OlapPropertiesImpl(List<IOlapProperty> properties) {
		// The list is stored as passed, not copied, so later changes to it show here. A null list
		// makes every lookup return its default.
		this.properties = properties;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (properties != null) {
			for (IOlapProperty prop : getProperties()) {
				sb.append(prop.toString());
			}
		}
		return sb.toString();
	}

	/**
	 * Sets the value of a property name.
	 * 
	 * @param propertyName
	 *            The name of the property.
	 * @param propertyValue
	 *            The value to assign to the property.
	 */
	@Override
	public void setPropertyValue(String propertyName, String propertyValue) {
		// Every entry with this name is updated, not only the first. An unknown name adds no
		// entry.
		if (properties != null) {
			for (IOlapProperty prop : properties) {
				if (prop.getPropertyName().equals(propertyName)) {
					prop.setValue(propertyValue);
				}
			}
		}
	}

	/**
	 * Gets a String property by it's name.
	 * 
	 * @param propertyName
	 *            The name of the property.
	 * @return The value of the proeprty or an empty String otherwise.
	 */
	@Override
	public String getStringProperty(String propertyName) {
		String propertyValue = "";
		// The first matching entry wins. A null or empty name, or no match, gives "". A matching
		// entry's value is returned as it is, even when null.
		if (properties != null && !StringHelper.StringIsNullOrEmpty(propertyName)) {
			for (IOlapProperty prop : properties) {
				if (propertyName.equals(prop.getPropertyName())) {
					propertyValue = prop.getPropertyValue();
					break;
				}
			}
		}
		return propertyValue;
	}

	/**
	 * Gets a Boolean property by it's name.
	 * 
	 * @param propertyName
	 *            The name of the property.
	 * @return The value of the proeprty or false otherwise.
	 */
	@Override
	public boolean getBooleanProperty(String propertyName) {
		try {
			if (properties != null && !StringHelper.StringIsNullOrEmpty(propertyName)) {
				for (IOlapProperty prop : properties) {
					if (propertyName.equals(prop.getPropertyName())) {
						String propertyValue = prop.getPropertyValue();
						// Only "true", "1" and "yes", ignoring case, count as true. Any other
						// value of the first match, including null, gives false.
						if ("true".equalsIgnoreCase(propertyValue)
								|| "1".equalsIgnoreCase(propertyValue)
								|| "yes".equalsIgnoreCase(propertyValue)) {
							return true;
						} else {
							return false;
						}
					}
				}
			}
		} catch (Throwable t) {
			logger.logError("Exception on property, return 0",t);
		}
		return false;
	}

	/**
	 * Gets a Short property by it's name.
	 * 
	 * @param propertyName
	 *            The name of the property.
	 * @return The value of the proeprty of zero otherwise.
	 */
	@Override
	public short getShortProperty(String propertyName) {
		// Non-numeric or out-of-range text is logged and yields 0. For example, "40000" exceeds
		// 32767, and " 5" fails because it is not trimmed.
		try{
			if (properties != null && !StringHelper.StringIsNullOrEmpty(propertyName)) {
				for (IOlapProperty prop : properties) {
					if (propertyName.equals(prop.getPropertyName())) {
						String propertyValue = prop.getPropertyValue();
						if (!StringHelper.StringIsNullOrEmpty(propertyValue)) {
							return Short.parseShort(prop.getPropertyValue());
						} else {
							return 0;
						}
					}
				}
			}
		}catch (Throwable t ){
			logger.logError("Exception on property, return 0",t);
		}
		return 0;
	}

	/**
	 * Gets a Integer property by it's name.
	 * 
	 * @param propertyName
	 *            The name of the property.
	 * @return The value of the proeprty or zero otherwise.
	 */
	@Override
	public int getIntProperty(String propertyName) {
		// Same rules as the short lookup. For example, "3000000000" exceeds Integer.MAX_VALUE and
		// yields 0.
		try{
			if (properties != null && !StringHelper.StringIsNullOrEmpty(propertyName)) {
				for (IOlapProperty prop : properties) {
					if (propertyName.equals(prop.getPropertyName())) {
						String propertyValue = prop.getPropertyValue();
						if (!StringHelper.StringIsNullOrEmpty(propertyValue)) {
							return Integer.parseInt(propertyValue);
						} else {
							return 0;
						}
					}
				}
			}
		}catch (Throwable t ){
			logger.logError("Exception on property, return 0",t);
		}		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getLongProperty(String propertyName) {
		try {
			if (properties != null && !StringHelper.StringIsNullOrEmpty(propertyName))
			{
				for (IOlapProperty prop : properties)
				{
					if (propertyName.equals(prop.getPropertyName()))
					{
						String propertyValue = prop.getPropertyValue();
						if (!StringHelper.StringIsNullOrEmpty(propertyValue))
						{
							return Long.parseLong(prop.getPropertyValue());
						}
						else
						{
							return 0;
						}
					}
				}
			}
		} catch (Throwable t) {
			logger.logError("Exception on property, return 0",t);
		}
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean propertyExists(String propertyName) {
		// True whenever the name is present, even if its value is empty or null.
		if (properties != null && !StringHelper.StringIsNullOrEmpty(propertyName)) {
			for (IOlapProperty prop : properties) {
				if (propertyName.equals(prop.getPropertyName())) {
					return true;
				}
			}
		}
		return false;
	}
}
