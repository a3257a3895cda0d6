// Stand-in for the BW client library (BICS) (outside library): IRsCurrencyUnit, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

public interface IRsCurrencyUnit {

    String getFormatted();
    boolean hasCurrency();
    boolean hasUnit();
}
