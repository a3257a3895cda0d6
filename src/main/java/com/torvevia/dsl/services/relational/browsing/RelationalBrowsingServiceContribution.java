/*
 * Registers the default relational browsing service implementation through an XML plugin fragment.
 * The fragment names the implementation class and the RelationalBrowsingService type. register
 * hands the single shared instance to SessionContribution, and getContributionDefinition returns
 * the fragment.
 */
package com.torvevia.dsl.services.relational.browsing;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.relational.browsing.impl.RelationalBrowsingServiceImpl;
import com.sap.sl.relational.browsing.service.RelationalBrowsingService;

public class RelationalBrowsingServiceContribution implements PlatformContribution
{
    /**
     * Class names come from the classes themselves, so a rename keeps the XML consistent. The
     * scheme attribute is the wildcard "*".
     */
    private static final String XML_CONTRIBUTION = ""
            + "<plugin>"
            + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
            + "    <managedService"
            + "          description=\"Generic relational browsing service default implementation\""
            + "          serviceClass=\""
            + RelationalBrowsingServiceImpl.class.getName()
            + "\""
            + "          name=\"com.sap.sl.relational.browsing.service.RelationalBrowsingService\""
            + "          scheme=\"*\"" + "          type=\""
            + RelationalBrowsingService.class.getName() + "\">"
            + "    </managedService>" + "  </extension>" + "</plugin>";

    /**
     * The private constructor makes this the only instance, and register passes it on.
     */
    private final static RelationalBrowsingServiceContribution SINGLETON = new RelationalBrowsingServiceContribution();

    private RelationalBrowsingServiceContribution()
    {

    }

    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    public static void register()
    {
        SessionContribution.addContribution(SINGLETON);
    }
}
