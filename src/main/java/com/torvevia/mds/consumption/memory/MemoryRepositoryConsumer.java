/*
 * Serves read-only lookups of entities from the map held by an IdentifiedMap holder, where string
 * identifiers are the keys. The getResource overloads use either the URI's string form or the
 * ResourceID's value() as the key. listResources walks every map value and wraps its identifier in
 * a MemoryResourceInfo with an empty descriptor. Repository-file, authoring and transient-cache
 * queries answer null or false, or do nothing. Path listing, resource-info lookups and first-level
 * load and save throw UnsupportedOperationException. clearCaches clears the map the holder
 * returns.
 */
package com.torvevia.mds.consumption.memory;

import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.consumption.ResourceInfo;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.memory.MemorySessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Instance of repository consumer driven by an in-memory structures. This consumer prevents any write operations from
 * being performed and is thus only valid for retrieving resources.
 */
public class MemoryRepositoryConsumer implements RepositoryConsumer {

    /** the entity map holder. */
    private final transient MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder;

    /**
     * Builds a new repository consumer from the specified map container.
     * 
     * @param entityMapHolder the entity map holder providing the cache of entities.
     */
    protected MemoryRepositoryConsumer(final MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder) {
        // The holder is kept rather than its map, and each operation calls getMap() when it runs.
        this.entityMapHolder = entityMapHolder;
    }

    /**
     * Disconnect.
     */
    @Override
    public void disconnect() {
        // do nothing.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Identifiable> T getResource(final URI resourcePath, final Class<T> entityClazz) {
        // Because generic types are erased, this unchecked cast checks nothing at run time. An
        // entry of the wrong type only fails with ClassCastException where the caller uses the
        // result. The ResourceID overload instead fails inside this class.
        return (T) entityMapHolder.getMap().get(resourcePath.toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Identifiable> T getResource(final ResourceID resourceID, final Class<T> entityClazz) {
        // The null is cast so the call resolves to the three-argument overload, which does not
        // read the file in any case.
        return this.getResource(resourceID, (RepositoryFile) null, entityClazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Identifiable> T getResource(final ResourceID resourceID, final RepositoryFile repositoryFile,
            final Class<T> entityClazz) {
        final Map<String, Identifiable> entityMap = entityMapHolder.getMap();

        // Class.cast returns null when no entry exists under the key, so a miss gives null. It
        // throws ClassCastException at once if the stored entity is not of the requested class.
        return entityClazz.cast(entityMap.get(resourceID.value()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Identifiable> RepositoryFile getRepositoryFile(final ResourceID resourceID,
            final Class<T> entityClass) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RepositoryFile getRepositoryFileLight(final ResourceID resourceID) {
        // Both repository-file lookups answer null because in-memory entities have no file behind
        // them.
        return null; // no repository file available from memory
    }

    @Override
    public <T extends Identifiable> ResourceInfo getResourceInfo(final URI resourcePath, final Class<T> entityClazz) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T extends Identifiable> ResourceInfo getResourceInfo(final ResourceID resourceID, final Class<T> entityClazz) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<URI> listResourcePaths(final URI rootFolderPath, final Class<? extends Identifiable> entityClazz) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<URI> listResourcePaths(final Class<? extends Identifiable> entityClazz) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ResourceInfo> listResources(final URI rootFolderPath, final Class<? extends Identifiable> entityClazz) {
        // the root folder is ignored.
        return listResources(entityClazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ResourceInfo> listResources(final Class<? extends Identifiable> entityClazz) {
        final Map<String, Identifiable> entityMap = entityMapHolder.getMap();

        // The list is sized to the map because exactly one info is added for each stored entity.
        final List<ResourceInfo> resourceInfoList = new ArrayList<ResourceInfo>(entityMap.size());

        // Every entity is included whatever entityClazz is, so a call for one type also returns
        // entries of other types. The order follows the map's iteration order.
        for (Identifiable entity : entityMap.values()) {
            // The identifier is read from the entity itself, not from its map key.
            final ResourceID resourceID = ResourceID.create(entity.getIdentifier());
            // The descriptor is always empty, since no descriptor text is stored in memory.
            final ResourceInfo resourceInfo = new MemoryResourceInfo(resourceID, "");

            resourceInfoList.add(resourceInfo);
        }

        return resourceInfoList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Identifiable> T loadFirstLevelResource(final URI resourceUri, final Class<T> clazz,
            final InputStream inputStream) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveFirstLevelResource(final URI resourceUri, final OutputStream outputStream) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsTransientResourceInCache(final ResourceID resourceID) {
        // No transient cache exists: this answers false, put stores nothing and get returns null.
        // Callers therefore always take the path for a resource that is not cached.
        return false;
    }

    @Override
    public <T extends Identifiable> void putTransientResourceInCache(final ResourceID resourceID, final T resource) {
        // nothing to do
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearCaches() {
        // The guard skips clearing when the consumer was built with a null holder.
        if (entityMapHolder != null) {
            entityMapHolder.getMap().clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Identifiable> T getAuthoringResource(final URI resourcePath, final Class<T> entityClazz) {
        // Authoring resources are not kept, so every lookup answers null.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Identifiable> T getTransientResourceInCache(final ResourceID resourceID, final Class<T> entityClazz) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void lcmSaveFirstLevelResource(final String target, final URI resourceUri, final OutputStream outputStream)
            throws IOException {
        // nothing to do
    }

    /*
     * Resource info for in-memory entities.
     */
    private static final class MemoryResourceInfo implements ResourceInfo {

        /** the resource Id */
        private final transient ResourceID resourceID;

        /** the resource descriptor. */
        private final transient String descriptor;

        /**
         * Holds only the identifier and descriptor, so getResourcePath has no path to return.
         */
        public MemoryResourceInfo(final ResourceID resourceID, final String descriptor) {
            this.resourceID = resourceID;
            this.descriptor = descriptor;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ResourceID getResourceID() {
            return this.resourceID;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getDescriptor() {
            return this.descriptor;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public URI getResourcePath() {
            throw new UnsupportedOperationException();
        }
    }
}
