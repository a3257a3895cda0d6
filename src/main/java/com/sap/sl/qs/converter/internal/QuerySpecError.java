/*
 * Enumerates the converter's error kinds, each resolving a localized message pattern and a code
 * from the querySpecMessages bundle by its constant name. Message patterns are filled in with
 * MessageFormat when arguments are given, and codes are read from the key formed by appending
 * "_code" and cached per constant.
 */
package com.sap.sl.qs.converter.internal;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public enum QuerySpecError {

    UNEXPECTED_ERROR,

    INVALID_QUERY_COMPARISON_OPERATOR,
    INVALID_QUERY_CORRELATION_TYPE,
    INVALID_RANK_MISSING_LEVEL,
    QUERY_OPT_DUPLICATED,
    QUERY_OPT_INVALID_BOOLEAN,
    QUERY_OPT_INVALID_INT,
    QUERY_OPT_MISSING,
    QUERY_OPT_UNSUPPORTED,
    INVALID_RANK_ANALYTICAL_TYPE,
    TYPED_VALUE_PARSE_ERROR, 
    INVALID_XML_STRING,
    INVALID_QUERY_SPECIFICATION, 
    INVALID_FILTER_QUERY_SPECIFICATION;

    /**
     * relative name to resource containing error codes.
     */
    private final static String RESOURCE_NAME = "com.sap.sl.qs.converter.internal.querySpecMessages";

    /**
     * Cached after the first lookup, including the empty string stored when the key is missing, so
     * the bundle is read once per constant.
     */
    private String code;

    /**
     * Reads the bundle for the default locale; for example TYPED_VALUE_PARSE_ERROR reads key
     * TYPED_VALUE_PARSE_ERROR_code.
     */
    public String getErrorCode() {
        if (code == null) {
            ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_NAME);
            try {
                code = bundle.getString(name() + "_code");
            } catch (MissingResourceException e) {
                code = "";
            }
        }
        return code;
    }

    public String getMessage(Locale locale, Object... arguments) {
        String messagePattern = Messages.getMessage(name(), RESOURCE_NAME, locale);
        return format(messagePattern, locale, arguments);
    }

    /**
     * With no arguments the pattern is returned unchanged, so quotes and braces in it are not
     * processed; with arguments, placeholders such as {0} and {1} receive them, e.g. the value and
     * type name for TYPED_VALUE_PARSE_ERROR.
     */
    private String format(String messagePattern, Locale locale, Object... arguments) {
        String formatMessage = messagePattern;
        if (arguments.length > 0) {
            MessageFormat messageFormat = new MessageFormat(messagePattern, locale);
            formatMessage = messageFormat.format(arguments);
        }
        return formatMessage;
    }
}
