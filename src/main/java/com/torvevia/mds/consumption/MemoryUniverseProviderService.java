/*
 * Provides universes for in-memory consumption by fetching them from the publishing consumer of
 * the session's ConsumptionService instead of reading a repository. The URI lookup turns its path
 * into a ResourceID and hands off to the synchronized ResourceID lookup, so every universe fetch
 * ends up under the same lock. Version queries answer UNDEFINED, reset and connection swapping do
 * nothing, and the display-right check reports no restriction. The listing, security and reference
 * queries throw UnsupportedOperationException after a debug log, as their comments say they are
 * not supported for in-memory universes.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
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
 * Replacement for the universe provider service for an in-memory based universe consumption.
 */
public final class MemoryUniverseProviderService extends AbstractUniverseProviderService {

    /**
     * the logger.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(MemoryUniverseProviderService.class);

    /*
     * for serialization
     */
    private static final long serialVersionUID = 4976194745949324528L;

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Universe getUniverse(ResourceID resourcePath, boolean filterSegmentationFromSessionProperties,
            boolean accessRights)
            throws SessionException, SecuredConnectionException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getUniverse(ResourceID) - start");
        }

        try {
            // ConsumptionService is looked up again from the session of this service's context on
            // every call. Its publishing consumer returns the entity stored under this identifier,
            // typed as Universe. The two boolean flags play no part in this lookup.
            Universe returnUniverse = getServiceContext().getSession().getService(ConsumptionService.class)
                    .getPublishingConsumer().getResource(resourcePath, Universe.class);

            if (LOGGER.isDebug()) {
                LOGGER.logDebug("getUniverse(ResourceID) - end");
            }
            // This can be null: the RepositoryConsumer contract returns null when no resource
            // exists under the identifier.
            return returnUniverse;
        } catch (ServiceNotFoundException e) {
            // A session without ConsumptionService is only logged, and control falls through to
            // the null return below. SessionException and SecuredConnectionException raised by the
            // lookup are not caught and reach the caller.
            LOGGER.logError(e);
        }

        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getUniverse(ResourceID) - end");
        }
        // The caller gets the same null here as for an unknown identifier, so the two cases cannot
        // be told apart from the return value.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Universe getUniverse(URI resourcePath, boolean filterSegmentationFromSessionProperties, boolean accessRights)
            throws RepositoryException, SessionException, SecuredConnectionException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getUniverse(URI) - start");
        }

        // The identifier is built from the URI's full string form, and both flags are passed on
        // unchanged. The lock is taken by the synchronized overload this delegates to, not by this
        // method.
        return getUniverse(ResourceID.create(resourcePath.toString()), filterSegmentationFromSessionProperties,
                accessRights);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getDataPrincipals(ResourceID) - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Universe getUniverseFromOlapConnection(ResourceID resourcePath, IConnectionSolver solver)
            throws RepositoryException, SessionException, SecuredConnectionException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getUniverseFromOlapConnection(ResourceID) - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Not supported for in-memory universes.
     */
    public String getUserSecurityKey(ResourceID universeId, int accessFlags) throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getUserSecurityKey(ResourceID, int) - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSecurity(ResourceID universeId) throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("hasSecurity(ResourceID) - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Not supported for in-memory universes.
     */
    public List<URI> listUniversePaths(URI rootFolderPath) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("listUniversePaths(URI) - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<URI> listUniversePaths() {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("listUniversePaths() - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Not supported for in-memory universes.
     */
    public List<ResourceInfo> listUniverses(URI rootFolderPath) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("listUniverses(URI) - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Not supported for in-memory universes.
     */
    public List<ResourceInfo> listUniverses() {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("listUniverses() - start");
        }

        // TODO check for better implementation than an
        // unsupportedOperationException
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> checkDisplayDataRight(ResourceID universeId, List<String> objectIds) throws SessionException,
            SecuredConnectionException {
        // No restriction is computed for in-memory universes.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        // nothing to reset.
    }

    @Override
    public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException,
            RepositoryException {
        // Both version overloads return UNDEFINED whatever resource is asked for, because no
        // versions are tracked for in-memory universes.
        return UniverseVersion.UNDEFINED;
    }

    @Override
    public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException, RepositoryException {
        return UniverseVersion.UNDEFINED;
    }

    /**
     * The connection list is left exactly as the caller passed it.
     */
    @Override
    protected void swapOverloadedConnections(List<ImmutableRepositoryConnection> immutableRepositoryConnectionList,
            ResourceID resourceID) {
        // nothing to do, return.
    }

    @Override
    public List<UniverseReference> getUniverseReference(ResourceID resourceId) throws SessionException,
            RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getUniverseReference - start");
        }

        throw new UnsupportedOperationException("not implemented");
    }
}
