package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.List;

/**
 * Encodes the SQL of a calculated column: as a data foundation expression, where a column of the
 * column's own table may also be named alone.
 */
public class CalculatedColumnSQLParser extends DataFoundationSQLParser {

    private final SQLTable table;

    public CalculatedColumnSQLParser(DataFoundation dataFoundation, SQLTable table, IConnectionSolver solver) {
        super(dataFoundation, solver);
        this.table = table;
    }

    public CalculatedColumnSQLParser(DataFoundation dataFoundation, SQLTable table, PrmProperties prmProperties) {
        super(dataFoundation, prmProperties);
        this.table = table;
    }

    @Override
    protected Column findColumn(List<String> parts) {
        if (parts.size() == 1 && this.table != null) {
            return findColumn(this.table, parts.get(0));
        }
        return super.findColumn(parts);
    }
}
