// Stand-in for the BW client library (BICS) (outside library): IDesignTimeService, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import com.sap.ip.bi.base.application.service.IServiceType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

public interface IDesignTimeService {

    IDesignTimeServiceDescription getServiceDescription();
    IDtQuery loadQuery(String queryName);
    /** Hands out a description whose service is never created: the design-time services live on the BW server, which is not here */
    IServiceType SERVICE_TYPE = new IServiceType() {
        public Object createServiceDescription(Object context) {
            return new IDesignTimeServiceDescription() {
                private String systemAlias;

                public IQueryView createService(IApplicationBase application, Object owner) { return null; }
                public IDesignTimeService createService(IApplicationBase application, IApplicationBase owner) { return null; }
                public ServiceCreationResult getLastCreationAttemptResult() {
                    return new ServiceCreationResult("No BW server is connected: system " + systemAlias + " offers no design-time services");
                }
                public void setSystemAlias(String alias) { this.systemAlias = alias; }
            };
        }
    };
}
