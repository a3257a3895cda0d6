// Stand-in for the BW client library (BICS) (outside library): StandaloneConnectorLandscape, only the members this code calls.
// It holds the systems (alias -> connection properties) and the master system alias that the code sets.
package com.sap.ip.bi.base.service.connection.impl;

import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class StandaloneConnectorLandscape implements IStandaloneConnectorLandscape {

    private final ISessionAnchor sessionAnchor;
    private final Map<String, Properties> systems = new LinkedHashMap<>();
    private String landscapeMasterSystemAlias;

    public StandaloneConnectorLandscape() { this(null); }
    public StandaloneConnectorLandscape(ISessionAnchor sessionAnchor) { this.sessionAnchor = sessionAnchor; }
    public ISessionAnchor getSessionAnchor() { return sessionAnchor; }
    public String getLandscapeMasterSystemAlias() { return landscapeMasterSystemAlias; }
    public void setLandscapeMasterSystemAlias(String alias) { this.landscapeMasterSystemAlias = alias; }
    public Properties getSystem(String alias) { return systems.get(alias); }
    public void setSystem(String alias, Properties parameters) { systems.put(alias, parameters); }
}
