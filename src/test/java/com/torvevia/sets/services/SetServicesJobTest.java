/*
 * Generates a universe from a table of an H2 database in Oracle mode, then creates the set
 * metadata tables of a business segmentation. A set update is written, loaded back into a business
 * set, deleted and loaded again. Writes and loads match by identifiers: set SET-1, subject
 * CUSTOMERS and step STEP-1 must agree between the update and the business set. The test ends by
 * checking that an update the database refuses surfaces as a SetServiceException.
 */
package com.torvevia.sets.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.edp.universe.relational.AbstractRelationalUniverseCreator;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsFactory;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.membership.MembershipFactory;
import com.torvevia.mds.sets.membership.MembershipTable;
import com.torvevia.mds.universe.Universe;
import com.torvevia.sets.services.helpers.MTSQLHelper;
import com.torvevia.sets.services.helpers.SetServicesHelper;
import com.torvevia.sets.services.metadata.impl.SetUpdate;
import com.torvevia.sets.services.metadata.impl.StepUpdate;
import com.torvevia.sets.services.query.SetExecutionType;
import com.torvevia.sets.services.query.SetQueryType;

import java.sql.DriverManager;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The metadata of a set on a database that the set services support, an Oracle database played by H2 in
 * Oracle mode, after the universe of a table is generated from the connection: its tables are created,
 * the set is written, loaded back and deleted.
 */
class SetServicesJobTest {

	@Test
	void setIsCreatedWrittenLoadedAndDeletedAfterTheUniverseIsGenerated() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its connections close. The
		// connection opened below is not kept, yet later calls must still see CUSTOMER.
		String url = "jdbc:h2:mem:sets;MODE=Oracle;DB_CLOSE_DELAY=-1";
		// The table must exist before the universe is generated from it.
		DriverManager.getConnection(url).createStatement().execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40))");
		OsgiPlatform.addContributions(getClass().getClassLoader());
		ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
		IConnectionSolver solver = new DefaultConnectionSolver(session);
		// The data source info names the JDBC URL, the Oracle 12c database type, schema PUBLIC and
		// table CUSTOMER to generate from.
		Universe universe = session.getService(UniverseService.class).getUniverse(
				DirectRelationalAccessDataSourceInfoFactory.INSTANCE.createDirectRelationalAccessDataSourceInfo("Customer", Map.of(
						DirectRelationalAccessDataSourceInfoFactory.CONNECTION_STRING, url, DirectRelationalAccessDataSourceInfoFactory.NETWORK_LAYER, "JDBC",
						DirectRelationalAccessDataSourceInfoFactory.DATABASE, "Oracle 12c", AbstractRelationalUniverseCreator.SCHEMA_NAME_PROPERTY, "PUBLIC",
						AbstractRelationalUniverseCreator.TABLE_NAME_PROPERTY, "CUSTOMER")), null, null, null);
		universe.getDynamicParameters().setAllowSubQueries(true);

		// Three membership tables are named: set updates, set history and the membership table of
		// the CUSTOMERS subject. createMetaDataTables must run before any write.
		BusinessSegmentation segmentation = SetsFactory.eINSTANCE.createBusinessSegmentation();
		segmentation.setSetUpdateTable(table("SET_UPDATES"));
		segmentation.setSetHistoryUpdateTable(table("SET_HISTORY"));
		Subject subject = BusinesssetFactory.eINSTANCE.createSubject();
		subject.setIdentifier("CUSTOMERS");
		subject.setMembershipTable(table("CUSTOMER_SETS"));
		segmentation.getSubjects().add(subject);
		ISetServices services = session.getService(ISetServices.class);
		services.createMetaDataTables(segmentation, universe, solver);

		SetUpdate update = new SetUpdate();
		update.setUuid("SET-1");
		update.setSetName("Loyal customers");
		update.setCount(42);
		update.setNoOfRebuilds(1);
		update.setMembershipTableName("CUSTOMER_SETS");
		// a step count above the int range
		StepUpdate stepUpdate = new StepUpdate();
		stepUpdate.setUuid("STEP-1");
		// 3000000000 is above Integer.MAX_VALUE, 2147483647. The assertion after loading checks
		// that the full long value comes back.
		stepUpdate.setCount(3000000000L);
		update.getStepUpdates().put("STEP-1", stepUpdate);
		services.writeSetMetadataToDB(segmentation, universe, update, solver);
		// Identifiers match the update, so the load finds its row: SET-1 is the uuid, CUSTOMERS
		// the subject, STEP-1 the key of the step update.
		BusinessSet set = BusinesssetFactory.eINSTANCE.createBusinessSet();
		set.setIdentifier("SET-1");
		set.setSubjectIdentifier("CUSTOMERS");
		set.getSteps().add(BusinesssetFactory.eINSTANCE.createBusinessStep());
		set.getSteps().get(0).setIdentifier("STEP-1");
		services.loadSetMetadata(segmentation, universe, set, solver);
		// The count, the step count and the rebuild count all come back from the database as
		// written.
		assertEquals(42, set.getCount());
		assertEquals(3000000000L, set.getSteps().get(0).getCount());
		assertEquals(1, set.getNoOfRebuilds());

		// After deletion, the load finds nothing for SET-1, and the rebuild count reads 0. The
		// count is not checked here.
		services.deleteSetMetadataFromDB(segmentation, universe, "SET-1", solver);
		services.loadSetMetadata(segmentation, universe, set, solver);
		assertEquals(0, set.getNoOfRebuilds());
		// an update run directly that the database refuses
		assertThrows(SetServiceException.class, () -> MTSQLHelper.addStatementsForExecution(List.of("UPDATE CUSTOMER SET SURNAME = 'Smith'"),
				SetServicesHelper.Initialize(universe, solver), SetQueryType.USER_DB, SetExecutionType.EXECUTE_UPDATE));
		session.logoff();
	}

	/**
	 * Only the table name is set; the set services work out the rest from the segmentation and the
	 * universe.
	 */
	private static MembershipTable table(String name) {
		MembershipTable table = MembershipFactory.eINSTANCE.createMembershipTable();
		table.setTableName(name);
		return table;
	}
}
