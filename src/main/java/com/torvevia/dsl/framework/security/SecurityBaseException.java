package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Raised when the rights of the session's user do not allow an operation, e.g. the creation of a
 * managed service.
 */
public class SecurityBaseException extends BaseException {

    private static final long serialVersionUID = 1L;

    public SecurityBaseException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(messageKey, messageParameters, cause);
    }

    public SecurityBaseException(Throwable cause) {
        super(cause);
    }
}
