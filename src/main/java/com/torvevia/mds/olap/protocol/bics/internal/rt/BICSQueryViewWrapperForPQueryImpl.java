package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapperForPQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * The wrapper of a query view built from a persisted query view definition (PQuery); it keeps
 * that XML definition to recognise the same query view later.
 */
final class BICSQueryViewWrapperForPQueryImpl extends BICSQueryViewWrapperImpl implements BICSQueryViewWrapperForPQuery {

    BICSQueryViewWrapperForPQueryImpl(BICSClientImpl bicsClient, ICube cube, IQueryView queryView, QueryViewState state,
            String queryViewDefinitionXML) throws BICSException {
        super(bicsClient, cube, queryView, state, queryViewDefinitionXML);
    }
}
