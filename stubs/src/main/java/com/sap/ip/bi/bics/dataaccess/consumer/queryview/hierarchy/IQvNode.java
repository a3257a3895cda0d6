// Stand-in for the BW client library (BICS) (outside library): IQvNode, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

public interface IQvNode extends INode, IQvCharacteristicMember {

    String getTitle();
    IQvNode getParent();
}
