// Stand-in for the BW client library (BICS) (outside library): IPivotTableManager, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

public interface IPivotTableManager {

}
