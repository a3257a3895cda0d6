// Stand-in for the BW client library (BICS) (outside library): ServiceCreationResult, only the members this code calls.
package com.sap.ip.bi.base.application.base;

public class ServiceCreationResult {

}
