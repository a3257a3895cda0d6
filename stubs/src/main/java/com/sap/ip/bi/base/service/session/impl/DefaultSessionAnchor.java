// Stand-in for the BW client library (BICS) (outside library): DefaultSessionAnchor, only the members this code calls.
package com.sap.ip.bi.base.service.session.impl;

import com.sap.ip.bi.base.service.session.ISessionAnchor;

public class DefaultSessionAnchor implements ISessionAnchor {
    public DefaultSessionAnchor() { }
    public DefaultSessionAnchor(String arg0) { }

    public void setProfilingMode(boolean arg0) { }
}
