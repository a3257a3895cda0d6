/*
 * Creates repository services tied to a service context. Each service builds its publishing
 * repository from the context's session on first request and then reuses it. The session's key
 * serves as the service's session identifier.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceFactory;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * Creates the repository service of the cms scheme: the publishing repository is the CMS.
 */
public class CMSRepositoryServiceFactory implements ManagedServiceFactory {

	public CMSRepositoryServiceFactory() {
	}

	@Override
	public ManagedService createService(Class<?> type, ServiceContext context) throws ServiceException {
		// Each call returns a new service, and the type and context arguments are not read here.
		return new CMSRepositoryService();
	}

	/**
	 * Repository service over the CMS of the session.
	 */
	static final class CMSRepositoryService extends AbstractManagedService implements RepositoryService {

		private DSLRepository publishingRepository;

		@Override
		public synchronized DSLRepository getPublishingRepository() throws RepositoryException {
			// Synchronized so that concurrent first calls build only one repository. If creation
			// throws, the field stays null and the next call tries again.
			if (publishingRepository == null) {
				publishingRepository = DSLRepositoryImpl.create(getServiceContext().getSession(),
						RepositoryKind.PUBLISHING);
			}
			return publishingRepository;
		}

		@Override
		public String getSessionIdentifer() {
			// Delegates to the key of the context's session.
			return getServiceContext().getSession().getKey();
		}
	}
}
