// Stand-in for the BW client library (BICS) (outside library): IDtInfoObjectMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;

public interface IDtInfoObjectMember {

    String getName();
    String getText();
    MemberType getType();
}
