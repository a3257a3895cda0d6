/*
 * Loads a PQuery from the repository and turns its connection specification into an OLAP
 * connection, both through the current session. loadPQuery returns null for a non-CMS item, or
 * when the repository gives no item or an item without a specification. getOlapConnection takes a
 * holder that loadPQuery returned, and it wraps OLAP failures in a WorkspaceException.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.universe.OlapConnectionFinder;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.service.RepositoryService;

/**
 * Loads PQueries through the session's repository service. Only the central management server
 * stores PQueries.
 */
public class PQueryDataProviderServiceImpl extends AbstractManagedService implements PQueryDataProviderService {

    private static final long serialVersionUID = 1L;

    @Override
    public PQueryHolder loadPQuery(RepositoryItemInfo repositoryItemInfo) {
        // Any other item info, null included, gives null without touching the session.
        if (!(repositoryItemInfo instanceof CmsItemInfo)) {
            return null;
        }
        try {
            // If the session has no repository service, a ServiceNotFoundException is thrown here
            // and rethrown below as a WorkspaceException.
            RepositoryService repositoryService = getServiceContext().getSession().getService(RepositoryService.class);
            PQueryItem pQueryItem = repositoryService.getPQueryItem((CmsItemInfo) repositoryItemInfo);
            // A missing item and an item without a specification both give null, just as a non-CMS
            // item does.
            return (pQueryItem == null || pQueryItem.getPQuerySpecification() == null) ? null
                    : new PQueryHolder(pQueryItem.getPQuerySpecification());
        } catch (ServiceNotFoundException e) {
            throw new WorkspaceException(e);
        }
    }

    @Override
    public OlapConnection getOlapConnection(PQueryHolder pQueryHolder) {
        ConnectionSpecification connectionSpecification = pQueryHolder.getPQuerySpecification()
                .getConnectionSpecification();
        if (connectionSpecification == null) {
            // The exception carries the specification's connection CUID, so the error names the
            // connection that could not be found.
            throw new DataSourceException.ConnectionSpecificationNotFoundException(
                    pQueryHolder.getPQuerySpecification().getConnectionCUID());
        }
        try {
            // Translation needs the session, and any OlapException it raises is wrapped like the
            // repository failure above.
            return OlapConnectionFinder.translate(connectionSpecification, getServiceContext().getSession());
        } catch (OlapException e) {
            throw new WorkspaceException(e);
        }
    }
}
