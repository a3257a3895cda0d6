// Stand-in for the BW client library (BICS) (outside library): IServiceType, only the members this code calls.
package com.sap.ip.bi.base.application.service;

public interface IServiceType {
    // Each service type constant hands out its own in-memory description (and service); by default there is none.
    default Object createServiceDescription(Object context) { return null; }
    default Object createService(Object application, Object owner) { return null; }
}
