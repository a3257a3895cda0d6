// Stand-in for the BW client library (BICS) (outside library): IInfoObjectMemberAccessor, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

public interface IInfoObjectMemberAccessor {

    IModifiableList<IInfoObjectMember> getMembers(IRange range);
}
