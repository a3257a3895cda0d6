package com.torvevia.mds.securedconnection.binder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;

/**
 * Replaces a secured connection proxy of a universe by the connection it stands for.
 */
public final class SecuredConnectionProxyBinder {

	private SecuredConnectionProxyBinder() {
	}

	/**
	 * The connection the proxy points to (its identifier is the secured connection's ID), read
	 * through the session's secured connection services.
	 */
	public static Connection getConnection(SecuredConnectionProxy proxy, ManagedSession session)
			throws SecuredConnectionException {
		Class<?> connectionClass = proxy instanceof SecuredOlapConnectionProxy ? OlapConnection.class
				: RelationalConnection.class;
		SecuredConnectionLoader loader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(session,
				connectionClass);
		return loader.<Connection> getConnectionFromSecuredConnection(ResourceID.create(proxy.getIdentifier()));
	}
}
