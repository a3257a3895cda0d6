/*
 * Builds join text from column references. getColumnReference is static and is also called on its
 * own. The list form pairs columns by index and gives one expression or an empty list. The
 * single-pair form puts an operator symbol between the two references. The solver and data
 * foundation are only stored and returned by the getters here.
 */
package com.torvevia.mds.services.join.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.join.ISQLJoinGenerator;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes join expressions in the data foundation notation: TABLE.COLUMN, each part between double
 * quotes when its delimitation flag is set. Several column pairs give one expression joined by AND.
 * The outer type stays on the join (ANSI 92), so it does not appear in the expression.
 */
public class SQLJoinGenerator implements ISQLJoinGenerator {

    private final IConnectionSolver solver;

    private final DataFoundation dataFoundation;

    public SQLJoinGenerator(IConnectionSolver solver, DataFoundation dataFoundation) {
        this.solver = solver;
        this.dataFoundation = dataFoundation;
    }

    public IConnectionSolver getSolver() {
        return this.solver;
    }

    public DataFoundation getDataFoundation() {
        return this.dataFoundation;
    }

    @Override
    public List<String> generateSQLJoinExpressions(List<Column> leftColumns, List<Column> rightColumns) {
        // A null list, an empty left list or lists of different sizes give an empty list. A
        // nonempty left list with an empty right list fails the size check.
        if (leftColumns == null || rightColumns == null || leftColumns.isEmpty()
                || leftColumns.size() != rightColumns.size()) {
            return Collections.emptyList();
        }
        StringBuilder expression = new StringBuilder();
        // Example without delimiters: left ORDERS.CUST_ID and ORDERS.REGION, right CUSTOMER.ID and
        // CUSTOMER.REGION. This gives ORDERS.CUST_ID=CUSTOMER.ID AND
        // ORDERS.REGION=CUSTOMER.REGION.
        for (int i = 0; i < leftColumns.size(); i++) {
            if (i > 0) {
                expression.append(" AND "); //$NON-NLS-1$
            }
            expression.append(getColumnReference(leftColumns.get(i)));
            expression.append('=');
            expression.append(getColumnReference(rightColumns.get(i)));
        }
        // Valid input always yields a list with exactly one element, whatever the number of column
        // pairs.
        List<String> result = new ArrayList<String>(1);
        result.add(expression.toString());
        return result;
    }

    /**
     * The outer argument does not enter the text, and a null operator gives '='. For example,
     * GREATER between ORDERS.AMOUNT and LIMITS.MAX gives ORDERS.AMOUNT>LIMITS.MAX.
     */
    public List<String> generateSQLJoinExpressions(Column leftColumn, Column rightColumn, JoinOperator operator, Outer outer) {
        List<String> result = new ArrayList<String>(1);
        result.add(getColumnReference(leftColumn) + getOperatorSymbol(operator) + getColumnReference(rightColumn));
        return result;
    }

    /**
     * TABLE.COLUMN, with the delimited parts between double quotes.
     */
    public static String getColumnReference(Column column) {
        Table table = column.getTable();
        StringBuilder builder = new StringBuilder();
        // A column with no table gives only its own name, with no table prefix or dot.
        if (table != null) {
            appendName(builder, table.getBusinessName(), DelimitationHelper.isTableDelimited(table));
            builder.append('.');
        }
        appendName(builder, column.getBusinessName(), DelimitationHelper.isColumnDelimited(column));
        return builder.toString();
    }

    private static void appendName(StringBuilder builder, String name, boolean delimited) {
        if (delimited) {
            // The name is written between the quotes as it is.
            builder.append('"').append(name).append('"');
        } else {
            builder.append(name);
        }
    }

    private static String getOperatorSymbol(JoinOperator operator) {
        if (operator == null) {
            return "="; //$NON-NLS-1$
        }
        // Operators are matched by constant name, and any name not listed, including EQUAL, falls
        // back to '='.
        switch (operator.name()) {
            case "NOT_EQUAL": //$NON-NLS-1$
            case "DIFFERENT": //$NON-NLS-1$
                return "<>"; //$NON-NLS-1$
            case "GREATER": //$NON-NLS-1$
                return ">"; //$NON-NLS-1$
            case "LESS": //$NON-NLS-1$
                return "<"; //$NON-NLS-1$
            case "GREATER_OR_EQUAL": //$NON-NLS-1$
                return ">="; //$NON-NLS-1$
            case "LESS_OR_EQUAL": //$NON-NLS-1$
                return "<="; //$NON-NLS-1$
            default:
                return "="; //$NON-NLS-1$
        }
    }
}
