package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;

/**
 * Interface for obtaining universes.
 */
public interface UniverseProviderService extends ManagedService {

    /**
     * Returns a Universe instance from the Universe identifier.
     * 
     * @param universeId universe url.
     * @return instance of universe.
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    Universe getUniverse(ResourceID universeId) throws SessionException, SecuredConnectionException;

    /**
     * Returns a Universe instance from the Universe path.
     * 
     * @param universePath universe's path.
     * @return instance of universe.
     * @throws RepositoryException         the repository exception
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    Universe getUniverse(URI universePath) throws RepositoryException, SessionException, SecuredConnectionException;

    /**
     * Returns a Universe instance from the Universe identifier.
     * 
     * @param universeId           universe url.
     * @param loadSegmentations    true if the segmentations should be loaded (potentially lazy mode)
     * @param overwriteConnections true if connections should be overwritten.
     * @return instance of universe.
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    Universe getUniverse(ResourceID universeId, boolean loadSegmentations, boolean overwriteConnections)
            throws SessionException, SecuredConnectionException;

    /**
     * 
     * Returns a Universe instance from the Universe path.
     * 
     * @param universePath         universe path.
     * @param loadSegmentations    true if the segmentations should be loaded (potentially lazy mode)
     * @param overwriteConnections true if connections should be overwritten.
     * @return instance of universe.
     * @throws RepositoryException         the repository exception
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    Universe getUniverse(URI universePath, boolean loadSegmentations, boolean overwriteConnections)
            throws RepositoryException, SessionException, SecuredConnectionException;

    /**
     * Returns the universe corresponding to the resourceId.
     * 
     * @param resourceId the resource Id.
     * @param loadSegmentations    true if the segmentations should be loaded (potentially lazy mode)
     * @return the universe
     * @exception SessionException        the session exception.
     * @exception SecuredConnectionException the secured connection exception.
     */
    Universe getUniverseAccordingToSessionProperties(ResourceID resourceId, boolean loadSegmentations)
            throws SessionException, SecuredConnectionException;

    /**
     * Returns the universe corresponding to the universe path.
     * 
     * @param  testUrl            the universe path.
     * @param loadSegmentations true if the segmentations should be loaded (potentially lazy mode)
     * @return the universe
     * @exception RepositoryException     the repository exception
     * @exception SessionException        the session exception.
     * @exception SecuredConnectionException the secured connection exception.
     */
    Universe getUniverseAccordingToSessionProperties(URI testUrl, boolean loadSegmentations)
            throws RepositoryException, SessionException, SecuredConnectionException;

    /**
     * Returns the OLAP Universe corresponding to resourceID.
     * 
     * @param resourceId the resource Id.
     * @param solver     connection solver
     * @return the universe
     * @exception RepositoryException      the repository exception
     * @exception SessionException         the session exception.
     * @exception SecuredConnectionException  the secured connection exception.
     */
    @Deprecated
    Universe getUniverseFromOlapConnection(final ResourceID resourceId, final IConnectionSolver solver)
            throws RepositoryException, SessionException, SecuredConnectionException;

    /**
     * Returns the version of the universe.
     * 
     * @param universeId universe id (resource id)
     * @return the version of the universe.
     * @throws SessionException   the session exception.
     * @throws RepositoryException the repository exception
     */
    UniverseVersion getUniverseVersion(ResourceID universeId) throws SessionException, RepositoryException;

    /**
     * Return the version of the universe.
     * 
     * @param universeId universe id (resource path)
     * @return the version of the universe.
     * @throws SessionException   the session exception.
     * @throws RepositoryException the repository exception
     */
    UniverseVersion getUniverseVersion(URI universeId) throws SessionException, RepositoryException;

    /**
     * retrieves universe paths on the repository.
     * 
     * @return a possibly empty list of universe paths.
     */
    @Deprecated
    List<URI> listUniversePaths();

    /**
     * get the DataPrincipals of a universe.
     * 
     * @param governingUniverse The universe.
     * @return a list of DataPrincipal.
     */
    @Deprecated
    List<DataPrincipal> getDataPrincipals(final ResourceID governingUniverse);

    /**
     * determines if there is a security of a specific universe.
     * 
     * @param governingUniverse to check the security on.
     * @return true, if security exists, false if not.
     * @throws RepositoryException failure to check access rights.
     */
    @Deprecated
    boolean hasSecurity(final ResourceID governingUniverse) throws RepositoryException;

    /**
     * Returns the list of object IDs that the current user is not allowed to display data on.
     * 
     * @param governingUniverse the universe identifier.
     * @param objectIds         A list of Business Objects id.
     * @return the list of object IDs that cannot be displayed.
     * @throws SessionException           the session exception.
     * @throws SecuredConnectionException the secured connection exception.
     */
    List<String> checkDisplayDataRight(ResourceID governingUniverse, List<String> objectIds) throws SessionException,
            SecuredConnectionException;

    /**
     * resets the service.
     */
    void reset();

    /**
     * @param resourceID
     *            the resourceID of the universe
     * @return a List of {@link UniverseReference}
     * @throws SessionException
     *             the session exception.
     * @throws RepositoryException
     *             repository exception.
     */
    List<UniverseReference> getUniverseReference(final ResourceID resourceID) throws SessionException,
            RepositoryException;

    /**
     * @param resourceID
     *            the resourceID of the universe
     * @return a List of {@link ImmutableRepositoryConnection}
     */
    List<ImmutableRepositoryConnection> getImmutableRepositoryConnectionList(final ResourceID resourceID);

}
