package com.torvevia.dsl.commons.platform;

/**
 * A contribution to the extension registry: a plug-in XML definition
 * ({@code <plugin>} with {@code <extension-point>} and {@code <extension>} elements).
 */
public interface PlatformContribution {

    /**
     * @return the plug-in XML definition of this contribution
     */
    String getContributionDefinition();
}
