// Stand-in for the BW client library (BICS) (outside library): IOsConsumerGateway, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.base.application.service.IServiceType;

public interface IOsConsumerGateway {

    IOsConsumerNodeSystem getSystemNode(String alias);
    /** Hands out a gateway description, and an in-memory gateway (consumer.impl.OsConsumerGateway) */
    IServiceType SERVICE_TYPE = new IServiceType() {
        public Object createServiceDescription(Object context) { return new IOsConsumerGatewayDescription() { }; }
        public Object createService(Object application, Object owner) { return new com.sap.ip.bi.bics.objectservices.consumer.impl.OsConsumerGateway(); }
    };
}
