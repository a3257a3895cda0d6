/*
 * Pairs one dictionary column description with the catalogue table that owns it, so that a column
 * can reach its connection and solver through the table's CSConnection without holding them
 * itself.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.InputColumn;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * A column of a catalogue table.
 */
public class CSColumn {

    private final CSTable table;

    private final ColumnInfo column;

    public CSColumn(CSTable table, ColumnInfo column) {
        this.table = table;
        this.column = column;
    }

    public CSTable getCSTable() {
        return this.table;
    }

    public ColumnInfo getColumn() {
        return this.column;
    }

    public String getName() {
        return this.column.Name();
    }

    /**
     * True for an input column (a parameter the database asks for).
     */
    public boolean isInput() {
        InputColumn inputColumn = this.column.InputColumn();
        // A null input marker and NOINPUT both mean an ordinary column.
        return inputColumn != null && inputColumn != InputColumn.NOINPUT;
    }

    public SolvedRelationalConnection getConnection() {
        // Goes through CSConnection.getConnection, so for a connection given by a data source the
        // first call here may solve it.
        return this.table.getCSConnection().getConnection();
    }

    public IConnectionSolver getConnectionSolver() {
        return this.table.getCSConnection().getConnectionSolver();
    }

    @Override
    public String toString() {
        return getName();
    }
}
