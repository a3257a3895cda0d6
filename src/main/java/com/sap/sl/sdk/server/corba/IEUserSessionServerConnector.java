package com.sap.sl.sdk.server.corba;

import com.torvevia.corba.generic.container.proxy.WorkEntitySpec;
import com.torvevia.corba.generic.container.proxy.WorkServiceSpec;
import com.torvevia.sdk.core.server.internal.corba.AbstractServerConnector;

/**
 * Connector to the user sessions (logon) of the IE container, bound as WebiUserManagement and UserSessionManagement. Like IEServiceServerConnector, it names the IEPlugin container and the work
 * entity type; a scheme ending in ".occa" is served through the container's proxy.
 */
public class IEUserSessionServerConnector
        extends AbstractServerConnector
{
    private static final long serialVersionUID = 1L;

    protected Class<?> getWorkSessionProxyType()
    {
        return null; // no global work session
    }

    @Override
    public WorkEntitySpec createSpec() {
        final WorkServiceSpec spec = new WorkServiceSpec();

        spec.setContainerPluginType("IEPlugin");
        spec.setWorkEntityType("IEUserSession");

        return spec;
    }
}
