package com.sap.sl.sdk.server.corba.exec;

/**
 * The executor of the closing of an instance that IEServerModule binds for the IE container: the container runs the
 * request itself, so the executor adds no behaviour of its own.
 */
public final class IECloseInstanceExecutor {

    public IECloseInstanceExecutor() {
        super();
    }
}
