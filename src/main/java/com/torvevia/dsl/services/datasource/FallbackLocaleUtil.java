package com.torvevia.dsl.services.datasource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Finds, among the locales a resource supports, the one to show for a wanted locale: the locale
 * itself, else the supported locale of the same language and country, else of the same language.
 */
public class FallbackLocaleUtil {

    private final List<Locale> supportedLocales;

    public FallbackLocaleUtil(Collection<Locale> supportedLocales) {
        this.supportedLocales = supportedLocales == null ? new ArrayList<Locale>() : new ArrayList<Locale>(supportedLocales);
    }

    /**
     * @return the supported locale, or null when none shares the language of the wanted one
     */
    public Locale getFallbackByLocale(Locale locale) {
        if (locale == null) {
            return null;
        }
        if (supportedLocales.contains(locale)) {
            return locale;
        }
        Locale languageAndCountry = new Locale(locale.getLanguage(), locale.getCountry());
        if (supportedLocales.contains(languageAndCountry)) {
            return languageAndCountry;
        }
        Locale language = new Locale(locale.getLanguage());
        if (supportedLocales.contains(language)) {
            return language;
        }
        return null;
    }

    public String getFallbackByLocaleAsString(Locale locale) {
        Locale fallback = getFallbackByLocale(locale);
        return fallback == null ? null : fallback.toString();
    }
}
