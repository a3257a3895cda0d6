// Stand-in for the i18n formatting library (outside library): BoFmtPattern, a parsed format pattern, kept as a
// java.text.SimpleDateFormat pattern.
package com.torvevia.i18n.fmtlib;

public final class BoFmtPattern {
    private String pattern;

    private BoFmtPattern() { }

    public static BoFmtPattern createDateInstance() { return new BoFmtPattern(); }

    String pattern() { return pattern; }

    void pattern(String javaPattern) { this.pattern = javaPattern; }
}
