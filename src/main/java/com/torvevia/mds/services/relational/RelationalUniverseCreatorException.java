package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Exception thrown when universe creator resolution fails.
 * 
 */
public class RelationalUniverseCreatorException extends BaseRuntimeException
{
    /**
     * Each nested subclass declares its own serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ctor
     * 
     * @param key
     *            message key
     * @param messageParameters
     *            list of message parameters
     * @param cause
     *            the root cause
     */
    public RelationalUniverseCreatorException(final MessageKey key,
                                              final Serializable[] messageParameters,
                                              final Throwable cause)
    {
        // The message key and parameters are resolved through getLocalizer() below.
        super(key, messageParameters, cause);
    }

    /** @see com.torvevia.dsl.commons.exception.BaseRuntimeException#getLocalizer() */
    @Override
    public final Localizer getLocalizer()
    {
        // Final, so every subclass uses this package's message bundle.
        return Messages.getLocalizer();
    }

    /**
     * Exception thrown when a relational universe creator is not registered with the plugin framework.
     * 
     */
    public static final class RelationalUniverseCreatorNotRegisteredException extends RelationalUniverseCreatorException
    {
        private static final long serialVersionUID = 1L;

        /**
         * @param relationalUniverseCreatorType
         *            the relational universe creator type
         */
        public RelationalUniverseCreatorNotRegisteredException(
                                                               final String relationalUniverseCreatorType)
        {
            // The cause is null because this is raised for a registry miss, not in response to
            // another exception.
            super(Messages.RELATIONAL_UNIVERSE_CREATOR_NOT_REGISTERED, new Serializable[]
            {
                relationalUniverseCreatorType
            }, null);
        }
    }

    /**
     * Exception thrown when the extension point is bad.
     * 
     */
    public static final class BadExtensionPointException extends RelationalUniverseCreatorException
    {
        private static final long serialVersionUID = 1L;

        /**
         * ctor
         * 
         * @param extensionPointName
         *            the extension point name
         * @param cause
         *            the cause
         */
        protected BadExtensionPointException(final String extensionPointName, final Throwable cause)
        {
            // Protected in a final class, so in practice only code in this package can construct
            // it.
            super(Messages.BAD_EXTENSION_POINT, new Serializable[]
            {
                extensionPointName
            }, cause);
        }
    }

    /**
     * Exception thrown when resolution of the universe creator has failed.
     * 
     */
    public static final class RelationalUniverseCreatorResolutionFailedException extends
            RelationalUniverseCreatorException
    {
        private static final long serialVersionUID = 1L;

        /**
         * ctor
         * 
         * @param relationalUniverseCreatorType the type of relational universe creator
         * @param cause the cause
         */
        protected RelationalUniverseCreatorResolutionFailedException(final String relationalUniverseCreatorType,
                                                           final Throwable cause)
        {
            // The cause carries the original exception, which may be a
            // RelationalUniverseCreatorNotRegisteredException.
            super(Messages.RELATIONAL_UNIVERSE_CREATOR_RESOLUTION_FAILED, new Serializable[]
            {
                relationalUniverseCreatorType
            }, cause);
        }
    }

}
