package com.torvevia.semanticlayer.qt.bics.factory;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.semanticlayer.qt.bics.BICSQueryGenerationFactory;

import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Factory Contribution for the SAPBW_BICS QueryGenerationFactory.
 */
public final class BICSQueryGenerationFactoryContribution implements PlatformContribution {

	/**
	 * SAPBW_BICS QueryGenerationFactory type
	 */
	private static final String BICS_QUERY_GENERATION_FACTORY_TYPE = NETWORK_LAYER.SAPBW_BICS.name();

	/**
	 * Extension Point Identifier
	 */
	private static final String EXTENSION_POINT_IDENTIFIER = "queryGenerationFactory"; //$NON-NLS-N$

	/**
	 * Contributor Identifier
	 */
	private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.semanticlayer.qt"; //$NON-NLS-N$

	/**
	 * Extension name
	 */
	public static final String QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + '.' + EXTENSION_POINT_IDENTIFIER;

	// Builds the contribution's XML definition
	private static final String XML_CONTRIBUTION = //
	"<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">"// //$NON-NLS-1$ //$NON-NLS-2$
			+ "  <extension point=\"" + QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME + "\">" //$NON-NLS-1$ //$NON-NLS-2$
			+ "    <builder implementation=\"" + BICSQueryGenerationFactory.class.getName() + "\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " type=\"" + BICS_QUERY_GENERATION_FACTORY_TYPE + "\"/>" //$NON-NLS-1$ //$NON-NLS-2$
			+ "  </extension>" //$NON-NLS-1$
			+ "</plugin>"; //$NON-NLS-1$

	/**
	 * The one instance that register() hands to the platform.
	 */
	private static final BICSQueryGenerationFactoryContribution SINGLETON = new BICSQueryGenerationFactoryContribution();

	private BICSQueryGenerationFactoryContribution() {
	}

	@Override
	public String getContributionDefinition() {
		// Declares BICSQueryGenerationFactory as the builder of type SAPBW_BICS under the
		// queryGenerationFactory extension point of this contributor.
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers a contribution in OSGi Platform.
	 */
	public static void register() {
		// addContribution calls this on every use.
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}

	/**
	 * Registers a contribution in OSGi Platform.
	 * 
	 * @param platformContribution
	 *            Extra contribution for fine tuning, if needed.
	 */
	public static void addContribution(PlatformContribution platformContribution) {
		// Enforces self-contribution
		register();

		// Registered under the same contributor identifier, after this class's own definition.
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, platformContribution);
	}

	/**
	 * @return The extension point registered for the contribution
	 */
	public static IExtensionPoint getQueryGenerationFactoryExtensionPoint() {
		// Looks up by the same two constants that form the point name in XML_CONTRIBUTION, so the
		// lookup and the declaration stay in step.
		final IExtensionRegistry extensionRegistry = OsgiPlatform.getExtensionRegistry();
		return extensionRegistry.getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
	}
}
