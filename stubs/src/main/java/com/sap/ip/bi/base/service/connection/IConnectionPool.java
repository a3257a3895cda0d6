// Stand-in for the BW client library (BICS) (outside library): IConnectionPool, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

public interface IConnectionPool {

    void clearVirtualSystem(String arg0);
    IConnectionContainer getConnection(String arg0, boolean arg1);
    ISystemDescription getSystemDescription(String arg0);
}
