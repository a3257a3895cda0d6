package com.torvevia.dsl.services.data.datatable;

import com.sap.sl.resultset.ColumnDescriptor;

/**
 * A column of a {@link DataTable}.
 */
public interface DataColumn extends ColumnDescriptor {

    DataTable getDataTable();

    /**
     * @return the value of this column in the row at the given index
     */
    Object getValue(int rowIndex);
}
