// Stand-in for the BW client library (BICS) (outside library): ViewVisibility, only the members this code calls.
package com.sap.ip.bi.bics.persistence.views;

public enum ViewVisibility {
    BROADCASTER_TEMPORARY;

}
