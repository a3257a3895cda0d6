// Stand-in for the connectivity (CIS) library (outside library): ConnectionFactory, only the members this code calls.
package com.sap.connectivity.foundation.api;

public class ConnectionFactory {

    public com.sap.connectivity.foundation.api.Connection createConnection(String networkLayer, String dataBase, String connectString, String paramString) throws CSException { return new com.sap.connectivity.foundation.api.Connection(networkLayer, dataBase, connectString, paramString); }
}
