package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.sets.BusinessSegmentation;

import java.net.URI;
import java.util.List;

/**
 * Service for business segmentations management.
 * 
 */
public interface SetsProviderService extends ManagedService {

    /**
     * Returns a segmentation by a specified identifier.
     * 
     * @param resourcePath the segmentation path
     * @return instance of segmentation.
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    BusinessSegmentation getBusinessSegmentation(ResourceID resourcePath) throws SessionException,
            SecuredConnectionException;

    /**
     * Returns sets version of the specified segmentation.
     * 
     * @param resourcePath the indexer file ID
     * @return indexer's revision id
     * @throws SessionException   the session exception.
     * @throws RepositoryException the repository exception.
     */
    SetsVersion getSetsVersion(ResourceID resourcePath) throws SessionException, RepositoryException;

    /**
     * Returns sets version of the specified segmentation.
     * 
     * @param resourcePath the segmentation path
     * @return the sets version.
     * @throws SessionException   the session exception.
     * @throws RepositoryException the repository exception.
     */
    SetsVersion getSetsVersion(URI resourcePath) throws SessionException, RepositoryException;

    /**
     * Gets a segmentation with the given path.
     * 
     * @param resourcePath the segmentation path.
     * @return the Segmentation object
     * @throws RepositoryException the repository exception.
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    BusinessSegmentation getBusinessSegmentation(URI resourcePath) throws RepositoryException, SessionException,
            SecuredConnectionException;

    /**
     * Returns a segmentation by a specified identifier.
     * 
     * @param resourcePath                         the segmentation identifier.
     * @param filterSegmentationFromSessionProperties Indicates whether we should filter the segmentation according to the
     *                                     session properties.
     * @return instance of segmentation.
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    BusinessSegmentation getBusinessSegmentation(ResourceID resourcePath, boolean filterSegmentationFromSessionProperties)
            throws SessionException, SecuredConnectionException;

    /**
     * Gets the list of segmentations depending on a universe with specified identifier.
     * 
     * @param universeId the universe Id
     * @return list of segmentations.
     * @throws RepositoryException the repository exception.
     * @throws SessionException            the session exception.
     * @throws SecuredConnectionException  the secured connection exception.
     */
    List<BusinessSegmentation> getSegmentationsFromUniverseID(ResourceID universeId) throws RepositoryException,
            SessionException, SecuredConnectionException;

    /**
     * Resets the service.
     */
    void reset();
}
