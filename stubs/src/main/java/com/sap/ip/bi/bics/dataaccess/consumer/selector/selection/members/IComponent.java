// Stand-in for the BW client library (BICS) (outside library): IComponent, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public interface IComponent {

    String getInputString();
    IInfoObjectMember getSingleMember();
    IModifiableList<IInfoObjectMember> getSingleMembers();
    Selection.ComponentType getType();
    String getDisplayString(boolean withTexts);
    IInfoObjectMember getHigh();
    IInfoObjectMember getLow();
    void setHigh(IInfoObjectMember high);
    void setLow(IInfoObjectMember low);
}
