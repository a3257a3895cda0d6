/*
 * Turns a connection or a data source into a usable connection. Secured proxies are resolved
 * through the subclass hook doSolve, and relational results are wrapped with credential
 * information fetched from a lazily created CsService. Data sources first go through
 * getConnection, which falls back to a query server connection in data federator setups. Every
 * solve path then meets in the private solve, which checks the disposed flag, rejects unresolved
 * EMF proxies and checks the requested type. The CsService and DataFoundationService are created
 * on first use and shared by later calls; when a session is present, closing it disposes the
 * solver, after which methods that call checkDisposed throw SolverDisposedException.
 */
package com.torvevia.mds.services.solver;

import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.TraceLog;

import java.util.Locale;

/**
 * Base class for solving connection aliases.
 */
public abstract class AbstractConnectionSolver implements IConnectionSolver {

    /**
     * Key of the session property read by getPVL; its value is fetched as a Locale.
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";

    /**
     * The SolverDisposedException is thrown when the solver has been disposed
     * and cannot be used anymore.
     */
    public static class SolverDisposedException extends RuntimeException {
        private static final long serialVersionUID = -4137625149251373267L;
    }

    private CsService csService;

    private DataFoundationService dataFoundationService;

    /**
     * Set only by dispose and never cleared, so a disposed solver cannot be reused.
     */
    private boolean disposed;

    /**
     * Holds a reference to the solver and calls its dispose when a SessionClosedEvent or a
     * subclass of it arrives; any other event, or null, is ignored.
     */
    private static final class CsServiceEventListener implements
            GenericEventListener {

        private final IConnectionSolver connectionSolver;

        public CsServiceEventListener(IConnectionSolver connectionSolver) {
            this.connectionSolver = connectionSolver;
        }

        @Override
        public void onEvent(GenericEvent event) {
            if (event != null
                    && SessionClosedEvent.class.isAssignableFrom(event
                            .getClass()))
            {
                connectionSolver.dispose();
            }
        }
    }

    /**
     * Registered with the managed session by getCSService; getName returns the class name, so
     * every instance reports the same name.
     */
    private static final class CsServiceEventSubscriber implements
            GenericEventSubscriber {

        private final GenericEventListener eventListener;

        public CsServiceEventSubscriber(IConnectionSolver connectionSolver) {
            this.eventListener = new CsServiceEventListener(connectionSolver);
        }

        @Override
        public GenericEventListener getEventListener() {
            return eventListener;
        }

        @Override
        public String getName() {
            return CsServiceEventSubscriber.class.getName();
        }
    }

    /**
     * Returns <code>true</code> if the string is empty.
     * 
     * @param string
     *            The string being tested.
     * @return Returns <code>true</code> if the string is empty.
     */
    protected static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Creates and returns an exception when there is no session set.
     * 
     * @return Returns an exception when there is no session set.
     */
    protected static RuntimeException createNoSessionException() {
        // Only builds the exception; the caller has to throw it, as getSession does.
        return new IllegalStateException("No session.");
    }

    // connection server behaviour
    private ConnectionServer.ImplementationID implementationID;

    /**
     * Basic constructor.
     */
    protected AbstractConnectionSolver() {
        // A null implementation ID is passed unchanged to CsService when that is first created.
        this((ConnectionServer.ImplementationID) null);
    }

