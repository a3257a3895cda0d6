/*
 * Encodes a SQL string against a data foundation into parsed parts, checks which parts became
 * column references, decodes it back, and parses a join expression into its columns and operator.
 * The table helper fixes the column positions that the assertions index into.
 */
package com.torvevia.mds.services.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Data foundation SQL is encoded into references to its tables and columns and decoded back; a
 * join expression gives its two columns and its operator.
 */
public class EncodeDecodeHelperTest {

    @Test
    public void encodesColumnsAndDecodesThemBack() {
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        SQLTable orders = table(dataFoundation, "ORDERS", "AMOUNT", "CUSTOMER_ID");
        SQLTable customer = table(dataFoundation, "CUSTOMER", "ID");

        // Four occurrences of a column name: ORDERS.AMOUNT inside SUM and the lowercase
        // orders.customer_id are references, while the copy in the comment and the one in the
        // quoted constant must stay plain text, which gives exactly two references.
        String sql = "SUM(ORDERS.AMOUNT) + 1 /* ORDERS.AMOUNT */ WHERE 'ORDERS.AMOUNT' <> orders.customer_id";
        // The third argument is null.
        SQLParserResult result = EncodeDecodeHelper.encodeExpression(dataFoundation, sql, null);

        assertTrue(result.getParserState().isSuccessful());
        List<Object> referenced = new ArrayList<Object>();
        // Only the reference parts are collected, in the order they appear; text parts are
        // skipped.
        for (ParsedPart part : result.getEncodedExpression().getParsedParts()) {
            if (part instanceof ParsedReferencePart) {
                assertEquals(ReferenceType.COLUMN_AND_TABLE, ((ParsedReferencePart) part).getReferenceType());
                referenced.add(((ParsedReferencePart) part).getReferencedObject());
            }
        }
        // names in comments and constants stay text; names are matched ignoring case
        assertEquals(2, referenced.size());
        assertSame(orders.getColumns().get(0), referenced.get(0));
        // The second reference is CUSTOMER_ID even though the SQL wrote it in lowercase, so
        // matching ignores case.
        assertSame(orders.getColumns().get(1), referenced.get(1));

        String decoded = EncodeDecodeHelper.decodeExpression(dataFoundation, result.getEncodedExpression(), null, null).getDecodedExpression();
        // The decoded text equals the input except for the matched reference, which is written
        // back in the stored case as ORDERS.CUSTOMER_ID.
        assertEquals("SUM(ORDERS.AMOUNT) + 1 /* ORDERS.AMOUNT */ WHERE 'ORDERS.AMOUNT' <> ORDERS.CUSTOMER_ID", decoded);

        // A join condition is parsed on its own; the left of "=" gives the left columns and the
        // right gives the right columns.
        SQLJoinParserResult join = EncodeDecodeHelper.encodeJoinExpression(dataFoundation, "ORDERS.CUSTOMER_ID = CUSTOMER.ID", null)
                .getSqlJoinParserResult();
        Column left = join.getLeftColumns().get(0);
        Column right = join.getRightColumns().get(0);
        assertSame(orders.getColumns().get(1), left);
        assertSame(customer.getColumns().get(0), right);
        assertEquals(JoinOperator.EQUAL, join.getJoinOperators().get(0));
    }

    /**
     * Creates a SQL table with columns in the order given and adds it to the data foundation, so
     * ORDERS.AMOUNT is column 0 and ORDERS.CUSTOMER_ID is column 1.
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
