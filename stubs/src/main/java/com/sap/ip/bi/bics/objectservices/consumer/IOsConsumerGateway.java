// Stand-in for the BW client library (BICS) (outside library): IOsConsumerGateway, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.base.application.service.IServiceType;

public interface IOsConsumerGateway {

    IOsConsumerNodeSystem getSystemNode(String arg0);
    IServiceType SERVICE_TYPE = new IServiceType() { };
}
