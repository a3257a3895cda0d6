/*
 * Unchecked exception carrying a QuerySpecError's localized, formatted message and its error code,
 * both resolved once at construction.
 */
package com.sap.sl.qs.converter.internal;

import java.util.Locale;

public class QuerySpecException extends RuntimeException {
    private static final long serialVersionUID = -663672405160158975L;
    private String errorCode;

    public QuerySpecException(Throwable cause, QuerySpecError error, Locale locale, Object ... arguments) {
        super(error.getMessage(locale, arguments), cause);
        errorCode = error.getErrorCode();
    }

    public String getErrorCode() {
        return errorCode;
    }
}
