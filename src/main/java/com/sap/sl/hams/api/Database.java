/*
 * Entry point to the HANA metadata of a session, and every method here can throw
 * DatabaseException. Cubes are reached by catalog, by qualified name or by name and description
 * patterns. Variables are reached by qualified name, given whole or as owner and object names.
 */
package com.sap.sl.hams.api;

import java.util.List;

/**
 * The HANA database: its catalogs (packages), cubes (column views) and variables.
 */
public interface Database {

	public List<Catalog> getCatalogs() throws DatabaseException;

	public Catalog getCatalog(String catalogName) throws DatabaseException;

	public Cube getCubeFromQualifiedName(String qualifiedName) throws DatabaseException;

	public List<Cube> getCubesFromPattern(String namePattern, String descriptionPattern) throws DatabaseException;

	public List<Variable> getVariablesFromQualifiedName(String qualifiedName) throws DatabaseException;

	public List<Variable> getVariablesFromQualifiedName(String ownerName, String objectName) throws DatabaseException;
}
