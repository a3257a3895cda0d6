package com.torvevia.mds.integrity.rules.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Names and descriptions of the semantic layer rules.
 */
public final class Messages {

    private static final String BUNDLE_NAME = "com.torvevia.mds.integrity.rules.resources.messages"; //$NON-NLS-1$

    private Messages() {
    }

    /**
     * Returns the text of the key, or the key between exclamation marks when the bundle lacks it.
     */
    public static String getString(String key) {
        try {
            return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
