// Stand-in for the connection server client (outside library): ConnectionManager, which explodes a connect string into a connection.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

import java.util.Map;

public class ConnectionManager {
    private final String networkLayer;
    private final String dataBase;

    ConnectionManager(String networkLayer, String dataBase) {
        this.networkLayer = networkLayer;
        this.dataBase = dataBase;
    }

    public Connection ExplodeConnection(String connectString) throws CSException {
        Connection connection = new Connection(networkLayer, dataBase, connectString, null);
        for (Map.Entry<String, String> entry : JdbcTarget.parse(connectString).entrySet()) {
            connection.Properties().put(entry.getKey(), entry.getValue());
        }
        return connection;
    }

    public void close() { }
}
