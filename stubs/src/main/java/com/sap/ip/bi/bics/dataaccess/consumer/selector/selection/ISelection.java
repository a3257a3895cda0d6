// Stand-in for the BW client library (BICS) (outside library): ISelection, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

public interface ISelection {

    IModifiableList<IComponent> getComponents();
    String getInputString();
    void setInputString(String inputString);
    void addMember(IInfoObjectMember member);
    boolean contains(IInfoObjectMember member);
    void add(IRange range);
    void copyContent(ISelection selection);
}
