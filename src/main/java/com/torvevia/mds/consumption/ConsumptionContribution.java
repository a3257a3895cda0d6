/*
 * Publishes a fixed XML plugin definition that declares six managed services for the framework's
 * managedService extension point, through one shared instance. register() hands that instance to
 * SessionContribution, and getContributionDefinition then returns the XML, which is built once
 * when the class loads. Each entry ties a service type (consumption, universe provider or sets
 * provider) to an implementation selected by scheme. The scheme is "*" for the default consumption
 * service, "memory" for the three in-memory implementations and "mdsfs" for the two file-system
 * providers.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.consumption.memory.MemoryConsumptionService;

/**
 * Contribute to the platform the default implementation of consumption.
 * <p>
 * <strong>Important:</strong>you cannot instantiate this class. <br/>
 * To let DSL activate the newly added service, call the contribute : {@link #register()}
 */
public class ConsumptionContribution implements PlatformContribution
{
    /**
     * Class names come from getName(), so moving or renaming a referenced class updates the XML
     * without editing the literal. Only the first entry names a factoryClass
     * (ConsumptionServiceFactory); the other five name a serviceClass directly. Each fragment
     * starts with its own spaces, so attributes still stay separated when the pieces are joined
     * with no line breaks. For example, the default entry gives name="DefaultConsumptionService"
     * scheme="*" on one line. The same extension point string is repeated in each of the six
     * extension elements.
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append("<plugin>")
            .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
            .append("    <managedService")
            .append("          description=\"consumption service default implementation\"")
            .append("          factoryClass=\"").append(ConsumptionServiceFactory.class.getName())
               .append("\"")
            .append("          name=\"DefaultConsumptionService\"").append("          scheme=\"*\"")
            .append("          type=\"").append(ConsumptionService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")

            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(MemoryConsumptionService.class.getName()).append("\"")
            .append("          name=\"MemoryConsumptionService\"")
            .append("          scheme=\"memory\"")
            .append("          type=\"").append(ConsumptionService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")

            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(FSUniverseProviderService.class.getName()).append("\"")
            .append("          name=\"FSUniverseProviderService\"")
            .append("          scheme=\"mdsfs\"")
            .append("          type=\"").append(UniverseProviderService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")

            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(MemoryUniverseProviderService.class.getName()).append("\"")
            .append("          name=\"MemoryUniverseProviderService\"")
            .append("          scheme=\"memory\"")
            .append("          type=\"").append(UniverseProviderService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")

            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(FSSetsProviderService.class.getName()).append("\"")
            .append("          name=\"FSSetsProviderService\"")
            .append("          scheme=\"mdsfs\"")
            .append("          type=\"").append(SetsProviderService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")

            .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
            .append("    <managedService")
            .append("          description=\"consumption service memory implementation\"")
            .append("          serviceClass=\"").append(MemorySetsProviderService.class.getName()).append("\"")
            .append("          name=\"MemorySetsProviderService\"")
            .append("          scheme=\"memory\"")
            .append("          type=\"").append(SetsProviderService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")

            .append("</plugin>")
            .toString();

    /**
     * This is the only instance, because the constructor is private, and it is created during
     * class initialization. It is built after XML_CONTRIBUTION, since static fields initialize in
     * textual order, so the definition is already set when register can first be called.
     */
    private static final ConsumptionContribution SINGLETON = new ConsumptionContribution();

    /**
     * Constructor.
     * <p>
     * <strong>No one should instantiate this class.</strong> To let DSL activate the newly added
     * service, call the contribute : {@link #register()}
     */
    private ConsumptionContribution()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getContributionDefinition()
    {
        // Returns the same precomputed string on every call; nothing is rebuilt or varies per
        // session.
        return XML_CONTRIBUTION;
    }

    /**
     * Contribute to the platform the default implementation of consumption.
     * <p>
     * See:<br/>
     * {@link SessionContribution}
     */
    public static void register()
    {
        // Passes the shared singleton rather than a new object, so calling register more than once
        // hands SessionContribution the same instance each time.
        SessionContribution.addContribution(SINGLETON);
    }
}
