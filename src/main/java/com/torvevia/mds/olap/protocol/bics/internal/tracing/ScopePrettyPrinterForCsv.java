/*
 * Turns one scope into a semicolon-separated row ending with NEWLINE; the opening row carries a
 * duration of 0 and the closing row the scope's measured duration, both with the same start time.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

/**
 * Scopes as CSV rows: event;level;name;details;start;duration.
 */
final class ScopePrettyPrinterForCsv implements ScopePrettyPrinter {

    private final StatisticSink.Scope scope;

    ScopePrettyPrinterForCsv(final StatisticSink.Scope scope) {
        this.scope = scope;
    }

    private String row(String event, long duration) {
        // Name and details are quoted while level and times are not; null details print as "null"
        // through String.valueOf.
        return event + ";" + this.scope.getLevel() + ";" + quote(this.scope.getName()) + ";"
                + quote(String.valueOf(this.scope.getDetails())) + ";" + this.scope.getStartTime() + ";" + duration
                + NEWLINE;
    }

    private static String quote(String text) {
        // Inner double quotes are doubled before wrapping, so the text a"b becomes "a""b" and a
        // semicolon inside a name cannot split the row.
        return '"' + text.replace("\"", "\"\"") + '"';
    }

    @Override
    public String getFormattedOpeningScope() {
        return row("OPEN", 0);
    }

    @Override
    public String getFormattedClosingScope() {
        return row("CLOSE", this.scope.getDuration());
    }
}
