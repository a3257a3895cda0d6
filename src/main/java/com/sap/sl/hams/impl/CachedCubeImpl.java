/*
 * Wraps another Cube and keeps what it reads. The dimension, measure and variable lists are each
 * fetched from the wrapped cube on first request and reused after that. Single dimensions and
 * measures are remembered in maps keyed by the unique name asked for. The cache policy is looked
 * at only in the constructor, where EAGER fetches all three lists up front; every other policy
 * reads lazily, and nothing is ever refreshed. Name, description and catalog calls go straight
 * through.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Policies.CachePolicy;
import com.sap.sl.hams.api.Variable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the dimensions, measures and variables of a cube once read; EAGER reads them at once.
 */
public class CachedCubeImpl implements Cube {

	private final Cube cube;

	private List<Dimension> dimensions;

	private List<Measure> measures;

	private List<Variable> variables;

	private final Map<String, Dimension> dimensionsByName = new HashMap<String, Dimension>();

	private final Map<String, Measure> measuresByName = new HashMap<String, Measure>();

	public CachedCubeImpl(Cube cube, CachePolicy cachePolicy) throws DatabaseException {
		this.cube = cube;
		// EAGER reads the three lists in this order; if one read throws, construction fails and no
		// wrapper is returned.
		if (cachePolicy == CachePolicy.EAGER) {
			getDimensions();
			getMeasures();
			getVariables();
		}
	}

	@Override
	public Catalog getCatalog() {
		return this.cube.getCatalog();
	}

	@Override
	public String getName() {
		return this.cube.getName();
	}

	@Override
	public String getDescription() {
		return this.cube.getDescription();
	}

	@Override
	public String getQualifiedName() {
		return this.cube.getQualifiedName();
	}

	@Override
	public synchronized List<Dimension> getDimensions() throws DatabaseException {
		if (this.dimensions == null) {
			this.dimensions = this.cube.getDimensions();
		}
		return this.dimensions;
	}

	@Override
	public synchronized List<Measure> getMeasures() throws DatabaseException {
		if (this.measures == null) {
			this.measures = this.cube.getMeasures();
		}
		return this.measures;
	}

	@Override
	public synchronized List<Variable> getVariables() throws DatabaseException {
		if (this.variables == null) {
			this.variables = this.cube.getVariables();
		}
		return this.variables;
	}

	@Override
	public synchronized Dimension getDimension(String uniqueName) throws DatabaseException {
		// The name maps are separate from the lists, so a dimension already in getDimensions is
		// still fetched from the wrapped cube on its first lookup by name. A null result is stored
		// but reads back as a miss.
		Dimension dimension = this.dimensionsByName.get(uniqueName);
		if (dimension == null) {
			dimension = this.cube.getDimension(uniqueName);
			this.dimensionsByName.put(uniqueName, dimension);
		}
		return dimension;
	}

	@Override
	public synchronized Measure getMeasure(String uniqueName) throws DatabaseException {
		Measure measure = this.measuresByName.get(uniqueName);
		if (measure == null) {
			measure = this.cube.getMeasure(uniqueName);
			this.measuresByName.put(uniqueName, measure);
		}
		return measure;
	}

	@Override
	public String toString() {
		return this.cube.toString();
	}
}
