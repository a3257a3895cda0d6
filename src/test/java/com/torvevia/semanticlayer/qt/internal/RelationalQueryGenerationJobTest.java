/*
 * Tests that build a two-table relational universe before each test, ask the query generation
 * service from QT for execution plans on it, and compare the SQL in each plan with the expected
 * text. buildUniverse makes a fresh session, connection solver and universe for every test, and
 * logoff ends the session afterwards. Most tests go through generateSql, which adds result objects
 * and, optionally, a Status condition made by statusCondition, and requires a GENERATED plan. The
 * remaining tests build their query spec directly to reach prompts, substitution, search patterns
 * and sorting, or use an H2 database or a proxied security object.
 */
package com.torvevia.semanticlayer.qt.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.DrillScopeFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;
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
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.InternalEObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Relational query generation: a universe on two joined tables, a query on a dimension of one and a
 * measure of the other, through the query generation service that QT hands out; the plan holds the
 * SQL that selects, joins and groups.
 */
class RelationalQueryGenerationJobTest {

	/**
	 * Created in buildUniverse for each test and ended by logoff; the solver below is built on it.
	 */
	private ManagedSession session;
	/**
	 * Passed to every helper that parses a join or object expression and to every QT service, so
	 * all of them resolve the connection the same way.
	 */
	private IConnectionSolver solver;
	/**
	 * Rebuilt before each test, so a test that changes its dynamic parameters or security info
	 * affects only itself.
	 */
	private Universe universe;

