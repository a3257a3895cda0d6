/*
 * Saves universes into archive files and loads them back through MDResource, checking content,
 * translations, properties, cross-archive references, key protection and refusal of a newer model
 * version. buildUniverse supplies the model, save writes it with a French name and a revision
 * property, and load reads a file with the universe content type given explicitly. Each test
 * writes into its own temporary directory, so the fixed file name sales.unx never collides between
 * tests.
 */
package com.torvevia.mds.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MDResourceArchiveTest {
    /**
     * JUnit gives each test a fresh directory here, so files from one test are never seen by
     * another.
     */
    @TempDir
    File dir;

    /**
     * Builds a small universe: a root folder holding a dimension with a level-based default
     * hierarchy at index 0 and a SUM measure at index 1, plus one excluded item. save depends on
     * the dimension being at index 0.
     */
    private Universe buildUniverse() {
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        universe.setIdentifier("U1");
        universe.setBusinessName("Sales");
        universe.setDescription("Sales universe");
        Folder root = BusinessFactory.eINSTANCE.createFolder();
        root.setBusinessName("root");
        universe.setRootFolder(root);
        Dimension country = BusinessFactory.eINSTANCE.createDimension();
        country.setIdentifier("D1");
        country.setBusinessName("Country");
        Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
        hierarchy.setType(HierarchyType.LEVEL_BASED);
        Level level = BusinessFactory.eINSTANCE.createLevel();
        level.setBusinessName("Country level");
        hierarchy.getLevels().add(level);
        country.getHierarchies().add(hierarchy);
        country.setDefaultHierarchy(hierarchy);
        Measure revenue = BusinessFactory.eINSTANCE.createMeasure();
        revenue.setIdentifier("M1");
        revenue.setBusinessName("Revenue");
        revenue.setAggregationFunction(AggregationFunction.SUM);
        root.getBusinessItems().add(country);
        root.getBusinessItems().add(revenue);
        universe.getExcludedItems().add("X9");
        return universe;
    }

    /**
     * Writes the universe to sales.unx with the given save options. Before saving, it adds French
     * as a supported locale, sets the French business name of the first root item (the Country
     * dimension) to "Pays", and sets REVISION_NUMBER to "4"; the first test reads all of these
     * back.
     */
    private File save(Universe universe, Map<Object, Object> options) throws Exception {
        File file = new File(dir, "sales.unx");
        // The resource is created with the universe content type given explicitly, rather than
        // derived from the file.
        MDResource resource = (MDResource) MDResourceSet.create().createResource(URI.createFileURI(file.getAbsolutePath()), MDContentType.UNIVERSE.getId());
        resource.getContents().add(universe);
        EMFLocalizer localizer = resource.getLocalizer();
        localizer.addSupportedLocale(Locale.FRENCH, true);
        localizer.getMessageEntry(universe.getRootFolder().getBusinessItems().get(0),
            com.torvevia.mds.entity.EntityPackage.Literals.ENTITY__BUSINESS_NAME, Locale.FRENCH, true).setValue("Pays");
        Properties properties = new Properties();
        properties.setValue("REVISION_NUMBER", "4");
        resource.setProperties(properties);
        resource.save(options);
        return file;
    }

    /**
     * Loads the file into a new resource set, so nothing is shared with the resource that saved
     * it, and passes the options through, for instance a key provider.
     */
    private MDResource load(File file, Map<Object, Object> options) throws Exception {
        MDResource resource = (MDResource) MDResourceSet.create().createResource(URI.createFileURI(file.getAbsolutePath()), MDContentType.UNIVERSE.getId());
        resource.load(options);
        return resource;
    }

    @Test
    void universeSavedToArchiveLoadsBackWithSameContent() throws Exception {
        Universe universe = buildUniverse();
        // The binding set points into a data foundation saved in its own archive.
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setIdentifier("DF1");
        SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
        table.setBusinessName("COUNTRY");
        dataFoundation.getTables().add(table);
        Resource dfx = MDResourceSet.create().createResource(URI.createFileURI(new File(dir, "sales.dfx").getAbsolutePath()),
            MDContentType.DATAFOUNDATION.getId());
        dfx.getContents().add(dataFoundation);
        dfx.save(null);
        SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        bindingSet.setDataFoundation(dataFoundation);
        universe.getBindingSets().add(bindingSet);
        File file = save(universe, new HashMap<Object, Object>());

        // Loaded by URI alone: the content handler reads the content type from the manifest.
        MDResource loaded = (MDResource) MDResourceSet.create().getResource(URI.createFileURI(file.getAbsolutePath()), true);
        Universe copy = (Universe) loaded.getContents().get(0);
        // EcoreUtil.equals compares the two trees structurally, attribute by attribute and
        // reference by reference, not by identity.
        assertTrue(EcoreUtil.equals(universe, copy));
        Dimension country = (Dimension) copy.getRootFolder().getBusinessItems().get(0);
        // The default hierarchy must resolve to the same object as the first hierarchy in the
        // list, not to a separate copy.
        assertEquals(country.getHierarchies().get(0), country.getDefaultHierarchy());
        assertEquals("Pays", loaded.getLocalizer().getMessageEntry(country,
            com.torvevia.mds.entity.EntityPackage.Literals.ENTITY__BUSINESS_NAME, Locale.FRENCH, false).getValue());
        // Reads the properties directly from the archive file, without loading the model.
        assertEquals("4", Archive.loadProperties(file).getValue("REVISION_NUMBER"));
        // Resolving this reference makes the loaded universe read the table from sales.dfx.
        DataFoundation loadedDataFoundation = copy.getBindingSets().get(0).getDataFoundation();
        assertEquals("COUNTRY", loadedDataFoundation.getTables().get(0).getBusinessName());
    }

    @Test
    void archiveWrittenWithKeyNeedsKeyProviderToLoad() throws Exception {
        // A single key serves both as the active key used for writing and as the key returned for
        // any lookup.
        final KeyWrapper key = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher", "CUID1"), "LOCAL_KEY", KeyStatus.ACTIVE);
        KeyProvider provider = new KeyProvider() {
            // If loading asks for a key, it must ask with the id and CUID that the key was created
            // with; the assertions fail the test otherwise.
            public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) {
                assertEquals("LOCAL_KEY", keyId);
                assertEquals("CUID1", authority.getCuid());
                return key;
            }

            public KeyWrapper getActiveKey() {
                return key;
            }
        };
        Map<Object, Object> options = new HashMap<Object, Object>();
        options.put(MDResource.OPTION_KEY_PROVIDER, provider);
        Universe universe = buildUniverse();
        File file = save(universe, options);

        // With the same provider, the loaded content equals the original.
        assertTrue(EcoreUtil.equals(universe, load(file, options).getContents().get(0)));
        // Without a key provider the archive cannot be read; assertThrows also accepts any
        // subclass of RuntimeException.
        assertThrows(RuntimeException.class, () -> load(file, new HashMap<Object, Object>()));
    }

    @Test
    void archiveOfNewerModelVersionIsRefused() throws Exception {
        // The archive is written by hand instead of through save, so its manifest can carry
        // DSLVersion.TEST_VERSION, which loading is expected to refuse.
        File file = new File(dir, "future.unx");
        Archive.ArchiveManifest manifest = new Archive.ArchiveManifest(
            new com.torvevia.mds.resource.archive.ContentType(MDContentType.UNIVERSE.getId()), DSLVersion.TEST_VERSION, 0);
        Map<String, byte[]> entries = new HashMap<String, byte[]>();
        // The content entry is empty; the version check has to fail before any content would be
        // parsed.
        entries.put(Archive.CONTENT_ENTRY, new byte[0]);
        try (OutputStream out = new FileOutputStream(file)) {
            Archive.write(out, manifest, null, entries);
        }
        // The VersionException may arrive wrapped, so the loop walks the cause chain; if none is
        // found, cause ends up null and the assertion fails with the outer exception as its
        // message.
        Exception e = assertThrows(Exception.class, () -> load(file, new HashMap<Object, Object>()));
        Throwable cause = e;
        while (cause != null && !(cause instanceof VersionException)) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof VersionException, String.valueOf(e));
        // The refused load leaves the file on disk with its bytes intact.
        assertTrue(Files.size(file.toPath()) > 0);
    }
}
