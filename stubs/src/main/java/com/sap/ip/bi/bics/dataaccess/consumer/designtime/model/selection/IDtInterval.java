// Stand-in for the BW client library (BICS) (outside library): IDtInterval, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

public interface IDtInterval extends IDtComponent {

}
