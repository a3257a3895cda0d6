/*
 * These are unchecked data source failures whose keys resolve through this package's Messages
 * localizer. Each nested subclass fixes one message key and turns its raw object arguments into
 * the string parameters of the message through the shared text helper. Callers therefore pass any
 * objects, and the subclasses hand Serializable strings to the base constructors.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Unchecked failure while building a data source or its universe.
 */
public class DataSourceException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public DataSourceException(MessageKey messageKey) {
        super(messageKey);
    }

    public DataSourceException(MessageKey messageKey, Serializable messageParameter) {
        super(messageKey, messageParameter);
    }

    public DataSourceException(MessageKey messageKey, Serializable[] messageParameters) {
        super(messageKey, messageParameters);
    }

    public DataSourceException(MessageKey messageKey, Throwable cause) {
        super(messageKey, cause);
    }

    public DataSourceException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(messageKey, messageParameters, cause);
    }

    public DataSourceException(Throwable cause) {
        super(cause);
    }

    @Override
    public Localizer getLocalizer() {
        // Messages here is the class of this package, not the one of the same name in the parent
        // package, since no import names another.
        return Messages.getLocalizer();
    }

    /**
     * String.valueOf turns a null argument into the text "null", so a null reaches the message as
     * that word rather than failing here.
     */
    private static String text(Object value) {
        return String.valueOf(value);
    }

    public static class UnsupportedRepositoryItemInfoTypeException extends DataSourceException {
        private static final long serialVersionUID = 1L;

        /**
         * Only the class name of the item is reported; a null item yields the parameter "null".
         */
        public UnsupportedRepositoryItemInfoTypeException(Object repositoryItemInfo) {
            super(Messages.UNSUPPORTED_REPOSITORY_ITEM_INFO_TYPE,
                    text(repositoryItemInfo == null ? null : repositoryItemInfo.getClass().getName()));
        }
    }

    public static class UniverseGenerationFailedException extends DataSourceException {
        private static final long serialVersionUID = 1L;

        public UniverseGenerationFailedException(Object source) {
            super(Messages.UNIVERSE_GENERATION_FAILED, text(source));
        }

        /**
         * The single parameter is wrapped in an array because no constructor takes one parameter
         * together with a cause.
         */
        public UniverseGenerationFailedException(Object source, Throwable cause) {
            super(Messages.UNIVERSE_GENERATION_FAILED, new String[] { text(source) }, cause);
        }
    }

    public static class ConnectionSpecificationNotFoundException extends DataSourceException {
        private static final long serialVersionUID = 1L;

        public ConnectionSpecificationNotFoundException(Object connection) {
            super(Messages.CONNECTION_SPECIFICATION_NOT_FOUND, text(connection));
        }
    }

    public static class InvalidAnswerException extends DataSourceException {
        private static final long serialVersionUID = 1L;

        /**
         * A String[] is accepted as Serializable[]; the identifier comes first and the system
         * messages second.
         */
        public InvalidAnswerException(Object systemIdentifier, Object systemMessages) {
            super(Messages.INVALID_ANSWER, new String[] { text(systemIdentifier), text(systemMessages) });
        }
    }

    public static class IncorrectVariableValueException extends DataSourceException {
        private static final long serialVersionUID = 1L;

        /**
         * The parameters keep the argument order: identifier, value, then name.
         */
        public IncorrectVariableValueException(Object systemIdentifier, Object variableValue, Object variableName) {
            super(Messages.INCORRECT_VARIABLE_VALUE,
                    new String[] { text(systemIdentifier), text(variableValue), text(variableName) });
        }
    }

    public static class UnsupportedAnswerTypeException extends DataSourceException {
        private static final long serialVersionUID = 1L;

        public UnsupportedAnswerTypeException(Object answer) {
            // As with the item-info exception, only the answer's class name is reported, and a
            // null answer yields "null".
            super(Messages.UNSUPPORTED_ANSWER_TYPE, text(answer == null ? null : answer.getClass().getName()));
        }
    }
}
