// Stand-in for the connection server client (outside library): KeyInfo, a primary or foreign key of a table.
package com.torvevia.connectionserver;

import java.util.List;

public class KeyInfo {
    private final String name;
    private final boolean primary;
    private final List<String> columnNames;
    private final Table referencedTable;
    private final List<String> referencedColumnNames;

    KeyInfo(String name, boolean primary, List<String> columnNames, Table referencedTable, List<String> referencedColumnNames) {
        this.name = name;
        this.primary = primary;
        this.columnNames = columnNames;
        this.referencedTable = referencedTable;
        this.referencedColumnNames = referencedColumnNames;
    }

    public String Name() { return name; }

    public boolean IsPrimary() { return primary; }

    public List<String> ColumnNames() { return columnNames; }

    /** The table that a foreign key references; null for a primary key. */
    public Table ReferencedTable() { return referencedTable; }

    public List<String> ReferencedColumnNames() { return referencedColumnNames; }
}
