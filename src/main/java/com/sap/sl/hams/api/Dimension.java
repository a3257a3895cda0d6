/*
 * Describes one dimension of a cube. Only the attribute list declares DatabaseException; the other
 * getters declare no exception.
 */
package com.sap.sl.hams.api;

import java.util.List;

/**
 * A dimension of a cube and its attributes.
 */
public interface Dimension {

	public String getName();

	public String getUniqueName();

	public int getOrdinal();

	public int getType();

	public int getCardinality();

	public String getDefaultHierarchy();

	public String getDescription();

	public String getQualifiedName();

	public List<Attribute> getAttributes() throws DatabaseException;
}
