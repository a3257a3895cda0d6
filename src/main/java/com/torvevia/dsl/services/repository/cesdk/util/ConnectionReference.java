/*
 * Immutable holder of the four strings that locate an OLAP query: the connection CUID, catalog,
 * cube and query view. Values are stored as given, without null or empty checks;
 * OlapConnectionSpecificationBuilder reads them and rejects a null query view.
 */
package com.torvevia.dsl.services.repository.cesdk.util;

public final class ConnectionReference {
	private final String connectionCUID;
	private final String catalog;
	private final String cube;
	private final String queryView;
	
	public ConnectionReference(String connectionCUID, String catalog, String cube, String queryView) {
		this.connectionCUID = connectionCUID;
		this.catalog = catalog;
		this.cube = cube;
		this.queryView = queryView;
	}

	/**
	 * @return the connectionCUID
	 */
	public String getConnectionCUID() {
		return connectionCUID;
	}

	/**
	 * @return the catalog
	 */
	public String getCatalog() {
		return catalog;
	}

	/**
	 * @return the cube
	 */
	public String getCube() {
		return cube;
	}

	/**
	 * @return the queryView
	 */
	public String getQueryView() {
		return queryView;
	}
	
	
}
