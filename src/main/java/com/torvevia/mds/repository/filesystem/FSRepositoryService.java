/*
 * Serves the mdsfs publishing repository. It is created on the first request from the session of
 * the service context and then cached for the life of this service object.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * Repository service of the mdsfs scheme: the publishing repository is the folder given by the
 * session's "publishingRootPath" parameter.
 */
public class FSRepositoryService extends AbstractManagedService implements RepositoryService {

	private DSLRepository publishingRepository;

	@Override
	public synchronized DSLRepository getPublishingRepository() throws RepositoryException {
		// synchronized keeps concurrent first callers from creating two repositories. Later
		// changes to the session's root path are not seen, because the cached repository is
		// returned.
		if (publishingRepository == null) {
			publishingRepository = DiskBasedDSLRepository.create(RepositoryKind.PUBLISHING,
					getServiceContext().getSession());
		}
		return publishingRepository;
	}

	@Override
	public String getSessionIdentifer() {
		return getServiceContext().getSession().getKey();
	}
}
