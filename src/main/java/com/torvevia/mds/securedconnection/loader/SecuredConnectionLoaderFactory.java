/*
 * Builds a SecuredConnectionLoader bound to one session and one target connection class. On each
 * load, that class decides the path. OLAP connections are read through the OLAP secured connection
 * service and converted with the session. Any other class is read through the relational service
 * and converted to a static connection. A missing service is reported as a
 * SecuredConnectionException.
 */
package com.torvevia.mds.securedconnection.loader;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

/**
 * Creates the loaders of secured connections.
 */
public final class SecuredConnectionLoaderFactory {

	/**
	 * Only static factory methods are offered, so no instance is ever made.
	 */
	private SecuredConnectionLoaderFactory() {
	}

	/**
	 * A loader reading secured connections of the given class through the session's secured
	 * connection services.
	 */
	public static SecuredConnectionLoader createCmsSecuredConnectionLoader(final ManagedSession session,
			final Class<?> connectionClass) {
		return new SecuredConnectionLoader() {

			// The cast to ConnectionT is not checked here. A caller that asks for a type other
			// than the one the converter returns gets a ClassCastException where the result is
			// assigned.
			@SuppressWarnings("unchecked")
			public <ConnectionT extends Connection> ConnectionT getConnectionFromSecuredConnection(ResourceID resourceID)
					throws SecuredConnectionException {
				try {
					// Because isAssignableFrom is used, OlapConnection and any subtype take this
					// branch. RelationalConnection.class, or any other non-OLAP class, falls
					// through to the relational path.
					if (OlapConnection.class.isAssignableFrom(connectionClass)) {
						OlapSecuredConnectionDTO dto = session.getService(OlapSecuredConnectionService.class)
								.getOlapSecuredConnection(resourceID);
						return (ConnectionT) SecuredConnectionConverter.createOlapConnectionFromOlapDTO(dto, session);
					}
					RelationalSecuredConnectionDTO dto = session.getService(RelationalSecuredConnectionService.class)
							.getRelationalSecuredConnection(resourceID);
					return (ConnectionT) SecuredConnectionConverter.createStaticConnectionFromRelationalConnectionDTO(dto);
				} catch (ServiceNotFoundException e) {
					// Both service lookups can fail this way, and the cause is kept inside the
					// secured connection exception.
					throw new SecuredConnectionException(e);
				}
			}
		};
	}
}
