// Stand-in for the BW client library (BICS) (outside library): IViewPersistenceServiceDescription, only the members this code calls.
package com.sap.ip.bi.bics.persistence.views;

import com.sap.ip.bi.base.application.IApplicationBase;

public interface IViewPersistenceServiceDescription {

    IViewPersistenceService createService(IApplicationBase application, Object owner);
    void setSystemAlias(String alias);
}
