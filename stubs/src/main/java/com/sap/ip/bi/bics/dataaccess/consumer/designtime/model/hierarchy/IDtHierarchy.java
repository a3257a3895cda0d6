// Stand-in for the BW client library (BICS) (outside library): IDtHierarchy, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy;

public interface IDtHierarchy {

    String getHierarchyName();
    String getName();
    String getText();
    String getVersion();
    boolean isActive();
}
