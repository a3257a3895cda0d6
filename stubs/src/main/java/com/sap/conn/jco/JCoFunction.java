// Stand-in for the JCo RFC client library (outside library): JCoFunction, only the members this code calls.
package com.sap.conn.jco;

public class JCoFunction {

    public void execute(JCoDestination arg0) throws com.sap.conn.jco.JCoException { }
    public JCoParameterList getImportParameterList() throws com.sap.conn.jco.JCoException { return null; }
    public String getName() { return null; }
}
