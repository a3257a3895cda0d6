// Stand-in for the BW client library (BICS) (outside library): IDesignTimeServiceDescription, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface IDesignTimeServiceDescription {

    IQueryView createService(IApplicationBase arg0, Object arg1);
    IDesignTimeService createService(IApplicationBase arg0, IApplicationBase arg1);
    ServiceCreationResult getLastCreationAttemptResult();
    void setSystemAlias(String arg0);
}
