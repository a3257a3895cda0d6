// Stand-in for the BW client library (BICS) (outside library): IViewPersistenceService, only the members this code calls.
package com.sap.ip.bi.bics.persistence.views;

import com.sap.ip.bi.base.application.service.IServiceType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface IViewPersistenceService {

    String saveView(IQueryView arg0, ViewVisibility arg1);
    IServiceType SERVICE_TYPE = new IServiceType() { };
}
