package com.torvevia.mds.olap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.datatable.DataFactory;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.internal.CubeImpl;
import com.torvevia.mds.olap.protocol.IQueryResultSet;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.eHanaVersion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

class OlapClientFactoryTest {

    /**
     * Answers the two statements a HANA client sends while it initializes: the modeler version
     * and the SAP locale of the session.
     */
    private static final class HanaQueryRunner implements IQueryRunner {

        @Override
        public IDataTable executeQuery(String query) {
            IDataTable table = DataFactory.createNewDataTable();
            if (query.contains("_CUBES")) {
                for (String column : new String[] { "CATALOG_NAME", "SCHEMA_NAME", "CUBE_NAME", "DESCRIPTION",
                        "COLUMN_OBJECT" }) {
                    table.newDataColumn(column, String.class);
                }
                IDataRow row = table.newDataRow();
                String[] values = { "sales", "_SYS_BIC", "REVENUE", "Revenue", "\"_SYS_BIC\".\"sales/REVENUE\"" };
                for (int i = 0; i < values.length; i++) {
                    row.set(i, values[i]);
                }
                return table;
            }
            table.newDataColumn("VALUE", String.class);
            if (query.contains("M_CLIENT_VERSIONS")) {
                table.newDataRow().set(0, "160");
            } else if (query.contains("LOCALE_SAP")) {
                table.newDataRow().set(0, "E");
            }
            return table;
        }

        @Override
        public IDataTable executeQuery(String query, int maxRows) {
            return executeQuery(query);
        }

        @Override
        public IDataTable executeQuery(String query, int maxRows, boolean parseTableSchema) {
            return executeQuery(query);
        }

        @Override
        public IQueryResultSet executeQueryWithQueryResult(String query, int maxRows) {
            throw new UnsupportedOperationException(query);
        }

        @Override
        public IQueryResultSet executeQueryWithQueryResult(String query) {
            throw new UnsupportedOperationException(query);
        }

        @Override
        public void executeNoQuery(String statement) {
        }

        @Override
        public LinkedHashMap<String, String> describeTableType() {
            return new LinkedHashMap<String, String>();
        }

        @Override
        public void dispose() {
        }
    }

    @Test
    void createReturnsNewdbClientForJdbcNewdbWithQueryRunner() throws OlapException {
        ConnectionSpecification spec = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;Initial Catalog=sales");
        HanaQueryRunner runner = new HanaQueryRunner();

        IOlapClient client = OlapClientFactory.Create(spec, null, runner);

        NewdbClient newdbClient = (NewdbClient) client;
        assertSame(runner, newdbClient.getQueryRunner());
        assertEquals(NewdbClient.ConnectionType.Relational, newdbClient.getConnectionType());
        assertEquals(eHanaVersion.SP10, newdbClient.getHanaVersion());
        assertEquals("default", client.getDataSources().get(0).getName());
        client.dispose();
    }

    @Test
    void cubesOfACatalogAreReadEvenBeforeTheCatalogs() throws OlapException {
        ConnectionSpecification spec = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;Initial Catalog=sales");
        NewdbClient client = (NewdbClient) OlapClientFactory.Create(spec, null, new HanaQueryRunner());
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", "sales"));
        ICatalog catalog = OlapEntityFactory.createOlapEntity(ICatalog.class, client, client.getDataSources().get(0),
                properties, "sales", "", "sales", "sales");

        IOlapCollection<ICube> cubes = client.getCubes(catalog);

        assertEquals(1, cubes.size());
        assertEquals("REVENUE", cubes.get(0).getName());
        assertEquals(CubeImpl.class, cubes.get(0).getClass());
        client.dispose();
    }

    @Test
    void createRejectsAnUnknownNetworkLayer() throws OlapException {
        ConnectionSpecification spec = ConnectionManager.createConnectionSpecification();
        spec.setProperty("NetworkLayer", "NOT_A_LAYER");

        OlapException error = assertThrows(OlapException.class, () -> OlapClientFactory.Create(spec, null, null));
        assertTrue(error.getMessage().contains("Unsupported Olap Provider"));
    }
}
