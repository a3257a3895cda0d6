// Stand-in for the BW client library (BICS) (outside library): IStandaloneConnectorLandscape, only the members this code calls.
package com.sap.ip.bi.base.service.connection;

public interface IStandaloneConnectorLandscape {

}
