// Stand-in for the repository proxy (outside library): ItemBlobList, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.Iterator;

public class ItemBlobList {

    public Iterator<ItemBlob> getIterator() { return java.util.Collections.emptyIterator(); }
}
