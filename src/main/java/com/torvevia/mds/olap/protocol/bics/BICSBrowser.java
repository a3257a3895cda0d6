package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;

import java.util.List;

/**
 * Browses the catalogs (InfoAreas, folders) and cubes (queries, InfoProviders) of a BW system.
 */
public interface BICSBrowser {

    IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;

    IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException;

    IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException;

    /**
     * The cubes whose name matches the pattern.
     */
    List<ICube> findSource(String pattern);
}
