// Stand-in for the platform SDK (outside library): AbstractServerConnector, a connector to a server of the platform's
// CORBA container. The container is not here: a connector can be set up, but has no work session to reach.
package com.torvevia.sdk.core.server.internal.corba;

import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.torvevia.corba.generic.container.proxy.IWorkEntityProxy;
import com.torvevia.corba.generic.container.proxy.WorkEntitySpec;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.ServerKey;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.io.Serializable;

public abstract class AbstractServerConnector implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient IScheme scheme;
    private transient ISecuritySession session;
    private transient IServerContext context;

    public ServerKey init(IScheme scheme, ISecuritySession session, IServerContext context) {
        this.scheme = scheme;
        this.session = session;
        this.context = context;
        return new ServerKey((scheme == null ? "" : scheme.getName()) + ":" + getClass().getName());
    }

    public IScheme getScheme() { return scheme; }

    public ISecuritySession getSession() { return session; }

    public IServerContext getContext() { return context; }

    public abstract WorkEntitySpec createSpec();

    protected abstract Class<?> getWorkSessionProxyType();

    protected IWorkEntityProxy getWorkSessionProxy() throws Exception {
        WorkEntitySpec spec = createSpec();
        throw new IllegalStateException("The platform's container for " + (spec == null ? "?" : spec.getWorkEntityType()) + " is not available");
    }
}
