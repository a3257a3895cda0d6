// Stand-in for the BW client library (BICS) (outside library): IOsConsumerNode, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

public interface IOsConsumerNode extends IOsNode {

    IOsConsumerNode getParent();
}
