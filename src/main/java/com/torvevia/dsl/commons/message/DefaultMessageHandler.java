package com.torvevia.dsl.commons.message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * Builds messages from message keys, parameters and localizers.
 */
public final class DefaultMessageHandler {

    private DefaultMessageHandler() {
    }

    /**
     * Builds the message of a key in the given locale.
     *
     * @param messageKey the message key
     * @param messageParameters the parameters, or null
     * @param localizer the localizer, or null
     * @param locale the locale, or null for the default one
     * @return the formatted message; the default message when the localizer has no pattern
     */
    public static String buildMessage(MessageKey messageKey, Serializable[] messageParameters, Localizer localizer,
            Locale locale) {
        if (messageKey == null) {
            return buildParameters(messageParameters);
        }
        Locale actualLocale = locale == null ? Locale.getDefault() : locale;
        String pattern = localizer == null ? null : localizer.getMessage(messageKey.getKey(), actualLocale);
        if (pattern == null) {
            return buildDefaultMessage(messageKey, messageParameters);
        }
        return format(pattern, actualLocale, messageParameters);
    }

    /**
     * @see #buildMessage(MessageKey, Serializable[], Localizer, Locale)
     */
    public static String buildMessage(MessageKey messageKey, Localizer localizer, Locale locale,
            Serializable... messageParameters) {
        return buildMessage(messageKey, messageParameters, localizer, locale);
    }

    /**
     * Builds a message from the key and the parameters alone, without any bundle.
     *
     * @return e.g. "error.key [a, b]", or the key alone without parameters
     */
    public static String buildDefaultMessage(MessageKey messageKey, Serializable[] messageParameters) {
        String key = messageKey == null ? "" : messageKey.getKey(); //$NON-NLS-1$
        String parameters = buildParameters(messageParameters);
        if (parameters.length() == 0) {
            return key;
        }
        return key + " [" + parameters + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Formats a pattern with its parameters; without parameters the pattern is returned as is.
     */
    public static String format(String pattern, Locale locale, Serializable[] messageParameters) {
        if (messageParameters == null || messageParameters.length == 0) {
            return pattern;
        }
        return new MessageFormat(pattern, locale == null ? Locale.getDefault() : locale).format(messageParameters);
    }

    private static String buildParameters(Serializable[] messageParameters) {
        StringBuilder builder = new StringBuilder();
        if (messageParameters != null) {
            for (Serializable parameter : messageParameters) {
                if (builder.length() > 0) {
                    builder.append(", "); //$NON-NLS-1$
                }
                builder.append(parameter);
            }
        }
        return builder.toString();
    }
}
