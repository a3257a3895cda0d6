/*
 * Exercises DSLBridge.doIt the way a client would, one command at a time. The send method builds
 * the service.name and command.name headers, appends optional session headers and passes a
 * protobuf request; the answer lands in the shared response holder, or in the error holder on
 * failure. Sessions are opened through SessionService with the FileSystem scheme on a JUnit
 * temporary folder, and their scheme, connection mode and token become the headers of later calls.
 * Relational cases use an in-process H2 database kept alive by DB_CLOSE_DELAY=-1. That database is
 * reached either through an inline direct-access source built by customerTable, or through a
 * universe that DesignToolHost publishes into the folder. Each test decodes the payload with the
 * matching protobuf or ConsumptionSerial type and checks the query spec, plan SQL, data source or
 * rights it holds.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProviderBuilderContribution;
import com.sap.sl.edp.universe.relational.AbstractRelationalUniverseCreator;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc;
import com.sap.sl.proxyconsumption.services.datasourceservice.CubeDataSourceServiceContribution;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.query.protobuf.generated.QuerySecurityService;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.protobuf.generated.QueryService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.JavaDPContribution;
import com.torvevia.cdz_ext.host.DesignToolHost;
import com.torvevia.dsl.services.ServicesContribution;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.security.impl.QuerySecurityServiceImpl;
import com.torvevia.dsl.services.universe.impl.UniverseServiceImpl;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;

/**
 * The tests share only the two holders below; each test registers the contributions it needs, and
 * several call the same register methods.
 */
class DSLBridgeTest {

	/** Services that the contributions name as text, referenced so that a single-test compile holds them too. */
	static final Class<?>[] SERVICES_NAMED_AS_TEXT = { UniverseServiceImpl.class, QuerySecurityServiceImpl.class, CubeDataSourceServiceContribution.class };

	/**
	 * Overwritten by each send; the payload and attachments of the latest successful command are
	 * read from it right after that call.
	 */
	private final CommandResponseHolder response = new CommandResponseHolder();

	/**
	 * Holds the message of the latest failed command as UTF-8 bytes; assertions decode it only to
	 * explain a failure.
	 */
	private final CommandErrorHolder error = new CommandErrorHolder();

	/**
	 * Service and command headers come first, then any session headers in the given order. Returns
	 * the bridge's status and leaves the answer body in this.response and any failure text in
	 * this.error. Calls made without session headers, such as addFilterForLov, carry only the two
	 * routing headers.
	 */
	private CommandStatus send(final String service, final String command, final Message request, final CommandHeader... sessionHeaders) throws Exception {
		final List<CommandHeader> headers = new ArrayList<>(List.of(header("service.name", service), header("command.name", command)));
		headers.addAll(Arrays.asList(sessionHeaders));
		return new DSLBridge().doIt(headers.toArray(new CommandHeader[0]), request.toByteArray(), this.response, new CommandHeadersHolder(), this.error);
	}

	/** Opens a file-system session on the folder through the session service. */
	private msgSession openFileSystemSession(final Path folder) throws Exception {
		// Fails the test unless SessionService answers success, then parses the msgSession from
		// the shared response before any other call can overwrite it; the folder goes in as
		// publishingRootPath and the PVL as de_DE.
		assertEquals(CommandStatus.Command_Status_Success, send("SessionService", "createSession", msgSessionParameters.newBuilder()
				.setSessionScheme(msgSessionParameters.SessionScheme.FileSystem).setPvl("de_DE")
				.addSessionParameters(parameter("publishingRootPath", folder.toString())).build()));
		return msgSession.parseFrom(this.response.value.payload);
	}

	/**
	 * Three headers in a fixed order, scheme, connection mode and token, all read from the
	 * msgSession that the session service answered.
	 */
	private static CommandHeader[] sessionHeaders(final msgSession session) {
		return new CommandHeader[] { header("session.scheme", session.getSessionScheme()),
				header("session.connectionMode", session.getSessionConnectionMode()), header("session.token", session.getSessionToken()) };
	}

	private static msgSessionParameters.msgSessionParameter parameter(final String key, final String value) {
		return msgSessionParameters.msgSessionParameter.newBuilder().setKey(key).setValue(value).build();
	}

