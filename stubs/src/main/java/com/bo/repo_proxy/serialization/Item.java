// Stand-in for the repository proxy (outside library): Item, an object of the repository with the properties and files
// that were asked for.
package com.bo.repo_proxy.serialization;

import java.util.HashMap;
import java.util.Map;

public class Item {
    public ItemBlobList blobList = new ItemBlobList();
    public Map<String, Object> properties = new HashMap<>();
    private final String cuid;
    private final int id;

    public Item(String cuid, int id) {
        this.cuid = cuid;
        this.id = id;
    }

    public String getCuid() { return cuid; }

    public int getId() { return id; }
}
