/*
 * Base unchecked exception for parameter formula errors, carrying a message key, optional message
 * parameters and an optional cause. Every constructor chains into the three-argument form, which
 * hands all three to the base exception, so no constructor does any work of its own beyond shaping
 * its arguments.
 */
package com.sap.sl.parameter.formula.util;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

public class ParameterFormulaRuntimeException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    protected ParameterFormulaRuntimeException( final MessageKey messageKey ) {
        // The cast selects the array constructor, so no parameters are passed as a null array
        // rather than as an array holding null.
        this(messageKey,                            (Serializable[]) null, null);
    }

    protected ParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable messageParameter ) {
        // Even a null parameter is wrapped, giving a one-element array whose first entry is null,
        // so index 0 always exists.
        this(messageKey, new Serializable[] {messageParameter}, null);
    }

    protected ParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable messageParameter, final Throwable cause ) {
        this(messageKey, new Serializable[] {messageParameter}, cause);
    }

    protected ParameterFormulaRuntimeException( final MessageKey messageKey, final Throwable cause ) {
        this(messageKey,                            (Serializable[]) null, cause);
    }

    protected ParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable[] messageParameters ) {
        this(messageKey, messageParameters,         null);
    }

    protected ParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause ) {
        super(messageKey,                      messageParameters,                      cause);
    }

}
