// Stand-in for the platform SDK (CMS) (outside library): SDKPropertyBag, only the members this code calls.
package com.crystaldecisions.sdk.properties.internal;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.sdk.properties.IProperty;
import java.util.List;

public class SDKPropertyBag extends com.crystaldecisions.celib.properties.PropertyBag {

    public Property addArray(String arg0) throws com.crystaldecisions.sdk.exception.SDKException { return null; }
    public Property addItem(String arg0, Object arg1, int arg2) { return null; }
    public Property addItem(String arg0, Integer arg1, int arg2) { return null; }
    public Property addItem(String arg0, String arg1, int arg2) { return null; }
    public Property addItem(String arg0, byte[] arg1, int arg2) { return null; }
    public Property addPropertyBag(String arg0, Object arg1) throws com.crystaldecisions.sdk.exception.SDKException { return null; }
    public IProperty getProperty(Integer arg0) { return null; }
    public IProperty getProperty(String arg0) { return null; }
    public List<Object> keySet() { return null; }
    public void setProperty(String arg0, Object arg1) { }
    public void remove(String name) { }
}
