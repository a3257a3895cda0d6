// Stand-in for the BW client library (BICS) (outside library): IQvHierarchy, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

public interface IQvHierarchy extends IHierarchy {

    INode getNode(String nodeTypeName, String memberName);
    IQvNode getParent(ICharacteristicMember member);
    IModifiableList<IQvNodeType> getNodeTypesExt();
}
