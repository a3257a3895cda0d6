// Stand-in for the JCo RFC client library (outside library): JCoRepository, only the members this code calls.
package com.sap.conn.jco;

public class JCoRepository {

    public JCoFunction getFunction(String arg0) throws com.sap.conn.jco.JCoException { return null; }
}
