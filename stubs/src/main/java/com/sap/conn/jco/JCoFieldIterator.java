// Stand-in for the JCo RFC client library (outside library): JCoFieldIterator, only the members this code calls.
package com.sap.conn.jco;

public class JCoFieldIterator {

    public boolean hasNextField() throws com.sap.conn.jco.JCoException { return false; }
    public JCoField nextField() throws com.sap.conn.jco.JCoException { return null; }
}
