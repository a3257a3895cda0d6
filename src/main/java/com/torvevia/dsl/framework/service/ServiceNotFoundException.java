package com.torvevia.dsl.framework.service;

/**
 * Raised when no managed service is declared for a type, the session's scheme and its connection
 * mode, or when the declared service cannot be created.
 */
public class ServiceNotFoundException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public ServiceNotFoundException(String type, String scheme, String connectionMode) {
        this(type, scheme, connectionMode, null);
    }

    public ServiceNotFoundException(String type, String scheme, String connectionMode, Throwable cause) {
        super((cause == null ? "No managed service is declared for " : "The managed service cannot be created for ") //$NON-NLS-1$ //$NON-NLS-2$
                + type + " (scheme " + scheme + ", connection mode " + connectionMode + ")", cause); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
