/*
 * Adapts an OLAP client to the QueryRunner interface. execute sends the query text as SQL and
 * wraps the returned data table in a forward-only cursor. It rethrows the client's OlapException
 * as QueryRunnerException. The cursor starts before the first row, so next must be called before
 * any getter. Each getter looks the column up again by its exact name.
 */
package com.torvevia.mds.services.hams.olap;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataColumn;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.QueryRunnerException;

/**
 * Runs the metadata statements through a HANA OLAP client.
 */
public class OlapQueryRunner implements QueryRunner {

    private final INewdbClient olapClient;

    public OlapQueryRunner(INewdbClient olapClient) {
        this.olapClient = olapClient;
    }

    @Override
    public QueryResultSet execute(String query) throws QueryRunnerException {
        try {
            return new DataTableResultSet(this.olapClient.executeSQL(query));
        }
        catch (OlapException e) {
            throw new QueryRunnerException(e);
        }
    }

    /**
     * Reads the rows of a data table; values are converted from their text.
     */
    private static final class DataTableResultSet implements QueryResultSet {

        private final IDataTable dataTable;

        /**
         * -1 places the cursor before the first row, so the first successful next moves it to row
         * 0.
         */
        private int rowIndex = -1;

        DataTableResultSet(IDataTable dataTable) {
            this.dataTable = dataTable;
        }

        @Override
        public boolean next() {
            // Example: with 3 rows, next succeeds for indexes 0, 1 and 2. On the fourth call 2 + 1
            // >= 3, so it returns false and the index stays at 2. An empty table returns false at
            // once.
            if (this.rowIndex + 1 >= this.dataTable.getRowCount()) {
                return false;
            }
            this.rowIndex++;
            return true;
        }

        /**
         * Scans the columns by case-sensitive name on every call, and the first match wins; an
         * unknown name throws rather than returning null.
         */
        private Object getValue(String columnName) {
            IDataRow row = this.dataTable.getRow(this.rowIndex);
            for (IDataColumn column : this.dataTable.getColumns()) {
                if (column.getName().equals(columnName)) {
                    return row.get(column);
                }
            }
            throw new QueryRunnerException("Column not found: " + columnName);
        }

        @Override
        public String getString(String columnName) {
            Object value = getValue(columnName);
            return value == null ? null : value.toString();
        }

        @Override
        public int getInt(String columnName) {
            Integer value = getInteger(columnName);
            // A null or blank value reads as 0, so a caller that must tell a missing value from
            // zero uses getInteger.
            return value == null ? 0 : value.intValue();
        }

        @Override
        public Integer getInteger(String columnName) {
            Object value = getValue(columnName);
            // Text of only spaces counts as missing and yields null rather than a parse error.
            if (value == null || value.toString().trim().length() == 0) {
                return null;
            }
            if (value instanceof Number) {
                // Numbers are narrowed with intValue, so a decimal such as 3.9 becomes 3.
                return Integer.valueOf(((Number) value).intValue());
            }
            // Other values are parsed from their trimmed text, so " 42 " gives 42, while "4.2"
            // fails and is rethrown as QueryRunnerException.
            try {
                return Integer.valueOf(value.toString().trim());
            }
            catch (NumberFormatException e) {
                throw new QueryRunnerException(e);
            }
        }

        @Override
        public void close() {
        }
    }
}
