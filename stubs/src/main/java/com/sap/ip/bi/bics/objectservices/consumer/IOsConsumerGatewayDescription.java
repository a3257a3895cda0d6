// Stand-in for the BW client library (BICS) (outside library): IOsConsumerGatewayDescription, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.consumer;

public interface IOsConsumerGatewayDescription {

}
