package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * Thrown when a browsing session cannot be opened on an OLAP connection.
 */
public class OpenRegularOlapBrowsingSessionFailedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public OpenRegularOlapBrowsingSessionFailedException(ConnectionSpecification connectionSpecification, Throwable cause) {
		super("Cannot open a browsing session on " + (connectionSpecification == null ? null : connectionSpecification.getConnectionString()), cause);
	}
}
