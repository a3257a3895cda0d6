// Stand-in for the BW client library (BICS) (outside library): Sorting, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public class Sorting {



    public enum Direction {
        ASCENDING, DESCENDING;
    }
}
