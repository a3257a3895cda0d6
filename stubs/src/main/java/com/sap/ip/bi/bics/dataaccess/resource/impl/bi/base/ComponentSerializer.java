// Stand-in for the BW client library (BICS) (outside library): ComponentSerializer, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base;

public class ComponentSerializer {

    public static String[] deserialize(String arg0) { return null; }
}
