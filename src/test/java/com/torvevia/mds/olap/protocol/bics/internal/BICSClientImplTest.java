/*
 * Runs BICSClientImpl against queries held by InMemoryBwServer, each stored under the catalog and
 * cube that the connection string names, here CAT/ZQ and CAT/ZV. Both tests register the BICS
 * contribution, store the view XML, then initialize the client from a SAPBW_BICS connection
 * string. The first test checks that a rejected statement leaves the view loaded. The second
 * checks that variable answers given with the guesser setting on reach the fully configured view.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InMemoryBwServer;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.configuration.DslBicsConfig;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.Statement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Statements run by the BICS client on a BW query of the in-memory stand-in.
 */
class BICSClientImplTest {

    /** Made by class name by the OLAP client: named so that a single-test compile holds them. */
    static final Class<?>[] NAMED_AS_TEXT = { com.torvevia.mds.olap.metadata.internal.CatalogImpl.class,
            com.torvevia.mds.olap.metadata.internal.CubeImpl.class, com.torvevia.mds.olap.metadata.internal.DataSourceImpl.class,
            com.torvevia.mds.olap.metadata.internal.DimensionImpl.class, com.torvevia.mds.olap.metadata.internal.HierarchyImpl.class,
            com.torvevia.mds.olap.metadata.internal.LevelImpl.class, com.torvevia.mds.olap.metadata.internal.MeasureImpl.class,
            com.torvevia.mds.olap.metadata.internal.VariableImpl.class };

    /** A statement that fails to run is reported to the caller, and the loaded view XML stays loaded. */
    @Test
    void failingStatementIsReportedAndKeepsTheLoadedView() throws Exception {
        BICSClientContribution.register();
        // The same KEY presentation is given to every characteristic, for result set, member
        // access and selection.
        String key = "<presentation name='KEY' types='RESULT_SET MEMBER_ACCESS SELECTION'/>";
        String view = "<queryView kind='QUERY' dataSource='CAT/ZQ'><characteristic name='0MATERIAL'>" + key + "<member name='M1' text='Bolt'/></characteristic>"
                + "<characteristic name='KF' structure='true' keyfigures='true'>" + key + "<member name='QTY'/></characteristic>"
                + "<axis name='COLUMNS'><characteristic ref='KF'/></axis></queryView>";
        // Stored under the key formed by the connection string's Initial Catalog and Initial Cube,
        // which also matches the view's dataSource.
        InMemoryBwServer.putQuery("CAT/ZQ", view);
        BICSClientImpl client = new BICSClientImpl();
        client.initialize(ConnectionManager.createConnectionSpecification(
                "NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;Initial Catalog=CAT;Initial Cube=ZQ;User ID=u;Password=p;Language=en"));
        // Running the view XML itself as a statement yields no result and marks the XML as loaded.
        assertNull(client.executeStatement(view, new Properties()));
        assertTrue(client.isXMLLoaded());

        // The encoded statement asks for characteristic 0PLANT, which the view does not define (it
        // has only 0MATERIAL and KF), so running it must raise OlapException.
        Statement.Builder statement = Statement.newBuilder();
        statement.addDimensionBuilder().setCharacteristicName("0PLANT");
        assertThrows(OlapException.class, () -> client.executeStatement(StatementEncoder.create().encodeAsString(statement.build())));
        assertTrue(client.isXMLLoaded());
    }

    /** With guesser removal, a view whose variables were answered without submit is then fully configured with those answers. */
    @Test
    void answeredViewIsFullyConfiguredWithGuesserRemoval() throws Exception {
        BICSClientContribution.register();
        String key = "<presentation name='KEY' types='RESULT_SET MEMBER_ACCESS SELECTION'/>";
        // VYEAR is a mandatory text variable with no value in the XML, so the view needs an answer
        // before it can be fully configured.
        InMemoryBwServer.putQuery("CAT/ZV", "<queryView kind='QUERY' dataSource='CAT/ZV'><characteristic name='KF' structure='true' keyfigures='true'>"
                + key + "<member name='QTY'/></characteristic><axis name='COLUMNS'><characteristic ref='KF'/></axis>"
                + "<variable name='VYEAR' text='Year' type='TEXT' valueType='STRING' mandatory='true'/></queryView>");
        BICSClientImpl client = new BICSClientImpl();
        client.initialize(ConnectionManager.createConnectionSpecification(
                "NetworkLayer=SAPBW_BICS;TargetProvider=HTTP;Data Source=localhost:8000;Initial Catalog=CAT;Initial Cube=ZV;User ID=u;Password=p;Language=en"));
        DslBicsConfig config = new DslBicsConfig();
        Properties settings = new Properties();
        // The bicsguesser property turns the guesser setting on, and the config is set on the
        // client before getCube is called.
        settings.setProperty("bicsguesser", "true");
        config.setProperties(settings);
        client.setBicsRuntimeConfig(config);
        ICube cube = client.getCube("CAT", null, "ZV");

        // The same value 2024 is passed twice: once as a built single answer and once in the map
        // keyed by VYEAR.
        client.provideAnswers(cube, List.of(client.buildSingleAnswer("VYEAR", "2024")), Map.of("VYEAR", List.of("2024")), false);
        // Asking for the FULLY_CONFIGURED state must carry the answer along, so the first input
        // variable's input string is 2024.
        assertEquals("2024", client.getWorkingView(cube, QueryViewState.FULLY_CONFIGURED).getVariableProcessor().getInputVariables().get(0).getInputString());
    }
}
