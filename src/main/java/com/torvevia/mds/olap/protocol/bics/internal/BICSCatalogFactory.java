/*
 * Declares one method that builds a catalog from a data source, a technical name and a catalog
 * type, and may throw OlapException.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

/**
 * Builds the catalog entities of the BICS client.
 */
public interface BICSCatalogFactory {

    ICatalog buildCatalog(IDataSource dataSource, String technicalName, CatalogType catalogType) throws OlapException;
}
