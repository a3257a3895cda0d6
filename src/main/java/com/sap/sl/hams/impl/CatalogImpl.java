/*
 * Represents one named catalog and reads its cubes through the owning DatabaseImpl. Each call
 * builds a query from HDBQueries, runs it, turns each result row into a CubeImpl and closes the
 * result set. Nothing is kept between calls.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;

import java.util.ArrayList;
import java.util.List;

/**
 * A catalog (package); its cubes are read from BIMC_CUBES.
 */
public class CatalogImpl implements Catalog {

	private final DatabaseImpl database;

	private final String name;

	CatalogImpl(DatabaseImpl database, String name) {
		this.database = database;
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public List<Cube> getCubes() throws DatabaseException {
		List<Cube> cubes = new ArrayList<Cube>();
		QueryResultSet qrs = null;
		try {
			// A QueryRunnerException from running the query or reading rows becomes a
			// DatabaseException; the finally step still closes whatever result set was opened.
			qrs = this.database.execute(HDBQueries.getCubesQuery(this.name));
			while (qrs.next()) {
				cubes.add(buildCube(qrs));
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			close(qrs);
		}
		return cubes;
	}

	@Override
	public Cube getCube(String cubeName) throws DatabaseException {
		QueryResultSet qrs = null;
		try {
			qrs = this.database.execute(HDBQueries.getCubeQuery(this.name, cubeName));
			// Only the first row is used; with no row, the cube is reported as not found.
			if (qrs.next()) {
				return buildCube(qrs);
			}
			throw new DatabaseException("Cube not found: " + cubeName);
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			close(qrs);
		}
	}

	private Cube buildCube(QueryResultSet qrs) {
		return new CubeImpl(this.database, this, qrs.getString("SCHEMA_NAME"), qrs.getString("CUBE_NAME"),
				qrs.getString("DESCRIPTION"), qrs.getString("COLUMN_OBJECT"), qrs.getString("DEFAULT_SCHEMA"));
	}

	/**
	 * A failure to close is logged rather than thrown, so it never replaces the result or an
	 * exception already on its way out.
	 */
	private void close(QueryResultSet qrs) {
		if (qrs != null) {
			try {
				qrs.close();
			} catch (QueryRunnerException e) {
				this.database.getLogger().errorTrace(e);
			}
		}
	}

	@Override
	public String toString() {
		return this.name;
	}
}
