package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.Row;

import java.util.List;

/**
 * Contract for reading a relational result row by row. Open comes before fetchRow and hasNext, and
 * close releases resources afterwards. A null from fetchRow means a row was not fetched, while
 * hasNext returning false marks the end of data. The grouping methods expose GROUPING_XX_ bitmask
 * values, where each group owns a single bit.
 */
public interface RelationalFetcher
{

    /**
     * Open the fetcher and initializes it.
     */
    void open();

    /**
     * Close the fetcher and frees the resources.
     */
    void close();

    /**
     * Aborts the fetching.
     */
    void abort();

    /**
     * Fetches the next row. This method returns null if the row was not fetched.
     */
    Row fetchRow();

    /**
     * Returns true if there are more rows to be fetched or false if this is the end of tabular data.
     */
    boolean hasNext();

    /**
     * Set to true to increase the detection of possible incompatibility of duplicate in the returned dataset.
     * <p>
     * Set this to true if there is a possibility for the functionality to be used in design time, e.g. the returned data is
     * to be shown to the user or client will take any action based on the data.
     * <p>
     * Set to false if the cost of reading the master columns is too high and the possibility for incompatibility is low.
     */
    void setStrict(boolean strict);

    /**
     * Returns the total row count retrieved by the fetcher. This number may be affected by any aggregate functions used
     * with the query (e.g. count()).
     */
    int getRowCount();

    /**
     * Return the total count of the columns used with the query.
     */
    int getColumnCount();

    /**
     * Return the column descriptor at the specified position
     */
    ColumnDescriptor getColumnDescriptor(int position);

    /**
     * Returns a list with all values stored for the GROUPING_XX_ column. The list is indexed from zero, based on the
     * specified position of the grouping sets.
     */
    List<Integer> getGroupingIds();

    /**
     * Returns the position of the GROUPING_XX_ for the current grouping set being processed.
     */
    int getGroupingIdIndex();

    /**
     * Returns the GROUPING_XX_ id at the base level.
     */
    int getBaseGroupingId();

    /**
     * Returns a list with all groups (i.e. grouping columns) to be filled in with NULLs (hence the GROUPING_XX_ column
     * as well). The aforementioned column is a bitmask with only one bit set (or activated) for every group.
     */
    List<Integer> getGroupingValues();
}
