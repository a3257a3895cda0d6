// Stand-in for the JCo RFC client library (outside library): JCoField, only the members this code calls.
package com.sap.conn.jco;

public class JCoField {

    private final String name;
    private final String value;

    public JCoField(String name, String value) { this.name = name; this.value = value; }

    public String getName() { return name; }
    public String getString() throws JCoException { return value; }
}
