package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc;
import com.sap.sl.queryexecutionplan.protobuf.generated.QueryService;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

class DSLBridgeTest {

	private final CommandResponseHolder response = new CommandResponseHolder();

	private final CommandErrorHolder error = new CommandErrorHolder();

	private CommandStatus send(final String service, final String command, final Message request) throws Exception {
		final CommandHeader[] headers = { header("service.name", service), header("command.name", command) };
		return new DSLBridge().doIt(headers, request.toByteArray(), this.response, new CommandHeadersHolder(), this.error);
	}

	private static CommandHeader header(final String key, final String value) {
		return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
	}

	private static IntQueryProperty property(final int value) {
		final IntQueryProperty property = QueryspecFactory.eINSTANCE.createIntQueryProperty();
		property.setValue(value);
		property.setActivated(true);
		return property;
	}

	/** The query spec comes back sanitized: a limit of -1 is no longer activated, others stay. */
	@Test
	void addFilterForLovAnswersTheSanitizedQuerySpec() throws Exception {
		final QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		final QueryParameters parameters = QueryspecFactory.eINSTANCE.createQueryParameters();
		parameters.setMaxRowsRetrievedProperty(property(-1));
		parameters.setMaxRetrievalTimeInSecondsProperty(property(60));
		querySpec.setQueryParameters(parameters);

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
		final CommandStatus status = send("QueryService", "addFilterForLov", QueryService.msgAddFilterForLov.newBuilder()
				.setQuerySpec("<x/>").build());

		assertEquals(CommandStatus.Command_Status_Error, status);
		assertEquals("The request has no filter pattern.", new String(this.error.value.message, StandardCharsets.UTF_8));
	}

	/** A source that is not a universe has no link groups, and needs no session. */
	@Test
	void getLinkGroupsOfAnOpenSourceIsEmpty() throws Exception {
		final byte[] dataSourceInfo = EObjectSerializer.toBinaryBytes(DatasourceinfoFactory.eINSTANCE.createOpenDataSourceInfo());

		final CommandStatus status = send("DataSourceService", "getLinkGroups",
				DatasourceRpc.msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(dataSourceInfo)).build());

		assertEquals(CommandStatus.Command_Status_Success, status);
		final byte[] answer = DatasourceRpc.msgBytesValue.parseFrom(this.response.value.payload).getBytesValue().toByteArray();
		assertTrue(EObjectSerializer.fromBinaryBytesList(answer).isEmpty());
	}
}
