// Stand-in for the BW client library (BICS) (outside library): IMxGridCell, only the members this code calls.
package com.sap.ip.bi.base.application.display.matrix;

public interface IMxGridCell {

    Object toPlainText();
}
