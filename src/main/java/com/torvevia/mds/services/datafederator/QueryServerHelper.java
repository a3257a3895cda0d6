package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.FieldInfo;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;

/**
 * Statements run on the data federation query server: catalog names and source names through its
 * procedures, native descriptions, and the escaping of catalog names.
 */
public final class QueryServerHelper {

    private QueryServerHelper() {
    }

    /**
     * A relational connection on the query server.
     */
    public static RelationalConnection createConnection() {
        return QueryServerBuilderFactory.createQueryServerBuilder().createQueryServer().createConnection();
    }

    /**
     * Doubles the double quotes (inside a quoted name) or the single quotes (inside a string).
     */
    public static String escape(String name, boolean doubleQuotes) {
        if (name == null) {
            return null;
        }
        return doubleQuotes ? name.replace("\"", "\"\"") : name.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    public static ResultSet execute(Job job, String sql, Object... parameters) throws CSException {
        return parameters == null || parameters.length == 0 ? job.execute(sql) : job.execute(sql, parameters);
    }

    /**
     * The catalog of the connection with this repository id, or null when it is not deployed.
     */
    public static String getCatalog(Job job, int id) throws CSException {
        ResultSet resultSet = job.execute("CALL getCatalogName(?)", Integer.valueOf(id)); //$NON-NLS-1$
        try {
            for (Record record : resultSet.Records()) {
                return getString(record, 0);
            }
            return null;
        } finally {
            resultSet.close();
        }
    }

    public static GetSourceTableName getSourceName(Job job, String catalog, String schema, String table) throws CSException {
        ResultSet resultSet = job.execute("CALL getSourceTableName(?, ?, ?)", catalog, schema, table); //$NON-NLS-1$
        try {
            for (Record record : resultSet.Records()) {
                return new GetSourceTableName(catalog, schema, table, getString(record, 0));
            }
            return new GetSourceTableName(catalog, schema, table, null);
        } finally {
            resultSet.close();
        }
    }

    /**
     * The columns of a query written in the language of the catalog's source.
     */
    public static List<Column> nativeDescribe(Job job, String catalog, String query) throws CSException {
        DescriptionSet descriptions = job.describe("SELECT * FROM NATIVE_QUERY('" + escape(catalog, false) + "', '" + escape(query, false) + "')"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        List<Column> columns = new ArrayList<Column>(descriptions.size());
        for (int i = 0; i < descriptions.size(); i++) {
            columns.add(DataFoundationHelper.createColumnFromFieldInfo((FieldInfo) descriptions.get(i), null));
        }
        return columns;
    }

    private static String getString(Record record, int index) throws CSException {
        Field field = record.get(index);
        return field.NullData() ? null : field.getString();
    }
}
