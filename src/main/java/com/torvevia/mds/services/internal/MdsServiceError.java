package com.torvevia.mds.services.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

/**
 * Errors of the universe services. The message key of each is its name, in the bundle
 * com.torvevia.mds.services.internal.messages.
 */
public enum MdsServiceError {
    TABLE_NOT_FOUND,
    PUBLISH_MISSING_CONNECTION,
    PUBLISH_LOCAL_CONNECTION,
    PUBLISH_WRONG_CMS,
    PARSING_EXPRESSION,
    INVALID_CONNECTION,
    VARIABLE_OBSOLETED,
    CONNECTION_SERVER
    ;

    private static final String BUNDLE_NAME = "com.torvevia.mds.services.internal.messages"; //$NON-NLS-1$

    public IStatus createStatus(Throwable cause, Object... arguments)
    {
        return new Status(Severity.ERROR, cause, BUNDLE_NAME, getClass().getClassLoader(), name(), arguments);
    }
}
