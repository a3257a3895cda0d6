package com.torvevia.mds.services.relational.catalog;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

/**
 * The root of a database catalogue tree: a relational connection, solved on first use when it is
 * given through a data source, and the solver that solves it.
 */
public class CSConnection {

    private final IConnectionSolver solver;

    private final DataSource dataSource;

    private SolvedRelationalConnection connection;

    public CSConnection(SolvedRelationalConnection connection, IConnectionSolver solver) {
        this.connection = connection;
        this.dataSource = null;
        this.solver = solver;
    }

    public CSConnection(DataSource dataSource, IConnectionSolver solver) {
        this.dataSource = dataSource;
        this.solver = solver;
    }

    public IConnectionSolver getConnectionSolver() {
        return this.solver;
    }

    public DataSource getDataSource() {
        return this.dataSource;
    }

    /**
     * The qualifier, owner, delimiter and case rules of the connection, read through its
     * dictionary.
     */
    public RuntimeConnectionInfo getConnectionInfo() {
        SolverCsProvider provider = new SolverCsProvider(this.solver, getConnection());
        try {
            return this.solver.getCSService().getConnectionInfo(provider);
        } catch (CSException e) {
            throw NestedException.create(e);
        } finally {
            provider.close();
        }
    }

    public SolvedRelationalConnection getConnection() {
        if (this.connection == null && this.dataSource != null) {
            this.connection = this.solver.solveRelational(this.dataSource);
        }
        return this.connection;
    }
}
