// Stand-in for the BW client library (BICS) (outside library): IOsConsumerSearchResult, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.consumer;

public interface IOsConsumerSearchResult {

    IOsConsumerNode[] getResult();
}
