// Stand-in for the i18n formatting library (outside library): BoLocale, a locale of the platform, kept as a java.util.Locale.
package com.torvevia.i18n.locale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BoLocale {
    private final Locale locale;

    private BoLocale(Locale locale) {
        this.locale = locale;
    }

    /** The locale of an identifier such as "en_US" or "fr"; null when the text names no language. */
    public static BoLocale getInstance(String localeId) {
        if (localeId == null || localeId.trim().isEmpty()) {
            return null;
        }
        String[] parts = localeId.trim().replace('-', '_').split("_");
        Locale locale = parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]);
        return locale.getLanguage().isEmpty() ? null : new BoLocale(locale);
    }

    /** The locale of a platform language code, which has the same form as a locale identifier. */
    public static BoLocale getInstanceFromBoLanguageCode(String languageCode) {
        return getInstance(languageCode);
    }

    public static BoLocale[] getAvailable() {
        List<BoLocale> locales = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (!locale.getLanguage().isEmpty() && locale.getVariant().isEmpty() && locale.getScript().isEmpty()) {
                locales.add(new BoLocale(locale));
            }
        }
        return locales.toArray(new BoLocale[0]);
    }

    public Locale getJavaLocale() { return locale; }

    public String getIsoLanguageCode() { return locale.getLanguage(); }

    public String getIsoCountryCode() { return locale.getCountry(); }

    public String getLocaleID() { return locale.toString(); }

    public String getName() { return locale.getDisplayName(Locale.ENGLISH); }

    /** The language code of the BW server: the ISO language code in upper case. */
    public String getSapLanguageCode() { return locale.getLanguage().toUpperCase(Locale.ROOT); }

    /** The Windows locale identifier; 0 where this stand-in does not know it. */
    public int getLCID() {
        switch (locale.toString()) {
        case "en_US": return 1033;
        case "en_GB": return 2057;
        case "de_DE": return 1031;
        case "fr_FR": return 1036;
        case "es_ES": return 3082;
        case "it_IT": return 1040;
        case "ja_JP": return 1041;
        default: return 0;
        }
    }

    /** The locale that stands for the language: the locale itself when it names a country, else the language's own country. */
    public String getDominantLocaleId() {
        if (!locale.getCountry().isEmpty()) {
            return locale.toString();
        }
        String language = locale.getLanguage();
        switch (language) {
        case "en": return "en_US";
        case "ja": return "ja_JP";
        case "zh": return "zh_CN";
        case "ko": return "ko_KR";
        case "sv": return "sv_SE";
        case "da": return "da_DK";
        case "cs": return "cs_CZ";
        case "el": return "el_GR";
        case "he": return "he_IL";
        case "nb": return "nb_NO";
        default: return language + "_" + language.toUpperCase(Locale.ROOT);
        }
    }

    @Override
    public String toString() { return getLocaleID(); }
}
