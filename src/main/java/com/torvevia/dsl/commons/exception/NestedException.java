package com.torvevia.dsl.commons.exception;

/**
 * Nested exception - used to wrap exceptions generally as unchecked runtime exceptions.
 */
public final class NestedException extends RuntimeException
{
	private static final long serialVersionUID = 4541479085084461213L;


	public NestedException(Throwable cause) {
		this(null, cause);
	}


	public NestedException(String message, Throwable cause) {
		super(getMessage(message, cause), cause);
	}


	/**
	 * Creates suitable nested exception for specified cause.
	 * 
	 * @param cause the cause to be wrapped by nested exception
	 * @return cause itself if it is runtimeException, or NestedException
     * wrapping cause otherwise
	 */
	public static RuntimeException create(Throwable cause) {
		// Runtime exceptions come back unwrapped, so callers can throw the result without adding a
		// nesting level; only checked exceptions and Errors get wrapped.
		RuntimeException exception = cause instanceof RuntimeException
				? (RuntimeException) cause
				: new NestedException(cause);
		return exception;
	}


	private static String getMessage(String message, Throwable cause) {
		String initialMessage = message;
		Throwable exception = cause;
		// With no explicit message, takes the first non-empty message down the cause chain; the
		// result is never null, and is empty when none is found.
		while ((initialMessage == null || initialMessage.length() == 0) && exception != null) {
			initialMessage = exception.getMessage();
			exception = exception.getCause();
		}
		return initialMessage == null ? "" : initialMessage;
	}
}
