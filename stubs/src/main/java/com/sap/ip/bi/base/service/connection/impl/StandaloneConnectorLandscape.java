// Stand-in for the BW client library (BICS) (outside library): StandaloneConnectorLandscape, only the members this code calls.
package com.sap.ip.bi.base.service.connection.impl;

import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import java.util.Properties;

public class StandaloneConnectorLandscape implements IStandaloneConnectorLandscape {
    public StandaloneConnectorLandscape() { }
    public StandaloneConnectorLandscape(ISessionAnchor arg0) { }

    public void setLandscapeMasterSystemAlias(String arg0) { }
    public void setSystem(String arg0, Properties arg1) { }
}
