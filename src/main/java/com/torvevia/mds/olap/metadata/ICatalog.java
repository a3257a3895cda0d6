package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

/**
 * A catalog (folder, InfoArea, package) of a data source; it holds sub catalogs and cubes.
 */
public interface ICatalog extends IOlapEntity {

	public IDataSource getDataSource();

	public ICatalog getParentCatalog();

	public CatalogType getCatalogType();

	public IOlapCollection<ICatalog> getCatalogs() throws OlapException;

	public IOlapCollection<ICube> getCubes() throws OlapException;
}
