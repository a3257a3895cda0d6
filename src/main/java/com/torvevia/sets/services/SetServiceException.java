package com.torvevia.sets.services;

import com.torvevia.sets.services.internal.SetsServiceError;
import com.torvevia.dsl.commons.status.StatusRuntimeException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;

public class SetServiceException extends StatusRuntimeException {

	private static final long serialVersionUID = 3560794165137573378L;

	/**
	 * Walks the cause chain until it finds a non-empty message, so wrapping an exception keeps its
	 * text. Example: message null, cause message null, and the cause's cause message "timeout"
	 * gives "timeout". It never returns null; when nothing is found the result is "".
	 */
	private static String getMessage(String message, Throwable cause) {

		while ((message == null || message.length() == 0) && cause != null) {
			message = cause.getMessage();
			cause = cause.getCause();
		}

		return message == null ? "" : message;
	}

	/**
	 * constructs a <code>SetServiceException</code> based on the specified
	 * definition and arguments.
	 *
	 * @param error
	 *            a set service error definition
	 * @param cause
	 *            a <code>Throwable</code> representing the underlying cause,
	 *            nullable
	 * @param arguments
	 *            the arguments to format the message with
	 */
	public SetServiceException(final SetsServiceError error, final Throwable cause, final Object... arguments) {
		super(error.createStatus(cause, arguments));
	}

	/**
	 * constructs a <code>SetServiceException</code> based on the given
	 * <code>IStatus</code> .
	 *
	 * @param status
	 *            a completed status
	 */
	public SetServiceException(final IStatus status) {
		super(status);
	}

	/**
	 * constructs a <code>SetServiceException</code>
	 *
	 * @param message
	 *            specific detail message
	 */
	public SetServiceException(final String message) {
		// There is no cause here, so the given message is used as it is, or "" when it is null or
		// empty.
		this(null, message);
	}

	/**
	 * constructs a <code>SetServiceException</code>
	 *
	 * @param cause
	 *            a <code>Throwable</code> representing the underlying cause,
	 *            nullable
	 */
	public SetServiceException(final Throwable cause) {
		this(cause, null);
	}

	/**
	 * constructs a <code>SetServiceException</code>
	 *
	 * @param cause
	 *            a <code>Throwable</code> representing the underlying cause,
	 *            nullable
	 * @param message
	 *            specific detail message
	 */
	public SetServiceException(final Throwable cause, final String message) {
		// The status is always ERROR severity, whichever constructor leads here.
		super(new SimpleStatus(Severity.ERROR, cause, getMessage(message, cause)));
	}

}
