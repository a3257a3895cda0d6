// Stand-in for the BW client library (BICS) (outside library): IOsNode, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.generic;

import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;

public interface IOsNode {

    IOsConsumerNode[] getChildren(OsNodeTypeLeaf[] types);
    OsNodeType getIconType();
    String getText();
    OsNodeType getType();
    String getTechnicalName();
    IOsConsumerNode[] getChildren(OsNodeType[] types);
}
