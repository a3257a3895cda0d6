// Stand-in for the BW client library (BICS) (outside library): the application's service description; it
// holds the session anchor, connector landscape, locale, master system alias, session id and (as a query view
// description does) extra properties that the code sets, for the in-memory application created from it.
package com.sap.ip.bi.base.application.impl;

import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QvServiceDescription;
import java.util.Locale;

public class ApplicationServiceDescription extends QvServiceDescription implements IApplicationServiceDescription {

    private final ISessionAnchor sessionAnchor;
    private IConnectorLandscape connectorLandscape;
    private Locale locale;
    private String masterSystemAlias;
    private String sessionId;

    public ApplicationServiceDescription(ISessionAnchor sessionAnchor) { this.sessionAnchor = sessionAnchor; }

    public ISessionAnchor getSessionAnchor() { return sessionAnchor; }
    public IConnectorLandscape getConnectorLandscape() { return connectorLandscape; }
    public void setConnectorLandscape(IConnectorLandscape landscape) { this.connectorLandscape = landscape; }
    public void setConnectorLandscape(StandaloneConnectorLandscape landscape) { this.connectorLandscape = landscape; }
    public Locale getLocale() { return locale; }
    public void setLocale(Locale locale) { this.locale = locale; }
    public String getMasterSystemAlias() { return masterSystemAlias; }
    public void setMasterSystemAlias(String alias) { this.masterSystemAlias = alias; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
}
