package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

import java.util.Set;

/**
 * Reads the system's MDX queries folder once; a query is compliant when it is listed there.
 */
public final class SystemInfoAreaMdxComplianceAnalyzer extends AbstractMdxComplianceAnalyzer {

    private Set<String> mdxQueries;

    public SystemInfoAreaMdxComplianceAnalyzer(BICSClient bicsClient) {
        super(bicsClient);
    }

    @Override
    boolean computeCompliance(IOsNode queryNode) {
        if (this.mdxQueries == null) {
            this.mdxQueries = readMdxQueries();
        }
        return this.mdxQueries.contains(queryNode.getTechnicalName());
    }
}
