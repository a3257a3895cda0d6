// Stand-in for the JCo RFC client library (outside library): JCoRepository, only the members this code calls.
// It hands out a function of the asked name, with empty parameter lists that the code may fill.
package com.sap.conn.jco;

public class JCoRepository {

    private final JCoDestination destination;

    public JCoRepository(JCoDestination destination) { this.destination = destination; }

    public JCoFunction getFunction(String name) throws JCoException { return new JCoFunction(name); }
    public JCoDestination getDestination() { return destination; }
}
