// Stand-in for the connection server client (outside library): QualifierSet, the qualifiers (catalogs) of the database.
package com.torvevia.connectionserver;

import java.util.Iterator;
import java.util.List;

public class QualifierSet implements Iterable<QualifierType> {
    private final List<QualifierType> items;

    QualifierSet(List<QualifierType> items) {
        this.items = items;
    }

    public Iterator<QualifierType> iterator() { return items.iterator(); }

    public int size() { return items.size(); }

    public boolean isEmpty() { return items.isEmpty(); }

    public void close() { }
}
