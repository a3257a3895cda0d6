package com.torvevia.mds.resource.archive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The layout of a metadata archive (.unx, .dfx, .blx, .cnx, .dsa...): a zip file whose first entry
 * is the {@link ArchiveManifest} (content type, model version, cipher version, extensions), then
 * the archive {@link Properties}, the model content, the localization and one nested archive per
 * extension.
 */
public final class Archive {
    public static final String MANIFEST_ENTRY = "MANIFEST";

    public static final String PROPERTIES_ENTRY = "PROPERTIES";

    public static final String CONTENT_ENTRY = "CONTENT";

    public static final String LOCALIZATION_ENTRY = "LOCALIZATION";

    public static final String EXTENSION_PREFIX = "EXTENSION/";

    private static final String CONTENT_TYPE_KEY = "Content-Type";

    private static final String VERSION_KEY = "Version";

    private static final String CIPHER_KEY = "Cipher-Version";

    private static final String EXTENSION_KEY = "Extension.";

    private Archive() {
    }

    /**
     * The manifest of an archive.
     */
    public static class ArchiveManifest {
        private ContentType contentType;

        private Version version;

        private int cipherVersion;

        private final Map<String, String> extensions = new LinkedHashMap<String, String>();

        public ArchiveManifest() {
        }

        public ArchiveManifest(ContentType contentType, Version version, int cipherVersion) {
            this.contentType = contentType;
            this.version = version;
            this.cipherVersion = cipherVersion;
        }

        /**
         * The content type, or null when the stream was not an archive.
         */
        public ContentType getContentType() {
            return contentType;
        }

        public Version getVersion() {
            return version;
        }

        /**
         * The version of the cipher protecting the content; 0 when the content is plain.
         */
        public int getCipherVersion() {
            return cipherVersion;
        }

        /**
         * Extension names mapped to their content type ids.
         */
        public Map<String, String> getExtensions() {
            return extensions;
        }

        byte[] toBytes() {
            StringBuilder b = new StringBuilder();
            line(b, CONTENT_TYPE_KEY, contentType == null ? null : contentType.getId());
            line(b, VERSION_KEY, version == null ? null : version.toString());
            line(b, CIPHER_KEY, Integer.toString(cipherVersion));
            for (Map.Entry<String, String> e : extensions.entrySet()) {
                line(b, EXTENSION_KEY + e.getKey(), e.getValue());
            }
            return b.toString().getBytes(StandardCharsets.UTF_8);
        }

        static ArchiveManifest fromBytes(byte[] bytes) {
            ArchiveManifest m = new ArchiveManifest();
            for (Map.Entry<String, String> e : lines(bytes).entrySet()) {
                String k = e.getKey();
                if (CONTENT_TYPE_KEY.equals(k)) {
                    m.contentType = new ContentType(e.getValue());
                } else if (VERSION_KEY.equals(k)) {
                    m.version = Version.build(e.getValue());
                } else if (CIPHER_KEY.equals(k)) {
                    m.cipherVersion = Integer.parseInt(e.getValue().trim());
                } else if (k.startsWith(EXTENSION_KEY)) {
                    m.extensions.put(k.substring(EXTENSION_KEY.length()), e.getValue());
                }
            }
            return m;
        }
    }

    private static void line(StringBuilder b, String key, String value) {
        if (value != null) {
            b.append(escape(key)).append('=').append(escape(value)).append('\n');
        }
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("=", "\\e");
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                b.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'e' ? '=' : n);
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static Map<String, String> lines(byte[] bytes) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        for (String l : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            int i = l.indexOf('=');
            if (i > 0) {
                out.put(unescape(l.substring(0, i)), unescape(l.substring(i + 1)));
            }
        }
        return out;
    }

    static byte[] propertiesToBytes(Properties properties) {
        StringBuilder b = new StringBuilder();
        for (String k : properties.getKeys()) {
            line(b, k, properties.getValue(k));
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    static Properties propertiesFromBytes(byte[] bytes) {
        Properties p = new Properties();
        for (Map.Entry<String, String> e : lines(bytes).entrySet()) {
            p.setValue(e.getKey(), e.getValue());
        }
        return p;
    }

    /**
     * Reads the manifest, the first entry of the archive. A stream that is not an archive gives
     * an empty manifest (no content type).
     */
    public static ArchiveManifest loadManifest(InputStream inputStream) throws IOException {
        ZipInputStream zip = new ZipInputStream(inputStream);
        ZipEntry entry = zip.getNextEntry();
        if (entry == null || !MANIFEST_ENTRY.equals(entry.getName())) {
            return new ArchiveManifest();
        }
        return ArchiveManifest.fromBytes(readAll(zip));
    }

    /**
     * Reads the properties of the archive file, or null when it has none.
     */
    public static Properties loadProperties(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            Entries entries = read(in);
            byte[] bytes = entries.get(PROPERTIES_ENTRY);
            return bytes == null ? null : propertiesFromBytes(bytes);
        } finally {
            in.close();
        }
    }

    /**
     * Opens the nested archive of the named extension inside the archive file.
     *
     * @throws ArchiveException if the archive has no such extension
     */
    public static InputStream getStream(File file, String extension) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] bytes = read(in).get(EXTENSION_PREFIX + extension);
            if (bytes == null) {
                throw new ArchiveException("No extension " + extension + " in " + file);
            }
            return new ByteArrayInputStream(bytes);
        } finally {
            in.close();
        }
    }

    /**
     * The entries of an archive by name, in the order they were read.
     */
    public static class Entries extends TreeMap<String, byte[]> {
        private static final long serialVersionUID = 1L;

        private ArchiveManifest manifest;

        public ArchiveManifest getManifest() {
            return manifest;
        }

        public Properties getProperties() {
            byte[] bytes = get(PROPERTIES_ENTRY);
            return bytes == null ? new Properties() : propertiesFromBytes(bytes);
        }
    }

    /**
     * Reads every entry of the archive.
     *
     * @throws ArchiveException if the stream does not start with a manifest
     */
    public static Entries read(InputStream inputStream) throws IOException {
        ZipInputStream zip = new ZipInputStream(inputStream);
        Entries entries = new Entries();
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            entries.put(entry.getName(), readAll(zip));
        }
        byte[] manifest = entries.get(MANIFEST_ENTRY);
        if (manifest == null) {
            throw new ArchiveException("Not a metadata archive: no manifest");
        }
        entries.manifest = ArchiveManifest.fromBytes(manifest);
        return entries;
    }

    /**
     * Writes an archive: the manifest first, then the properties and the other entries in the
     * order given. The stream is finished but not closed.
     */
    public static void write(OutputStream outputStream, ArchiveManifest manifest, Properties properties, Map<String, byte[]> entries)
        throws IOException {
        ZipOutputStream zip = new ZipOutputStream(outputStream);
        put(zip, MANIFEST_ENTRY, manifest.toBytes());
        if (properties != null) {
            put(zip, PROPERTIES_ENTRY, propertiesToBytes(properties));
        }
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            put(zip, e.getKey(), e.getValue());
        }
        zip.finish();
        zip.flush();
    }

    private static void put(ZipOutputStream zip, String name, byte[] bytes) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(bytes);
        zip.closeEntry();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
