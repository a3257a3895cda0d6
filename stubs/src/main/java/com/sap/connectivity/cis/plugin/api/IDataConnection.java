// Stand-in for the connectivity (CIS) library (outside library): IDataConnection, only the members this code calls.
package com.sap.connectivity.cis.plugin.api;

import com.sap.connectivity.foundation.api.Connection;
import java.util.Map;

public interface IDataConnection {

    Map<String, String> getClientParams();
    Connection getConnection();
    String getDescription();
    String getTitle();
    Object getURI();
    boolean isConnectionAvailable();
}
