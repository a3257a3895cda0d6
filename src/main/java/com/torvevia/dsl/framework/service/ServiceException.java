/*
 * Carries a managed-service failure as a status: constructors take a ready status or build an
 * ERROR SimpleStatus from a message and optional cause.
 */
package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.StatusException;

/**
 * Raised when a managed service cannot be found, created or used.
 */
public class ServiceException extends StatusException {

    private static final long serialVersionUID = 1L;

    public ServiceException(IStatus status) {
        super(status);
    }

    public ServiceException(Throwable cause) {
        // A null cause gives an empty message; a cause whose message is null gives "null".
        super(new SimpleStatus(Severity.ERROR, cause, cause == null ? "" : String.valueOf(cause.getMessage()))); //$NON-NLS-1$
    }

    public ServiceException(String message, Throwable cause) {
        super(new SimpleStatus(Severity.ERROR, cause, message));
    }
}
