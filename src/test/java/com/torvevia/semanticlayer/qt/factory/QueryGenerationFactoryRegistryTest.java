package com.torvevia.semanticlayer.qt.factory;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryGenerationFactory;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerationFactory;

import org.junit.jupiter.api.Test;

/**
 * The start registers the listed contributions; the registry then hands out the MDX factory for the MDX
 * network layers and, by its default branch, for OLAP connections of no known layer (NETWORK_LAYER.UNKNOWN),
 * and the SQL factory for relational universes.
 */
class QueryGenerationFactoryRegistryTest {

	@Test
	void registeredFactoriesServeMdxAndRelationalUniverses() {
		OsgiPlatform.addContributions(getClass().getClassLoader());
		QueryGenerationFactoryContribution.register();
		assertNotNull(QueryGenerationFactoryContribution.getQueryGenerationFactoryExtensionPoint());

		QueryGenerationFactory xmla = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(NETWORK_LAYER.XMLA);
		assertTrue(xmla instanceof MDXQueryGenerationFactory, String.valueOf(xmla));
		assertSame(xmla, QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(NETWORK_LAYER.UNKNOWN));
		assertNotNull(xmla.getPlanConverter());
		assertTrue(QueryGenerationFactoryRegistry.retrieveRelationalQueryGenerationFactory() instanceof SQLQueryGenerationFactory);
	}
}
