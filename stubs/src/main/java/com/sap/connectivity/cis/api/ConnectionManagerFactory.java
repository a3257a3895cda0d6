// Stand-in for the connectivity (CIS) library (outside library): ConnectionManagerFactory, only the members this code calls.
package com.sap.connectivity.cis.api;

public class ConnectionManagerFactory {

    public ConnectionManager createFromSession(String arg0) throws com.sap.connectivity.cis.api.CISException { return null; }
    public ConnectionManager createFromToken(String arg0) throws com.sap.connectivity.cis.api.CISException { return null; }
    public static ConnectionManagerFactory getInstance() { return null; }
}