    /**
     * Constructor with a connection server implementation.
     */
    protected AbstractConnectionSolver(ConnectionServer.ImplementationID implementationID) {
        this.implementationID = implementationID;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.mds.services.solver.IConnectionSolver#dispose()
     */
    public void dispose() {
        // The flag is raised first, so later calls fail in checkDisposed even if disposing the
        // CsService throws.
        disposed = true;
        if (csService != null) {
            csService.dispose();
            csService = null;
            // dataFoundationService is only created through getCSService, so it is non-null only
            // when csService is, and clearing it inside this branch is enough.
            dataFoundationService = null;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.mds.services.solver.IConnectionSolver#isDisposed()
     */
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Reset fetched data.
     */
    protected final void resetCache() {
        // Skips the CsService when it has not been created yet, then always runs the subclass
        // hook.
        if (csService != null) {
            csService.resetCache();
        }
        doResetCache();
    }

    /**
     * Overrideable resetCache() implementation per implementation.
     */
    protected void doResetCache() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.mds.services.solver.IConnectionSolver#solve(com.torvevia
     * .mds.connection.Connection)
     */
    public Connection solve(Connection connection) {
        return solve(connection, Connection.class);
    }

    public Connection solve(DataSource dataSource) {
        return solve(getConnection(dataSource));
    }

    public <T extends Connection> T solve(DataSource dataSource, Class<T> clazz) {
        // Data federator sources skip the credential lookup; all other sources get it for
        // relational results.
        boolean addCredentialInfo =
                !(dataSource instanceof DataFederatorDataSource);
        return solve(getConnection(dataSource), clazz, addCredentialInfo);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.mds.services.solver.IConnectionSolver#solve(com.torvevia
     * .mds.connection.Connection, java.lang.Class)
     */
    public <T extends Connection> T solve(Connection connection,
            Class<T> clazz) {
        return solve(connection, clazz, true);
    }

    private <T extends Connection> T solve(Connection connection,
            Class<T> clazz, boolean addCredentialInfo) {
        checkDisposed();
        // An unresolved EMF proxy means the referenced connection is not available, so solving
        // fails with its URI in the message.
        if (connection.eIsProxy()) {
            throw new ConnectionSolverException("Missing connection: "
                    + EMFHelper.getFriendlyURI(connection));
        }

        T tConnection;
        // Secured proxies are resolved by the subclass; SecuredDfNativeConnection is a proxy
        // subtype that is refused before that.
        if (connection instanceof SecuredConnectionProxy) {
            if (connection instanceof SecuredDfNativeConnection) {
                throw new IllegalArgumentException(
                        "Solve SecuredDfNativeConnection not supported.");
            }

            SecuredConnectionProxy connectionProxy =
                    (SecuredConnectionProxy) connection;
            // clazz.cast throws ClassCastException if doSolve returns another type; a null result
            // passes through, and addCredentialInfo returns null unchanged because null is not a
            // RelationalConnection instance.
            tConnection = clazz.cast(doSolve(connectionProxy));
            onConnectionProxySolved(connectionProxy, tConnection);
        } else if (clazz.isInstance(connection)) {
            tConnection = clazz.cast(connection);
        } else {
            throw new IllegalArgumentException(clazz.toString());
        }

        // For example, solving a proxy with RelationalConnection.class: doSolve yields the
        // technical connection, then CsService wraps it with the proxy as source. With
        // OlapConnection.class, the connection is returned unchanged.
        if (addCredentialInfo) {
            tConnection =
                    clazz.cast(addCredentialInfo(connection, tConnection));
        }

        return tConnection;
    }

    public SolvedRelationalConnection solveRelational(DataSource dataSource) {
        return solveRelational(getConnection(dataSource));
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.mds.services.solver.IConnectionSolver#solveRelational(com.torvevia.mds.connection.Connection)
     */
    public SolvedRelationalConnection solveRelational(Connection connection) {
        // The cast holds because, with credential info on, a relational result comes from
        // CsService.addCredentialInfo, whose result is returned as a SolvedRelationalConnection in
        // the public addCredentialInfo.
        return (SolvedRelationalConnection) solveRelational(connection, true);
    }

    public RelationalConnection solveRelational(Connection connection,
            boolean addCredentialInfo) {
        return solve(connection, RelationalConnection.class, addCredentialInfo);
    }

    public RelationalConnection solveRelational(DataSource dataSource,
            boolean addCredentialInfo) {
        return solve(getConnection(dataSource), RelationalConnection.class,
                addCredentialInfo);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.services.solver.IConnectionSolver#
     * solveOlap(com.torvevia.mds.datafoundation.DataSource)
     */
    public OlapConnection solveOlap(DataSource dataSource) {
        return solveOlap(getConnection(dataSource));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.mds.services.solver.IConnectionSolver#solveOlap(com.torvevia
     * .mds.connection.Connection)
     */
    public OlapConnection solveOlap(Connection connection) {
        return solve(connection, OlapConnection.class);
    }

    public SolvedRelationalConnection addCredentialInfo(
            RelationalConnection connection) {
        try {
            // The same connection is passed as both source and local connection, since there is no
            // separate proxy here.
            return getCSService().addCredentialInfo(connection, connection);
        } catch (CSException e) {
            throw new ConnectionSolverException(e);
        }
    }

    public CsService getCSService() {
        checkDisposed();
        if (csService == null) {
            try {
                // The CsService receives this solver and the implementation ID. It is stored
                // before session registration, so if registration fails, a later call returns this
                // instance without registering again.
                csService = new CsService(this, implementationID);

                ManagedSession managedSession =
                        hasSession() ? getSession() : null;
                // Only solvers whose hasSession returns true register; the base hasSession returns
                // false, so no listener is attached there.
                if (managedSession != null) {
                    // The solver is registered to the session to ensure that
                    // the sessionClosed event will call dispose()
                    // to securely close the csService
                    GenericEventSubscriber eventSubscriber =
                            new CsServiceEventSubscriber(this);
                    managedSession.register(eventSubscriber);
                }
            } catch (CSException e) {
                // Connection server failures are logged for administrators and rethrown unchecked;
                // csService stays null, so the next call tries again.
                AdminLog.Error(
                        e,
                        "Problem while retrieving the connection server instance. Check its deployment");
                throw new NestedException(e);
            } catch (SessionException eSession) {
                TraceLog.Error(eSession,
                        "Unexpected error while registering a session event");
                throw new NestedException(eSession);
            }
        }

        return csService;
    }

    public DataFoundationService getDataFoundationService() {
        checkDisposed();
        if (dataFoundationService == null) {
            // Creating it through getCSService also makes sure the CsService exists, which dispose
            // relies on to clear both together.
            dataFoundationService = new DataFoundationService(getCSService());
        }

        return dataFoundationService;
    }

    /**
     * Returns <code>true</code> if a session is used, otherwise
     * <code>false</code>.
     * <p/>
     * In general the session is used for fetch, build, execute operations.
     * 
     * @return Returns <code>true</code> if a session is used, otherwise
     *         <code>false</code>.
     */
    public boolean hasSession() {
        checkDisposed();
        // The base class runs without a session; DefaultConnectionSolver overrides this and
        // getSession.
        return false;
    }

    /**
     * Returns the managed session.
     * 
     * @return Returns the managed session.
     */
    public ManagedSession getSession() {
        checkDisposed();
        throw createNoSessionException();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.mds.services.solver.IConnectionSolver#getPVL()
     */
    public Locale getPVL() {
        Locale locale;
        // Lookup order is the session's PVL property, then the session principal's locale, and
        // without a session the JVM default locale. Because hasSession checks the disposed flag,
        // this also throws after dispose.
        if (hasSession()) {
            ManagedSession session = getSession();
            locale =
                    session.getSessionProperties().getSessionProperty(
                            PVL_SESSION_PROPERTY, Locale.class);
            if (locale == null) {
                locale = session.getPrincipalLocale();
            }
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * source is the connection the caller asked to solve, possibly a proxy, and localConnection is
     * the solved result; only relational results are wrapped.
     */
    private Connection addCredentialInfo(Connection source,
            Connection localConnection) {
        if (localConnection instanceof RelationalConnection) {
            try {
                return getCSService().addCredentialInfo(source,
                        (RelationalConnection) localConnection);
            } catch (CSException e) {
                throw new ConnectionSolverException(e);
            }
        }

        return localConnection;
    }

    /**
     * Overrideable onConnectionProxySolved event.
     * 
     * @param connectionProxy
     * @param connection
     */
    protected void onConnectionProxySolved(
            SecuredConnectionProxy connectionProxy, Connection connection) {
    }

    /**
     * Abstract method solving an instance of {@link SecuredConnectionProxy}.
     * <p/>
     * <code>doSolve</code> is called when calling {@link #solve(Connection)}
     * with a source connection being an instance of
     * {@link SecuredConnectionProxy}.
     * 
     * @param connection
     *            The TECHNICAL_CONNECTION source connection.
     * @return The technical connection, otherwise <code>null</code>.
     */
    protected abstract Connection doSolve(SecuredConnectionProxy connection);

    public Connection getConnection(DataSource dataSource) {
        // A connection set on the data source always wins; the fallbacks below run only when it is
        // null.
        Connection connection = dataSource.getConnection();
        if (connection == null) {
            if (dataSource instanceof SQLDataSource) {
                SQLDataSource sqlDataSource = (SQLDataSource) dataSource;
                DataFoundation dataFoundation =
                        sqlDataSource.getDataFoundation();
                // An SQL source without a connection gets a query server connection only when its
                // data foundation is a data federator one; otherwise it falls through to the
                // exception.
                if (dataFoundation != null && dataFoundation.isDataFederator()) {
                    connection = createQueryServerConnection();
                }
            } else if (dataSource instanceof DataFederatorDataSource) {
                DataFoundation dataFoundation =
                        ((DataFederatorDataSource) dataSource)
                                .getDataFoundation();
                if (dataFoundation != null) {
                    // Recurses into the data source of the data foundation, which may itself fall
                    // back to a query server connection.
                    connection = getConnection(dataFoundation.getDataSource());
                } else {
                    connection = createQueryServerConnection();
                }
            }
        }

        if (connection == null) {
            throw new IllegalArgumentException("No connection available");
        }
        return connection;
    }

    /**
     * Builds a new builder, query server and connection on each call; nothing is cached.
     */
    protected RelationalConnection createQueryServerConnection() {
        QueryServerBuilder queryServerBuilder =
                QueryServerBuilderFactory.createQueryServerBuilder();
        QueryServer queryServer = queryServerBuilder.createQueryServer();
        return queryServer.createConnection();
    }

    /**
     * Checks if the solver has been disposed.
     * 
     * @throws SolverDisposedException
     *             if the solver has been disposed
     */
    protected void checkDisposed() {
        // Called at the start of the solve paths, the service getters and the session accessors,
        // so no work happens after dispose.
        if (disposed) {
            throw new SolverDisposedException();
        }
    }
}
