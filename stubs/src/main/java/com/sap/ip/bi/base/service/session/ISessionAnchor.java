// Stand-in for the BW client library (BICS) (outside library): ISessionAnchor, only the members this code calls.
package com.sap.ip.bi.base.service.session;

public interface ISessionAnchor {

}
