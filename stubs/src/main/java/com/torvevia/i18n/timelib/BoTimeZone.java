// Stand-in for the i18n formatting library (outside library): BoTimeZone, a time zone.
package com.torvevia.i18n.timelib;

import java.util.TimeZone;

public final class BoTimeZone {
    public static final BoTimeZone utc = new BoTimeZone(TimeZone.getTimeZone("UTC"));

    private final TimeZone timeZone;

    private BoTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public static BoTimeZone getDefault() { return new BoTimeZone(TimeZone.getDefault()); }

    public TimeZone getTimeZone() { return timeZone; }
}
