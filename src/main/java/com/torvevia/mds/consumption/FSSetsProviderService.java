/*
 * Serves business segmentations and their version data from the session's publishing storage. Each
 * lookup first asks the publishing consumer. For a ResourceID the lookup can fall back to loading
 * the object straight from the repository file through a newly built metadata repository. The
 * refresh variant clears the consumer's caches and then runs that same lookup, so the order is
 * always clear first, then fetch. The instance keeps no state of its own besides the static
 * logger: the consumer and the repository are fetched from the session's services on every call.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.SetsVersion;
import com.torvevia.mds.repository.SetsVersionImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.dsl.commons.exception.NestedException;

import java.net.URI;
import java.util.List;

public class FSSetsProviderService extends AbstractManagedService implements
		SetsProviderService {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 2857265347743468043L;

	private static final GenericLogger LOGGER = LoggingHelper
			.getLogger(FSSetsProviderService.class);

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getBusinessSegmentation(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public BusinessSegmentation getBusinessSegmentation(ResourceID resourceId)
			throws SessionException, SecuredConnectionException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getBusinessSegmentation(ResourceID) - start");
		}
		// The consumer is tried first. A null answer sends the lookup to the publishing repository
		// below.
		BusinessSegmentation result = getConsumer().getResource(resourceId,
				BusinessSegmentation.class);
		if (result == null) {
			final RepositoryFile file = getPublishingRepository()
					.getFile(resourceId);
			// An id with no file in the publishing repository ends in an unchecked exception that
			// names the id.
			if (file == null) {
				throw new RuntimeException("BusinessSegmentation not found: "
						+ resourceId);
			}
			// Every fallback builds a new MetaDataRepository, which wraps the publishing
			// repository with a default model mediator and deserializes the file as a
			// BusinessSegmentation.
			result = getMetadataRepository().loadObjectFromSingleResource(file,
					BusinessSegmentation.class);
		}

		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getBusinessSegmentation(ResourceID) - end");
		}
		return result;
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getBusinessSegmentation(java.net.URI)
	 */
	@Override
	public BusinessSegmentation getBusinessSegmentation(URI resourcePath)
			throws RepositoryException, SessionException,
			SecuredConnectionException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getBusinessSegmentation(URI) - start");
		}

		// A path lookup goes through the consumer only and has no repository fallback, so whatever
		// the consumer returns is passed straight back.
		return getConsumer().getResource(resourcePath,
				BusinessSegmentation.class);

	}

	/**
	 * Package-private. It disconnects whichever consumer the session's consumption service
	 * currently hands out.
	 */
	void disconnect() {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("disconnect() - start");
		}
		getConsumer().disconnect();
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getBusinessSegmentation(com.torvevia.mds.repository.ResourceID,
	 *      boolean)
	 */
	@Override
	public BusinessSegmentation getBusinessSegmentation(
			ResourceID resourceId, final boolean refresh)
			throws SessionException, SecuredConnectionException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverse(ResourceID, boolean) - start");
		}
		// The caches are cleared before the lookup, so the lookup that follows cannot be answered
		// from data cached earlier.
		if (refresh) {
			getConsumer().clearCaches();
		}
		// Reuses the single-argument lookup, so the consumer-then-repository fallback and the
		// not-found exception apply here as well.
		final BusinessSegmentation returnBusinessSegmentation = getBusinessSegmentation(
				resourceId);
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getUniverse(ResourceID, boolean) - end");
		}
		return returnBusinessSegmentation;
	}

	private MetaDataRepository getMetadataRepository() {
		return new MetaDataRepository(getPublishingRepository(),
				new DefaultModelMediator());
	}

	/**
	 * The consumer is resolved from the session on each call rather than kept in a field. A
	 * missing ConsumptionService is rethrown unchecked, wrapped in NestedException.
	 */
	private RepositoryConsumer getConsumer() {
		try {
			return getServiceContext().getSession().getService(ConsumptionService.class)
					.getPublishingConsumer();
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Resolved from the session the same way as the consumer, with the same NestedException
	 * wrapping when RepositoryService is absent.
	 */
	private Repository getPublishingRepository() {
		try {
			return getServiceContext().getSession().getService(RepositoryService.class)
					.getPublishingRepository();
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#reset()
	 */
	@Override
	public void reset() {
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getSetsVersion(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public SetsVersion getSetsVersion(ResourceID resourceId)
			throws SessionException, RepositoryException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getSetsVersion(ResourceID) - start");
		}

		SetsVersion result = SetsVersion.UNDEFINED;
		// The file is fetched through the consumer as a BusinessSegmentation resource. The cast
		// below requires it to be a SetsFile, or a ClassCastException follows.
		RepositoryFile file = getConsumer().getRepositoryFile(resourceId,
				BusinessSegmentation.class);
		SetsFile setsFile = (SetsFile) file;
		FileVersion fileVersion = setsFile.getFileVersion();
		// The version is built from the file version's number and last update time, and it
		// replaces the UNDEFINED starting value.
		result = new SetsVersionImpl(fileVersion.getVersionNumber(),
				fileVersion.getLastUpdateTime());

		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getSetsVersion(ResourceID) - end");
		}
		return result;

	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getSetsVersion(java.net.URI)
	 */
	@Override
	public SetsVersion getSetsVersion(URI resourcePath)
			throws SessionException, RepositoryException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getSetsVersion(URI) - start");
		}

		SetsVersion result = SetsVersion.UNDEFINED;
		// This variant reads from the publishing repository directly rather than through the
		// consumer.
		RepositoryFile file = getPublishingRepository().getFile(resourcePath);
		// When no file exists at the path, the result stays UNDEFINED instead of raising an error.
		if (file != null) {
			SetsFile setsFile = (SetsFile) file;
			FileVersion fileVersion = setsFile.getFileVersion();
			result = new SetsVersionImpl(fileVersion.getVersionNumber(),
					fileVersion.getLastUpdateTime());
		}

		if (LOGGER.isDebug()) {
			LOGGER.logDebug("getSetsVersion(URI) - end");
		}
		return result;
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getSegmentationsFromUniverseID(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public List<BusinessSegmentation> getSegmentationsFromUniverseID(
			ResourceID universeId) throws RepositoryException,
			SessionException, SecuredConnectionException {
		throw new UnsupportedOperationException("not implemented");
	}

}
