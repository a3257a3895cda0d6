/*
 * Registers the CMS consumption security service with the session framework by handing over a
 * single shared contribution. That contribution's definition is a fixed plugin XML. The XML
 * declares CmsConsumptionSecurityService as the implementation of ConsumptionSecurityService for
 * the cms scheme. Both class names are taken from the classes themselves, so renaming either class
 * keeps the definition in step.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.security.ConsumptionSecurityService;

/**
 * Contributes the consumption security service of the cms scheme.
 */
public class CmsSecurityContribution implements PlatformContribution
{
    /**
     * Built once when the class loads, and the definition string never changes afterwards.
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append( "<plugin>" )
            .append( "  <extension point=\"com.torvevia.dsl.framework.managedService\">" )
            .append( "    <managedService" )
            .append( "          description=\"Consumption security service cms implementation\"" )
            .append( "          serviceClass=\"" ).append( CmsConsumptionSecurityService.class.getName() ).append( "\"" )
            .append( "          name=\"CmsConsumptionSecurityService\"" )
            .append( "          scheme=\"cms\"" )
            .append( "          type=\"" ).append( ConsumptionSecurityService.class.getName() ).append( "\">" )
            .append( "    </managedService>" )
            .append( "  </extension>" )
            .append( "</plugin>" ).toString();

    private static final CmsSecurityContribution SINGLETON = new CmsSecurityContribution();

    private CmsSecurityContribution()
    {
        // Nothing here.
    }

    @Override
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    public static void register()
    {
        // Every call passes the same instance.
        SessionContribution.addContribution(SINGLETON);
    }
}
