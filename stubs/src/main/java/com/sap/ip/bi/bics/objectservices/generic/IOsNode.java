// Stand-in for the BW client library (BICS) (outside library): IOsNode, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.generic;

public interface IOsNode {

    IOsNode[] getChildren(OsNodeTypeLeaf[] arg0);
    OsNodeType getIconType();
    String getText();
    OsNodeType getType();
    String getTechnicalName();
    IOsNode[] getChildren(OsNodeType[] arg0);
}
