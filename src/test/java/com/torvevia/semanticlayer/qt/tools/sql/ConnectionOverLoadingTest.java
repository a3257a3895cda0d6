package com.torvevia.semanticlayer.qt.tools.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;

import org.junit.jupiter.api.Test;

/**
 * On a data federator, the sources named in the SQL by their identifiers are named by their catalogs.
 */
class ConnectionOverLoadingTest {

	/**
	 * A source identifier that begins another one leaves the longer one alone.
	 */
	@Test
	void sourceIdentifierInsideLongerOneIsKept() {
		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
		dataFoundation.setDataFederator(true);
		source(dataFoundation, "src", "SALES");
		source(dataFoundation, "src_orders", "ORDERS_DB");
		assertEquals("SELECT * FROM \"SALES\".\"PUBLIC\".\"CUSTOMER\", \"ORDERS_DB\".\"PUBLIC\".\"ORDERS\"",
				ConnectionOverLoading.substituteSrcIdsByQualifiers(
						"SELECT * FROM \"src\".\"PUBLIC\".\"CUSTOMER\", \"src_orders\".\"PUBLIC\".\"ORDERS\"", dataFoundation));
	}

	private static void source(DataFoundation dataFoundation, String sourceId, String catalog) {
		DataFederatorDataSource dataSource = DatafoundationFactory.eINSTANCE.createDataFederatorDataSource();
		dataSource.setSourceId(sourceId);
		dataSource.setCatalog(catalog);
		dataFoundation.getDataSources().add(dataSource);
	}
}
