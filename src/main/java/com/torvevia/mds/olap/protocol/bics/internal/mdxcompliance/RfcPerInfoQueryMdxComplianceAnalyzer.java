package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * Asks the system for each query on its own, the first time the query is met.
 */
public final class RfcPerInfoQueryMdxComplianceAnalyzer extends AbstractMdxComplianceAnalyzer {

    public RfcPerInfoQueryMdxComplianceAnalyzer(BICSClient bicsClient) {
        super(bicsClient);
    }

    @Override
    boolean computeCompliance(IOsNode queryNode) {
        return readMdxQueries().contains(queryNode.getTechnicalName());
    }
}
