/*
 * Reads and writes an EMF model stored as a metadata archive. On load, doLoad unpacks the archive
 * entries, checks the manifest version, decrypts the content when the manifest names a cipher,
 * parses the XMI through the superclass, attaches the localization and sets aside the raw bytes of
 * each extension. On save, doSave reverses these steps and writes the archive in one pass. An
 * extension resource is resolved on demand: getExtension builds a URI with an "extension=" query,
 * and the bytes are used up when createExtensionResource loads them. The key provider comes from
 * the load or save options first and from an MDResourceSet second; with neither, content is
 * written without a cipher.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.Cipher;
import com.torvevia.mds.resource.archive.CipherFactory;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.localization.EMFLocalizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * A model resource stored as a metadata archive (see {@link Archive}): the model as XMI, the
 * archive properties, the localization of the model, and extension resources saved inside the
 * same archive. When a key provider is available (the {@link #OPTION_KEY_PROVIDER} option or the
 * resource set's), the content is written through the current cipher.
 */
public class MDResource extends XMIResourceImpl {
    /**
     * Load and save option: the {@link KeyProvider} of the archive's key.
     */
    public static final String OPTION_KEY_PROVIDER = "KEY_PROVIDER";

    /**
     * Save option: the {@link Properties} written to the archive instead of the resource's own.
     */
    public static final String OPTION_ARCHIVE_PROPERTIES = "ARCHIVE_PROPERTIES";

    /**
     * Builds and reads the URIs of extension resources: the main resource's URI with the query
     * "extension=NAME".
     */
    public static class URIHelper {
        /**
         * The query must start with this prefix; everything after it is the extension name.
         */
        private static final String EXTENSION_QUERY = "extension=";

        private URIHelper() {
        }

        /**
         * Returns the extension name of an extension URI, or null for a main resource URI.
         */
        public static String getExtensionName(URI uri) {
            // Example: for "file:/a.unx?extension=lov" the query is "extension=lov" and the name
            // is "lov". A query that has another parameter before "extension=" gives null, because
            // only the start is checked.
            String query = uri.query();
            if (query != null && query.startsWith(EXTENSION_QUERY)) {
                return query.substring(EXTENSION_QUERY.length());
            }
            return null;
        }

        public static URI createExtensionURI(URI mainURI, String extensionName) {
            // Trimming first means an extension URI built from another extension URI replaces the
            // old query. Example: "a.unx?extension=x" with "y" gives "a.unx?extension=y", not two
            // queries.
            return mainURI.trimQuery().appendQuery(EXTENSION_QUERY + extensionName);
        }
    }

