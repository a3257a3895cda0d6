// Stand-in for the BW client library (BICS) (outside library): StandaloneConnectorLandscape, only the members this code calls.
package com.sap.ip.bi.base.service.connection.impl;

public class StandaloneConnectorLandscape {

}
