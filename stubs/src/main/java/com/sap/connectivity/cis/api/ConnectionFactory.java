// Stand-in for the connectivity (CIS) library (outside library): ConnectionFactory, only the members this code calls.
package com.sap.connectivity.cis.api;

public class ConnectionFactory {

    private static final ConnectionFactory INSTANCE = new ConnectionFactory();

    public static ConnectionFactory getInstance() { return INSTANCE; }
    public com.sap.connectivity.foundation.api.Connection createConnection(String networkLayer, String dataBase, String connectString, String paramString) throws com.sap.connectivity.foundation.api.CSException { return new com.sap.connectivity.foundation.api.Connection(networkLayer, dataBase, connectString, paramString); }
}
