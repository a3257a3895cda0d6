/*
 * Reads entities from the publishing repository of the session's RepositoryService, looking the
 * repository up again on each call rather than holding it. Loads go through a MetaDataRepository
 * built per load around one shared mediator, and each loaded entity is cached under whichever key
 * the caller used, a path URI or a ResourceID, so one file can sit in the cache under both keys. A
 * second map holds only resources that callers put there, and loads never fill it. Both maps are
 * emptied by clearCaches, which disconnect calls, while the stream methods throw
 * UnsupportedOperationException.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.resource.MDContentType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Consumer of the resources published in the repository of a session's
 * {@link RepositoryService}. Loaded resources are cached by ID or path until
 * {@link #clearCaches()}.
 */
public class PublishingRepositoryConsumer implements RepositoryConsumer {

	private final ManagedSession session;

	private final DefaultModelMediator mediator = new DefaultModelMediator();

	/**
	 * A path lookup never finds an entry stored under a ResourceID, even for the same file. Null
	 * results are not stored, so a missing resource is looked up again each time, and being a
	 * ConcurrentHashMap, a null key makes get throw NullPointerException.
	 */
	private final Map<Object, Identifiable> cache = new ConcurrentHashMap<Object, Identifiable>();

	private final Map<ResourceID, Identifiable> transientCache = new ConcurrentHashMap<ResourceID, Identifiable>();

	public PublishingRepositoryConsumer(ManagedSession session) {
		this.session = session;
	}

	/**
	 * A missing RepositoryService is rethrown as the unchecked NestedException, so callers see no
	 * checked exception.
	 */
	private Repository getRepository() {
		try {
			return session.getService(RepositoryService.class).getPublishingRepository();
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}
	}

	private MetaDataRepository getMetadataRepository() {
		return new MetaDataRepository(getRepository(), mediator);
	}

	/**
	 * A null file returns null without touching the cache; only a non-null result is cached,
	 * replacing any earlier entry under the same key.
	 */
	private <T extends Identifiable> T load(Object key, RepositoryFile file, Class<T> entityClazz) {
		if (file == null) {
			return null;
		}
		T result = getMetadataRepository().loadObjectFromSingleResource(file, entityClazz);
		if (result != null) {
			cache.put(key, result);
		}
		return result;
	}

	@Override
	public <T extends Identifiable> T getResource(URI path, Class<T> entityClazz) {
		Identifiable cached = cache.get(path);
		// isInstance is false both for no entry and for an entry of another type, so a cached
		// Table asked for as a Column is reloaded and its cache entry overwritten.
		if (entityClazz.isInstance(cached)) {
			return entityClazz.cast(cached);
		}
		return load(path, getRepository().getFile(path), entityClazz);
	}

	@Override
	public <T extends Identifiable> T getResource(ResourceID resourceID, Class<T> entityClazz) {
		return getResource(resourceID, null, entityClazz);
	}

	@Override
	public <T extends Identifiable> T getResource(ResourceID resourceID, RepositoryFile repositoryFile, Class<T> entityClazz) {
		Identifiable cached = cache.get(resourceID);
		if (entityClazz.isInstance(cached)) {
			return entityClazz.cast(cached);
		}
		// The cache is checked first, so a supplied file is only read when no entity of the asked
		// type is cached; otherwise it spares the repository lookup.
		RepositoryFile file = repositoryFile != null ? repositoryFile : getRepository().getFile(resourceID);
		return load(resourceID, file, entityClazz);
	}

	@Override
	public <T extends Identifiable> RepositoryFile getRepositoryFile(ResourceID resourceID, Class<T> resourceClass) {
		return getRepository().getFile(resourceID);
	}

	@Override
	public RepositoryFile getRepositoryFileLight(ResourceID resourcePath) {
		return getRepository().getFile(resourcePath);
	}

	@Override
	public <T extends Identifiable> T getAuthoringResource(URI path, Class<T> entityClazz) {
		// Authoring requests are served from the publishing repository and share its cache.
		return getResource(path, entityClazz);
	}

	@Override
	public <T extends Identifiable> ResourceInfo getResourceInfo(URI path, Class<T> entityClazz) {
		// Only file metadata is read: nothing is loaded or cached, and a missing file gives null.
		RepositoryFile file = getRepository().getFile(path);
		return file == null ? null : toInfo(file);
	}

