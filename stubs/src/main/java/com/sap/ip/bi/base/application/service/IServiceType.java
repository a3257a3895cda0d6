// Stand-in for the BW client library (BICS) (outside library): IServiceType, only the members this code calls.
package com.sap.ip.bi.base.application.service;

public interface IServiceType {
    // Hands out a plain description object; the service it describes is created by the application.
    default Object createServiceDescription(Object context) { return null; }
    default Object createService(Object application, Object owner) { return null; }
}
