/*
 * Builds a DtQueryWrapper for a cube from a design-time query that is already loaded, such as one
 * from DtQueryFactory; it only forwards its three arguments to the wrapper's constructor and keeps
 * no state.
 */
package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.internal.DtQueryWrapper;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

/**
 * Wraps the design-time query of a cube.
 */
public final class DtQueryWrapperFactory {

    private DtQueryWrapperFactory() {
    }

    public static DtQueryWrapper create(final BICSClient bicsClient, final ICube cube, final IDtQuery dtQuery) {
        return new DtQueryWrapper(bicsClient, cube, dtQuery);
    }
}
