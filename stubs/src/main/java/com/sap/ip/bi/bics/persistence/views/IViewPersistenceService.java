// Stand-in for the BW client library (BICS) (outside library): IViewPersistenceService, only the members this code calls.
// Its service type hands out a description whose service saves views on the in-memory BW server.
package com.sap.ip.bi.bics.persistence.views;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.service.IServiceType;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InMemoryBwServer;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface IViewPersistenceService {

    String saveView(IQueryView queryView, ViewVisibility visibility);

    IServiceType SERVICE_TYPE = new IServiceType() {
        public Object createServiceDescription(Object context) {
            return new IViewPersistenceServiceDescription() {
                public IViewPersistenceService createService(IApplicationBase application, Object owner) {
                    return (view, visibility) -> InMemoryBwServer.saveView((QueryView) view);
                }
                public void setSystemAlias(String alias) { }
            };
        }
    };
}
