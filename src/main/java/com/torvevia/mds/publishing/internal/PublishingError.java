/*
 * Lists the publishing service's errors, each bound to a message key, and turns one into an error
 * status whose text is looked up in a resource bundle. PublishingException calls createStatus, so
 * each constant here becomes the status of a thrown exception.
 */
package com.torvevia.mds.publishing.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

/**
 * Errors of the publishing service, with their message keys.
 */
public enum PublishingError {

    ASSIGN_CONNECTIONS_TO_UNIVERSE("error.assignConnectionsToUniverse"),
    ASSIGN_CONNECTION_TO_DSP_FAILED("error.assignConnectionToDspFailed"),
    ASSIGN_COREUNIVERSES_TO_UNIVERSE("error.assignCoreuniversesToUniverse"),
    ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE("error.assignPrincipalToSecurityProfile"),
    CANT_REGISTER_MSU_CONNECTION("error.cantRegisterMsuConnection"),
    GET_SECURITY_PROFILE_INFO("error.getSecurityProfileInfo"),
    LIST_DSO_FOR_DF("error.listDsoForDf"),
    LIST_DSP_FOR_DF("error.listDspForDf"),
    LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE("error.listPrincipalsAssignedToSecurityProfile"),
    LOAD_UNIVERSE_SECURITY("error.loadUniverseSecurity"),
    PUBLISH_DSO_FAILED("error.publishDsoFailed"),
    PUBLISH_DSP_FAILED("error.publishDspFailed"),
    UNABLE_CREATE_MDSFS_SESSION("error.unableCreateMdsfsSession"),
    UNABLE_TO_CREATE_FILE("error.unableToCreateFile"),
    UNABLE_TO_CREATE_UNIVERSEFILE("error.unableToCreateUniversefile"),
    UNABLE_TO_ENCODE_URI("error.unableToEncodeUri"),
    UNABLE_TO_FIND_DSP_FILE("error.unableToFindDspFile"),
    UNABLE_TO_FIND_FILE("error.unableToFindFile"),
    UNABLE_TO_FIND_SECURITY_PROFILE_FILE("error.unableToFindSecurityProfileFile"),
    UNABLE_TO_FIND_UNIVERSE_FILE("error.unableToFindUniverseFile"),
    UNABLE_TO_LOAD_UNIVERSE("error.unableToLoadUniverse");

    /**
     * Base name of the resource bundle; each constant's messageId is looked up as a key under this
     * name.
     */
    private static final String RESOURCE_NAME = "com.torvevia.mds.publishing.internal.messages"; //$NON-NLS-1$

    private final String messageId;

    private PublishingError(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Severity is always ERROR. The cause and the arguments pass through unchanged with this
     * constant's key. The class loader given is the one that loaded this enum, so the bundle is
     * looked up beside it.
     */
    public IStatus createStatus(Throwable cause, Object... arguments) {
        return new Status(Severity.ERROR, cause, RESOURCE_NAME, getClass().getClassLoader(), messageId, arguments);
    }
}
