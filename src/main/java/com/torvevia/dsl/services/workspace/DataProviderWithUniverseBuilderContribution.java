package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Declares the extension points of the data provider builders
 * ({@code com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder}) and of the
 * list-of-values provider builders ({@code com.torvevia.dsl.services.impl.lovProviderBuilder}).
 * Contributions that extend them are added through {@link #addContribution(PlatformContribution)}.
 */
public final class DataProviderWithUniverseBuilderContribution implements PlatformContribution {

    public static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.services.impl"; //$NON-NLS-1$

    public static final String DATA_PROVIDER_WITH_UNIVERSE_BUILDER_POINT = "dataProviderWithUniverseBuilder"; //$NON-NLS-1$

    public static final String LOV_PROVIDER_BUILDER_POINT = "lovProviderBuilder"; //$NON-NLS-1$

    private static final String XML_CONTRIBUTION = "<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" //$NON-NLS-1$ //$NON-NLS-2$
            + "  <extension-point id=\"" + DATA_PROVIDER_WITH_UNIVERSE_BUILDER_POINT //$NON-NLS-1$
            + "\" name=\"Data provider builders\"/>" //$NON-NLS-1$
            + "  <extension-point id=\"" + LOV_PROVIDER_BUILDER_POINT //$NON-NLS-1$
            + "\" name=\"List of values provider builders\"/>" //$NON-NLS-1$
            + "</plugin>"; //$NON-NLS-1$

    private static final DataProviderWithUniverseBuilderContribution SINGLETON = new DataProviderWithUniverseBuilderContribution();

    private DataProviderWithUniverseBuilderContribution() {
        // nothing to do
    }

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Declares the extension points.
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Adds a contribution that extends the builder extension points.
     */
    public static void addContribution(final PlatformContribution contribution) {
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, contribution);
    }

    public static IExtensionPoint getDataProviderWithUniverseBuilderExtensionPoint() {
        register();
        return OsgiPlatform.getExtensionRegistry().getExtensionPoint(CONTRIBUTOR_IDENTIFIER,
                DATA_PROVIDER_WITH_UNIVERSE_BUILDER_POINT);
    }

    public static IExtensionPoint getLovProviderBuilderExtensionPoint() {
        register();
        return OsgiPlatform.getExtensionRegistry().getExtensionPoint(CONTRIBUTOR_IDENTIFIER, LOV_PROVIDER_BUILDER_POINT);
    }
}
