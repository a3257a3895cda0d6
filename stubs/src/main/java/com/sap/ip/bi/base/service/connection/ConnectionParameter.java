// Stand-in for the BW client library (BICS) (outside library): ConnectionParameter, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

public enum ConnectionParameter {
    CATALOG, CONNECTION_TYPE, CUBE, EXPIRATION_TIME, LANGUAGE, PASSWORD, PORT, PROVIDER, SERVER, USER_NAME;

    public String getName() { return name(); }
}
