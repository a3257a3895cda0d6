// Stand-in for the connection server client (outside library): ResultSet, the outcome of an executed statement: the described
// columns and fetched rows of a query, or the number of rows that an update touched.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

public class ResultSet {
    private final DescriptionSet descriptions;
    private final RecordSet records;
    private final long rowsAffected;

    ResultSet(DescriptionSet descriptions, RecordSet records, long rowsAffected) {
        this.descriptions = descriptions;
        this.records = records;
        this.rowsAffected = rowsAffected;
    }

    public DescriptionSet Descriptions() { return descriptions; }

    public RecordSet Records() { return records; }

    public long RowsAffected() { return rowsAffected; }

    public void close() throws CSException { }
}
