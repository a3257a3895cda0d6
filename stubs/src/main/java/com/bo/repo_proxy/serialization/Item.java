// Stand-in for the repository proxy (outside library): Item, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.List;

public class Item {

    public ItemBlobList blobList;
    public List<Object> properties;
    public String getCuid() { return null; }
    public int getId() { return 0; }
}
