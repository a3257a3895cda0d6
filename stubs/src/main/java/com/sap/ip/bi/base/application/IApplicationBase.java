// Stand-in for the BW client library (BICS) (outside library): IApplicationBase, only the members this code calls.
package com.sap.ip.bi.base.application;

public interface IApplicationBase {

}
