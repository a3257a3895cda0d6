/*
 * Turns a stored date value into text for a given display mask and locale. The value comes either
 * as a string or from a field's getValue_2(), and the constructor classifies it once as a pivot
 * (an optional leading minus followed only by digits, read as epoch milliseconds) or as a date
 * string. format parses the value into a java.util.Date and carries it through the i18n physical
 * and calendar time types. It then rewrites the mask with convertFormat into the syntax the
 * pattern parser expects and formats with locale settings. If either the value or the mask cannot
 * be parsed, the raw value is returned unchanged.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.i18n.fmtlib.BoDateFormat;
import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.i18n.timelib.BoPhysicalTime;
import com.sap.sl.common.Field;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

public class QTDate {

    /**
     * Raw value as received; it is also the fallback result of format whenever parsing fails.
     */
    final String dateValue;

    /**
     * Cached result of isPivot for dateValue; it chooses the epoch-millisecond branch of format
     * instead of string parsing.
     */
    final boolean isPivot;

    public QTDate(String dateValue) {
        this.dateValue = dateValue;
        this.isPivot = isPivot(this.dateValue);
    }

    public QTDate(Field dateField) {
        this.dateValue = dateField.getValue_2();
        this.isPivot = isPivot(this.dateValue);
    }

    public String format(String mask, String localeStr) {

        // dateValue can be yyyy-mm-dd, mm/dd/yy mm/dd/yyyy or pivot

        Date jDate = null;

        // first check if dateValue is date or pivot ?

        if (!this.isPivot) // dateValue is string
        {
            // The first attempt uses the JVM default locale's date style, so which strings it
            // accepts depends on the host settings.
            DateFormat df = DateFormat.getDateInstance();
            try {
                // A GMT zone makes the parsed instant independent of the host's own time zone,
                // matching the second attempt below.
                df.setTimeZone(new SimpleTimeZone(0, "GMT"));
                jDate = df.parse(this.dateValue);
            } catch (Exception e3) {
                // Any failure of the locale style falls through to the fixed year-month-day
                // pattern, and a failure there ends the method.
                try {
                    // if not, try now yyyy-mm-dd
                    df = new SimpleDateFormat("yyyy-MM-dd");
                    df.setTimeZone(new SimpleTimeZone(0, "GMT"));
                    jDate = df.parse(this.dateValue);
                } catch (Exception e4) {
                    // none of these formats is ok: nothing to do and return the
                    // original string
                    return this.dateValue;
                }
            }

        } else {
            // Pivot datavalue
            jDate = new java.util.Date(Long.valueOf(this.dateValue).longValue());

        }

        // convert to physical time

        BoPhysicalTime physicalTime = BoPhysicalTime.fromDate(jDate);

        // and finally format it
        BoCalendarTime calendarTime = BoCalendarTime.create();
        calendarTime.reset(physicalTime);

        BoFmtPattern datePattern = BoFmtPattern.createDateInstance();
        BoDatePatternString bodtps = BoDatePatternString.createInstance(localeStr);

        String newmask = convertFormat(mask);

        // parse fills datePattern and reports whether the rewritten mask was accepted for the
        // locale; when it was not, the original value is returned instead of being formatted.
        boolean parseOk = bodtps.parse(newmask, datePattern);

        String stringDate = this.dateValue;
        if (parseOk) {
            BoSettings settings = BoSettings.createInstance(BoLocale.getInstance(localeStr));

            BoDateFormat bodf = BoDateFormat.createInstance(settings, datePattern);

            stringDate = bodf.format(calendarTime).toString();
        }

        return stringDate;
    }

    /**
     * True only for a non-empty string whose first character is a digit or '-' and whose remaining
     * characters are all digits: "12345" and "-86400000" pass, "12-3" fails at the inner '-', and
     * null or empty fails.
     */
    private static boolean isPivot(String s) {
        if ((s != null) && (s.length() >= 1)) {
            if (((s.charAt(0) >= '0') && ('9' >= s.charAt(0))) || (s.charAt(0) == '-')) {
                final int l = s.length();

                int i = 1;
                while (i < l) {
                    if ((s.charAt(i) < '0') || ('9' < s.charAt(i))) {
                        return false;
                    }
                    i++;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Rewrites a display mask character by character: "am/pm" becomes "a", "mm" before '/' or '-'
     * becomes month "MM", "!" before 'd' becomes a backslash, and quotes are backslash-escaped.
     * For example, "mm/dd/yyyy hh:mm am/pm" becomes "MM/dd/yyyy hh:mm a", and the minute "mm"
     * stays because no separator follows it.
     */
    private String convertFormat(String inFormat) {
        boolean badSapFormat = false;
        // special Date format are given by SAP like:
        // DATE'yyyy/mm/dd' or
        // DATE'yyyy-mm-dd'

        if ((inFormat.startsWith("DATE'")) && (inFormat.endsWith("'"))) {
            // Placeholders are needed because replacing every quote directly would also hit the
            // quote inside the replacement text. Traced through, DATE'yyyy/mm/dd' becomes
            // 'DATE\''yyyy/mm/dd'\'', with its quotes already escaped, and the flag stops the loop
            // below from escaping them again.
            badSapFormat = true;
            inFormat = inFormat.replace("DATE'", "SAP_ERP_BEGIN");
            inFormat = inFormat.replace("'", "SAP_ERP_END");
            inFormat = inFormat.replace("SAP_ERP_BEGIN", "'DATE\\''");
            inFormat = inFormat.replace("SAP_ERP_END", "'\\''");
        }

        // add some back slash before special character !, ', ...
        String value = "";
        final int l = inFormat.length();
        for (int i = 0; i < l; i++) {
            // The bound i <= l - 5 guarantees that all five characters of am/pm exist before they
            // are read.
            if ((inFormat.charAt(i) == 'a') && (i <= (l - 5)) && (inFormat.charAt(i + 1) == 'm')
                    && (inFormat.charAt(i + 2) == '/') && (inFormat.charAt(i + 3) == 'p') && (inFormat.charAt(i + 4) == 'm')) {
                value += 'a';
                i += 4;
            } else if ((inFormat.charAt(i) == 'm') && (i <= (l - 3)) && (inFormat.charAt(i + 1) == 'm')
                    && ((inFormat.charAt(i + 2) == '/') || ((inFormat.charAt(i + 2) == '-')))) {
                // java uses always MM for month instead of mm
                value += "MM";
                value += inFormat.charAt(i + 2);
                // This skips the second 'm' and the separator, since both were already appended.
                i += 2;
            } else if ((inFormat.charAt(i) == '!') && (i <= (l - 2)) && (inFormat.charAt((i + 1)) == 'd')) {
                // Only the backslash is added here; the next iteration appends the 'd', so "!d"
                // becomes "\d".
                value += '\\';
            } else {
                // quotes are already escaped for the SAP format
                if ((inFormat.charAt(i) == '\'') && (!badSapFormat)) {
                    value += '\\';
                }
                value += inFormat.charAt(i);
            }
        }
        return value;
    }
}
