package com.sap.sl.tools.qt;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.sap.connectivity.foundation.api.CSException;

import java.util.List;

/**
 * Data foundation services of the design tools that need query generation: the detection of the
 * type of a calculated column by describing its SQL on the database.
 */
public class QtMdsService {

    private final QT qt;

    private final IConnectionSolver solver;

    protected QtMdsService(QT qt, IConnectionSolver solver) {
        this.qt = qt;
        this.solver = solver;
    }

    public static QtMdsService create(QT qt, IConnectionSolver solver) {
        return new QtMdsService(qt, solver);
    }

    /**
     * The column that the database describes for the calculated column expression on the table,
     * named as given.
     *
     * @param dataSource the data source whose PRM the SQL is written for (the native source of a
     *            federated table)
     */
    public Column detectCalculatedColumn(Job job, DataSource dataSource, SQLTable table, String name, String expression) throws QTException, CSException {
        ParseExpressionService parseService = this.qt.newParseExpressionService(table.getDataFoundation(), this.solver);
        boolean nativeExpression = dataSource != table.getDataSource();
        String sql = parseService.getCalculatedColumnParseSQL(table, expression, table.getQualifier(), table.getOwner(), table.getBusinessName(),
            name, nativeExpression);
        List<Column> columns = this.solver.getDataFoundationService().getColumns(job, dataSource, sql);
        if (columns.isEmpty()) {
            throw new IllegalStateException("The expression of the calculated column " + name + " gives no column."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        Column column = columns.get(0);
        column.setBusinessName(name);
        return column;
    }
}
