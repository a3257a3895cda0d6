// Stand-in for the BW server behind the BW client library (BICS): it holds in memory the query definitions
// (state XML, see QueryViewState) put on it and the views saved on it, by name. A query view opened on a
// name it holds starts from that definition; the object services list them, as nodes of their kind (query,
// InfoProvider, HANA cube), under one InfoArea node.
// There is no built-in query.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class InMemoryBwServer {

    private static final Map<String, String> DEFINITIONS = new ConcurrentHashMap<>();
    private static final AtomicInteger SAVED_VIEWS = new AtomicInteger();

    private InMemoryBwServer() { }

    /** Puts the definition of a query or InfoProvider (a state XML) on the server under its name */
    public static void putQuery(String name, String stateXml) { DEFINITIONS.put(name, stateXml); }

    /** The definition held under the name, or null */
    static String getQuery(String name) { return name == null ? null : DEFINITIONS.get(name); }

    /** The names of the definitions held, sorted */
    public static java.util.SortedSet<String> getQueryNames() { return new java.util.TreeSet<>(DEFINITIONS.keySet()); }

    /** The text of the definition held under the name (its text attribute), else the name */
    public static String getQueryText(String name) {
        String text = rootAttribute(name, "text");
        return text == null ? name : text;
    }

    /** The kind of the definition held under the name (its kind attribute: QUERY, INFO_PROVIDER, HANA_CUBE...), QUERY when it names none */
    public static String getQueryKind(String name) {
        String kind = rootAttribute(name, "kind");
        return kind == null ? QueryView.QUERY : kind;
    }

    private static String rootAttribute(String name, String attribute) {
        try {
            org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new org.xml.sax.InputSource(new java.io.StringReader(DEFINITIONS.get(name)))).getDocumentElement();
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
