/*
 * Signals an unusable relational connection specification, naming its connection string and
 * keeping the underlying cause.
 */
package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.ConnectionSpecification;

/**
 * Thrown when a relational connection specification cannot be used.
 */
public class InvalidConnectionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InvalidConnectionException(ConnectionSpecification connectionSpecification, Throwable cause) {
		// A null specification shows as "null" in the message instead of throwing.
		super("Invalid connection " + (connectionSpecification == null ? null : connectionSpecification.getConnectionString()), cause);
	}
}
