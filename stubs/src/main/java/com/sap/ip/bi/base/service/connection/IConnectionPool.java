// Stand-in for the BW client library (BICS) (outside library): IConnectionPool, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

public interface IConnectionPool {

    void clearVirtualSystem(String alias);
    IConnectionContainer getConnection(String alias, boolean create);
    ISystemDescription getSystemDescription(String alias);
}
