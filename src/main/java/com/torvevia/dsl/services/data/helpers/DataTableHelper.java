/*
 * Provides static helpers over data tables. Column creation ties a new column to the data
 * provider's domain for its object, and sorting orders rows with one shared value comparison. The
 * union, intersection, minus and join methods each build a new DataTableImpl from a list of
 * tables. The set operations take the first table's columns and match rows by a key built from
 * their values by position, with members reduced to the text of their key field, so two member
 * objects with the same key count as one value. The join instead matches rows by object
 * identifier.
 */
package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnValue;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.resultset.ObjectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Operations on data tables: columns tied to the domains of a data provider, sorting, and the set
 * operations that combine the tables of the queries of a combined query.
 */
public final class DataTableHelper {

    private DataTableHelper() {
    }

    /**
     * A business object that is none of the four checked kinds, or null, is reported as a
     * dimension.
     */
    public static ObjectType getObjectType(BusinessObject businessObject) {
        if (businessObject instanceof Measure) {
            return ObjectType.MEASURE;
        }
        if (businessObject instanceof Attribute) {
            return ObjectType.ATTRIBUTE;
        }
        if (businessObject instanceof Hierarchy) {
            return ObjectType.HIERARCHY;
        }
        if (businessObject instanceof Level) {
            return ObjectType.LEVEL;
        }
        return ObjectType.DIMENSION;
    }

    /**
     * Adds a column whose values are also recorded in the provider's domain of the object.
     */
    public static DataColumnImpl newDataColumn(TableDataProvider dataProvider, DataTableImpl dataTable,
            BusinessObject businessObject, ObjectType objectType, Class<?> dataType, String columnName,
            String columnIdentifier, String objectIdentifier) {
        DataColumnImpl column = dataTable.newDataColumn(objectType, dataType, columnName, columnIdentifier,
                objectIdentifier);
        // The domain is found or created by object identifier in the provider's dictionary;
        // without a provider or an identifier the column keeps no domain. The cast holds because
        // the table builds DataColumnValue columns.
        if (dataProvider != null && objectIdentifier != null) {
            ((DataColumnValue) column).setDomain(DataDomain.getOrCreateDomain(dataProvider.getDomainDictionary(),
                    objectIdentifier, dataType));
        }
        return column;
    }

    public static Calendar getCalendar(Object value) {
        if (value == null) {
            return null;
        }
        // A Calendar is returned as the same object, not copied.
        if (value instanceof Calendar) {
            return (Calendar) value;
        }
        Calendar calendar = Calendar.getInstance();
        if (value instanceof Date) {
            calendar.setTime((Date) value);
        } else if (value instanceof Number) {
            // Numbers are read as milliseconds since the epoch.
            calendar.setTimeInMillis(((Number) value).longValue());
        } else if (value instanceof Field && ((Field) value).getDateTime() != null) {
            calendar.setTime(((Field) value).getDateTime());
        } else {
            // Other values, including a Field with no date time, are parsed from their text with
            // Timestamp.valueOf, which needs the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...] and
            // throws IllegalArgumentException otherwise.
            calendar.setTime(java.sql.Timestamp.valueOf(value.toString()));
        }
        return calendar;
    }

    /**
     * @return the distinct values of the column, in the order of the rows
     */
    public static Object[] getDistinctValues(DataColumn column) {
        // A LinkedHashSet keeps the first occurrence of each value in row order; null counts as
        // one value.
        Set<Object> values = new LinkedHashSet<Object>();
        DataTable table = column.getDataTable();
        int columnIndex = column.getIndex();
        for (DataRow row : table.getRows()) {
            values.add(row.getValue(columnIndex));
        }
        return values.toArray();
    }

