package com.torvevia.dsl.commons.message;

import java.io.Serializable;

/**
 * A message key made of a bundle key and a message code.
 */
public class DefaultMessageKey implements MessageKey, Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;

    private final int messageCode;

    public DefaultMessageKey(String key, int messageCode) {
        this.key = key;
        this.messageCode = messageCode;
    }

    public String getKey() {
        return key;
    }

    public int getMessageCode() {
        return messageCode;
    }

    @Override
    public String toString() {
        return key;
    }
}
