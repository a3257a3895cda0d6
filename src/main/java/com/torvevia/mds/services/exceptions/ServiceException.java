package com.torvevia.mds.services.exceptions;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.StatusRuntimeException;

/**
 * Failure of a universe service, described by its status.
 */
public class ServiceException extends StatusRuntimeException {

    private static final long serialVersionUID = 1L;

    public ServiceException(IStatus status)
    {
        super(status);
    }
}
