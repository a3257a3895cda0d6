/*
 * Checks that, once the services contribution is registered, a session from the "memory" session
 * manager hands out a PQueryDataProviderServiceImpl as its PQuery service, returns that same
 * instance on a second lookup, and answers null when asked to load a PQuery from a file-system
 * item.
 */
package com.sap.sl.edp.dataprovider.bics;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.ServicesContribution;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.InfoFactory;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The PQuery service is declared by the services contribution and found through the session.
 */
class PQueryDataProviderServiceTest {

    @Test
    void sessionGivesTheServiceAndTheFileSystemHoldsNoPQuery() throws Exception {
        // Registered before the session is created, so that the service lookup below can find the
        // declaration it adds.
        ServicesContribution.register();
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);

        PQueryDataProviderService service = session.getService(PQueryDataProviderService.class);
        assertTrue(service instanceof PQueryDataProviderServiceImpl);
        assertSame(service, session.getService(PQueryDataProviderService.class));

        FileSystemItemInfo itemInfo = InfoFactory.eINSTANCE.createFileSystemItemInfo();
        itemInfo.setFilePath("sales.pquery");
        // The item carries nothing but a file path, and the service is expected to give null for
        // it rather than a PQuery.
        assertNull(service.loadPQuery(itemInfo));
    }
}
