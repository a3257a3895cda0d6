/*
 * Checks that OlapClientFactory builds a NewdbClient from a JDBC_NEWDB connection string, and that
 * the client reads cubes, dimensions and members through the query runner it is given.
 * HanaQueryRunner answers each query by looking for table or view names in its text and builds the
 * reply table in memory. Each test creates its own client from the same connection string and
 * disposes it at the end. The last test shows that an unknown network layer is refused.
 */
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
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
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

        /**
         * Picks the reply by substring, checked in order: the cube, dimension and member views
         * first, then the single-column VALUE replies. Any other query gets an empty table with
         * only the VALUE column.
         */
        @Override
        public IDataTable executeQuery(String query) {
            IDataTable table = DataFactory.createNewDataTable();
            if (query.contains("_CUBES")) {
                // Values are set by column index, so the order of the column names must match the
                // order of the values in the row.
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
            // Returns both dimensions unless the query filters on DIMENSION_UNIQUE_NAME. In that
            // case a row is kept only if its quoted unique name appears in the query, so
            // DIMENSION_UNIQUE_NAME='[PRODUCT]' yields just the PRODUCT row.
            if (query.contains("BIMC_DIMENSIONS")) {
                for (String column : new String[] { "CATALOG_NAME", "CUBE_NAME", "DIMENSION_NAME",
                        "DIMENSION_UNIQUE_NAME", "DIMENSION_TYPE", "DIMENSION_ORDINAL" }) {
                    table.newDataColumn(column, String.class);
                }
                String[][] rows = { { "sales", "REVENUE", "COUNTRY", "[COUNTRY]", "3", "1" },
                        { "sales", "REVENUE", "PRODUCT", "[PRODUCT]", "3", "2" } };
                for (String[] values : rows) {
                    // Answers a filter on the dimension unique name as the server does.
                    if (query.contains("DIMENSION_UNIQUE_NAME=") && !query.contains("DIMENSION_UNIQUE_NAME='" + values[3] + "'")) {
                        continue;
                    }
                    IDataRow row = table.newDataRow();
                    for (int i = 0; i < values.length; i++) {
                        row.set(i, values[i]);
                    }
                }
                return table;
            }
            if (query.contains("BIMC_MEMBERS")) {
                for (String column : new String[] { "MEMBER_NAME", "MEMBER_UNIQUE_NAME", "MEMBER_CAPTION", "MEMBER_TYPE" }) {
                    table.newDataColumn(column, String.class);
                }
                // Both members are regular ones (type 1).
                for (String name : new String[] { "Tea", "Coffee" }) {
                    // A query that filters on MEMBER_TYPE with any text other than MEMBER_TYPE=1
                    // gets no rows, so a client that sent such a filter would see an empty member
                    // list.
                    if (query.contains("MEMBER_TYPE=") && !query.contains("MEMBER_TYPE=1")) {
                        continue;
                    }
                    IDataRow row = table.newDataRow();
                    String[] values = { name, "[PRODUCT].[" + name + "]", name, "1" };
                    for (int i = 0; i < values.length; i++) {
                        row.set(i, values[i]);
                    }
                }
                return table;
            }
            table.newDataColumn("VALUE", String.class);
            // This is the only version value the runner gives, and the first test expects the
            // client to report SP10 after reading it.
            if (query.contains("M_CLIENT_VERSIONS")) {
                table.newDataRow().set(0, "160");
            } else if (query.contains("LOCALE_SAP")) {
                table.newDataRow().set(0, "E");
            }
            return table;
        }

        /**
         * maxRows and parseTableSchema are ignored; every overload returns the full reply of the
         * one-argument form.
         */
        @Override
        public IDataTable executeQuery(String query, int maxRows) {
            return executeQuery(query);
        }

        @Override
        public IDataTable executeQuery(String query, int maxRows, boolean parseTableSchema) {
            return executeQuery(query);
        }

        /**
         * Result-set queries are not answered, so any client path that uses them ends the test
         * with an UnsupportedOperationException carrying the query text.
         */
        @Override
        public IQueryResultSet executeQueryWithQueryResult(String query, int maxRows) {
            throw new UnsupportedOperationException(query);
        }

        @Override
        public IQueryResultSet executeQueryWithQueryResult(String query) {
            throw new UnsupportedOperationException(query);
        }

        /**
         * Statements without a result are accepted and dropped.
         */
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

        // The second argument is passed as null. The runner, passed third, is the one the client
        // must keep, which is checked by identity below.
        IOlapClient client = OlapClientFactory.Create(spec, null, runner);

        NewdbClient newdbClient = (NewdbClient) client;
        assertSame(runner, newdbClient.getQueryRunner());
        assertEquals(NewdbClient.ConnectionType.Relational, newdbClient.getConnectionType());
        assertEquals(eHanaVersion.SP10, newdbClient.getHanaVersion());
        // The client's first data source is named "default", not after the host given in Data
        // Source.
        assertEquals("default", client.getDataSources().get(0).getName());
        client.dispose();
    }

    @Test
    void cubesOfACatalogAreReadEvenBeforeTheCatalogs() throws OlapException {
        ConnectionSpecification spec = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;Initial Catalog=sales");
        NewdbClient client = (NewdbClient) OlapClientFactory.Create(spec, null, new HanaQueryRunner());
        // The catalog is built by hand from a CATALOG_NAME property instead of being read from the
        // client, so getCubes must work on a catalog the client never listed.
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(OlapEntityFactory.createOlapProperty("CATALOG_NAME", "sales"));
        ICatalog catalog = OlapEntityFactory.createOlapEntity(ICatalog.class, client, client.getDataSources().get(0),
                properties, "sales", "", "sales", "sales");

        IOlapCollection<ICube> cubes = client.getCubes(catalog);

        assertEquals(1, cubes.size());
        assertEquals("REVENUE", cubes.get(0).getName());
        // The reply's single row must become exactly one CubeImpl, named after its CUBE_NAME
        // column.
        assertEquals(CubeImpl.class, cubes.get(0).getClass());
        client.dispose();
    }

    @Test
    void getDimensionReturnsTheRequestedDimensionOfTheCube() throws OlapException {
        ConnectionSpecification spec = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;Initial Catalog=sales");
        NewdbClient client = (NewdbClient) OlapClientFactory.Create(spec, null, new HanaQueryRunner());

        // The runner returns both dimensions, COUNTRY first, unless the query names [PRODUCT]. So
        // the expected unique name depends on the client filtering by it or picking the matching
        // row.
        IDimension dimension = client.getDimension("sales", "", "REVENUE", "[PRODUCT]");

        assertEquals("[PRODUCT]", dimension.getUniqueName());
        client.dispose();
    }

    @Test
    void membersOfALevelAreReadWithoutAMemberTypeFilter() throws OlapException {
        ConnectionSpecification spec = ConnectionManager.createConnectionSpecification(
                "NetworkLayer=JDBC_NEWDB;TargetProvider=HANA1_0;Data Source=localhost:30015;Initial Catalog=sales");
        NewdbClient client = (NewdbClient) OlapClientFactory.Create(spec, null, new HanaQueryRunner());

        // getMembers(level) asks with the undefined member type, as here.
        IOlapCollection<IMember> members = client.getMembers("sales", "", "REVENUE", "[PRODUCT]", "[PRODUCT]",
                "[PRODUCT].[PRODUCT]", -1, "", "", "", MemberType.Undefined, TreeOp.Undefined);

        // Two members means the query carried no MEMBER_TYPE filter or asked for MEMBER_TYPE=1;
        // with any other filter the runner returns none.
        assertEquals(2, members.size());
        client.dispose();
    }

    @Test
    void createRejectsAnUnknownNetworkLayer() throws OlapException {
        // An empty specification with only the network layer set is enough to reach the rejection.
        // The runner is passed as null, and the message must name an unsupported provider.
        ConnectionSpecification spec = ConnectionManager.createConnectionSpecification();
        spec.setProperty("NetworkLayer", "NOT_A_LAYER");

        OlapException error = assertThrows(OlapException.class, () -> OlapClientFactory.Create(spec, null, null));
        assertTrue(error.getMessage().contains("Unsupported Olap Provider"));
    }
}
