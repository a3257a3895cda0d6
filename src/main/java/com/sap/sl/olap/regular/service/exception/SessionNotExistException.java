package com.sap.sl.olap.regular.service.exception;

/**
 * Thrown when a browsing session token is unknown or closed.
 */
public class SessionNotExistException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public SessionNotExistException() {
		super("The browsing session does not exist");
	}
}
