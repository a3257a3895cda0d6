/*
 * Carries the PlatformError kind with the exception, taking its message from that kind, so callers
 * can catch PlatformServiceException and still read the kind through getError.
 */
package com.torvevia.mds.services.platform.internal;

import com.torvevia.mds.services.platform.PlatformServiceException;

/**
 * A PlatformServiceException raised with one of the PlatformError kinds.
 */
public class PlatformException extends PlatformServiceException {

    private static final long serialVersionUID = 1L;

    private final PlatformError error;

    public PlatformException(PlatformError error, Throwable cause)
    {
        // The error must not be null, because its message is read here before the field is set.
        super(error.getMessage(), cause);
        this.error = error;
    }

    public PlatformError getError()
    {
        return this.error;
    }
}
