package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.List;

/**
 * Base of the join detectors: finds the joins between the given tables of a data source.
 */
public abstract class JoinDetector {

    /**
     * Receives the progress of a detection and tells whether it is cancelled.
     */
    public interface IProgressNotifier {

        void notifyProgress(String message);

        boolean cancelled();
    }

    private final IConnectionSolver solver;

    private DataSource dataSource;

    protected JoinDetector(IConnectionSolver solver) {
        this.solver = solver;
    }

    public IConnectionSolver getSolver() {
        return this.solver;
    }

    public DataSource getDataSource() {
        return this.dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public String getId() {
        return getClass().getName();
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getDescription() {
        return getName();
    }

    /**
     * The id of the source of a data source: the source id of a federated data source, else the
     * identifier of its connection; empty when unknown.
     */
    protected static String getSourceId(DataSource dataSource) {
        if (dataSource instanceof DataFederatorDataSource) {
            return ((DataFederatorDataSource) dataSource).getSourceId();
        }
        if (dataSource != null && dataSource.getConnection() != null && dataSource.getConnection().getIdentifier() != null) {
            return dataSource.getConnection().getIdentifier();
        }
        return ""; //$NON-NLS-1$
    }

    /**
     * Detects the joins between the tables; the joins are new and not yet added to any data
     * foundation.
     */
    public List<Join> detectJoins(List<Table> tables, IProgressNotifier notifier) {
        return detect(tables, notifier);
    }

    protected abstract List<Join> detect(List<Table> tables, IProgressNotifier notifier);
}
