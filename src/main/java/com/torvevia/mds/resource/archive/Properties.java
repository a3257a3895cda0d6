package com.torvevia.mds.resource.archive;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The header entries stored with a metadata archive (universe name, revision number, flags...),
 * readable without loading the model. Keys keep their insertion order.
 */
public class Properties {
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public String getValue(String key) {
        return values.get(key);
    }

    /**
     * Sets an entry; a null value removes it.
     */
    public void setValue(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void removeValue(String key) {
        values.remove(key);
    }

    public Set<String> getKeys() {
        return Collections.unmodifiableSet(values.keySet());
    }

    public Map<String, String> asMap() {
        return Collections.unmodifiableMap(values);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Properties && ((Properties) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
