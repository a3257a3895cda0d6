package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.edp.universe.relational.RegularRelationalUniverseCreator;

/**
 * Platform contribution to add relational database capabilities to the
 * commmon data provider builder plugin.
 */
public class RelationalDataProviderBuilderContribution implements PlatformContribution {

    /**
     * Subtype under which the universe-based builder is registered for DSL data sources.
     */
    private static final String RELATIONAL_SUB_TYPE = "relational"; //$NON-NLS-1$

    private static final String REGULAR_RELATIONAL_UNIVERSE_CREATOR_TYPE = "regular"; //$NON-NLS-1$

    /**
     * Builder class names are read from the classes themselves, so a rename stays in step with the
     * registration. The "DirectRelationalAccess" subtype, by contrast, is a literal. Two builders
     * go on the data provider extension point and one universe creator goes under type "regular".
     */
    private static final String XML_CONTRIBUTION =
            ("<plugin>" //$NON-NLS-1$
            + "  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">" //$NON-NLS-1$
            + "    <builder" //$NON-NLS-1$
            + " implementation=\"" //$NON-NLS-1$
            + RelationalDataProviderBuilder.class.getName()
            + "\" type=\"" //$NON-NLS-1$
            + DataSourceType.DSL.getName()
            + "\" subtype=\"" //$NON-NLS-1$
            + RELATIONAL_SUB_TYPE
            + "\"/>" //$NON-NLS-1$
            + "    <builder" //$NON-NLS-1$
            + " implementation=\"" //$NON-NLS-1$
            + DirectRelationalAccessDataProviderBuilder.class.getName()
            + "\" type=\"" //$NON-NLS-1$
            + DirectRelationalAccessDataSourceInfoFactory.DATA_SOURCE_TYPE.getName()
            + "\" subtype=\"" //$NON-NLS-1$
            + "DirectRelationalAccess" //$NON-NLS-1$
            + "\"/>" //$NON-NLS-1$
            + "  </extension>" //$NON-NLS-1$
            + "  <extension point=\"" //$NON-NLS-1$
            + "com.torvevia.mds.services.relationalUniverseCreator" //$NON-NLS-1$
            + "\">" //$NON-NLS-1$
            + "    <builder" //$NON-NLS-1$
            + " implementation=\"" //$NON-NLS-1$
            + RegularRelationalUniverseCreator.class.getName()
            + "\" type=\"" //$NON-NLS-1$
            + REGULAR_RELATIONAL_UNIVERSE_CREATOR_TYPE
            + "\"/>" //$NON-NLS-1$
            + "  </extension>" //$NON-NLS-1$
            + "</plugin>"); //$NON-NLS-1$


    // Contribution is immutable, thus can be considered as singleton.
    private static final RelationalDataProviderBuilderContribution SINGLETON =
            new RelationalDataProviderBuilderContribution();

    /**
     * Private no-args constructor, to avoid instantiation
     */
    private RelationalDataProviderBuilderContribution() {
    }

    /**
     * Returns the same fixed XML on every call.
     */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Registers contribution with the platform.
     */
    public static void register() {
        // Every call passes the one shared instance.
        DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
    }
}
