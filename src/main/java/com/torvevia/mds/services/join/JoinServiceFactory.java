package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.join.internal.PrimaryKeyJoinDetector;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Creates the join services: the detector of joins from table keys and the join SQL generator.
 */
public final class JoinServiceFactory {

    private JoinServiceFactory() {
    }

    public static JoinDetector createPrimaryKeyDetector(IConnectionSolver solver) {
        return new PrimaryKeyJoinDetector(solver);
    }

    public static ISQLJoinGenerator createSQLJoinGenerator(IConnectionSolver solver, DataFoundation dataFoundation) {
        return new SQLJoinGenerator(solver, dataFoundation);
    }
}
