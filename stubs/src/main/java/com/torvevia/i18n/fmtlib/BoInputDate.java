// Stand-in for the i18n formatting library (outside library): BoInputDate, which parses dates with java.text.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.i18n.timelib.BoPhysicalTime;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class BoInputDate {
    private final SimpleDateFormat format;

    private BoInputDate(SimpleDateFormat format) {
        this.format = format;
    }

    public static BoInputDate createInstance(BoSettings settings, BoFmtPattern pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern.pattern(), settings.getLocale());
        format.setLenient(false);
        return new BoInputDate(format);
    }

    /** Parses the text from the position into the calendar time; false when it holds no date of the pattern. */
    public boolean parse(String text, BoCalendarTime time, ParsePosition position) {
        if (text == null) {
            return false;
        }
        SimpleDateFormat copy = (SimpleDateFormat) format.clone();
        copy.setTimeZone(time.getTimeZone());
        Date date = copy.parse(text, position);
        if (date == null) {
            return false;
        }
        time.reset(BoPhysicalTime.fromDate(date));
        return true;
    }
}
