/*
 * Represents a catalog in the metadata tree, whose parent is either a data source or another
 * catalog. The constructor works out the owning data source from that parent and reads the catalog
 * type from the CATALOG_TYPE property. Sub-catalogs and cubes are fetched through the
 * AbstractOlapClient on the first call to their getters and cached. Later calls return the cached
 * collection after handing it the entity's current client.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

import java.util.List;

public class CatalogImpl extends OlapEntityImpl implements ICatalog
{
    /**
     * Always set by the constructor: either the parent itself or the data source of the parent
     * catalog, so catalogs nested at any depth share the data source at the root.
     */
    private IDataSource             dataSource;
    /**
     * Stays null when the parent is a data source, so only nested catalogs report a parent
     * catalog.
     */
    private ICatalog                parentCatalog;
    private IOlapCollection<ICatalog> subCatalogs;
    private IOlapCollection<ICube>    cubes;
    private CatalogType             catalogType;

    public CatalogImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties)
    {
        super(connection, name, description, caption, uniqueName, properties);
        // A parent that is not an IDataSource is cast to ICatalog, so the parent must be one of
        // these two types.
        if (parent instanceof IDataSource)
        {
            this.dataSource = (IDataSource) parent;
        }
        else
        {
            parentCatalog = (ICatalog) parent;
            dataSource = parentCatalog.getDataSource();
        }

        // When the CATALOG_TYPE property is missing, the catalog falls back to CATALOG.
        if (propertyExists("CATALOG_TYPE"))
        {
            this.catalogType = Helper.getCatalogType(super.getStringProperty("CATALOG_TYPE"));
        }
        else
        {
            this.catalogType = CatalogType.CATALOG;
        }
    }

    @Override
    public IDataSource getDataSource()
    {
        return this.dataSource;
    }

    @Override
    public String getMetadataTypeName()
    {
        return "Catalog";
    }

    @Override
    public IOlapCollection<ICatalog> getCatalogs() throws OlapException
    {
        // The first call fetches sub-catalogs for this catalog from the client. Later calls skip
        // the fetch and only push the entity's current client into the cached collection.
        if (subCatalogs == null)
        {
            subCatalogs = ((AbstractOlapClient) getOlapClient()).getCatalogs(this);
        }
        else
        {
            subCatalogs.setOlapClient(getOlapClient());
        }
        return subCatalogs;
    }

    @Override
    public IOlapCollection<ICube> getCubes() throws OlapException
    {
        if (cubes == null)
        {
            cubes = ((AbstractOlapClient) getOlapClient()).getCubes(this);
        }
        else
        {
            cubes.setOlapClient(getOlapClient());
        }
        return cubes;
    }

    /**
     * Pre-filling the collection here makes getCubes skip its fetch. Passing null makes the next
     * getCubes call fetch again.
     */
    public void setCubes(IOlapCollection<ICube> cubes)
    {
        this.cubes = cubes;
    }

    @Override
    public CatalogType getCatalogType()
    {
        return catalogType;
    }

    @Override
    public ICatalog getParentCatalog()
    {
        return parentCatalog;
    }

}
