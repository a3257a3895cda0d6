/*
 * Registers one fixed XML contribution with the session framework: register() hands the single
 * instance to SessionContribution.addContribution, and the framework reads the definition back
 * through getContributionDefinition.
 */
package com.torvevia.mds.publishing;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.publishing.internal.services.DefaultPublishingService;

/**
 * Contributes the default publishing service for every scheme, so that the session creates it
 * and initialises it with its publishing repository.
 */
public class PublishingContribution implements PlatformContribution
{
    /**
     * Class names are spliced in from the classes themselves, so renaming or moving
     * DefaultPublishingService or PublishingService keeps the definition in step; the string is
     * built once, when the class loads.
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append("<plugin>")
            .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
            .append("    <managedService")
            .append("          description=\"publishing service default implementation\"")
            .append("          serviceClass=\"").append(DefaultPublishingService.class.getName()).append("\"")
            .append("          name=\"DefaultPublishingService\"")
            .append("          scheme=\"*\"")
            .append("          type=\"").append(PublishingService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")
            .append("</plugin>")
            .toString();

    /**
     * The private constructor makes this the only instance, so every register() call passes the
     * same object.
     */
    private static final PublishingContribution SINGLETON = new PublishingContribution();

    private PublishingContribution()
    {
    }

    @Override
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    public static void register()
    {
        SessionContribution.addContribution(SINGLETON);
    }
}
