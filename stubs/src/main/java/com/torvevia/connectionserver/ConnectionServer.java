// Stand-in for the connection server client (outside library): ConnectionServer, the entry point that hands out an environment.
// This replacement runs in process: its environments hand SQL and metadata on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

public final class ConnectionServer {
    /** The implementations of the connection server; every one is served by the in-process JDBC environment. */
    public enum ImplementationID {
        csEX, csOCA
    }

    private ConnectionServer() { }

    public static Object getInstance(ImplementationID implementationID) throws CSException {
        return new CORBAEnvironment();
    }
}
