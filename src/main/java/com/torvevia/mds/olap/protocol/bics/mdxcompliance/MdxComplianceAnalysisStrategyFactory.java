/*
 * Builds the MDX-compliance analysis strategy that matches the configured detection method. The
 * single public method switches on the method and hands off to one private helper per case. Three
 * helpers wrap an analyzer constructor that is bound to the given client, while the NONE helper
 * builds an analyzer without one.
 */
package com.torvevia.mds.olap.protocol.bics.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.NoMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.RfcPerInfoQueryMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.RfcPropertyMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.SystemInfoAreaMdxComplianceAnalyzer;

public final class MdxComplianceAnalysisStrategyFactory {

    public static MdxComplianceAnalysisStrategy createMdxComplianceAnalysisStrategy(
        BICSClient bicsClient,
        BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod
    ) {
        MdxComplianceAnalysisStrategy result;

        // Switching on a null method throws NullPointerException before any case runs. An enum
        // constant with no case here reaches the default and is reported by its name.
        switch (mdxComplianceDetectionMethod) {
            case RFC_PROPERTY:
                result = createRfcPropertyMdxComplianceAnalyzer(bicsClient);
                break;
            case RFC_PER_INFO_QUERY:
                result = createRfcPerInfoQueryMdxComplianceAnalyzer(bicsClient);
                break;
            case INFO_AREA:
                result = createInfoAreaComplianceAnalyzer(bicsClient);
                break;
            // The client argument is not read on this path, because the NONE analyzer is
            // constructed without it.
            case NONE:
                result = createNoMdxComplianceAnalyzer();
                break;
            default:
                throw new IllegalArgumentException(mdxComplianceDetectionMethod.name());
        }

        return result;
    }

    private static MdxComplianceAnalysisStrategy createInfoAreaComplianceAnalyzer(BICSClient bicsClient) {
        return new SystemInfoAreaMdxComplianceAnalyzer(bicsClient);
    }

    private static MdxComplianceAnalysisStrategy createRfcPropertyMdxComplianceAnalyzer(BICSClient bicsClient) {
        return new RfcPropertyMdxComplianceAnalyzer(bicsClient);
    }

    private static MdxComplianceAnalysisStrategy createRfcPerInfoQueryMdxComplianceAnalyzer(BICSClient bicsClient) {
        return new RfcPerInfoQueryMdxComplianceAnalyzer(bicsClient);
    }

    private static MdxComplianceAnalysisStrategy createNoMdxComplianceAnalyzer() {
        return new NoMdxComplianceAnalyzer();
    }

}
