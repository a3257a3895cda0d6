// Stand-in for the BW client library (BICS) (outside library): IInfoObjectMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;

public interface IInfoObjectMember extends IObject {

    String getInputStringForSelection();
    boolean hasInputStringForSelection();
    String getValue(Presentation presentation, PresentationType type);
    MemberType getType();
    String getGlobalMemberIdentifier();
    String getValue(Presentation presentation);
}
