/*
 * Builds a universe entirely in memory. It has a CUSTOMER table joined one-to-many to ORDERS,
 * hidden Country and City dimensions, an Amount measure, and a Country > City level hierarchy. The
 * test then checks that some link group returned by LinkGroupProcessor holds exactly City and
 * Amount, in that order. The helpers give each business object its business name as its
 * identifier, so the groups can be compared as plain names.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.ItemState;
import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The link groups of a universe on CUSTOMER (one) joined to ORDERS (many).
 */
class LinkGroupProcessorTest {

    /**
     * A hierarchy Country > City over hidden dimensions: the lower level City stands for Country in
     * the group of the fact table ORDERS.
     */
    @Test
    void lowerHierarchyLevelIsInTheFactTableGroup() throws Exception {
        // Contributions come from the test's class loader and are added before the session is
        // created.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        // The solver is bound to the session and passed to the join and to every object created
        // below.
        IConnectionSolver solver = new DefaultConnectionSolver(session);
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        // The tables below exist only in the data foundation model; nothing in this test creates
        // them in the database.
        connection.setConnectionString("jdbc:h2:mem:linkgroups");
        DataFoundation dataFoundation = DataFoundationHelper.createEmptyDataFoundation(connection, "Sales");
        table(dataFoundation, "CUSTOMER", "ID", "COUNTRY", "CITY");
        table(dataFoundation, "ORDERS", "CUSTOMER_ID", "AMOUNT");
        SQLJoin join = DataFoundationHelper.createJoin(dataFoundation, "CUSTOMER.ID = ORDERS.CUSTOMER_ID", solver);
        // C1_N puts CUSTOMER on the one side and ORDERS on the many side.
        join.setCardinality(Cardinality.C1_N);
        dataFoundation.getJoins().add(join);

        Universe universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, "Sales");
        // add returns a BusinessObject, so the result is cast back to Dimension for setState and
        // the hierarchy.
        Dimension country = (Dimension) add(universe, RelationalUniverseHelper.createDimension(universe, "Country", DataType.STRING, "CUSTOMER.COUNTRY", null, solver));
        Dimension city = (Dimension) add(universe, RelationalUniverseHelper.createDimension(universe, "City", DataType.STRING, "CUSTOMER.CITY", null, solver));
        add(universe, RelationalUniverseHelper.createMeasure(universe, "Amount", DataType.NUMERIC, "SUM(ORDERS.AMOUNT)", null, solver));
        country.setState(ItemState.HIDDEN);
        city.setState(ItemState.HIDDEN);
        // The list order makes Country the upper level and City the lower one.
        universe.getRootFolder().getBusinessItems().add(RelationalUniverseHelper.createLevelBasedHierarchy("Geography", Arrays.asList(country, city)));

        List<List<String>> groups = new ArrayList<List<String>>();
        for (LinkGroup linkGroup : LinkGroupProcessor.getLinkGroups(universe)) {
            List<String> identifiers = new ArrayList<String>();
            for (BusinessObjectReference reference : linkGroup.getBusinessObjectReferences()) {
                identifiers.add(reference.getIdentifier());
            }
            groups.add(identifiers);
        }
        // contains compares lists element by element, so the group must list City then Amount and
        // nothing else; toString prints every group when the assertion fails.
        assertTrue(groups.contains(Arrays.asList("City", "Amount")), groups.toString());
        session.logoff();
    }

    /**
     * Sets the identifier to the business name so the link-group references read as the names used
     * in the assertion.
     */
    private static BusinessObject add(Universe universe, BusinessObject object) {
        object.setIdentifier(object.getBusinessName());
        universe.getRootFolder().getBusinessItems().add(object);
        return object;
    }

    /**
     * The table gets both a business name and an identifier; each column gets only a business
     * name.
     */
    private static void table(DataFoundation dataFoundation, String name, String... columns) {
        SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
        table.setBusinessName(name);
        table.setIdentifier(name);
        for (String columnName : columns) {
            Column column = DatafoundationFactory.eINSTANCE.createColumn();
            column.setBusinessName(columnName);
            table.getColumns().add(column);
        }
        dataFoundation.getTables().add(table);
    }
}
