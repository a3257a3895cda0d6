// Stand-in for the connectivity (CIS) library (outside library): ConnectionManager, only the members this code calls.
package com.sap.connectivity.cis.api;

public class ConnectionManager {

    public void close() { }
    public int getCurrentFolder() { return 0; }
    public int add(String name, String description, com.sap.connectivity.foundation.api.Connection connection) throws CISException { return 0; }
    public void update(int id, String name, String description, com.sap.connectivity.foundation.api.Connection connection) throws CISException { }
    public void setCurrentFolder(int folderId) { }
    public void remove(int id) throws CISException, com.sap.connectivity.foundation.api.CSException { }
}
