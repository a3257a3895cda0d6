/*
 * Walks the given tables in order and turns each usable foreign key into a new many-to-one SQL
 * join with no outer type. The join's expression comes from SQLJoinGenerator and is also stored in
 * encoded form through JoinHelper. findColumn resolves the key's referenced name against the same
 * table list. exists checks the joins built so far and those JoinHelper returns for the column, in
 * either direction. The notifier is optional: it receives each table's business name and can stop
 * the walk between tables.
 */
package com.torvevia.mds.services.join.internal;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.join.JoinDetector;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Detects the joins that the foreign keys of the tables declare: each foreign key column is joined
 * (many to one) to the column its key references, when that column belongs to one of the tables.
 * A join already present between the same two columns is not detected again.
 */
public class PrimaryKeyJoinDetector extends JoinDetector {

    public PrimaryKeyJoinDetector(IConnectionSolver solver) {
        super(solver);
    }

    @Override
    public String getName() {
        return "Detect joins from keys"; //$NON-NLS-1$
    }

    @Override
    protected List<Join> detect(List<Table> tables, IProgressNotifier notifier) {
        List<Join> joins = new ArrayList<Join>();
        for (Table table : tables) {
            // Cancellation is checked only before each table, so the joins found up to that point
            // are still returned.
            if (notifier != null && notifier.cancelled()) {
                break;
            }
            if (notifier != null) {
                notifier.notifyProgress(table.getBusinessName());
            }
            for (Key foreignKey : table.getForeignKeys()) {
                // Keys whose type is not FOREIGN, and keys with no columns, are skipped.
                if (foreignKey.getKeyType() != KeyType.FOREIGN || foreignKey.getColumns().isEmpty()) {
                    continue;
                }
                // A referenced column outside the given tables gives no join.
                Column referenced = findColumn(foreignKey.getOtherColumnName(), tables);
                if (referenced == null) {
                    continue;
                }
                // Only the first column of the key is joined, so a key of several columns still
                // gives a single-column join.
                Column column = foreignKey.getColumns().get(0);
                // Skips a key that references its own column. Also skips a pair already joined in
                // this run or already joined on the column, whichever side each column is on.
                if (column == referenced || exists(joins, column, referenced) || exists(JoinHelper.getJoins(column), column, referenced)) {
                    continue;
                }
                joins.add(createJoin(column, referenced));
            }
        }
        return joins;
    }

    private SQLJoin createJoin(Column column, Column referenced) {
        SQLJoin join = DatafoundationFactory.eINSTANCE.createSQLJoin();
        join.getLeftColumns().add(column);
        join.getRightColumns().add(referenced);
        join.setLeftTable(column.getTable());
        join.setRightTable(referenced.getTable());
        join.setOuterType(Outer.OUTER_NONE);
        // CN_1 reads from left to right: many rows of the foreign key column match one row of the
        // referenced column.
        join.setCardinality(Cardinality.CN_1);
        DataFoundation dataFoundation = column.getTable().getDataFoundation();
        // Both lists hold exactly one column, so the generator returns exactly one expression and
        // get(0) below cannot fail.
        List<String> expressions = new SQLJoinGenerator(getSolver(), dataFoundation)
                .generateSQLJoinExpressions(join.getLeftColumns(), join.getRightColumns());
        join.setExpression(expressions.get(0));
        // the encoded expression, which the query generator decodes
        JoinHelper.setJoinExpression(dataFoundation, join, expressions.get(0), getSolver());
        return join;
    }

    /**
     * Finds the column whose TABLE.COLUMN reference matches the name, with or without delimiters,
     * ignoring case.
     */
    static Column findColumn(String fullyQualifiedName, List<Table> tables) {
        if (fullyQualifiedName == null) {
            return null;
        }
        // Double quotes are dropped so that a delimited name such as "ORDERS"."CUST_ID" still
        // matches ORDERS.CUST_ID.
        String name = fullyQualifiedName.replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
        for (Table table : tables) {
            for (Column column : table.getColumns()) {
                String reference = table.getBusinessName() + '.' + column.getBusinessName();
                // Returns the first match in table order. For example, the name
                // SALES.ORDERS.CUST_ID against table ORDERS and column CUST_ID is not equal to
                // ORDERS.CUST_ID. Its upper case does end with .ORDERS.CUST_ID, so it matches.
                if (name.equalsIgnoreCase(reference) || name.toUpperCase().endsWith('.' + reference.toUpperCase())) {
                    return column;
                }
            }
        }
        return null;
    }

    private static boolean exists(List<Join> joins, Column left, Column right) {
        for (Join join : joins) {
            // Only single-column joins are compared, so a join of several columns never counts as
            // a duplicate.
            if (join.getLeftColumns().size() == 1 && join.getRightColumns().size() == 1) {
                Column l = join.getLeftColumns().get(0);
                Column r = join.getRightColumns().get(0);
                // Columns are compared by identity, and the pair matches in either order.
                if ((l == left && r == right) || (l == right && r == left)) {
                    return true;
                }
            }
        }
        return false;
    }
}
