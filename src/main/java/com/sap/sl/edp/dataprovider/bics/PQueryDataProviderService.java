package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.connection.OlapConnection;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Session service that loads PQueries from the repository for the PQuery data providers.
 */
public interface PQueryDataProviderService extends ManagedService {

    /**
     * @return the PQuery of the repository item, or null when the repository holds none
     */
    PQueryHolder loadPQuery(RepositoryItemInfo repositoryItemInfo);

    OlapConnection getOlapConnection(PQueryHolder pQueryHolder);
}
