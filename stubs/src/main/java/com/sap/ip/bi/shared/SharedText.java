// Stand-in for the BW client library (BICS) (outside library): SharedText, only the members this code calls.
package com.sap.ip.bi.shared;

public class SharedText {

    public static final Object _TOO_MUCH_DATA_SELECTED3 = null;
}
