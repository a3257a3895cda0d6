// Stand-in for the BW client library (BICS) (outside library): IMdHierarchy, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.metadata;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IMemberAccessMode;

public interface IMdHierarchy {

    String getName();
    String getVersion();
    String getText();
    String getHierarchyName();
    boolean supportsNoneUniqueLeaves();
    IUnmodifiableList<IMemberAccessMode> getMemberAccessModes();
}
