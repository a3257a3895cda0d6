// Stand-in for the BW client library (BICS) (outside library): IApplication, only the members this code calls.
package com.sap.ip.bi.base.application;

public interface IApplication {

}
