// Stand-in for the BW client library (BICS) (outside library): IDesignTimeService, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

import com.sap.ip.bi.base.application.service.IServiceType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

public interface IDesignTimeService {

    IDesignTimeServiceDescription getServiceDescription();
    IDtQuery loadQuery(String arg0);
    IServiceType SERVICE_TYPE = new IServiceType() { };
}
