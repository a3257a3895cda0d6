package com.sap.sl.hams.api;

/**
 * An attribute (column) of a dimension.
 */
public interface Attribute {

	public Dimension getDimension();

	public String getName();

	public String getUniqueName();

	public String getDescription();
}
