// Stand-in for the BW client library (BICS) (outside library): IDtComponent, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;

public interface IDtComponent {

    String getDisplayString(boolean withTexts);
    String getInputString();
    IDtInfoObjectMember getSingleMember();
    IModifiableList<? extends IDtInfoObjectMember> getSingleMembers();
    Selection.ComponentType getType();
    Object getHigh();
    Object getLow();
}
