/*
 * Drives the BW browsing service end to end through DSLBridge.doIt, the same entry point a remote
 * client uses. Each request carries service, command and session headers plus a protobuf msgInvoke
 * whose bytes value is a binary-serialized EMF object, and each answer is a msgBytesValue holding
 * serialized EMF nodes. The single test writes query-view XML files into a temporary folder and
 * points InMemoryBwServer at it through a system property. It then opens a browsing session, walks
 * root, catalog and query nodes, finds queries by technical name and closes the session, and
 * finally reopens sessions with connection strings that name a catalog or cube. The shared
 * response and error holders are overwritten by each invoke call, so every result is parsed right
 * after the call that produced it.
 */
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
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.ServicesContribution;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientContribution;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A BW system (its in-memory stand-in) is browsed through the proxy's BW browsing service: the
 * session opened on a connection lists the info areas, an info area its queries, and finds a query.
 */
class SapBwBrowsingServiceImplTest {

    /** Named as text by the services contribution, referenced so that a single-test compile holds it. */
    static final Class<?>[] NAMED_AS_TEXT = { com.torvevia.dsl.services.olap.sapbw.impl.SapBwBrowsingServiceImpl.class };

    /**
     * Reused by every invoke call: doIt fills its value with the payload of the latest answer, so
     * a result must be parsed before the next request is sent.
     */
    private final CommandResponseHolder response = new CommandResponseHolder();

    /**
     * Filled by doIt when a command fails; invoke reads its message only to explain a non-success
     * status in the assertion.
     */
    private final CommandErrorHolder error = new CommandErrorHolder();

