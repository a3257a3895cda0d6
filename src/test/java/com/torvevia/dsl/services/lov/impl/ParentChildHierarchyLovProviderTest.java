/*
 * Builds a universe with one EMPLOYEE table and a value-based hierarchy, then creates a
 * parent-child LOV provider for it. The key dimension selects ID and the parent key dimension
 * selects MANAGER_ID. The test compares the SQL generated from two of the provider's query specs:
 * one with no members and one with a single member captioned "7". The sql helper runs each spec
 * through a new query generation service and returns the native query string at the root of the
 * plan. The expected strings therefore fix the generator's exact layout, spacing and line breaks
 * included.
 */
package com.torvevia.dsl.services.lov.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.JavaDPContribution;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collections;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The list of values of a value-based hierarchy on EMPLOYEE, whose rows name their manager.
 */
class ParentChildHierarchyLovProviderTest {

    /**
     * The key dimension Employee has no primary key attribute: it is its own key, so the roots are
     * the employees whose manager is not an employee, and the children of a member are the
     * employees whose manager is its caption.
     */
    @Test
    void keyDimensionWithoutPrimaryKeyIsItsOwnKey() throws Exception {
        // Both the platform contributions and the default contribution are registered before the
        // session is created.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        JavaDPContribution.register();
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        IConnectionSolver solver = new DefaultConnectionSolver(session);
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("jdbc:h2:mem:staff");
        DataFoundation dataFoundation = DataFoundationHelper.createEmptyDataFoundation(connection, "Staff");
        SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
        table.setBusinessName("EMPLOYEE");
        table.setIdentifier("EMPLOYEE");
        // The table is described only in the data foundation model, with the columns ID and
        // MANAGER_ID.
        for (String columnName : new String[] { "ID", "MANAGER_ID" }) {
            Column column = DatafoundationFactory.eINSTANCE.createColumn();
            column.setBusinessName(columnName);
            table.getColumns().add(column);
        }
        dataFoundation.getTables().add(table);
        Universe universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, "Staff");
        Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
        hierarchy.setType(HierarchyType.VALUE_BASED);
        // The helper gives the dimensions the identifiers Employee and Manager; the LOV info below
        // names Employee as its object.
        hierarchy.setKeyDimension(dimension(universe, "Employee", "EMPLOYEE.ID", solver));
        hierarchy.setParentKeyDimension(dimension(universe, "Manager", "EMPLOYEE.MANAGER_ID", solver));
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        lovInfo.setObjectID("Employee");
        lovInfo.setSourceID("Staff.unx");
        // The trailing nulls and -1 are passed through unchanged.
        ParentChildHierarchyLovProvider provider = ParentChildHierarchyLovProvider.createParentChildHierarchyLovProvider(
                session, DataSourceFactory.createDataSourceInfo("Staff.unx"), universe, hierarchy, lovInfo, null, null, -1);
        Member member = MemberFactory.eINSTANCE.createMember();
        // Only the caption is set; it appears in the child query as the quoted string '7'.
        LovHelper.initializeMemberCaption(member, "7");

        // With a null member list the spec selects roots: rows whose MANAGER_ID is null or not
        // among the DISTINCT employee IDs of the subquery.
        assertEquals("SELECT DISTINCT\n"
                + "  EMPLOYEE.ID\n"
                + "FROM\n"
                + "  EMPLOYEE\n"
                + "WHERE\n"
                + "  (\n"
                + "   EMPLOYEE.MANAGER_ID  Is Null  \n"
                + "   OR\n"
                + "   EMPLOYEE.MANAGER_ID  NOT IN  \n"
                + "     (\n"
                + "     SELECT DISTINCT\n"
                + "       EMPLOYEE.ID\n"
                + "     FROM\n"
                + "       EMPLOYEE\n"
                + "     )\n"
                + "  )\n", sql(universe, solver, provider.getQuerySpec(null)));
        // With one member the spec selects its children: rows whose MANAGER_ID equals the member's
        // caption.
        assertEquals("SELECT DISTINCT\n  EMPLOYEE.ID\nFROM\n  EMPLOYEE\nWHERE\n  EMPLOYEE.MANAGER_ID  =  '7'\n",
                sql(universe, solver, provider.getQuerySpec(Collections.singletonList(member))));
        session.logoff();
    }

    /**
     * Creates a STRING dimension on the given select, sets its identifier to its name and adds it
     * to the root folder.
     */
    private static Dimension dimension(Universe universe, String name, String select, IConnectionSolver solver) {
        Dimension dimension = RelationalUniverseHelper.createDimension(universe, name, DataType.STRING, select, null, solver);
        dimension.setIdentifier(name);
        universe.getRootFolder().getBusinessItems().add(dimension);
        return dimension;
    }

    /**
     * The cast assumes the plan root is a native query node; no extra items are passed with the
     * spec.
     */
    private static String sql(Universe universe, IConnectionSolver solver, QuerySpec querySpec) throws Exception {
        return ((NativeQueryNode) QTFactory.newQTInstance().newQueryGenerationService(universe, solver)
                .generateQueryExecutionPlan(querySpec, Collections.emptyList()).getQueryExecPlanTree()).getNativeQueryString();
    }
}
