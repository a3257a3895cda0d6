// Stand-in for the repository proxy (outside library): ItemPropertyValue, a property value of an item with its type
// code (those callers test: 2 an Integer, 5 a MapStringSerializable of nested values; 1 a String, 0 any other value).
package com.bo.repo_proxy.serialization;

public class ItemPropertyValue {
    private final int type;
    private final Object value;

    public ItemPropertyValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() { return type; }

    public Object getValue() { return value; }
}
