/*
 * Registers an XML plugin definition with the OSGi platform; it declares the OLAP client extension
 * point and adds one client to it, the NewdbClient class under the JDBC_NEWDB name. The register
 * method adds the singleton under the contributor identifier. The addContribution method calls
 * register, then adds the given contribution under that same identifier.
 */
package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;

import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Declares the OLAP client extension point and the HANA client; other clients join through
 * addContribution. Each client is declared under the name of its NETWORK_LAYER constant.
 */
public class OlapClientContribution implements PlatformContribution {

    private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.mds.olap";

    private static final String EXTENSION_POINT_IDENTIFIER = "olapClient";

    /**
     * Resolves to "com.torvevia.mds.olap.olapClient"; the XML uses it both as the extension
     * point's name and as the point its extension targets.
     */
    public static final String OLAP_CLIENT_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + "."
            + EXTENSION_POINT_IDENTIFIER;

    /**
     * NewdbClient.class.getName() keeps the class attribute in step with the class if it is
     * renamed or moved.
     */
    private static final String XML_CONTRIBUTION
    // @formatter:off
        = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">"
        + "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + OLAP_CLIENT_EXTENSION_POINT_NAME + "\"/>"
        + "  <extension point=\"" + OLAP_CLIENT_EXTENSION_POINT_NAME + "\">"
        + "    <OlapClient name=\"" + NETWORK_LAYER.JDBC_NEWDB.name() + "\" class=\"" + NewdbClient.class.getName() + "\"/>"
        + "  </extension>"
        + "</plugin>";
    // @formatter:on

    private static final OlapClientContribution SINGLETON = new OlapClientContribution();

    private OlapClientContribution() {
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    public static void addContribution(PlatformContribution platformContribution) {
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
    }

    public static IExtensionPoint getOlapClientExtensionPoint() {
        // These two identifiers must match the plugin id and extension-point id written in the
        // XML, or the lookup finds nothing.
        return OsgiPlatform.getExtensionRegistry().getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
    }
}
