// Stand-in for the BW client library (BICS) (outside library): IDesignTimeServiceDescription, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface IDesignTimeServiceDescription {

    IQueryView createService(IApplicationBase application, Object owner);
    IDesignTimeService createService(IApplicationBase application, IApplicationBase owner);
    ServiceCreationResult getLastCreationAttemptResult();
    void setSystemAlias(String alias);
}
