/*
 * Lists internal faults of the services and turns one into an unchecked exception carrying an
 * error status. The status message key is the constant's name, looked up in the package messages
 * bundle.
 */
package com.torvevia.mds.services.internal;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.dsl.commons.status.StatusRuntimeException;

/**
 * Internal faults of the universe services (use after dispose).
 */
public enum InternalError {
    DISPOSED
    ;

    private static final String BUNDLE_NAME = "com.torvevia.mds.services.internal.messages"; //$NON-NLS-1$

    public StatusRuntimeException createException(Throwable cause, Object... arguments)
    {
        return new StatusRuntimeException(new Status(Severity.ERROR, cause, BUNDLE_NAME, getClass().getClassLoader(), name(), arguments));
    }
}
