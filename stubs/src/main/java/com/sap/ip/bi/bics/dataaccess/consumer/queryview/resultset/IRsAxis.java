// Stand-in for the BW client library (BICS) (outside library): IRsAxis, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

public interface IRsAxis {

    int getTupleCount();
    IRsAxisTupleElement getTupleElement(int tuple, int position);
}
