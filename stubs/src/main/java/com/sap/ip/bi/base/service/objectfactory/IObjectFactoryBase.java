// Stand-in for the BW client library (BICS) (outside library): IObjectFactoryBase, only the members this code calls.
package com.sap.ip.bi.base.service.objectfactory;

public interface IObjectFactoryBase {

}
