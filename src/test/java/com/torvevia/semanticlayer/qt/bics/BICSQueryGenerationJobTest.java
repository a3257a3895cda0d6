/*
 * Runs query generation for a BW query through BICS from end to end, and translates a legacy level
 * identifier in a member selection. The first test registers the contributions, defines a query on
 * the in-memory BW server, generates a universe from it, builds a query on its characteristic and
 * key figure, and decodes the native statement of the generated plan. The second test builds a
 * small universe by hand and checks that LevelIdentifierTranslator rewrites a short level id to
 * the full id of the hierarchy's level. Each test opens a memory session and logs it off at the
 * end.
 */
package com.torvevia.semanticlayer.qt.bics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InMemoryBwServer;
import com.sap.sl.edp.universe.bics.BicsOlapUniverseCreator;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.metadata.internal.CatalogImpl;
import com.torvevia.mds.olap.metadata.internal.CubeImpl;
import com.torvevia.mds.olap.metadata.internal.DataSourceImpl;
import com.torvevia.mds.olap.metadata.internal.DimensionImpl;
import com.torvevia.mds.olap.metadata.internal.HierarchyImpl;
import com.torvevia.mds.olap.metadata.internal.LevelImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureGroupImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureImpl;
import com.torvevia.mds.olap.metadata.internal.MemberImpl;
import com.torvevia.mds.olap.metadata.internal.PropertyImpl;
import com.torvevia.mds.olap.metadata.internal.VariableImpl;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientContribution;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.Statement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.bics.factory.BICSQueryGenerationFactoryContribution;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.LevelIdentifierTranslator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;

import java.util.Collections;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * BW query generation through BICS: a universe generated from a BW query, a query on its characteristic
 * and key figure, through the query generation service that QT hands out; the plan holds the BICS statement
 * that names them.
 */
class BICSQueryGenerationJobTest {

	/** the metadata classes that the BW client creates, and the contribution that the start registers, by reflection */
	static final Class<?>[] METADATA = { CatalogImpl.class, CubeImpl.class, DataSourceImpl.class, DimensionImpl.class, HierarchyImpl.class,
			LevelImpl.class, MeasureGroupImpl.class, MeasureImpl.class, MemberImpl.class, PropertyImpl.class, VariableImpl.class,
			BICSQueryGenerationFactoryContribution.class };

