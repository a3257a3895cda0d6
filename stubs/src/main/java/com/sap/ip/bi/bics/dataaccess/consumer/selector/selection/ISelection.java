// Stand-in for the BW client library (BICS) (outside library): ISelection, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;

public interface ISelection {

    IModifiableList<IComponent> getComponents();
    String getInputString();
    void copyContent(ISelection selection);
}
