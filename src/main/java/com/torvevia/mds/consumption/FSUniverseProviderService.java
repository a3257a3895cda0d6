/*
 * Provides universes, universe versions and reference lists from the session's publishing consumer
 * and repository. It can also build a universe on the fly from an OLAP connection. A lookup by
 * ResourceID tries the consumer first and falls back to loading the universe file through a
 * freshly built metadata repository. The URI lookup uses the consumer alone. A universe built from
 * OLAP is kept in the consumer's transient cache under its resource id, so a later call with the
 * same id returns the cached object instead of building a new one. The consumer and the repository
 * are fetched from the session on every call, and the only fields are static.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;
import com.torvevia.dsl.commons.exception.NestedException;

import java.net.URI;
import java.util.List;

/**
 * Implementation of {@link UniverseProviderService}, that specifies that is
 * uses a "fs" querysystem protocol.
 * 
 */
public final class FSUniverseProviderService extends
		AbstractUniverseProviderService {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 2857265347743468043L;

	private static final GenericLogger LOGGER = LoggingHelper
			.getLogger(FSUniverseProviderService.class);

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#getUniverse(com.torvevia.mds.repository.ResourceID,
	 *      boolean, boolean)
	 */
	@Override
	public synchronized Universe getUniverse(ResourceID resourceId,
			boolean loadSegmentations, final boolean refresh)
			throws SessionException, SecuredConnectionException {
		// The method is synchronized on this instance, so two calls to it on the same provider,
		// including their cache clearing, run one after the other.
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverse(ResourceID) - start");
		}
		if (refresh) {
			// The caches are cleared before the fetch, so a refresh request makes the consumer
			// load the data again.
			getConsumer().clearCaches();
		}

		// The consumer is asked first. A null answer sends the lookup to the publishing
		// repository.
		Universe result = getConsumer().getResource(resourceId,
				Universe.class);
		if (result == null) {
			final RepositoryFile file = getPublishingRepository()
					.getFile(resourceId);
			// An id with no file in the publishing repository is reported as an unchecked
			// exception that names the id.
			if (file == null) {
				throw new RuntimeException("Universe not found: "
						+ resourceId);
			}
			// Each fallback creates a new MetaDataRepository, which wraps the publishing
			// repository with a default model mediator and deserializes the file as a Universe.
			result = getMetadataRepository().loadObjectFromSingleResource(
					file, Universe.class);
		}

		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverse(ResourceID) - end");
		}
		return result;
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#getUniverse(java.net.URI,
	 *      boolean, boolean)
	 */
	@Override
	public Universe getUniverse(final URI resourcePath,
			final boolean loadSegmentations, final boolean refresh)
			throws RepositoryException, SessionException,
			SecuredConnectionException {
		// The consumer answers alone, by path, with no repository fallback.
		return getConsumer().getResource(resourcePath, Universe.class);
	}

	/**
	 * Creates a BICS OLAP connection for the given connection string.
	 */
	private static OlapConnection createBicsConnection(String connectionStr) {
		// Each call gets a new connection from the factory singleton. The network layer and the
		// database are fixed constants, so only the connection string differs from one call to the
		// next.
		OlapConnection connection = ConnectionFactory.eINSTANCE
				.createOlapConnection();
		connection.setConnectionString(connectionStr);
		connection.setNetworkLayer("SAPBW_BICS");
		connection.setDataBase("SAPNETWEAVER7X");
		return connection;
	}

	/**
	 * returns universe generated from an olap connection
	 * 
	 */
	@Override
	public Universe getUniverseFromOlapConnection(ResourceID resourcePath,
			IConnectionSolver solver) throws RepositoryException,
			SessionException, SecuredConnectionException {

		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseFromOlapConnection(ResourceID) - start");
		}

		final RepositoryConsumer repositoryConsumer = getConsumer();
		Universe universe = null;
		// The transient cache is checked first. If the consumer already holds a resource under
		// this id, it is returned and no new OLAP universe is built.
		if (repositoryConsumer.containsTransientResourceInCache(resourcePath)) {
			universe = repositoryConsumer.getTransientResourceInCache(resourcePath, Universe.class);
		} else {
			// The id's string value is used twice: as the connection string here and as the
			// universe identifier below. The same id is also the cache key.
			OlapConnection connection = createBicsConnection(resourcePath.value());
			universe = OlapUniverseHelper
					.createOlapUniverse(connection, solver);
			// The identifier is set before the universe is cached, so later cache hits return an
			// object that already carries it.
			universe.setIdentifier(resourcePath.value());
			// From now on, calls with the same id return this exact object instead of building a
			// new universe.
			repositoryConsumer.putTransientResourceInCache(resourcePath, universe);
		}

		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseFromOlapConnection(ResourceID) - end");
		}
		return universe;
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#listUniversePaths(java.net.URI)
	 */
	@Deprecated
	public List<URI> listUniversePaths(URI rootFolderPath) {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("listUniversePaths(URI) - start");
		}

		// Delegates to the consumer, with Universe.class as the type filter and the search limited
		// to the given root folder.
		return getConsumer().listResourcePaths(rootFolderPath,
				Universe.class);
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#listUniversePaths()
	 */
	@Override
	@Deprecated
	public List<URI> listUniversePaths() {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("listUniversePaths() - start");
		}

		// Same as the folder variant, but without a root folder argument, so the consumer decides
		// the scope.
		return getConsumer().listResourcePaths(Universe.class);
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#listUniverses(java.net.URI)
	 */
	@Deprecated
	public List<ResourceInfo> listUniverses(final URI rootFolderPath) {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("listUniverses(URI) - start");
		}

		// Delegates to the consumer, which returns resource info for universes under the root
		// folder rather than bare paths.
		return getConsumer().listResources(rootFolderPath,
				Universe.class);
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#listUniverses()
	 */
	@Deprecated
	public List<ResourceInfo> listUniverses() {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("listUniverses() - start");
		}

		// Same as the folder variant, with no root folder passed to the consumer.
		final List<ResourceInfo> returnList = getConsumer()
				.listResources(Universe.class);

		return returnList;
	}

	/**
	 * Package-private. It disconnects whichever consumer the session's consumption service hands
	 * out at the time of the call.
	 */
	void disconnect() {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("disconnect() - start");
		}
		getConsumer().disconnect();
	}

	/**
	 * Not implemented.
	 * 
	 * @see com.torvevia.mds.consumption.UniverseProviderService#getDataPrincipals(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID) {
		// Returns null for every id, so callers must check for null before iterating.
		return null;
	}

	/**
	 * Not implemented in the actual version of FS.
	 * 
	 * @see com.torvevia.mds.consumption.UniverseProviderService#getUserSecurityKey(com.torvevia.mds.repository.ResourceID,
	 *      int)
	 */
	@Deprecated
	public String getUserSecurityKey(ResourceID universeId, int userId)
			throws RepositoryException {
		// Returns the same one-character string for every universe and user.
		return ".";
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#hasSecurity(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	@Deprecated
	public boolean hasSecurity(ResourceID universeId)
			throws RepositoryException {
		// Reports no security for every universe id.
		return false;
	}

	/**
	 * A new MetaDataRepository is built on each call, so no loader state carries over between
	 * fallback loads.
	 */
	private MetaDataRepository getMetadataRepository() {
		return new MetaDataRepository(getPublishingRepository(),
				new DefaultModelMediator());
	}

	/**
	 * Resolved from the session on every call. A missing ConsumptionService is rethrown unchecked,
	 * wrapped in NestedException.
	 */
	private RepositoryConsumer getConsumer() {
		try {
			return getServiceContext().getSession()
					.getService(ConsumptionService.class)
					.getPublishingConsumer();
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Resolved the same way as the consumer, and wraps a missing RepositoryService in
	 * NestedException.
	 */
	private Repository getPublishingRepository() {
		try {
			return getServiceContext().getSession()
					.getService(RepositoryService.class)
					.getPublishingRepository();
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#checkDisplayDataRight(com.torvevia.mds.repository.ResourceID,
	 *      java.util.List)
	 */
	@Override
	public List<String> checkDisplayDataRight(ResourceID universeId,
			List<String> objectIds) throws SessionException,
			SecuredConnectionException {
		// Returns null for any universe and object list, so callers must handle null rather than
		// an empty list.
		return null;
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#reset()
	 */
	@Override
	public void reset() {
	}
	
	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#getUniverseVersion(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException, RepositoryException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseVersion(ResourceID) - start");
		}
		
		UniverseVersion result = UniverseVersion.UNDEFINED;
		// The file comes through the consumer, typed as a Universe resource. The cast requires a
		// UniverseFile, or a ClassCastException follows.
		RepositoryFile file = getConsumer().getRepositoryFile(resourceId, Universe.class);
		UniverseFile universeFile = (UniverseFile)file;
		FileVersion fileVersion = universeFile.getFileVersion();
		String fileName = universeFile.getName();
		// The version combines the file version's number and update time, a constant false third
		// argument and the file's name, and it replaces the UNDEFINED starting value.
		result = new UniverseVersionImpl(fileVersion.getVersionNumber(),fileVersion.getLastUpdateTime(),false, fileName);
		
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseVersion(ResourceID) - end");
		}
		return result;
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#getUniverseVersion(java.net.URI)
	 */
	@Override
	public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException, RepositoryException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseVersion(URI) - start");
		}
		
		UniverseVersion result = UniverseVersion.UNDEFINED;
		// This variant reads the file from the publishing repository directly instead of through
		// the consumer, and then casts it to UniverseFile the same way.
		RepositoryFile file = getPublishingRepository().getFile(resourcePath);
		UniverseFile universeFile = (UniverseFile)file;
		FileVersion fileVersion = universeFile.getFileVersion();
		String fileName = universeFile.getName();
		result = new UniverseVersionImpl(fileVersion.getVersionNumber(),fileVersion.getLastUpdateTime(),false, fileName);
		
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseVersion(URI) - end");
		}
		return result;
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#getUniverseReference(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public List<UniverseReference> getUniverseReference(ResourceID resourceId) throws SessionException, RepositoryException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseReference - start");
		}
		// The result stays null unless the universe is linked, so an unlinked universe yields null
		// rather than an empty list.
		List<UniverseReference> result = null;
		RepositoryFile repoUnxFile = getPublishingRepository().getFile(resourceId);
		UniverseFile universeFile = (UniverseFile)repoUnxFile;
		// Only a linked universe has its core universe references read from the file.
		if (universeFile.isUniverseLinked()) {
			result = universeFile.getCoreUniversesReferences();
		}
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverseReference - end");
		}
		return result;
	}

	/**
	 * @see com.torvevia.mds.consumption.UniverseProviderService#swapOverloadedConnections(java.util.List,
	 *      com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	protected void swapOverloadedConnections(
			List<ImmutableRepositoryConnection> immutableRepositoryConnectionList,
			ResourceID universeId) {
	}
}
