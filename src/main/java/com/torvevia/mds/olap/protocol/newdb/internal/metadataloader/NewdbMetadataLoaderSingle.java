/*
 * Loads OLAP metadata one level at a time. Each method builds one MDX SELECT against a BIMC_* view
 * and passes it to the client's createOlapEntities, which turns each row into an entity attached
 * to the given parent and maps the named columns to name, description, caption and unique name.
 * Each query filters rows by the names along the parent chain, so callers step down from catalog
 * to cube to dimension to hierarchy to level, passing in an entity from the step before. Catalog
 * and cube listings use version-specific NewdbSql templates and narrow to one catalog or cube when
 * the connection specification names one.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbSql;
import com.torvevia.mds.olap.util.StringHelper;

public class NewdbMetadataLoaderSingle extends NewdbMetadataLoader implements
		INewdbMetadataLoader {

	protected NewdbMetadataLoaderSingle(NewdbClient client) {
		super(client);
	}

	// doubles single quotes so a value can be placed inside a '...' literal
	private static String quote(String value) {
		// For example, O'Brien becomes O''Brien. A null value stays null, and String.format then
		// writes the text null into the literal.
		return value == null ? null : value.replace("'", "''");
	}

	public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension)
			throws OlapException {
		String sCube = dimension.getCube().getName();
		String sCatalog = dimension.getCube().getCatalog().getName();
		String sDimension = dimension.getUniqueName();
		String sql = String
				.format("MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, "
						+ "HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, "
						+ "DIMENSION_TYPE, DESCRIPTION, STRUCTURE, DEFAULT_MEMBER "
						+ "FROM BIMC_HIERARCHIES "
						+ "WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s'",
						quote(sCatalog), quote(sCube), quote(sDimension));
		// The catalog name is passed separately as the result-set catalog, while the dimension
		// becomes the parent of each hierarchy built from a row.
		return getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_HIERARCHIES, sCatalog, // resultset catalog
				IHierarchy.class, dimension, "HIERARCHY_NAME", // name
				"DESCRIPTION", // descr
				"HIERARCHY_CAPTION", // caption
				"HIERARCHY_UNIQUE_NAME");// unique name
	}

	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy)
			throws OlapException {
		String sCube = hierarchy.getDimension().getCube().getName();
		String sCatalog = hierarchy.getDimension().getCube().getCatalog()
				.getName();
		String sDimension = hierarchy.getDimension().getUniqueName();
		String sHierarchy = hierarchy.getUniqueName();
		// SELECT * returns every level column, not just the four mapped ones; getAttributes later
		// reads CATALOG_NAME, CUBE_NAME and LEVEL_UNIQUE_NAME from a level through
		// getStringProperty.
		String sql = String
				.format("MDX SELECT * FROM BIMC_LEVELS WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' "
						+ "AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'",
						quote(sCatalog), quote(sCube), quote(sDimension), quote(sHierarchy));
		return getClient().createOlapEntities(sql, Rowset.MDSCHEMA_LEVELS,
				sCatalog, // resultset catalog
				ILevel.class, hierarchy, "LEVEL_NAME", // name
				"DESCRIPTION", "LEVEL_CAPTION", "LEVEL_UNIQUE_NAME");
	}

	public IOlapCollection<IProperty> getAttributes(IOlapEntity entity)
			throws OlapException {
		// Only levels have attributes here; any other entity gets an empty collection, so no query
		// is sent for it.
		if (entity instanceof ILevel) {
			String sCatalog = entity.getStringProperty("CATALOG_NAME");
			String sCube = entity.getStringProperty("CUBE_NAME");
			String sDimension = entity.getStringProperty("DIMENSION_UNIQUE_NAME");
			String sHierarchy = entity.getStringProperty("HIERARCHY_UNIQUE_NAME");
			String sLevel = entity.getStringProperty("LEVEL_UNIQUE_NAME");
			String sql = String
					.format("MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND"
							+ " LEVEL_UNIQUE_NAME = '%s' AND  PROPERTY_TYPE IN (1, 2)",
							quote(sCatalog), quote(sCube), quote(sLevel));
			// PROPERTY_NAME fills both the name and the unique name, so two properties with the
			// same name under one level cannot be told apart by unique name.
			return getClient().createOlapEntities(sql,
					Rowset.MDSCHEMA_PROPERTIES, sCatalog, // resultset catalog
					IProperty.class, entity, "PROPERTY_NAME", // name
					"DESCRIPTION", // descr
					"PROPERTY_CAPTION", // caption
					"PROPERTY_NAME");// unique name
		}
		else return OlapEntityFactory.createOlapCollection();
	}

	public IOlapCollection<IProperty> getDimensionAttributes(
			IDimension dimension) throws OlapException {
		// Always returns an empty collection; in this loader, attributes come only from
		// getAttributes on a level.
		return OlapEntityFactory.createOlapCollection();
	}

	public IOlapCollection<IProperty> getLevelAttributes(ILevel level)
			throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}

	public IOlapCollection<ICatalog> getCatalogs(IDataSource dsi)
			throws OlapException {
		String sql;
		// A null or empty catalog in the connection specification selects the template that lists
		// every catalog; otherwise the one-argument template is filled with that catalog name.
		if (StringHelper.StringIsNullOrEmpty(getClient()
				.getConnectionSpecification().getCatalog())) {
			sql = NewdbSql.getSQL_GETCATALOGS(version);
		} else {
			sql = String.format(NewdbSql.getSQL_GETCATALOGS_CATALOG(version),
					quote(getClient().getConnectionSpecification().getCatalog()));
		}
		// The result-set catalog is the specification's catalog as given, so it may be null or
		// empty. No unique-name column is mapped.
		return getClient().createOlapEntities(sql,
				Rowset.DBSCHEMA_CATALOGS, getClient()
						.getConnectionSpecification().getCatalog(), // resultset
																	// catalog
				ICatalog.class, dsi, "CATALOG_NAME", // name
				"DESCRIPTION", "CATALOG_NAME", null);
	}

	public IOlapCollection<ICube> getCubes(ICatalog catalog)
			throws OlapException {
		String sql;
		// The same rule applies as for catalogs: without a configured cube, every cube of the
		// catalog is listed. With one, the template takes the catalog first and then the cube, in
		// that order.
		if (StringHelper.StringIsNullOrEmpty(getClient()
				.getConnectionSpecification().getCube())) {
			sql = String.format(NewdbSql.getSQL_GETCUBES(version),
					quote(catalog.getName()));
		} else {
			sql = String.format(NewdbSql.getSQL_GETCUBES_CUBE(version),
					quote(catalog.getName()), quote(getClient()
							.getConnectionSpecification().getCube()));
		}
		return getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_CUBES, catalog.getName(), // resultset catalog
				ICube.class, catalog, "CUBE_NAME", // name
				"DESCRIPTION", "CUBE_NAME", "CUBE_NAME");
	}

	public IOlapCollection<IDimension> getDimensions(ICube cube)
			throws OlapException {
		String sCube = cube.getName();
		String sCatalog = cube.getCatalog().getName();
		// ORDER BY keeps dimensions in a fixed order across calls, sorted last by DIMENSION_NAME.
		String sql = String
				.format("MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND "
						+ "CUBE_NAME='%s' "
						+ "ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME",
						quote(sCatalog), quote(sCube));
		return getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_DIMENSIONS, sCatalog, // resultset catalog
				IDimension.class, cube, "DIMENSION_NAME", // name
				"DESCRIPTION", // descr
				"DIMENSION_CAPTION", "DIMENSION_UNIQUE_NAME");
	}

	public IOlapCollection<IMeasure> getMeasures(ICube cube)
			throws OlapException {
		String sCatalog = cube.getCatalog().getName();
		String sCube = cube.getName();

		String sql = String
				.format("MDX SELECT * FROM BIMC_MEASURES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' "
						+ "ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, MEASURE_NAME",
						quote(sCatalog), quote(sCube));
		return getClient().createOlapEntities(sql, Rowset.MDSCHEMA_MEASURES,
				sCatalog, // resultset catalog
				IMeasure.class, cube, "MEASURE_NAME", // name
				"DESCRIPTION", "MEASURE_CAPTION", "MEASURE_UNIQUE_NAME");
	}

	public IOlapCollection<IVariable> getVariables(ICube cube)
			throws OlapException {
		// The catalog name is read from the cube's CATALOG_NAME property rather than through
		// getCatalog(), so the cube must carry that property.
		String sCatalog = cube.getStringProperty("CATALOG_NAME");
		String sCube = cube.getName();
		// The format has only two %s slots, so String.format ignores the three trailing null
		// arguments. ORDER is double-quoted because it is an SQL keyword used here as a column
		// name.
		String sql = String
				.format("MDX SELECT * FROM BIMC_VARIABLE WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' ORDER BY \"ORDER\"",
						quote(sCatalog), quote(sCube), null, null, null);
		// VARIABLE_NAME serves as the name, the caption and the unique name of each variable.
		return getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_SAP_VARIABLES, sCatalog, // resultset catalog
				IVariable.class, cube, "VARIABLE_NAME", // name
				"DESCRIPTION", "VARIABLE_NAME", "VARIABLE_NAME");
	}

}
