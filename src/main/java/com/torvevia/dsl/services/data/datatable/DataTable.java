package com.torvevia.dsl.services.data.datatable;

import com.torvevia.dsl.services.data.datatable.impl.DataColumnImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;

import java.util.List;

/**
 * A table of results: columns describing the query objects and rows holding their values.
 */
public interface DataTable {

    String getName();

    List<DataColumn> getColumns();

    DataColumn getColumn(int columnIndex);

    int getColumnsCount();

    /**
     * @return the column whose identifier is the given unique name, or null
     */
    DataColumn getColumnByUniqueName(String uniqueName);

    /**
     * @return the first column with the given name, or null
     */
    DataColumn getColumnByName(String name);

    List<DataRow> getRows();

    DataRow getRow(int rowIndex);

    int getRowCount();

    /**
     * Adds a column described as the given one.
     */
    DataColumnImpl newDataColumn(DataColumn column);

    /**
     * Adds an empty row at the end of the table.
     */
    DataRowImpl newDataRow();

    /**
     * Inserts an empty row at the given index.
     */
    DataRowImpl newDataRow(int rowIndex);
}
