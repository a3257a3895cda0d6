package com.torvevia.mds.services.solver.queryserver;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.join.SapNWJoinDetector;
import com.torvevia.mds.services.join.StrategyJoinDetector.StrategyJoinDescriptor;
import com.sap.connectivity.foundation.api.CSException;

/**
 * The data federation query server: the relational connection on it, and the join strategy that
 * reads the joins of a BW catalog.
 */
public class QueryServer {

    private final String networkLayer;

    private final String database;

    private final String connectionString;

    public QueryServer(String networkLayer, String database, String connectionString) {
        this.networkLayer = networkLayer;
        this.database = database;
        this.connectionString = connectionString;
    }

    public RelationalConnection createConnection() {
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setBusinessName("Data Federation Query Server"); //$NON-NLS-1$
        connection.setNetworkLayer(this.networkLayer);
        connection.setDataBase(this.database);
        connection.setConnectionString(this.connectionString);
        return connection;
    }

    /**
     * The query that lists the joins of the catalog: left schema and table, right schema and table,
     * expression (with ${1} and ${2} for the tables), outer, cardinality, one per odd column.
     */
    public String createJoinQuery(String catalog) {
        return "CALL getJoins('" + catalog.replace("'", "''") + "')"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    public StrategyJoinDescriptor createStrategyJoinDescriptor(Record record, SapNWJoinDetector detector) throws CSException {
        SapNWJoinDetector.BWStrategyJoinDescriptor descriptor = new SapNWJoinDetector.BWStrategyJoinDescriptor(detector.getDataSource().getSourceId());
        descriptor.setLeftTableSchema(getString(record, 0));
        descriptor.setLeftTable(getString(record, 1));
        descriptor.setRightTableSchema(getString(record, 2));
        descriptor.setRightTable(getString(record, 3));
        descriptor.setExpression(detector.getExpression(descriptor, getString(record, 4)));
        if (record.size() > 5) {
            descriptor.setOuter(getString(record, 5));
        }
        if (record.size() > 6) {
            descriptor.setCardinality(getString(record, 6));
        }
        return descriptor;
    }

    private static String getString(Record record, int index) throws CSException {
        Field field = record.get(index);
        return field.NullData() ? null : field.getString();
    }
}
