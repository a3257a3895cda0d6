// Stand-in for the i18n formatting library (outside library): BoDateFormat, which formats calendar times with java.text.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.timelib.BoCalendarTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class BoDateFormat {
    private final DateFormat format;

    private BoDateFormat(DateFormat format) {
        this.format = format;
    }

    public static BoDateFormat createInstance(BoSettings settings, BoFmtPattern pattern) {
        return new BoDateFormat(new SimpleDateFormat(pattern.pattern(), settings.getLocale()));
    }

    public static BoDateFormat createInstance(BoSettings settings, BoDefaultFormatStyle style) {
        DateFormat format;
        switch (style) {
        case DF_DATE_INPUT: format = DateFormat.getDateInstance(DateFormat.SHORT, settings.getLocale()); break;
        case DF_TIME_INPUT: format = DateFormat.getTimeInstance(DateFormat.MEDIUM, settings.getLocale()); break;
        default: format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, settings.getLocale());
        }
        return new BoDateFormat(format);
    }

    public StringBuffer format(BoCalendarTime time) {
        DateFormat copy = (DateFormat) format.clone();
        copy.setTimeZone(time.getTimeZone());
        return new StringBuffer(copy.format(time.physicalTime().toDate()));
    }
}
