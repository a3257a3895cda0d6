// Stand-in for the BW client library (BICS) (outside library): IApplicationServiceDescription, only the members this code calls.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import java.util.Locale;

public interface IApplicationServiceDescription {

    void setConnectorLandscape(IConnectorLandscape arg0);
    void setConnectorLandscape(StandaloneConnectorLandscape arg0);
    void setLocale(Locale arg0);
    void setMasterSystemAlias(String arg0);
    void setSessionId(String arg0);
}
