/*
 * Unchecked workspace error identified by a message key, optionally with parameters and a cause;
 * every constructor passes its arguments unchanged to BaseRuntimeException.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Unchecked failure of a workspace operation.
 */
public class WorkspaceException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public WorkspaceException(MessageKey messageKey) {
        super(messageKey);
    }

    public WorkspaceException(MessageKey messageKey, Serializable messageParameter) {
        super(messageKey, messageParameter);
    }

    public WorkspaceException(MessageKey messageKey, Serializable[] messageParameters) {
        super(messageKey, messageParameters);
    }

    public WorkspaceException(MessageKey messageKey, Throwable cause) {
        super(messageKey, cause);
    }

    public WorkspaceException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(messageKey, messageParameters, cause);
    }

    /**
     * This is the only constructor without a message key; it carries just the cause.
     */
    public WorkspaceException(Throwable cause) {
        super(cause);
    }
}
