// Stand-in for the connection server client (outside library): RecordSet, the rows of a result.
package com.torvevia.connectionserver;

import java.util.Iterator;
import java.util.List;

public class RecordSet implements Iterable<Record> {
    private final List<Record> records;

    RecordSet(List<Record> records) {
        this.records = records;
    }

    public Iterator<Record> iterator() { return records.iterator(); }

    public int size() { return records.size(); }

    public boolean isEmpty() { return records.isEmpty(); }
}
