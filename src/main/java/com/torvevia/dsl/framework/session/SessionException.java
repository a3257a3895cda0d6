/*
 * Defines the exception family of the session framework. A base type passes its message key,
 * parameters and cause to BaseException and resolves its text through this package's Messages
 * localizer. One subclass per failure fixes the key and fills the parameter array from its
 * constructor arguments. Callers can catch the base type for any session failure or a subclass for
 * a single case.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Raised when a session cannot be created, found or used.
 */
public class SessionException extends BaseException {

    private static final long serialVersionUID = 1L;

    /**
     * @param messageKey the message, or null to take the cause's
     */
    public SessionException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        // With neither a key nor a cause, the generic unknown-error key is used instead; a null
        // key with a non-null cause is passed on to BaseException as null.
        super(messageKey == null && cause == null ? Messages.SESSION_UNKNOWN_ERROR : messageKey, messageParameters,
                cause);
    }

    @Override
    public Localizer getLocalizer() {
        // Keys of this class and all its subclasses are resolved through the session package's
        // Messages localizer.
        return Messages.getLocalizer();
    }

    public static class CorruptedSerializedSession extends SessionException {
        private static final long serialVersionUID = 1L;

        public CorruptedSerializedSession(String serializedSession, Throwable cause) {
            // The serialized session text becomes the single message parameter, next to the cause
            // that made it unreadable.
            super(Messages.CORRUPTED_SERIALIZED_SESSION, new Serializable[] { serializedSession }, cause);
        }
    }

    public static class IncompatibleSessionHandlerException extends SessionException {
        private static final long serialVersionUID = 1L;

        public IncompatibleSessionHandlerException(String className) {
            // No cause is kept; the class name is the only parameter.
            super(Messages.INCOMPATIBLE_SESSION_HANDLER, new Serializable[] { className }, null);
        }
    }

    public static class InvalidLogonTokenException extends SessionException {
        private static final long serialVersionUID = 1L;

        public InvalidLogonTokenException(String logonToken, Throwable cause) {
            super(Messages.INVALID_LOGON_TOKEN, new Serializable[] { logonToken }, cause);
        }
    }

    public static class LogonFailedException extends SessionException {
        private static final long serialVersionUID = 1L;

        public LogonFailedException(String host, String userName, Throwable cause) {
            // The parameter array holds the host first and the user name second.
            super(Messages.LOGON_FAILED, new Serializable[] { host, userName }, cause);
        }
    }

    public static class LogonTokenMissingException extends SessionException {
        private static final long serialVersionUID = 1L;

        public LogonTokenMissingException() {
            // Delegates with a null cause; the key is still set, so the unknown-error fallback
            // does not apply.
            this(null);
        }

        public LogonTokenMissingException(Throwable cause) {
            // Takes no message parameters, so the array passed on is null.
            super(Messages.LOGON_TOKEN_MISSING, null, cause);
        }
    }

    public static class SerializedSessionMissingException extends SessionException {
        private static final long serialVersionUID = 1L;

        public SerializedSessionMissingException() {
            this(null);
        }

        public SerializedSessionMissingException(Throwable cause) {
            super(Messages.SERIALIZED_SESSION_MISSING, null, cause);
        }
    }

    public static class SessionNotFoundException extends SessionException {
        private static final long serialVersionUID = 1L;

        public SessionNotFoundException(String logonToken) {
            super(Messages.SESSION_NOT_FOUND, new Serializable[] { logonToken }, null);
        }
    }

    public static class SessionParameterMissingException extends SessionException {
        private static final long serialVersionUID = 1L;

        public SessionParameterMissingException(String parameterName) {
            super(Messages.SESSION_PARAMETER_MISSING, new Serializable[] { parameterName }, null);
        }
    }

    public static class SessionSerializationException extends SessionException {
        private static final long serialVersionUID = 1L;

        public SessionSerializationException(String session, Throwable cause) {
            super(Messages.SESSION_SERIALIZATION, new Serializable[] { session }, cause);
        }
    }
}
