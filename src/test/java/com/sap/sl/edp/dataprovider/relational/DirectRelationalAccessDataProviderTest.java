/*
 * Creates a CUSTOMER table in an in-process H2 database and describes it to the data-source layer
 * through a direct relational access info with an inline connection string. It then builds a query
 * spec whose custom script carries its own SQL, and lets the builder factory pick a data provider
 * builder for that info. The provider is refreshed, and its rows are read back through the
 * session's result-set service. The three contributions are registered before the session is made,
 * so that the builder and the services can be resolved from it.
 */
package com.sap.sl.edp.dataprovider.relational;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.JavaDPContribution;
import com.torvevia.dsl.services.ServicesContribution;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.universe.impl.UniverseServiceImpl;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderFactory;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.edp.universe.relational.AbstractRelationalUniverseCreator;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.service.ResultSetService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A table of an in-process H2 database, reached through an inline connection, gets a generated
 * universe; a query with its own SQL is refreshed into the rows of the table.
 */
class DirectRelationalAccessDataProviderTest {

    /** Named as text by the services contribution, referenced so that a single-test compile holds it. */
    static final Class<?> UNIVERSE_SERVICE = UniverseServiceImpl.class;

    @Test
    void customSqlQueryIsRefreshedIntoRows() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
        // the provider's own connection to the same database name still sees the table and its two
        // rows.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:directaccess;DB_CLOSE_DELAY=-1")) {
            connection.createStatement().execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40))");
            connection.createStatement().execute("INSERT INTO CUSTOMER VALUES (1, 'Ada'), (2, 'Grace')");
        }
        JavaDPContribution.register();
        ServicesContribution.register();
        RelationalDataProviderBuilderContribution.register();
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        // Schema PUBLIC and table CUSTOMER tell the universe creator which table to build the
        // universe from, and the connection string holds the JDBC URL of that same in-memory
        // database.
        OpenDataSourceInfo dataSourceInfo = DirectRelationalAccessDataSourceInfoFactory.INSTANCE.createDirectRelationalAccessDataSourceInfo("Customer",
                Map.of(DirectRelationalAccessDataSourceInfoFactory.CONNECTION_STRING, "URL=jdbc:h2:mem:directaccess",
                        DirectRelationalAccessDataSourceInfoFactory.NETWORK_LAYER, "JDBC", DirectRelationalAccessDataSourceInfoFactory.DATABASE, "H2",
                        AbstractRelationalUniverseCreator.SCHEMA_NAME_PROPERTY, "PUBLIC", AbstractRelationalUniverseCreator.TABLE_NAME_PROPERTY, "CUSTOMER"));
        // The result object names the CUSTOMER.NAME column, and the BOQuery holding it becomes the
        // single data node of the queries tree.
        ResultObject name = QueryspecFactory.eINSTANCE.createResultObject();
        name.setIdentifier("CUSTOMER.NAME");
        BOQuery query = QueryspecFactory.eINSTANCE.createBOQuery();
        query.getResultObjects().add(name);
        QueryDataNode node = QueryspecFactory.eINSTANCE.createQueryDataNode();
        node.setBOQuery(query);
        QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
        querySpec.setQueriesTree(node);
        querySpec.setQueryParameters(QueryspecFactory.eINSTANCE.createQueryParameters());
        // The custom script fixes the SQL that is run, and ORDER BY ID makes the row order, and so
        // the order of the asserted list, deterministic.
        querySpec.setCustomScript("SELECT NAME FROM CUSTOMER ORDER BY ID");

        QuerySpecDataProvider dataProvider = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo)
                .buildDataProvider(session, dataSourceInfo, null, "DP0", null, querySpec);
        dataProvider.refresh();

        List<Object> names = new ArrayList<Object>();
        // Axis 0 of the results is read as an AxisNode whose iterator yields one DataRow per
        // result row; column 0 of each row holds its NAME value.
        AxisIterator rows = ((AxisNode) session.getService(ResultSetService.class).getResults(dataProvider, 0, null)).createIterator();
        while (rows.hasNext()) {
            names.add(((DataRow) rows.next()).getValue(0));
        }
        // Ada, with ID 1, comes before Grace, with ID 2.
        assertEquals(List.of("Ada", "Grace"), names);
    }
}