	/**
	 * CUSTOMER (one) joined to ORDERS (many); dimensions Customer and Status, measures Amount (of the orders)
	 * and Credit (of the customers).
	 */
	@BeforeEach
	void buildUniverse() throws Exception {
		// Registers the contributions of the test class loader before any of the lookups below,
		// such as the memory session manager.
		OsgiPlatform.addContributions(getClass().getClassLoader());
		session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
		solver = new DefaultConnectionSolver(session);

		// Only describes the connection. The cardinality test opens an H2 database at this same
		// URL to give the detection service real rows.
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		connection.setNetworkLayer("JDBC");
		connection.setDataBase("H2");
		connection.setConnectionString("jdbc:h2:mem:qt");
		DataFoundation dataFoundation = DataFoundationHelper.createEmptyDataFoundation(connection, "Sales");
		// CUSTOMER is added first and ORDERS second, so ORDERS is table 1 of the data foundation,
		// which the cardinality test reads by that index.
		table(dataFoundation, "CUSTOMER", "ID", "NAME", "CREDIT");
		table(dataFoundation, "ORDERS", "CUSTOMER_ID", "AMOUNT", "STATUS");
		// The join text is parsed against the tables above. C1_N makes CUSTOMER the one side and
		// ORDERS the many side, which decides when the sub query rewrite of the trusted
		// cardinality test applies.
		SQLJoin join = DataFoundationHelper.createJoin(dataFoundation, "CUSTOMER.ID = ORDERS.CUSTOMER_ID", solver);
		join.setCardinality(Cardinality.C1_N);
		dataFoundation.getJoins().add(join);

		// The four objects below get their identifiers from addObject, which copies the business
		// name, so queries name them as "Customer", "Status", "Amount" and "Credit".
		universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, "Sales");
		addObject(RelationalUniverseHelper.createDimension(universe, "Customer", DataType.STRING, "CUSTOMER.NAME", null, solver));
		addObject(RelationalUniverseHelper.createDimension(universe, "Status", DataType.STRING, "ORDERS.STATUS", null, solver));
		addObject(RelationalUniverseHelper.createMeasure(universe, "Amount", DataType.NUMERIC, "SUM(ORDERS.AMOUNT)", null, solver));
		// Credit sums a column of the one side, so a join to ORDERS in the same query would count
		// each customer once per order.
		addObject(RelationalUniverseHelper.createMeasure(universe, "Credit", DataType.NUMERIC, "SUM(CUSTOMER.CREDIT)", null, solver));
	}

	@AfterEach
	void logoff() throws Exception {
		session.logoff();
	}

	@Test
	void dimensionAndMeasureOfJoinedTablesGiveGroupedSql() throws Exception {
		// The dimension comes from CUSTOMER and the measure from ORDERS, so both tables appear,
		// joined on their join. The aggregate makes the dimension a GROUP BY item. The blank "  "
		// line after the join is part of the generated text and must match exactly.
		assertEquals("SELECT\n"
				+ "  CUSTOMER.NAME,\n"
				+ "  SUM(ORDERS.AMOUNT)\n"
				+ "FROM\n"
				+ "  CUSTOMER INNER JOIN ORDERS ON (CUSTOMER.ID = ORDERS.CUSTOMER_ID)\n"
				+ "  \n"
				+ "GROUP BY\n"
				+ "  CUSTOMER.NAME\n", generateSql(null, "Customer", "Amount"));
	}

	/**
	 * With trusted cardinalities, a condition on the many side of the join would repeat the credit of each
	 * customer for each of its orders: the condition becomes a sub query and ORDERS leaves the main query.
	 */
	@Test
	void conditionThatInflatesMeasureBecomesSubQuery() throws Exception {
		// Example of what the expected SQL avoids: a customer with credit 100 and two OPEN orders
		// would add 200 if ORDERS stayed in the main query. Filtering customer names in a sub
		// query keeps the sum at 100.
		universe.getDynamicParameters().getParameters().put(DynamicParametersDictionary.TRUST_CARDINALITIES, "Yes");
		assertEquals("SELECT\n"
				+ "  CUSTOMER.NAME,\n"
				+ "  SUM(CUSTOMER.CREDIT)\n"
				+ "FROM\n"
				+ "  CUSTOMER\n"
				+ "WHERE\n"
				+ "  CUSTOMER.NAME  IN  \n"
				+ "     (\n"
				+ "     SELECT\n"
				+ "       CUSTOMER.NAME\n"
				+ "     FROM\n"
				+ "       CUSTOMER INNER JOIN ORDERS ON (CUSTOMER.ID = ORDERS.CUSTOMER_ID)\n"
				+ "       \n"
				+ "     WHERE\n"
				+ "       ORDERS.STATUS  =  'OPEN'\n"
				+ "     )\n"
				+ "GROUP BY\n"
				+ "  CUSTOMER.NAME\n", generateSql("OPEN", "Customer", "Credit"));
	}

	/**
	 * A condition on a query prompt: the plan first asks for it, then, with the answer, holds the prompt for
	 * substitution, and the substitution writes the values into the executable SQL.
	 */
	@Test
	void queryPromptIsAskedThenSubstituted() throws Exception {
		QueryGenerationService service = QTFactory.newQTInstance().newQueryGenerationService(universe, solver);
		QuerySpec querySpec = service.newQuery();
		BOQuery query = BoQueryFactory.createBoQuery(querySpec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("Customer"));
		// The condition has a prompt operand in place of constant values, so the first plan cannot
		// be generated yet.
		ComparisonCondition condition = ConditionFactory.createComparisonConditionNode(query);
		condition.setItemIdentifier("Status");
		condition.setComparisonOperator(ComparisonOperator.IN_LIST);
		QueryPromptOperand operand = OperandFactory.createQueryPromptOperand();
		operand.setQuestion("Which status?");
		condition.getOperands().add(operand);

		// Without answers, the plan lists the prompt among its parameters. Its identifier is what
		// the answer below must carry.
		QueryExecutionPlan plan = service.generateQueryExecutionPlan(querySpec, Collections.emptyList());
		assertEquals(Status.NEED_PROMPT, plan.getStatus());
		// One answer with two values. They reach the SQL in the order they are added here: 'OPEN',
		// then 'HELD'.
		MultiValueAnswer answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
		answer.setParameterId(plan.getParameters().get(0).getIdentifier());
		answer.getAnswerValues().add(ParameterHelper.createFlatValue("OPEN"));
		answer.getAnswerValues().add(ParameterHelper.createFlatValue("HELD"));
		List<Answer> answers = Collections.singletonList((Answer) answer);
		// Even with the answer, the plan still holds the prompt; only the substitution below
		// writes the values.
		plan = service.generateQueryExecutionPlan(querySpec, answers);
		assertEquals(Status.NEED_SUBSTITUTION, plan.getStatus());

		// Takes the same answers and the query universe of the service, and moves the plan to
		// GENERATED. The test reads the executable string, not the native one, because the values
		// are substituted there.
		assertTrue(ParameterService.substitute(plan, answers, service.getQueryUniverse(), null, null, null));
		assertEquals(Status.GENERATED, plan.getStatus());
		assertEquals("SELECT\n"
				+ "  CUSTOMER.NAME\n"
				+ "FROM\n"
				+ "  CUSTOMER INNER JOIN ORDERS ON (CUSTOMER.ID = ORDERS.CUSTOMER_ID)\n"
				+ "  \n"
				+ "WHERE\n"
				+ "  ORDERS.STATUS  IN  ('OPEN','HELD')\n", ((NativeQueryNode) plan.getQueryExecPlanTree()).getExecutableQueryString());
	}

	/**
	 * In a search pattern a backslash takes the next character literally: \% is a percent sign, not a
	 * wildcard, and the pattern gets its ESCAPE clause.
	 */
	@Test
	void escapedPercentOfSearchPatternStaysLiteral() throws Exception {
		QueryGenerationService service = QTFactory.newQTInstance().newQueryGenerationService(universe, solver);
		QuerySpec querySpec = service.newQuery();
		BOQuery query = BoQueryFactory.createBoQuery(querySpec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("Customer"));
		// The Java literal is 10\%* . As the expected clause shows, 10 stays, the escaped \% stays
		// a literal percent and the * wildcard becomes %, giving '10\%%' with ESCAPE '\'.
		statusCondition(query, ComparisonOperator.LIKE, "10\\%*").setSearchPattern(true);

		QueryExecutionPlan plan = service.generateQueryExecutionPlan(querySpec, Collections.emptyList());
		assertEquals(Status.GENERATED, plan.getStatus());
		// Only the condition is checked; the rest of the SQL is not compared.
		assertTrue(((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString()
				.contains("ORDERS.STATUS  LIKE  '10\\%%' ESCAPE '\\'"));
	}

	/**
	 * A custom script is refused when a statement that changes data follows a semicolon directly.
	 */
	@Test
	void customScriptThatChangesDataIsRefused() throws Exception {
		QueryGenerationService service = QTFactory.newQTInstance().newQueryGenerationService(universe, solver);
		// There is no space after the semicolon, so the statement that changes data follows it
		// directly.
		QTException exception = assertThrows(QTException.class,
				() -> service.checkCustomScript("SELECT NAME FROM CUSTOMER;DELETE FROM CUSTOMER", null, null));
		assertEquals(QTErrorCode.NoSelectStatement, exception.getErrorCode());
	}

	/**
	 * A sort on a drill scope object uses its position in the select list, after the results.
	 */
	@Test
	void sortOnDrillScopeObjectUsesItsPosition() throws Exception {
		QueryGenerationService service = QTFactory.newQTInstance().newQueryGenerationService(universe, solver);
		QuerySpec querySpec = service.newQuery();
		BOQuery query = BoQueryFactory.createBoQuery(querySpec);
		// Select order follows the query: the result Amount is column 1, then the drill scope
		// objects Customer as 2 and Status as 3.
		query.getResultObjects().add(ResultObjectFactory.createResultObject("Amount"));
		query.getDrillScopeObjects().add(DrillScopeFactory.createDrillScopeObject("Customer"));
		query.getDrillScopeObjects().add(DrillScopeFactory.createDrillScopeObject("Status"));
		query.getSortObjects().add(SortObjectFactory.createSortObject("Status", SortType.ASCENDING));

		QueryExecutionPlan plan = service.generateQueryExecutionPlan(querySpec, Collections.emptyList());
		// The sort on Status becomes ORDER BY 3, its position after the result. Both drill scope
		// dimensions join the GROUP BY, and the ascending sort writes no keyword.
		assertEquals("SELECT\n"
				+ "  SUM(ORDERS.AMOUNT),\n"
				+ "  CUSTOMER.NAME,\n"
				+ "  ORDERS.STATUS\n"
				+ "FROM\n"
				+ "  CUSTOMER INNER JOIN ORDERS ON (CUSTOMER.ID = ORDERS.CUSTOMER_ID)\n"
				+ "  \n"
				+ "GROUP BY\n"
				+ "  CUSTOMER.NAME, \n"
				+ "  ORDERS.STATUS\n"
				+ "ORDER BY\n"
				+ "  3\n", ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString());
	}

	/**
	 * The cardinality of a join is read from the data, on its columns as the database names them: a
	 * delimited lower-case column stays between quotes.
	 */
	@Test
	void cardinalityOfJoinOnDelimitedColumnIsDetected() throws Exception {
		// With default H2 settings, the named in-memory database lasts only while a connection is
		// open. So the tables exist for this block, and the detection runs inside it.
		try (Connection database = DriverManager.getConnection("jdbc:h2:mem:qt")) {
			Statement statement = database.createStatement();
			statement.execute("CREATE TABLE CUSTOMER(ID INT)");
			// The quoted name keeps the lower case, so the column is custId and not CUSTID.
			statement.execute("CREATE TABLE ORDERS(\"custId\" INT)");
			// IDs 1 and 2 are unique in CUSTOMER, while ORDERS repeats 1. This gives one customer
			// row for many order rows, which is read as C1_N.
			statement.execute("INSERT INTO CUSTOMER VALUES (1), (2)");
			statement.execute("INSERT INTO ORDERS VALUES (1), (1), (2)");
			// ORDERS is table 1, as added in buildUniverse. The new column is marked delimited so
			// its name stays between quotes.
			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			Column custId = DatafoundationFactory.eINSTANCE.createColumn();
			custId.setBusinessName("custId");
			DelimitationHelper.setColumnDelimitation(custId, true);
			dataFoundation.getTables().get(1).getColumns().add(custId);
			SQLJoin join = DataFoundationHelper.createJoin(dataFoundation, "CUSTOMER.ID = ORDERS.\"custId\"", solver);
			// The detection service comes from the parse expression service of the same universe
			// and solver, and is disposed after use.
			DetectCardinalityService service = QTFactory.newQTInstance().newParseExpressionService(universe, solver).createDetectCardinalityService();
			assertEquals(Cardinality.C1_N, service.detectCardinality(join));
			service.dispose();
		}
	}

	/**
	 * A business profile whose query filters are ORed: the query gets every filter of the profile.
	 */
	@Test
	void allQueryFiltersOfTheBusinessProfileApply() throws Exception {
		// The outer node holds one leaf per filter. Its flag is what the method comment calls
		// ORed.
		AndOr<Filter> filters = new AndOr<Filter>(false);
		filters.getOperands().add(new AndOr<Filter>(statusFilter("OPEN")));
		filters.getOperands().add(new AndOr<Filter>(statusFilter("HELD")));
		// the security of the user's business profile: its query filters and nothing else
		universe.setSecurityInfo((SecurityInfo) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SecurityInfo.class, InternalEObject.class },
				(proxy, method, args) -> method.getName().equals("getQueryTimeFilter") ? filters
						: method.getName().startsWith("eInverse") ? args[3]
						: method.getReturnType() == boolean.class ? method.getName().equals("hasQueryTimeFilter") : null));
		// The proxy above answers getQueryTimeFilter with this filter tree and hasQueryTimeFilter
		// with true. It answers any other boolean method with false, any eInverse call with its
		// fourth argument, and anything else with null.
		String sql = generateSql(null, "Customer");
		// Both values must appear. The shape of the combined WHERE is not checked.
		assertTrue(sql.contains("ORDERS.STATUS  =  'OPEN'") && sql.contains("ORDERS.STATUS  =  'HELD'"), sql);
	}

	/**
	 * A business filter of the universe on Status = status.
	 */
	private Filter statusFilter(String status) throws Exception {
		// The query spec only carries the condition. It is serialized to XML as the query
		// definition of the filter.
		QuerySpec querySpec = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).newQuery();
		statusCondition(BoQueryFactory.createBoQuery(querySpec), ComparisonOperator.EQUAL, status);
		Filter filter = BusinessFactory.eINSTANCE.createFilter();
		// The status value serves as both identifier and name, so each status makes a distinct
		// filter. Adding the filter to the root folder puts it in the universe beside the objects.
		filter.setIdentifier(status);
		filter.setBusinessName(status);
		filter.setFilterType(FilterType.BUSINESS);
		filter.setQueryDefinition(QuerySpecSerializer.toXML(querySpec));
		universe.getRootFolder().getBusinessItems().add(filter);
		return filter;
	}

	/**
	 * The SQL of a query on the given objects, filtered on Status = status when a status is given.
	 */
	private String generateSql(String status, String... objects) throws Exception {
		// A new service is made for each call. The objects are added as results in the order
		// given, and a null status adds no condition.
		QueryGenerationService service = QTFactory.newQTInstance().newQueryGenerationService(universe, solver);
		QuerySpec querySpec = service.newQuery();
		BOQuery query = BoQueryFactory.createBoQuery(querySpec);
		for (String object : objects) {
			query.getResultObjects().add(ResultObjectFactory.createResultObject(object));
		}
		if (status != null) {
			statusCondition(query, ComparisonOperator.EQUAL, status);
		}

		QueryExecutionPlan plan = service.generateQueryExecutionPlan(querySpec, Collections.emptyList());

		// Checked before the cast, because only a generated plan is expected to hold a native
		// query node with its SQL.
		assertEquals(Status.GENERATED, plan.getStatus());
		return ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
	}

	/**
	 * Adds to the query the condition Status operator value, and gives its operand.
	 */
	private static ConstantOperand statusCondition(BOQuery query, ComparisonOperator operator, String value) {
		// "Status" matches the identifier that addObject gives the Status dimension. The value
		// becomes the single member of a constant operand.
		ComparisonCondition condition = ConditionFactory.createComparisonConditionNode(query);
		condition.setItemIdentifier("Status");
		condition.setComparisonOperator(operator);
		ConstantOperand operand = OperandFactory.createConstantOperand();
		operand.getMembers().add(ParameterHelper.createFlatValue(value));
		condition.getOperands().add(operand);
		// Returned so a caller can change the operand, as the search pattern test does.
		return operand;
	}

	private void addObject(BusinessObject object) {
		// Queries refer to objects by identifier, so the business name doubles as the name a test
		// uses.
		object.setIdentifier(object.getBusinessName());
		universe.getRootFolder().getBusinessItems().add(object);
	}

	/**
	 * Columns get only a business name: no type or other attribute is set.
	 */
	private static void table(DataFoundation dataFoundation, String name, String... columns) {
		SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
		table.setBusinessName(name);
		// tables of a FROM clause go in identifier order
		table.setIdentifier(name);
		for (String columnName : columns) {
			Column column = DatafoundationFactory.eINSTANCE.createColumn();
			column.setBusinessName(columnName);
			table.getColumns().add(column);
		}
		dataFoundation.getTables().add(table);
	}
}
