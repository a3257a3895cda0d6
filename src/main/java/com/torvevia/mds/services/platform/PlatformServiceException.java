package com.torvevia.mds.services.platform;

/**
 * Raised when the platform cannot give the user's credentials.
 */
public class PlatformServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public PlatformServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
