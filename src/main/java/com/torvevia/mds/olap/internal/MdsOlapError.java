package com.torvevia.mds.olap.internal;

/**
 * Error keys of the OLAP layer, each with its message.
 */
public enum MdsOlapError {

    SSO_REQUIRES_MANAGED_SESSION("Single sign-on requires a managed session with a logon token.");

    private final String message;

    private MdsOlapError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
