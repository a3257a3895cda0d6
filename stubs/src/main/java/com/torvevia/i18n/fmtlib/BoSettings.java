// Stand-in for the i18n formatting library (outside library): BoSettings, the formatting settings of a locale.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.locale.BoLocale;

import java.util.Locale;

public final class BoSettings {
    private final Locale locale;

    private BoSettings(Locale locale) {
        this.locale = locale;
    }

    public static BoSettings createInstance(BoLocale boLocale) {
        return new BoSettings(boLocale == null ? Locale.getDefault() : boLocale.getJavaLocale());
    }

    public Locale getLocale() { return locale; }
}