    /**
     * Sorts the rows on the given columns, in ascending order.
     */
    public static void sortDataTable(DataTableImpl dataTable, final int[] columnIndexes) {
        dataTable.sortRows(new Comparator<DataRow>() {
            public int compare(DataRow first, DataRow second) {
                // Columns are compared in the order given; a later column only breaks ties on the
                // earlier ones.
                for (int columnIndex : columnIndexes) {
                    int result = compareValues(first.getValue(columnIndex), second.getValue(columnIndex));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
        });
    }

    /**
     * Sorts the rows on every column that is not a measure, from the first column to the last.
     */
    public static void sortDataTableOnDimensionColumns(DataTable dataTable) {
        // Tables of other classes are left unsorted.
        if (!(dataTable instanceof DataTableImpl)) {
            return;
        }
        List<Integer> indexes = new ArrayList<Integer>();
        for (DataColumn column : dataTable.getColumns()) {
            // Every column except measures becomes a sort key, in column order: for columns
            // Country, Revenue (measure) and Year the rows sort on index 0, then on index 2.
            if (column.getObjectType() != ObjectType.MEASURE) {
                indexes.add(Integer.valueOf(column.getIndex()));
            }
        }
        int[] columnIndexes = new int[indexes.size()];
        for (int i = 0; i < columnIndexes.length; i++) {
            columnIndexes[i] = indexes.get(i).intValue();
        }
        sortDataTable((DataTableImpl) dataTable, columnIndexes);
    }

    /**
     * @param keepDuplicates true for UNION ALL, false for UNION
     * @return a table with the columns of the first table and the rows of all the tables
     */
    public static DataTable getUnionedTable(List<DataTable> tables, boolean keepDuplicates) {
        DataTableImpl result = newTableLike(tables, "Union"); //$NON-NLS-1$
        Set<List<Object>> seen = new HashSet<List<Object>>();
        for (DataTable table : tables) {
            for (DataRow row : table.getRows()) {
                // Rows are keyed on the result's column count, which is the first table's, and
                // values of later tables are taken by position.
                List<Object> key = key(row, result.getColumnsCount());
                // With keepDuplicates every row is copied; otherwise only the first row with a
                // given key, from whichever table it comes, is kept.
                if (keepDuplicates || seen.add(key)) {
                    copyRow(result, row);
                }
            }
        }
        return result;
    }

    /**
     * @return the distinct rows of the first table that every other table holds
     */
    public static DataTable getIntersectedTable(List<DataTable> tables) {
        DataTableImpl result = newTableLike(tables, "Intersection"); //$NON-NLS-1$
        // With no tables the result has no columns and no rows.
        if (tables.isEmpty()) {
            return result;
        }
        int columnCount = result.getColumnsCount();
        List<Set<List<Object>>> others = keysOfOthers(tables, columnCount);
        Set<List<Object>> added = new HashSet<List<Object>>();
        for (DataRow row : tables.get(0).getRows()) {
            List<Object> key = key(row, columnCount);
            boolean inAll = true;
            // With a single table the list of others is empty, so every row counts as present in
            // all and the result is that table's distinct rows.
            for (Set<List<Object>> other : others) {
                inAll &= other.contains(key);
            }
            // The added set drops rows of the first table that repeat an earlier key.
            if (inAll && added.add(key)) {
                copyRow(result, row);
            }
        }
        return result;
    }

    /**
     * @return the distinct rows of the first table that no other table holds
     */
    public static DataTable removeTableRows(List<DataTable> tables) {
        DataTableImpl result = newTableLike(tables, "Minus"); //$NON-NLS-1$
        if (tables.isEmpty()) {
            return result;
        }
        int columnCount = result.getColumnsCount();
        List<Set<List<Object>>> others = keysOfOthers(tables, columnCount);
        Set<List<Object>> added = new HashSet<List<Object>>();
        for (DataRow row : tables.get(0).getRows()) {
            List<Object> key = key(row, columnCount);
            boolean inOne = false;
            for (Set<List<Object>> other : others) {
                // A match in any one other table excludes the row; with a single table nothing is
                // excluded.
                inOne |= other.contains(key);
            }
            if (!inOne && added.add(key)) {
                copyRow(result, row);
            }
        }
        return result;
    }

    /**
     * Joins the tables on the columns of the common objects.
     *
     * @param sortedIdentifiers the object identifiers of the result columns, in their order
     * @param commonIdentifiers the object identifiers of the columns the tables are joined on
     * @param inner true for an inner join; false for a full outer join, which also keeps the rows
     *            without match, with empty values for the other tables
     */
    public static DataTable getJoinedResults(List<DataTable> tables, List<String> sortedIdentifiers,
            List<String> commonIdentifiers, boolean inner) {
        DataTableImpl result = new DataTableImpl("Join"); //$NON-NLS-1$
        List<String> resultIdentifiers = new ArrayList<String>();
        // Each requested identifier takes its column from the first table that has it; an
        // identifier found in no table gets no column and is left out of the result.
        for (String identifier : sortedIdentifiers) {
            for (DataTable table : tables) {
                DataColumn column = findColumn(table, identifier);
                if (column != null) {
                    result.newDataColumn(column);
                    resultIdentifiers.add(identifier);
                    break;
                }
            }
        }
        List<Map<String, Object>> joined = null;
        for (DataTable table : tables) {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (DataRow row : table.getRows()) {
                // Each row becomes a map from object identifier to value, so tables with different
                // column orders can be merged by name.
                Map<String, Object> values = new HashMap<String, Object>();
                for (DataColumn column : table.getColumns()) {
                    values.put(column.getObjectIdentifier(), row.getValue(column.getIndex()));
                }
                rows.add(values);
            }
            // The first table seeds the running result, and each later table is joined onto it in
            // turn.
            if (joined == null) {
                joined = rows;
                continue;
            }
            List<String> keys = new ArrayList<String>();
            // Only the common identifiers present in the current table act as keys; if none are
            // present, every pair matches and the rows multiply.
            for (String identifier : commonIdentifiers) {
                if (findColumn(table, identifier) != null) {
                    keys.add(identifier);
                }
            }
            List<Map<String, Object>> next = new ArrayList<Map<String, Object>>();
            // An identity set counts each right row separately, so two right rows with equal
            // values are not taken as one when the unmatched rows are collected.
            Set<Map<String, Object>> matchedRight = Collections.newSetFromMap(new IdentityHashMap<Map<String, Object>, Boolean>());
            for (Map<String, Object> left : joined) {
                boolean matched = false;
                for (Map<String, Object> right : rows) {
                    if (sameKeys(left, right, keys)) {
                        Map<String, Object> merged = new HashMap<String, Object>(left);
                        // Where both sides hold the same identifier, the right value replaces the
                        // left one.
                        merged.putAll(right);
                        next.add(merged);
                        matchedRight.add(right);
                        matched = true;
                    }
                }
                // A full outer join keeps an unmatched left row as it is; the values it lacks are
                // absent and become null cells in the result.
                if (!matched && !inner) {
                    next.add(left);
                }
            }
            if (!inner) {
                for (Map<String, Object> right : rows) {
                    // Right rows that matched no left row are appended after all left-driven rows.
                    if (!matchedRight.contains(right)) {
                        next.add(right);
                    }
                }
            }
            joined = next;
        }
        // joined stays null only when the table list is empty, and then the result has no rows.
        if (joined != null) {
            for (Map<String, Object> values : joined) {
                DataRowImpl row = result.newDataRow();
                for (int i = 0; i < resultIdentifiers.size(); i++) {
                    // Identifiers missing from a merged map give null cells.
                    row.setValue(i, values.get(resultIdentifiers.get(i)));
                }
            }
        }
        return result;
    }

    private static DataColumn findColumn(DataTable table, String objectIdentifier) {
        for (DataColumn column : table.getColumns()) {
            // A null identifier never matches, not even a column whose object identifier is null.
            if (objectIdentifier != null && objectIdentifier.equals(column.getObjectIdentifier())) {
                return column;
            }
        }
        return null;
    }

    private static boolean sameKeys(Map<String, Object> left, Map<String, Object> right, List<String> keys) {
        for (String key : keys) {
            Object leftValue = left.get(key);
            Object rightValue = right.get(key);
            // Members are compared by their key text, so distinct member objects with the same key
            // join.
            if (leftValue instanceof Member) {
                leftValue = memberKey((Member) leftValue);
            }
            if (rightValue instanceof Member) {
                rightValue = memberKey((Member) rightValue);
            }
            if (leftValue == null ? rightValue != null : !leftValue.equals(rightValue)) {
                return false;
            }
        }
        return true;
    }

    private static List<Set<List<Object>>> keysOfOthers(List<DataTable> tables, int columnCount) {
        List<Set<List<Object>>> others = new ArrayList<Set<List<Object>>>();
        // One key set is built for each table but the first, in list order.
        for (DataTable table : tables.subList(1, tables.size())) {
            Set<List<Object>> keys = new HashSet<List<Object>>();
            for (DataRow row : table.getRows()) {
                keys.add(key(row, columnCount));
            }
            others.add(keys);
        }
        return others;
    }

    private static DataTableImpl newTableLike(List<DataTable> tables, String name) {
        DataTableImpl result = new DataTableImpl(name);
        // The result copies the first table's columns, domains included; with no tables it has
        // none.
        if (!tables.isEmpty()) {
            for (DataColumn column : tables.get(0).getColumns()) {
                result.newDataColumn(column);
            }
        }
        return result;
    }

    private static List<Object> key(DataRow row, int columnCount) {
        Object[] values = new Object[columnCount];
        for (int i = 0; i < columnCount; i++) {
            Object value = row.getValue(i);
            // Arrays.asList gives a list whose equals and hashCode follow its elements, so rows
            // with equal values share a set entry: [member with key "FR", 5] and another [member
            // with key "FR", 5] give equal keys.
            values[i] = value instanceof Member ? memberKey((Member) value) : value;
        }
        return Arrays.asList(values);
    }

    private static void copyRow(DataTableImpl table, DataRow source) {
        DataRowImpl row = table.newDataRow();
        // Values are copied by position up to the target's column count; source columns beyond it
        // are dropped.
        for (int i = 0; i < table.getColumnsCount(); i++) {
            row.setValue(i, source.getValue(i));
        }
    }

    private static String memberKey(Member member) {
        return member.getKeyField() == null ? null : member.getKeyField().getValue_2();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static int compareValues(Object first, Object second) {
        // Identical references, including two nulls, are equal; otherwise a null sorts first.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        if (first instanceof Member && second instanceof Member) {
            return compareValues(memberKey((Member) first), memberKey((Member) second));
        }
        // Numbers of different classes compare by double value, so Integer 3 against Long 10 gives
        // a negative result.
        if (first instanceof Number && second instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        // compareTo is used only when the second value is of the first's class or a subclass;
        // anything else falls back to comparing the toString texts.
        if (first instanceof Comparable && first.getClass().isInstance(second)) {
            return ((Comparable) first).compareTo(second);
        }
        return first.toString().compareTo(second.toString());
    }
}
