// Stand-in for the BW client library (BICS) (outside library): IDtStructureMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;

public interface IDtStructureMember {

    IModifiableList<IDtStructureMember> getChildren();
    String getDisplayString();
    String getName();
    String getText();
    MemberType getType();
}
