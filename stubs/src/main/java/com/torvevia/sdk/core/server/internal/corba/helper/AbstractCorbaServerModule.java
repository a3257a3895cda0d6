// Stand-in for the platform SDK (outside library): AbstractCorbaServerModule, the Guice module that configures a
// server of the platform: its connectors, executors and defaults, kept as named bindings.
package com.torvevia.sdk.core.server.internal.corba.helper;

import com.google.inject.AbstractModule;
import com.google.inject.name.Names;
import com.torvevia.sdk.core.server.common.StateMode;

public abstract class AbstractCorbaServerModule extends AbstractModule {
    private final String name;

    protected AbstractCorbaServerModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected void bindUserSessionExecutor(Class<?> executor) {
        bind(Class.class).annotatedWith(Names.named(name + ".userSessionExecutor")).toInstance(executor);
    }

    protected void bindInstanceExecutors(Class<?> initExecutor, Class<?> closeExecutor) {
        bind(Class.class).annotatedWith(Names.named(name + ".initInstanceExecutor")).toInstance(initExecutor);
        bind(Class.class).annotatedWith(Names.named(name + ".closeInstanceExecutor")).toInstance(closeExecutor);
    }

    protected void bindConnector(Class<?> connector, String connectorName) {
        bind(Class.class).annotatedWith(Names.named(name + ".connector." + connectorName)).toInstance(connector);
    }

    protected void setDefaultStateMode(StateMode stateMode) {
        bind(StateMode.class).annotatedWith(Names.named(name + ".stateMode")).toInstance(stateMode);
    }

    protected void setDefaultClientType(String clientType) {
        bindConstant().annotatedWith(Names.named(name + ".clientType")).to(clientType);
    }

    protected void setDefaultClientDesc(String clientDescriptor) {
        bindConstant().annotatedWith(Names.named(name + ".clientDesc")).to(clientDescriptor);
    }
}
