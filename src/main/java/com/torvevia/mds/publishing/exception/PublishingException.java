/*
 * Wraps a publishing failure in a status runtime exception, either from a ready status or by
 * letting a PublishingError build an error status from a cause and message arguments.
 */
package com.torvevia.mds.publishing.exception;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.StatusRuntimeException;
import com.torvevia.mds.publishing.internal.PublishingError;

/**
 * Failure of a publishing operation, with a localized status.
 */
public class PublishingException extends StatusRuntimeException {

	private static final long serialVersionUID = 1L;

	public PublishingException(IStatus status) {
		super(status);
	}

	public PublishingException(PublishingError error, Throwable cause, Object... arguments) {
		super(error.createStatus(cause, arguments));
	}
}
