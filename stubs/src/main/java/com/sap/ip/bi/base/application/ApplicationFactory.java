// Stand-in for the BW client library (BICS) (outside library): ApplicationFactory, only the members this code calls.
// It creates in-memory application service descriptions and applications (base.application.impl).
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.impl.Application;
import com.sap.ip.bi.base.application.impl.ApplicationServiceDescription;
import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.objectfactory.ObjectFactoryService;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;

public class ApplicationFactory {

    public static IApplicationBase createApplication(IApplicationServiceDescription description) {
        return new Application((ApplicationServiceDescription) description);
    }
    public static IApplicationServiceDescription createApplicationServiceDescription() { return new ApplicationServiceDescription(null); }
    public static IApplicationServiceDescription createApplicationServiceDescription(DefaultSessionAnchor anchor) { return new ApplicationServiceDescription(anchor); }
    public static IApplicationServiceDescription createApplicationServiceDescription(ISessionAnchor anchor) { return new ApplicationServiceDescription(anchor); }
    /** The object factory: the one ObjectFactoryService, which keeps the mappings added to it */
    public static IObjectFactoryBase initializeDefaultLayers() { return ObjectFactoryService.getInstanceBase(); }
}
