/*
 * Exercises the proxy's OLAP access service and query service end to end through DSLBridge.doIt,
 * which takes a command as UTF-8 key/value headers plus a protobuf request and fills a response
 * holder or an error holder. Each test first registers the BICS client contribution and stores a
 * query view in InMemoryBwServer under CAT/ZQ. It then creates a "memory" session, whose
 * connection mode and logon token are passed in the headers. The tests walk the catalog tree down
 * to the query, count opened OLAP connections, and turn a query spec into a BICS statement that is
 * then used to fetch a data set.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InMemoryBwServer;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfoFactory;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientContribution;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.Statement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The catalogs of a BW system (its in-memory stand-in) are browsed through the proxy's OLAP
 * access service, on the BICS client that the connection header names, and a BICS plan's statement gives its data set.
 */
class OlapAccessServiceImplTest {

    /** Made by class name by the OLAP client: named so that a single-test compile holds them. */
    static final Class<?>[] NAMED_AS_TEXT = { com.torvevia.mds.olap.metadata.internal.CatalogImpl.class,
            com.torvevia.mds.olap.metadata.internal.CubeImpl.class, com.torvevia.mds.olap.metadata.internal.DataSourceImpl.class,
            com.torvevia.mds.olap.metadata.internal.DimensionImpl.class, com.torvevia.mds.olap.metadata.internal.HierarchyImpl.class,
            com.torvevia.mds.olap.metadata.internal.LevelImpl.class, com.torvevia.mds.olap.metadata.internal.MeasureImpl.class,
            com.torvevia.mds.olap.metadata.internal.VariableImpl.class };

