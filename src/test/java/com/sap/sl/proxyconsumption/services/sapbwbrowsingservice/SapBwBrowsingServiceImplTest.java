package com.sap.sl.proxyconsumption.services.sapbwbrowsingservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.ByteString;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InMemoryBwServer;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.ServicesContribution;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientContribution;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

/**
 * A BW system (its in-memory stand-in) is browsed through the proxy's BW browsing service: the
 * session opened on a connection lists the info areas, and an info area its queries.
 */
class SapBwBrowsingServiceImplTest {

    /** Named as text by the services contribution, referenced so that a single-test compile holds it. */
    static final Class<?>[] NAMED_AS_TEXT = { com.torvevia.dsl.services.olap.sapbw.impl.SapBwBrowsingServiceImpl.class };

    private final CommandResponseHolder response = new CommandResponseHolder();

    private final CommandErrorHolder error = new CommandErrorHolder();

    private static CommandHeader header(final String key, final String value) {
        return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
    }

    private byte[] invoke(ManagedSession session, SapbwService.InvocationMethod method, EObject payload) throws Exception {
        CommandHeader[] headers = { header("service.name", "SapBwBrowsingService"), header("command.name", "invoke"),
                header("session.scheme", "memory"), header("session.connectionMode", session.getConnectionMode()),
                header("session.token", session.getLogonToken()) };
        CommandStatus status = new DSLBridge().doIt(headers, SapbwService.msgInvoke.newBuilder().setInvocationMethod(method)
                .setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(payload))).build().toByteArray(),
                response, new CommandHeadersHolder(), error);
        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        return SapbwService.msgBytesValue.parseFrom(response.value.payload).getBytesValue().toByteArray();
    }

    @Test
    void browsingSessionListsTheQueries() throws Exception {
        BICSClientContribution.register();
        ServicesContribution.register();
        InMemoryBwServer.putQuery("CAT/ZQ", "<queryView>"
                + "<characteristic name='0MATERIAL' text='Material'><member name='M1' text='Bolt'/></characteristic>"
                + "<characteristic name='KF' structure='true' keyfigures='true'><member name='QTY' text='Quantity'/></characteristic>"
                + "<axis name='ROWS'><characteristic ref='0MATERIAL'/></axis><axis name='COLUMNS'><characteristic ref='KF'/></axis></queryView>");
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        ConnectionSpecification connection = OlapFactory.eINSTANCE.createConnectionSpecification();
        connection.setConnectionString("NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;User ID=u;Password=p;Language=en");

        SapBwBrowsingSession browsingSession = (SapBwBrowsingSession) EObjectSerializer.fromBinaryBytes(
                invoke(session, SapbwService.InvocationMethod.OpenSession, connection));
        SapBwBrowsingGetChildNodesCriterion criterion = SapbwFactory.eINSTANCE.createSapBwBrowsingGetChildNodesCriterion();
        criterion.setSession(browsingSession);
        List<EObject> roots = EObjectSerializer.fromBinaryBytesList(invoke(session, SapbwService.InvocationMethod.GetChildNodes, criterion));
        assertEquals(1, roots.size());
        criterion.setParent((SapBwNode) roots.get(0));
        List<String> children = new ArrayList<String>();
        for (EObject child : EObjectSerializer.fromBinaryBytesList(invoke(session, SapbwService.InvocationMethod.GetChildNodes, criterion))) {
            children.add(((SapBwNode) child).getTechnicalName());
        }
        assertEquals(List.of("CAT/ZQ"), children);
    }
}
