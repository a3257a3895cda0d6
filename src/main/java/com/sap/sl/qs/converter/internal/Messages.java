/*
 * Looks up localized message text by key in a resource bundle and substitutes a visible
 * placeholder when the key is absent. The enum constant reads its own name from the default
 * messages bundle, while QuerySpecError calls the static lookup with its own bundle name.
 */
package com.sap.sl.qs.converter.internal;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public enum Messages {
    ERROR_CAUSE;

    private static final String BUNDLE_NAME = "com.sap.sl.qs.converter.internal.messages"; //$NON-NLS-1$

    /**
     * A key missing from the bundle is caught and replaced by "*** ", the key and the locale, for
     * example "*** ERROR_CAUSE, de", so callers receive non-null text.
     */
    public static String getMessage(String messageId, String bundleName, Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale);
        String message = null;
        if (bundle != null) {
            try {
                message = bundle.getString(messageId);
            } 
            catch (MissingResourceException e) {}
        }
        if (message == null) {
            message = "*** " + messageId + ", " + locale;//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return message;
    }

    public String getMessage(Locale locale) {
        return getMessage(name(), BUNDLE_NAME, locale);
    }

}
