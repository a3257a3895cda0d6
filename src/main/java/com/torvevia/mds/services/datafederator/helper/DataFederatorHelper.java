package com.torvevia.mds.services.datafederator.helper;

import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.HashSet;
import java.util.Set;

/**
 * Deploys connections on the data federation query server, each under a catalog of its own.
 */
public final class DataFederatorHelper {

    private DataFederatorHelper() {
    }

    /**
     * The catalog name, followed by _1, _2... when the query server already has a catalog of that
     * name.
     */
    public static String generateUniqueCatalogName(String catalog, Job job) throws CSException {
        Set<String> existing = new HashSet<String>();
        ResultSet resultSet = job.execute("CALL getCatalogs"); //$NON-NLS-1$
        try {
            for (Record record : resultSet.Records()) {
                com.torvevia.connectionserver.Field field = record.get(0);
                if (!field.NullData()) {
                    existing.add(field.getString().toUpperCase());
                }
            }
        } finally {
            resultSet.close();
        }
        String unique = catalog;
        for (int i = 1; existing.contains(unique.toUpperCase()); i++) {
            unique = catalog + '_' + i;
        }
        return unique;
    }

    /**
     * Deploys the connection of the data source under the data source's catalog.
     */
    public static void deployConnection(DataFederatorDataSource dataSource, IConnectionSolver solver, ICsProvider csProvider) throws CSException {
        deployConnection(dataSource.getConnection(), dataSource.getCatalog(), solver, csProvider);
    }

    /**
     * Deploys the connection (its identifier and its solved definition) under the catalog.
     */
    public static void deployConnection(Connection connection, String catalog, IConnectionSolver solver, ICsProvider csProvider) throws CSException {
        String connectionString = null;
        if (solver != null) {
            connectionString = solver.solveRelational(connection).getConnectionString();
        }
        ResultSet resultSet = csProvider.getJob().execute("CALL deployConnector(?, ?, ?)", catalog, connection.getIdentifier(), connectionString); //$NON-NLS-1$
        resultSet.close();
    }
}
