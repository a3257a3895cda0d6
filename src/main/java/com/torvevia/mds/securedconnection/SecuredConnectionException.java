/*
 * Unchecked exception for secured connection failures that can also carry an IStatus; only the
 * IStatus constructor sets it, and the others leave getStatus returning null.
 */
package com.torvevia.mds.securedconnection;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.IStatusSupport;

/**
 * Failure to read, write or bind a secured connection.
 */
public class SecuredConnectionException extends RuntimeException implements IStatusSupport {

	private static final long serialVersionUID = 1L;

	private final IStatus status;

	public SecuredConnectionException(String message) {
		super(message);
		this.status = null;
	}

	public SecuredConnectionException(Throwable cause) {
		super(cause);
		this.status = null;
	}

	public SecuredConnectionException(String message, Throwable cause) {
		super(message, cause);
		this.status = null;
	}

	/**
	 * Message and cause are taken from the status, so a null status throws NullPointerException
	 * here.
	 */
	public SecuredConnectionException(IStatus status) {
		super(status.getMessage(), status.getCause());
		this.status = status;
	}

	public IStatus getStatus() {
		return status;
	}
}
