/*
 * Stands for switched-off detection: analyze does nothing, and isMdxCompliant reports true for any
 * node, null included, without asking the system.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * Detection switched off: every node counts as MDX compliant.
 */
public final class NoMdxComplianceAnalyzer implements MdxComplianceAnalysisStrategy {

    @Override
    public void analyze(IOsNode[] nodes) {
    }

    @Override
    public boolean isMdxCompliant(IOsNode node) {
        return true;
    }
}