	/**
	 * Keys and values are sent as UTF-8 bytes, matching the encoding used for the error text the
	 * tests decode.
	 */
	private static CommandHeader header(final String key, final String value) {
		return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * An activated integer property. A value of -1 is what the sanitizing and the query summary
	 * treat as no limit, as the tests below check.
	 */
	private static IntQueryProperty property(final int value) {
		final IntQueryProperty property = QueryspecFactory.eINSTANCE.createIntQueryProperty();
		property.setValue(value);
		property.setActivated(true);
		return property;
	}

	/** The query spec comes back sanitized: a limit of -1 is no longer activated, others stay. */
	@Test
	void addFilterForLovAnswersTheSanitizedQuerySpec() throws Exception {
		// Max rows is -1 and max time is 60, both activated. Only the -1 property should come back
		// deactivated, which shows that sanitizing looks at the value and not only at the kind of
		// property.
		final QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		final QueryParameters parameters = QueryspecFactory.eINSTANCE.createQueryParameters();
		parameters.setMaxRowsRetrievedProperty(property(-1));
		parameters.setMaxRetrievalTimeInSecondsProperty(property(60));
		querySpec.setQueryParameters(parameters);

		// No session headers are sent; the spec travels as XML text next to the pattern A%.
		final CommandStatus status = send("QueryService", "addFilterForLov", QueryService.msgAddFilterForLov.newBuilder()
				.setQuerySpec(QuerySpecSerializer.toXML(querySpec)).setFilterPattern("A%").build());

		assertEquals(CommandStatus.Command_Status_Success, status);
		final QuerySpec answered = QuerySpecSerializer.fromXML(QueryService.msgQuerySpec.parseFrom(this.response.value.payload).getQuerySpec());
		assertFalse(answered.getQueryParameters().getMaxRowsRetrievedProperty().isActivated());
		assertTrue(answered.getQueryParameters().getMaxRetrievalTimeInSecondsProperty().isActivated());
	}

	/** A request without filter pattern fails with the message of the query service's bundle. */
	@Test
	void addFilterForLovWithoutPatternFails() throws Exception {
		// "<x/>" is not a usable query spec, yet the expected error names the missing pattern, so
		// that condition is reported rather than the spec.
		final CommandStatus status = send("QueryService", "addFilterForLov", QueryService.msgAddFilterForLov.newBuilder()
				.setQuerySpec("<x/>").build());

		assertEquals(CommandStatus.Command_Status_Error, status);
		assertEquals("The request has no filter pattern.", new String(this.error.value.message, StandardCharsets.UTF_8));
	}

	/** A source that is not a universe has no link groups, and needs no session. */
	@Test
	void getLinkGroupsOfAnOpenSourceIsEmpty() throws Exception {
		// An empty OpenDataSourceInfo, serialized to binary and wrapped in msgBytesValue; the
		// answer is a binary list that must be empty.
		final byte[] dataSourceInfo = EObjectSerializer.toBinaryBytes(DatasourceinfoFactory.eINSTANCE.createOpenDataSourceInfo());

		final CommandStatus status = send("DataSourceService", "getLinkGroups",
				DatasourceRpc.msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(dataSourceInfo)).build());

		assertEquals(CommandStatus.Command_Status_Success, status);
		final byte[] answer = DatasourceRpc.msgBytesValue.parseFrom(this.response.value.payload).getBytesValue().toByteArray();
		assertTrue(EObjectSerializer.fromBinaryBytesList(answer).isEmpty());
	}

