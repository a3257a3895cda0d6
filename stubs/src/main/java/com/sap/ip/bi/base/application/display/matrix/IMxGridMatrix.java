// Stand-in for the BW client library (BICS) (outside library): IMxGridMatrix, only the members this code calls.
package com.sap.ip.bi.base.application.display.matrix;

public interface IMxGridMatrix {

    IMxGridCell getCell(int row, int column);
    int getColumnCount();
    int getRowCount();
    void initMatrix();
}
