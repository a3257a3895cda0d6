/*
 * Registers PlatformServiceImpl with the session as the managed service behind the PlatformService
 * name and type. The XML definition is fixed when the class loads, and the one shared instance
 * hands it out through getContributionDefinition.
 */
package com.torvevia.mds.services.platform.internal;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.services.platform.PlatformService;

/**
 * Declares PlatformServiceImpl as the managed service of PlatformService for every scheme.
 */
public class PlatformServiceContribution implements PlatformContribution
{
    /**
     * The class names are taken from the class literals, so renaming or moving either class keeps
     * the definition in step. The "*" scheme registers the service for every scheme.
     */
    private static final String XML_CONTRIBUTION = ""
            + "<plugin>"
            + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
            + "    <managedService"
            + "          description=\"Platform credential service\""
            + "          serviceClass=\"" + PlatformServiceImpl.class.getName() + "\""
            + "          name=\"" + PlatformService.class.getName() + "\""
            + "          scheme=\"*\""
            + "          type=\"" + PlatformService.class.getName() + "\">"
            + "    </managedService>" + "  </extension>" + "</plugin>";

    private final static PlatformServiceContribution SINGLETON = new PlatformServiceContribution();

    /**
     * Private, so SINGLETON is the only instance ever registered.
     */
    private PlatformServiceContribution()
    {
    }

    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    /**
     * Hands the shared instance to SessionContribution; the service is only known to the session
     * after this call.
     */
    public static void register()
    {
        SessionContribution.addContribution(SINGLETON);
    }
}