	/** A file-system session is opened on the given folder, found by its token, and closed. */
	@Test
	void fileSystemSessionIsCreatedAndClosed(@TempDir final Path folder) throws Exception {
		// The answered scheme is "mdsfs" although FileSystem was requested, and that string is
		// what sessionHeaders later sends.
		final msgSession session = openFileSystemSession(folder);
		assertEquals("mdsfs", session.getSessionScheme());
		// The token alone locates the ManagedSession in SessionHelper.LifeCycle, whose properties
		// hold the folder and the PVL given at creation.
		final ManagedSession managedSession = SessionHelper.LifeCycle.getSessionByToken(session.getSessionToken());
		assertEquals(folder.toString(), managedSession.getSessionProperties().getSessionProperty("publishingRootPath"));
		assertEquals("de_DE", String.valueOf(managedSession.getSessionProperties().getSessionProperty("PVL")));

		// closeSession takes the msgSession itself as its request; afterwards the token no longer
		// resolves to any session.
		assertEquals(CommandStatus.Command_Status_Success, send("SessionService", "closeSession", session));
		assertNull(SessionHelper.LifeCycle.getSessionByToken(session.getSessionToken()));
	}

	/** A request without logon token in the wildcard connection mode gets a file-system session on the working folder. */
	@Test
	void wildcardSessionWithoutTokenIsOnTheWorkingFolder() throws Exception {
		// Only the fourth argument, the connection mode "*", is set. Both root paths must then
		// resolve to new File(""), the working folder, and they are compared in canonical form so
		// that relative or differently written paths still match.
		final ManagedSession session = SessionHelper.getManagedSession(null, null, null, "*", null, null);
		for (final String root : new String[] { "authoringRootPath", "publishingRootPath" }) {
			assertEquals(new File("").getCanonicalPath(), new File((String) session.getSessionProperties().getSessionProperty(root)).getCanonicalPath());
		}
	}

	/** A source that is not a universe of the central server grants every query right. */
	@Test
	void openSourceGrantsEveryQueryRight(@TempDir final Path folder) throws Exception {
		ServicesContribution.register();
		final msgSession fileSystemSession = openFileSystemSession(folder);
		final CommandHeader[] session = sessionHeaders(fileSystemSession);
		// The identifier wraps an OpenDataSourceInfo, a source that is not a universe of the
		// central server, serialized to binary.
		final byte[] identifier = EObjectSerializer.toBinaryBytes(
				DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(DatasourceinfoFactory.eINSTANCE.createOpenDataSourceInfo()));

		final CommandStatus status = send("QuerySecurityService", "getRights",
				QuerySecurityService.msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(identifier)).build(), session);

