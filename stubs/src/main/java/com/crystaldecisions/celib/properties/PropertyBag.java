// Stand-in for the platform SDK (CMS) (outside library): PropertyBag, only the members this code calls.
package com.crystaldecisions.celib.properties;

public class PropertyBag {

    public void remove(String arg0) { }
}
