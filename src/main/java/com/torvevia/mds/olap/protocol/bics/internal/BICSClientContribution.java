/*
 * Registers the BICS client with the OLAP client extension point by adding the single private
 * instance through register(). Its definition is a fixed plugin XML naming that extension point,
 * the SAPBW_BICS network layer and the class name of BICSClientImpl.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;

/**
 * Declares the BICS client under the name SAPBW_BICS.
 */
public class BICSClientContribution implements PlatformContribution {

    /**
     * The string is built once when the class loads, so getContributionDefinition returns the same
     * text on every call.
     */
    private static final String XML_CONTRIBUTION
    // @formatter:off
        = "<plugin>"
        + "  <extension point=\"" + OlapClientContribution.OLAP_CLIENT_EXTENSION_POINT_NAME + "\">"
        + "    <OlapClient name=\"" + NETWORK_LAYER.SAPBW_BICS.name() + "\" class=\"" + BICSClientImpl.class.getName() + "\"/>"
        + "  </extension>"
        + "</plugin>";
    // @formatter:on

    private static final BICSClientContribution SINGLETON = new BICSClientContribution();

    private BICSClientContribution() {
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    public static void register() {
        OlapClientContribution.addContribution(SINGLETON);
    }
}
