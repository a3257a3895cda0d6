// Stand-in for the BW client library (BICS) (outside library): IApplication, only the members this code calls.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface IApplication extends IApplicationBase {

    void releaseService(IQueryView service, IApplication owner);
}
