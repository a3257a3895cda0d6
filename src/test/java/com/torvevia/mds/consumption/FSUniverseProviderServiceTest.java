/*
 * Publishes a universe to a local folder and reads it back through the consumption service of the
 * same file-system session. Both contributions are registered before the "mdsfs" session manager
 * is looked up. The session's publishing root is the temporary folder, so the published file lands
 * there. A universe with only an identifier and a business name is published through a metadata
 * repository and its Sales.unx file is checked on disk. The universe loaded by the file's resource
 * id must carry the same identifier and name.
 */
package com.torvevia.mds.consumption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.filesystem.FSRepositoryContribution;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;

import java.io.File;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FSUniverseProviderServiceTest {

    /**
     * JUnit injects a new directory for each test and removes it afterwards.
     */
    @TempDir
    Path folder;

    @Test
    void universePublishedToLocalFolderIsReadBackThroughMdsfsSession() throws Exception {
        FSRepositoryContribution.register();
        ConsumptionContribution.register();

        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("mdsfs");
        SessionParameters parameters = sessionManager.getSessionParameters();
        parameters.setParameterValueByName("publishingRootPath", folder.toString());
        ManagedSession session = sessionManager.createSession(parameters, Locale.ENGLISH);

        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        universe.setIdentifier("UNV-1");
        universe.setBusinessName("Sales");
        DSLRepository repository = session.getService(RepositoryService.class).getPublishingRepository();
        MetaDataRepository metadataRepository = new MetaDataRepository(repository, new DefaultModelMediator());
        // The file is asked for at the root path "/"; the name Sales.unx checked below follows the
        // business name Sales.
        RepositoryFile file = metadataRepository.getFile(universe, "/", true);
        metadataRepository.publish(universe, file, false, null);
        assertTrue(new File(folder.toFile(), "Sales.unx").isFile());

        UniverseProviderService provider = session.getService(UniverseProviderService.class);
        // The universe is found by the unique identifier of the published file, not by its own
        // identifier UNV-1.
        Universe loaded = provider.getUniverse(ResourceID.create(file.getUniqueIdentifier()), false, false);
        assertNotNull(loaded);
        assertEquals("UNV-1", loaded.getIdentifier());
        assertEquals("Sales", loaded.getBusinessName());
        session.logoff();
    }
}
