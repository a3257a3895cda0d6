package com.torvevia.mds.services.solver;

import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

import java.util.Locale;

/**
 * A ConnectionSolver is a service that allows fetching information about the
 * connection used by a {@link DataSource}.
 */
public interface IConnectionSolver extends ISessionProvider {

    /**
     * Returns the connection used by the DataSource.
     * 
     * @param dataSource
     *            The DataSource which is associated to a connection containing
     *            authentication information.
     * @return An OlapConnection or RelationalConnection.
     * @throws ConnectionSolverException
     *             If the connection is a TECHNICAL_CONNECTION and fetch failed.
     */
    Connection solve(DataSource dataSource);

    /**
     * Returns the solved connection.
     * <p>
     * This call can return a TECHNICAL_CONNECTION depending on the type of the
     * Connection or the DataSource hierarchy.
     * 
     * @param connection
     *            The connection containing authentication information.
     * @return The TECHNICAL_CONNECTION, otherwise <code>null</code>.
     */
    Connection solve(Connection connection);

    /**
     * Returns the connection used by the {@link DataSource}.
     * <p>
     * You may check the type of the returned connection by means of class T.
     * <p>
     * This call can return a TECHNICAL_CONNECTION depending on the type of the
     * Connection or the DataSource hierarchy.
     * 
     * @param dataSource
     * @param clazz
     * @param <T>
     * @return The TECHNICAL_CONNECTION, otherwise <code>null</code>.
     */
    <T extends Connection> T solve(DataSource dataSource, Class<T> clazz);

    /**
     * Returns the connection by means one of the following:
     * <ul>
     * <li>DataSource connection property</li>
     * <li>Data federator: data foundation</li>
     * <li>SQL DataSources in a Data federator context: Query server iConnection</li>
     * </ul>
     * 
     * @param dataSource
     *            The DataSource.
     * @return Returns the connection.
     * @throws IllegalArgumentException
     *             if connection is <code>null</code>
     */
    Connection getConnection(DataSource dataSource);

    /**
     * Returns a technical connection
     * <p>
     * You may check the type of the returned connection by means of class T.
     * <p>
     * This call can return a TECHNICAL_CONNECTION depending on the type of the
     * Connection or the DataSource hierarchy.
     * 
     * @param <T>
     *            The type of the connection returned by fetch.
     * @param connection
     *            The connection containing connection information.
     * @param clazz
     *            The type of the connection returned by fetch.
     * @return A technical connection, otherwise <code>null</code>.
     */
    <T extends Connection> T solve(Connection connection, Class<T> clazz);

    /**
     * Disposes a ConnectionSolver.
     */
    void dispose();

    /**
     * Properties accessor for the fact of disposing or not the MDS Solver.
     * 
     * @return true if the solver is disposed
     */
    boolean isDisposed();

    /**
     * Returns the OLAP connection used by the DataSource.
     * <p>
     * NOTE that the returned connection does NOT have a property set.
     * 
     * @param dataSource
     * @return An OlapConnection.
     * @throws ConnectionSolverException
     *             In case of error while fetching data from the backend
     */
    OlapConnection solveOlap(DataSource dataSource);

    /**
     * Returns the solved OLAP connection.
     * <p>
     * NOTE that the returned connection does NOT have a property set.
     * 
     * @param source
     * @return An OlapConnection.
     * @throws ConnectionSolverException
     */
    OlapConnection solveOlap(Connection source);

    /**
     * Returns the relational connection used by the DataSource.
     * 
     * NOTE that the returned connection also has a property set.
     * 
     * @param dataSource
     * @return A SolvedRelationalConnection.
     * @throws ConnectionSolverException
     */
    SolvedRelationalConnection solveRelational(DataSource dataSource);

    /**
     * Returns the relational connection used by the DataSource.
     * 
     * @param source
     * @param addCredentialInfo
     *            whether credential information is added to the connection.
     * @return A RelationalConnection.
     * @throws ConnectionSolverException
     */
    RelationalConnection solveRelational(DataSource source, boolean addCredentialInfo);

    /**
     * Returns the solved relational connection.
     * 
     * NOTE that the returned connection also has a property set.
     * 
     * @param source
     * @return A SolvedRelationalConnection.
     * @throws ConnectionSolverException
     */
    SolvedRelationalConnection solveRelational(Connection source);

    /**
     * Returns the solved relational connection.
     * 
     * @param source
     * @param addCredentialInfo
     *            whether credential information is added to the connection.
     * @return A RelationalConnection.
     * @throws ConnectionSolverException
     */
    RelationalConnection solveRelational(Connection source, boolean addCredentialInfo);

    /**
     * Adds credential information on the input RelationalConnection.
     * 
     * @param connection
     *            the technical connection used for fetching credential
     *            informations.
     * @return a RelationalConnection instance including the technical
     *         credential informations,
     * @throws ConnectionSolverException
     *             if the credential information cannot be fetched
     */
    SolvedRelationalConnection addCredentialInfo(RelationalConnection connection);

    /**
     * Returns the internal CsService of the ConnectionSolver.
     * 
     * @return Returns the CsService used to solve connection informations.
     */
    CsService getCSService();

    /**
     * Returns the internal DataFoundationService of the ConnectionSolver.
     * 
     * @return Returns the DataFoundationService used to fetch data foundations.
     */
    DataFoundationService getDataFoundationService();

    /**
     * Returns the PVL used by the ConnectionSolver.
     * 
     * @return The PVL used by the solver.
     */
    Locale getPVL();
}
