/*
 * Completes the metadata loader with hierarchy, level and attribute lookups that read a whole cube
 * at once instead of one parent at a time. Each lookup builds one query for the parent's catalog
 * and cube and passes it to getOlapEntities. That method checks a cache keyed by catalog, cube and
 * rowset before running the query, then builds the entities for the given parent from the shared
 * table. Hierarchy and level queries embed a placeholder clause built from the cube's variables
 * and the client's variable answers, and that clause is cached per catalog and cube.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.protocol.newdb.INewdbLevel;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbVariablesHelper;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.LinkedHashMap;
import java.util.List;

public class NewdbMetadataLoaderBulk extends NewdbMetadataLoader implements INewdbMetadataLoader {

  // cascade cache: (catalog name, cube name) -> rowset -> result
  private LinkedHashMap<Pair<String, String>, LinkedHashMap<String, LinkedHashMap<String, List<IOlapProperties>>>> globalCache;

  /**
   * Placeholder clause per catalog and cube pair; a null or empty value does not count as cached,
   * so it is rebuilt on the next call.
   */
  private LinkedHashMap<Pair<String, String>, String> mapPlaceHolderName;

  protected NewdbMetadataLoaderBulk(NewdbClient client) {
    super(client);

    globalCache = new LinkedHashMap<Pair<String, String>, LinkedHashMap<String, LinkedHashMap<String, List<IOlapProperties>>>>();
    mapPlaceHolderName = new LinkedHashMap<Pair<String, String>, String>();

  }

  /**
   * Returns the cached table for the rowset, or null. On a miss it also creates an empty entry for
   * the catalog and cube pair.
   */
  private LinkedHashMap<String, List<IOlapProperties>> getHashTable(String catalog, String cube,
      Rowset rowset) {

    Pair<String, String> key = new Pair<String, String>(catalog, cube);
    LinkedHashMap<String, LinkedHashMap<String, List<IOlapProperties>>> keyCache = null;
    if (!globalCache.containsKey(key)) {
      keyCache = new LinkedHashMap<String, LinkedHashMap<String, List<IOlapProperties>>>();
      globalCache.put(key, keyCache);
    } else {
      keyCache = globalCache.get(key);
    }

    if (!keyCache.containsKey(rowset.name())) {
      return null;
    }

    return keyCache.get(rowset.name());
  }

  /**
   * Stores only the first table for a rowset; a later call for the same pair and rowset leaves the
   * existing table unchanged.
   */
  private void setHashTable(String catalog, String cube, Rowset rowset,
      LinkedHashMap<String, List<IOlapProperties>> table) {

    Pair<String, String> key = new Pair<String, String>(catalog, cube);
    LinkedHashMap<String, LinkedHashMap<String, List<IOlapProperties>>> keyCache = null;
    if (!globalCache.containsKey(key)) {
      keyCache = new LinkedHashMap<String, LinkedHashMap<String, List<IOlapProperties>>>();
      globalCache.put(key, keyCache);
    } else {
      keyCache = globalCache.get(key);
    }

    if (!keyCache.containsKey(rowset.name())) {
      keyCache.put(rowset.name(), table);
    }
  }

  private String getPlaceHolder(String catalogName, String cubeName) throws OlapException {

    Pair<String, String> key = new Pair<String, String>(catalogName, cubeName);
    String placeHolder = mapPlaceHolderName.get(key);

    if (StringHelper.StringIsNullOrEmpty(placeHolder)) {
      // Looks the cube up through the client by catalog and cube name with an empty middle
      // argument, then reads its variables through the inherited, cached getVariables.
      ICube cube = getClient().getCube(catalogName, "", cubeName);

      List<IVariable> variables = getVariables(cube);
      placeHolder = NewdbVariablesHelper
	  .getPlaceHolderNamesForVariables(variables, getClient().getVariableFormmatedAnswers(),
	      getClient().getVariableRawAnswers());
      mapPlaceHolderName.put(key, placeHolder);
    }

    return placeHolder;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException {

    String cubeName = dimension.getStringProperty("CUBE_NAME");
    String catalogName = dimension.getStringProperty("CATALOG_NAME");

    String placeHolder = getPlaceHolder(catalogName, cubeName);

    // The placeholder sits between the table name and WHERE; when it is empty the statement reads
    // as a plain FROM BIMC_HIERARCHIES WHERE query.
    String sql = String.format(
	"MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, "
	    + "HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, "
	    + "STRUCTURE, DEFAULT_MEMBER FROM BIMC_HIERARCHIES "
	    + "%s WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'", placeHolder,
	    escapeLiteral(catalogName), escapeLiteral(cubeName));

    // Rows are grouped by DIMENSION_UNIQUE_NAME. The first call for a cube caches every hierarchy
    // of that cube, and calls for its other dimensions reuse that table.
    return getOlapEntities(sql, "DIMENSION_UNIQUE_NAME", Rowset.MDSCHEMA_HIERARCHIES,
	IHierarchy.class, IHierarchy.class, dimension, "HIERARCHY_NAME", "DESCRIPTION",
	"HIERARCHY_CAPTION", "HIERARCHY_UNIQUE_NAME");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException {
    String catalogName = hierarchy.getStringProperty("CATALOG_NAME");
    String cubeName = hierarchy.getStringProperty("CUBE_NAME");

    String placeHolder = getPlaceHolder(catalogName, cubeName);

    String sql = String.format("MDX SELECT * FROM BIMC_LEVELS "
	    + "%s WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'",
	placeHolder, escapeLiteral(catalogName), escapeLiteral(cubeName));

    return getOlapEntities(sql, "HIERARCHY_UNIQUE_NAME", Rowset.MDSCHEMA_LEVELS, ILevel.class,
	INewdbLevel.class, hierarchy, "LEVEL_NAME", "DESCRIPTION", "LEVEL_NAME", "LEVEL_UNIQUE_NAME");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IOlapCollection<IProperty> getAttributes(IOlapEntity entity) throws OlapException {
    // Any entity that carries CATALOG_NAME and CUBE_NAME properties can serve as the parent.
    String cubeName = entity.getStringProperty("CUBE_NAME");
    String catalogName = entity.getStringProperty("CATALOG_NAME");

    // Neither this query nor the two attribute queries below include the placeholder clause.
    String sql = String
	.format("MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND "
	    + "CUBE_NAME = '%s' AND PROPERTY_TYPE IN (1, 2) ORDER BY HIERARCHY_UNIQUE_NAME",
	    escapeLiteral(catalogName), escapeLiteral(cubeName));

    return getOlapEntities(sql, "HIERARCHY_UNIQUE_NAME", Rowset.MDSCHEMA_PROPERTIES,
	IProperty.class, IProperty.class, entity, "PROPERTY_NAME", "DESCRIPTION", "PROPERTY_CAPTION",
	"PROPERTY_NAME");

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IOlapCollection<IProperty> getDimensionAttributes(IDimension dimension)
      throws OlapException {
    String cubeName = dimension.getStringProperty("CUBE_NAME");
    String catalogName = dimension.getStringProperty("CATALOG_NAME");

    String sql = String.format(
	"MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' "
	    + "AND COLUMN_FLAG = 'Dimension Attribute' AND DIMENSION_TYPE != '2'",
	escapeLiteral(catalogName), escapeLiteral(cubeName));

    // Each attribute lookup uses its own rowset, so the three queries over BIMC_PROPERTIES are
    // cached separately even though they read the same view.
    return getOlapEntities(sql, "DIMENSION_UNIQUE_NAME", Rowset.MDSCHEMA_DIMENSION_PROPERTIES,
	IProperty.class, IProperty.class, dimension, "COLUMN_NAME", "DESCRIPTION", "DESCRIPTION",
	"COLUMN_NAME");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IOlapCollection<IProperty> getLevelAttributes(ILevel level) throws OlapException {

    String cubeName = level.getStringProperty("CUBE_NAME");
    String catalogName = level.getStringProperty("CATALOG_NAME");

    String sql = String.format(
	"MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' "
	    + "AND COLUMN_FLAG = 'Level Attribute'",
	escapeLiteral(catalogName), escapeLiteral(cubeName));

    return getOlapEntities(sql, "LEVEL_UNIQUE_NAME", Rowset.MDSCHEMA_LEVEL_PROPERTIES,
	IProperty.class, IProperty.class, level, "COLUMN_NAME", "DESCRIPTION", "DESCRIPTION",
	"COLUMN_NAME");
  }

  /**
   * The SQL text is not part of the cache key: once a rowset is cached for a catalog and cube, the
   * query passed in is not run again for that pair. Nothing in this class removes entries.
   */
  private <E extends IOlapEntity, T extends E> IOlapCollection<E> getOlapEntities(String sql,
      String sqlKey, Rowset rowset, Class<E> type, Class<T> newdbType, IOlapEntity parent,
      String tagName, String tagDescription, String tagCaption, String tagUniqueName)
      throws OlapException {
    // The parent must carry these properties; they are the same ones the callers used to build the
    // SQL.
    String cubeName = parent.getStringProperty("CUBE_NAME");
    String catalogName = parent.getStringProperty("CATALOG_NAME");

    // get table
    LinkedHashMap<String, List<IOlapProperties>> hashTable = getHashTable(catalogName, cubeName,
	rowset);
    // hashTable is not in cache
    if (hashTable == null) {
      // execute sql on server
      hashTable = getClient().executeSQL(sql, sqlKey);
      // insert table into cache
      setHashTable(catalogName, cubeName, rowset, hashTable);
    }

    // createEntities from table
    return getClient()
	.createOlapEntities(hashTable, rowset, type, newdbType, parent, tagName, tagDescription,
	    tagCaption, tagUniqueName);
  }

  /**
   * Same quote doubling as the base class helper, which is private there and so cannot be called
   * from here.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

}