    /**
     * Encodes both key and value as UTF-8 bytes, the form CommandHeader carries; every header
     * these tests send is built here.
     */
    private static CommandHeader header(final String key, final String value) {
        return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void catalogOfTheSystemListsItsQuery() throws Exception {
        // Registers the BICS client that the NetworkLayer of the connection spec names; each test
        // registers it itself, so none depends on another having run first.
        BICSClientContribution.register();
        // The query view has one characteristic on the rows and a key-figure structure on the
        // columns, and is stored under CAT/ZQ, the pair that Initial Catalog and Initial Cube in
        // the connection spec point at.
        InMemoryBwServer.putQuery("CAT/ZQ", "<queryView>"
                + "<characteristic name='0MATERIAL' text='Material'><member name='M1' text='Bolt'/></characteristic>"
                + "<characteristic name='KF' structure='true' keyfigures='true'><member name='QTY' text='Quantity'/></characteristic>"
                + "<axis name='ROWS'><characteristic ref='0MATERIAL'/></axis><axis name='COLUMNS'><characteristic ref='KF'/></axis></queryView>");
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        // OlapDSName and olap.connectionspec name the data source and its connection, and the
        // session.* headers tie the command to the session created above.
        CommandHeader[] headers = { header("service.name", "OlapAccessService"), header("command.name", "browseDataSource"),
                header("session.scheme", "memory"), header("session.connectionMode", session.getConnectionMode()),
                header("session.token", session.getLogonToken()), header("OlapDSName", "DS1"),
                header("olap.connectionspec", "NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;Initial Catalog=CAT;Initial Cube=ZQ;User ID=u;Password=p;Language=en") };
        CommandResponseHolder response = new CommandResponseHolder();
        CommandErrorHolder error = new CommandErrorHolder();

        // An empty BrowsingRequest, with no parent catalog set, asks for the top level of the
        // catalog tree.
        CommandStatus status = new DSLBridge().doIt(headers, OlapAccess.BrowsingRequest.newBuilder().build().toByteArray(), response,
                new CommandHeadersHolder(), error);

        // The message supplier runs only when the status is not Success, so the error holder is
        // read only once the bridge has reported a failure.
        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        // Exactly one top-level catalog is expected in the parsed contents.
        OlapAccess.DataSourceContents contents = OlapAccess.DataSourceContents.parseFrom(response.value.payload);
        assertEquals(1, contents.getCatalogCount());
        String catalog = contents.getCatalog(0).getEntityDescriptor().getName();

        // the InfoArea top-level holds the InfoArea of the catalog, which holds the query
        for (int level = 0; level < 2; level++) {
            // Same headers, now with a parent catalog: pass 0 opens the top-level catalog, and
            // pass 1 opens the catalog found inside it.
            status = new DSLBridge().doIt(headers, OlapAccess.BrowsingRequest.newBuilder().setParentCatalogName(catalog).build().toByteArray(), response,
                    new CommandHeadersHolder(), error);
            assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
            contents = OlapAccess.DataSourceContents.parseFrom(response.value.payload);
            // After pass 0 the single child catalog becomes the next parent; after pass 1 the name
            // is kept, and contents holds the cubes of that catalog.
            catalog = level == 0 ? contents.getCatalog(0).getEntityDescriptor().getName() : catalog;
        }
        List<String> cubes = new ArrayList<String>();
        for (OlapAccess.CubeDescriptor cube : contents.getCubeList()) {
            // Each cube is written as its unique name plus its owning catalog, so a single
            // assertion checks both; one cube, CAT/ZQ in catalog CAT, is expected.
            cubes.add(cube.getEntityDescriptor().getUniqueName() + " in " + cube.getCatalogName());
        }
        assertEquals(List.of("CAT/ZQ in CAT"), cubes);
        session.logoff();
    }

    /** Each session that opens its OLAP client counts one more open OLAP connection. */
    @Test
    void eachSessionOpeningAClientIsCounted() throws Exception {
        BICSClientContribution.register();
        // A minimal query view is enough here, since only the opening of the client is counted.
        InMemoryBwServer.putQuery("CAT/ZQ", "<queryView><characteristic name='0MATERIAL'><member name='M1'/></characteristic></queryView>");
        String connection = "NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;Initial Catalog=CAT;Initial Cube=ZQ;User ID=u;Password=p;Language=en";
        // Read as a baseline, because the metrics manager is a shared instance whose count can
        // already include connections opened by other tests.
        long before = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
        List<ManagedSession> sessions = new ArrayList<ManagedSession>();
        for (int i = 0; i < 2; i++) {
            // A new session on each pass, so each browse call opens the client for a different
            // session.
            ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
            sessions.add(session);
            // The connection spec header is added after the standard headers that send builds.
            send(session, "OlapAccessService", "browseDataSource", OlapAccess.BrowsingRequest.newBuilder().build().toByteArray(),
                    header("olap.connectionspec", connection));
        }
        // Exactly two over the baseline: one per session, with nothing else counted in between.
        assertEquals(before + 2, DSLServiceMetricsManager.getInstance().getConnectionOLAPCount());
        // Sessions are logged off only after the count is checked, so closing them cannot change
        // the value compared.
        for (ManagedSession session : sessions) session.logoff();
    }

    /** A BICS plan for two characteristics, two key figures and a filter on a member; its statement gives the data set, key figures on the columns. */
    @Test
    void planStatementGivesTheDataSet() throws Exception {
        BICSClientContribution.register();
        // The same KEY presentation, declared for the result-set, member-access and selection
        // uses, is added to every characteristic below.
        String key = "<presentation name='KEY' types='RESULT_SET MEMBER_ACCESS SELECTION'/>";
        // Only the key-figure structure is placed on an axis (COLUMNS); 0MATERIAL and 0PLANT get
        // no axis in the view.
        InMemoryBwServer.putQuery("CAT/ZQ", "<queryView><characteristic name='0MATERIAL'>" + key + "<member name='M1' text='Bolt'/></characteristic>"
                + "<characteristic name='0PLANT'>" + key + "<member name='P1' text='Lyon'/><member name='P2' text='Hamburg'/></characteristic>"
                + "<characteristic name='KF' structure='true' keyfigures='true'>" + key + "<member name='QTY'/><member name='REV'/></characteristic>"
                + "<axis name='COLUMNS'><characteristic ref='KF'/></axis></queryView>");
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        String connection = "NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;Initial Catalog=CAT;Initial Cube=ZQ;User ID=u;Password=p;Language=en";
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        // The identifiers D0MATERIAL, D0PLANT, MQTY and MREV are expected back in the decoded
        // statement as dimensions 0MATERIAL and 0PLANT and as measures QTY and REV.
        for (String object : List.of("D0MATERIAL", "D0PLANT", "MQTY", "MREV")) query.getResultObjects().add(ResultObjectFactory.createResultObject(object));
        // A filter of 0PLANT EQUAL a constant whose one member is the flat value "Hamburg", the
        // text of member P2.
        ComparisonCondition condition = ConditionFactory.createComparisonConditionNode(query);
        condition.setItemIdentifier("D0PLANT");
        condition.setComparisonOperator(ComparisonOperator.EQUAL);
        ConstantOperand operand = OperandFactory.createConstantOperand();
        operand.getMembers().add(ParameterHelper.createFlatValue("Hamburg"));
        condition.getOperands().add(operand);
        // The query parameters and both limit properties are present but are given no value before
        // the spec is serialized.
        querySpec.setQueryParameters(QueryspecFactory.eINSTANCE.createQueryParameters());
        querySpec.getQueryParameters().setMaxRowsRetrievedProperty(QueryspecFactory.eINSTANCE.createIntQueryProperty());
        querySpec.getQueryParameters().setMaxRetrievalTimeInSecondsProperty(QueryspecFactory.eINSTANCE.createIntQueryProperty());
        // The cube is identified only by its connection string, which a direct OLAP access data
        // source info wraps; that info is sent as XMI in the universe id field of the plan input.
        ConnectionSpecification cube = OlapFactory.eINSTANCE.createConnectionSpecification();
        cube.setConnectionString(connection);
        ExecutionPlanInput input = rpcFactory.eINSTANCE.createExecutionPlanInput();
        input.setQuerySpec(QuerySpecSerializer.toXML(querySpec));
        input.setUniverseId(EObjectSerializer.toXMI(DirectOlapAccessDataSourceInfoFactory.INSTANCE.createDirectOlapAccessDataSourceInfo(cube)));

        // The plan input goes out through its ConsumptionSerial converter, and the reply bytes are
        // read as a QueryExecutionPlanWrapper.
        byte[] plan = send(session, "QueryService", "generateExecutionPlan", ConsumptionSerial.rpc.ExecutionPlanInput.serial.serialize(input).toByteArray());
        // The root of the plan tree is cast to NativeQueryNode, whose native query string is the
        // encoded BICS statement.
        String statement = ((NativeQueryNode) ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial.deserialize(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper
                .parseFrom(plan)).getQueryExecutionPlan().getQueryExecPlanTree()).getNativeQueryString();
        // Decoding the string with StatementEncoder exposes the dimensions and measures it
        // carries, expected in the order of the result objects.
        Statement decoded = StatementEncoder.create().decodeFromString(statement);
        assertEquals(List.of("0MATERIAL", "0PLANT"), List.of(decoded.getDimension(0).getCharacteristicName(), decoded.getDimension(1).getCharacteristicName()));
        assertEquals(List.of("QTY", "REV"), List.of(decoded.getMeasure(0).getMeasureName(), decoded.getMeasure(1).getMeasureName()));

        // The encoded statement is passed unchanged as the view state of a data request, and R1 is
        // only the request id.
        OlapAccess.DataAccessRequest.Builder request = OlapAccess.DataAccessRequest.newBuilder().setRequestId("R1").setViewState(statement);
        // One window for each of axes 0 and 1, each with a chunk size of 10.
        request.addAxisWindowBuilder().setAxisIndex(0).setChunkSize(10);
        request.addAxisWindowBuilder().setAxisIndex(1).setChunkSize(10);
        OlapAccess.DataAccessResult result = OlapAccess.DataAccessResult.parseFrom(send(session, "OlapAccessService", "getDataSet", request.build().toByteArray(),
                header("olap.connectionspec", connection)));
        assertEquals(OlapAccess.DataAccessResult.Status.SUCCESS, result.getStatus());
        // Axis 0 of the result is COLUMNS, the axis that the key-figure structure was placed on in
        // the view.
        assertEquals("COLUMNS", result.getResultInfo().getAxisInfo(0).getAxisName());
        List<String> columns = new ArrayList<String>();
        // The members of the first tuple on axis 0 are expected to be the key figures, QTY and
        // then REV.
        for (OlapAccess.MemberData member : result.getChunk().getAxisData(0).getTuplePosition(0).getMemberList()) columns.add(member.getUniqueName());
        assertEquals(List.of("QTY", "REV"), columns);
        session.logoff();
    }

    /**
     * Sends one command through a new DSLBridge with six standard headers for the given session
     * (service, command, memory scheme, connection mode, logon token and data source DS1) plus any
     * extra ones. It fails the test with the error text on a non-Success status and returns the
     * bytes of the response payload.
     */
    private static byte[] send(ManagedSession session, String service, String command, byte[] request, CommandHeader... more) throws Exception {
        // The headers are copied into an ArrayList because List.of is unmodifiable and the extra
        // headers are appended next.
        List<CommandHeader> headers = new ArrayList<CommandHeader>(List.of(header("service.name", service), header("command.name", command),
                header("session.scheme", "memory"), header("session.connectionMode", session.getConnectionMode()), header("session.token", session.getLogonToken()), header("OlapDSName", "DS1")));
        headers.addAll(List.of(more));
        CommandResponseHolder response = new CommandResponseHolder();
        CommandErrorHolder error = new CommandErrorHolder();
        CommandStatus status = new DSLBridge().doIt(headers.toArray(new CommandHeader[0]), request, response, new CommandHeadersHolder(), error);
        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        return response.value.payload;
    }
}
