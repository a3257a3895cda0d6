/*
 * Declares, as one XML plugin string, which builder classes the platform uses for this module, and
 * hands that declaration to the platform through the single shared instance when register() is
 * called. The XML maps OlapDataProviderBuilder to the DSL type with the BICS authored subtype and
 * PQueryDataProviderBuilder to the PQUERY type. It also maps BicsOlapUniverseCreator to a
 * universe-creator key and three list-of-values builders to their type names.
 * getContributionDefinition() always returns the same fixed string.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.edp.dataprovider.olap.OlapDataProviderBuilder;
import com.sap.sl.edp.lov.bics.builder.BICSLovProviderBuilder;
import com.sap.sl.edp.lov.bics.builder.HierarchyNodeVariableLovProviderBuilder;
import com.sap.sl.edp.lov.bics.builder.HierarchyVariableLovProviderBuilder;
import com.sap.sl.edp.universe.bics.BicsOlapUniverseCreator;

public class BicsDataProviderBuilderContribution implements PlatformContribution
{
    private static final String BICS_AUTHORED_UNIVERSE_SUB_TYPE = "BICS_AUTHORED_UNIVERSE";
    /**
     * Taken from the enum constant's name, so this key matches the one PQueryDataProvider passes
     * to OlapUniverseCreatorFactory when it asks for a universe creator.
     */
    private static final String BICS_OLAP_UNIVERSE_CREATOR_TYPE = NETWORK_LAYER.SAPBW_BICS.name();
    private static final String BICS_LOV_PROVIDER = "bicsLovProvider";
    private static final String HIERARCHY_NODE_VARIABLE_LOV_PROVIDER = "hierarchyNodeVariableLovProvider";
    private static final String HIERARCHY_VARIABLE_LOV_PROVIDER = "hierarchyVariableLovProvider";

    /**
     * Class names come from Class.getName(), so renaming a builder class keeps the XML in step.
     * The lovProviderBuilder point appears in three separate extension blocks, each holding one
     * builder with its own type string.
     */
    private static final String XML_CONTRIBUTION = "<plugin>"
            + "  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">"
            + "    <builder implementation=\"" + OlapDataProviderBuilder.class.getName() + "\" type=\""
            + DataSourceType.DSL.getName() + "\" subtype=\"" + BICS_AUTHORED_UNIVERSE_SUB_TYPE  + "\"/>"
            + "    <builder implementation=\"" + PQueryDataProviderBuilder.class.getName() + "\" type=\""
            + DataSourceType.PQUERY.getName() + "\"/>"
            + "  </extension>"
            + "  <extension point=\"" + "com.torvevia.mds.services.olapUniverseCreator" + "\">"
            + "    <builder implementation=\"" + BicsOlapUniverseCreator.class.getName() + "\" type=\"" + BICS_OLAP_UNIVERSE_CREATOR_TYPE  + "\"/>"
            + "  </extension>"
            + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">"
            + "    <builder implementation=\"" + BICSLovProviderBuilder.class.getName() + "\" type=\"" + BICS_LOV_PROVIDER  + "\"/>"
            + "  </extension>"
            + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">"
            + "    <builder implementation=\"" + HierarchyNodeVariableLovProviderBuilder.class.getName() + "\" type=\"" + HIERARCHY_NODE_VARIABLE_LOV_PROVIDER + "\"/>"
            + "  </extension>"
            + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">"
            + "    <builder implementation=\"" + HierarchyVariableLovProviderBuilder.class.getName() + "\" type=\"" + HIERARCHY_VARIABLE_LOV_PROVIDER  + "\"/>"
            + "  </extension>"
            + "</plugin>";

    /**
     * Created when the class loads; the private constructor keeps it the only instance that
     * register() can add.
     */
    private static final BicsDataProviderBuilderContribution SINGLETON = new BicsDataProviderBuilderContribution();


    private BicsDataProviderBuilderContribution()
    {
        // Nothing to do.
    }


    @Override
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    /** Registers this contribution to the platform */
    public static void register()
    {
        DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
    }
}