    /**
     * The metadata model packages by namespace URI. They are registered as package descriptors, so
     * an archive read before any model class was touched still finds its packages (the
     * registration a plug-in manifest does under OSGi).
     */
    private static final String[][] MODEL_PACKAGES = {
        {"http://com.torvevia.mds.entity", "com.torvevia.mds.entity.EntityPackage"},
        {"http://com.torvevia.mds.toolkit", "com.torvevia.mds.toolkit.ToolkitPackage"},
        {"http://com.torvevia.mds.toolkit.ui", "com.torvevia.mds.toolkit.ui.UiPackage"},
        {"http://com.torvevia.mds.toolkit.expression", "com.torvevia.mds.toolkit.expression.ExpressionPackage"},
        {"http://com.torvevia.mds.toolkit.format", "com.torvevia.mds.toolkit.format.FormatPackage"},
        {"http://com.torvevia.mds.toolkit.map", "com.torvevia.mds.toolkit.map.MapPackage"},
        {"http://com.torvevia.mds.toolkit.security", "com.torvevia.mds.toolkit.security.SecurityPackage"},
        {"http://com.torvevia.mds.parameter", "com.torvevia.mds.parameter.ParameterPackage"},
        {"http://com.torvevia.mds.parameter.lov", "com.torvevia.mds.parameter.lov.LovPackage"},
        {"http://com.torvevia.mds.connection", "com.torvevia.mds.connection.ConnectionPackage"},
        {"http://com.torvevia.mds.datafoundation", "com.torvevia.mds.datafoundation.DatafoundationPackage"},
        {"http://com.torvevia.mds.datafoundation.hana", "com.torvevia.mds.datafoundation.hana.HanaPackage"},
        {"http://com.torvevia.mds.datafoundation.view", "com.torvevia.mds.datafoundation.view.ViewPackage"},
        {"http://com.torvevia.mds.datafoundation.lov", "com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage"},
        {"http://com.torvevia.mds.datafoundationsecurityaccess", "com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage"},
        {"http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions", "com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage"},
        {"http://com.torvevia.mds.universe", "com.torvevia.mds.universe.UniversePackage"},
        {"http://com.torvevia.mds.universe.business", "com.torvevia.mds.universe.business.BusinessPackage"},
        {"http://com.torvevia.mds.universe.lov", "com.torvevia.mds.universe.lov.UniverseLovPackage"},
        {"http://com.torvevia.mds.universe.namedsets", "com.torvevia.mds.universe.namedsets.NamedSetPackage"},
        {"http://com.torvevia.mds.universe.binding", "com.torvevia.mds.universe.binding.BindingPackage"},
        {"http://com.torvevia.mds.universe.securityinfo", "com.torvevia.mds.universe.securityinfo.SecurityInfoPackage"},
        {"http://com.torvevia.mds.businesssecurityaccess", "com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage"},
        {"http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions", "com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage"},
        {"http://com.torvevia.mds.sets", "com.torvevia.mds.sets.SetsPackage"},
        {"http://com.torvevia.mds.sets.businessset", "com.torvevia.mds.sets.businessset.BusinesssetPackage"},
        {"http://com.torvevia.mds.sets.calendars", "com.torvevia.mds.sets.calendars.CalendarsPackage"},
        {"http://com.torvevia.mds.sets.membership", "com.torvevia.mds.sets.membership.MembershipPackage"},
        {"http://com.torvevia.mds.sets.aliaslocation", "com.torvevia.mds.sets.aliaslocation.AliaslocationPackage"},
    };

    static {
        // Runs once, when the class initializes, so the descriptors are in place before any
        // archive is read.
        for (final String[] entry : MODEL_PACKAGES) {
            // An existing registration is kept and never replaced, whether it is a real package or
            // another descriptor.
            if (EPackage.Registry.INSTANCE.containsKey(entry[0])) {
                continue;
            }
            EPackage.Registry.INSTANCE.put(entry[0], new EPackage.Descriptor() {
                public EPackage getEPackage() {
                    try {
                        // The package class is loaded only when the registry first asks for it.
                        // Reading its static eINSTANCE field initializes the generated package.
                        return (EPackage) Class.forName(entry[1]).getField("eINSTANCE").get(null);
                    } catch (ReflectiveOperationException e) {
                        // The exception is wrapped with the class name so a missing package class
                        // can be identified.
                        throw new IllegalStateException(entry[1], e);
                    }
                }

                /**
                 * Null: the generated factory asks for this while its own class initializes, before
                 * the package exists; it then creates itself and the package links to it.
                 */
                public EFactory getEFactory() {
                    return null;
                }
            });
        }
    }

    /**
     * Set by the constructor. When it is null, doLoad fills it from the manifest; doSave writes it
     * to the manifest.
     */
    private MDContentType contentType;

    /**
     * Never null. setProperties turns null into an empty instance, and doLoad takes
     * Entries.getProperties, which gives an empty instance when the archive has no properties
     * entry.
     */
    private Properties properties = new Properties();

    /**
     * A cache of the root's localizer. It is filled by doLoad or getLocalizer and reset by
     * doUnload.
     */
    private EMFLocalizer localizer;

    /**
     * Extensions read from the archive and not loaded yet, by name.
     */
    private final Map<String, byte[]> extensionData = new LinkedHashMap<String, byte[]>();

    /**
     * Content type ids of the extensions, by name.
     */
    private final Map<String, String> extensionTypes = new LinkedHashMap<String, String>();

    /**
     * Loaded or added extension resources, by name.
     */
    private final Map<String, Resource> extensions = new LinkedHashMap<String, Resource>();

