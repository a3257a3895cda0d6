/*
 * Lists the failure kinds of the secured-connection services, each tied to a message key. Any of
 * them can be turned into an error status, or into a SecuredConnectionException that carries that
 * status. Both factory methods share the same bundle name and class loader, so every constant's
 * message is looked up in the one resource named below.
 */
package com.torvevia.mds.securedconnection.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.securedconnection.SecuredConnectionException;

/**
 * Errors of the secured-connection services, with their message keys.
 */
public enum SecuredConnectionError {

    UNABLE_TO_CONNECT_TO_CMS("error.unableToConnectToCms"),
    INVALID_CMS_QUERY("error.invalidCmsQuery"),
    UPDATE_CONNECTION_FAILED("error.updateConnectionFailed"),
    SAVE_CONNECTION_FAILED("error.saveConnectionFailed"),
    UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS("error.unableToRetrieveSecuredConnectionFromCms"),
    UNABLE_TO_RETRIEVE_REPOPROXY_OLAP_CONNECTION("error.unableToRetrieveRepoProxyOlapConnection"),
    UNABLE_TO_RETRIEVE_REPOPROXY_CCIS_CONNECTION("error.unableToRetrieveRepoProxyCcisConnection");

    /**
     * Base name of the message resource that holds the keys given to each constant.
     */
    private static final String RESOURCE_NAME = "com.torvevia.mds.securedconnection.internal.messages"; //$NON-NLS-1$

    private final String messageId;

    private SecuredConnectionError(String messageId) {
        this.messageId = messageId;
    }

    public IStatus createStatus(Throwable cause, Object... arguments) {
        // The loader of this enum's class is passed so the message resource is looked up next to
        // this code. The arguments are handed on for the message's placeholders.
        return new Status(Severity.ERROR, cause, RESOURCE_NAME, getClass().getClassLoader(), messageId, arguments);
    }

    public SecuredConnectionException createException(Throwable cause, Object... arguments) {
        return new SecuredConnectionException(createStatus(cause, arguments));
    }
}
