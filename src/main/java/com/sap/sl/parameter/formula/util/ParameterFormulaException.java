package com.sap.sl.parameter.formula.util;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Base Parameter Engine exception class.
 */
public class ParameterFormulaException extends BaseException {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new ParameterFormulaException without parameters or cause.
	 * 
	 * @param messageKey
	 *            The message key to get the message for.
	 */
	protected ParameterFormulaException(final MessageKey messageKey) {
		// The casts select the array constructor, so no parameter array is passed at all, rather
		// than an array holding a single null.
		this(messageKey, (Serializable[]) null, (Throwable) null);
	}

	/**
	 * Creates a new ParameterFormulaException. The cause is set to null.
	 * 
	 * @param messageKey
	 *            The message key to get the message for.
	 * @param messageParameter
	 *            The parameter to be replaced in the message associated with
	 *            messageKey.
	 */
	protected ParameterFormulaException(final MessageKey messageKey, final Serializable messageParameter) {
		// A single parameter is wrapped in a one-element array, and it is kept even when it is
		// null.
		this(messageKey, new Serializable[] { messageParameter }, (Throwable) null);
	}

	/**
	 * Creates a new ParameterFormulaException. The cause is set to the given
	 * cause.
	 * 
	 * @param messageKey
	 *            The message key to get the message for.
	 * @param messageParameter
	 *            The parameter to be replaced in the message associated with
	 *            messageKey.
	 * @param cause
	 *            The cause of the exception being created. Should not be null.
	 */
	protected ParameterFormulaException(final MessageKey messageKey, final Serializable messageParameter, final Throwable cause) {
		this(messageKey, new Serializable[] { messageParameter }, cause);
	}

	/**
	 * Creates a new ParameterFormulaException without parameters, but with a
	 * cause.
	 * 
	 * @param messageKey
	 *            The message key to get the message for.
	 * @param cause
	 *            The cause of the exception being created. Should not be null.
	 */
	protected ParameterFormulaException(final MessageKey messageKey, final Throwable cause) {
		// As with the key-only form, the array cast means no parameters are passed.
		this(messageKey, (Serializable[]) null, cause);
	}

	/**
	 * Creates a new ParameterFormulaException. The cause is set to null.
	 * 
	 * @param messageKey
	 *            The message key to get the message for.
	 * @param messageParameters
	 *            The parameters to be replaced in the message associated with
	 *            messageKey.
	 */
	protected ParameterFormulaException(final MessageKey messageKey, final Serializable[] messageParameters) {
		this(messageKey, messageParameters, (Throwable) null);
	}

	/**
	 * Creates a new ParameterFormulaException with parameters and a cause.
	 * 
	 * @param messageKey
	 *            The message key to get the message for. Should not be null.
	 * @param messageParameters
	 *            The parameters to be replaced in the message associated with
	 *            messageKey.
	 * @param cause
	 *            The cause of the exception being created. Should not be null.
	 */
	protected ParameterFormulaException(final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause) {
		// Every other constructor funnels into this one, the only place that reaches
		// BaseException.
		super(messageKey, messageParameters, cause);
	}
}
