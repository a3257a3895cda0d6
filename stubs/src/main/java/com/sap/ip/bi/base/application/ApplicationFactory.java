// Stand-in for the BW client library (BICS) (outside library): ApplicationFactory, only the members this code calls.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;

public class ApplicationFactory {

    public static IApplicationBase createApplication(IApplicationServiceDescription arg0) { return null; }
    public static IApplicationServiceDescription createApplicationServiceDescription() { return null; }
    public static IApplicationServiceDescription createApplicationServiceDescription(DefaultSessionAnchor arg0) { return null; }
    public static IApplicationServiceDescription createApplicationServiceDescription(ISessionAnchor arg0) { return null; }
    public static IObjectFactoryBase initializeDefaultLayers() { return null; }
}
