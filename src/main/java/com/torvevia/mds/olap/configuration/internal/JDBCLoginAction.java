/*
 * Wraps one JDBC driver call as a privileged action so it can run under a chosen subject; run only
 * asks the stored driver to connect.
 */
package com.torvevia.mds.olap.configuration.internal;

import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

/**
 * Opens a JDBC connection; run as a Kerberos subject.
 */
public class JDBCLoginAction implements PrivilegedExceptionAction<Connection> {

	private final String url;

	private final Properties properties;

	private final Driver driver;

	public JDBCLoginAction(String url, Properties properties, Driver driver) {
		this.url = url;
		this.properties = properties;
		this.driver = driver;
	}

	@Override
	public Connection run() throws Exception {
		// By the JDBC contract, connect returns null when the driver does not accept the URL, and
		// run passes that null on.
		return this.driver.connect(this.url, this.properties);
	}
}
