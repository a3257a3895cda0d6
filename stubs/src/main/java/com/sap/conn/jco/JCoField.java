// Stand-in for the JCo RFC client library (outside library): JCoField, only the members this code calls.
package com.sap.conn.jco;

public class JCoField {

    public String getName() { return null; }
    public String getString() throws com.sap.conn.jco.JCoException { return null; }
}
