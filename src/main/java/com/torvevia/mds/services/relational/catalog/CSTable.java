/*
 * Wraps one dictionary table with the CSConnection it came from, builds its dotted qualified name,
 * and on populateChildren reads its columns through a SolverCsProvider opened on that connection's
 * solver and solved connection. The column list stays null until populateChildren runs, and each
 * run replaces it with a fresh list.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.ColumnSet;
import com.torvevia.connectionserver.Table;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of the database catalogue; its columns are read from the dictionary by populateChildren.
 */
public class CSTable {

    private static final String SEPARATOR = "."; //$NON-NLS-1$

    private final CSConnection connection;

    private final Table table;

    private List<CSColumn> columns;

    public CSTable(CSConnection connection, Table table) {
        this.connection = connection;
        this.table = table;
    }

    public CSConnection getCSConnection() {
        return this.connection;
    }

    public Table getTable() {
        return this.table;
    }

    /**
     * The type of the table (TABLE, VIEW...), as the catalogue gives it.
     */
    public String getType() {
        return this.table.Type();
    }

    public String getName() {
        return this.table.Name();
    }

    /**
     * qualifier.owner.table, with the empty parts left out.
     */
    public String getFullyQualifiedName() {
        StringBuilder builder = new StringBuilder();
        // Qualifier and owner may be null and are turned to text only when present; e.g. no
        // qualifier, owner SALES and table ORDERS give SALES.ORDERS.
        append(builder, this.table.Qualifier() == null ? null : this.table.Qualifier().toString());
        append(builder, this.table.Owner() == null ? null : this.table.Owner().toString());
        append(builder, this.table.Name());
        return builder.toString();
    }

    private static void append(StringBuilder builder, String part) {
        if (part != null && part.length() > 0) {
            // The dot goes only between parts, so skipped null or empty parts leave no leading or
            // doubled separator.
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(part);
        }
    }

    /**
     * Null until populateChildren has run.
     */
    public List<CSColumn> getColumns() {
        return this.columns;
    }

    public void populateChildren() {
        List<CSColumn> result = new ArrayList<CSColumn>();
        SolverCsProvider provider = new SolverCsProvider(this.connection.getConnectionSolver(), this.connection.getConnection());
        try {
            ColumnSet columnSet = provider.getDictionary().Columns(this.table);
            try {
                for (ColumnInfo columnInfo : columnSet) {
                    result.add(new CSColumn(this, columnInfo));
                }
            } finally {
                // The column set is closed even when building a column fails, before the outer
                // finally closes the provider.
                columnSet.close();
            }
        } catch (CSException e) {
            // Dictionary failures are rethrown unchecked through NestedException.
            throw NestedException.create(e);
        } finally {
            provider.close();
        }
        // Assigned only after every column is read, so a failed run keeps the previous list (or
        // null).
        this.columns = result;
    }

    @Override
    public String toString() {
        return getFullyQualifiedName();
    }
}
