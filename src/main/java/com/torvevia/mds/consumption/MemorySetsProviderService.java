/*
 * Answers the sets provider contract by reading business segmentations straight from the session's
 * publishing consumer, with no repository fallback and no version tracking. The URI and refresh
 * variants both pass into the ResourceID lookup, and that lookup is the only method here that
 * touches the session. Version queries report UNDEFINED for any input, and the remaining
 * operations throw UnsupportedOperationException. A missing consumption service is logged and
 * turned into a null result instead of an exception.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import java.net.URI;
import java.util.List;
import java.util.Locale;

public class MemorySetsProviderService extends AbstractManagedService implements
		SetsProviderService {

	private static final GenericLogger logger = LoggingHelper
			.getLogger(MemorySetsProviderService.class);
	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 4976194745949324528L;

	/**
	 * Not implemented for the memory provider.
	 */
	public List<DataPrincipal> getDataPrincipals(
			ResourceID securityAccessID) {
		// Entry is logged before the throw, so attempted calls still show up in debug output.
		if (logger.isDebug()) {
			logger.logDebug("getDataPrincipals(ResourceID) - start");
		}

		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getBusinessSegmentation(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public BusinessSegmentation getBusinessSegmentation(ResourceID resourceId)
			throws SessionException, SecuredConnectionException {
		if (logger.isDebug()) {
			logger.logDebug("getBusinessSegmentation(ResourceID) - start");
		}

		// The consumption service is resolved on each call. Only ServiceNotFoundException is
		// caught, so other failures from the consumer pass up to the caller.
		try {
			final BusinessSegmentation returnBusinessSegmentation = getServiceContext().getSession()
				.getService(ConsumptionService.class).getPublishingConsumer()
				.getResource(resourceId, BusinessSegmentation.class);
			if (logger.isDebug()) {
				logger.logDebug("getBusinessSegmentation(ResourceID) - end");
			}
			return returnBusinessSegmentation;
		} catch (ServiceNotFoundException e) {
			// A missing service is logged as an error and answered with null. The FS provider in
			// this package instead wraps the same exception in an unchecked NestedException.
			logger.logError(e);
			if (logger.isDebug()) {
				logger.logDebug("getBusinessSegmentation(ResourceID) - end");
			}
			return null;
		}
	}
	
	public BusinessSegmentation getBusinessSegmentation(
			ResourceFallbackID resourceId, Locale locale)
			throws RepositoryException, SessionException,
			SecuredConnectionException {
		if (logger.isDebug()) {
			logger.logDebug("getBusinessSegmentation(ResourceFallbackID, Locale) - start");
		}

		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getBusinessSegmentation(java.net.URI)
	 */
	@Override
	public BusinessSegmentation getBusinessSegmentation(URI resourcePath)
			throws RepositoryException, SessionException,
			SecuredConnectionException {
		if (logger.isDebug()) {
			logger.logDebug("getBusinessSegmentation(URI) - start");
		}

		// Builds a ResourceID from the URI's string form. For example, a URI whose toString is s
		// is looked up as ResourceID.create(s), which reuses the null-on-missing-service handling
		// above.
		return getBusinessSegmentation(ResourceID.create(resourcePath.toString()));
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getBusinessSegmentation(com.torvevia.mds.repository.ResourceID, boolean)
	 */
	@Override
	public BusinessSegmentation getBusinessSegmentation(ResourceID resourceId,
			boolean refresh) throws SessionException,
			SecuredConnectionException {
		if (logger.isDebug()) {
			logger.logDebug("getBusinessSegmentation(ResourceID, boolean) - start");
		}

		// Delegates straight to the single-argument lookup with the same id.
		final BusinessSegmentation returnBusinessSegmentation = getBusinessSegmentation(resourceId);
		if (logger.isDebug()) {
			logger.logDebug("getBusinessSegmentation(ResourceID, boolean) - end");
		}
		return returnBusinessSegmentation;
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#reset()
	 */
	@Override
	public void reset() {
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.consumption.SetsProviderService#getSetsVersion(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public SetsVersion getSetsVersion(ResourceID resourceId)
			throws SessionException, RepositoryException {
		// Returns UNDEFINED for any id without touching the session.
		return SetsVersion.UNDEFINED;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.consumption.SetsProviderService#getSetsVersion(java.net.URI)
	 */
	@Override
	public SetsVersion getSetsVersion(URI resourcePath)
			throws SessionException, RepositoryException {
		// Returns UNDEFINED for any path, the same as the ResourceID variant.
		return SetsVersion.UNDEFINED;
	}

	/**
	 * @see com.torvevia.mds.consumption.SetsProviderService#getSegmentationsFromUniverseID(com.torvevia.mds.repository.ResourceID)
	 */
	@Override
	public List<BusinessSegmentation> getSegmentationsFromUniverseID(
			ResourceID universeId) throws RepositoryException,
			SessionException, SecuredConnectionException {
		// Throws for every universe id, like the FS sets provider.
		throw new UnsupportedOperationException("not implemented");
	}
}
