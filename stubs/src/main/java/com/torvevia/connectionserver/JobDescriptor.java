// Stand-in for the connection server client (outside library): JobDescriptor, the profile of a network layer and database for a job.
package com.torvevia.connectionserver;

import java.util.Locale;
import java.util.Map;

public class JobDescriptor {
    private final String networkLayer;
    private final String dataBase;

    JobDescriptor(String networkLayer, String dataBase) {
        this.networkLayer = networkLayer;
        this.dataBase = dataBase;
    }

    public JobPropertySet Properties() {
        return new JobPropertySet();
    }

    public JobPropertySet Properties(String parameterString) {
        JobPropertySet properties = new JobPropertySet();
        properties.parse(parameterString);
        return properties;
    }

    public JobPropertySet Properties(Map<String, String> parameters) {
        JobPropertySet properties = new JobPropertySet();
        properties.putAll(parameters);
        return properties;
    }

    /** The capabilities of the database (functions, operators, date operations, options); served for H2. */
    public DbParameterSet DbParameters(Locale locale) {
        return DbParameterSet.forDatabase(networkLayer, dataBase);
    }
}
