// Stand-in for the BW client library (BICS) (outside library): IViewPersistenceServiceDescription, only the members this code calls.
package com.sap.ip.bi.bics.persistence.views;

public interface IViewPersistenceServiceDescription {

}
