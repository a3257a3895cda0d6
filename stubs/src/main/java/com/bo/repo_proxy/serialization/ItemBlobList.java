// Stand-in for the repository proxy (outside library): ItemBlobList, the files kept with an item.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemBlobList {
    private final List<ItemBlob> blobs = new ArrayList<>();

    public void add(ItemBlob blob) { blobs.add(blob); }

    public Iterator<ItemBlob> getIterator() { return blobs.iterator(); }
}
