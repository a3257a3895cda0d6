package com.torvevia.mds.services.helpers;

/**
 * Raised by HAMSService when HANA metadata cannot be read or turned into prompts.
 */
public class HAMSServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public HAMSServiceException(String message)
    {
        super(message);
    }

    public HAMSServiceException(Throwable cause)
    {
        super(cause);
    }
}
