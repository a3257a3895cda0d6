package com.sap.sl.sdk.server.corba.config;

/**
 * The user session executor that IEServerModule binds for the IE container: the container runs
 * the user session requests itself, so the executor adds no behaviour of its own.
 */
public final class IEUserSessionExecutor {

    public IEUserSessionExecutor() {
        super();
    }
}
