package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.edp.lov.olap.builder.OlapBusinessObjectLovProviderBuilder;

/**
 * Provides the {@link DataProviderWithUniverseBuilderContribution} for Olap Universes.
 */
public class OlapDataProviderBuilderContribution implements PlatformContribution
{

	/**
	 * Subtype name for OLAP Universes.
	 */
	private static final String OLAP_SUB_TYPE = "OLAP";

	/**
	 * Subtype name for BICS authored Universes.
	 */
	private static final String BICS_AUTHORED_UNIVERSE_SUB_TYPE = "BICS_AUTHORED_UNIVERSE";

	/**
	 * Type name for OLAP Business Object LOV Provider.
	 */
	private static final String OLAP_BUSINESS_OBJECT_LOV_PROVIDER = "olapBusinessObjectLovProvider";

	/**
	 * XML extensions for the builder to contribute to the {@link DataProviderWithUniverseBuilderContribution}.
	 */
	private static final String XML_CONTRIBUTION = "<plugin>" + "  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">" + "    <builder implementation=\"" + OlapDataProviderBuilder.class.getName() + "\" type=\"" + DataSourceType.DSL.getName() + "\" subtype=\"" + OLAP_SUB_TYPE + "\"/>" + "    <builder implementation=\"" + OlapDataProviderBuilder.class.getName() + "\" type=\"" + DataSourceType.DSL.getName() + "\" subtype=\"" + BICS_AUTHORED_UNIVERSE_SUB_TYPE + "\"/>" + "    <builder implementation=\"" + DirectOlapAccessDataProviderBuilder.class.getName() + "\" type=\"" + DataSourceType.DIRECT_ACCESS.getName() + "\" subtype=\"" + "DirectOlapAccess" + "\"/>" + "    <builder implementation=\"" + DirectOlapAccessDataProviderBuilder.class.getName() + "\" type=\"" + DataSourceType.DIRECT_ACCESS.getName() + "\" subtype=\""
			+ "HTTP" + "\"/>" + "    <builder implementation=\"" + DirectOlapAccessDataProviderBuilder.class.getName() + "\" type=\"" + DataSourceType.DIRECT_ACCESS.getName() + "\"/>" + "  </extension>" + "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">" + "    <builder implementation=\"" + OlapBusinessObjectLovProviderBuilder.class.getName() + "\" type=\"" + OLAP_BUSINESS_OBJECT_LOV_PROVIDER
			+ "\"/>" + "  </extension>" + "</plugin>";

	/**
	 * Singleton instance for contribution.
	 */
	private static final OlapDataProviderBuilderContribution SINGLETON = new OlapDataProviderBuilderContribution();

	/**
	 * Private Constructor to avoid having multiple instances of the contribution.
	 */
	private OlapDataProviderBuilderContribution()
	{

	}

	/**
	 * This returns the XML that register() contributes. It maps DSL universes of subtypes OLAP and
	 * BICS_AUTHORED_UNIVERSE to OlapDataProviderBuilder. It maps direct access with subtypes
	 * DirectOlapAccess and HTTP, plus one entry with no subtype, to
	 * DirectOlapAccessDataProviderBuilder. It also adds the OLAP business object LOV provider
	 * builder.
	 */
	@Override
	public String getContributionDefinition()
	{
		return XML_CONTRIBUTION;
	}

	/**
	 * Adds the {@link DataProviderWithUniverseBuilderContribution} for Olap Universes.
	 */
	public static void register()
	{
		// The constructor is private, so this shared instance is the only contribution object that
		// gets registered.
		DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
	}

}
