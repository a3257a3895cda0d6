/*
 * Unchecked list-of-values failure whose message keys resolve through the localizer of the
 * list-of-values implementation package, which is imported explicitly.
 */
package com.torvevia.dsl.services.lov;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

import com.torvevia.dsl.services.lov.impl.Messages;

/**
 * Unchecked failure of a list of values.
 */
public class LovException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public LovException(MessageKey messageKey) {
        super(messageKey);
    }

    public LovException(MessageKey messageKey, Serializable messageParameter) {
        super(messageKey, messageParameter);
    }

    public LovException(MessageKey messageKey, Serializable[] messageParameters) {
        super(messageKey, messageParameters);
    }

    public LovException(MessageKey messageKey, Throwable cause) {
        super(messageKey, cause);
    }

    public LovException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(messageKey, messageParameters, cause);
    }

    public LovException(Throwable cause) {
        super(cause);
    }

    @Override
    public Localizer getLocalizer() {
        // The import selects the Messages class of the list-of-values implementation package
        // rather than either data source Messages class; LovLimitExceededException also passes its
        // key from that class.
        return Messages.getLocalizer();
    }
}
