package com.torvevia.mds.services.platform.internal;

/**
 * Errors of the platform service, with their message.
 */
public enum PlatformError {
    USER_INFO("Cannot read the information of the user logged on the platform.");

    private final String message;

    private PlatformError(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return this.message;
    }
}
