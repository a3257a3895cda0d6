/*
 * Registers an OSGi extension point for OLAP universe creators and one extension that binds three
 * creator implementations to type keys. The extension is described as an XML plugin definition,
 * which the platform reads through getContributionDefinition. A single private instance is
 * registered under the contributor id, either by register or first thing in addContribution.
 * Callers can then use getOlapUniverseCreatorExtensionPoint to fetch the declared extension point
 * from the platform registry and look up a creator by type.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.services.universe.bapi.BapiOlapUniverseCreator;
import com.torvevia.mds.services.universe.essbase.EssbaseOlapUniverseCreator;
import com.torvevia.mds.services.universe.regular.RegularOlapUniverseCreator;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * This class is in charge of providing the extension to build the OLAP universe.
 */
public class OlapUniverseCreatorContribution implements PlatformContribution {

    /**
     * Type keys for the builder entries: the BAPI and Essbase keys are the NETWORK_LAYER constant
     * names, while the regular creator uses a fixed literal.
     */
    private static final String BAPI_OLAP_UNIVERSE_CREATOR_TYPE = NETWORK_LAYER.SAPBW_BAPI.name();
    private static final String ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE = NETWORK_LAYER.ESS_JAPI.name();
    private static final String REGULAR_OLAP_UNIVERSE_CREATOR_TYPE = "regular";

    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.mds.services";

    private static final String EXTENSION_POINT_IDENTIFIER = "olapUniverseCreator";

    /**
     * Full name is "com.torvevia.mds.services.olapUniverseCreator", the contributor id
     * joined to the short id by a dot.
     */
    public static final String OLAP_UNIVERSE_CREATOR_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + "."
            + EXTENSION_POINT_IDENTIFIER;

    /**
     * Declares the extension point by its short id and contributes to it under the full dotted
     * name, with one builder element per creator class, keyed by its type attribute.
     */
    private static final String XML_CONTRIBUTION
    // @formatter:off
        = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">"
        + "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + OLAP_UNIVERSE_CREATOR_EXTENSION_POINT_NAME + "\"/>"
        + "  <extension point=\"" + OLAP_UNIVERSE_CREATOR_EXTENSION_POINT_NAME +"\">"
        + "    <builder implementation=\"" + RegularOlapUniverseCreator.class.getName() + "\" type=\"" + REGULAR_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>"
        + "    <builder implementation=\"" + BapiOlapUniverseCreator.class.getName() + "\" type=\"" + BAPI_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>"
        + "    <builder implementation=\"" + EssbaseOlapUniverseCreator.class.getName() + "\" type=\"" + ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>"
        + "  </extension>"
        + "</plugin>";
    // @formatter:on

    private static final OlapUniverseCreatorContribution SINGLETON = new OlapUniverseCreatorContribution();

    /**
     * Private, so SINGLETON is the only instance of this class.
     */
    private OlapUniverseCreatorContribution() {
    }

    @Override
    public String getContributionDefinition() {

        return XML_CONTRIBUTION;
    }

    /**
     * Adds the singleton contribution under CONTRIBUTOR_IDENTIFIER, which makes the XML definition
     * available to the platform.
     */
    public static void register() {

        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    public static void addContribution(PlatformContribution platformContribution) {

        // The singleton is registered before the extra contribution, so the extension point it
        // declares is added first; the given contribution goes under the same contributor id.
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
    }

    /**
     * Returns the OLAP universe creator extension point.
     * 
     * @return the extension point
     */
    public static IExtensionPoint getOlapUniverseCreatorExtensionPoint() {

        IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
        // The lookup takes the contributor id and the short id separately, matching the plugin id
        // and extension-point id in the XML.
        return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
    }
}
