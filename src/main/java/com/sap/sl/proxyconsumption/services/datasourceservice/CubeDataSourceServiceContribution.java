/*
 * Builds the XML extension text once, when the class loads, from the class names of the service
 * interface and its implementation; register hands the one shared instance to SessionContribution,
 * and getContributionDefinition returns that fixed text.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * Declares CubeDataSourceServiceImpl as the managed service of every session scheme for
 * CubeDataSourceService, which the data source service looks up in the session.
 */
public class CubeDataSourceServiceContribution implements PlatformContribution
{
    /**
     * The names come from getName, so renaming or moving either class keeps the XML in step; name
     * and type both carry the interface name.
     */
    private static final String XML_CONTRIBUTION = ""
            + "<plugin>"
            + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
            + "    <managedService"
            + "          description=\"cube data source service default implementation\""
            + "          serviceClass=\""
            + CubeDataSourceServiceImpl.class.getName()
            + "\""
            + "          name=\"" + CubeDataSourceService.class.getName() + "\""
            + "          scheme=\"*\"" + "          type=\""
            + CubeDataSourceService.class.getName() + "\">"
            + "    </managedService>" + "  </extension>" + "</plugin>";

    private final static CubeDataSourceServiceContribution SINGLETON = new CubeDataSourceServiceContribution();

    /**
     * The private constructor keeps SINGLETON as the only instance.
     */
    private CubeDataSourceServiceContribution()
    {

    }

    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    public static void register()
    {
        // Each call passes the same instance.
        SessionContribution.addContribution(SINGLETON);
    }
}
