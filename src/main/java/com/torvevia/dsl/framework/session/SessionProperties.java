package com.torvevia.dsl.framework.session;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The named objects that the services and the host keep in a session.
 */
public class SessionProperties {

    private final Map<String, Object> properties = new HashMap<String, Object>();

    /**
     * @return the property, or null
     */
    public synchronized Object getSessionProperty(String name) {
        return properties.get(name);
    }

    /**
     * @return the property if it is of the given type, otherwise null
     */
    public synchronized <T> T getSessionProperty(String name, Class<T> type) {
        Object value = properties.get(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * @return the property replaced, or null
     */
    public synchronized Object putSessionProperty(String name, Object value) {
        return properties.put(name, value);
    }

    /**
     * @return the property removed, or null
     */
    public synchronized Object removeSessionProperty(String name) {
        return properties.remove(name);
    }

    /**
     * @return a copy of the property names
     */
    public synchronized Set<String> getSessionPropertyNameSet() {
        return new LinkedHashSet<String>(properties.keySet());
    }

    synchronized void clear() {
        properties.clear();
    }
}
