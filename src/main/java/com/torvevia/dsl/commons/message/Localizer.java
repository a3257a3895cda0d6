package com.torvevia.dsl.commons.message;

import java.util.Locale;

/**
 * Gives the message patterns of one bundle.
 */
public interface Localizer {

    /**
     * @param key the key of the message in the bundle
     * @param locale the desired locale, or null for the default one
     * @return the message pattern, or null when the bundle has no such key
     */
    String getMessage(String key, Locale locale);

    /**
     * @param messageKey the message key
     * @param locale the desired locale, or null for the default one
     * @return the message pattern, or null when the bundle has no such key
     */
    String getMessage(MessageKey messageKey, Locale locale);

    /**
     * @return the qualified name of the bundle
     */
    String getBundleName();
}
