// Stand-in for the BW client library (BICS) (outside library): IDesignTimeService, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

public interface IDesignTimeService {

}