		assertEquals(CommandStatus.Command_Status_Success, status);
		final byte[] rights = QuerySecurityService.msgBytesValue.parseFrom(this.response.value.payload).getBytesValue().toByteArray();
		// The rights come back as a Java-serialized object, read with ObjectInputStream and
		// compared with the set of all QuerySecurityRight values.
		assertEquals(Set.of(QuerySecurityRight.values()), new ObjectInputStream(new ByteArrayInputStream(rights)).readObject());
		// The call also leaves a QuerySecurityServiceImpl bound as the session's security service,
		// which is found again through the token.
		assertTrue(SessionHelper.LifeCycle.getSessionByToken(fileSystemSession.getSessionToken())
				.getService(com.sap.sl.security.service.QuerySecurityService.class) instanceof QuerySecurityServiceImpl);
	}

	/** A second client that uses an existing session through its token is bound to that session. */
	@Test
	void secondClientOfAnExistingSessionIsBoundToIt(@TempDir final Path folder) throws Exception {
		ServicesContribution.register();
		final msgSession session = openFileSystemSession(folder);
		// The same session headers plus a client id header; after the call, the session must also
		// be reachable through that client's ResourceContext.
		final List<CommandHeader> headers = new ArrayList<>(Arrays.asList(sessionHeaders(session)));
		headers.add(header("client_context.client_id", "second client"));
		final byte[] identifier = EObjectSerializer.toBinaryBytes(
				DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(DatasourceinfoFactory.eINSTANCE.createOpenDataSourceInfo()));

		assertEquals(CommandStatus.Command_Status_Success, send("QuerySecurityService", "getRights",
				QuerySecurityService.msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(identifier)).build(), headers.toArray(new CommandHeader[0])));
		// assertSame requires that the lookup by token and the lookup by the client context (with
		// an empty second part) yield the very same ManagedSession object.
		assertSame(SessionHelper.LifeCycle.getSessionByToken(session.getSessionToken()),
				SessionHelper.LifeCycle.getSessionByContext(new ResourceContext("second client", "")));
	}

	/**
	 * A table of an in-process H2 database reached through an inline connection: a source that
	 * needs no repository. The connection stays open for the JVM.
	 */
	private static OpenDataSourceInfo customerTable() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database after this connection closes, so later
		// connections by URL still see the table. IF NOT EXISTS lets every test call this helper
		// again in the same JVM.
		try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:dslbridge;DB_CLOSE_DELAY=-1")) {
			connection.createStatement().execute("CREATE TABLE IF NOT EXISTS CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40))");
		}
		// Registers the Java data provider, the services and the relational data provider builder
		// that the relational commands below rely on.
		JavaDPContribution.register();
		ServicesContribution.register();
		RelationalDataProviderBuilderContribution.register();
		// Builds the source named Customer: JDBC network layer, H2 database, schema PUBLIC and
		// table CUSTOMER. Its URL has no DB_CLOSE_DELAY, yet it reaches the same database, which
		// the earlier connection keeps open.
		return DirectRelationalAccessDataSourceInfoFactory.INSTANCE.createDirectRelationalAccessDataSourceInfo("Customer",
				Map.of(DirectRelationalAccessDataSourceInfoFactory.CONNECTION_STRING, "URL=jdbc:h2:mem:dslbridge",
						DirectRelationalAccessDataSourceInfoFactory.NETWORK_LAYER, "JDBC", DirectRelationalAccessDataSourceInfoFactory.DATABASE, "H2",
						AbstractRelationalUniverseCreator.SCHEMA_NAME_PROPERTY, "PUBLIC", AbstractRelationalUniverseCreator.TABLE_NAME_PROPERTY, "CUSTOMER"));
	}

	/** A query of the customers' names, with the condition part and query parameters that a client always sends. */
	private static QuerySpec customerNames() {
		// One result object with identifier CUSTOMER.NAME and display name Name; conditions and
		// scope objects refer to the identifier, while the summary shows the name.
		final ResultObject name = QueryspecFactory.eINSTANCE.createResultObject();
		name.setIdentifier("CUSTOMER.NAME");
		name.setName("Name");
		final BOQuery query = QueryspecFactory.eINSTANCE.createBOQuery();
		query.getResultObjects().add(name);
		query.setConditionPart(QueryspecFactory.eINSTANCE.createBOReqConditionPart());
		final QueryDataNode node = QueryspecFactory.eINSTANCE.createQueryDataNode();
		node.setBOQuery(query);
		final QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		querySpec.setQueriesTree(node);
		querySpec.setQueryParameters(QueryspecFactory.eINSTANCE.createQueryParameters());
		// Both limits are -1 and activated; the summary later renders the max-rows limit as "/".
		querySpec.getQueryParameters().setMaxRowsRetrievedProperty(property(-1));
		querySpec.getQueryParameters().setMaxRetrievalTimeInSecondsProperty(property(-1));
		return querySpec;
	}

	/** A scope object added to a query comes back in the query's drill scope. */
	@Test
	void addScopeObjectPutsItIntoTheDrillScope(@TempDir final Path folder) throws Exception {
		JavaDPContribution.register();
		// Adds CUSTOMER.ID as a scope object to the customer-names query inside a file-system
		// session; no data source is sent with the request.
		final CommandStatus status = send("QueryService", "addScopeObject", QueryService.msgAddOrRemoveScopeObject.newBuilder()
				.setQuerySpec(QuerySpecSerializer.toXML(customerNames())).setScopeObjectIdentifier("CUSTOMER.ID").build(),
				sessionHeaders(openFileSystemSession(folder)));

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final QuerySpec answered = QuerySpecSerializer.fromXML(QueryService.msgQuerySpec.parseFrom(this.response.value.payload).getQuerySpec());
		// The added object is looked up in the drill scope list of the first query of the answered
		// spec.
		assertEquals("CUSTOMER.ID", answered.getQueries().get(0).getDrillScopeObjects().get(0).getIdentifier());
	}

	/** The summary of a query names its settings (a limit of -1 is none) and its result objects. */
	@Test
	void querySummaryListsSettingsAndResultObjects(@TempDir final Path folder) throws Exception {
		JavaDPContribution.register();
		final ExecutionPlanInput input = rpcFactory.eINSTANCE.createExecutionPlanInput();
		input.setQuerySpec(QuerySpecSerializer.toXML(customerNames()));

		// The request is the EMF ExecutionPlanInput converted to protobuf by ConsumptionSerial;
		// the answer is a StringValue whose text is read through getValue_2.
		final CommandStatus status = send("QueryService", "getQuerySummary",
				ConsumptionSerial.rpc.ExecutionPlanInput.serial.serialize(input), sessionHeaders(openFileSystemSession(folder)));

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final String summary = ConsumptionSerial.rpc.StringValue.serial.deserialize(ConsumptionProtobuf.rpc.StringValue.parseFrom(this.response.value.payload)).getValue_2();
		// A max-rows limit of -1 shows up as "/", and the result object appears under its name,
		// Name.
		assertTrue(summary.contains("Max Rows Retrieved: /"), summary);
		assertTrue(summary.contains("Result Objects: Name"), summary);
	}

	/** The data source of the table holds one dimension per column; the SDK copy comes as an attachment. */
	@Test
	void directRelationalAccessSourceGivesItsDataSource(@TempDir final Path folder) throws Exception {
		final DataSourceIdentifier input = rpcFactory.eINSTANCE.createDataSourceIdentifier();
		// The identifier goes in as XMI text, not binary, inside the rpc DataSourceIdentifier.
		input.setSerializedDataSourceInfo(EObjectSerializer.toXMI(DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(customerTable())));

		final CommandStatus status = send("DataSourceService", "getDataSource",
				ConsumptionSerial.rpc.DataSourceIdentifier.serial.serialize(input), sessionHeaders(openFileSystemSession(folder)));

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final List<String> dimensions = new ArrayList<>();
		// Collects, in order, the names of the dimensions of the answered data source's business
		// layer.
		for (final Dimension dimension : ConsumptionSerial.rpc.CubeDataSource.serial.deserialize(ConsumptionProtobuf.rpc.CubeDataSource
				.parseFrom(this.response.value.payload)).getDataSource().getBusinessLayer().getDimensions()) {
			dimensions.add(dimension.getName());
		}
		// The columns ID and NAME appear as the dimensions Id and Name.
		assertEquals(List.of("Id", "Name"), dimensions);
		// Exactly one attachment travels beside the payload.
		assertEquals(1, this.response.value.attachments.length);
	}

	/** A query on the values of another data provider: the substituted SQL runs on the database and keeps those values. */
	@Test
	void dataProviderValuesAreSubstitutedIntoSqlThatRuns(@TempDir final Path folder) throws Exception {
		final OpenDataSourceInfo table = customerTable();
		final QuerySpec querySpec = customerNames();
		// Adds an IN_LIST condition on CUSTOMER.NAME to the first query. Its operand is the object
		// Name of data provider DP1, whose values are not known when the plan is generated.
		final ComparisonCondition condition = ConditionFactory.createComparisonConditionNode(querySpec.getQueries().get(0));
		condition.setItemIdentifier("CUSTOMER.NAME");
		condition.setComparisonOperator(com.sap.sl.queryspec.ComparisonOperator.IN_LIST);
		final DataProviderOperand operand = QueryspecFactory.eINSTANCE.createDataProviderOperand();
		operand.setReferencedDPObject("DP1.Name");
		condition.getOperands().add(operand);
		final ExecutionPlanInput input = rpcFactory.eINSTANCE.createExecutionPlanInput();
		input.setQuerySpec(QuerySpecSerializer.toXML(querySpec));
		// The universe id field carries the source info itself, as XMI.
		input.setUniverseId(EObjectSerializer.toXMI(table));
		final CommandHeader[] session = sessionHeaders(openFileSystemSession(folder));
		// The first call yields a plan holding a data-provider value entry; its identifier is read
		// back from the plan and paired with the values Ada and Edsger.
		assertEquals(CommandStatus.Command_Status_Success, send("QueryService", "generateExecutionPlan",
				ConsumptionSerial.rpc.ExecutionPlanInput.serial.serialize(input), session));
		final QueryExecutionPlan plan = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
				.deserialize(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.parseFrom(this.response.value.payload)).getQueryExecutionPlan();
		final QueryOnQueryUpdates updates = rpcFactory.eINSTANCE.createQueryOnQueryUpdates();
		updates.setQueryExecutionPlan(plan);
		final QueryOnQueryUpdate update = rpcFactory.eINSTANCE.createQueryOnQueryUpdate();
		update.setIdentifier(plan.getDataProviderValues().get(0).getIdentifier());
		update.getValues().addAll(List.of("Ada", "Edsger"));
		updates.getQueryOnQueryUpdates().add(update);

		// The same session headers are reused, so substituteDpValues runs in the session that
		// generated the plan.
		final CommandStatus status = send("QueryService", "substituteDpValues", ConsumptionSerial.rpc.QueryOnQueryUpdates.serial.serialize(updates), session);

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final String sql = ((NativeQueryNode) ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
				.deserialize(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.parseFrom(this.response.value.payload))
				.getQueryExecutionPlan().getQueryExecPlanTree()).getExecutableQueryString();
		final List<String> names = new ArrayList<>();
		try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:dslbridge")) {
			// MERGE upserts by primary key, so rows 1 to 3 exist exactly once even if another test
			// already inserted them. Of the three names, only Ada and Edsger are in the
			// substituted list, so Grace must be filtered out.
			connection.createStatement().execute("MERGE INTO CUSTOMER VALUES (1, 'Ada'), (2, 'Grace'), (3, 'Edsger')");
			final java.sql.ResultSet rows = connection.createStatement().executeQuery(sql);
			while (rows.next()) {
				names.add(rows.getString(1));
			}
		}
		assertEquals(List.of("Ada", "Edsger"), names, sql);
	}

	/** The list of values of a column, searched with a pattern: its plan filters the column on the pattern. */
	@Test
	void lovWithSearchPatternGivesAFilteredPlan(@TempDir final Path folder) throws Exception {
		// A list of values on CUSTOMER.NAME with empty BO variables and a delegated search for the
		// pattern Gr*.
		final LovInput input = rpcFactory.eINSTANCE.createLovInput();
		input.setSourceId(EObjectSerializer.toXMI(DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(customerTable())));
		input.setObjectId("CUSTOMER.NAME");
		input.setBoVariables(rpcFactory.eINSTANCE.createBoVariables());
		input.setSearchSettings(rpcFactory.eINSTANCE.createSearchSettings());
		input.getSearchSettings().setPattern("Gr*");
		input.getSearchSettings().setDelegated(true);

		final CommandStatus status = send("QueryService", "getLovEx", ConsumptionSerial.rpc.LovInput.serial.serialize(input),
				sessionHeaders(openFileSystemSession(folder)));

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final LovQuery lov = (LovQuery) ConsumptionSerial.rpc.Lov.serial.deserialize(ConsumptionProtobuf.rpc.Lov.parseFrom(this.response.value.payload));
		final String sql = ((NativeQueryNode) lov.getExecutionPlan().getQueryExecPlanTree()).getNativeQueryString();
		// The * wildcard becomes the SQL % in a LIKE on NAME at the very end of the native query,
		// including the spacing and trailing newline as generated.
		assertTrue(sql.endsWith("\"NAME\"  LIKE  'Gr%'\n"), sql);
	}

	/** The header of the table's data source comes with its relational connection. */
	@Test
	void directRelationalAccessSourceGivesItsHeader(@TempDir final Path folder) throws Exception {
		final DataSourceHeaderInput input = rpcFactory.eINSTANCE.createDataSourceHeaderInput();
		input.setSerializedDataSourceInfo(EObjectSerializer.toXMI(customerTable()));
		input.setDataProviderIdentifier("DP0");

		final CommandStatus status = send("DataSourceService", "getDataSourceHeader",
				ConsumptionSerial.rpc.DataSourceHeaderInput.serial.serialize(input), sessionHeaders(openFileSystemSession(folder)));

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final CubeDataSourceHeader header = ConsumptionSerial.rpc.CubeDataSourceHeader.serial
				.deserialize(ConsumptionProtobuf.rpc.CubeDataSourceHeader.parseFrom(this.response.value.payload));
		// The header takes the source's name, a relational schema type and the inline connection
		// string unchanged.
		assertEquals("Customer", header.getDataSourceHeader().getName());
		assertEquals(PhysicalSchemaType.RELATIONAL_SCHEMA, header.getSchema());
		assertEquals("URL=jdbc:h2:mem:dslbridge", header.getConnection().getConnectionString());
	}

	/** A query on the table gets a plan with the SQL of the generated universe. */
	@Test
	void directRelationalAccessSourceGivesTheSqlPlan(@TempDir final Path folder) throws Exception {
		final ExecutionPlanInput input = rpcFactory.eINSTANCE.createExecutionPlanInput();
		input.setQuerySpec(QuerySpecSerializer.toXML(customerNames()));
		input.setUniverseId(EObjectSerializer.toXMI(customerTable()));

		final CommandStatus status = send("QueryService", "generateExecutionPlan",
				ConsumptionSerial.rpc.ExecutionPlanInput.serial.serialize(input), sessionHeaders(openFileSystemSession(folder)));

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final NativeQueryNode plan = (NativeQueryNode) ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
				.deserialize(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.parseFrom(this.response.value.payload))
				.getQueryExecutionPlan().getQueryExecPlanTree();
		// Only checks that the generated SQL mentions the CUSTOMER table.
		assertTrue(plan.getNativeQueryString().contains("CUSTOMER"), plan.getNativeQueryString());
	}
	/** The business object of the universe that has the name. */
	private static String identifier(final Universe universe, final String name) {
		// Walks every object under the root folder, depth first, and returns the identifier of the
		// first BusinessObject with that business name; returns null when none has it.
		for (final TreeIterator<EObject> items = universe.getRootFolder().eAllContents(); items.hasNext();) {
			final EObject item = items.next();
			if (item instanceof BusinessObject && name.equals(((BusinessObject) item).getBusinessName())) {
				return ((BusinessObject) item).getIdentifier();
			}
		}
		return null;
	}

	/**
	 * A universe that the design tool publishes over two tables of an H2 database, read from its
	 * file in a new session on the folder, gives SQL that joins the tables and the right rows.
	 */
	@Test
	void publishedUniverseOverTwoTablesGivesTheJoiningSqlPlan(@TempDir final Path folder) throws Exception {
		// A second in-memory database kept open for the JVM; its tables are created without IF NOT
		// EXISTS, so this setup can run only once per JVM.
		final String url = "jdbc:h2:mem:designed;DB_CLOSE_DELAY=-1";
		try (Connection connection = DriverManager.getConnection(url)) {
			// Anna lives in Paris with orders 10 (amount 5) and 12 (amount 9); Bert lives in Rome
			// with order 11 (amount 7).
			connection.createStatement().execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40));"
					+ "CREATE TABLE ORDERS(ID INT PRIMARY KEY, CUSTOMER_ID INT REFERENCES CUSTOMER(ID), AMOUNT INT);"
					+ "INSERT INTO CUSTOMER VALUES (1, 'Anna', 'Paris'), (2, 'Bert', 'Rome'); INSERT INTO ORDERS VALUES (10, 1, 5), (11, 2, 7), (12, 1, 9)");
		}
		// The design session builds the universe Sales over both tables through a connection also
		// named Sales, then publishes it into the same folder, where the query service later finds
		// it as Sales.unx.
		final ManagedSession designSession = DesignToolHost.openSession(folder.toString());
		final Universe universe = DesignToolHost.createUniverse(designSession, DesignToolHost.createConnection("Sales", url), "Sales",
				List.of("CUSTOMER", "ORDERS"));
		DesignToolHost.publish(designSession, universe, folder.toString());
		// the design tool parses an expression over objects of both tables into SQL that joins them
		final ParseExpressionService parser = QTFactory.newQTInstance().newParseExpressionService(universe, SolverUtility.getOrCreateConnectionSolver(designSession));
		// City Paris and amount above 6 together match only order 12 (Anna, 9), since order 10 is
		// 5 and order 11 belongs to Rome; hence the first column of the script's row must be 1.
		final String count = parser.getWhereParseSQL("@Select(Customer\\City) = 'Paris' and @Select(Orders\\Amount) > 6").get(0).getScript();
		try (Connection connection = DriverManager.getConnection(url); ResultSet result = connection.createStatement().executeQuery(count)) {
			assertTrue(result.next() && result.getInt(1) == 1, count);
		}
		// An object that the universe does not have makes the parser throw QTException.
		assertThrows(QTException.class, () -> parser.getSelectParseSQL("@Select(Orders\\Nope)"));
		// Logging off ends the design session before the query service opens its own file-system
		// session on the folder.
		designSession.logoff();

		final ExecutionPlanInput input = rpcFactory.eINSTANCE.createExecutionPlanInput();
		// Builds the spec as raw XMI with result objects Name and Amount and a condition City
		// equal to Paris; the identifiers are looked up in the published universe.
		input.setQuerySpec(String.format("<queryspec:QuerySpec xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
				+ "xmlns:parameter=\"http://com.sap.sl.parameter\" xmlns:queryspec=\"http://com.sap.sl.queryspec\"><queriesTree xsi:type=\"queryspec:QueryDataNode\"><boQuery>"
				+ "<resultObjects identifier=\"%s\"/><resultObjects identifier=\"%s\"/><conditionPart><conditionTree xsi:type=\"queryspec:ConditionDataNode\">"
				+ "<condition xsi:type=\"queryspec:ComparisonCondition\" itemIdentifier=\"%s\"><operands xsi:type=\"queryspec:ConstantOperand\">"
				+ "<members xsi:type=\"parameter:FlatValue\" caption=\"Paris\"><captionField value=\"Paris\"/></members></operands></condition></conditionTree></conditionPart>"
				+ "</boQuery></queriesTree><queryParameters><maxRowsRetrievedProperty activated=\"true\" value=\"-1\"/>"
				+ "<maxRetrievalTimeInSecondsProperty activated=\"true\" value=\"-1\"/></queryParameters></queryspec:QuerySpec>", identifier(universe, "Name"), identifier(universe, "Amount"), identifier(universe, "City")));
		// The source is named only by the published file, Sales.unx.
		input.setUniverseId(EObjectSerializer.toXMI(DataSourceFactory.createDataSourceInfo("Sales.unx")));
		final CommandStatus status = send("QueryService", "generateExecutionPlan",
				ConsumptionSerial.rpc.ExecutionPlanInput.serial.serialize(input), sessionHeaders(openFileSystemSession(folder)));

		assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(this.error.value.message, StandardCharsets.UTF_8));
		final String sql = ((NativeQueryNode) ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
				.deserialize(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.parseFrom(this.response.value.payload))
				.getQueryExecutionPlan().getQueryExecPlanTree()).getNativeQueryString();
		final Set<String> rows = new HashSet<>();
		try (Connection connection = DriverManager.getConnection(url); ResultSet result = connection.createStatement().executeQuery(sql)) {
			while (result.next()) {
				// Each row as name and amount. Anna's orders 5 and 9 fall in Paris and Bert's only
				// order falls in Rome, so the set must be exactly "Anna 5" and "Anna 9".
				rows.add(result.getString(1) + " " + result.getInt(2));
			}
		}
		assertEquals(Set.of("Anna 5", "Anna 9"), rows, sql);

		// the list of values of an object, asked by the universe's short source id
		final LovInput lovInput = rpcFactory.eINSTANCE.createLovInput();
		// Only the short source id is given, with no serialized source info; the test checks just
		// that getLovEx succeeds in a new file-system session.
		lovInput.setSourceId("Sales.unx");
		lovInput.setObjectId(identifier(universe, "City"));
		lovInput.setBoVariables(rpcFactory.eINSTANCE.createBoVariables());
		assertEquals(CommandStatus.Command_Status_Success, send("QueryService", "getLovEx", ConsumptionSerial.rpc.LovInput.serial.serialize(lovInput),
				sessionHeaders(openFileSystemSession(folder))), () -> new String(this.error.value.message, StandardCharsets.UTF_8));
	}
}
