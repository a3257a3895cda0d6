// Stand-in for the BW client library (BICS) (outside library): Visibility, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum Visibility {
    HIDDEN, VISIBLE;

}
