/*
 * Exception raised by LOV providers, built from a message key with optional parameters or from a
 * wrapped cause; getLocalizer makes its message keys resolve through this package's Messages.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.lov.LovException;

import java.io.Serializable;

/**
 * Exception raised by the LovSolver layer
 */
public class LOVException extends LovException {

    private static final long serialVersionUID = -3076724745053678807L;

    public LOVException(MessageKey key) {
        super(key);
    }

    public LOVException(MessageKey key, Serializable messageParameter) {
        super(key, messageParameter);
    }

    public LOVException(MessageKey key, Serializable[] messageParameters) {
        super(key, messageParameters);
    }

    public LOVException(Exception cause) {
        super(cause);
    }

    @Override
    public Localizer getLocalizer() {
        return Messages.getLocalizer();
    }

}
