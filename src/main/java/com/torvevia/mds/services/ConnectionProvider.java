/*
 * Exposes a typed connection together with the solver that goes with it.
 */
package com.torvevia.mds.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.services.solver.IConnectionSolver;

public interface ConnectionProvider<ConnectionT extends Connection> {

    public ConnectionT getConnection();

    public IConnectionSolver getConnectionSolver();
}
