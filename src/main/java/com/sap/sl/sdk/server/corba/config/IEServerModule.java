/*
 * Guice module that wires the "IEStandalone" CORBA server. It binds IServer to CorbaServerImpl
 * under the bridge file system scheme's name and registers the user-session, init and close
 * executors. It sets defaults for state mode, client type and client descriptor, then binds
 * connector classes under the service names that clients ask for.
 */
package com.sap.sl.sdk.server.corba.config;

import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.common.StateMode;
import com.torvevia.sdk.core.server.internal.corba.CorbaServerImpl;
import com.torvevia.sdk.core.server.internal.corba.helper.AbstractCorbaServerModule;
import com.google.inject.name.Names;
import com.sap.sl.sdk.server.corba.IEServiceServerConnector;
import com.sap.sl.sdk.server.corba.IEUserSessionServerConnector;
import com.sap.sl.sdk.server.corba.IEWorkSessionManager;
import com.sap.sl.sdk.server.corba.exec.IECloseInstanceExecutor;
import com.sap.sl.sdk.server.corba.exec.IEInitInstanceExecutor;
import com.sap.sl.sdk.session.filesystem.scheme.BridgeFileSystemInprocScheme;

final class IEServerModule extends AbstractCorbaServerModule {

    public IEServerModule() {
        super("IEStandalone");
    }

    protected void configure() {
        // The binding is named by the scheme, so only injections qualified with that scheme's name
        // resolve to CorbaServerImpl.
        bind(IServer.class).annotatedWith(Names.named(BridgeFileSystemInprocScheme.SCHEME.getName())).to(CorbaServerImpl.class);

        // Bind the Server Executors & the Connectors
        bindUserSessionExecutor(IEUserSessionExecutor.class);
        // PERSISTENT state mode plus the "DSL" client type and the descriptor file apply wherever
        // the base module uses its defaults.
        setDefaultStateMode(StateMode.PERSISTENT);
        setDefaultClientType("DSL");
        setDefaultClientDesc("IEContainer_ClientDescriptor.xml");

        // One executor handles instance start-up and the other handles instance close.
        bindInstanceExecutors(IEInitInstanceExecutor.class,
                              IECloseInstanceExecutor.class);
        // Each connector is reached by its service name, so a single class such as
        // IEUserSessionServerConnector can serve two names.
        bindConnector(IEWorkSessionManager.class,
                      "InstanceManagement");

        // Bind the user session connector for Webi user management
        bindConnector(IEUserSessionServerConnector.class,
                      "WebiUserManagement");

        // Support IUserSession
        bindConnector(IEUserSessionServerConnector.class,
                      "UserSessionManagement");

        // Support IService
        bindConnector(IEServiceServerConnector.class,
                      "WebiServiceManagement");
    }

}