    /**
     * With no content type given, the first load takes it from the archive manifest.
     */
    public MDResource(URI uri) {
        this(uri, null);
    }

    public MDResource(URI uri, MDContentType contentType) {
        super(uri);
        this.contentType = contentType;
        // The encoding applies to the XMI that goes into the content entry, not to the archive
        // itself.
        setEncoding("UTF-8");
    }

    public MDContentType getContentType() {
        return contentType;
    }

    /**
     * The archive properties, read on load and written on save.
     */
    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        // Null is replaced by an empty instance, which keeps the field non-null for doSave.
        this.properties = properties == null ? new Properties() : properties;
    }

    /**
     * Loads the resource and, when loadExtensions is true, all its extension resources into the
     * resource set.
     */
    public void load(Map<?, ?> options, boolean loadExtensions) throws IOException {
        // doLoad fills extensionTypes from the manifest, so the extension names are known only
        // after this call.
        load(options);
        if (loadExtensions) {
            // createExtensionResource changes extensions and extensionData but never
            // extensionTypes, so iterating its key set here is not disturbed by that method.
            for (String name : extensionTypes.keySet()) {
                getExtension(name);
            }
        }
    }

    /**
     * Returns the localizer attached to the root object, creating and attaching an empty one when
     * there is none; null when the resource is empty.
     */
    public EMFLocalizer getLocalizer() {
        // The root is searched only while nothing is cached. An empty resource skips the block and
        // returns the null field.
        if (localizer == null && !getContents().isEmpty()) {
            EObject root = getContents().get(0);
            // An adapter already on the root is reused, so the root never ends up with two
            // localizers from this method.
            for (Adapter adapter : root.eAdapters()) {
                if (adapter instanceof EMFLocalizer) {
                    localizer = (EMFLocalizer) adapter;
                    return localizer;
                }
            }
            // The new, empty localizer is attached to the root, so findLocalizer and later saves
            // also see it.
            localizer = new EMFLocalizer(root);
            root.eAdapters().add(localizer);
        }
        return localizer;
    }

    public boolean hasExtension(String name) {
        // A name counts as present if the manifest or addExtension recorded it, even when no
        // resource exists for it yet.
        return extensionTypes.containsKey(name) || extensions.containsKey(name);
    }

    /**
     * Returns the named extension resource, loading it from the archive when needed; null when
     * there is no such extension.
     */
    public Resource getExtension(String name) throws IOException {
        // An extension that is already loaded or added is returned directly, without touching the
        // archive bytes.
        Resource resource = extensions.get(name);
        // Names unknown to the manifest and to addExtension fall through and return null.
        if (resource == null && extensionTypes.containsKey(name)) {
            URI uri = URIHelper.createExtensionURI(getURI(), name);
            ResourceSet rs = getResourceSet();
            // With a resource set, getResource(uri, true) keeps a single shared instance in the
            // set and builds it with the set's factory. Without a set, the resource is created
            // here directly.
            resource = rs != null ? rs.getResource(uri, true) : createExtensionResource(uri);
        }
        return resource;
    }

    /**
     * Creates the resource of an extension of this archive. When the archive holds the extension,
     * the new resource is loaded from it at once.
     */
    public Resource createExtensionResource(URI uri) {
        // A URI without the extension query gives a null name, which the LinkedHashMaps accept as
        // a key.
        String name = URIHelper.getExtensionName(uri);
        String typeId = extensionTypes.get(name);
        // With no recorded type id the resource gets a null type, so its own doLoad reads the type
        // from the nested manifest.
        MDContentType type = typeId == null ? null : MDContentType.Registry.getInstance().getContentTypeById(typeId);
        MDResource resource = new MDResource(uri, type);
        // The bytes are removed, so they are used only once. After this, the loaded resource in
        // extensions is what doSave writes, and doSave's loop over leftover bytes skips this name.
        byte[] data = extensionData.remove(name);
        if (data != null) {
            try {
                // The nested bytes are themselves an archive, so they go through the new
                // resource's doLoad. The resource set's load options are passed when there is a
                // set.
                resource.load(new ByteArrayInputStream(data), getResourceSet() == null ? null : getResourceSet().getLoadOptions());
            } catch (IOException e) {
                // The IOException is wrapped because this method cannot throw checked exceptions.
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        // The resource is registered even when no bytes existed, so the next save writes an empty
        // extension for this name.
        extensions.put(name, resource);
        return resource;
    }

    /**
     * Registers an extension resource that is saved inside this archive.
     */
    public void addExtension(URI uri, String contentTypeId, Resource resource) {
        String name = URIHelper.getExtensionName(uri);
        // Any earlier resource with the same name is replaced.
        extensions.put(name, resource);
        // A given id overrides the known one. A null id keeps an existing id, or records "" so the
        // name still appears in the manifest.
        if (contentTypeId != null) {
            extensionTypes.put(name, contentTypeId);
        } else if (!extensionTypes.containsKey(name)) {
            extensionTypes.put(name, "");
        }
    }

    private KeyProvider keyProvider(Map<?, ?> options) {
        // The option takes priority over the resource set's provider. Null from both means plain
        // content on save, and no key for the cipher on load.
        Object p = options == null ? null : options.get(OPTION_KEY_PROVIDER);
        if (p instanceof KeyProvider) {
            return (KeyProvider) p;
        }
        if (getResourceSet() instanceof MDResourceSet) {
            return ((MDResourceSet) getResourceSet()).getKeyProvider();
        }
        return null;
    }

    @Override
    public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
        // Archive.read throws ArchiveException when the stream has no manifest entry.
        Archive.Entries entries = Archive.read(inputStream);
        Archive.ArchiveManifest manifest = entries.getManifest();
        // Only archives newer than DSLVersion.VERSION are rejected; a manifest with no version is
        // accepted.
        if (manifest.getVersion() != null && manifest.getVersion().compareTo(DSLVersion.VERSION) > 0) {
            throw new VersionException(DSLVersion.VERSION, manifest.getVersion());
        }
        // A content type given to the constructor or factory wins over the manifest's.
        if (contentType == null && manifest.getContentType() != null) {
            contentType = MDContentType.Registry.getInstance().getContentTypeById(manifest.getContentType().getId());
        }
        properties = entries.getProperties();
        byte[] content = entries.get(Archive.CONTENT_ENTRY);
        if (content == null) {
            throw new ArchiveException("No content in archive " + getURI());
        }
        InputStream contentStream = new ByteArrayInputStream(content);
        Cipher cipher = null;
        // A cipher version of 0 means the content is plain XMI.
        if (manifest.getCipherVersion() > 0) {
            CipherFactory factory = CipherFactory.Registry.INSTANCE.getCipherFactory(manifest.getCipherVersion());
            if (factory == null) {
                throw new ArchiveException("Unknown cipher version " + manifest.getCipherVersion());
            }
            // The cipher first reads its header from the stream, then unwraps the rest. This order
            // mirrors doSave, which writes the header and then wraps the stream.
            cipher = factory.createCipher(keyProvider(options));
            cipher.read(contentStream);
            contentStream = cipher.unwrap(contentStream);
        }
        try {
            super.doLoad(contentStream, options);
        } finally {
            // The cipher is disposed even when parsing fails.
            if (cipher != null) {
                cipher.dispose();
            }
        }
        byte[] localization = entries.get(Archive.LOCALIZATION_ENTRY);
        // A localization entry is ignored when the resource is empty. Otherwise it replaces any
        // cached localizer.
        if (localization != null && !getContents().isEmpty()) {
            EObject root = getContents().get(0);
            localizer = new EMFLocalizer(root);
            localizer.load(new ByteArrayInputStream(localization), this);
            root.eAdapters().add(localizer);
        }
        // Every name in the manifest is recorded, even one with no bytes in the archive. Such a
        // name gets an empty resource from createExtensionResource.
        extensionTypes.putAll(manifest.getExtensions());
        for (String name : manifest.getExtensions().keySet()) {
            // Example: the extension "lov" is read from the entry "EXTENSION/lov".
            byte[] data = entries.get(Archive.EXTENSION_PREFIX + name);
            if (data != null) {
                extensionData.put(name, data);
            }
        }
    }

    @Override
    protected void doUnload() {
        // The superclass unloads the contents first; then all archive state is cleared so a later
        // load starts fresh.
        super.doUnload();
        localizer = null;
        extensionData.clear();
        extensionTypes.clear();
        extensions.clear();
    }

    @Override
    public void doSave(OutputStream outputStream, Map<?, ?> options) throws IOException {
        // Insertion order is kept: content, localization, loaded extensions, then leftover bytes.
        // Archive.write writes them in that order after the manifest and properties.
        Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        KeyProvider provider = keyProvider(options);
        // Stays 0 for plain content, which is the value doLoad checks before looking up a cipher.
        int cipherVersion = 0;
        // Encryption needs both a key provider and a current cipher factory; otherwise the XMI is
        // written as is.
        if (provider != null && CipherFactory.Registry.INSTANCE.getCurrentCipherFactory() != null) {
            CipherFactory factory = CipherFactory.Registry.INSTANCE.getCurrentCipherFactory();
            cipherVersion = factory.getVersion();
            Cipher cipher = factory.createCipher(provider);
            try {
                // The cipher header goes first in the content, followed by the wrapped XMI, as
                // doLoad expects.
                cipher.write(content);
                OutputStream wrapped = cipher.wrap(content);
                super.doSave(wrapped, options);
                // The wrapper is closed before content is read below, so everything written
                // through it has reached content.
                wrapped.close();
            } finally {
                cipher.dispose();
            }
        } else {
            super.doSave(content, options);
        }
        entries.put(Archive.CONTENT_ENTRY, content.toByteArray());
        // Falls back to an adapter already on the root when getLocalizer was never called, without
        // creating one.
        EMFLocalizer l = localizer != null ? localizer : findLocalizer();
        if (l != null) {
            ByteArrayOutputStream localization = new ByteArrayOutputStream();
            l.save(localization, this);
            entries.put(Archive.LOCALIZATION_ENTRY, localization.toByteArray());
        }
        // The manifest always records DSLVersion.VERSION and the cipher version chosen above. A
        // null content type leaves the Content-Type line out.
        Archive.ArchiveManifest manifest = new Archive.ArchiveManifest(
            contentType == null ? null : new ContentType(contentType.getId()), DSLVersion.VERSION, cipherVersion);
        // Known type ids are copied first; an added extension with no known type is then recorded
        // with "".
        for (Map.Entry<String, String> e : extensionTypes.entrySet()) {
            manifest.getExtensions().put(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, Resource> e : extensions.entrySet()) {
            if (!manifest.getExtensions().containsKey(e.getKey())) {
                manifest.getExtensions().put(e.getKey(), "");
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // Each extension resource is saved with the same options. An MDResource extension
            // therefore writes its own nested archive.
            e.getValue().save(data, options);
            entries.put(Archive.EXTENSION_PREFIX + e.getKey(), data.toByteArray());
        }
        // Extension bytes that were never loaded are written back unchanged, so unopened
        // extensions survive a save. Names whose resource is in extensions were already written
        // above.
        for (Map.Entry<String, byte[]> e : extensionData.entrySet()) {
            if (!extensions.containsKey(e.getKey())) {
                entries.put(Archive.EXTENSION_PREFIX + e.getKey(), e.getValue());
            }
        }
        // A Properties object in the options is used for this save only; the properties field is
        // not changed.
        Object p = options == null ? null : options.get(OPTION_ARCHIVE_PROPERTIES);
        Archive.write(outputStream, manifest, p instanceof Properties ? (Properties) p : properties, entries);
    }

    /**
     * Does the same root search as getLocalizer, but never creates a localizer or caches it.
     */
    private EMFLocalizer findLocalizer() {
        if (getContents().isEmpty()) {
            return null;
        }
        for (Adapter adapter : getContents().get(0).eAdapters()) {
            if (adapter instanceof EMFLocalizer) {
                return (EMFLocalizer) adapter;
            }
        }
        return null;
    }
}
