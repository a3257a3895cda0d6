// Stand-in for the connection server client (outside library): LocaleDescriptor, the locale and the date formats of a job.
package com.torvevia.connectionserver;

import java.util.Locale;

public class LocaleDescriptor {
    private final Locale locale;
    private String dateFormat;
    private String timeStampFormat;

    public LocaleDescriptor(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() { return locale; }

    public void DateFormat(String format) { this.dateFormat = format; }

    public String DateFormat() { return dateFormat; }

    public void TimeStampFormat(String format) { this.timeStampFormat = format; }

    public String TimeStampFormat() { return timeStampFormat; }
}
