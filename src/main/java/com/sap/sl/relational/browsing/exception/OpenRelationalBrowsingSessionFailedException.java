/*
 * Signals that a browsing session could not be opened, described either by plain connection text
 * or by a specification's connection string, and keeps the cause.
 */
package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.ConnectionSpecification;

/**
 * Thrown when a browsing session cannot be opened on a relational connection.
 */
public class OpenRelationalBrowsingSessionFailedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public OpenRelationalBrowsingSessionFailedException(String connection, Throwable cause) {
		super("Cannot open a browsing session on " + connection, cause);
	}

	public OpenRelationalBrowsingSessionFailedException(ConnectionSpecification connectionSpecification, Throwable cause) {
		// A null specification prints as "null" rather than throwing.
		super("Cannot open a browsing session on " + (connectionSpecification == null ? null : connectionSpecification.getConnectionString()), cause);
	}
}
