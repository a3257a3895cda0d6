// Stand-in for the connection server client (outside library): ColumnSet, the columns of a table.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.Iterator;
import java.util.List;

public class ColumnSet implements Iterable<ColumnInfo> {
    private final List<ColumnInfo> items;

    ColumnSet(List<ColumnInfo> items) {
        this.items = items;
    }

    public Iterator<ColumnInfo> iterator() { return items.iterator(); }

    public int size() { return items.size(); }

    public boolean isEmpty() { return items.isEmpty(); }

    public void close() throws CSException { }
}
