/*
 * Connects the SDK to the IEService work entity of the IEPlugin container. init stores an optional
 * server name from the context and then defers to the base class. createSpec builds the
 * work-service spec from fixed plugin and entity types, a narrower class, a proxy class for
 * ".occa" schemes and that stored name. getAdapter returns the remote work entity object for
 * IEServiceOperations requests. init has to run before createSpec for the server name to reach the
 * spec.
 */
package com.sap.sl.sdk.server.corba;

import com.torvevia.corba.generic.container.IEPlugin.IEServiceHelper;
import com.torvevia.corba.generic.container.IEPlugin.IEServiceOperations;
import com.torvevia.corba.generic.container.IEPlugin._IEServiceProxy;
import com.torvevia.corba.generic.container.proxy.IWorkEntityProxy;
import com.torvevia.corba.generic.container.proxy.WorkEntitySpec;
import com.torvevia.corba.generic.container.proxy.WorkServiceSpec;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.ServerKey;
import com.torvevia.sdk.core.server.internal.corba.AbstractServerConnector;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

public class IEServiceServerConnector
        extends AbstractServerConnector
{
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until init runs, or when the context holds no value; while null, createSpec
     * leaves the spec's server name unset.
     */
    private String serverName = null;


    @Override
    public ServerKey init(final IScheme scheme, final ISecuritySession session, final IServerContext context)
    {
        // The cast throws ClassCastException if the context holds a non-String under
        // "server.name".
        this.serverName = (String) context.getValue("server.name");

        return super.init(scheme, session, context);
    }

    protected Class<?> getWorkSessionProxyType()
    {
        return null; // no global work session
    }

    @Override
    public WorkEntitySpec createSpec() {
        final WorkServiceSpec spec = new WorkServiceSpec();

        spec.setContainerPluginType("IEPlugin");
        spec.setWorkEntityType("IEService");

        spec.setNarrowerClass(IEServiceHelper.class);

        // A scheme named "files.occa" gets _IEServiceProxy; any other name keeps whatever proxy
        // class the spec has by default.
        if (getScheme().getName().endsWith(".occa")) {
            spec.setProxyClass(_IEServiceProxy.class);
        }

        if (this.serverName != null) {
            spec.setServerName(this.serverName);
        }

        return spec;
    }

    @SuppressWarnings("unchecked")
    public <T> T getAdapter(final Class<T> adapterClass)
    {
        T adapter = null;

        // A null class yields null without contacting the server.
        if (adapterClass != null) {
            try {
                final IWorkEntityProxy entityProxy = getWorkSessionProxy();

                // True only for IEServiceOperations itself or its subtypes; any other class still
                // fetches the proxy but returns null.
                if (IEServiceOperations.class.isAssignableFrom(adapterClass)) {
                    adapter = (T) entityProxy.getWorkEntityObject();
                }
            } catch (final Exception ex) {
                // Every failure, including one from getWorkEntityObject, is rethrown as
                // UnexpectedServerException, which must be unchecked since getAdapter declares no
                // throws.
                throw (CommunicationException.UnexpectedServerException) ExceptionBuilder.make(
                        CommunicationException.UnexpectedServerException.class, ex);
            }
        }

        return adapter;
    }

}
