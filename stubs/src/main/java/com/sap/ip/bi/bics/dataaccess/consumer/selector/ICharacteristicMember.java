// Stand-in for the BW client library (BICS) (outside library): ICharacteristicMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import java.util.Date;

public interface ICharacteristicMember extends IInfoObjectMember {

    ICharacteristic getCharacteristic();
    IAttributeMember getAttributeMember(IAttribute attribute);
    Date getDate();
    INode getNode();
}
