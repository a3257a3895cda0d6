// Stand-in for the BW client library (BICS) (outside library): SharedText, only the members this code calls.
package com.sap.ip.bi.shared;

public class SharedText {

    /** Text of a result set larger than its limit: {0} the size, {1} the limit */
    public static final Object _TOO_MUCH_DATA_SELECTED3 = "The result set has {0} cells, more than the limit of {1}";
}
