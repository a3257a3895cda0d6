// Stand-in for the BW client library (BICS) (outside library): IMdHierarchy, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.metadata;

public interface IMdHierarchy {

}