	@Test
	void characteristicAndKeyFigureGiveTheBicsStatement() throws Exception {
		// Loads the platform contributions visible to the test class loader, which include the
		// classes listed in METADATA.
		OsgiPlatform.addContributions(getClass().getClassLoader());
		// The BICS client must be registered before the universe creator connects through the
		// SAPBW_BICS network layer.
		BICSClientContribution.register();
		// The key "CAT/ZQ" pairs the catalog and cube that the connection names below. The query
		// puts characteristic 0MATERIAL, with one member, on the rows and the key figure structure
		// KF, holding QTY summed as a double, on the columns.
		InMemoryBwServer.putQuery("CAT/ZQ", "<queryView>"
				+ "<characteristic name='0MATERIAL' text='Material' valueType='STRING'><presentation name='KEY' types='RESULT_SET MEMBER_ACCESS SELECTION'/>"
				+ "<presentation name='TEXT' types='RESULT_SET'/><member name='M1' text='Bolt'/></characteristic>"
				+ "<characteristic name='KF' structure='true' keyfigures='true'><presentation name='KEY' types='RESULT_SET MEMBER_ACCESS SELECTION'/><member name='QTY' text='Quantity'><value name='aggregation'>SUM</value>"
				+ "<value name='valueType'>DOUBLE</value></member></characteristic>"
				+ "<axis name='ROWS'><characteristic ref='0MATERIAL'/></axis><axis name='COLUMNS'><characteristic ref='KF'/></axis></queryView>");
		// The memory session manager takes null parameters here.
		ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
		IConnectionSolver solver = new DefaultConnectionSolver(session);
		OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
		connection.setNetworkLayer("SAPBW_BICS");
		// The catalog and cube appear both in the connection string and in the setters below, and
		// both match the key under which the query was stored.
		connection.setConnectionString("NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;Initial Catalog=CAT;Initial Cube=ZQ;User ID=u;Password=p;Language=en");
		connection.setCatalog("CAT");
		connection.setCube("ZQ");
		// Reads the BW query through the solver and session and builds a universe from its
		// characteristic and key figure.
		Universe universe = new BicsOlapUniverseCreator().createOlapUniverse(connection, solver);

		// Wraps the universe as a query universe for this session, under the name "DP1", and
		// obtains a generation service from a new QT instance.
		QueryGenerationService service = QTFactory.newQTInstance().newQueryGenerationService(QueryUniverseImpl.createQueryUniverse(universe, session, "DP1"));
		QuerySpec querySpec = service.newQuery();
		BOQuery query = BoQueryFactory.createBoQuery(querySpec);
		// The result objects are named by universe identifiers: D before the characteristic name
		// and M before the key figure name, as the statement checks below confirm.
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D0MATERIAL"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("MQTY"));

		// The second argument is an empty list.
		QueryExecutionPlan plan = service.generateQueryExecutionPlan(querySpec, Collections.emptyList());

		assertEquals(Status.GENERATED, plan.getStatus());
		// the statement names the characteristic and the key figure by their technical names
		Statement statement = StatementEncoder.create().decodeFromString(((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString());
		assertEquals(1, statement.getDimensionCount());
		assertEquals("0MATERIAL", statement.getDimension(0).getCharacteristicName());
		// The dimension keeps the identifier of the result object that asked for it, next to its
		// technical name.
		assertEquals("D0MATERIAL", statement.getDimension(0).getResultObject(0).getIdentifier());
		assertEquals(1, statement.getMeasureCount());
		// The measure is named by the key figure member QTY, not by the structure KF.
		assertEquals("QTY", statement.getMeasure(0).getMeasureName());
		session.logoff();
	}

	@Test
	void legacyLevelOfAMemberSelectionIsTranslated() throws Exception {
		OsgiPlatform.addContributions(getClass().getClassLoader());
		OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
		connection.setNetworkLayer("SAPBW_BICS");
		connection.setCube("ZQ");
		// An empty universe already has a root folder, which the hand-built dimension is added to.
		Universe universe = new BicsOlapUniverseCreator().createEmptyUniverse(connection);
		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		dimension.setIdentifier("D0CUSTOMER");
		Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		// Hierarchy and level ids spell out the full path, characteristic then hierarchy then
		// level, each in brackets.
		hierarchy.setIdentifier("H[0CUSTOMER].[REGION]");
		Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setIdentifier("L[0CUSTOMER].[REGION].[LEVEL02]");
		hierarchy.getLevels().add(level);
		dimension.getHierarchies().add(hierarchy);
		universe.getRootFolder().getBusinessItems().add(dimension);
		ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
		QuerySpecImpl querySpec = new QuerySpecImpl();
		// Adds the hierarchy as a result object and opens a member selection on that same
		// hierarchy.
		MemberSelection selection = querySpec.createBoQuery().addResultObject(hierarchy.getIdentifier()).createMemberSelection(hierarchy.getIdentifier());
		// "L[LEVEL02]" is the short legacy form that names only the level; the expression is also
		// registered as a set expression of the selection.
		selection.addSetExpression(selection.addLevelSetExpression(false, "L[LEVEL02]"));

		// The translator resolves identifiers against the query universe built on the same
		// session, which must contain the hierarchy holding the level.
		new LevelIdentifierTranslator(querySpec, (QueryUniverseImpl) QueryUniverseImpl.createQueryUniverse(universe, session, "DP1"), true)
				.translateLegacyLevelIdentifiers();

		// the legacy level of the selection now names the level of the hierarchy
		assertEquals(level.getIdentifier(), ((LevelSetExpression) selection.getSetExpressions().get(0)).getLevelIdentifier());
		session.logoff();
	}
}
