// Stand-in for the multilingual fallback library (outside library): LocaleConversion, between java.util.Locale and locale identifiers ("en_US").
package com.torvevia.multilingual.fallback;

import java.util.Locale;

public final class LocaleConversion {
    private LocaleConversion() { }

    public static String fromJavaLocale(Locale locale) { return locale == null ? null : locale.toString(); }

    public static Locale toJavaLocale(String localeId) {
        if (localeId == null || localeId.isEmpty()) {
            return null;
        }
        String[] parts = localeId.replace('-', '_').split("_", 3);
        return parts.length == 1 ? new Locale(parts[0]) : parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }
}
