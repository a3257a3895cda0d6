package com.torvevia.mds.services.internal;

import com.torvevia.dsl.commons.status.StatusRuntimeException;

/**
 * Raised by the universe services with one of the MdsServiceError statuses.
 */
public class MdsServiceException extends StatusRuntimeException {

    private static final long serialVersionUID = 1L;

    public MdsServiceException(MdsServiceError error, Throwable cause, Object... arguments)
    {
        super(error.createStatus(cause, arguments));
    }
}
