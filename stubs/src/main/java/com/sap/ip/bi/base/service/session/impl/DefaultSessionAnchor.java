// Stand-in for the BW client library (BICS) (outside library): DefaultSessionAnchor, only the members this code calls.
// It holds the session id and the profiling flag it is given.
package com.sap.ip.bi.base.service.session.impl;

import com.sap.ip.bi.base.service.session.ISessionAnchor;

public class DefaultSessionAnchor implements ISessionAnchor {

    private final String id;
    private boolean profilingMode;

    public DefaultSessionAnchor() { this(null); }
    public DefaultSessionAnchor(String id) { this.id = id; }
    public String getId() { return id; }
    public boolean isProfilingMode() { return profilingMode; }
    public void setProfilingMode(boolean profilingMode) { this.profilingMode = profilingMode; }
}
