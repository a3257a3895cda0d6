/*
 * Holds the properties of one cube dimension, plus the catalog, schema and cube names needed to
 * query its attributes. On every call, getAttributes runs an HDBQueries attribute query through
 * the DatabaseImpl. It wraps each row's COLUMN_NAME and DESCRIPTION in a new AttributeImpl and
 * closes the result set whatever happens. Each attribute keeps a reference to this dimension and
 * builds its unique name from it.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimension of a cube; its attributes are the primary attribute columns of BIMC_PROPERTIES.
 */
public class DimensionImpl implements Dimension {

	private final DatabaseImpl database;

	private final String catalogName;

	private final String schemaName;

	private final String cubeName;

	private final String name;

	private final String uniqueName;

	private final int ordinal;

	private final int type;

	private final int cardinality;

	private final String defaultHierarchy;

	private final String description;

	private final String qualifiedName;

	DimensionImpl(DatabaseImpl database, String catalogName, String schemaName, String cubeName, String name,
			String uniqueName, int ordinal, int type, int cardinality, String defaultHierarchy, String description,
			String qualifiedName) {
		this.database = database;
		this.catalogName = catalogName;
		this.schemaName = schemaName;
		this.cubeName = cubeName;
		this.name = name;
		this.uniqueName = uniqueName;
		this.ordinal = ordinal;
		this.type = type;
		this.cardinality = cardinality;
		this.defaultHierarchy = defaultHierarchy;
		this.description = description;
		this.qualifiedName = qualifiedName;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getUniqueName() {
		return this.uniqueName;
	}

	@Override
	public int getOrdinal() {
		return this.ordinal;
	}

	@Override
	public int getType() {
		return this.type;
	}

	@Override
	public int getCardinality() {
		return this.cardinality;
	}

	@Override
	public String getDefaultHierarchy() {
		return this.defaultHierarchy;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public String getQualifiedName() {
		return this.qualifiedName;
	}

	@Override
	public List<Attribute> getAttributes() throws DatabaseException {
		List<Attribute> attributes = new ArrayList<Attribute>();
		QueryResultSet qrs = null;
		try {
			// The catalog, schema and cube names and this dimension's unique name all go into the
			// query; no rows give an empty list rather than an exception.
			qrs = this.database.execute(HDBQueries.getDimensionAttributes(this.catalogName, this.schemaName,
					this.cubeName, this.uniqueName));
			while (qrs.next()) {
				attributes.add(new AttributeImpl(this, qrs.getString("COLUMN_NAME"), qrs.getString("DESCRIPTION")));
			}
		} catch (QueryRunnerException e) {
			// Rows read before a failure are dropped, so a partial list is never returned.
			throw new DatabaseException(e);
		} finally {
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					// Close failures are only logged, so they cannot hide the list or the
					// exception being thrown.
					this.database.getLogger().errorTrace(e);
				}
			}
		}
		return attributes;
	}

	@Override
	public String toString() {
		return this.uniqueName;
	}

	/**
	 * Immutable attribute value, tied to the dimension it was read for.
	 */
	private static final class AttributeImpl implements Attribute {

		private final Dimension dimension;

		private final String name;

		private final String description;

		AttributeImpl(Dimension dimension, String name, String description) {
			this.dimension = dimension;
			this.name = name;
			this.description = description;
		}

		@Override
		public Dimension getDimension() {
			return this.dimension;
		}

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public String getUniqueName() {
			// Built on every call from the dimension's unique name: for a dimension [Region] and
			// an attribute CITY the result is [Region].[CITY]. The attribute name is inserted as
			// it stands.
			return this.dimension.getUniqueName() + ".[" + this.name + "]";
		}

		@Override
		public String getDescription() {
			return this.description;
		}
	}
}
