/*
 * Sits at the root of the metadata tree as a data source. The constructor copies its connection
 * attributes (authentication mode, provider name, provider type and URL) from the entity's
 * properties. Catalogs are fetched through the AbstractOlapClient on the first getCatalogs call
 * and cached. Unlike the catalog and cube getters, later calls return the cache without passing it
 * the current client.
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
import com.torvevia.mds.olap.metadata.IDataSource;

import java.util.List;

public class DataSourceImpl extends OlapEntityImpl implements IDataSource
{
    /**
     * These empty defaults are always overwritten in the constructor by whatever getStringProperty
     * returns for each property name.
     */
    private String                          URL          = "";                           //$NON-NLS-1$
    private String                          providerName = "";                           //$NON-NLS-1$
    private String                          providerType = "";                           //$NON-NLS-1$
    private String                          authenticationMode = "";                     //$NON-NLS-1$
    private IOlapCollection<ICatalog>         catalogs       = null;

    public DataSourceImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties)
    {
        super(connection, name, description, caption, uniqueName, properties);

        // The property names are matched as written, in mixed case, unlike the upper-case names
        // used by the other entities.
        this.authenticationMode = super.getStringProperty("AuthenticationMode"); //$NON-NLS-1$
        this.providerName       = super.getStringProperty("ProviderName");       //$NON-NLS-1$
        this.providerType       = super.getStringProperty("ProviderType");       //$NON-NLS-1$
        this.URL                = super.getStringProperty("URL");                //$NON-NLS-1$
    }

    @Override
    public String getAuthenticationMode()
    {
        return this.authenticationMode;
    }

    @Override
    public String getProviderName()
    {
        return this.providerName;
    }

    @Override
    public String getProviderType()
    {
        return this.providerType;
    }

    @Override
    public String getURL()
    {
        return this.URL;
    }

    @Override
    public String getMetadataTypeName()
    {
        return "DataSource";
    }

    @Override
    public IOlapCollection<ICatalog> getCatalogs() throws OlapException
    {
        // The fetch happens once. Every later call returns the same collection unchanged, and
        // nothing here resets it.
        if (this.catalogs == null)
        {
            this.catalogs = ((AbstractOlapClient)getOlapClient()).getCatalogs(this);
        }
        return this.catalogs;
    }

}
