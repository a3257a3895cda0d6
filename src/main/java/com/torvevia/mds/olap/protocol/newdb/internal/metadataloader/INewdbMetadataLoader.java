/*
 * Declares the metadata lookups for a Newdb connection. Each lookup steps one level down the tree
 * from data source to catalogs, cubes, dimensions, hierarchies and levels, with attribute, measure
 * and variable lists attached to cubes, dimensions and levels. Every lookup takes the parent
 * entity, returns a collection of its children and may throw OlapException.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;

public interface INewdbMetadataLoader {

  public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException ;

  public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException ;

  public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException ;

  public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException ;

  public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException ;

  /**
   * Takes any entity rather than a specific metadata type; the implementation reads the catalog
   * and cube names from the entity's properties.
   */
  public IOlapCollection<IProperty> getAttributes(IOlapEntity entity) throws OlapException ;

  public IOlapCollection<IProperty> getDimensionAttributes(IDimension dimension) throws OlapException ;

  public IOlapCollection<IProperty> getLevelAttributes(ILevel level) throws OlapException ;

  public  IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException ;

  public  IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException ;

}
