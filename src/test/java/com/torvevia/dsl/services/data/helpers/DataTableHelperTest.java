/*
 * Builds small in-memory tables and checks DataTableHelper's union, intersection, minus, sort and
 * joins by comparing row values. table() names each column after its string: a name starting with
 * "M" makes a measure, any other name a dimension. rows() reads each row back as a list in column
 * order. One test uses two distinct Member objects with the same key field to show how members are
 * matched between tables.
 */
package com.torvevia.dsl.services.data.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.resultset.ObjectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The set operations that combine the tables of the queries of a combined query.
 */
class DataTableHelperTest {

    /**
     * The column name is passed for all three label arguments; values are set by index, so a row
     * array must not have more entries than there are columns.
     */
    private static DataTable table(String[] objects, Object[]... rows) {
        DataTableImpl table = new DataTableImpl();
        for (String object : objects) {
            table.newDataColumn(object.startsWith("M") ? ObjectType.MEASURE : ObjectType.DIMENSION, Object.class, object,
                    object, object);
        }
        for (Object[] values : rows) {
            DataRowImpl row = table.newDataRow();
            for (int i = 0; i < values.length; i++) {
                row.setValue(i, values[i]);
            }
        }
        return table;
    }

    /**
     * Reads getColumnsCount values from each row, in row order, so the comparisons check both the
     * row order and the column order.
     */
    private static List<List<Object>> rows(DataTable table) {
        List<List<Object>> result = new ArrayList<List<Object>>();
        for (DataRow row : table.getRows()) {
            List<Object> values = new ArrayList<Object>();
            for (int i = 0; i < table.getColumnsCount(); i++) {
                values.add(row.getValue(i));
            }
            result.add(values);
        }
        return result;
    }

    @Test
    void unionDropsDuplicatesUnlessAllAndSortsOnDimensions() {
        // The first table holds b then a, and the second holds a then c; union without "all" gives
        // a, b, c after the sort, so the duplicate a is dropped and rows sort ascending on the
        // dimension column.
        DataTable first = table(new String[] { "D" }, new Object[] { "b" }, new Object[] { "a" });
        DataTable second = table(new String[] { "D" }, new Object[] { "a" }, new Object[] { "c" });

        DataTable union = DataTableHelper.getUnionedTable(Arrays.asList(first, second), false);
        DataTableHelper.sortDataTableOnDimensionColumns(union);
        assertEquals(Arrays.asList(Arrays.asList("a"), Arrays.asList("b"), Arrays.asList("c")), rows(union));

        // With "all" set, the 2 + 2 rows are kept, duplicate included, giving 4.
        assertEquals(4, DataTableHelper.getUnionedTable(Arrays.asList(first, second), true).getRowCount());
    }

    @Test
    void intersectionAndMinusKeepTheRowsOfTheFirstTable() {
        // "a" appears twice in the first table, yet the intersection yields a single "a", so
        // duplicates within the first table also collapse; minus leaves only "b".
        DataTable first = table(new String[] { "D" }, new Object[] { "a" }, new Object[] { "b" }, new Object[] { "a" });
        DataTable second = table(new String[] { "D" }, new Object[] { "a" });

        assertEquals(Arrays.asList(Arrays.asList("a")),
                rows(DataTableHelper.getIntersectedTable(Arrays.asList(first, second))));
        assertEquals(Arrays.asList(Arrays.asList("b")), rows(DataTableHelper.removeTableRows(Arrays.asList(first, second))));
    }

    @Test
    void setOperationsKeepTheMembersOfTheRows() {
        Member a = MemberFactory.eINSTANCE.createMember();
        a.setKeyField(CommonFactory.createField("a"));
        Member b = MemberFactory.eINSTANCE.createMember();
        b.setKeyField(CommonFactory.createField("b"));
        // otherA has the same key field as a but is a separate object; the expected results treat
        // it as a duplicate of a.
        Member otherA = MemberFactory.eINSTANCE.createMember();
        otherA.setKeyField(CommonFactory.createField("a"));
        DataTable first = table(new String[] { "D" }, new Object[] { a }, new Object[] { b });
        DataTable second = table(new String[] { "D" }, new Object[] { otherA });

        // The union is expected to list a and b, with otherA counted as a duplicate.
        assertEquals(Arrays.asList(Arrays.asList(a), Arrays.asList(b)),
                rows(DataTableHelper.getUnionedTable(Arrays.asList(first, second), false)));
        assertEquals(Arrays.asList(Arrays.asList(a)), rows(DataTableHelper.getIntersectedTable(Arrays.asList(first, second))));
        assertEquals(Arrays.asList(Arrays.asList(b)), rows(DataTableHelper.removeTableRows(Arrays.asList(first, second))));
    }

    @Test
    void fullOuterJoinKeepsUnmatchedRowsAndInnerJoinDoesNot() {
        // D is the shared dimension; M1 appears only in sales and M2 only in costs.
        DataTable sales = table(new String[] { "D", "M1" }, new Object[] { "a", 1 }, new Object[] { "b", 2 });
        DataTable costs = table(new String[] { "D", "M2" }, new Object[] { "a", 10 }, new Object[] { "c", 30 });
        List<String> order = Arrays.asList("D", "M1", "M2");
        List<String> common = Arrays.asList("D");

        // The inner join keeps only key "a", giving a, 1, 10.
        DataTable inner = DataTableHelper.getJoinedResults(Arrays.asList(sales, costs), order, common, true);
        assertEquals(Arrays.asList(Arrays.<Object> asList("a", 1, 10)), rows(inner));

        // The full outer join also keeps "b" with a null M2 and "c" with a null M1, in the column
        // order given by the order list.
        DataTable outer = DataTableHelper.getJoinedResults(Arrays.asList(sales, costs), order, common, false);
        assertEquals(Arrays.asList(Arrays.<Object> asList("a", 1, 10), Arrays.<Object> asList("b", 2, null),
                Arrays.<Object> asList("c", null, 30)), rows(outer));
    }
}
