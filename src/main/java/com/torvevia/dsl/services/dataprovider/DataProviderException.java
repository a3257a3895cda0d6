package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

import com.torvevia.dsl.services.Messages;

/**
 * Unchecked failure of a data provider: creation, refresh, answers or query. Its messages come
 * from the services bundle.
 */
public class DataProviderException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public DataProviderException(MessageKey messageKey) {
        super(messageKey);
    }

    public DataProviderException(MessageKey messageKey, Serializable messageParameter) {
        super(messageKey, messageParameter);
    }

    public DataProviderException(MessageKey messageKey, Serializable[] messageParameters) {
        super(messageKey, messageParameters);
    }

    public DataProviderException(MessageKey messageKey, Throwable cause) {
        super(messageKey, cause);
    }

    public DataProviderException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(messageKey, messageParameters, cause);
    }

    public DataProviderException(Throwable cause) {
        super(cause);
    }

    public DataProviderException(MessageKey messageKey, Throwable cause, Serializable... messageParameters) {
        super(messageKey, messageParameters, cause);
    }

    @Override
    public Localizer getLocalizer() {
        return Messages.getLocalizer();
    }

    /**
     * The user may not read the data of the provider's connection.
     */
    public static class NoDataAccessRightsException extends DataProviderException {

        private static final long serialVersionUID = 1L;

        public NoDataAccessRightsException() {
            super(Messages.NO_DATA_ACCESS_RIGHTS);
        }
    }
}
