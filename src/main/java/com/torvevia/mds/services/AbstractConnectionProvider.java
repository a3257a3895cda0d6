/*
 * Holds the connection and connection solver that a provider hands out, both fixed at
 * construction. Subclasses supply them through the protected constructor and cannot override the
 * final getters.
 */
package com.torvevia.mds.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.services.solver.IConnectionSolver;

public abstract class AbstractConnectionProvider<ConnectionT extends Connection> implements ConnectionProvider<ConnectionT> {

    
    private final ConnectionT connection;

    private final IConnectionSolver connectionSolver;

    
    /**
     * Neither argument is checked for null; both are stored as given.
     */
    protected AbstractConnectionProvider(ConnectionT connection, IConnectionSolver connectionSolver) {
        this.connection = connection;
        this.connectionSolver = connectionSolver;
    }

    
    @Override
    final public ConnectionT getConnection() {
        return connection;
    }

    
    @Override
    final public IConnectionSolver getConnectionSolver() {
        return connectionSolver;
    }
}
