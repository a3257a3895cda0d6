/*
 * Builds, once at class load, an XML plugin definition that declares three managed services for
 * the "cms" scheme, each as an extension of the managed-service point with a description,
 * implementation class, name and service type. The single instance of this class hands that XML to
 * the session framework when register is called. The class and type attributes come from getName
 * on the referenced classes, so renaming or moving those classes keeps the XML in step.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * Class providing the session contribution.
 */
public class CMSConsumptionContribution implements PlatformContribution
{
    /**
     * Contribution definition.
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append( "<plugin>" )
            .append( "  <extension point=\"com.torvevia.dsl.framework.managedService\">" )
            .append( "    <managedService" )
            .append( "          description=\"CMSUniverseProviderService\"" )
            .append( "          serviceClass=\"" ).append( CMSUniverseProviderService.class.getName() ).append( "\"" )
            .append( "          name=\"CMSUniverseProviderService\"" )
            .append( "          scheme=\"cms\"" )
            .append( "          type=\"" ).append( UniverseProviderService.class.getName() ).append( "\">" )
            .append( "    </managedService>" )
            .append( "  </extension>" )
            .append( "  <extension point=\"" ).append( "com.torvevia.dsl.framework.managedService" )
            .append( "\">" )
            .append( "    <managedService" )
            .append( "          description=\"CMSSetsProviderService\"" )
            .append( "          serviceClass=\"" ).append( CMSSetsProviderService.class.getName() ).append( "\"" )
            .append( "          name=\"CMSSetsProviderService\"" )
            .append( "          scheme=\"cms\"" )
            .append( "          type=\"" ).append( SetsProviderService.class.getName() ).append( "\">" )
            .append( "    </managedService>" )
            .append( "  </extension>" )
            .append( "  <extension point=\"" ).append( "com.torvevia.dsl.framework.managedService" )
            .append( "\">" )
            .append( "    <managedService" )
            .append( "          description=\"VTS provider service cms implementation\"" )
            .append( "          serviceClass=\"" ).append( CMSSecurityKeyService.class.getName() ).append( "\"" )
            .append( "          name=\"CMSVTSProviderService\"" )
            .append( "          scheme=\"cms\"" )
            .append( "          type=\"" ).append( VTSProviderService.class.getName() ).append( "\">" )
            .append( "    </managedService>" )
            .append( "  </extension>" )
            .append( "</plugin>" ).toString();

    /**
     * Only instance this class creates, passed to SessionContribution on each register call.
     */
    private static final CMSConsumptionContribution SINGLETON = new CMSConsumptionContribution();

    /**
     * Private so that outside code cannot create further contribution objects; callers go through
     * register instead.
     */
    private CMSConsumptionContribution()
    {
        // Nothing here.
    }

    /**
     * {@inheritDoc}
     */
    public String getContributionDefinition()
    {
        // Returns the same string on every call, since it is built once in a static initializer
        // rather than per request.
        return XML_CONTRIBUTION;
    }

    /**
     * Singleton method dedicated to register the contribution.
     */
    public static void register()
    {
        // Hands over the shared instance, so every registration passes the same contribution
        // object and its XML.
        SessionContribution.addContribution( SINGLETON );
    }
}
