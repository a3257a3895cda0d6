// Stand-in for the connectivity library (outside library): Connection, a connection definition exploded from a
// connect string into its network layer, database and properties.
package com.sap.connectivity.foundation.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class Connection {
    private final String networkLayer;
    private final String dataBase;
    private final String connectString;
    private final String paramString;
    private final PropertySet properties = new PropertySet();

    public Connection(String networkLayer, String dataBase, String connectString, String paramString) {
        this.networkLayer = networkLayer;
        this.dataBase = dataBase;
        this.connectString = connectString;
        this.paramString = paramString;
    }

    public String NetworkLayer() { return networkLayer; }

    public String DataBase() { return dataBase; }

    public String ConnectString() { return connectString; }

    public String ParamString() { return paramString; }

    public PropertySet Properties() { return properties; }

    /** The named properties of a connection. */
    public static class PropertySet {
        private final Map<String, Entry> entries = new LinkedHashMap<>();

        public Entry get(String key) {
            return entries.get(key);
        }

        public void put(String key, Object value) {
            entries.put(key, new Entry(key, value));
        }

        public Map<String, Entry> entries() {
            return entries;
        }

        /** One property of a connection. */
        public static class Entry {
            private final String key;
            private final Object value;

            public Entry(String key, Object value) {
                this.key = key;
                this.value = value;
            }

            public String Key() { return key; }

            public Object ObjectValue() { return value; }

            public String StringValue() { return value == null ? null : String.valueOf(value); }
        }
    }
}
