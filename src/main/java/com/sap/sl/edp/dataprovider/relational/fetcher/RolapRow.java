package com.sap.sl.edp.dataprovider.relational.fetcher;

/**
 * The values of one result row, kept until the rows are put in hierarchy order.
 */
public class RolapRow {

    final Object[] values;

    public RolapRow(int columnCount) {
        this.values = new Object[columnCount];
    }

    public void addValue(int index, Object value) {
        values[index] = value;
    }
}
