/*
 * Holds a throwable raised while building or checking the model, along with the Expression node it
 * concerns, if any. The node may be null. getLocalizedMessage picks the message source by the
 * throwable's runtime type. BaseException and BaseRuntimeException are given the requested locale.
 * Any other throwable falls back to its own getLocalizedMessage. toString uses the JVM default
 * locale.
 */
package com.sap.sl.parameter.formula.model;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;

import java.util.Locale;

/**
 * Error
 * <p>
 * Simple immutable holder for query model syntax/semantic errors, throwables
 * 
 * 
 * 
 */
public class Err {

	/**
	 * Cause
	 */
	private Throwable cause;

	/**
	 * Related node (If any)
	 */
	private Expression node;

	/**
	 * Constructor
	 * 
	 * @param cause
	 *            Throwable
	 * @param node
	 *            Expression
	 */
	protected Err(Throwable cause, Expression node) {
		this.cause = cause;
		this.node = node;
	}

	public String getLocalizedMessage(Locale preferredViewingLocale) {
		return getLocalizedMessage(cause, preferredViewingLocale);
	}

	/**
	 * Static so callers can format any throwable without an Err. The cause must not be null: null
	 * matches neither type check, so it reaches the last branch and dereferences null.
	 */
	public static String getLocalizedMessage(Throwable cause, Locale preferredViewingLocale) {
		String message;
		if (cause instanceof BaseException)
			message = ((BaseException) cause).getLocalizedMessage(preferredViewingLocale);
		else if (cause instanceof BaseRuntimeException)
			message = ((BaseRuntimeException) cause).getLocalizedMessage(preferredViewingLocale);
		else
			message = cause.getLocalizedMessage();
		return message;
	}

	public final Throwable getCause() {
		return cause;
	}

	public final Expression getNode() {
		return node;
	}

	@Override
	public String toString() {
		// Because this uses Locale.getDefault(), the output can differ between JVMs with different
		// default locales.
		return getLocalizedMessage(Locale.getDefault());
	}

}
