// Stand-in for the connection server client (outside library): PropertySet, the named properties of a job or dictionary.
package com.torvevia.connectionserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertySet {
    /** How a database treats the case of identifiers. */
    public enum IdentifierCase {
        UpperCase, LowerCase, MixedCase, SensitiveCase
    }

    /** Whether statements commit on their own or in a transaction. */
    public enum TransactionType {
        AutoCommit, Transactional
    }

    private final Map<String, Object> properties = new LinkedHashMap<>();
    private final Map<SQLType, JAVAType> bindings = new LinkedHashMap<>();
    private LocaleDescriptor locale;

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public boolean isPropertyDefined(String name) {
        return properties.containsKey(name);
    }

    public boolean getBooleanProperty(String name) {
        Object value = properties.get(name);
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
    }

    public int getIntProperty(String name) {
        Object value = properties.get(name);
        return value instanceof Number ? ((Number) value).intValue() : value == null ? 0 : Integer.parseInt(value.toString().trim());
    }

    public String getStringProperty(String name) {
        Object value = properties.get(name);
        return value == null ? null : value.toString();
    }

    public void setBooleanProperty(String name, boolean value) {
        properties.put(name, value);
    }

    public void setIntProperty(String name, int value) {
        properties.put(name, value);
    }

    public void setLongProperty(String name, long value) {
        properties.put(name, value);
    }

    public void setShortProperty(String name, short value) {
        properties.put(name, value);
    }

    public void setStringProperty(String name, String value) {
        properties.put(name, value);
    }

    public void Locale(LocaleDescriptor localeDescriptor) {
        this.locale = localeDescriptor;
    }

    public LocaleDescriptor Locale() {
        return locale;
    }

    /** Fetches the values of an SQL type as the given Java type. */
    public void SQLBinding(SQLType sqlType, JAVAType javaType) {
        bindings.put(sqlType, javaType);
    }

    JAVAType binding(SQLType sqlType) {
        JAVAType bound = bindings.get(sqlType);
        return bound == null ? Sql.javaType(sqlType) : bound;
    }

    /** Reads a parameter string: KEY=VALUE pairs separated by ';' or new lines. */
    void parse(String parameters) {
        if (parameters == null) {
            return;
        }
        for (String pair : parameters.split("[;\\n]")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                properties.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
            }
        }
    }

    void putAll(Map<String, String> values) {
        if (values != null) {
            properties.putAll(values);
        }
    }
}
