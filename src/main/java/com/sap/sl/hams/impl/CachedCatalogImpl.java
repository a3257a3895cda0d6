/*
 * Wraps another Catalog and keeps what it reads. getCubes fetches the whole list from the wrapped
 * catalog on the first call and returns that same list afterwards. getCube remembers each cube
 * under the name it was asked for. Any policy other than EAGER defers reads to the first call, and
 * nothing is refreshed later.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies.CachePolicy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the cubes of a catalog once read; EAGER reads them at once.
 */
public class CachedCatalogImpl implements Catalog {

	private final Catalog catalog;

	private List<Cube> cubes;

	private final Map<String, Cube> cubesByName = new HashMap<String, Cube>();

	public CachedCatalogImpl(Catalog catalog, CachePolicy cachePolicy) throws DatabaseException {
		this.catalog = catalog;
		// Because EAGER reads here, a DatabaseException can come from construction.
		if (cachePolicy == CachePolicy.EAGER) {
			getCubes();
		}
	}

	@Override
	public String getName() {
		return this.catalog.getName();
	}

	@Override
	public synchronized List<Cube> getCubes() throws DatabaseException {
		if (this.cubes == null) {
			this.cubes = this.catalog.getCubes();
		}
		return this.cubes;
	}

	@Override
	public synchronized Cube getCube(String cubeName) throws DatabaseException {
		Cube cube = this.cubesByName.get(cubeName);
		// A null from the wrapped catalog is stored, but it reads back as a miss, so that name is
		// asked for again on the next call.
		if (cube == null) {
			cube = this.catalog.getCube(cubeName);
			this.cubesByName.put(cubeName, cube);
		}
		return cube;
	}

	@Override
	public String toString() {
		return this.catalog.toString();
	}
}
