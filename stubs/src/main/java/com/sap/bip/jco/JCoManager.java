// Stand-in for the platform's JCo manager (outside library): JCoManager, only the members this code calls.
// It keeps the destinations that the code adds, by alias, in memory (a destination added without an alias is
// kept under the empty alias).
package com.sap.bip.jco;

import com.sap.conn.jco.JCoDestination;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class JCoManager {

    private static final Map<String, JCoDestination> DESTINATIONS = new ConcurrentHashMap<>();

    public static void addDestination(Properties properties) { addDestination("", properties); }
    public static void addDestination(String alias, Properties properties) { DESTINATIONS.put(alias, new JCoDestination(alias, properties)); }
    public static void removeDestination(String alias) { DESTINATIONS.remove(alias); }
    /** The destination added under the alias, or null */
    public static JCoDestination getDestination(String alias) { return alias == null ? null : DESTINATIONS.get(alias); }
}
