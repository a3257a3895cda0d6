// Stand-in for the BW client library (BICS) (outside library): ISelection, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection;

public interface ISelection {

}
