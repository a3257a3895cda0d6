// Stand-in for the BW client library (BICS) (outside library): IMemberAccessMode, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

public interface IMemberAccessMode {

    String getName();
}