    /**
     * Header keys and values travel as UTF-8 byte arrays; for example "service.name" becomes its
     * 12 ASCII bytes.
     */
    private static CommandHeader header(final String key, final String value) {
        return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends one browsing call and returns the raw bytes of the answer's bytes value. The session's
     * connection mode and logon token go out as headers, so the bridge can resolve the
     * ManagedSession that the test created. The payload is the EMF object in binary form, wrapped
     * in msgInvoke together with the invocation method. Any status other than success fails the
     * test with the bridge's error text.
     */
    private byte[] invoke(ManagedSession session, SapbwService.InvocationMethod method, EObject payload) throws Exception {
        CommandHeader[] headers = { header("service.name", "SapBwBrowsingService"), header("command.name", "invoke"),
                header("session.scheme", "memory"), header("session.connectionMode", session.getConnectionMode()),
                header("session.token", session.getLogonToken()) };
        CommandStatus status = new DSLBridge().doIt(headers, SapbwService.msgInvoke.newBuilder().setInvocationMethod(method)
                .setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(payload))).build().toByteArray(),
                response, new CommandHeadersHolder(), error);
        // The message supplier runs only when the assertion fails, so error.value is read only
        // after doIt has reported an error.
        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        return SapbwService.msgBytesValue.parseFrom(response.value.payload).getBytesValue().toByteArray();
    }

    /**
     * The queries come from the folder that the setting names, in the InfoArea of their catalog; a query is found by
     * its name, and the session closes.
     */
    @Test
    void browsingSessionListsFindsAndCloses(@TempDir Path folder) throws Exception {
        // Both contributions are registered before the first request so that the bridge can reach
        // the BICS client and the browsing service.
        BICSClientContribution.register();
        ServicesContribution.register();
        // Writes two query views, ZQ and ZQ2, each with data source CAT/<name> and one key-figure
        // structure with member QTY. The asserts below show that the part before the slash becomes
        // the catalog node and the full value becomes the query's technical name.
        for (String name : new String[] { "ZQ", "ZQ2" }) {
            Files.writeString(folder.resolve(name + ".xml"), "<queryView dataSource='CAT/" + name + "'>"
                    + "<characteristic name='KF' structure='true' keyfigures='true'><member name='QTY'/></characteristic></queryView>");
        }
        // The in-memory server reads its query folder from this property; the finally block clears
        // it so that later tests in the same JVM do not see this temporary folder.
        System.setProperty(InMemoryBwServer.FOLDER_PROPERTY, folder.toString());
        try {
            // A memory-scheme session created with no properties; its connection mode and token
            // become the headers of every invoke call.
            ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
            ConnectionSpecification connection = OlapFactory.eINSTANCE.createConnectionSpecification();
            // BICS network layer over HTTP with neither catalog nor cube named, so browsing starts
            // at the root, which has exactly one node.
            connection.setConnectionString("NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;User ID=u;Password=p;Language=en");

            // OpenSession answers a single serialized SapBwBrowsingSession, which later requests
            // carry inside their criteria.
            SapBwBrowsingSession browsingSession = (SapBwBrowsingSession) EObjectSerializer.fromBinaryBytes(
                    invoke(session, SapbwService.InvocationMethod.OpenSession, connection));
            SapBwBrowsingGetChildNodesCriterion criterion = SapbwFactory.eINSTANCE.createSapBwBrowsingGetChildNodesCriterion();
            criterion.setSession(browsingSession);
            // With no parent set, GetChildNodes lists the root nodes.
            List<EObject> roots = EObjectSerializer.fromBinaryBytesList(invoke(session, SapbwService.InvocationMethod.GetChildNodes, criterion));
            assertEquals(1, roots.size());
            // The same criterion object is reused: setting the parent to the root asks for its
            // children, the catalogs, the first of which must be CAT.
            criterion.setParent((SapBwNode) roots.get(0));
            List<EObject> catalogs = EObjectSerializer.fromBinaryBytesList(invoke(session, SapbwService.InvocationMethod.GetChildNodes, criterion));
            assertEquals("CAT", ((SapBwNode) catalogs.get(0)).getTechnicalName());
            criterion.setParent((SapBwNode) catalogs.get(0));
            // The query nodes under CAT, rendered by sources as technical name plus source type,
            // come back as ZQ then ZQ2.
            assertEquals(List.of("CAT/ZQ INFO_QUERY", "CAT/ZQ2 INFO_QUERY"), sources(invoke(session, SapbwService.InvocationMethod.GetChildNodes, criterion)));

            // Find by technical name with an exact pattern returns only the matching query; a
            // pattern with no match returns an empty list, not an error.
            SapBwBrowsingFindSourceCriterion find = SapbwFactory.eINSTANCE.createSapBwBrowsingFindSourceCriterion();
            find.setSession(browsingSession);
            find.setMethod(SapBwBrowsingFindMethod.BY_TECHNICAL_NAME);
            find.setSourceType(SapBwSourceType.INFO_QUERY);
            find.setPattern("CAT/ZQ2");
            assertEquals(List.of("CAT/ZQ2 INFO_QUERY"), sources(invoke(session, SapbwService.InvocationMethod.Find, find)));
            find.setPattern("CAT/NONE");
            assertEquals(List.of(), sources(invoke(session, SapbwService.InvocationMethod.Find, find)));

            // Closing answers the session object again, now in the CLOSED state.
            SapBwBrowsingSession closed = (SapBwBrowsingSession) EObjectSerializer.fromBinaryBytes(
                    invoke(session, SapbwService.InvocationMethod.CloseSesison, browsingSession));
            assertEquals(SapBwBrowsingSessionState.CLOSED, closed.getState());

            // over HTTP, a connection that names only a catalog lists that InfoArea's children; an unknown catalog, none
            criterion.setParent(null);
            // The base HTTP connection string is kept so that each loop pass appends exactly one
            // Initial Catalog part instead of piling them up.
            String http = connection.getConnectionString();
            // Each pass opens a fresh session on the catalog and asks for root children with the
            // parent cleared: CAT yields its two queries, NONE an empty list.
            for (String catalog : new String[] { "CAT", "NONE" }) {
                connection.setConnectionString(http + ";Initial Catalog=" + catalog);
                criterion.setSession((SapBwBrowsingSession) EObjectSerializer.fromBinaryBytes(invoke(session, SapbwService.InvocationMethod.OpenSession, connection)));
                assertEquals(catalog.equals("CAT") ? List.of("CAT/ZQ INFO_QUERY", "CAT/ZQ2 INFO_QUERY") : List.of(),
                        sources(invoke(session, SapbwService.InvocationMethod.GetChildNodes, criterion)));
            }
            // a connection that names a cube the system does not have lists no root nodes
            connection.setConnectionString(http + ";Initial Catalog=CAT;Initial Cube=NONE");
            // Naming a cube the server lacks still opens a session, but GetChildNodes then answers
            // no nodes at all.
            criterion.setSession((SapBwBrowsingSession) EObjectSerializer.fromBinaryBytes(invoke(session, SapbwService.InvocationMethod.OpenSession, connection)));
            assertEquals(List.of(), sources(invoke(session, SapbwService.InvocationMethod.GetChildNodes, criterion)));
        } finally {
            // Runs even when an assertion fails, so the folder property never outlives this test.
            System.clearProperty(InMemoryBwServer.FOLDER_PROPERTY);
        }
    }

    /**
     * Turns a serialized node list into strings of the form technical name, space, source type,
     * for example "CAT/ZQ INFO_QUERY". Every node must be a SapBwSource, or the cast throws
     * ClassCastException. An empty list yields an empty result.
     */
    private static List<String> sources(byte[] nodes) throws Exception {
        List<String> sources = new ArrayList<String>();
        for (EObject node : EObjectSerializer.fromBinaryBytesList(nodes)) {
            sources.add(((SapBwSource) node).getTechnicalName() + " " + ((SapBwSource) node).getSapBwSourceType());
        }
        return sources;
    }
}
