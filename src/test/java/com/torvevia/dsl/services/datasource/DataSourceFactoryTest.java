/*
 * Builds an empty universe over an H2 connection and adds a static business set whose subject
 * names a membership table with a qualifier and an owner. The set is exposed through an alias in
 * the root folder. The test checks that the data source built from the universe carries the table
 * name, qualifier and owner unchanged. The set and its subject are linked only by the matching
 * identifier string "Customers".
 */
package com.torvevia.dsl.services.datasource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsFactory;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;
import com.torvevia.mds.sets.businessset.SetType;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.membership.MembershipFactory;
import com.torvevia.mds.sets.membership.MembershipTable;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.sap.sl.datasource.DataSource;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The data source of a universe, built from its authoring model.
 */
class DataSourceFactoryTest {

    /**
     * A business set whose subject has its members in the table SETS.CUSTOMER_MEMBERS keeps the
     * table's qualifier and owner.
     */
    @Test
    void businessSetKeepsItsMembershipTableQualifier() throws Exception {
        // Contributions must be added before the memory session is created.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("jdbc:h2:mem:sets");
        Universe universe = RelationalUniverseHelper.createEmptyUniverse(
                DataFoundationHelper.createEmptyDataFoundation(connection, "Sales"), "Sales");
        // Name, qualifier and owner are three different strings, so a swap between any two of them
        // fails the assertion.
        MembershipTable membershipTable = MembershipFactory.eINSTANCE.createMembershipTable();
        membershipTable.setTableName("CUSTOMER_MEMBERS");
        membershipTable.setQualifier("SALESDB");
        membershipTable.setOwner("SETS");
        Subject subject = BusinesssetFactory.eINSTANCE.createSubject();
        // Must equal the subject identifier given to the business set below; the two are linked
        // only by this string.
        subject.setIdentifier("Customers");
        subject.setMembershipTable(membershipTable);
        ObjectReference customer = EntityFactory.eINSTANCE.createObjectReference();
        customer.setIdentifier("Customer");
        subject.getBusinessItemReferences().add(customer);
        BusinessSegmentation segmentation = SetsFactory.eINSTANCE.createBusinessSegmentation();
        segmentation.getSubjects().add(subject);
        BusinessSet businessSet = BusinesssetFactory.eINSTANCE.createBusinessSet();
        businessSet.setIdentifier("GoodCustomers");
        businessSet.setType(SetType.STATIC);
        businessSet.setSubjectIdentifier("Customers");
        // The set goes under the segmentation's sets root, next to the subject it names.
        segmentation.getSetsRoot().getChildren().add(businessSet);
        // The alias in the root folder is how this test places the business set in the universe.
        universe.getRootFolder().getBusinessItems().add(BusinessFactory.eINSTANCE.createBusinessSetAlias(businessSet));

        // The data source info is built from the resource name; the three trailing arguments are
        // left null.
        DataSource dataSource = new DataSourceFactory(Locale.ENGLISH).createDataSource(universe,
                new DefaultConnectionSolver(session), DataSourceFactory.createDataSourceInfo("Sales.unx"), null, null, null);
        // Index 0 assumes the data source exposes this one set first.
        com.sap.sl.datasource.BusinessSet dataSourceSet = dataSource.getBusinessSets().get(0);
        // The three values are joined with single spaces, so one assertion covers all of them in a
        // fixed order.
        assertEquals("CUSTOMER_MEMBERS SALESDB SETS", dataSourceSet.getTablename() + " " + dataSourceSet.getTableQualifier()
                + " " + dataSourceSet.getTableOwner());
        session.logoff();
    }
}
