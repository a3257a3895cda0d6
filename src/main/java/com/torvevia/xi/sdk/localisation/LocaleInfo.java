package com.torvevia.xi.sdk.localisation;

import java.util.Locale;

/**
 * A locale a universe is localized in, and whether its translation is published.
 */
public class LocaleInfo
{
    private final Locale locale;

    private final boolean published;

    public LocaleInfo(Locale locale, boolean published)
    {
        this.locale = locale;
        this.published = published;
    }

    public Locale getLocale()
    {
        return locale;
    }

    public boolean isPublished()
    {
        return published;
    }
}
