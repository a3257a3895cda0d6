// Stand-in for the connection server client (outside library): DescriptionSet, the column descriptions of a query; a set that
// Describe gives also keeps the SQL it describes, so that it can be executed.
package com.torvevia.connectionserver;

import java.util.ArrayList;

public class DescriptionSet extends ArrayList<ColumnDescription> {
    private static final long serialVersionUID = 1L;

    private String sql;

    public static DescriptionSet getInstance() {
        return new DescriptionSet();
    }

    String sql() { return sql; }

    void sql(String described) { this.sql = described; }
}
