/*
 * Read-only view of a cube's metadata. The lists and lookups of dimensions, measures and variables
 * declare DatabaseException, while the names, description and catalog link declare none.
 */
package com.sap.sl.hams.api;

import java.util.List;

/**
 * A cube (analytic or calculation view).
 */
public interface Cube {

	public Catalog getCatalog();

	public String getName();

	public String getDescription();

	public String getQualifiedName();

	public List<Dimension> getDimensions() throws DatabaseException;

	public List<Measure> getMeasures() throws DatabaseException;

	public List<Variable> getVariables() throws DatabaseException;

	public Dimension getDimension(String uniqueName) throws DatabaseException;

	public Measure getMeasure(String uniqueName) throws DatabaseException;
}
