// Stand-in for the BW client library (BICS) (outside library): ISystemDescription, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

import java.util.Properties;

public interface ISystemDescription {

    Properties getParameters();
}
