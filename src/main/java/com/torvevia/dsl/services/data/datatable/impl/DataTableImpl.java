/*
 * Keeps the columns and rows of one result in two lists and gives typed access to them. Columns
 * enter only through addColumn, and rows made by newDataRow register themselves through addRow.
 * Every column is therefore a DataColumnImpl, and the newDataColumn factories build
 * DataColumnValue ones. Each column keeps its own position, and columns are renumbered when one is
 * inserted in the middle. The grouping fields are plain holders set and read by other code;
 * nothing in this class uses them.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * In-memory {@link DataTable}. Besides columns and rows it keeps, for queries with grouping sets,
 * the grouping identifiers met in the rows, the grouping identifier of the base grouping and the
 * index of the grouping identifier column.
 */
public class DataTableImpl implements DataTable {

    private final String name;

    /**
     * Fixed at construction; this class only reports it and stores rows the same way either way.
     */
    private final boolean streaming;

    private final List<DataColumn> columns = new ArrayList<DataColumn>();

    private final List<DataRow> rows = new ArrayList<DataRow>();

    private List<Integer> groupingIds;

    private List<Integer> groupingValues;

    /**
     * Both grouping indexes start at -1 and change only through their setters.
     */
    private int baseGroupingId = -1;

    private int groupingIdIndex = -1;

    public DataTableImpl() {
        this(""); //$NON-NLS-1$
    }

    public DataTableImpl(String name) {
        this(name, false);
    }

    public DataTableImpl(String name, boolean streaming) {
        this.name = name;
        this.streaming = streaming;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * @return true when the rows are handed on as they are read rather than kept for the result
     */
    public boolean isStreaming() {
        return streaming;
    }

    @Override
    public List<DataColumn> getColumns() {
        // Read-only view, so columns can only enter through addColumn, which keeps indexes in step
        // with positions.
        return Collections.unmodifiableList(columns);
    }

    @Override
    public DataColumnImpl getColumn(int columnIndex) {
        // The cast holds because addColumn accepts only DataColumnImpl and is the only method that
        // adds to the column list.
        return (DataColumnImpl) columns.get(columnIndex);
    }

    @Override
    public int getColumnsCount() {
        return columns.size();
    }

    @Override
    public DataColumn getColumnByUniqueName(String uniqueName) {
        for (DataColumn column : columns) {
            // The first column matching either its identifier or its object identifier wins;
            // uniqueName must not be null, since equals is called on it.
            if (uniqueName.equals(column.getIdentifier()) || uniqueName.equals(column.getObjectIdentifier())) {
                return column;
            }
        }
        return null;
    }

    @Override
    public DataColumn getColumnByName(String columnName) {
        for (DataColumn column : columns) {
            // columnName must not be null; when names repeat, the earliest column is returned.
            if (columnName.equals(column.getName())) {
                return column;
            }
        }
        return null;
    }

    /**
     * @return the rows; the list may be reordered, as the fetchers do to sort the rows
     */
    @Override
    public List<DataRow> getRows() {
        // The live list is returned, so sorting or removing through it changes the table.
        return rows;
    }

    @Override
    public DataRowImpl getRow(int rowIndex) {
        return (DataRowImpl) rows.get(rowIndex);
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    /**
     * Called by the column constructor: a negative index appends the column.
     */
    void addColumn(int index, DataColumnImpl column) {
        // An index at or past the end appends; an index inside the list inserts and renumbers from
        // there on, so inserting at 1 into [a, b, c] moves b to index 2 and c to 3.
        if (index < 0 || index >= columns.size()) {
            columns.add(column);
        } else {
            columns.add(index, column);
            for (int i = index; i < columns.size(); i++) {
                ((DataColumnImpl) columns.get(i)).setIndex(i);
            }
        }
    }

    /**
     * Called by the row constructor: a negative index appends the row.
     */
    void addRow(int index, DataRowImpl row) {
        // Rows carry no index, so an insertion needs no renumbering; an index past the end
        // appends.
        if (index < 0 || index >= rows.size()) {
            rows.add(row);
        } else {
            rows.add(index, row);
        }
    }

    public void removeRow(DataRow row) {
        // DataRowImpl does not override equals, so for such rows this removes that exact row
        // object.
        rows.remove(row);
    }

    /**
     * Orders the rows.
     */
    public void sortRows(Comparator<DataRow> comparator) {
        // Collections.sort is stable, so rows the comparator ties on keep their current order.
        Collections.sort(rows, comparator);
    }

    public DataColumnImpl newDataColumn(ObjectType objectType, Class<?> dataType, String columnName,
            String columnIdentifier, String objectIdentifier) {
        // Columns made here have no domain, so their values are recorded only in the rows.
        DataColumnValue column = new DataColumnValue(this, columnIdentifier, columnName, dataType, objectIdentifier);
        column.setObjectType(objectType);
        return column;
    }

    public DataColumnImpl newDataColumn(ObjectType objectType, Class<?> dataType, String columnName,
            String columnIdentifier, String objectIdentifier, ResultValueType resultValueType) {
        DataColumnValue column = new DataColumnValue(this, columnIdentifier, columnName, dataType, objectIdentifier,
                resultValueType);
        column.setObjectType(objectType);
        return column;
    }

    /**
     * Adds a column whose values are also recorded in the domain of the same identifier, created
     * in the given dictionary when it has none.
     */
    public <T> DataColumnImpl newDataColumn(String identifier, String columnName, Map<String, DataDomain<?>> domains,
            Class<T> dataType) {
        DataColumnValue column = new DataColumnValue(this, identifier, columnName, dataType, identifier);
        // The domain comes from the caller's dictionary, so tables built with one dictionary share
        // one domain per identifier and a value set in any of them is recorded there once.
        column.setDomain(DataDomain.getOrCreateDomain(domains, identifier, dataType));
        return column;
    }

    @Override
    public DataColumnImpl newDataColumn(DataColumn column) {
        // Copies the identifier, name, data type, object identifier, value type, object type,
        // image flag and custom properties of a column that may belong to another table.
        DataColumnValue result = new DataColumnValue(this, column.getIdentifier(), column.getName(),
                column.getDataType(), column.getObjectIdentifier(), column.getValueType());
        result.setObjectType(column.getObjectType());
        result.setImage(column.isImage());
        result.getCustomProperties().putAll(column.getCustomProperties());
        if (column instanceof DataColumnValue) {
            // The copy shares the source's domain object, so values set in either table are
            // recorded in the same domain.
            result.setDomain(((DataColumnValue) column).getDomain());
        }
        return result;
    }

    @Override
    public DataRowImpl newDataRow() {
        // The row constructor appends the row to this table before it is returned.
        return new DataRowImpl(this);
    }

    @Override
    public DataRowImpl newDataRow(int rowIndex) {
        return new DataRowImpl(this, rowIndex);
    }

    public List<Integer> getGroupingIds() {
        return groupingIds;
    }

    public void setGroupingIds(List<Integer> groupingIds) {
        this.groupingIds = groupingIds;
    }

    public List<Integer> getGroupingValues() {
        return groupingValues;
    }

    public void setGroupingValues(List<Integer> groupingValues) {
        this.groupingValues = groupingValues;
    }

    public int getBaseGroupingId() {
        return baseGroupingId;
    }

    public void setBaseGroupingId(int baseGroupingId) {
        this.baseGroupingId = baseGroupingId;
    }

    public int getGroupingIdIndex() {
        return groupingIdIndex;
    }

    public void setGroupingIdIndex(int groupingIdIndex) {
        this.groupingIdIndex = groupingIdIndex;
    }
}
