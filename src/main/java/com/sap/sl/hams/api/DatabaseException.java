/*
 * Checked exception for failures while reading HANA metadata, unlike the unchecked
 * QueryRunnerException. It takes a message, a cause, or both.
 */
package com.sap.sl.hams.api;

/**
 * An error while reading HANA metadata.
 */
public class DatabaseException extends Exception {

	private static final long serialVersionUID = -2548813009362440765L;

	public DatabaseException(String message) {
		super(message);
	}

	public DatabaseException(Throwable cause) {
		super(cause);
	}

	public DatabaseException(String message, Throwable cause) {
		super(message, cause);
	}
}
