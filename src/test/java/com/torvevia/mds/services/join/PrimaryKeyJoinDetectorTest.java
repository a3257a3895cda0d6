/*
 * Builds two tables linked by one foreign key and runs the primary-key join detector over them.
 * The test first checks the single join it produces: its columns, a many-to-one cardinality and
 * its expression. It then adds that join to the data foundation and checks that a second run
 * produces no joins. The table helper fixes the column positions that the assertions index into.
 */
package com.torvevia.mds.services.join;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The key detector of the join service turns the foreign key ORDERS.CUSTOMER_ID -> CUSTOMER.ID
 * into a many-to-one join, once.
 */
public class PrimaryKeyJoinDetectorTest {

    @Test
    public void detectsTheJoinOfAForeignKeyOnce() {
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        // CUSTOMER.ID is column 0 here; the join's right column must be this exact object.
        SQLTable customer = table(dataFoundation, "CUSTOMER", "ID", "NAME");
        SQLTable orders = table(dataFoundation, "ORDERS", "ID", "CUSTOMER_ID");
        Key foreignKey = DatafoundationFactory.eINSTANCE.createKey();
        foreignKey.setKeyType(KeyType.FOREIGN);
        // The key's own column is ORDERS.CUSTOMER_ID, column 1 of ORDERS, which becomes the join's
        // left side.
        foreignKey.getColumns().add(orders.getColumns().get(1));
        // The referenced column is given only as a "TABLE.COLUMN" string, which the detector must
        // resolve against the business names of the tables and their columns.
        foreignKey.setOtherColumnName("CUSTOMER.ID");
        orders.getForeignKeys().add(foreignKey);

        // The detector is created with a null argument.
        JoinDetector detector = JoinServiceFactory.createPrimaryKeyDetector(null);
        // This notifier ignores progress messages and never cancels, so detection runs to the end.
        List<Join> joins = detector.detectJoins(dataFoundation.getTables(), new JoinDetector.IProgressNotifier() {
            public void notifyProgress(String message) {
            }

            public boolean cancelled() {
                return false;
            }
        });

        assertEquals(1, joins.size());
        Join join = joins.get(0);
        assertSame(orders.getColumns().get(1), join.getLeftColumns().get(0));
        assertSame(customer.getColumns().get(0), join.getRightColumns().get(0));
        assertEquals(Cardinality.CN_1, join.getCardinality());
        // The expression names the left column first, as TABLE.COLUMN on each side joined by "=".
        assertEquals("ORDERS.CUSTOMER_ID=CUSTOMER.ID", join.getExpression());

        // a join already in the data foundation is not detected again
        dataFoundation.getJoins().addAll(joins);
        // The second run passes a null notifier, so the detector must manage without one.
        assertEquals(0, detector.detectJoins(dataFoundation.getTables(), null).size());
    }

    /**
     * Creates a SQL table with columns in the order given, so column i is the i-th name, and adds
     * the table to the data foundation.
     */
    private static SQLTable table(DataFoundation dataFoundation, String name, String... columns) {
        SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
        table.setBusinessName(name);
        for (String columnName : columns) {
            Column column = DatafoundationFactory.eINSTANCE.createColumn();
            column.setBusinessName(columnName);
            table.getColumns().add(column);
        }
        dataFoundation.getTables().add(table);
        return table;
    }
}
