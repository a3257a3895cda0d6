package com.sap.sl.proxyconsumption.services.olapaccessservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InMemoryBwServer;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientContribution;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The catalogs of a BW system (its in-memory stand-in) are browsed through the proxy's OLAP
 * access service, on the BICS client that the connection header names.
 */
class OlapAccessServiceImplTest {

    /** Made by class name by the OLAP client: named so that a single-test compile holds them. */
    static final Class<?>[] NAMED_AS_TEXT = { com.torvevia.mds.olap.metadata.internal.CatalogImpl.class,
            com.torvevia.mds.olap.metadata.internal.CubeImpl.class, com.torvevia.mds.olap.metadata.internal.DataSourceImpl.class,
            com.torvevia.mds.olap.metadata.internal.DimensionImpl.class, com.torvevia.mds.olap.metadata.internal.HierarchyImpl.class,
            com.torvevia.mds.olap.metadata.internal.LevelImpl.class, com.torvevia.mds.olap.metadata.internal.MeasureImpl.class,
            com.torvevia.mds.olap.metadata.internal.VariableImpl.class };

    private static CommandHeader header(final String key, final String value) {
        return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void catalogOfTheSystemListsItsQuery() throws Exception {
        BICSClientContribution.register();
        InMemoryBwServer.putQuery("CAT/ZQ", "<queryView>"
                + "<characteristic name='0MATERIAL' text='Material'><member name='M1' text='Bolt'/></characteristic>"
                + "<characteristic name='KF' structure='true' keyfigures='true'><member name='QTY' text='Quantity'/></characteristic>"
                + "<axis name='ROWS'><characteristic ref='0MATERIAL'/></axis><axis name='COLUMNS'><characteristic ref='KF'/></axis></queryView>");
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        CommandHeader[] headers = { header("service.name", "OlapAccessService"), header("command.name", "browseDataSource"),
                header("session.scheme", "memory"), header("session.connectionMode", session.getConnectionMode()),
                header("session.token", session.getLogonToken()), header("OlapDSName", "DS1"),
                header("olap.connectionspec", "NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;Initial Catalog=CAT;Initial Cube=ZQ;User ID=u;Password=p;Language=en") };
        CommandResponseHolder response = new CommandResponseHolder();
        CommandErrorHolder error = new CommandErrorHolder();

        CommandStatus status = new DSLBridge().doIt(headers, OlapAccess.BrowsingRequest.newBuilder().build().toByteArray(), response,
                new CommandHeadersHolder(), error);

        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        OlapAccess.DataSourceContents contents = OlapAccess.DataSourceContents.parseFrom(response.value.payload);
        assertEquals(1, contents.getCatalogCount());
        String root = contents.getCatalog(0).getEntityDescriptor().getName();

        status = new DSLBridge().doIt(headers, OlapAccess.BrowsingRequest.newBuilder().setParentCatalogName(root).build().toByteArray(), response,
                new CommandHeadersHolder(), error);

        assertEquals(CommandStatus.Command_Status_Success, status, () -> new String(error.value.message, StandardCharsets.UTF_8));
        List<String> cubes = new ArrayList<String>();
        for (OlapAccess.CubeDescriptor cube : OlapAccess.DataSourceContents.parseFrom(response.value.payload).getCubeList()) {
            cubes.add(cube.getEntityDescriptor().getUniqueName() + " in " + cube.getCatalogName());
        }
        assertEquals(List.of("CAT/ZQ in " + root), cubes);
        session.logoff();
    }
}
