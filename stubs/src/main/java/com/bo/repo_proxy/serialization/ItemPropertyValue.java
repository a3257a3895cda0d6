// Stand-in for the repository proxy (outside library): ItemPropertyValue, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class ItemPropertyValue {

    public int getType() { return 0; }
    public Object getValue() { return null; }
}
