package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.RelationalConnection;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties of a relational connection read from its connection and parameter strings, which
 * hold KEY=VALUE pairs separated by semicolons.
 */
public class RelationalConnectionDescriptor {

    public static final String MAX_ROWS_PROPERTY = "MAX_ROWS"; //$NON-NLS-1$

    public static final String QUERY_TIMEOUT_PROPERTY = "QUERY_TIMEOUT"; //$NON-NLS-1$

    private final Map<String, String> connPropertiesMap = new HashMap<String, String>();

    private RelationalConnectionDescriptor() {
    }

    public static RelationalConnectionDescriptor fromParameterString(String parameterString) {
        RelationalConnectionDescriptor descriptor = new RelationalConnectionDescriptor();
        descriptor.parse(parameterString);
        return descriptor;
    }

    public static RelationalConnectionDescriptor fromRelationalConnection(RelationalConnection connection) {
        if (connection == null) {
            throw new IllegalArgumentException();
        }
        RelationalConnectionDescriptor descriptor = new RelationalConnectionDescriptor();
        descriptor.parse(connection.getConnectionString());
        descriptor.parse(connection.getParameterString());
        return descriptor;
    }

    private void parse(String string) {
        if (string == null) {
            return;
        }
        for (String pair : string.split(";")) { //$NON-NLS-1$
            int equal = pair.indexOf('=');
            if (equal > 0) {
                this.connPropertiesMap.put(pair.substring(0, equal).trim(), pair.substring(equal + 1).trim());
            }
        }
    }

    /**
     * All the properties, by key.
     */
    public Map<String, String> getConnPropertiesMap() {
        return this.connPropertiesMap;
    }

    /**
     * The maximum number of rows, or null when not set.
     */
    public String getMaxRowsProperty() {
        return this.connPropertiesMap.get(MAX_ROWS_PROPERTY);
    }

    /**
     * The query timeout, or null when not set.
     */
    public String getQueryTimeoutProperty() {
        return this.connPropertiesMap.get(QUERY_TIMEOUT_PROPERTY);
    }
}
