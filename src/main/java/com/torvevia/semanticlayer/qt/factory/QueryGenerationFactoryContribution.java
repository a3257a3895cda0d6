package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryGenerationFactory;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerationFactory;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Declares the query generation factory extension point and contributes the factory of MDX universes,
 * type "mdx", and the factory of relational universes, type "relational". The registry also falls back on
 * the MDX factory for the OLAP universes whose network layer has no factory of its own.
 */
public final class QueryGenerationFactoryContribution implements PlatformContribution {
	private static final String MDX_QUERY_GENERATION_FACTORY_TYPE = "mdx"; //$NON-NLS-1$

	private static final String RELATIONAL_QUERY_GENERATION_FACTORY_TYPE = "relational"; //$NON-NLS-1$

	private static final String EXTENSION_POINT_IDENTIFIER = "queryGenerationFactory"; //$NON-NLS-1$

	private static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.semanticlayer.qt"; //$NON-NLS-1$

	public static final String QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + '.' + EXTENSION_POINT_IDENTIFIER;

	private static final String XML_CONTRIBUTION = //
	"<plugin id=\"" + CONTRIBUTOR_IDENTIFIER + "\">" //$NON-NLS-1$ //$NON-NLS-2$
			+ "  <extension-point id=\"" + EXTENSION_POINT_IDENTIFIER + "\" name=\"" + QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME + "\"/>" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			+ "  <extension point=\"" + QUERY_GENERATION_FACTORY_EXTENSION_POINT_NAME + "\">" //$NON-NLS-1$ //$NON-NLS-2$
			+ "    <builder implementation=\"" + MDXQueryGenerationFactory.class.getName() + "\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " type=\"" + MDX_QUERY_GENERATION_FACTORY_TYPE + "\"/>" //$NON-NLS-1$ //$NON-NLS-2$
			+ "    <builder implementation=\"" + SQLQueryGenerationFactory.class.getName() + "\"" //$NON-NLS-1$ //$NON-NLS-2$
			+ " type=\"" + RELATIONAL_QUERY_GENERATION_FACTORY_TYPE + "\"/>" //$NON-NLS-1$ //$NON-NLS-2$
			+ "  </extension>" //$NON-NLS-1$
			+ "</plugin>"; //$NON-NLS-1$

	private static final QueryGenerationFactoryContribution SINGLETON = new QueryGenerationFactoryContribution();

	private QueryGenerationFactoryContribution() {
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

	public static IExtensionPoint getQueryGenerationFactoryExtensionPoint() {
		return OsgiPlatform.getExtensionRegistry().getExtensionPoint(CONTRIBUTOR_IDENTIFIER, EXTENSION_POINT_IDENTIFIER);
	}
}
