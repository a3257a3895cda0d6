/*
 * Defines the error codes of the repository API and ties each one to a message key in the
 * repository's message bundle. Callers pick a constant and call createStatus with an optional
 * cause and the arguments for that message. The resulting error-severity status carries the key,
 * the bundle name and this class's loader.
 */
package com.torvevia.mds.repository.exceptions;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

/**
 * Contains all error messages for the Repository API
 */
public enum RepositoryError {
    /* Base repository error messages */

    INVALID_URI("error.invalidUri"),

    FILE_ALREADY_LOCKED("error.fileAlreadyLocked"),

    UNSPECIFIED_REPOSITORY_ROOT_FOLDER("error.unspecifiedRepositoryRootFolder"),
    NO_NATIVE_SESSION("error.noNativeSessionException"),
    UNKNOWN_FILE_TYPE("error.unknownFileTypeException"),
    FOLDER_CREATION("error.folderCreationException"),
    LIST_CHILDREN_FILES("error.listChildrenFilesException"),
    LIST_CHILDREN_FILES_INFO("error.listChildrenFilesInfoException"),
    GET_CHILD_FILE("error.getChildFileException"),
    DELETE_CHILD_FILE("error.deleteChildFileException"),
    DELETE_CHILD_FOLDER("error.deleteChildFolderException"),

    FOLDER_DOES_NOT_EXIST("error.folderDoesNotExistException"),
    FILE_DOES_NOT_EXIST("error.fileDoesNotExistException"),
    FOLDER_DOES_NOT_EXIST_IN_FOLDER("error.fileDoesNotExistInFolderException"),

    /* relationship error messages */

    RELATIONSHIP_UNIVERSE_CONNECTION_GET("error.relUniverseConnectionGetException"),
    GET_DSP_LINKED_TO_UNIVERSE("error.relUniverseDspGetException"),
    GET_BSP_LINKED_TO_UNIVERSE("error.relUniverseBspGetException"),
    GET_DSO_LINKED_TO_UNIVERSE("error.relUniverseDsoGetException"),
    GET_BSO_LINKED_TO_UNIVERSE("error.relUniverseBsoGetException"),
    RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION(
        "error.relSecurityProfilePrincipalCreationException"),
    GET_CONNECTIONS_LINKED_TO_DSP("error.getConnectionsLinkedToDspException"),
    RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION(
        "error.relDataSecurityProfileConnectionCreationException"),
    UNABLE_TO_INITIALIZE_REPOPROXY("error.unableToInitializeRepoProxyException"),
    UNABLE_TO_RETRIEVE_UNIVERSE_FILE("error.unableToRetrieveUniverseFile"),
    SESSION_PARAMETER_MISSING("error.sessionParameterMissingException"),
    UNABLE_TO_CREATE_REPOSITIORY_SERVICE("error.unableToCreateRepositoryServiceException"),

    CLOSE_REPOSITORY_SESSION("error.unableToCloseRepositorySessionException"),
    UNABLE_TO_FIND_FILE_IN_REPOSITORY("error.unableToFindFileInRepositoryException"),
    UNABLE_TO_RETRIEVE_SETS_FILE("error.unableToRetrieveSetsFile"),
    UNABLE_TO_RETRIEVE_SETS_FILE_LIST("error.unableToRetrieveSetsFileList"),
    INVALID_SESSION("error.invalidSession");

    /**
     * Key of this error's message in the bundle named by RESOURCE_NAME. It is set once per
     * constant and never changed.
     */
    private final String messageId;

    private RepositoryError(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Builds a new status on each call. The cause may be null, as UniverseNotFoundException passes
     * it, and the arguments go through unchanged to fill the message; for example,
     * UNABLE_TO_RETRIEVE_UNIVERSE_FILE is given a single universe ID.
     */
    public IStatus createStatus(Throwable cause, Object... arguments) {
        ClassLoader classLoader = getClass().getClassLoader();
        IStatus status = new Status(Severity.ERROR, cause,
            RepositoryError.RESOURCE_NAME, classLoader, messageId, arguments);
        return status;
    }

    /**
     * Declared after the constants, so it is assigned only after every constant's constructor has
     * run. It is read in createStatus and never in the constructor, where it would still be null.
     */
    private static String RESOURCE_NAME = "com.torvevia.mds.repository.resources.messages";
}
