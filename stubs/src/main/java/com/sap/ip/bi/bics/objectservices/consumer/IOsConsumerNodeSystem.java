// Stand-in for the BW client library (BICS) (outside library): IOsConsumerNodeSystem, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.consumer;

public interface IOsConsumerNodeSystem {

}
