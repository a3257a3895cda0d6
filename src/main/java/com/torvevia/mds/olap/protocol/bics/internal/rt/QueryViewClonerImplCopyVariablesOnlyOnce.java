package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * Implementation of QueryViewCloner where copyVariables is only called on the first clone.
 */

class QueryViewClonerImplCopyVariablesOnlyOnce extends QueryViewClonerImpl {

    /**
     * The flag is per instance, so a cloner reused for several clones copies variables only on its
     * first clone call.
     */
    private boolean copyDone = false;

    QueryViewClonerImplCopyVariablesOnlyOnce(BICSClientImpl bicsClient) {
        super(bicsClient);
    }

    /**
     * Overriden so that we can run it only the first time.
     */
    @Override
    protected void copyVariables(final IQueryView initialQueryView, final IQueryView queryView) throws BICSException {
        // If super.copyVariables throws, the flag stays false and the next clone tries the copy
        // again.
        if (!this.copyDone) {
            super.copyVariables(initialQueryView, queryView);
            this.copyDone = true;
        }
    }
}
