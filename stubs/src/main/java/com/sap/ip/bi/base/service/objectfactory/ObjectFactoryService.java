// Stand-in for the BW client library (BICS) (outside library): ObjectFactoryService, only the members this code calls.
package com.sap.ip.bi.base.service.objectfactory;

public class ObjectFactoryService {

    public static Object getInstanceBase() { return null; }
}
