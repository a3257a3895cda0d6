/*
 * Writes one tracing scope as an XML element split over two calls: the opening call writes the
 * start tag and the closing call writes the end tag. The start tag carries the escaped name, the
 * details and the start time. The closing call first writes a Duration child indented one TAB
 * deeper. Both calls use the same level-based indent, so the tags of nested scopes line up.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

/**
 * Scopes as nested XML elements: the opening writes the start tag, the closing the duration and
 * the end tag.
 */
final class ScopePrettyPrinterForXml implements ScopePrettyPrinter {

    private final StatisticSink.Scope scope;

    ScopePrettyPrinterForXml(final StatisticSink.Scope scope) {
        this.scope = scope;
    }

    private String indent() {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < this.scope.getLevel(); i++) {
            indent.append(TAB);
        }
        return indent.toString();
    }

    /**
     * The ampersand is replaced first, so the entities that the later replacements add are not
     * escaped a second time.
     */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public String getFormattedOpeningScope() {
        // Details pass through String.valueOf, so a null details value is written as the text
        // null.
        return indent() + "<Scope name=\"" + escape(this.scope.getName()) + "\" details=\""
                + escape(String.valueOf(this.scope.getDetails())) + "\" start=\"" + this.scope.getStartTime() + "\">"
                + NEWLINE;
    }

    @Override
    public String getFormattedClosingScope() {
        return indent() + TAB + "<Duration>" + this.scope.getDuration() + "</Duration>" + NEWLINE + indent()
                + "</Scope>" + NEWLINE;
    }
}
