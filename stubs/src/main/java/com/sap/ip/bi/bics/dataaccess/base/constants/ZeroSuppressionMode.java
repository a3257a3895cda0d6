// Stand-in for the BW client library (BICS) (outside library): ZeroSuppressionMode, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum ZeroSuppressionMode {
    BASED_ON_ALL_DATA_CELLS, NONE;

}
