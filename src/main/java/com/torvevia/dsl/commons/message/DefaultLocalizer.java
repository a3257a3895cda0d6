package com.torvevia.dsl.commons.message;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A localizer reading a properties bundle through the class loader of the concrete class.
 */
public class DefaultLocalizer implements Localizer {

    private final String bundleName;

    /**
     * @param bundleName qualified name of the bundle, e.g. "com.example.messages"
     */
    protected DefaultLocalizer(String bundleName) {
        this.bundleName = bundleName;
    }

    /**
     * @param type a class of the package holding the bundle
     * @param bundleName the simple name of the bundle
     * @return the bundle name qualified by the package of the class
     */
    public static String getBundleQualifiedName(Class<?> type, String bundleName) {
        Package pack = type.getPackage();
        String packageName = pack == null ? "" : pack.getName(); //$NON-NLS-1$
        if (packageName.length() == 0) {
            String className = type.getName();
            int index = className.lastIndexOf('.');
            packageName = index < 0 ? "" : className.substring(0, index); //$NON-NLS-1$
        }
        return packageName.length() == 0 ? bundleName : packageName + '.' + bundleName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getMessage(String key, Locale locale) {
        if (key == null) {
            return null;
        }
        ResourceBundle bundle = getBundle(locale == null ? Locale.getDefault() : locale);
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    public String getMessage(MessageKey messageKey, Locale locale) {
        return messageKey == null ? null : getMessage(messageKey.getKey(), locale);
    }

    private ResourceBundle getBundle(Locale locale) {
        try {
            return ResourceBundle.getBundle(bundleName, locale, getClass().getClassLoader());
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
