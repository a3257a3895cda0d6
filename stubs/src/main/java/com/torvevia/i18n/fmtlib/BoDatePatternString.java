// Stand-in for the i18n formatting library (outside library): BoDatePatternString, which parses a date pattern such as
// "dd/MM/yyyy HH:mm:ss" into a BoFmtPattern and writes one back as text.
package com.torvevia.i18n.fmtlib;

import java.text.SimpleDateFormat;

public final class BoDatePatternString {
    private BoDatePatternString() { }

    public static BoDatePatternString createInstance() { return new BoDatePatternString(); }

    public static BoDatePatternString createInstance(String localeId) { return new BoDatePatternString(); }

    public static BoDatePatternString createSerialInstance() { return new BoDatePatternString(); }

    /**
     * Reads a pattern into the format pattern. Days and years may be written in either case; "mm" is the month
     * when the pattern has no "MM" and no hours. Returns false when the text is no valid date pattern.
     */
    public boolean parse(String text, BoFmtPattern pattern) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        String javaPattern = text.replace('D', 'd').replace('Y', 'y');
        if (!javaPattern.contains("M") && javaPattern.indexOf('H') < 0 && javaPattern.indexOf('h') < 0) {
            javaPattern = javaPattern.replace('m', 'M');
        }
        try {
            new SimpleDateFormat(javaPattern);
        } catch (IllegalArgumentException e) {
            return false;
        }
        pattern.pattern(javaPattern);
        return true;
    }

    public String toString(BoFmtPattern pattern) {
        return pattern == null || pattern.pattern() == null ? "" : pattern.pattern();
    }
}
