package com.sap.sl.hams.api;

import java.util.List;

/**
 * A catalog (package) and its cubes.
 */
public interface Catalog {

	public String getName();

	public List<Cube> getCubes() throws DatabaseException;

	public Cube getCube(String cubeName) throws DatabaseException;
}
