// Stand-in for the BW client library (BICS) (outside library): DefaultSessionAnchor, only the members this code calls.
package com.sap.ip.bi.base.service.session.impl;

public class DefaultSessionAnchor {

}
