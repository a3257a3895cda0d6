// Stand-in for the connection server client (outside library): TableSet, the tables that a search found.
package com.torvevia.connectionserver;

import java.util.Iterator;
import java.util.List;

public class TableSet implements Iterable<Table> {
    private final List<Table> items;

    TableSet(List<Table> items) {
        this.items = items;
    }

    public Iterator<Table> iterator() { return items.iterator(); }

    public int size() { return items.size(); }

    public boolean isEmpty() { return items.isEmpty(); }

    public void close() { }
}
