// Stand-in for the platform SDK (CMS) (outside library): Property, only the members this code calls.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

public class Property {

    public SDKPropertyBag getPropertyBag() { return null; }
    public Object getValue() { return null; }
    public void setValue(byte[] arg0) { }
}
