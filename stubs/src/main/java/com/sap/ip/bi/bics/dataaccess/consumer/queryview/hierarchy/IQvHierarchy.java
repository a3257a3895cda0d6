// Stand-in for the BW client library (BICS) (outside library): IQvHierarchy, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

public interface IQvHierarchy {

}
