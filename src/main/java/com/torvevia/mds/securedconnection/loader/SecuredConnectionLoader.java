package com.torvevia.mds.securedconnection.loader;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;

/**
 * Loads the model connection that a secured connection of the repository describes.
 */
public interface SecuredConnectionLoader {

	<ConnectionT extends Connection> ConnectionT getConnectionFromSecuredConnection(ResourceID resourceID)
			throws SecuredConnectionException;
}
