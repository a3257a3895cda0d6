// Stand-in for the JCo RFC client library (outside library): JCoAttributes, only the members this code calls.
package com.sap.conn.jco;

public class JCoAttributes {

    public String getISOLanguage() throws com.sap.conn.jco.JCoException { return null; }
    public String getKernelRelease() throws com.sap.conn.jco.JCoException { return null; }
    public String getPartnerHost() throws com.sap.conn.jco.JCoException { return null; }
    public String getPartnerRelease() throws com.sap.conn.jco.JCoException { return null; }
    public String getRelease() throws com.sap.conn.jco.JCoException { return null; }
    public String getSystemID() { return null; }
}
