// Stand-in for the JCo RFC client library (outside library): JCoDestination, only the members this code calls.
package com.sap.conn.jco;

public class JCoDestination {

    public JCoAttributes getAttributes() throws com.sap.conn.jco.JCoException { return null; }
    public JCoRepository getRepository() throws com.sap.conn.jco.JCoException { return null; }
}
