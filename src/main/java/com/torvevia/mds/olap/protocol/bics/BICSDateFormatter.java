package com.torvevia.mds.olap.protocol.bics;

import com.sap.ip.bi.base.application.ApplicationProperties;
import com.sap.ip.bi.base.application.IApplicationBase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Formats dates the way the BW user enters them: with the date format mask of the application
 * properties, else with the internal format yyyyMMdd. Past and future are the bounds used to
 * close an open date range.
 */
public class BICSDateFormatter {

    private static final String INTERNAL_DATE_FORMAT = "yyyyMMdd";

    private final SimpleDateFormat dateFormat;

    public BICSDateFormatter(final IApplicationBase application) {
        String mask = null;
        if (application != null && application.getProperties() != null) {
            mask = application.getProperties().getStringValue(ApplicationProperties.PROPERTY_DATE_FORMAT_MASK);
        }
        this.dateFormat = new SimpleDateFormat(toJavaPattern(mask), Locale.ENGLISH);
    }

    /**
     * The BW mask uses DD, MM and YYYY; Java wants dd, MM and yyyy.
     */
    private static String toJavaPattern(final String mask) {
        if (mask == null || mask.trim().length() == 0) {
            return INTERNAL_DATE_FORMAT;
        }
        return mask.trim().replace('D', 'd').replace('Y', 'y');
    }

    private synchronized String format(final Calendar calendar) {
        return this.dateFormat.format(calendar.getTime());
    }

    public String getFormattedToday() {
        return format(Calendar.getInstance());
    }

    public String getFormattedPast() {
        return format(new GregorianCalendar(1, Calendar.JANUARY, 1));
    }

    public String getFormattedFuture() {
        return format(new GregorianCalendar(9999, Calendar.DECEMBER, 31));
    }
}
