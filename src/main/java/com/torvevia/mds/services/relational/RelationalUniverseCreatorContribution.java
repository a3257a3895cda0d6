package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Provides an implementation of the PlatformContribution interface. The contribution document
 * contains the metadata needed to register the {@code relationalUniverseCreator}
 * extension point. Not intended for external consumption.
 * 
 */
public class RelationalUniverseCreatorContribution implements PlatformContribution
{
    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.mds.services";
    private static final String EXTENSION_POINT_IDENTIFIER = "relationalUniverseCreator";
    /**
     * Char '.' after a String concatenates as text. The result is
     * "com.torvevia.mds.services.relationalUniverseCreator".
     */
    public static final String RELATIONAL_UNIVERSE_CREATOR_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + '.'
                                                                                  + EXTENSION_POINT_IDENTIFIER;

    /*
     * String containing the contributionDocument for RelationalUnivereseCreator
     */
    private static final String XML_CONTRIBUTION = "<plugin id=\""
                                                   + CONTRIBUTOR_IDENTIFIER
                                                   + "\">"
                                                   + "  <extension-point id=\""
                                                   + EXTENSION_POINT_IDENTIFIER
                                                   + "\" name=\""
                                                   + RELATIONAL_UNIVERSE_CREATOR_EXTENSION_POINT_NAME
                                                   + "\"/>" + "</plugin>";

    /**
     * One shared instance, so repeated calls to register() always pass the same object.
     */
    private static final RelationalUniverseCreatorContribution SINGLETON = new RelationalUniverseCreatorContribution();

    /** @see com.torvevia.dsl.commons.platform.PlatformContribution#getContributionDefinition() */
    @Override
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    /**
     * Add a new contribution to the relationalUniverseCreator extension point in this bundle
     */
    public static void register()
    {
        // Called from the factory's initialization and from addContribution, so it may run more
        // than once.
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Add a new contribution to the relationalUniverseCreator extension to this bundle
     */
    public static void addContribution(final PlatformContribution contribution)
    {
        // Declares the extension point before adding the given contribution, which extends it.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, contribution);
    }

    /**
     * Get the relational universe creator extension point.
     * 
     * @return The relational universe creator extension point.
     * @see IExtensionPoint
     */
    public static IExtensionPoint getRelationalUniverseCreatorExtensionPoint()
    {
        final IExtensionRegistry reg = OsgiPlatform.getExtensionRegistry();
        // Looks the point up by namespace and simple id. The Eclipse registry returns null when no
        // such point is declared.
        final IExtensionPoint exp = reg.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
        return exp;
    }

    /**
     * Private constructor for singleton object
     */
    private RelationalUniverseCreatorContribution()
    {
        // nothing to do
    }
}
