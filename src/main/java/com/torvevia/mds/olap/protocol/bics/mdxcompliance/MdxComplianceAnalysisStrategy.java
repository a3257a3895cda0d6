package com.torvevia.mds.olap.protocol.bics.mdxcompliance;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * Decides which BW queries can be read through MDX (released for external access).
 */
public interface MdxComplianceAnalysisStrategy {

    /**
     * Examines the nodes of a browse or search result, so that isMdxCompliant can answer for them.
     */
    void analyze(IOsNode[] nodes);

    /**
     * True for every node that is not a query, and for the queries released for MDX.
     */
    boolean isMdxCompliant(IOsNode node);
}
