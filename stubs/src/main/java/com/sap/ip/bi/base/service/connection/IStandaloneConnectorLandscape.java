// Stand-in for the BW client library (BICS) (outside library): IStandaloneConnectorLandscape, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

import java.util.Properties;

public interface IStandaloneConnectorLandscape extends IConnectorLandscape {

    void setLandscapeMasterSystemAlias(String arg0);
    void setSystem(String arg0, Properties arg1);
}
