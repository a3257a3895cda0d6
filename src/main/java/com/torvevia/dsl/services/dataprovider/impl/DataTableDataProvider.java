package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;

/**
 * A data provider whose data comes from a table it holds, such as a personal data provider.
 */
public interface DataTableDataProvider extends TableDataProvider {

    /**
     * @return the table the provider reads its data from, before any filter
     */
    DataTable getSourceDataTable();
}
