// Stand-in for the repository proxy (outside library): ItemList, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemList <T> extends ArrayList<T> {
    public Iterator<T> getIterator() { return iterator(); }
}