	@Override
	public <T extends Identifiable> ResourceInfo getResourceInfo(ResourceID resourceID, Class<T> entityClazz) {
		RepositoryFile file = getRepository().getFile(resourceID);
		return file == null ? null : toInfo(file);
	}

	private ResourceInfo toInfo(final RepositoryFile file) {
		// ID and path are computed once here, while the descriptor reads the file's name on every
		// call.
		final ResourceID resourceID = ResourceID.create(file.getUniqueIdentifier());
		final URI path = UriToolKit.encodePathInUri(file.getPath());
		return new ResourceInfo() {
			public ResourceID getResourceID() {
				return resourceID;
			}

			public String getDescriptor() {
				return file.getName();
			}

			public URI getResourcePath() {
				return path;
			}
		};
	}

	@Override
	public List<URI> listResourcePaths(URI rootFolderPath, Class<? extends Identifiable> entityClazz) {
		List<URI> result = new ArrayList<URI>();
		for (ResourceInfo info : listResources(rootFolderPath, entityClazz)) {
			result.add(info.getResourcePath());
		}
		return result;
	}

	@Override
	public List<URI> listResourcePaths(Class<? extends Identifiable> entityClazz) {
		return listResourcePaths(null, entityClazz);
	}

	@Override
	public List<ResourceInfo> listResources(URI rootFolderPath, Class<? extends Identifiable> entityClazz) {
		List<ResourceInfo> result = new ArrayList<ResourceInfo>();
		// A null root scans the whole repository from its root folder; an unknown folder yields an
		// empty list rather than an error.
		RepositoryFolder folder = rootFolderPath == null ? getRepository().getRootFolder()
				: getRepository().getFolder(rootFolderPath);
		if (folder != null) {
			collect(folder, fileTypeOf(entityClazz), result);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private RepositoryFileType fileTypeOf(Class<? extends Identifiable> entityClazz) {
		if (!org.eclipse.emf.ecore.EObject.class.isAssignableFrom(entityClazz)) {
			return null;
		}
		MDContentType contentType = mediator.getStorageContentTypeForPublishing(
				(Class<? extends org.eclipse.emf.ecore.EObject>) entityClazz);
		return contentType == null ? null : RepositoryFileType.toFileType(contentType.getId());
	}

	private void collect(RepositoryFolder folder, RepositoryFileType type, List<ResourceInfo> result) {
		for (String name : folder.listChildFiles()) {
			RepositoryFile file = folder.getChildFile(name);
			// Files match by extension alone, and a folder's own files come before its subfolders,
			// depth first: a root holding a.x and folder f with b.x yields a then b.
			if (file != null && (type == null || type.getExtension().equals(file.getType().getExtension()))) {
				result.add(toInfo(file));
			}
		}
		for (RepositoryFolder child : folder.getChildFolders()) {
			collect(child, type, result);
		}
	}

	@Override
	public List<ResourceInfo> listResources(Class<? extends Identifiable> entityClazz) {
		return listResources(null, entityClazz);
	}

	@Override
	public <T extends Identifiable> T loadFirstLevelResource(URI resourcePath, Class<T> clazz, InputStream in)
			throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveFirstLevelResource(URI resourcePath, OutputStream out) throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void lcmSaveFirstLevelResource(String target, URI resourcePath, OutputStream out) throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void disconnect() {
		// Only the caches are dropped; the consumer stays usable and reloads on demand.
		clearCaches();
	}

	@Override
	public void clearCaches() {
		cache.clear();
		transientCache.clear();
	}

	@Override
	public <T extends Identifiable> T getTransientResourceInCache(ResourceID resourcePath, Class<T> entityClazz) {
		// An absent entry returns null, and an entry of another class throws ClassCastException.
		return entityClazz.cast(transientCache.get(resourcePath));
	}

	@Override
	public boolean containsTransientResourceInCache(ResourceID resourcePath) {
		return transientCache.containsKey(resourcePath);
	}

	@Override
	public <T extends Identifiable> void putTransientResourceInCache(ResourceID resourcePath, T resource) {
		transientCache.put(resourcePath, resource);
	}
}
