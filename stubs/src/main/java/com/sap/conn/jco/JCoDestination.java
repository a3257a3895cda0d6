// Stand-in for the JCo RFC client library (outside library): JCoDestination, only the members this code calls.
// A destination holds its name and connection properties; there is no BW server behind it, so a function
// executed on it fails (JCoFunction.execute).
package com.sap.conn.jco;

import java.util.Properties;

public class JCoDestination {

    private final String name;
    private final Properties properties;
    private final JCoRepository repository;

    public JCoDestination(String name, Properties properties) {
        this.name = name;
        this.properties = properties == null ? new Properties() : properties;
        this.repository = new JCoRepository(this);
    }

    public String getDestinationName() { return name; }
    public Properties getProperties() { return properties; }
    public JCoAttributes getAttributes() throws JCoException { return new JCoAttributes(properties); }
    public JCoRepository getRepository() throws JCoException { return repository; }
}
