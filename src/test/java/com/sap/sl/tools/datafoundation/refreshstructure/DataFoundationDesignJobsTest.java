/*
 * Runs design-time services against a live in-memory H2 database, through a session from the
 * memory session manager and a connection solver built on that session. The first test creates and
 * fills a table and counts its rows through a job. It then alters the table, runs the structure
 * refresh, and applies only the column additions. Next it adds a dimension to a copy of the
 * universe, and the universe refresh pushes that dimension into the original. Last, it checks the
 * single bulk delete action offered for a removed table. The second test tokenizes and expands
 * derived table SQL, and both tests register platform contributions first and log the session off
 * at the end.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.universe.IDTUniverseRefreshStructureService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/**
 * Design-time jobs on a data foundation over an H2 table: its row count, and the refresh of its
 * structure after a mixed-case column was added to the table, in the data foundation and then in the
 * business layer.
 */
class DataFoundationDesignJobsTest {

	@Test
	void rowCountAndRefreshOfAnAddedColumn() throws Exception {
		// Platform contributions from the test class loader are registered before any session is
		// created.
		OsgiPlatform.addContributions(getClass().getClassLoader());
		ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
		IConnectionSolver solver = new DefaultConnectionSolver(session);
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive beyond a single connection,
		// so the connection string jdbc:h2:mem:dfjobs set below reaches the same tables.
		Connection database = DriverManager.getConnection("jdbc:h2:mem:dfjobs;DB_CLOSE_DELAY=-1");
		Statement statement = database.createStatement();
		statement.execute("CREATE TABLE CUSTOMER(ID INT, NAME VARCHAR(20))");
		// Three rows, so the row count below is 3.
		statement.execute("INSERT INTO CUSTOMER VALUES (1, 'Ada'), (2, 'Grace'), (3, 'Edsger')");

		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		connection.setNetworkLayer("JDBC");
		connection.setDataBase("H2");
		connection.setConnectionString("jdbc:h2:mem:dfjobs");
		DataFoundation dataFoundation = DataFoundationHelper.createEmptyDataFoundation(connection, "Sales");
		SQLTable customer = DatafoundationFactory.eINSTANCE.createSQLTable();
		customer.setBusinessName("CUSTOMER");
		for (String name : new String[] { "ID", "NAME" }) {
			Column column = DatafoundationFactory.eINSTANCE.createColumn();
			column.setBusinessName(name);
			customer.getColumns().add(column);
		}
		dataFoundation.getTables().add(customer);
		new ResourceImpl(URI.createURI("Sales.dfx")).getContents().add(dataFoundation);
		// The job runs on the connection solved from the data foundation's data source. It is
		// reused for both row counts, so it stays open until the end of the test.
		Job job = solver.getCSService().createJob(solver.solveRelational(dataFoundation.getDataSource()));
		assertEquals(3, QTFactory.newQTInstance().newParseExpressionService(dataFoundation, solver).detectRowCount(job, customer));

		Universe universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, "Sales");
		// The existing dimension Name points at CUSTOMER.NAME and becomes the first business item.
		universe.getRootFolder().getBusinessItems().add(RelationalUniverseHelper.createDimension(universe, "Name", DataType.STRING, "CUSTOMER.NAME", null, solver));
		// The quoted name keeps its mixed case in H2, so the refresh has to add the column under
		// that exact name.
		statement.execute("ALTER TABLE CUSTOMER ADD \"eMail2\" VARCHAR(40)");
		TaskBuilderRunnable refresh = new TaskBuilderRunnable(solver, dataFoundation, Collections.emptyList());
		refresh.run(new NullTaskMonitor());
		// Only the column additions are applied; every other task the refresh found is left alone.
		for (RefreshTask task : refresh.getAllActions()) {
			if (task instanceof AddColumnTask) {
				task.apply();
			}
		}
		// Index 2 is the column just added, after ID and NAME. Its qualified name must keep the
		// quotes, since unquoted H2 would look for EMAIL2.
		String eMail = solver.getDataFoundationService().computeFullyQualifiedName(customer.getColumns().get(2));
		assertEquals("CUSTOMER.\"eMail2\"", eMail);
		// The column is new, so all three existing rows hold null in it and the count is 3.
		assertEquals(3, solver.getCSService().getRowCount(job, "SELECT COUNT(*) FROM CUSTOMER WHERE " + eMail + " IS NULL"));

		// The copy gets the new dimension and stands for the refreshed state. Refreshing the
		// original against it and running each action copies the dimension into the original as
		// its second item.
		Universe refreshed = EcoreUtil.copy(universe);
		refreshed.getRootFolder().getBusinessItems().add(RelationalUniverseHelper.createDimension(refreshed, "E Mail", DataType.STRING, eMail, null, solver));
		for (RefreshAction action : new IDTUniverseRefreshStructureService(solver).refresh(refreshed, universe)) {
			action.run();
		}
		BusinessObject created = (BusinessObject) universe.getRootFolder().getBusinessItems().get(1);
		assertEquals("E Mail", created.getBusinessName());
		// The created object must come with a full format, down to the diagonal border.
		assertNotNull(created.getFormat().getBorderFormat().getDiagonalUp());

		// a data foundation refreshed from a copy without the table deletes it, one action for all deletions
		DataFoundation withoutTable = EcoreUtil.copy(dataFoundation);
		withoutTable.getTables().clear();
		List<String> deleteAll = new ArrayList<>();
		for (RefreshAction action : new DataFoundationRefreshStructureService(solver).refresh(withoutTable, dataFoundation)) {
			// Only the bulk action is collected; any per-object delete actions are ignored.
			if ("DELETE_ALL_SELECTED".equals(action.getTypeCode())) {
				deleteAll.add(action.getShortDescription());
			}
		}
		assertEquals(List.of("Delete all obsolete objects"), deleteAll);
		// The job is closed before the database connection and the session.
		job.close();
		database.close();
		session.logoff();
	}

	@Test
	void derivedTableSqlAfterSharpSAndInLowerCase() throws Exception {
		OsgiPlatform.addContributions(getClass().getClassLoader());
		ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
		IConnectionSolver solver = new DefaultConnectionSolver(session);
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		connection.setNetworkLayer("JDBC");
		connection.setDataBase("H2");
		connection.setConnectionString("jdbc:h2:mem:dfjobs");
		DataFoundation dataFoundation = DataFoundationHelper.createEmptyDataFoundation(connection, "Sales");
		DerivedTable sub = DatafoundationFactory.eINSTANCE.createDerivedTable();
		sub.setIdentifier("DT_SUB");
		sub.setBusinessName("Sub");
		sub.setExpression("SELECT 1 AS A");
		dataFoundation.getTables().add(sub);
		// Both derived table calls go through the solver's data foundation service, which resolves
		// the business name Sub to its identifier DT_SUB.
		DataFoundationService service = solver.getDataFoundationService();
		// a sharp s (upper case "SS") before the construct does not shift it
		assertEquals("SELECT 'Straße', @DerivedColumn(DT_SUB).A FROM @DerivedTable(DT_SUB)",
				service.getDerivedTableTokenizedSQL("SELECT 'Straße', Sub.A FROM @DerivedTable(Sub)", dataFoundation));
		// a lower-case construct naming no table is reported, not expanded for ever
		assertEquals("@derivedtable(NONE)", assertTimeoutPreemptively(Duration.ofSeconds(20),
				() -> service.getDerivedTableExpandedSQL("SELECT * FROM @derivedtable(NONE)", dataFoundation)));
		// This test opens no job or database connection, so only the session is logged off.
		session.logoff();
	}
}
