package com.torvevia.universe.migration.internal;

import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

/**
 * Errors raised when a legacy universe cannot be converted to Dandelion format.
 */
public enum ConversionError {

    BAD_VERSION("error.badversion"),
    CORRUPTED_FILE ("error.corruptedFile"),
    OLAP_UNIVERSE ("error.olapUniverse"),
    STOREPROC_UNIVERSE ("error.storeProcUniverse"),
    CMS_UNIVERSE ("error.cmsUniverse"),
    NOCONNECTION_UNIVERSE ("error.noConnection"),
    DF_UNIVERSE ("error.dfUniverse"),
    CMSUNREADABLE_UNIVERSE ("error.cmsUnreadable"),
    CORE_UNIVERSE ("error.coreUniverse"),  
    PASSWORD_UNIVERSE ("error.passwordUniverse"),
    RETRIEVEDENIED_UNIVERSE ("error.retrieveDenied"),
    NO_COREUNIVERSE_CMS ("error.noCoreUniverseCms");


    private static String RESOURCE_NAME = "com.torvevia.universe.migration.resources.messages";

    private final String messageId;

    /**
     * Initialize the {@link ConversionError} instance.
     *
     * @param messageId the message key in the resource bundle
     */
    ConversionError(String messageId) {
        this.messageId = messageId;
    }

    /**
    * Creates a new {@link IStatus} with error severity.
    *
    * @param cause error cause if any
    * @param arguments message arguments
    * @return a status instance
    */
    public IStatus createStatus(Throwable cause, Object... arguments) {
        ClassLoader classLoader = getClass().getClassLoader();
        IStatus status = new Status(Severity.ERROR, cause, RESOURCE_NAME, classLoader, messageId, arguments);
        return status;
    }

    /**
    * Creates a ConversionException for this error with the specified arguments.
    *
    * @param cause error cause if any
    * @param arguments message arguments
    * @return a ConversionException instance
    */
    public ConversionException createException(Throwable cause, Object... arguments) {
        IStatus status = createStatus(cause, arguments);
        return new ConversionException(status);
    }
}
