package com.torvevia.dsl.framework.service;

/**
 * Raised by a method that a service no longer supports.
 */
public class ServiceDeprecatedMethodException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public ServiceDeprecatedMethodException(String serviceName, String methodName) {
        super("The method " + methodName + " of the service " + serviceName + " is deprecated", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
