// Stand-in for the BW client library (BICS) (outside library): INode, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

public interface INode extends ICharacteristicMember {

    int countChildren();
    IQvHierarchy getHierarchy();
    ILevel getLevel();
    String getNodeName();
    INodeType getNodeType();
    boolean isLeaf();
    INode getParent();
    IModifiableList<ICharacteristicMember> getChildren(int from, int to);
    boolean hasParent();
    IModifiableList<ICharacteristicMember> getChildren();
}
