/*
 * Fills the compliance cache for a whole batch of nodes with at most one read of the MDX query
 * list, overwriting earlier answers for those names.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

import java.util.Set;

/**
 * Asks the system once per analyzed result, for all its queries together.
 */
public final class RfcPropertyMdxComplianceAnalyzer extends AbstractMdxComplianceAnalyzer {

    public RfcPropertyMdxComplianceAnalyzer(BICSClient bicsClient) {
        super(bicsClient);
    }

    @Override
    public void analyze(IOsNode[] nodes) {
        if (nodes == null) {
            return;
        }
        Set<String> mdxQueries = null;
        for (IOsNode node : nodes) {
            if (isQuery(node)) {
                // The list is read lazily, so a batch without any query node causes no read at
                // all.
                if (mdxQueries == null) {
                    mdxQueries = readMdxQueries();
                }
                setCompliance(node, mdxQueries.contains(node.getTechnicalName()));
            }
        }
    }

    @Override
    boolean computeCompliance(IOsNode queryNode) {
        // A query that reaches isMdxCompliant without a prior analyze costs one full read of the
        // list on its own.
        return readMdxQueries().contains(queryNode.getTechnicalName());
    }
}
