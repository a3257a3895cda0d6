// Stand-in for the i18n formatting library (outside library): BoPhysicalTime, an instant in time.
package com.torvevia.i18n.timelib;

import java.util.Date;

public final class BoPhysicalTime {
    private final long millis;

    private BoPhysicalTime(long millis) {
        this.millis = millis;
    }

    public static BoPhysicalTime fromDate(Date date) { return new BoPhysicalTime(date.getTime()); }

    public Date toDate() { return new Date(millis); }
}
