package com.sap.sl.relational.browsing.exception;

/**
 * Thrown on an unexpected internal failure of the browsing service.
 */
public class InternalErrException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InternalErrException() {
		super("Internal error");
	}

	public InternalErrException(Throwable cause) {
		super(cause);
	}
}
