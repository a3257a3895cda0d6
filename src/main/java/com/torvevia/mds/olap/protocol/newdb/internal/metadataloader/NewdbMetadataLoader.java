/*
 * Loads catalog, cube, dimension, measure and variable metadata from a Newdb server by running SQL
 * and MDX statements through the client. Each result is kept in a per-instance cache keyed by the
 * client's hash key plus the parent entity. getCatalogs reads catalogs and cubes in one query and
 * fills the cube cache as it goes, which is why getCubes calls it on a miss. Dimensions, measures
 * and variables are fetched one cube at a time. Cube view types come from a static cache keyed by
 * the client hash key alone, and subclasses supply the hierarchy, level and attribute lookups.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.cache.AccessExpireCache;
import com.torvevia.mds.olap.cache.CacheManager;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.protocol.newdb.INewdbDimension;
import com.torvevia.mds.olap.protocol.newdb.INewdbMeasure;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbException;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbSql;
import com.torvevia.mds.olap.protocol.newdb.internal.eHanaVersion;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class NewdbMetadataLoader implements INewdbMetadataLoader{

  /**
   * Source of SQL execution, connection settings and the hash key that starts every cache key;
   * setClient replaces it together with version.
   */
  private NewdbClient client;

  /**
   * Server version read from the client; it selects which catalog/cube SQL text NewdbSql returns.
   */
  protected eHanaVersion version;

  /**
   * Keyed by client hash key, data source and the catalog and cube names from the connection
   * settings, so changing either setting loads and caches a separate entry.
   */
  private CacheManager<IOlapCollection<ICatalog>> sCacheCatalogs = new CacheManager<IOlapCollection<ICatalog>>();

  /**
   * Filled only by getCatalogs, with one entry per catalog keyed by client hash key and catalog.
   */
  private CacheManager<IOlapCollection<ICube>> sCacheCubes = new CacheManager<IOlapCollection<ICube>>();

  private CacheManager<IOlapCollection<IDimension>> sCacheDimensions = new CacheManager<IOlapCollection<IDimension>>();

  private CacheManager<IOlapCollection<IMeasure>> sCacheMeasures = new CacheManager<IOlapCollection<IMeasure>>();

  private CacheManager<IOlapCollection<IVariable>> sCacheVariables = new CacheManager<IOlapCollection<IVariable>>();

  /**
   * Timeout handed to the static view-type cache below; being static, that cache is shared by
   * every loader instance, unlike the per-instance caches above.
   */
  private final static int EXPIRING_CACHE_TIMEOUT = 600000; // 10 minutes

  //    <hashkey -> <view_name -> view_type>>
  private static final AccessExpireCache<String, LinkedHashMap<String, String>> cacheTableTypes = new AccessExpireCache<String, LinkedHashMap<String, String>>(
	  EXPIRING_CACHE_TIMEOUT);

  protected NewdbMetadataLoader(NewdbClient client) {
    this.client = client;
    this.version = client.getHanaVersion();
  }

  public final NewdbClient getClient() {
    return client;
  }

  /**
   * Swaps the client without clearing any cache; cached entries stay keyed by the old client's
   * hash key, so they are reused only if the new client reports the same key.
   */
  public void setClient(NewdbClient client) {
    this.client = client;
    this.version = client.getHanaVersion();
  }

  @Override
  public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException {

    String paramCatalogName = getClient().getConnectionSpecification().getCatalog();

    String paramCubeName = getClient().getConnectionSpecification().getCube();

    // True only when both catalog and cube are set. View types are described only when this is
    // false, while the not-found check further down fires when either name is set.
    boolean hasParameters = !StringHelper.StringIsNullOrEmpty(paramCatalogName) && !StringHelper
	.StringIsNullOrEmpty(paramCubeName);

    String hashKey = getClient().getHashKey() + '|' + dataSource.toString() + '|'
	+ paramCatalogName + '|' + paramCubeName;

    IOlapCollection<ICatalog> catalogs = sCacheCatalogs.get(hashKey);
    if (catalogs == null) {
      catalogs = OlapEntityFactory.createOlapCollection();

      String Sql_get_catalogs_cubes = NewdbSql.getSQL_GETCATALOGS_CUBES(version);
      // Picks the query: unfiltered when no catalog is set, filtered by catalog and cube when both
      // are set, and by catalog alone when only the catalog is set; a cube name without a catalog
      // is ignored here.
      if (!StringHelper.StringIsNullOrEmpty(paramCatalogName)) {
	if (!StringHelper.StringIsNullOrEmpty(paramCubeName)) {
	  Sql_get_catalogs_cubes = String
	      .format(NewdbSql.getSQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG_AND_CUBE(version),
		  escapeLiteral(paramCatalogName), escapeLiteral(paramCubeName));
	} else {
	  Sql_get_catalogs_cubes = String
	      .format(NewdbSql.getSQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG(version),
		  escapeLiteral(paramCatalogName));
	}
      }
      // Used below as a map from catalog name to the property rows of that catalog's cubes,
      // iterated in insertion order.
      LinkedHashMap<String, List<IOlapProperties>> hashTableCatalogsCubes = getClient()
	  .executeSQL(Sql_get_catalogs_cubes, "CATALOG_NAME");

      // View types are described only in authoring mode without a catalog and cube filter. In
      // every other case cubeTypes stays null, unless an earlier call for the same hash key
      // already stored them.
      LinkedHashMap<String, String> cubeTypes = cacheTableTypes.get(getClient().getHashKey());
      if (cubeTypes == null) {
	if (!hasParameters
	    && getClient().getRunningMode() == INewdbClient.RunningMode.Authoring) {
	  cubeTypes = getClient().getQueryRunner().describeTableType();
	  cacheTableTypes.put(getClient().getHashKey(), cubeTypes);
	}
      }

      for (String catalogName : hashTableCatalogsCubes.keySet()) {
	List<IOlapProperty> catalogProperties = new ArrayList<IOlapProperty>();
	catalogProperties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", catalogName));

	ICatalog catalog = null;
	try {
	  catalog = OlapEntityFactory.createOlapEntity(ICatalog.class, client, dataSource,
	      catalogProperties, catalogName, "", catalogName, catalogName);
	  catalogs.add(catalog);
	} catch (OlapException e) {
	  throw new NewdbException(e);
	}

	IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
	List<IOlapProperties> cubesPropertyList = hashTableCatalogsCubes.get(catalogName);
	for (IOlapProperties cubeProperties : cubesPropertyList) {
	  String cubeName = cubeProperties.getStringProperty("CUBE_NAME");
	  String cubeDescription = cubeProperties.getStringProperty("DESCRIPTION");

	  String cubeInternalCube = cubeProperties.getStringProperty("INTERNAL_CUBE");
	  // Skips rows whose INTERNAL_CUBE is non-empty and not "0": "1" drops the cube, while "0" or
	  // an empty value keeps it. The catalog was already added, so it stays listed even if all its
	  // cubes are skipped.
	  if (!StringHelper.StringIsNullOrEmpty(cubeInternalCube) && !"0"
	      .equals(cubeInternalCube)) {
	    continue;
	  }

	  String tableName = cubeProperties.getStringProperty("COLUMN_OBJECT");

	  // Without described types every cube is marked "OLAP VIEW". With them, a table missing from
	  // the map gets a null VIEW_TYPE.
	  String tableType = cubeTypes == null ? "OLAP VIEW"
	      : cubeTypes.get(tableName);
	  IOlapProperty tableTypeProperty = OlapEntityFactory
	      .createOlapProperty("VIEW_TYPE", tableType);

	  // Appends VIEW_TYPE to the row's own property list, which then becomes the cube's property
	  // list.
	  cubeProperties.getProperties().add(tableTypeProperty);
	  ICube cube = null;
	  // create cube
	  try {
	    cube = OlapEntityFactory
		.createOlapEntity(ICube.class, client, catalog, cubeProperties.getProperties(),
		    cubeName, cubeDescription, cubeName, cubeName);
	    cubes.add(cube);
	  } catch (OlapException e) {
	    throw new NewdbException(e);
	  }
	}

	// Stored under the same key form that getCubes builds from the catalog, which lets getCubes
	// find these cubes. An empty collection is stored too when every cube was skipped.
	String hashKeyCubes = getClient().getHashKey() + '|' + catalog.toString();
	sCacheCubes.add(hashKeyCubes, cubes);
      }

      // Reports not-found only when a catalog or cube name was configured; an unfiltered empty
      // result is cached and returned as an empty collection.
      if (catalogs.size() == 0 && (!StringHelper.StringIsNullOrEmpty(paramCatalogName)
	  || !StringHelper.StringIsNullOrEmpty(paramCubeName))) {
	throw new NewdbException(
	    String.format("Catalog [%s] or Cube [%s] not found", paramCatalogName, paramCubeName));
      }

      sCacheCatalogs.add(hashKey, catalogs);
    }

    return catalogs;
  }

  @Override
  public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException {
    String hashKey = getClient().getHashKey() + '|' + catalog.toString();
    IOlapCollection<ICube> cubes = sCacheCubes.get(hashKey);
    if (cubes == null) {
      // getCatalogs reads the catalogs and their cubes together and fills this cache.
      getCatalogs(catalog.getDataSource());
      // If getCatalogs did not produce this catalog, an empty collection is returned without being
      // cached, so the next call loads again.
      cubes = sCacheCubes.get(hashKey);
      if (cubes == null) {
	cubes = OlapEntityFactory.createOlapCollection();
      }
    }

    String paramCubeName = getClient().getConnectionSpecification().getCube();

    // Checked on every call, whether the cubes were cached or not: a configured cube name with no
    // cubes under this catalog is an error.
    if (cubes.size() == 0 && !StringHelper.StringIsNullOrEmpty(paramCubeName)) {
      throw new NewdbException(String.format("Cube not found: %s", paramCubeName));
    }

    return cubes;
  }

  @Override
  public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException {

    // Keyed by the cube's string form; getVariables builds its key from the catalog property and
    // the cube name instead.
    String hashKey = getClient().getHashKey() + '|' + cube.toString();

    IOlapCollection<IDimension> dimensions = sCacheDimensions.get(hashKey);
    if (dimensions == null) {
      String cubeName = cube.getName();
      String catalogName = cube.getCatalog().getName();

      String sql = String.format(
	  "MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' "
	      + "ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME",
	  escapeLiteral(catalogName), escapeLiteral(cubeName));

      // The last four names choose the columns used for each dimension's name, description,
      // caption and unique name.
      dimensions = getClient()
	  .createOlapEntities(sql, Rowset.MDSCHEMA_DIMENSIONS, catalogName, IDimension.class,
	      INewdbDimension.class, cube, "DIMENSION_NAME", "DESCRIPTION", "DIMENSION_CAPTION",
	      "DIMENSION_UNIQUE_NAME");

      sCacheDimensions.add(hashKey, dimensions);
    }
    return dimensions;
  }

  @Override
  public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {

    String hashKey = getClient().getHashKey() + '|' + cube.toString();

    IOlapCollection<IMeasure> measures = sCacheMeasures.get(hashKey);
    if (measures == null) {
      String catalogName = cube.getCatalog().getName();
      String cubeName = cube.getName();

      String sql = String.format(
	  "MDX SELECT * FROM BIMC_MEASURES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' "
	      + "ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, MEASURE_NAME", escapeLiteral(catalogName),
	  escapeLiteral(cubeName));

      measures = getClient()
	  .createOlapEntities(sql, Rowset.MDSCHEMA_MEASURES, catalogName, IMeasure.class,
	      INewdbMeasure.class, cube, "MEASURE_NAME", "DESCRIPTION", "MEASURE_CAPTION",
	      "MEASURE_UNIQUE_NAME");

      sCacheMeasures.add(hashKey, measures);
    }
    return measures;
  }

  @Override
  public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException {

    // Takes the catalog from the cube's CATALOG_NAME property rather than from cube.getCatalog()
    // as getDimensions and getMeasures do.
    String catalogName = cube.getStringProperty("CATALOG_NAME");
    String cubeName = cube.getName();

    String hashKey = getClient().getHashKey() + '|' + catalogName + '|' + cubeName;

    IOlapCollection<IVariable> variables = sCacheVariables.get(hashKey);
    if (variables == null) {

      // ORDER is quoted because it is an SQL keyword; rows are sorted by that column.
      String sql = String.format(
	  "MDX SELECT * FROM BIMC_VARIABLE WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' ORDER BY \"ORDER\"",
	  escapeLiteral(catalogName), escapeLiteral(cubeName));

      // The variable name fills the name, caption and unique name; only the description has its
      // own column.
      variables = getClient().createOlapEntities(sql, Rowset.MDSCHEMA_SAP_VARIABLES,
	  catalogName, IVariable.class, INewdbVariable.class, cube, "VARIABLE_NAME",
	  "DESCRIPTION", "VARIABLE_NAME", "VARIABLE_NAME");

      sCacheVariables.add(hashKey, variables);
    }

    return variables;
  }

  /**
   * Doubles every single quote so names fit inside the quoted literals above: a'b becomes a''b.
   * Null stays null, which String.format then prints as the text null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

}
