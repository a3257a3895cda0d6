package com.torvevia.dsl.services.data.datatable;

import com.sap.sl.resultset.Row;

/**
 * A row of a {@link DataTable}.
 */
public interface DataRow extends Row {

    Object getValue(int columnIndex);

    Object getValue(DataColumn column);

    String getFormattedValue(DataColumn column);

    DataTable getDataTable();
}
