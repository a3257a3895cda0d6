/*
 * Runs the cms repository and secured connection services against an in-memory session manager.
 * Both tests open a session through openSession, which must add the account and register the cms
 * contribution before it asks for the "cms" session manager. The first test builds a folder tree,
 * publishes two universes into it, reads one back and compares content digests, then deletes a
 * folder. The second test stores a relational secured connection and reads it back as a
 * RelationalConnection. Each test logs off the session it opened.
 */
package com.torvevia.mds.repository.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.sdk.framework.internal.InMemorySessionMgr;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLUniverse;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;

import java.net.URI;
import java.util.Collections;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class CMSRepositoryTest {

    /** The info store makes its plug-in objects by class name: named here so that they are compiled with the test. */
    static final Class<?>[] PLUGINS = {DSLUniverse.class, DSLMetaDataFile.class};

    /**
     * Returns a new logged-on cms session. The steps run in a fixed order: the account must exist
     * before createSession checks the credentials, and the contribution must be registered before
     * retrieveSessionManager("cms") can find the manager.
     */
    private static ManagedSession openSession() throws Exception {
        // The user name and password set below must match this account, or createSession cannot
        // log on.
        InMemorySessionMgr.getInstance().addAccount("designer", "secret");
        CMSSessionContribution.register();
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("cms");
        SessionParameters parameters = sessionManager.getSessionParameters();
        // The parameters are set by name on the manager's own parameter object, so any name the
        // cms manager does not define is not taken into account.
        parameters.setParameterValueByName("host", "cms.test:6400");
        parameters.setParameterValueByName("userName", "designer");
        parameters.setParameterValueByName("password", "secret");
        return sessionManager.createSession(parameters, Locale.ENGLISH);
    }

    @Test
    void universePublishedToCmsFolderIsReadBackThroughCmsSession() throws Exception {
        // Every repository and service call in this test goes through this one session.
        ManagedSession session = openSession();

        DSLRepository repository = session.getService(RepositoryService.class).getPublishingRepository();
        // Only "/Sales/EMEA" is requested; the following checks show that the missing "/Sales"
        // parent is created along with it.
        RepositoryFolder emea = repository.createFolder(new URI("/Sales/EMEA"));
        assertEquals("/Sales/EMEA", emea.getPath());
        // The root holds exactly one child, "Sales", so the intermediate folder was created once
        // and not repeated.
        assertEquals(Collections.singletonList("Sales"), repository.getRootFolder().listChildFolders());
        assertTrue(emea.getParentFolder().folderExists("EMEA"));

        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        universe.setIdentifier("UNV-1");
        universe.setBusinessName("Revenue");
        MetaDataRepository metadataRepository = new MetaDataRepository(repository, new DefaultModelMediator());
        // The file for the universe is placed under "/Sales", one level above EMEA.
        RepositoryFile file = metadataRepository.getFile(universe, "/Sales", true);
        metadataRepository.publish(universe, file, false, null);
        // Reads the file back through the repository by its unique identifier, which confirms that
        // publish stored it under that id.
        RepositoryFile stored = repository.getFile(ResourceID.create(file.getUniqueIdentifier()));
        // At this point "/Sales" holds only the one published file, so its list of files is
        // exactly the stored name.
        assertEquals(Collections.singletonList(stored.getName()), repository.getFolder(new URI("/Sales")).listChildFiles());
        Universe loaded = metadataRepository.loadObjectFromFile(stored, Universe.class);
        assertEquals("UNV-1", loaded.getIdentifier());
        // the digest of the stored content is printable, and another content has another digest
        universe.setBusinessName("Costs");
        RepositoryFile costs = metadataRepository.getFile(universe, "/Sales", true);
        metadataRepository.publish(universe, costs, false, null);
        String digest = stored.getDigest();
        // Sixty-four lowercase hex digits are 256 bits written out, one hex digit per four bits;
        // the digest is passed as the failure message.
        assertTrue(digest.matches("[0-9a-f]{64}"), digest);
        assertNotEquals(digest, repository.getFile(ResourceID.create(costs.getUniqueIdentifier())).getDigest());

        // Deleting EMEA must leave "/Sales" in place, as the next check reads it again.
        repository.deleteFolder(new URI("/Sales/EMEA"));
        assertFalse(repository.getFolder(new URI("/Sales")).folderExists("EMEA"));
        session.logoff();
    }
    /** A relational connection created on a cms session reads back through the session's loader. */
    @Test
    void securedConnectionReadsBackThroughItsLoader() throws Exception {
        ManagedSession session = openSession();
        // The DTO carries the business name "Sales", which the loaded connection must return
        // unchanged.
        RelationalSecuredConnectionDTO dto = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO("Sales");
        dto.setNetworkLayer("JDBC");
        dto.setDataBase("H2");
        dto.setConnectString("jdbc:h2:mem:sales");
        // The service returns the id under which the connection was stored; the loader below looks
        // it up by this id.
        ResourceID id = session.getService(RelationalSecuredConnectionService.class).createRelationalSecuredConnection(dto);

        // The loader is created on the same session, so it reads from the repository the service
        // just wrote to.
        RelationalConnection connection = SecuredConnectionLoaderFactory
                .createCmsSecuredConnectionLoader(session, RelationalConnection.class).getConnectionFromSecuredConnection(id);
        assertEquals("Sales", connection.getBusinessName());
        assertEquals("jdbc:h2:mem:sales", connection.getConnectionString());
        session.logoff();
    }
}
