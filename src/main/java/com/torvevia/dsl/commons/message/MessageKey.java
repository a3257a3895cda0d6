package com.torvevia.dsl.commons.message;

/**
 * Identifies a message of a bundle: its key in the bundle and its numeric message code.
 */
public interface MessageKey {

    /**
     * @return the key of the message in its bundle
     */
    String getKey();

    /**
     * @return the numeric code of the message
     */
    int getMessageCode();
}
