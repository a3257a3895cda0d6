package com.torvevia.mds.olap.common;

/**
 * A name/value pair read from the back end.
 */
public interface IOlapProperty {

	public String getPropertyName();

	public String getPropertyValue();

	public void setValue(String value);
}
