// Stand-in for the BW server behind the BW client library (BICS): it holds the query definitions (state XML,
// see QueryViewState) of the folder that the system property bwQueryDefinitionsDir names (each *.xml file one
// definition, held under its dataSource attribute, else under the file's name without .xml), read at each
// look-up, and in memory the ones put on it and the views saved on it, by name. A query view opened on a
// name it holds starts from that definition; the object services list them, as nodes of their kind (query,
// InfoProvider, HANA cube), under one InfoArea top-level node, those of a catalog (<catalog>/...) in its InfoArea.
// There is no built-in query.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class InMemoryBwServer {

    /** The setting (system property) that names the folder of query definitions */
    public static final String FOLDER_PROPERTY = "bwQueryDefinitionsDir";

    private static final Map<String, String> DEFINITIONS = new ConcurrentHashMap<>();
    private static final AtomicInteger SAVED_VIEWS = new AtomicInteger();

    private InMemoryBwServer() { }

    /** Puts the definition of a query or InfoProvider (a state XML) on the server under its name */
    public static void putQuery(String name, String stateXml) { DEFINITIONS.put(name, stateXml); }

    /** The definition held under the name, or null */
    static String getQuery(String name) { return name == null ? null : definitions().get(name); }

    /** The names of the definitions held, sorted */
    public static java.util.SortedSet<String> getQueryNames() { return new java.util.TreeSet<>(definitions().keySet()); }

    /** The definitions put on the server and those of the folder that the setting names */
    private static Map<String, String> definitions() {
        Map<String, String> definitions = new HashMap<>(DEFINITIONS);
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder == null) return definitions;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(folder), "*.xml")) {
            for (Path file : files) {
                String xml = Files.readString(file);
                String name = rootAttribute(xml, "dataSource");
                definitions.put(name != null ? name : file.getFileName().toString().replaceFirst("\\.xml$", ""), xml);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("The folder of BW query definitions (" + FOLDER_PROPERTY + ") cannot be read: " + folder, e);
        }
        return definitions;
    }

    /** The text of the definition held under the name (its text attribute), else the name */
    public static String getQueryText(String name) {
        String text = rootAttribute(definitions().get(name), "text");
        return text == null ? name : text;
    }

    /** The kind of the definition held under the name (its kind attribute: QUERY, INFO_PROVIDER, HANA_CUBE...), QUERY when it names none */
    public static String getQueryKind(String name) {
        String kind = rootAttribute(definitions().get(name), "kind");
        return kind == null ? QueryView.QUERY : kind;
    }

    private static String rootAttribute(String xml, String attribute) {
        try {
            org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new org.xml.sax.InputSource(new java.io.StringReader(xml))).getDocumentElement();
            return root.hasAttribute(attribute) ? root.getAttribute(attribute) : null;
        } catch (Exception e) {
            // a definition that does not read has no attributes
            return null;
        }
    }

    /** Keeps the view's state under a new id, which it returns */
    public static String saveView(QueryView view) {
        String id = "VIEW" + SAVED_VIEWS.incrementAndGet();
        DEFINITIONS.put(id, view.getStateXml(0));
        return id;
    }
}
