package com.torvevia.mds.consumption;

import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;

/**
 * Interface for repository centered CRUD operations.
 */
public interface RepositoryConsumer {

    /**
     * Gets a specified resource.
     * 
     * @param <T>         the entity type (should be a {@link Resource})
     * @param path        the resource path
     * @param entityClazz the resource class
     * @return the resource or null if not found.
     */
    <T extends Identifiable> T getResource(URI path, Class<T> entityClazz);

    /**
     * Gets a specified resource.
     * 
     * @param <T>         the entity type (should be a {@link Resource})
     * @param resourceID  the resource Identifier
     * @param entityClazz the resource class
     * @return the resource or null if not found.
     */
    <T extends Identifiable> T getResource(ResourceID resourceID, Class<T> entityClazz);

    /**
     * Gets a specified resource.
     * 
     * @param <T>            the entity type (should be a {@link Resource})
     * @param resourceID     the resource Identifier
     * @param repositoryFile Data for the First Level Content of the resource.
     * @param entityClazz    the resource class
     * @return the resource or null if not found.
     */
    <T extends Identifiable> T getResource(ResourceID resourceID, RepositoryFile repositoryFile, Class<T> entityClazz);

    /**
     * Gets the repository file for the resource identified by the specified resource path and the expected resource
     * type.
     * 
     * @param <T>           the type of the resource
     * @param resourceID    the resource Identifier
     * @param resourceClass the resource class.
     * @return the repository file or null if not found.
     */
    <T extends Identifiable> RepositoryFile getRepositoryFile(ResourceID resourceID, Class<T> resourceClass);

    /**
     * Gets a light version of a repository file i.e. a repository file with no CMS objectID set.
     * 
     * @param resourcePath the resource path
     * @return the repository file or null if not found.
     */
    RepositoryFile getRepositoryFileLight(ResourceID resourcePath);

    /**
     * Gets a specified authoring resource.
     *
     * @param <T>         the entity type (should be an Authoring Resource or a Resource)
     * @param path        the old resource paths
     * @param entityClazz the resource class
     * @return the Resource or null if not found
     */
    <T extends Identifiable> T getAuthoringResource(URI path, Class<T> entityClazz);

    /**
     * Gets the resource info .
     * 
     * @param <T>         the entity type (should be a {@link Resource})
     * @param entityClazz the resource class
     * @param path        the resource path
     * @return the resource info or null if not found
     */
    <T extends Identifiable> ResourceInfo getResourceInfo(URI path, Class<T> entityClazz);

    /**
     * Gets the resource info .
     * 
     * @param <T>         the entity type (should be a {@link Resource})
     * @param entityClazz the resource class
     * @param resourceID  the resource identifier
     * @return the resource info or null if not found
     */
    <T extends Identifiable> ResourceInfo getResourceInfo(ResourceID resourceID, Class<T> entityClazz);

    /**
     * Gets all resource paths from a specified directory and filters them by type.
     * 
     * @param rootFolderPath the root folder to filter with.
     * @param entityClazz    the resource class to filter with
     * @return a possibly empty list of resource path.
     */
    List<URI> listResourcePaths(URI rootFolderPath, Class<? extends Identifiable> entityClazz);

    /**
     * Gets all resource paths from the root of the repository and filters them by type.
     * 
     * @param entityClazz the resource class to filter with
     * @return a possibly empty list of resource path.
     */
    List<URI> listResourcePaths(Class<? extends Identifiable> entityClazz);

    /**
     * Gets all resources from a specified directory and filters them by type.
     * 
     * @param rootFolderPath the root folder to filter with.
     * @param entityClazz    the resource class to filter with
     * @return a possibly empty list of resource path.
     */
    List<ResourceInfo> listResources(URI rootFolderPath, Class<? extends Identifiable> entityClazz);

    /**
     * Gets all resources paths from the root of the repository and filters them by type.
     * 
     * @param entityClazz the resource class to filter with
     * @return a possibly empty list of resource path.
     */
    List<ResourceInfo> listResources(Class<? extends Identifiable> entityClazz);

    /**
     * Loads the resource from the resource path and the resource first level associated.
     * 
     * @param resourcePath the resource path.
     * @param clazz        class T to cast to.
     * @param in           input stream for the resource.
     * @return the first level resource.
     * @throws IOException the input-output exception.
     */
    <T extends Identifiable> T loadFirstLevelResource(URI resourcePath, Class<T> clazz, InputStream in) throws IOException;

    /**
     * Writes the first level of the resource at the resource path to the output stream.
     * 
     * @param resourcePath the resource path.
     * @param out          the output stream for the resource.
     * @throws IOException the input-output exception.
     */
    void saveFirstLevelResource(URI resourcePath, OutputStream out) throws IOException;

    /**
     * Writes the first level of the resource from the given target to the output stream.
     * 
     * @param target       the CMS to retrieve the resource from.
     * @param resourcePath the resource path.
     * @param out          the output stream for the resource.
     * @throws IOException the input-output exception.
     */
    void lcmSaveFirstLevelResource(String target, URI resourcePath, OutputStream out) throws IOException;

    /**
     * Shuts down this repository consumer.
     */
    void disconnect();

    /**
     * clears the caches.
     */
    void clearCaches();

    /**
     * retrieves a transient resource from the cache.
     * 
     * @param <T>         entity class.
     * @param resourcePath entity resource path.
     * @param entityClazz entity class name.
     * @return The entity.
     */
    <T extends Identifiable> T getTransientResourceInCache(ResourceID resourcePath, Class<T> entityClazz);

    /**
     * returns true, if a transient resource is cached.
     * 
     * @param resourcePath the resource's path to check.
     * @return True, if this transient resource is cached, false otherwise.
     */
    boolean containsTransientResourceInCache(ResourceID resourcePath);

    /**
     * puts a transient resource to the cache.
     * 
     * @param <T>         entity type
     * @param resourcePath entity resource path
     * @param resource    the resource to put into the cache
     */
    <T extends Identifiable> void putTransientResourceInCache(ResourceID resourcePath, T resource);
}
