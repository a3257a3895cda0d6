// Stand-in for the BW client library (BICS) (outside library): IViewPersistenceService, only the members this code calls.
package com.sap.ip.bi.bics.persistence.views;

public interface IViewPersistenceService {

}
