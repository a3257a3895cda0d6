/*
 * Loads the design-time model of a named query for the context's system, turning every failure
 * case shown here into a BICSException.
 */
package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

/**
 * Opens the design-time definition of a query through the design-time service.
 */
public final class DtQueryFactory {

    private DtQueryFactory() {
    }

    public static IDtQuery createDtQuery(final BICSApplicationContext appContext, final String queryName)
            throws OlapException {
        // The context supplies the service and may create it; a null service is reported with the
        // system ID.
        final IDesignTimeService designTimeService = appContext.getOrCreateDesignTimeService();
        if (designTimeService == null) {
            throw new BICSException("No design-time service for system " + appContext.getSystemID());
        }
        try {
            final IDtQuery dtQuery = designTimeService.loadQuery(queryName);
            // A null result from loadQuery becomes an exception, so callers never receive null.
            if (dtQuery == null) {
                throw new BICSException("Design-time query not found: " + queryName);
            }
            return dtQuery;
        } catch (final BIBaseRuntimeException e) {
            throw new BICSException(e);
        }
    }
}
