// Stand-in for the connection server client (outside library): KeySet, the keys of a table.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.Iterator;
import java.util.List;

public class KeySet implements Iterable<KeyInfo> {
    private final List<KeyInfo> items;

    KeySet(List<KeyInfo> items) {
        this.items = items;
    }

    public Iterator<KeyInfo> iterator() { return items.iterator(); }

    public int size() { return items.size(); }

    public boolean isEmpty() { return items.isEmpty(); }

    public void close() throws CSException { }
}
