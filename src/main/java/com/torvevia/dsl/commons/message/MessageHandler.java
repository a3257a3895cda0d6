package com.torvevia.dsl.commons.message;

import java.io.Serializable;
import java.util.Locale;

/**
 * Implemented by objects, typically exceptions, whose message comes from a message key, its
 * parameters and a localizer.
 */
public interface MessageHandler {

    /**
     * @return the message key, or null
     */
    MessageKey getMessageKey();

    /**
     * @return the message parameters, or null
     */
    Serializable[] getMessageParameters();

    /**
     * @return the localizer giving the message patterns
     */
    Localizer getLocalizer();

    /**
     * @param locale the desired locale, or null for the default one
     * @return the message in the given locale
     */
    String getLocalizedMessage(Locale locale);
}
