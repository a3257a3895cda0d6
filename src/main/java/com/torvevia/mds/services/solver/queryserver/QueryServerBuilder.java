package com.torvevia.mds.services.solver.queryserver;

/**
 * Builds the query server from the system properties com.torvevia.mds.queryserver.networkLayer,
 * .database and .connectionString.
 */
public class QueryServerBuilder {

    private static final String PREFIX = "com.torvevia.mds.queryserver."; //$NON-NLS-1$

    public QueryServer createQueryServer() {
        return new QueryServer(System.getProperty(PREFIX + "networkLayer", "JDBC"), //$NON-NLS-1$ //$NON-NLS-2$
            System.getProperty(PREFIX + "database", "Data Federator Server"), //$NON-NLS-1$ //$NON-NLS-2$
            System.getProperty(PREFIX + "connectionString", "")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
