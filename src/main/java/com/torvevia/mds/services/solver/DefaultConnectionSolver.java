/*
 * Binds connection solving to one managed session. Secured proxies are resolved by
 * SecuredConnectionProxyBinder with that session, and hasSession always reports true, so
 * getCSService subscribes the solver to the session and its close event disposes the solver.
 */
package com.torvevia.mds.services.solver;

import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;

public final class DefaultConnectionSolver extends AbstractConnectionSolver {
    /**
     * Non-null from construction until dispose clears it.
     */
    private ManagedSession managedSession;

    /**
     * Constructor.
     * 
     * @param managedSession
     */
    public DefaultConnectionSolver(ManagedSession managedSession) {
        // A null session is refused because hasSession reports a session unconditionally.
        if (managedSession == null) {
            throw new IllegalArgumentException();
        }
        this.managedSession = managedSession;
    }

    /**
     * Constructor.
     * 
     * @param managedSession
     * @param implementationID
     */
    public DefaultConnectionSolver(ManagedSession managedSession,
            ConnectionServer.ImplementationID implementationID) {
        // The ID is handed to the base class, which passes it to CsService when that is created;
        // the other constructor leaves it null.
        super(implementationID);
        if (managedSession == null) {
            throw new IllegalArgumentException();
        }
        this.managedSession = managedSession;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.mds.services.solver.AbstractConnectionSolver#doSolve(com.torvevia
     * .mds.connection.SecuredConnectionProxy)
     */
    protected Connection doSolve(SecuredConnectionProxy connection) {
        Connection solvedConnection =
                SecuredConnectionProxyBinder.getConnection(connection,
                        managedSession);
        return solvedConnection;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.services.solver.AbstractConnectionSolver#
     * hasSession()
     */
    public boolean hasSession() {
        checkDisposed();

        // Always true until dispose, after which checkDisposed throws instead.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.services.solver.AbstractConnectionSolver#
     * getSession()
     */
    public ManagedSession getSession() {
        checkDisposed();

        return managedSession;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.services.solver.AbstractConnectionSolver#
     * dispose()
     */
    public void dispose() {
        // The session reference is dropped before the base cleanup, which marks the solver
        // disposed and disposes the CsService.
        managedSession = null;
        super.dispose();
    }

}
