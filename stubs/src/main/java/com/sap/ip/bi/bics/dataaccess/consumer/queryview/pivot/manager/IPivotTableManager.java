// Stand-in for the BW client library (BICS) (outside library): IPivotTableManager, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;

public interface IPivotTableManager {

    void buildVirtualMatrix();
    Object getResultSetState();
    IPivotTableSettings getSettings();
    IMxGridMatrix getVirtualMatrix();
}
