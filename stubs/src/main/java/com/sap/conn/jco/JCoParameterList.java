// Stand-in for the JCo RFC client library (outside library): JCoParameterList, only the members this code calls.
package com.sap.conn.jco;

public class JCoParameterList {

    public JCoFieldIterator getFieldIterator() throws com.sap.conn.jco.JCoException { return null; }
}
