// Stand-in for the i18n formatting library (outside library): BoCalendarTime, an instant seen in a calendar and time zone.
package com.torvevia.i18n.timelib;

import java.util.TimeZone;

public final class BoCalendarTime {
    private final TimeZone timeZone;
    private BoPhysicalTime time = BoPhysicalTime.fromDate(new java.util.Date(0L));

    private BoCalendarTime(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /** A calendar time in the default time zone. */
    public static BoCalendarTime create() { return new BoCalendarTime(TimeZone.getDefault()); }

    public static BoCalendarTime create(BoCalendar calendar, BoTimeZone timeZone) { return new BoCalendarTime(timeZone.getTimeZone()); }

    public void reset(BoPhysicalTime physicalTime) { this.time = physicalTime; }

    public BoPhysicalTime physicalTime() { return time; }

    public TimeZone getTimeZone() { return timeZone; }
}
