/*
 * Formats one tracing scope as two text lines. The opening line carries the name and the details,
 * and the closing line carries the name and the duration. Both lines start with one TAB per
 * nesting level of the scope.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

/**
 * Scopes as indented text lines.
 */
final class ScopePrettyPrinterForText implements ScopePrettyPrinter {

    private final StatisticSink.Scope scope;

    ScopePrettyPrinterForText(final StatisticSink.Scope scope) {
        this.scope = scope;
    }

    /**
     * The prefix is rebuilt on every call from the scope's level, so level 0 gives an empty
     * prefix.
     */
    private String indent() {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < this.scope.getLevel(); i++) {
            indent.append(TAB);
        }
        return indent.toString();
    }

    @Override
    public String getFormattedOpeningScope() {
        return indent() + "> " + this.scope.getName() + " " + this.scope.getDetails();
    }

    @Override
    public String getFormattedClosingScope() {
        return indent() + "< " + this.scope.getName() + " (" + this.scope.getDuration() + " ms)";
    }
}
