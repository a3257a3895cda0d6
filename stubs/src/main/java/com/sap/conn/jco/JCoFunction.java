// Stand-in for the JCo RFC client library (outside library): JCoFunction, only the members this code calls.
// It holds its name and parameters; executing it fails with a JCoException, as there is no BW server.
package com.sap.conn.jco;

public class JCoFunction {

    private final String name;
    private final JCoParameterList importParameterList = new JCoParameterList();

    public JCoFunction(String name) { this.name = name; }

    public void execute(JCoDestination destination) throws JCoException {
        throw new JCoException("No BW server is connected: function " + name + " was not run on destination "
            + (destination == null ? null : destination.getDestinationName()));
    }
    public JCoParameterList getImportParameterList() throws JCoException { return importParameterList; }
    public String getName() { return name; }
}
