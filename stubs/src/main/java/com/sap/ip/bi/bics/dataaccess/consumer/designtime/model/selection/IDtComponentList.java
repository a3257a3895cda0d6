// Stand-in for the BW client library (BICS) (outside library): IDtComponentList, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

public interface IDtComponentList {

}
