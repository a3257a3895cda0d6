// Stand-in for the BW client library (BICS) (outside library): IStandaloneConnectorLandscape, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

import java.util.Properties;

public interface IStandaloneConnectorLandscape extends IConnectorLandscape {

    void setLandscapeMasterSystemAlias(String alias);
    void setSystem(String alias, Properties parameters);
}
