// Stand-in for the BW client library (BICS) (outside library): IApplicationServiceDescription, only the members this code calls.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import java.util.Locale;

public interface IApplicationServiceDescription {

    void setConnectorLandscape(IConnectorLandscape landscape);
    void setConnectorLandscape(StandaloneConnectorLandscape landscape);
    void setLocale(Locale locale);
    void setMasterSystemAlias(String alias);
    void setSessionId(String sessionId);
}
