// Stand-in for the BW client library (BICS) (outside library): ILevel, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

public interface ILevel {

    int getLevelNumber();
    String getLevelText();
}
