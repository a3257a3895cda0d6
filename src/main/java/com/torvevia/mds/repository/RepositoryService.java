package com.torvevia.mds.repository;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * Managed service giving the repositories of a session.
 */
public interface RepositoryService extends ManagedService {

	DSLRepository getPublishingRepository() throws RepositoryException;

	String getSessionIdentifer();
}
