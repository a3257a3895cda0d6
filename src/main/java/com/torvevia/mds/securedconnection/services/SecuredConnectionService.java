package com.torvevia.mds.securedconnection.services;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;

/**
 * Base of the managed services that read and write secured connections.
 */
public interface SecuredConnectionService extends ManagedService {

	void deleteSecuredConnection(ResourceID resourceID) throws SecuredConnectionException;

	ResourceID getCurrentFolder();

	void setCurrentFolder(ResourceID resourceID);

	void close();
}
