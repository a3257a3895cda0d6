// Stand-in for the BW client library (BICS) (outside library): IConnectionContainer, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

import com.sap.conn.jco.JCoDestination;

public interface IConnectionContainer {

    JCoDestination getConnection();
    ISystemDescription getSystemDescription();
}
