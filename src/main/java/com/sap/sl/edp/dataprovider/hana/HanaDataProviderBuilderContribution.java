/*
 * Declares, as one XML definition string, which classes serve as the OLAP and relational universe
 * creators and the two list-of-values builders, each bound to its extension point by a type key.
 * The platform reads that string through getContributionDefinition, and register() hands the
 * single shared instance to DataProviderWithUniverseBuilderContribution, so nothing is contributed
 * until register() is called.
 */
package com.sap.sl.edp.dataprovider.hana;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.sap.sl.edp.lov.hana.builder.HanaBusinessObjectLovProviderBuilder;
import com.sap.sl.edp.lov.hana.builder.HanaVariableLovProviderBuilder;
import com.sap.sl.edp.universe.hana.olap.HanaOlapUniverseCreator;
import com.sap.sl.edp.universe.hana.relational.HanaRelationalUniverseCreator;

public class HanaDataProviderBuilderContribution implements PlatformContribution {

    /**
     * Both universe creator types use the same JDBC_NEWDB enum name; they do not clash in the XML
     * because each sits under a different extension point.
     */
    private static final String HANA_OLAP_UNIVERSE_CREATOR_TYPE = NETWORK_LAYER.JDBC_NEWDB.name();
    private static final String HANA_RELATIONAL_UNIVERSE_CREATOR_TYPE = NETWORK_LAYER.JDBC_NEWDB.name();
    private static final String HANA_VARIABLE_LOV_PROVIDER = "hanaVariableLovProvider";
    private static final String HANA_BUSINESS_OBJECT_LOV_PROVIDER = "hanaBusinessObjectLovProvider";

    /**
     * Built once at class load; the implementation attributes use Class.getName(), so renaming or
     * moving a builder class keeps the definition in step without editing the string.
     */
    private static final String HANA_XML_CONTRIBUTION =
        "<plugin>"
                + "  <extension point=\"com.torvevia.mds.services.olapUniverseCreator\">"
                + "    <builder implementation=\"" + HanaOlapUniverseCreator.class.getName() + "\" type=\""
                + HANA_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>" + "  </extension>" + "  <extension point=\""
                + "com.torvevia.mds.services.relationalUniverseCreator" + "\">"
                + "    <builder implementation=\"" + HanaRelationalUniverseCreator.class.getName() + "\" type=\""
                + HANA_RELATIONAL_UNIVERSE_CREATOR_TYPE + "\"/>" + "  </extension>"
                + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">"
                + "    <builder implementation=\"" + HanaVariableLovProviderBuilder.class.getName() + "\" type=\""
                + HANA_VARIABLE_LOV_PROVIDER + "\"/>"
                + "    <builder implementation=\"" + HanaBusinessObjectLovProviderBuilder.class.getName() + "\" type=\""
                + HANA_BUSINESS_OBJECT_LOV_PROVIDER + "\"/>"
                + "  </extension>" + "</plugin>";

    /**
     * With the constructor private, this is the only instance, and every register() call passes
     * this same object.
     */
    private static final HanaDataProviderBuilderContribution SINGLETON = new HanaDataProviderBuilderContribution();

    private HanaDataProviderBuilderContribution() {
    }

    @Override
    public String getContributionDefinition() {
        // Returns the constant unchanged, so the definition is identical on every call.
        return HANA_XML_CONTRIBUTION;
    }

    public static void register() {
        DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
    }
}
