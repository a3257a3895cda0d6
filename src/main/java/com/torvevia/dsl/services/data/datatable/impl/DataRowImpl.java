/*
 * Stores one row of cell values in an array indexed like the table's columns, sized to the column
 * count when the row is made. Constructing a row also inserts it into a DataTableImpl owner, so
 * there is no separate add step. setValue widens the array for columns added later and passes each
 * value to a DataColumnValue at that index so its domain can record it. Formatted values live in a
 * second array, created only on first use, and fall back to the value's text.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;

import java.util.Arrays;

/**
 * A row of a {@link DataTableImpl}: the values and formatted values by column index. A new row is
 * added to the end of its table.
 */
public class DataRowImpl implements DataRow {

    private final DataTable dataTable;

    private Object[] values;

    private String[] formattedValues;

    public DataRowImpl(DataTable dataTable) {
        this(dataTable, -1);
    }

    /**
     * A negative or out-of-range rowIndex appends the row; an index within the rows inserts it
     * there.
     */
    DataRowImpl(DataTable dataTable, int rowIndex) {
        this.dataTable = dataTable;
        // A row without a table starts with no slots and grows only through setValue.
        int columnCount = dataTable == null ? 0 : dataTable.getColumnsCount();
        this.values = new Object[columnCount];
        if (dataTable instanceof DataTableImpl) {
            ((DataTableImpl) dataTable).addRow(rowIndex, this);
        }
    }

    @Override
    public DataTable getDataTable() {
        return dataTable;
    }

    @Override
    public Object getValue(int columnIndex) {
        // Indexes past the array, such as a column added after the row was made, read as null.
        return columnIndex < values.length ? values[columnIndex] : null;
    }

    @Override
    public Object getValue(DataColumn column) {
        return getValue(column.getIndex());
    }

    public void setValue(int columnIndex, Object value) {
        if (columnIndex >= values.length) {
            // The array grows to the larger of the index plus one and the table's column count:
            // with two slots and four columns, setValue(3, v) leaves four slots.
            values = Arrays.copyOf(values, Math.max(columnIndex + 1, dataTable == null ? 0 : dataTable.getColumnsCount()));
        }
        values[columnIndex] = value;
        // Only indexes within the table's columns are reported to a column, so values beyond them
        // reach no domain.
        if (dataTable != null && columnIndex < dataTable.getColumnsCount()) {
            DataColumn column = dataTable.getColumn(columnIndex);
            if (column instanceof DataColumnValue) {
                ((DataColumnValue) column).valueSet(value);
            }
        }
    }

    /**
     * @return the formatted value set for the column, or the value as text when none is set
     */
    public String getFormattedValue(int columnIndex) {
        String formattedValue = (formattedValues != null && columnIndex < formattedValues.length) ? formattedValues[columnIndex]
                : null;
        if (formattedValue == null) {
            Object value = getValue(columnIndex);
            formattedValue = value == null ? null : value.toString();
        }
        return formattedValue;
    }

    @Override
    public String getFormattedValue(DataColumn column) {
        return getFormattedValue(column.getIndex());
    }

    public void setFormattedValue(int columnIndex, String formattedValue) {
        if (formattedValues == null) {
            // Created at least as long as the values array, so later formatted values for existing
            // columns need no resize.
            formattedValues = new String[Math.max(values.length, columnIndex + 1)];
        } else if (columnIndex >= formattedValues.length) {
            formattedValues = Arrays.copyOf(formattedValues, columnIndex + 1);
        }
        formattedValues[columnIndex] = formattedValue;
    }

    /**
     * @return the values, by column index
     */
    public Object[] getValues() {
        // Returns a copy padded with nulls up to the table's column count, so changes to it do not
        // reach the row.
        return Arrays.copyOf(values, dataTable == null ? values.length : Math.max(values.length, dataTable.getColumnsCount()));
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
