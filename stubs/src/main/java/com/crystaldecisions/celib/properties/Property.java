// Stand-in for the platform SDK (CMS) (outside library): Property, one value of a property bag; a nested bag is its value.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

public class Property implements IProperty {
    private Object value;
    private final int flags;

    public Property(Object value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    public int getFlags() { return flags; }

    /** The nested bag that this property holds, or null when its value is not a bag. */
    public SDKPropertyBag getPropertyBag() {
        return value instanceof SDKPropertyBag ? (SDKPropertyBag) value : null;
    }

    public Object getValue() { return value; }

    public void setValue(Object newValue) { this.value = newValue; }
}
