package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.olap.OlapException;

import java.io.Serializable;

/**
 * An error of the BICS client.
 */
public class BICSException extends OlapException {

    private static final long serialVersionUID = 5019283746120138451L;

    public BICSException(String message) {
        super(message);
    }

    public BICSException(Throwable cause) {
        super(cause);
    }

    public BICSException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The localized message of the key, with its parameters.
     */
    public BICSException(MessageKey messageKey, Serializable[] parameters) {
        super(Messages.getLocalizedMessage(messageKey, parameters));
    }

    /**
     * Raised when no empty selection state can be built for a characteristic.
     */
    public static class CantCreateEmptySelectionState extends BICSException {

        private static final long serialVersionUID = -7310542967012839214L;

        private final String characteristicName;

        public CantCreateEmptySelectionState(String message, String characteristicName) {
            super(message);
            this.characteristicName = characteristicName;
        }

        public String getCharacteristic() {
            return this.characteristicName;
        }
    }
}
