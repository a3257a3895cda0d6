/*
 * Registers the default contribution and opens a memory-scheme session. Its workspace manager must
 * create a named WorkspaceImpl, and the completion and cube query services must also resolve.
 */
package com.torvevia.dsl.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The services that the default contribution declares are created for a session of the memory
 * scheme, and a workspace is opened through them.
 */
class JavaDPContributionTest {

    @Test
    void memorySessionGivesTheDeclaredServices() throws Exception {
        // Registration comes before the session is created, so the declarations are in place when
        // its services are looked up.
        JavaDPContribution.register();
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);

        Workspace workspace = session.getService(WorkspaceManagerService.class).createWorkspace("Sales");
        assertTrue(workspace instanceof WorkspaceImpl);
        assertEquals("Sales", workspace.getName());
        // The first data provider identifier of a new workspace is expected to be DP0.
        assertEquals("DP0", ((WorkspaceImpl) workspace).generateDataProviderIdentifier());

        // Only checks that the service resolves to some object; none of its behavior is exercised.
        assertTrue(session.getService(CompletionService.class) != null);
        assertTrue(session.getService(CubeQueryService.class) != null);
    }
}
