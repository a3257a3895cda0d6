// Stand-in for the BW client library (BICS) (outside library): IMdKeyfigure, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.metadata;

public interface IMdKeyfigure {

    String getName();
    String getText();
}
